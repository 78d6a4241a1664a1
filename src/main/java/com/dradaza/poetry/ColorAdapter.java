/*
 * Fills a RecyclerView with fifteen colour swatches in a five-column grid. Each tap writes the
 * chosen hex string into a static field of EditorActivity and dismisses the dialog that was passed
 * in. Callers go through setAdapter, which installs both the layout manager and the adapter,
 * because the constructor is private. The mode and the dialog are fixed for each adapter, so one
 * instance serves one picker.
 */
package com.dradaza.poetry;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The editor's colour picker: a grid of swatches. A tap sets the text colour (mode 0) or the
 * background colour (mode 1) and closes the dialog.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as hex text because EditorActivity receives the string itself; Color.parseColor turns
     * each entry into a colour int only at bind time. Fifteen entries fill exactly three rows of
     * the five-column grid.
     */
    private static final String[] COLORS = {"#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#009688", "#4CAF50", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E", "#607D8B"};
    private final int mode;
    private final Dialog dialog;

    private ColorAdapter(int mode, Dialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public static void setAdapter(RecyclerView recyclerView, Activity activity, int mode, Dialog dialog) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        recyclerView.setAdapter(new ColorAdapter(mode, dialog));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The swatch is a plain View with no layout inflated. Its height is 48dp converted to
        // pixels (at density 2.0 that is 96 px), and its width fills the grid cell.
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * parent.getResources().getDisplayMetrics().density)));
        // The subclass body is empty only because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor(COLORS[position]));
        holder.itemView.setOnClickListener(v -> {
            // Any mode other than 0 is treated as the background colour.
            if (mode == 0) {
                EditorActivity.txtcolor = COLORS[position];
            } else {
                EditorActivity.bgcolor = COLORS[position];
            }
            // The static field is written before the dialog closes, so anything run on dismissal
            // already sees the new colour.
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }
}
