/*
 * Shows the entries of one category as a vertical list, read from a bundled JSON asset named after
 * the Category extra, alongside a banner ad and an interstitial. onCreate starts the ad SDK,
 * titles the toolbar with the category in upper case, and reads the asset text into data. It then
 * parses each array element's timestamp and title into an English item and passes the list to
 * EnglishRecyclerAdapter.
 */
package com.dradaza.poetry;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnglishDetailActivity extends AppCompatActivity {
    // An asset that can't be read leaves this empty list
    private String data = "[]";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_detail);
        // The banner request is made inside the initialisation callback, so it runs only after the
        // SDK has reported its adapter status.
        MobileAds.initialize(this, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
            }
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is shown over this screen as soon as it loads. A failed load is
        // ignored, and the list stays usable.
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.show(EnglishDetailActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Category extra is required: without it, requireNonNull or the bundle access throws
        // and the screen does not open. For Category "love" the title is LOVE and the asset read
        // is love.json.
        Bundle bundle=getIntent().getExtras();
        Objects.requireNonNull(getSupportActionBar()).setTitle(""+ Objects.requireNonNull(bundle.getString("Category")).toUpperCase());
        String f_name=bundle.getString("Category")+".json";
        try {
            InputStream inputStream = getAssets().open(f_name);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            data = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        RecyclerView view=findViewById(R.id.recyclerview1);
        view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        view.setHasFixedSize(true);
        List<Object> list=new ArrayList<>();
        // Each element needs string fields timestamp and title. The first element that lacks one
        // stops parsing there, and the items read before it are kept.
        try {
            JSONArray array=new JSONArray(data);
            for (int i=0; i<array.length(); i++) {
                JSONObject details=array.getJSONObject(i);
                String ts=details.getString("timestamp");
                String shayari=details.getString("title");
                English english=new English(ts, shayari);
                list.add(english);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EnglishRecyclerAdapter adapter=new EnglishRecyclerAdapter(list, this);
        view.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
