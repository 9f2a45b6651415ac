/*
 * Robolectric tests of the splash ad screen. With the build's own channel it shows the ad full
 * screen, laid out into the display cutout, and finishes when the ad's countdown dismisses it.
 * Destroying the screen takes the ad view out of its container. With a channel id the screen does
 * not accept, it finishes at once and adds no ad view.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chuanqu.kxwb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {
    @Test
    public void buildChannelShowsTheAdFullScreenUntilTheCountdownEnds() {
        ActivityController<SplashAdShowActivity> splash = Robolectric.buildActivity(SplashAdShowActivity.class).setup();
        SplashAdShowActivity activity = splash.get();
        WindowManager.LayoutParams window = activity.getWindow().getAttributes();
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.layoutInDisplayCutoutMode);
        // The expected decor flags are compared as one raw value, so any change to the flags the
        // activity sets must update this number.
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
        FrameLayout container = activity.findViewById(R.id.splash_ad_container);
        // The container is given the display's full pixel height explicitly rather than being left
        // to match its parent.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, container.getLayoutParams().height);
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
        // The ad ticks at 0, 1000, 2000, 3000 and 4000 ms, counting 5000 down to 0, and is
        // dismissed on the next run at 5000 ms. At 4900 ms the dismissing run has not happened, so
        // the activity is still open.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(activity.isFinishing());
        // The 100 ms added here reach the 5000 ms run, where millisLeft is 0. The ad is dismissed
        // and the activity finishes.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        // Destroying the activity has to remove the ad view. Otherwise the container would still
        // hold it.
        splash.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void unlistedChannelFinishesAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This writes into the package info that manifest meta-data lookups read, so the activity
        // built next sees the new channel. It assumes the build's manifest already has a meta-data
        // bundle.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL_ID", "unlisted");
        SplashAdShowActivity activity = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // For this channel no ad view is ever put into the container.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.splash_ad_container)).getChildCount());
    }
}
