/*
 * Shows the saved favourites in a RecyclerView driven by FavAdapter, below a toolbar and a banner
 * ad. The favourites are read from OfflineStorage as a string list under the key "fav". When that
 * list is empty, no adapter is attached and a short toast is shown instead.
 */
package com.dradaza.poetry;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FavActivity extends AppCompatActivity {

    /**
     * Starts empty and is replaced by the stored list in onCreate.
     */
    ArrayList<String> favList = new ArrayList<>();

    private  AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        OfflineStorage offlineStorage = new OfflineStorage(getApplicationContext());
        favList = offlineStorage.getListString("fav");

        // Only a non-empty list gets an adapter. An empty one leaves the RecyclerView blank.
        if (!favList.isEmpty()){
            RecyclerView recyclerView = findViewById(R.id.favRecycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            FavAdapter favAdapter = new FavAdapter(getApplicationContext(),this, favList);
            recyclerView.setAdapter(favAdapter);
            recyclerView.setLayoutManager(layoutManager);
            // Reverse layout with stack-from-end puts the last list entry at the top: a list of a,
            // b, c shows c, b, a from top to bottom.
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);
        }
        else {
            Toast.makeText(this, "پسندیدہ شاعری لسٹ میں کوئی شاعری موجود نہیں ہے", Toast.LENGTH_SHORT).show();
        }



    }
}
