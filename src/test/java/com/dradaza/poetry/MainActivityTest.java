/*
 * Robolectric tests of the start screen: its home and latest fragments, the image slider, and the
 * category list fetched from the API. They also check how these react to going offline, to a
 * failed TLS handshake and to fragments being torn down. start() waits for category rows, and
 * Network.idleUntil delivers answers that land on the paused main looper. timers() finds live
 * threads named Timer-, as java.util.Timer names its threads, to check that the slider's timer
 * stops. assertListed is shared with HomeTilesTest.
 */
package com.dradaza.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView categories = activity.findViewById(R.id.recyclerview);
        // Waits until the category answer has produced at least two rows.
        Network.idleUntil(() -> categories.getChildCount() >= 2);
        return activity;
    }

    @Test
    public void startShowsHomeWithItsSliderAndLatestWithTheApisCategories() {
        MainActivity activity = start();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof LatestFragment);
        ViewPager slider = activity.findViewById(R.id.my_pager);
        Network.idleUntil(() -> slider.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slider).getVisibility());
        assertEquals(4, slider.getAdapter().getCount());
        assertEquals("تازہ شاعری", ((TextView) slider.getChildAt(0).findViewById(R.id.my_caption_title)).getText().toString());
        RecyclerView categories = activity.findViewById(R.id.recyclerview);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("محبت", ((TextView) categories.getChildAt(1)).getText().toString());
    }

    @Test
    public void tappingLatestCategoriesListsEachOnesOwnPosts() throws Exception {
        MainActivity activity = start();
        RecyclerView categories = activity.findViewById(R.id.recyclerview);
        // Rows 1 and 2 stand for API category ids 2 and 3, so the expected posts are loaded with
        // row + 1.
        for (int row = 1; row <= 2; row++) {
            categories.getChildAt(row).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            RecyclerView posts = detail.findViewById(R.id.recyclerview);
            Network.idleUntil(() -> posts.getAdapter().getItemCount() > 0);
            // The title must match the text of the shared Common.categoryList entry for the tapped
            // row.
            assertEquals(Common.categoryList.get(row).getText(), detail.getTitle().toString());
            assertListed(Data.textPosts(String.valueOf(row + 1), 1), posts);
        }
    }

    @Test
    public void offlineTapOnlyToastsAndOfflineStartHidesTheSlider() {
        MainActivity activity = start();
        // A null active network makes the app treat itself as offline from here on.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        assertEquals("You are offline", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A fresh activity started while offline must hide the slider.
        MainActivity offline = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, offline.findViewById(R.id.slider).getVisibility());
    }

    @Test
    public void aFailedSliderAnswerHidesTheSlider() throws Exception {
        // The default factory is process-wide, so it is saved here and restored in finally;
        // otherwise every later HTTPS request in the run would fail.
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext distrust = SSLContext.getInstance("TLS");
        // A trust manager that rejects every server certificate makes the slider request fail its
        // handshake.
        distrust.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
                throw new java.security.cert.CertificateException("distrusted");
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(distrust.getSocketFactory());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // The test passes only if the failure sets the slider to GONE; otherwise idleUntil
            // times out.
            Network.idleUntil(() -> activity.findViewById(R.id.slider).getVisibility() == View.GONE);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        }
    }

    @Test
    public void aNewHomeViewStopsTheOldSliderTimer() throws Exception {
        // Timer threads already running are recorded so that only the one this activity starts is
        // counted.
        Set<Thread> before = timers();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Network.idleUntil(() -> ((ViewPager) activity.findViewById(R.id.my_pager)).getAdapter() != null);
        Set<Thread> first = timers();
        first.removeAll(before);
        assertEquals(1, first.size());

        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.getFragments().get(0);
        // Detaching and reattaching rebuilds the home fragment's view, so a new slider is made and
        // the old timer must stop.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        Network.idleUntil(() -> ((ViewPager) activity.findViewById(R.id.my_pager)).getAdapter() != null);
        Thread old = first.iterator().next();
        // join waits up to 2 seconds; a cancelled java.util.Timer ends its thread once any running
        // task returns.
        old.join(2000);
        assertFalse(old.isAlive());
    }

    @Test
    public void leavingBeforeTheSliderAnswersDropsTheAnswer() {
        FragmentManager fragments = Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager();
        // A fresh HomeFragment is added and removed at once, so its slider answer arrives after
        // the fragment is gone.
        HomeFragment home = new HomeFragment();
        fragments.beginTransaction().add(android.R.id.content, home).commitNow();
        fragments.beginTransaction().remove(home).commitNow();
        long end = System.currentTimeMillis() + 2000;
        // Nothing is asserted: the test passes if 2 seconds of delivering the late answer throws
        // nothing.
        Network.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static Set<Thread> timers() {
        // getAllStackTraces lists every live thread in the JVM, not just this test's.
        Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
        timers.removeIf(thread -> !thread.getName().startsWith("Timer-"));
        return timers;
    }

    /** The list holds the expected texts: as many rows, and the rows on screen show the first ones. */
    static void assertListed(List<String> expected, RecyclerView list) {
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        // Only laid-out children are compared, each with the expected text at its adapter
        // position; rows off screen are covered by the count alone.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(expected.get(list.getChildAdapterPosition(row)), ((TextView) row.findViewById(R.id.text)).getText().toString());
        }
    }
}
