/*
 * Supplies ViewPager pages from a list of Slider items, inflating one view per page and returning
 * that view as the page's key object. isViewFromObject compares by identity, and destroyItem
 * removes that same view. This means instantiateItem and destroyItem must both treat the view
 * itself as the key.
 */
package com.dradaza.poetry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The slider's pages: each shows its image, loaded by Glide, under its caption.
 */
public class SliderAdapter extends PagerAdapter {
    private final Context context;
    private final List<Slider> listItems;

    public SliderAdapter(Context context, List<Slider> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below. With
        // true, inflate would return the container instead of the page.
        View view = LayoutInflater.from(context).inflate(R.layout.the_items_layout, container, false);
        // Glide loads the image asynchronously, so the caption can appear before the picture does.
        Glide.with(context).load(listItems.get(position).getImage()).into((ImageView) view.findViewById(R.id.my_featured_image));
        ((TextView) view.findViewById(R.id.my_caption_title)).setText(listItems.get(position).getTitle());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
