/*
 * Builds the home screen: a grid of category tiles that each open DetailActivity with a fixed
 * category name, shortcut tiles that open other screens, and an auto-scrolling slider filled from
 * a web request. onCreateView wires every click listener, then, only when Common.isConnected
 * reports a connection, asks a Volley queue for the slider list. The answer fills listItems, sets
 * a SliderAdapter and starts a Timer whose SliderTimer task moves the pager one page at a time.
 * The slider stays hidden when offline, when the request fails, when the JSON cannot be read or
 * when it lists no categories. onDestroy cancels the timer and the queue so neither outlives the
 * fragment.
 */
package com.dradaza.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the pager, timer and queue in fields because the network callback, the timer task and
 * onDestroy all reach them after onCreateView has returned.
 */
public class HomeFragment extends Fragment {
    private ViewPager page;
    private TabLayout tab;
    /**
     * Slides from the latest answer; SliderTimer reads its size to know when to wrap back to the
     * first page, so it must be the same list the adapter was given.
     */
    private List<Slider> listItems;
    /**
     * Root of the inflated layout, kept so the network callbacks can show or hide the slider
     * later; the click lambdas below name their parameter view too, which hides this field inside
     * them.
     */
    private View view;
    /**
     * Null until the first non-empty slider answer arrives; replaced on each later answer after
     * the old one is cancelled.
     */
    private Timer timer;
    /**
     * Created on the first online onCreateView and kept across later views of the same fragment;
     * stays null if the fragment is only ever shown offline.
     */
    private RequestQueue queue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Every ID here must exist in fragment_home, because findViewById returns null for a
        // missing one and setOnClickListener below would then throw NullPointerException. Adding a
        // tile means adding its ID here and a branch in the chain below.
        int[] cateIDs = new int[]{R.id.Shayir, R.id.Happy, R.id.Bachpan, R.id.Bharosa, R.id.Izhar, R.id.Ahhst, R.id.paap, R.id.paysa,
            R.id.perdais, R.id.qata, R.id.duain, R.id.jonaaolia, R.id.HafeezJaldri, R.id.AhmedFraz, R.id.meertakimeer, R.id.Tasver, R.id.Arman, R.id.Honsla,
            R.id.Moflsi, R.id.Mulaqat, R.id.Fraib, R.id.Sawal, R.id.Raqeeb, R.id.Aaena, R.id.Dunya, R.id.Sitare, R.id.Awaz, R.id.Tamana, R.id.Jawani, R.id.Chahat,
            R.id.istakbal, R.id.Asman, R.id.Hont, R.id.Payas, R.id.Alvida, R.id.Itbar, R.id.Eye, R.id.Dream, R.id.Kamoshi, R.id.Hijar, R.id.Raste, R.id.Sham,
            R.id.Shikwa, R.id.Phool, R.id.Neend, R.id.Naseeb, R.id.Sofi, R.id.Iqbal, R.id.Barish, R.id.Ghazal, R.id.Latest, R.id.bewafa, R.id.Dill, R.id.zamana,
            R.id.dard, R.id.dekhpagli, R.id.dhoka, R.id.friendship, R.id.fb, R.id.funny, R.id.girls, R.id.love, R.id.ishq, R.id.romantic, R.id.royal, R.id.Dard,
            R.id.raat, R.id.beatiful, R.id.badnam, R.id.zakham, R.id.punjabi, R.id.dua, R.id.birthday, R.id.ishq1, R.id.mohabat, R.id.Yad, R.id.wqt, R.id.ghum,
            R.id.humsafar, R.id.nafrat, R.id.mosam, R.id.tea, R.id.islami, R.id.subha, R.id.waldain, R.id.wada, R.id.joks, R.id.eid, R.id.wtan, R.id.genral, R.id.mout,
            R.id.bahanbhai, R.id.Kahwatain, R.id.Mahbob, R.id.sameerraza, R.id.purasar, R.id.alaidgi};
        for (int cateID : cateIDs) {
            // The lambda parameter is the clicked tile, so getId() below tells which of the listed
            // IDs fired; the same listener logic is attached to each tile.
            view.findViewById(cateID).setOnClickListener(view -> {
                // A static flag read by DetailActivity: false marks a launch by category name,
                // while LatestFragment sets it true and passes a category object instead. It is
                // reset on every click because a launch from that screen leaves it true.
                DetailActivity.isOnline = false;
                Intent intent = new Intent(requireContext(), DetailActivity.class);
                // Maps the clicked ID to the Category extra that DetailActivity receives; the
                // first matching branch wins, and an ID with no branch starts DetailActivity with
                // no Category extra at all.
                if (view.getId() == R.id.bewafa) {
                    intent.putExtra("Category", "بیوفا");
                } else if (view.getId() == R.id.Dill) {
                    intent.putExtra("Category", "دل");
                } else if (view.getId() == R.id.zamana) {
                    intent.putExtra("Category", "زمانہ");
                } else if (view.getId() == R.id.dard) {
                    intent.putExtra("Category", "اُداس");
                } else if (view.getId() == R.id.dekhpagli) {
                    intent.putExtra("Category", "زندگی");
                } else if (view.getId() == R.id.dhoka) {
                    intent.putExtra("Category", "سنجیدہ");
                } else if (view.getId() == R.id.friendship) {
                    intent.putExtra("Category", "دھوکہ");
                } else if (view.getId() == R.id.fb) {
                    intent.putExtra("Category", "خودی");
                } else if (view.getId() == R.id.funny) {
                    intent.putExtra("Category", "دکھی");
                } else if (view.getId() == R.id.girls) {
                    intent.putExtra("Category", "آنسو");
                } else if (view.getId() == R.id.love) {
                    intent.putExtra("Category", "دوستی");
                } else if (view.getId() == R.id.ishq) {
                    intent.putExtra("Category", "تنہائی");
                } else if (view.getId() == R.id.romantic) {
                    intent.putExtra("Category", "جُدائی");
                } else if (view.getId() == R.id.royal) {
                    intent.putExtra("Category", "روٹھنا");
                } else if (view.getId() == R.id.Dard) {
                    intent.putExtra("Category", "درد");
                } else if (view.getId() == R.id.raat) {
                    intent.putExtra("Category", "رات");
                } else if (view.getId() == R.id.beatiful) {
                    intent.putExtra("Category", "خوبصورتی");
                } else if (view.getId() == R.id.badnam) {
                    intent.putExtra("Category", "بدنام");
                } else if (view.getId() == R.id.zakham) {
                    intent.putExtra("Category", "زخم");
                } else if (view.getId() == R.id.punjabi) {
                    intent.putExtra("Category", "پنجابی");
                } else if (view.getId() == R.id.dua) {
                    intent.putExtra("Category", "دُعا");
                } else if (view.getId() == R.id.birthday) {
                    intent.putExtra("Category", "سالگرہ");
                } else if (view.getId() == R.id.ishq1) {
                    intent.putExtra("Category", "عشق");
                } else if (view.getId() == R.id.mohabat) {
                    intent.putExtra("Category", "محبت");
                } else if (view.getId() == R.id.Yad) {
                    intent.putExtra("Category", "یاد");
                } else if (view.getId() == R.id.wqt) {
                    intent.putExtra("Category", "وقت");
                } else if (view.getId() == R.id.ghum) {
                    intent.putExtra("Category", "غم");
                } else if (view.getId() == R.id.humsafar) {
                    intent.putExtra("Category", "ہمسفر");
                } else if (view.getId() == R.id.nafrat) {
                    intent.putExtra("Category", "نفرت");
                } else if (view.getId() == R.id.mosam) {
                    intent.putExtra("Category", "موسم");
                } else if (view.getId() == R.id.tea) {
                    intent.putExtra("Category", "چائے");
                } else if (view.getId() == R.id.islami) {
                    intent.putExtra("Category", "اسلامی");
                } else if (view.getId() == R.id.subha) {
                    intent.putExtra("Category", "صبح");
                } else if (view.getId() == R.id.waldain) {
                    intent.putExtra("Category", "والدین");
                } else if (view.getId() == R.id.wada) {
                    intent.putExtra("Category", "وعدہ");
                } else if (view.getId() == R.id.joks) {
                    intent.putExtra("Category", "مزاحیہ");
                } else if (view.getId() == R.id.eid) {
                    intent.putExtra("Category", "عید");
                } else if (view.getId() == R.id.wtan) {
                    intent.putExtra("Category", "وطن");
                } else if (view.getId() == R.id.genral) {
                    intent.putExtra("Category", "جنرل سٹیٹس");
                } else if (view.getId() == R.id.mout) {
                    intent.putExtra("Category", "موت");
                } else if (view.getId() == R.id.bahanbhai) {
                    intent.putExtra("Category", "بہن بھائی");
                } else if (view.getId() == R.id.Kahwatain) {
                    intent.putExtra("Category", "کہاوتیں");
                } else if (view.getId() == R.id.Latest) {
                    intent.putExtra("Category", "Latest Status & Peotry");
                } else if (view.getId() == R.id.Neend) {
                    intent.putExtra("Category", "نیند");
                } else if (view.getId() == R.id.Barish) {
                    intent.putExtra("Category", "بارش");
                } else if (view.getId() == R.id.Naseeb) {
                    intent.putExtra("Category", "نصیب");
                } else if (view.getId() == R.id.Iqbal) {
                    intent.putExtra("Category", "علامہ اقبال");
                } else if (view.getId() == R.id.Sofi) {
                    intent.putExtra("Category", "صوفیانہ کلام");
                } else if (view.getId() == R.id.Ghazal) {
                    intent.putExtra("Category", "اُردو غزل");
                } else if (view.getId() == R.id.Itbar) {
                    intent.putExtra("Category", "اعتبار");
                } else if (view.getId() == R.id.Eye) {
                    intent.putExtra("Category", "آنکھ");
                } else if (view.getId() == R.id.Dream) {
                    intent.putExtra("Category", "خواب");
                } else if (view.getId() == R.id.Kamoshi) {
                    intent.putExtra("Category", "خاموشی");
                } else if (view.getId() == R.id.Hijar) {
                    intent.putExtra("Category", "ہجر");
                } else if (view.getId() == R.id.Sham) {
                    intent.putExtra("Category", "شام");
                } else if (view.getId() == R.id.Raste) {
                    intent.putExtra("Category", "راستے");
                } else if (view.getId() == R.id.Shikwa) {
                    intent.putExtra("Category", "شکوہ");
                } else if (view.getId() == R.id.Phool) {
                    intent.putExtra("Category", "پھول");
                } else if (view.getId() == R.id.Dunya) {
                    intent.putExtra("Category", "دنیا");
                } else if (view.getId() == R.id.Sitare) {
                    intent.putExtra("Category", "ستارے");
                } else if (view.getId() == R.id.Awaz) {
                    intent.putExtra("Category", "آواز");
                } else if (view.getId() == R.id.Tamana) {
                    intent.putExtra("Category", "تمنا");
                } else if (view.getId() == R.id.Jawani) {
                    intent.putExtra("Category", "جوانی");
                } else if (view.getId() == R.id.Chahat) {
                    intent.putExtra("Category", "چاہت");
                } else if (view.getId() == R.id.Asman) {
                    intent.putExtra("Category", "آسمان");
                } else if (view.getId() == R.id.Payas) {
                    intent.putExtra("Category", "پیاس");
                } else if (view.getId() == R.id.Alvida) {
                    intent.putExtra("Category", "الوداع");
                } else if (view.getId() == R.id.Mahbob) {
                    intent.putExtra("Category", "محبوب");
                } else if (view.getId() == R.id.Hont) {
                    intent.putExtra("Category", "ہونٹ");
                } else if (view.getId() == R.id.istakbal) {
                    intent.putExtra("Category", "استقبال");
                } else if (view.getId() == R.id.Tasver) {
                    intent.putExtra("Category", "تصور");
                } else if (view.getId() == R.id.Arman) {
                    intent.putExtra("Category", "ارمان");
                } else if (view.getId() == R.id.Honsla) {
                    intent.putExtra("Category", "حوصلہ");
                } else if (view.getId() == R.id.Moflsi) {
                    intent.putExtra("Category", "مفلسی");
                } else if (view.getId() == R.id.Mulaqat) {
                    intent.putExtra("Category", "مُلاقات");
                } else if (view.getId() == R.id.Fraib) {
                    intent.putExtra("Category", "فریب");
                } else if (view.getId() == R.id.Sawal) {
                    intent.putExtra("Category", "سوال");
                } else if (view.getId() == R.id.Raqeeb) {
                    intent.putExtra("Category", "رقیب");
                } else if (view.getId() == R.id.Aaena) {
                    intent.putExtra("Category", "آئینہ");
                } else if (view.getId() == R.id.paysa) {
                    intent.putExtra("Category", "پیسہ");
                } else if (view.getId() == R.id.perdais) {
                    intent.putExtra("Category", "پردیس");
                } else if (view.getId() == R.id.Shayir) {
                    intent.putExtra("Category", "شاعر");
                } else if (view.getId() == R.id.Happy) {
                    intent.putExtra("Category", "مسکراہٹ");
                } else if (view.getId() == R.id.Bachpan) {
                    intent.putExtra("Category", "بچپن");
                } else if (view.getId() == R.id.Bharosa) {
                    intent.putExtra("Category", "بھروسہ");
                } else if (view.getId() == R.id.Izhar) {
                    intent.putExtra("Category", "اظہار");
                } else if (view.getId() == R.id.Ahhst) {
                    intent.putExtra("Category", "آہٹ");
                } else if (view.getId() == R.id.paap) {
                    intent.putExtra("Category", "باپ");
                } else if (view.getId() == R.id.qata) {
                    intent.putExtra("Category", "قطعہ");
                } else if (view.getId() == R.id.duain) {
                    intent.putExtra("Category", "دعائیں");
                } else if (view.getId() == R.id.jonaaolia) {
                    intent.putExtra("Category", "جون ایلیا");
                } else if (view.getId() == R.id.HafeezJaldri) {
                    intent.putExtra("Category", "حفیظ جالندھری");
                } else if (view.getId() == R.id.AhmedFraz) {
                    intent.putExtra("Category", "احمدفراز");
                } else if (view.getId() == R.id.meertakimeer) {
                    intent.putExtra("Category", "میر تقی میر");
                } else if (view.getId() == R.id.sameerraza) {
                    intent.putExtra("Category", "ثمیررضؔاشاعری");
                } else if (view.getId() == R.id.purasar) {
                    intent.putExtra("Category", "مختصر پُراثر");
                } else if (view.getId() == R.id.alaidgi) {
                    intent.putExtra("Category", "علیدگی");
                }
                // Reached whichever branch matched, so every listed tile starts DetailActivity.
                startActivity(intent);
            });
        }
        // These four tiles open their own screens directly, without touching
        // DetailActivity.isOnline or adding any extra.
        view.findViewById(R.id.LatestPeotry).setOnClickListener(view1 -> {
            startActivity(new Intent(requireContext(), LatestPeotry.class));
        });
        view.findViewById(R.id.Favrite).setOnClickListener(view1 -> {
            startActivity(new Intent(requireContext(), FavActivity.class));
        });
        view.findViewById(R.id.new_cate).setOnClickListener(view1 -> {
            startActivity(new Intent(requireContext(), NewActivity.class));
        });
        view.findViewById(R.id.romanshayari).setOnClickListener(view1 -> {
            startActivity(new Intent(requireContext(), RomanActivity.class));
        });

