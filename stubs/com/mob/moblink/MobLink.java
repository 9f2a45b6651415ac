// Stand-in for MobLink (served by no registry): restores the scene of an activity opened by a link.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mob.MobSDK;

public class MobLink {
    private static RestoreSceneListener listener;

    public static void setRestoreSceneListener(RestoreSceneListener restoreSceneListener) {
        listener = restoreSceneListener;
    }

    /**
     * Opens the activity that the listener names for the activity's link, with the scene's
     * parameters as extras. Nothing is restored without a link, a listener or the policy grant.
     */
    public static void restoreScene(Activity activity) {
        Uri link = activity.getIntent().getData();
        if (link == null || listener == null || !MobSDK.isPolicyGranted()) {
            return;
        }
        Scene scene = new Scene(link);
        Class<? extends Activity> target = listener.willRestoreScene(scene);
        if (target == null) {
            listener.notFoundScene(scene);
            return;
        }
        Intent intent = new Intent(activity, target);
        for (String name : scene.params.keySet()) {
            intent.putExtra(name, scene.params.get(name));
        }
        activity.startActivity(intent);
        listener.completeRestore(scene);
    }
}
