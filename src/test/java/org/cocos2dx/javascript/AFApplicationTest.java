/*
 * Robolectric tests of what the application class sets up at start. The OAID state comes from the
 * device-id SDK, which here answers with ANDROID_ID. A link in any created activity's intent
 * restores the scene into AppActivity with the link's query parameters. Created activities are
 * kept in a list until they are destroyed. The link test passes only if the application has
 * granted the privacy policy and set a listener that names AppActivity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AFApplicationTest {
    private final AFApplication app = AFApplication.getInstance();

    @Test
    public void oaidComesFromTheDeviceIdAtStart() {
        // This is the state left by the first onCreate, which ran while ANDROID_ID was still
        // unset, so the SDK answered 1008612 and the OAID is marked unsupported.
        assertFalse(AFApplication.isSupportOaid());
        assertEquals("1008612", AFApplication.getErrorCode());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "f00dcafe");
        // Calling onCreate again reruns the lookup, which now finds the id set just above and
        // takes it as the OAID.
        app.onCreate();
        assertEquals("f00dcafe", AFApplication.getOaid());
        assertTrue(AFApplication.isSupportOaid());
    }

    @Test
    public void nullSupplierChangesNothing() {
        // isSupport is true but no supplier is given. The flag must stay false, so the helper has
        // to check the supplier and not only the boolean.
        new MiitHelper(null).OnSupport(true, null);
        assertFalse(AFApplication.isSupportOaid());
    }

    @Test
    public void linkedSceneOpensAppActivityWithItsParameters() {
        // Creating any activity whose intent carries a link runs the restore. The query id=3 must
        // come back as the extra "id" with the value "3".
        Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("kxwb://open/level?id=3"))).create();
        Intent restored = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), restored.getComponent().getClassName());
        assertEquals("3", restored.getStringExtra("id"));
    }

    @Test
    public void createdActivitiesAreTrackedUntilDestroyedAndKeepTheScreenOn() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        // mActivity holds activities in creation order. The test reads it directly, which works
        // because it is in the same package.
        assertEquals(Arrays.asList(first.get(), second), app.mActivity);
        first.destroy();
        assertEquals(Arrays.asList(second), app.mActivity);
        // Tracking also sets FLAG_KEEP_SCREEN_ON on each created activity's window.
        assertTrue((second.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
