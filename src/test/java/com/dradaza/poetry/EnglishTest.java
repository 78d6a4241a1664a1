/*
 * Robolectric tests of the English section. The open helper starts EnglishMainActivity, taps a
 * card, and builds EnglishDetailActivity from the exact intent that the card fired. The first test
 * compares each category's title and rows with its bundled JSON asset. The second test checks a
 * row's copy, save-and-send and editor actions.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnglishTest {
    private static EnglishDetailActivity open(int card) {
        EnglishMainActivity main = Robolectric.setupActivity(EnglishMainActivity.class);
        main.findViewById(card).performClick();
        // Replaying the captured intent gives the detail screen the same extras a real tap would
        // deliver.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(EnglishDetailActivity.class, intent).setup().get();
    }

    @Test
    public void cardsOpenTheirCategoriesMessagesUnderAnUpperCaseTitle() throws Exception {
        // These are parallel arrays: the card ids[i] must open the category named cards[i], whose
        // asset file is cards[i] plus .json.
        String[] cards = {"Anniversary Sms", "Miscellaneous"};
        int[] ids = {R.id.bewafa, R.id.dard};
        for (int i = 0; i < ids.length; i++) {
            EnglishDetailActivity detail = open(ids[i]);
            assertEquals(cards[i].toUpperCase(), detail.getSupportActionBar().getTitle().toString());
            // The expected rows are the title fields of the objects in the asset's top-level
            // array, in order.
            JSONArray messages = new JSONArray(Data.asset(cards[i] + ".json"));
            List<String> titles = new ArrayList<>();
            for (int m = 0; m < messages.length(); m++) {
                titles.add(messages.getJSONObject(m).getString("title"));
            }
            MainActivityTest.assertListed(titles, detail.findViewById(R.id.recyclerview1));
        }
        // a category without its asset lists nothing
        Intent missing = new Intent().putExtra("Category", "No Such Category");
        EnglishDetailActivity empty = Robolectric.buildActivity(EnglishDetailActivity.class, missing).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
    }

    @Test
    public void rowCopiesSavesAndOpensTheEditor() {
        EnglishDetailActivity detail = open(R.id.girls);
        // Right after setup, the first laid-out child is the row for adapter position 0.
        View row = ((RecyclerView) detail.findViewById(R.id.recyclerview1)).getChildAt(0);
        String text = ((android.widget.TextView) row.findViewById(R.id.text)).getText().toString();
        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied 👍", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.save).performClick();
        // Without permission, Save only requests it, with READ_EXTERNAL_STORAGE expected second in
        // the requested array.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.findViewById(R.id.save).performClick();
        assertEquals(1, shadowOf(detail.getContentResolver()).getInsertStatements().size());
        Intent whatsapp = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
        // without WhatsApp, the error is a toast
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.save).performClick();
        assertEquals(Intent.ACTION_SEND, ShadowToast.getTextOfLatestToast());

        // Tapping the row body passes its text to EditorActivity through the static shayari field
        // and starts the editor.
        row.performClick();
        assertEquals(EditorActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(text, EditorActivity.shayari);
    }
}
