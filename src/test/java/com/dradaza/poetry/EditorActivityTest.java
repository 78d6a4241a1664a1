/*
 * Robolectric tests that drive EditorActivity through its options list, dialogs and buttons. Each
 * test opens the editor with a fixed poem in the static shayari field and then taps options by
 * their label. One helper finds an option by scrolling to each position in turn, another taps a
 * swatch in the newest colour dialog, and a third presses buttons on either framework or AppCompat
 * alert dialogs. After each tap the main looper is idled, so posted work runs before the
 * assertions.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    private EditorActivity open() {
        // The poem is set before setupActivity so that it is already in place when the activity is
        // created and shown.
        EditorActivity.shayari = "دل کی بات";
        return Robolectric.setupActivity(EditorActivity.class);
    }

    private static void option(EditorActivity editor, String label) {
        RecyclerView options = editor.findViewById(R.id.editorView);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            // Scrolling first makes sure a holder exists for position i; without it, an off-screen
            // position would give findViewHolderForAdapterPosition no holder to return.
            options.scrollToPosition(i);
            // Idling runs the layout pass triggered by the scroll before the holder is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            View option = options.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) option).getText().toString().equals(label)) {
                option.performClick();
                return;
            }
        }
        // A label that no option matches fails the test, with the label as the message.
        throw new AssertionError(label);
    }

    /** Taps the swatch at a position of the latest colour picker. */
    private static void pick(int position) {
        // getLatestDialog returns the most recently shown dialog, which here is the picker that
        // was just opened.
        RecyclerView swatches = ShadowDialog.getLatestDialog().findViewById(R.id.reclor);
        shadowOf(Looper.getMainLooper()).idle();
        swatches.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles again so that the dismissal and the editor's reaction to it run before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(Dialog dialog, int button) {
        // The editor can show either a framework or an AppCompat AlertDialog, and each class has
        // its own getButton.
        View view = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button) : ((androidx.appcompat.app.AlertDialog) dialog).getButton(button);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int plateColour(EditorActivity editor) {
        // Assumes the plate's background is a plain colour, as set by the colour picker or by
        // Reset.
        return ((ColorDrawable) editor.findViewById(R.id.mainplate).getBackground()).getColor();
    }

    @Test
    public void optionsStyleTheTextAndResetRestoresTheDefaults() {
        EditorActivity editor = open();
        TextView text = editor.findViewById(R.id.text);
        assertEquals("دل کی بات", text.getText().toString());
        option(editor, "Bold");
        option(editor, "Italic");
        // Bold and then Italic combine into BOLD_ITALIC, showing that the second tap adds to the
        // first rather than replacing it.
        assertEquals(Typeface.BOLD_ITALIC, text.getTypeface().getStyle());
        option(editor, "Align");
        // One Align tap switches to right alignment, announces it with a toast, and gives the
        // plate END gravity with vertical centring.
        assertEquals("Right", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, ((LinearLayout) editor.findViewById(R.id.mainplate)).getGravity());
        option(editor, "Size");
        SeekBar size = editor.findViewById(R.id.slide);
        assertEquals(View.VISIBLE, size.getVisibility());
        size.setProgress(30);
        // The progress value is applied as sp, so the pixel size is 30 × scaledDensity; at a
        // scaledDensity of 2 that is 60 px.
        assertEquals(30 * editor.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
        option(editor, "Colour");
        // Position 2 is the third swatch. The test checks it is not black, so the change is
        // visible against the default text colour.
        pick(2);
        assertEquals(Color.parseColor(EditorActivity.txtcolor), text.getCurrentTextColor());
        assertTrue(text.getCurrentTextColor() != Color.BLACK);

        option(editor, "Reset");
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());
        // Reset restores 14 sp black text on a white plate.
        assertEquals(14 * editor.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertEquals(Color.WHITE, plateColour(editor));
    }

    @Test
    public void backgroundTakesAPickedColourOrAsksForStorageBeforeAnImage() {
        EditorActivity editor = open();
        option(editor, "Background");
        // The positive button asks for an image. Without storage permission, the editor requests
        // it, with READ_EXTERNAL_STORAGE expected second in the requested array.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[1]);
        option(editor, "Background");
        // The negative button opens the colour picker instead.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // This picker runs in mode 1, so swatch 4 lands in bgcolor and on the plate.
        pick(4);
        assertEquals(Color.parseColor(EditorActivity.bgcolor), plateColour(editor));
        assertTrue(plateColour(editor) != Color.WHITE);
        option(editor, "Reset");
    }

    @Test
    public void anUnreadablePickedImageIsShownAsAnAlert() {
        // Permission is granted up front, so the positive button goes straight to the system image
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        EditorActivity editor = open();
        option(editor, "Background");
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A URI to a file that does not exist makes loading fail. The editor must then show a
        // dialog and leave the plate white.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///nowhere/picked.jpg")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.WHITE, plateColour(editor));
    }

    @Test
    public void draggingMovesTheText() {
        TextView text = open().findViewById(R.id.text);
        // The touch starts at (100,100), and the moves go to (130,140) and then (140,140). The net
        // offset is 40 on each axis, which the test expects as the left and top margins.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 140, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 140, 140, 0));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();
        assertEquals(40, params.leftMargin);
        assertEquals(40, params.topMargin);
    }

    @Test
    public void saveAndShareMakeTheImageOnlyWithStoragePermission() throws Exception {
        EditorActivity editor = open();
        // Both buttons are tapped before permission is granted, and neither may write the capture
        // file or insert a MediaStore row; READ_EXTERNAL_STORAGE is expected first in this
        // request.
        editor.findViewById(R.id.save).performClick();
        editor.findViewById(R.id.share).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        File capture = new File(editor.getExternalFilesDir(null), "capture.jpg");
        assertFalse(capture.exists());
        assertTrue(shadowOf(editor.getContentResolver()).getInsertStatements().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With permission granted, Save inserts one MediaStore row and shows the Saved toast.
        editor.findViewById(R.id.save).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(editor.getContentResolver()).getInsertStatements().size());
        // Share writes capture.jpg into the app's external files directory and starts a chooser
        // whose wrapped intent carries that image as EXTRA_STREAM.
        editor.findViewById(R.id.share).performClick();
        assertTrue(capture.length() > 0);
        Intent share = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString().endsWith("/capture.jpg"));
        // the receiving app reads it through the app's provider
        assertEquals("content", image.getScheme());
        // Reading the content URI back must give as many bytes as the file holds, which ties the
        // URI to that file.
        try (InputStream in = editor.getContentResolver().openInputStream(image)) {
            assertEquals(capture.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void offlineShowsTheNoConnectionDialogUntilRetryFindsOne() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Common.isConnected report offline when the editor opens.
        shadowOf(manager).setActiveNetworkInfo(null);
        open();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // Retrying while still offline must show a new dialog rather than the one just pressed.
        press(offline, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog() != offline && ShadowDialog.getLatestDialog().isShowing());
    }
}
