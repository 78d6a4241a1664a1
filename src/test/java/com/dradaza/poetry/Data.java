package com.dradaza.poetry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Test helper: what the stand-in API and the bundled assets hold, read from their own files. */
final class Data {
    private Data() {
    }

    /** The Text posts of one page (20 a page) of an API category, in the stand-in's order. */
    static List<String> textPosts(String cid, int page) throws IOException, JSONException {
        JSONArray categories = new JSONObject(Files.readString(Paths.get("stubs/api/poetry-api.json"))).getJSONArray("categories");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getString("cid").equals(cid)) {
                JSONArray posts = categories.getJSONObject(i).getJSONArray("posts");
                for (int p = (page - 1) * 20; p < Math.min(page * 20, posts.length()); p++) {
                    if (posts.getJSONObject(p).getString("content_type").equals("Text")) {
                        texts.add(posts.getJSONObject(p).getString("news_title"));
                    }
                }
            }
        }
        return texts;
    }

    static String asset(String name) throws IOException {
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