        // Looked up before the request is queued, so the response callback finds both fields set.
        page = view.findViewById(R.id.my_pager);
        tab = view.findViewById(R.id.my_tablayout);

        // A fresh list for each new view, so slides from an earlier view are not carried into this
        // view's adapter.
        listItems = new ArrayList<>();

        // Offline, no request is made and the slider is hidden at once, leaving timer as it was.
        if (Common.isConnected(requireContext())) {
            // One queue serves every view this fragment makes; onDestroy stops it.
            if (queue == null) {
                queue = Volley.newRequestQueue(requireContext());
            }
            // Volley delivers both the response and the error callback on the main thread, so they
            // may touch views directly.
            queue.add(new JsonObjectRequest("https://poetry-api.example/urdupoetry/api/get_slider_index?api_key=YOUR_API_KEY", response -> {
                try {
                    // Expects an object holding a categories array; a missing key or wrong type
                    // throws JSONException and hides the slider.
                    JSONArray array = response.getJSONArray("categories");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // Each entry yields one Slider from its image URL and name, with an empty
                        // string as the middle argument; one malformed entry aborts the loop,
                        // leaving the items already added unused while the catch hides the slider.
                        listItems.add(new Slider(jsonObject.getString("category_image"), "", jsonObject.getString("category_name")));
                    }
                    // An empty array hides the slider and starts no timer, so SliderTimer never
                    // runs against a size of zero.
                    if (!listItems.isEmpty()) {
                        SliderAdapter adapter = new SliderAdapter(requireContext(), listItems);
                        page.setAdapter(adapter);

                        // The timer is created only after the adapter is set, so the first tick
                        // always has pages to move through. A timer of an earlier view stops.
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        // First move after 2000 ms, then one every 3000 ms; at a fixed rate, ticks
                        // that run late are executed in quick succession to catch up rather than
                        // skipped.
                        timer.scheduleAtFixedRate(new SliderTimer(), 2000, 3000);

                        // Passing true lets the tab strip rebuild its dots when the adapter's data
                        // changes; wiring it after setAdapter makes the dots match the pages
                        // present.
                        tab.setupWithViewPager(page, true);
                        view.findViewById(R.id.slider).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(R.id.slider).setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    view.findViewById(R.id.slider).setVisibility(View.GONE);
                }
            }, error -> view.findViewById(R.id.slider).setVisibility(View.GONE)));
        } else {
            view.findViewById(R.id.slider).setVisibility(View.GONE);
        }

