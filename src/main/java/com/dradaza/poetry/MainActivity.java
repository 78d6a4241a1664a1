/*
 * Sets up a two-page ViewPager with the Home and Latest fragments and links it to the tab bar.
 * Then, only when a network is available, it fetches the category index and refills
 * Common.categoryList. The response can arrive before or after the Latest page's list exists, so
 * it refreshes that RecyclerView only if the view is found.
 */
package com.dradaza.poetry;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: the Home and Latest tabs, and the online categories that the Latest tab lists.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to the resumed state;
        // the neighbouring page is still created.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the Latest tab, and getCount limits positions to
                // 0 and 1.
                return position == 0 ? new HomeFragment() : new LatestFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.popular_category : R.string.latest_category);
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);

        // With no connection no request is sent, and the static list keeps whatever it already
        // held, which is empty on a fresh process.
        if (Common.isConnected(this)) {
            Volley.newRequestQueue(this).add(new JsonObjectRequest("https://api.example/urdupoetry/api/get_category_index?api_key=YOUR_API_KEY", response -> {
                // The list is cleared before parsing so that a repeated start does not duplicate
                // categories. If parsing fails partway, the categories read so far remain.
                Common.categoryList.clear();
                try {
                    JSONArray array = response.getJSONArray("categories");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // cid becomes the id and category_name the text; DetailActivity later uses
                        // them for its request and its title.
                        Common.categoryList.add(new English(jsonObject.getString("cid"), jsonObject.getString("category_name")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Latest tab reads the list at each layout pass; tell it the list has changed.
                RecyclerView categories = findViewById(R.id.recyclerview);
                // The view is null when the Latest page has not been created yet. The page then
                // reads the already filled list when it is laid out.
                if (categories != null) {
                    categories.getAdapter().notifyDataSetChanged();
                }
            }, null));
        }
    }
}
