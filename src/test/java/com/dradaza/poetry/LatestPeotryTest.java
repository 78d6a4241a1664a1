/*
 * Robolectric tests of the latest-poetry screen, which loads text posts from the network one page
 * at a time. open(), row() and poem() are shared with FavActivityTest, and open() returns only
 * once the first page has rows. The paging test compares the list with Data.textPosts for category
 * "1", page by page. It scrolls to the end to trigger each further page, then checks a page that
 * fails to parse and the end of the data. The other tests act on the first row: like, copy, save,
 * share, edit, tap and WhatsApp.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LatestPeotryTest {
    static LatestPeotry open() {
        LatestPeotry activity = Robolectric.setupActivity(LatestPeotry.class);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Rows appear only once the network answer is delivered on the paused main looper.
        Network.idleUntil(() -> list.getChildCount() > 0);
        return activity;
    }

    static View row(LatestPeotry activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // must only ask for rows on screen.
        return ((RecyclerView) activity.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String poem(View row) {
        return ((TextView) row.findViewById(R.id.txt)).getText().toString();
    }

    private static void scrollToBottom(RecyclerView list) {
        // Jumping to the top and laying out first makes the large scrollBy a real move to the end,
        // which is what triggers the next page.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 1_000_000);
    }

    @Test
    public void listsTextPostsAPageAtATimeUntilTheEnd() throws Exception {
        LatestPeotry activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler);
        List<String> expected = new ArrayList<>(Data.textPosts("1", 1));
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        assertEquals(expected.get(0), poem(row(activity, 0)));

        scrollToBottom(list);
        // at the bottom again before page 2 has come: page 2 is asked for once, and page 3 not yet
        list.scrollBy(0, -10);
        list.scrollBy(0, 1_000_000);
        Network.idleUntil(() -> list.getAdapter().getItemCount() > expected.size());
        // A further 300 ms gives a second request time to land, so a duplicate page or error toast
        // would show up in the checks below.
        long settled = System.currentTimeMillis() + 300;
        Network.idleUntil(() -> System.currentTimeMillis() > settled);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Pages append, so the expected list is page 1 followed by page 2.
        expected.addAll(Data.textPosts("1", 2));
        assertEquals(expected.size(), list.getAdapter().getItemCount());

        // at the bottom again: page 3 holds a post without a date, and the whole page is dropped
        scrollToBottom(list);
        // The last row still shows page 2's last post, so the failed page left the list untouched.
        assertEquals(expected.get(expected.size() - 1), poem(row(activity, expected.size() - 1)));
        Network.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries org.json's exception message for the missing dt key.
        assertEquals("No value for dt", ShadowToast.getTextOfLatestToast());
        assertEquals(expected.size(), list.getAdapter().getItemCount());

        // The old toast is cleared so the wait below sees only the next one.
        ShadowToast.reset();
        scrollToBottom(list);
        Network.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("no more data", ShadowToast.getTextOfLatestToast());
        // At the end of the data the loading indicator is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.load).getVisibility());
    }

    @Test
    public void likeStoresThePoemOnceAndASecondLikeOnlyToasts() {
        LatestPeotry activity = open();
        TextView like = row(activity, 0).findViewById(R.id.fav);
        assertEquals("Like", like.getText().toString());
        like.performClick();
        assertEquals("Liked", like.getText().toString());
        like.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("پہلے ہی"));
        // Two clicks still store a single entry under key fav.
        assertEquals(List.of(poem(row(activity, 0))), new OfflineStorage(activity).getListString("fav"));
    }

    @Test
    public void copySaveEditAndTapActOnThePoem() {
        LatestPeotry activity = open();
        View row = row(activity, 0);
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(poem(row), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.save).performClick();
        // The save click must request permissions with READ_EXTERNAL_STORAGE second, at index 1.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        // Once the permission is granted, the second save goes through and inserts exactly one row
        // through the content resolver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.findViewById(R.id.save).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());

        row.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share wraps its send intent in a chooser, and the wrapped intent's text must begin with
        // the poem.
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).startsWith(poem(row)));

        row.findViewById(R.id.edit).performClick();
        assertEquals(EditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The poem reaches the editor through a static field on EditorActivity, not through the
        // intent.
        assertEquals(poem(row), EditorActivity.shayari);

        View plate = row.findViewById(R.id.plate);
        // The background is cleared first, so the check below proves that tapping the row sets a
        // new one.
        plate.setBackground(null);
        row.performClick();
        assertTrue(plate.getBackground() != null);

        // without WhatsApp, the error is a toast
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.whatsapp).performClick();
        // The expected toast text is the intent action string itself.
        assertEquals(Intent.ACTION_SEND, ShadowToast.getTextOfLatestToast());
    }
}
