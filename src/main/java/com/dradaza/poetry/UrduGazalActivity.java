package com.dradaza.poetry;

import android.os.Bundle;

/**
 * Lists the Urdu ghazals bundled with the app, as DetailActivity lists a category.
 */
public class UrduGazalActivity extends DetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOnline = false;
        getIntent().putExtra("Category", "غزلیں");
        super.onCreate(savedInstanceState);
    }
}
