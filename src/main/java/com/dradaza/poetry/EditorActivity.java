/*
 * Lets the user style a piece of text on a LinearLayout plate and export the plate as an image. A
 * horizontal RecyclerView of seven tool labels drives the styling. Each tap changes one of the
 * size, bold, italic, gravity or drawable fields, or the static colour strings, and then calls
 * SetTextEditor, which reapplies all of them to the text and the plate. The colour pickers are
 * dialogs filled by ColorAdapter, and they reapply the style when they close; a gallery image
 * arrives through the ChooseImage launcher. Share and Save draw the plate with loadBitmapFromView,
 * then send it through a FileProvider URI or insert it into MediaStore.
 */
package com.dradaza.poetry;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Random;

public class EditorActivity extends AppCompatActivity {

    /**
     * These colour strings are public and static, so code outside this activity can set them and
     * they keep their values across activity instances; Reset puts back white and black.
     */
    public static String bgcolor = "#FFFFFF";
    public static String txtcolor = "#000000";
    /**
     * When null, Save writes the image at once. Otherwise the ad is shown first, and the image is
     * saved when the ad is dismissed or fails to show.
     */
    private RewardedAd mRewardedAd;
    private LinearLayout plate;
    private TextView text;
    /**
     * Text size in sp. The Size seek bar overwrites it with its progress, and Reset puts it back
     * to 14.
     */
    private int size = 14;
    private boolean bold = false, italic = false;
    /**
     * Background image picked from the gallery. While it is non-null it takes precedence over
     * bgcolor in SetTextEditor, and only Reset sets it back to null.
     */
    private Drawable drawable = null;
    /**
     * Horizontal alignment of the plate's contents; SetTextEditor combines it with
     * CENTER_VERTICAL.
     */
    private int gravity = Gravity.CENTER;

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. On RESULT_OK the picked URI's stream is decoded into a Drawable, shown
     * on the plate at once and kept in the field, so later SetTextEditor calls keep it. A
     * cancelled pick changes nothing, and a read error is shown as an alert.
     */
    ActivityResultLauncher<Intent> ChooseImage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    Uri imgUri = data.getData();
                    try (InputStream in = getContentResolver().openInputStream(imgUri)) {
                        Drawable drawable = Drawable.createFromStream(in, imgUri.toString());
                        plate.setBackground(drawable);
                        this.drawable = drawable;
                    } catch (IOException e) {
                        Common.showAlert(this, e.getMessage());
                    }
                }
            });
    /**
     * Static text to style; onCreate copies it into the text view, so it must already hold its
     * value when the activity is created.
     */
    public static String shayari;
    /**
     * Raw screen position, in pixels, of the last DOWN or MOVE event handled by mDragTextListener.
     */
    int pressed_x, pressed_y;
    // Drags the text by shifting its layout margins
    public final View.OnTouchListener mDragTextListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    text.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are relative to the screen, so they stay stable while the
                    // view moves under the finger, whereas view-relative coordinates would shift
                    // as the margins change.
                    pressed_x = (int) event.getRawX();
                    pressed_y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x_cord = (int) event.getRawX();
                    int y_cord = (int) event.getRawY();
                    // This is the movement since the previous event: a finger at x 300 after 280
                    // gives x = 20, so leftMargin grows by 20. Storing the new point afterwards
                    // keeps each delta incremental rather than measured from the first touch.
                    int x = x_cord - pressed_x;
                    int y = y_cord - pressed_y;
                    params.leftMargin += x;
                    params.topMargin += y;
                    text.setLayoutParams(params);
                    pressed_x = x_cord;
                    pressed_y = y_cord;
                    break;
            }
            // Returning true for every event, ACTION_DOWN included, is what makes the view go on
            // receiving the MOVE events that follow.
            return true;
        }
    };
    int pressed_x1, pressed_y1;

    /**
     * Wires the toolbar arrow to finish, puts shayari into the draggable text view and builds the
     * tool strip. The share and save buttons get their click listeners inside onBindViewHolder, so
     * they exist only once at least one item has been bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        RecyclerView view = findViewById(R.id.editorView);
        plate = findViewById(R.id.mainplate);
        text = findViewById(R.id.text);
        text.setText(shayari);
        text.setOnTouchListener(mDragTextListener);
        view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        view.setHasFixedSize(false);
        // The labels double as commands: the click switch matches these exact strings, so a label
        // renamed here without changing its case no longer triggers any action.
        String[] editorList = {"Bold", "Italic", "Align", "Size", "Colour", "Background", "Reset"};
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit, parent, false);
                return new EditorView(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                EditorView _holder = (EditorView) holder;
                _holder.mode.setText(editorList[position]);
                // The lambda captures position, which stays valid because the label array never
                // changes.
                _holder.itemView.setOnClickListener(v -> {
                    switch (editorList[position]) {
                        case "Bold":
                            bold = !bold;
                            SetTextEditor();
                            break;
                        case "Italic":
                            italic = !italic;
                            SetTextEditor();
                            break;
                        case "Size":
                            // The seek bar lives in the activity layout, not in the item. It is
                            // shown on demand, its progress becomes the size in sp, and it hides
                            // itself 2000 ms after the finger lifts.
                            AppCompatSeekBar bar = findViewById(R.id.slide);
                            bar.setProgress(size);
                            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    size = progress;
                                    SetTextEditor();
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    new Handler().postDelayed(() -> seekBar.setVisibility(View.GONE), 2000);
                                }
                            });
                            bar.setVisibility(View.VISIBLE);
                            break;
                        case "Align":
                            // Taps cycle START, CENTER, END, START. Any other value, END included,
                            // goes to START, and the toast names the new alignment.
                            if (gravity == Gravity.START) {
                                gravity = Gravity.CENTER;
                                Toast.makeText(EditorActivity.this, "Center", Toast.LENGTH_SHORT).show();
                            } else if (gravity == Gravity.CENTER) {
                                gravity = Gravity.END;
                                Toast.makeText(EditorActivity.this, "Right", Toast.LENGTH_SHORT).show();
                            } else {
                                gravity = Gravity.START;
                                Toast.makeText(EditorActivity.this, "Left", Toast.LENGTH_SHORT).show();
                            }
                            SetTextEditor();
                            break;
                        // Restores the same defaults the fields start with.
                        // setBackgroundResource(0) drops the image, then SetTextEditor paints the
                        // plate white.
                        case "Reset":
                            size = 14;
                            bold = false;
                            italic = false;
                            drawable = null;
                            gravity = Gravity.CENTER;
                            bgcolor = "#FFFFFF";
                            txtcolor = "#000000";
                            plate.setBackgroundResource(0);
                            SetTextEditor();
                            break;
                        case "Colour":
                            // Passes mode 0 to ColorAdapter, while the background picker passes 1.
                            // The dismiss listener reapplies the style, so a newly chosen colour
                            // appears when the dialog closes.
                            Dialog d = new Dialog(EditorActivity.this);
                            // A transparent window background lets only the content of
                            // R.layout.color show.
                            d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            d.setContentView(R.layout.color);
                            RecyclerView rec_view = d.findViewById(R.id.reclor);
                            ColorAdapter.setAdapter(rec_view, EditorActivity.this, 0, d);
                            d.setOnDismissListener(e -> SetTextEditor());
                            d.show();
                            break;
                        case "Background":
                            new AlertDialog.Builder(EditorActivity.this)
                                    .setMessage("What you want to set as background ?")
                                    .setNegativeButton("COLOUR", ((dialog, which) -> {
                                        dialog.dismiss();
                                        Dialog dia = new Dialog(EditorActivity.this);
                                        dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        dia.setContentView(R.layout.color);
                                        RecyclerView rec = dia.findViewById(R.id.reclor);
                                        ColorAdapter.setAdapter(rec, EditorActivity.this, 1, dia);
                                        dia.setOnDismissListener(e -> SetTextEditor());
                                        dia.show();
                                    }))
                                    .setPositiveButton("IMAGE", (dialog, which) -> {
                                        if (ContextCompat.checkSelfPermission(EditorActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
                                            ChooseImage.launch(intent);
                                        } else {
                                            dialog.dismiss();
                                            ActivityCompat.requestPermissions(EditorActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                        }
                                    })
                                    .create().show();

                            break;
                    }
                });
                // This runs for every bound item: it clears the background resource, reapplies the
                // current style and then sets the share and save listeners again.
                plate.setBackgroundResource(0);
                SetTextEditor();
                findViewById(R.id.share).setOnClickListener(v -> {
                    if (ContextCompat.checkSelfPermission(EditorActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The plate's current pixels are written each time over the same
                        // capture.jpg in the app-specific external files directory, as JPEG at
                        // quality 100.
                        Bitmap b = loadBitmapFromView(plate);
                        File path = new File(Objects.requireNonNull(getExternalFilesDir(null)).getAbsolutePath());
                        File file = new File(path, "capture.jpg");
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                            Intent share = new Intent(Intent.ACTION_SEND);
                            // The receiving app reads the capture through the app's FileProvider
                            // (res/xml/file_paths), with the read grant below.
                            Uri uri = FileProvider.getUriForFile(EditorActivity.this, getPackageName() + ".provider", file);
                            share.setType("image/jpg");
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            share.putExtra(Intent.EXTRA_TEXT, "Download the app 👉 https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(share, "Share Image Using"));
                        } catch (Exception e) {
                            Toast.makeText(EditorActivity.this, "Error! " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityCompat.requestPermissions(EditorActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                });
                findViewById(R.id.save).setOnClickListener(v -> {
                    if (ContextCompat.checkSelfPermission(EditorActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (mRewardedAd != null) {
                            // Both callbacks save the same way as the no-ad branch, so the image
                            // is saved whether or not the ad manages to show.
                            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    Bitmap bitmap = loadBitmapFromView(plate);
                                    // The title is img followed by a random value from 0 to
                                    // 999999998, for example img48213907.
                                    String name = "img" + new Random().nextInt(999999999);
                                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, name, "");
                                    Toast.makeText(EditorActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
                                    super.onAdFailedToShowFullScreenContent(e);
                                    Bitmap bitmap = loadBitmapFromView(plate);
                                    String name = "img" + new Random().nextInt(999999999);
                                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, name, "");
                                    Toast.makeText(EditorActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The reward listener does nothing; saving is triggered only by the
                            // content callback set above.
                            mRewardedAd.show(EditorActivity.this, rewardItem -> {
                            });
                        } else {
                            Bitmap bitmap = loadBitmapFromView(plate);
                            String name = "img" + new Random().nextInt(999999999);
                            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, name, "");
                            Toast.makeText(EditorActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityCompat.requestPermissions(EditorActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return editorList.length;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkConnection();
    }

    /**
     * While Common.isConnected reports false, this shows a dialog that can't be cancelled. RETRY
     * dismisses it and checks again, so the dialog keeps returning until a connection is found.
     */
    private void checkConnection() {
        if (!Common.isConnected(this)) {
            new androidx.appcompat.app.AlertDialog.Builder(this).setMessage("No Connection Found !").setCancelable(false).setPositiveButton("RETRY", (dialog, which) -> {
                dialog.dismiss();
                checkConnection();
            }).create().show();
        }
    }

    /**
     * Reapplies every piece of style state from the fields. It is called after each change, so the
     * fields, not the view, hold the current style.
     */
    private void SetTextEditor() {
        if (bold && italic) {
            text.setTypeface(text.getTypeface(), Typeface.BOLD_ITALIC);
        } else if (bold) {
            text.setTypeface(text.getTypeface(), Typeface.BOLD);
        } else if (italic) {
            text.setTypeface(text.getTypeface(), Typeface.ITALIC);
        } else {
            // setTypeface(tf, NORMAL) would keep a typeface that is already bold or italic, so
            // Typeface.create is used to obtain the normal-style variant and drop the earlier
            // style.
            text.setTypeface(Typeface.create(text.getTypeface(), Typeface.NORMAL));
        }
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
        // txtcolor and bgcolor must hold a form such as #RRGGBB.
        text.setTextColor(Color.parseColor(txtcolor));
        // For example, END | CENTER_VERTICAL puts the text at the right edge, halfway down the
        // plate.
        plate.setGravity(gravity | Gravity.CENTER_VERTICAL);
        if (drawable != null) {
            plate.setBackground(drawable);
        } else {
            plate.setBackgroundColor(Color.parseColor(bgcolor));
        }
    }

    /**
     * Draws the view, with its background and children, into a new ARGB_8888 bitmap of the same
     * size. The view must already be laid out, because Bitmap.createBitmap throws for a width or
     * height of 0.
     */
    private Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Lays the view out again at its current bounds so that draw renders it at the same size
        // before it is captured.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }

    /**
     * On ACTION_DOWN, starts a platform drag-and-drop with the touched view as both drag shadow
     * and local state, plus an empty plain-text clip; any other action is reported as unhandled.
     */
    private static final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.startDrag(ClipData.newPlainText("", ""),
                        new View.DragShadowBuilder(v), v, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Holder for one tool item inflated from R.layout.edit, caching its label view.
     */
    private static class EditorView extends RecyclerView.ViewHolder {
        private final TextView mode;

        public EditorView(@NonNull View itemView) {
            super(itemView);
            mode = itemView.findViewById(R.id.mode);
        }
    }
}
