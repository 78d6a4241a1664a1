/*
 * Starts MainActivity and waits until the Latest tab has rows and the slider has an adapter. It
 * then prints the slider captions, the texts on the Home tab and the texts on the Latest tab.
 * Last, it renders the whole window into a bitmap and writes it out as a PNG. The texts helper
 * walks a view tree depth first and collects every non-empty TextView text it finds.
 */
package com.dradaza.poetry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (see README): MainActivity under Robolectric with the API stand-in serving.
 * Prints what each tab shows and leaves a picture of the screen in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView categories = activity.findViewById(R.id.recyclerview);
        ViewPager slider = activity.findViewById(R.id.my_pager);
        // The Latest rows appear only after MainActivity's category response notifies the adapter,
        // so reading them earlier would print nothing.
        Network.idleUntil(() -> categories.getChildCount() > 0 && slider.getAdapter() != null);

        List<String> pages = new ArrayList<>();
        // A ViewPager's children are the pages it has instantiated so far (around the current
        // page), not necessarily every slide.
        for (int i = 0; i < slider.getChildCount(); i++) {
            pages.add(((TextView) slider.getChildAt(i).findViewById(R.id.my_caption_title)).getText().toString());
        }
        System.out.println("Home tab, slider: " + pages);
        // The two getParent calls climb from the LatestPeotry view to the container that holds the
        // Home tiles.
        System.out.println("Home tab, tiles: " + texts(activity.findViewById(R.id.LatestPeotry).getParent().getParent(), new ArrayList<>()));
        System.out.println("Latest tab: " + texts(categories, new ArrayList<>()));

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so drawing it captures the whole
        // window, including the tabs.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");
    }

    private static List<String> texts(Object view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