        // Glide.with(requireContext()) ties this load to the hosting activity's lifecycle rather
        // than to the fragment's.
        ImageView nw = view.findViewById(R.id.nw);
        Glide.with(requireContext()).load(R.drawable.nw).into(nw);
        view.findViewById(R.id.ghazalnew).setOnClickListener(view1 -> {
            startActivity(new Intent(requireContext(), UrduGazalActivity.class));
        });

        // The field view is returned, so the callbacks above keep acting on this same hierarchy.
        return view;
    }

    /**
     * Runs on the Timer's own background thread, so every pager change is posted to the UI thread.
     */
    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            // Needs the fragment attached, since requireActivity throws IllegalStateException
            // otherwise; onDestroy cancels the timer to end the ticks.
            requireActivity().runOnUiThread(() -> {
                // Steps forward one page and wraps after the last: with three slides the pager
                // goes 0, 1, 2, then back to 0.
                if (page.getCurrentItem() < listItems.size() - 1) {
                    page.setCurrentItem(page.getCurrentItem() + 1);
                } else {
                    page.setCurrentItem(0);
                }
            });
        }
    }

    /**
     * Runs once per fragment instance, not per view, so the timer and queue live on across views
     * and a new view reuses the queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop auto-scrolling once the fragment goes away
        if (timer != null) {
            timer.cancel();
        }
        if (queue != null) {
            // A slider answer still on its way is dropped, not delivered to a detached fragment.
            queue.cancelAll(request -> true);
            queue.stop();
        }
    }
}
