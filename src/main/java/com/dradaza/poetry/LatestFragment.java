/*
 * Shows the categories held in Common.categoryList as a clickable list; each row opens
 * DetailActivity for its category when a connection is available and shows a toast otherwise.
 */
package com.dradaza.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class LatestFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_latest, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // Reads Common.categoryList directly on every count and bind rather than copying it, so
        // each row shows the list as it stands when that row is bound.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cate, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                categoryHolder.textView.setText(Common.categoryList.get(position).getText());
                // position is captured at bind time; DetailActivity gets its input through static
                // fields, isOnline set true and category set to this row's item, before it starts.
                categoryHolder.itemView.setOnClickListener(v -> {
                    if (Common.isConnected(requireContext())) {
                        DetailActivity.isOnline = true;
                        DetailActivity.category = Common.categoryList.get(position);
                        requireContext().startActivity(new Intent(requireContext(), DetailActivity.class));
                    } else {
                        // Offline, nothing is started and the static fields keep their earlier
                        // values.
                        Toast.makeText(requireContext(), "You are offline", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return Common.categoryList.size();
            }
        });

        return view;
    }

    /**
     * Caches the row's text view so each bind avoids a new lookup.
     */
    private static class CategoryHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
