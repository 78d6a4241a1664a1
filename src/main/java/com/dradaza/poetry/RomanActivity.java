package com.dradaza.poetry;

import android.os.Bundle;

/**
 * Lists the Roman Urdu poems bundled with the app, as DetailActivity lists a category.
 */
public class RomanActivity extends DetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOnline = false;
        getIntent().putExtra("Category", getString(R.string.roman_urdu_shayari));
        super.onCreate(savedInstanceState);
    }
}
