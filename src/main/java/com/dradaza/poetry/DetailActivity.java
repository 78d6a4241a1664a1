/*
 * Builds an empty list and its adapter first, then fills the list from one of two sources chosen
 * by the static isOnline flag. Online, it fills the list from an asynchronous network response; in
 * that case the static category must already be set, because its id goes into the request and its
 * text becomes the title. Offline, it fills the list synchronously from the bundled JSON asset,
 * and the intent's Category extra is both the title and the key into that asset. Subclasses set
 * isOnline and the extra before calling super.onCreate.
 */
package com.dradaza.poetry;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the poems of one category: online, the posts of the category picked on the Latest tab;
 * offline, the bundled poems (assets/urdu.json) of the "Category" extra.
 */
public class DetailActivity extends AppCompatActivity {
    /**
     * Set by each launch path just before it starts this screen.
     */
    public static boolean isOnline = false;
    public static English category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        List<Object> list = new ArrayList<>();
        // The adapter holds this same list object, so later additions appear once the adapter is
        // notified. On the offline path the list is filled before the first layout pass, so no
        // notify is needed there.
        EnglishRecyclerAdapter adapter = new EnglishRecyclerAdapter(list, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (isOnline) {
            setTitle(category.getText());
            Volley.newRequestQueue(this).add(new JsonObjectRequest("https://api.example/urdupoetry/api/get_category_posts?api_key=YOUR_API_KEY&id=" + category.getId() + "&count=20&page=1", response -> {
                try {
                    JSONArray posts = response.getJSONArray("posts");
                    for (int i = 0; i < posts.length(); i++) {
                        JSONObject post = posts.getJSONObject(i);
                        // Only posts whose content_type is Text (compared case-insensitively) are
                        // listed, so a page of 20 posts can list fewer rows.
                        if (post.getString("content_type").equalsIgnoreCase("Text")) {
                            // nid becomes the id and news_title the text shown.
                            list.add(new English(post.getString("nid"), post.getString("news_title")));
                        }
                    }
                    // A single notify after the loop refreshes the list once instead of once per
                    // row.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
        } else {
            String key = getIntent().getStringExtra("Category");
            setTitle(key);
            try (InputStream in = getAssets().open("urdu.json")) {
                // The asset is a JSON object keyed by category name, with an array of poem strings
                // as each value. A missing key throws JSONException, which becomes a toast and
                // leaves the list empty.
                JSONArray poems = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray(key);
                for (int i = 0; i < poems.length(); i++) {
                    // Ids are the key followed by the index, so the third poem of key K gets the
                    // id K2; this keeps ids unique within one category.
                    list.add(new English(key + i, poems.getString(i)));
                }
            } catch (IOException | JSONException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
