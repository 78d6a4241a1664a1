/*
 * Robolectric tests of the home screen's tiles. Each tap is caught as the next started intent.
 * poems(key) reads the expected texts for a category from the bundled urdu.json asset, using the
 * tile's label as the key. Category tiles must start DetailActivity, titled with that label and
 * listing exactly those poems, and the other tiles must start their own screens. The activity
 * field is built once per test instance, and JUnit makes a new instance for each test.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // Robolectric records started activities instead of running them; this removes the next
        // recorded intent, so each tap's intent is read exactly once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> poems(String key) throws Exception {
        JSONArray array = new JSONObject(Data.asset("urdu.json")).getJSONArray(key);
        List<String> poems = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            poems.add(array.getString(i));
        }
        return poems;
    }

    private static void assertListsItsPoems(DetailActivity screen, String key) throws Exception {
        assertEquals(key, screen.getTitle().toString());
        MainActivityTest.assertListed(poems(key), (RecyclerView) screen.findViewById(R.id.recyclerview));
    }

    @Test
    public void categoryTilesOpenDetailWithTheirOwnPoems() throws Exception {
        for (int id : new int[]{R.id.bewafa, R.id.Latest}) {
            Intent intent = tap(id);
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            // The captured intent is replayed into a real DetailActivity so its title and list can
            // be checked.
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            assertListsItsPoems(detail, ((TextView) activity.findViewById(id)).getText().toString());
            assertTrue("up leads to the start", detail.onSupportNavigateUp());
        }
    }

    @Test
    public void everyCategoryTileShowsItsKeyAndHasBundledPoems() throws Exception {
        ViewGroup tiles = (ViewGroup) activity.findViewById(R.id.bewafa).getParent();
        // All tiles share the bewafa tile's parent, and the fixed count of 97 must change whenever
        // a tile is added or removed.
        assertEquals(97, tiles.getChildCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // The key is the intent's Category extra; it must equal the tile's label and name an
            // asset array with at least two poems.
            String key = tap(tiles.getChildAt(i).getId()).getStringExtra("Category");
            assertEquals(((TextView) tiles.getChildAt(i)).getText().toString(), key);
            assertTrue(key, poems(key).size() >= 2);
        }
    }

    @Test
    public void otherTilesOpenTheirScreens() throws Exception {
        assertEquals(LatestPeotry.class.getName(), tap(R.id.LatestPeotry).getComponent().getClassName());
        assertEquals(FavActivity.class.getName(), tap(R.id.Favrite).getComponent().getClassName());
        DetailActivity.isOnline = true;
        // Each row holds a tile id, the screen class it must start, and the title that the screen
        // must show, which is also the asset key for its poems.
        Object[][] lists = {{R.id.new_cate, NewActivity.class, "نئی شاعری"},
                {R.id.romanshayari, RomanActivity.class, "Roman Urdu Shayari"}, {R.id.ghazalnew, UrduGazalActivity.class, "غزلیں"}};
        for (Object[] list : lists) {
            Intent intent = tap((Integer) list[0]);
            assertEquals(((Class<?>) list[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends DetailActivity> screen = (Class<? extends DetailActivity>) list[1];
            assertListsItsPoems(Robolectric.buildActivity(screen, intent).setup().get(), (String) list[2]);
        }
    }
}
