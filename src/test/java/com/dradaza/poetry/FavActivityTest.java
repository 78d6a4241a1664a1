/*
 * Robolectric tests of the favourites screen. One test likes two poems on the latest-poetry screen
 * through LatestPeotryTest's helpers, then checks the favourites list's order and that a removal
 * lasts. The other test checks the case where nothing is liked. favourites() starts a fresh
 * FavActivity on each call, so a reopened screen shows only what was stored. top() picks the row
 * by its on-screen position, not by its child index.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavActivityTest {
    private static RecyclerView favourites() {
        RecyclerView list = Robolectric.setupActivity(FavActivity.class).findViewById(R.id.favRecycler);
        // Runs the main-looper work posted during setup so the list has its adapter and rows
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The poem of the row at the top of the screen. */
    private static String top(RecyclerView list) {
        View top = list.getChildAt(0);
        for (int i = 1; i < list.getChildCount(); i++) {
            // Child index need not follow screen order, so the child with the smallest top edge is
            // kept.
            top = list.getChildAt(i).getTop() < top.getTop() ? list.getChildAt(i) : top;
        }
        return ((TextView) top.findViewById(R.id.favShayariTxt)).getText().toString();
    }

    @Test
    public void likedPoemsListNewestFirstAndARemovedOneStaysRemoved() {
        // Row 0 is liked before row 1, so the second poem is the newer like.
        LatestPeotry latest = LatestPeotryTest.open();
        String first = LatestPeotryTest.poem(LatestPeotryTest.row(latest, 0));
        String second = LatestPeotryTest.poem(LatestPeotryTest.row(latest, 1));
        LatestPeotryTest.row(latest, 0).findViewById(R.id.fav).performClick();
        LatestPeotryTest.row(latest, 1).findViewById(R.id.fav).performClick();

        RecyclerView list = favourites();
        assertEquals(2, list.getAdapter().getItemCount());
        // The later like is expected on top, so the favourites list runs newest first.
        assertEquals(second, top(list));
        // Adapter position 1 is the row whose removal must leave the first poem on top, so adapter
        // order and screen order differ here.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fevBtnRemove).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // A fresh screen is opened so the removal is checked against what was stored, not against
        // the old adapter.
        assertEquals(first, top(favourites()));
    }

    @Test
    public void emptyFavouritesOnlyToast() {
        RecyclerView list = favourites();
        // With nothing stored, no adapter is set at all and the toast is the only feedback.
        assertNull(list.getAdapter());
        assertEquals("پسندیدہ شاعری لسٹ میں کوئی شاعری موجود نہیں ہے", ShadowToast.getTextOfLatestToast());
    }
}
