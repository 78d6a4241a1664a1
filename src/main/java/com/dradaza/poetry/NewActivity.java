package com.dradaza.poetry;

import android.os.Bundle;

/**
 * Lists the new poems bundled with the app, as DetailActivity lists a category.
 */
public class NewActivity extends DetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOnline = false;
        getIntent().putExtra("Category", "نئی شاعری");
        super.onCreate(savedInstanceState);
    }
}
