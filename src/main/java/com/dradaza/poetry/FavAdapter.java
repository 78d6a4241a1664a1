/*
 * Binds each string of a favourites list to a row with copy, share and remove buttons. The adapter
 * keeps the list reference the caller passed in, so a removal also changes the caller's list.
 * After each removal the whole list is written back under "fav" through OfflineStorage, and then
 * the row is animated out.
 */
package com.dradaza.poetry;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of the liked poems: copy, share, and remove, which also takes the poem out of the stored
 * "fav" list.
 */
public class FavAdapter extends RecyclerView.Adapter<FavAdapter.FavHolder> {
    private final Context context;
    private final Activity activity;
    private final ArrayList<String> favList;

    public FavAdapter(Context context, Activity activity, ArrayList<String> favList) {
        this.context = context;
        this.activity = activity;
        this.favList = favList;
    }

    @NonNull
    @Override
    public FavHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_shayari, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavHolder holder, int position) {
        // The string is captured at bind time, so copy and share use the text the row was bound
        // with.
        String shayari = favList.get(position);
        holder.text.setText(shayari);
        holder.copy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", shayari));
            Toast.makeText(context, "copied 👍", Toast.LENGTH_SHORT).show();
        });
        holder.share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shayari);
            // Wrapping the intent in a chooser lets the user pick the receiving app on every
            // share.
            activity.startActivity(Intent.createChooser(intent, "Share Via"));
        });
        holder.remove.setOnClickListener(v -> {
            // The position is read from the holder when the tap happens, not taken from the bind.
            // Earlier removals shift the rows below them without rebinding those rows.
            int index = holder.getAdapterPosition();
            favList.remove(index);
            // The shortened list is stored before the view changes, so the stored list matches
            // what stays on screen.
            new OfflineStorage(context).putListString("fav", favList);
            // notifyItemRemoved animates only this row and shifts the rows below it, with no full
            // refresh.
            notifyItemRemoved(index);
        });
    }

    @Override
    public int getItemCount() {
        return favList.size();
    }

    /**
     * The child views are looked up once per holder and reused on every bind.
     */
    static class FavHolder extends RecyclerView.ViewHolder {
        private final TextView text;
        private final View copy, share, remove;

        FavHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.favShayariTxt);
            copy = itemView.findViewById(R.id.copyBtn);
            share = itemView.findViewById(R.id.shareBtn);
            remove = itemView.findViewById(R.id.fevBtnRemove);
        }
    }
}
