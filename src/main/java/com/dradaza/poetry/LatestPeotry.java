/*
 * Shows a paginated, scrolling list of text poems fetched as JSON from a web API, with a banner ad
 * and interstitial ads around it. onCreate sets up the toolbar, ads, RecyclerView, scroll
 * listener, adapter and Volley queue, then requests the first page. Each time the list hits
 * bottom, the page number goes up and another request runs. The loading flag and page counter are
 * shared between the scroll listener and the request callbacks. The adapter binds each Status to a
 * card with like, copy, share, WhatsApp, save-as-image and edit actions, and draws any NativeAd in
 * the list with a separate layout.
 */
package com.dradaza.poetry;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LatestPeotry extends AppCompatActivity {
    /**
     * Created once in onCreate and fed every page through addMoreData.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Created in onCreate and stopped in onDestroy, so it lives exactly as long as the activity.
     */
    private RequestQueue requestQueue;
    /**
     * Number of the page most recently requested; the error callback steps it back so a failed
     * page is asked for again.
     */
    private int page = 1;
    // True from a page's request until its answer or error, so a page is asked for only once
    private boolean loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_peotry);

        // set an actionbar here
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the getter should return it;
        // requireNonNull turns a missing action bar into an immediate NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // load bannerAds
        final AdView adView = findViewById(R.id.adView);
        // The same AdRequest is reused for the banner and the activity's interstitial load.
        final AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        //load interestial ads

        InterstitialAd.load(LatestPeotry.this, getString(R.string.interstitial_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The activity's interstitial is shown as soon as it loads; load failures are not
                // overridden, so a failed load just shows nothing.
                interstitialAd.show(LatestPeotry.this);
            }
        });

        // find the recycler view and set
        final RecyclerView recyclerView = findViewById(R.id.recycler);
        // A span count of 1 lays out one card per row, like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(LatestPeotry.this, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll callback that finds the list unable to move further
                // down, while no page is loading, so page advances once per page.
                if (!loading && !recyclerView.canScrollVertically(1)) {
                    // The loading indicator stays visible until one of the request callbacks hides
                    // it.
                    findViewById(R.id.load).setVisibility(View.VISIBLE);
                    page = page + 1;

                    loadDataFromServer();
                }
            }
        });
        // The adapter starts empty and keeps this same ArrayList, which addMoreData later appends
        // to.
        recyclerAdapter = new RecyclerAdapter(LatestPeotry.this, new ArrayList<Object>());
        recyclerView.setAdapter(recyclerAdapter);

        // The queue must exist before loadDataFromServer runs, since that method adds its request
        // to it.
        requestQueue = Volley.newRequestQueue(LatestPeotry.this);
        // First request, for page 1; loading stays true until it answers, so the scroll listener
        // can't request page 2 before then.
        loadDataFromServer();
    }

    private void loadDataFromServer() {
        // Each call fills its own list, so addMoreData receives only this page's items and
        // appends them after the ones already shown.
        final List<Object> statusList = new ArrayList<>();
        // Set before the request is queued so that bottom hits during the request are ignored.
        loading = true;
        // page is the last query parameter. It starts at 1, so the first scroll to the bottom asks
        // for page 2.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("https://api.example/urdupoetry/api/get_category_posts?api_key=YOUR_API_KEY&id=1&count=20&page=" + page, response -> {
            // Cleared before parsing, so a JSON failure below still lets the next scroll load
            // another page.
            loading = false;
            try {
                final JSONArray jsonArray = response.getJSONArray("posts");
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Posts of other content types are skipped, so a page made only of non-text
                    // posts gives an empty list and also triggers the "no more data" toast.
                    if (jsonObject.getString("content_type").equalsIgnoreCase("Text")) {
                        // Each kept post becomes a Status built from its nid, news_title and dt
                        // fields, plus the fixed label "Latest".
                        statusList.add(new Status(jsonObject.getString("nid"), jsonObject.getString("news_title"), "Latest", jsonObject.getString("dt")));
                    }
                }

                // Appended after existing items; the adapter then redraws every row.
                recyclerAdapter.addMoreData(statusList);
                findViewById(R.id.load).setVisibility(View.GONE);
                // On an empty page the page number stays advanced, so the next bottom hit asks for
                // the number after it.
                if (statusList.isEmpty()) {
                    Toast.makeText(LatestPeotry.this, "no more data", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A missing key in any post drops the whole page, since nothing reaches the
                // adapter, and the next scroll asks for the page after it.
                findViewById(R.id.load).setVisibility(View.GONE);
                Toast.makeText(LatestPeotry.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            // The page was not fetched: the next scroll asks for it again.
            loading = false;
            // Example: page 3 fails, page drops back to 2, and the next bottom hit raises it to 3
            // and requests it again.
            page = page - 1;
            findViewById(R.id.load).setVisibility(View.GONE);
            Toast.makeText(LatestPeotry.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Volley queue created in onCreate once the activity is destroyed.
        requestQueue.stop();
    }

    /**
     * Holds the views of one poem card inflated from R.layout.txt; plate is the card area that
     * gets a gradient background and is captured as an image on save.
     */
    private static class NormalView extends RecyclerView.ViewHolder {
        private final TextView stext, share, copy, like, edit, save, date, whatsapp;
        private final RelativeLayout plate;

        NormalView(View view) {
            super(view);
            stext = view.findViewById(R.id.txt);
            share = view.findViewById(R.id.share);
            copy = view.findViewById(R.id.copy);
            like = view.findViewById(R.id.fav);
            edit = view.findViewById(R.id.edit);
            save = view.findViewById(R.id.save);
            date = view.findViewById(R.id.dt);
            plate = view.findViewById(R.id.plate);
            whatsapp = view.findViewById(R.id.whatsapp);
        }
    }

    private static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type tags. Any item that is not a NativeAd counts as a poem and is cast to Status
         * when bound, so every non-ad item in the list must be a Status.
         */
        private static final int NATIVE_AD = 5511;
        private static final int MENU_ITEM = 5510;
        private final Context ctx;
        /**
         * Null until a load succeeds, and set back to null when a load fails; the edit button
         * checks it to decide whether to show an ad first.
         */
        private InterstitialAd mInterstitialAd;
        private final List<Object> itemList;

        RecyclerAdapter(Context ctx, List<Object> data) {
            this.ctx = ctx;
            // The adapter preloads its own interstitial, separate from the one the activity shows
            // at startup; it is used only when the edit button is tapped.
            loadInterstitialAds();
            // The list is kept by reference, so addMoreData appends to the list the activity
            // passed in.
            itemList = data;
        }

        @Override
        public int getItemViewType(int position) {
            return itemList.get(position) instanceof NativeAd ? NATIVE_AD : MENU_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Ads get the unified native ad layout; every other type gets the poem card layout.
            if (viewType != NATIVE_AD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.txt, parent, false);
                return new NormalView(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adunified, parent, false);
                return new NativeViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final int viewType = getItemViewType(position);
            if (viewType != NATIVE_AD) {
                final NormalView normalView = (NormalView) holder;
                // The background is set again on every bind because holders are reused for
                // different items.
                changeRandomColor(normalView.plate);
                final Status status = (Status) itemList.get(position);
                normalView.stext.setText(status.getStText());
                normalView.date.setText(status.getStDate());

                // Like state is read from local storage on each bind. A poem counts as liked when
                // its text is in the "fav" list, so two posts with identical text share one like
                // state.
                final OfflineStorage storage = new OfflineStorage(ctx);
                final ArrayList<String> stringArrayList = storage.getListString("fav");
                // Both the empty-list branch and the not-found branch set "Like" explicitly,
                // because a reused holder may still show "Liked" from its previous item.
                if (stringArrayList.isEmpty()) {
                    normalView.like.setText("Like");
                    normalView.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fav, 0, 0, 0);

                } else {
                    if (stringArrayList.contains(status.getStText())) {
                        normalView.like.setText("Liked");
                        normalView.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.favo, 0, 0, 0);

                    } else {
                        normalView.like.setText("Like");
                        normalView.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fav, 0, 0, 0);

                    }
                }

                normalView.like.setOnClickListener(v -> {
                    // Re-read at tap time so likes added from other cards since this bind are kept
                    // when the list is written back.
                    final ArrayList<String> modifyableList = storage.getListString("fav");

                    if (modifyableList.isEmpty()) {
                        modifyableList.add(status.getStText());
                        normalView.like.setText("Liked");
                        normalView.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.favo, 0, 0, 0);
                        storage.putListString("fav", modifyableList);
                        Toast.makeText(ctx, "\ud83d\udc4d\u2764\ufe0f \u06cc\u06c1 \u0634\u0627\u0639\u0631\u06cc \u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0634\u0627\u0639\u0631\u06cc \u0644\u0633\u0679 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06c1\u0648 \u06af\u0626\u06cc \u06c1\u06d2 \ud83d\udc4d\u2764\ufe0f", Toast.LENGTH_SHORT).show();

                    } else {
                        // A poem already in the list is not removed; the tap only shows a toast,
                        // so likes never shrink through this handler.
                        if (modifyableList.contains(status.getStText())) {
                            Toast.makeText(ctx, "\ud83d\udc46\u06cc\u06c1 \u0634\u0627\u0639\u0631\u06cc \u0622\u067e \u067e\u06c1\u0644\u06d2 \u06c1\u06cc \u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0644\u0633\u0679 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06a9\u0631 \u0686\u06a9\u06d2 \u06c1\u06cc\u06ba \ud83d\udc4e\u263a\ufe0f", Toast.LENGTH_SHORT).show();
                        } else {
                            modifyableList.add(status.getStText());
                            normalView.like.setText("Liked");
                            normalView.like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.favo, 0, 0, 0);
                            storage.putListString("fav", modifyableList);
                            Toast.makeText(ctx, "\ud83d\udc4d\u2764\ufe0f \u06cc\u06c1 \u0634\u0627\u0639\u0631\u06cc \u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0634\u0627\u0639\u0631\u06cc \u0644\u0633\u0679 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06c1\u0648 \u06af\u0626\u06cc \u06c1\u06d2 \ud83d\udc4d\u2764\ufe0f", Toast.LENGTH_SHORT).show();
                        }
                    }

                });

                normalView.copy.setOnClickListener(v -> {
                    // Puts the poem's text on the system clipboard with the label "text".
                    final ClipboardManager clipboardManager = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", status.getStText()));
                    Toast.makeText(ctx, "\u06cc\u06c1 \u0634\u0627\u0639\u0631\u06cc \u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u0626\u06cc \u06c1\u06d2 \ud83d\udc4d", Toast.LENGTH_SHORT).show();

                });

                normalView.share.setOnClickListener(v -> {
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
                    // The shared text is the poem followed by a store link built from this app's
                    // package name.
                    intent.putExtra(Intent.EXTRA_TEXT, status.getStText() + "\n\n\nDownload the app \ud83d\udc49 https://play.google.com/store/apps/details?id=" + ctx.getPackageName());
                    ctx.startActivity(Intent.createChooser(intent, "Share Via"));
                });

                normalView.whatsapp.setOnClickListener(v -> {
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // This targets a single app package. If no activity in it handles the intent,
                    // the error is shown as a toast.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, status.getStText() + "\n\n\nDownload the app \ud83d\udc49 https://play.google.com/store/apps/details?id=" + ctx.getPackageName());

                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

                normalView.save.setOnClickListener(v -> {
                    // Only read permission is checked, but both read and write are requested with
                    // code 1; a tap that triggers the request does not save, so saving happens on
                    // a later tap once permission is granted.
                    if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Captures the plate at its current size and stores it in the device's
                        // image gallery.
                        final Bitmap bitmapFromView = loadBitmapFromView(normalView.plate);
                        // The name is "img" plus a random number from 0 to 999999998, so two saves
                        // can occasionally get the same name.
                        final int value = new Random().nextInt(999999999);
                        final String imgName = "img" + value;
                        MediaStore.Images.Media.insertImage(ctx.getContentResolver(), bitmapFromView, imgName, "");
                        Toast.makeText(ctx, "Saved", Toast.LENGTH_SHORT).show();


                    } else {
                        // ctx is the LatestPeotry activity passed to the constructor, so the cast
                        // to Activity holds here.
                        ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                });

                normalView.edit.setOnClickListener(v -> {
                    // The static field hands the poem text to EditorActivity; it is set before any
                    // ad so it is ready on every path that opens the editor.
                    EditorActivity.shayari = status.getStText();
                    if (mInterstitialAd != null) {
                        // With an ad loaded, the editor opens only after the ad is dismissed or
                        // fails to show; only the dismiss path loads a replacement ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                ctx.startActivity(new Intent(ctx, EditorActivity.class));
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                loadInterstitialAds();
                                ctx.startActivity(new Intent(ctx, EditorActivity.class));
                            }
                        });
                        mInterstitialAd.show((Activity) ctx);

                    } else {
                        ctx.startActivity(new Intent(ctx, EditorActivity.class));
                    }
                });

                // Tapping the card reapplies the random gradient to its plate.
                holder.itemView.setOnClickListener(v -> changeRandomColor(normalView.plate));

            } else {
                final NativeViewHolder nativeViewHolder = (NativeViewHolder) holder;
                // Ad items are bound by filling the holder's registered NativeAdView from the
                // NativeAd.
                populateNativeAdView((NativeAd) itemList.get(position), nativeViewHolder.getAdView());
            }

        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * Headline, body, call to action and media are required here: requireNonNull throws if the
         * matching view was not registered or the ad has no media content. Icon, star rating and
         * advertiser are optional and hidden when absent.
         */
        private void populateNativeAdView(NativeAd adFromGoogle, NativeAdView adView) {

            ((AppCompatTextView)
                    Objects.requireNonNull(adView.getHeadlineView())).setText(adFromGoogle.getHeadline());
            ((AppCompatTextView) Objects.requireNonNull(adView.getBodyView())).setText(adFromGoogle.getBody());
            ((AppCompatButton) Objects.requireNonNull(adView.getCallToActionView()))
                    .setText(adFromGoogle.getCallToAction());
            Objects.requireNonNull(adView.getMediaView())
                    .setMediaContent(Objects.requireNonNull(adFromGoogle.getMediaContent()));

            // Optional assets are hidden when the ad doesn't provide them.
            if (adFromGoogle.getIcon() == null) {
                // INVISIBLE rather than GONE, so the layout keeps the slot's space and the other
                // assets don't shift.
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.INVISIBLE);
            } else {
                ((AppCompatImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                        adFromGoogle.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (adFromGoogle.getStarRating() == null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                        .setRating(adFromGoogle.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (adFromGoogle.getAdvertiser() == null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
            } else {
                ((AppCompatTextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(adFromGoogle.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(adFromGoogle);
        }

        private Bitmap loadBitmapFromView(View view) {
            // createBitmap throws if width or height is 0, so the view must already be laid out.
            // At ARGB_8888 a 1080 by 600 card takes 1080 × 600 × 4 = 2,592,000 bytes.
            final Bitmap returnBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(returnBitmap);
            // Lays the view out again at its existing bounds before drawing it onto the bitmap's
            // canvas.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
            return returnBitmap;
        }

        private void changeRandomColor(final RelativeLayout plate) {
            // Both entries are equal, so every pick yields a white-to-white gradient.
            final String[] colors = {"FFFFFF", "FFFFFF"};
            final Random random = new Random();
            final Random my2ndRandom = new Random();
            // Each index is 0 or 1, one per array entry.
            final int i = random.nextInt(colors.length);
            final int i1 = my2ndRandom.nextInt(colors.length);

            final String randomColor1 = "#" + colors[i];
            final String randomColor2 = "#" + colors[i1];

            plate.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(randomColor1), Color.parseColor(randomColor2)}));
        }

        /**
         * Loads asynchronously and stores the result in mInterstitialAd. A failed load leaves it
         * null, so the edit button then opens the editor directly.
         */
        private void loadInterstitialAds() {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(ctx, ctx.getString(R.string.interstitial_id), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Besides the constructor, the only caller is the dismiss callback, which
                    // loads a replacement after an ad has been shown.
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    mInterstitialAd = null;
                }
            });
        }

        private static class NativeViewHolder extends RecyclerView.ViewHolder {
            // The native ad view to display.
            private final NativeAdView adView;

            public NativeViewHolder(View view) {
                super(view);
                // The views registered below tell the ads SDK which child shows which asset, and
                // populateNativeAdView reads them back through the matching getters.
                adView = view.findViewById(R.id.native_ad_view);

                // Registering views with the native ad view.
                adView.setMediaView(adView.findViewById(R.id.media_view));
                adView.setCallToActionView(adView.findViewById(R.id.cta));
                adView.setHeadlineView(adView.findViewById(R.id.primary));
                adView.setAdvertiserView(adView.findViewById(R.id.secondary));
                adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
                adView.setBodyView(adView.findViewById(R.id.body));
                adView.setIconView(adView.findViewById(R.id.icon));
            }

            public NativeAdView getAdView() {
                return adView;
            }

        }

        /**
         * Called with each page's items; notifyDataSetChanged rebinds every visible row rather
         * than only the newly inserted range.
         */
        public void addMoreData(final List<Object> list) {
            itemList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
