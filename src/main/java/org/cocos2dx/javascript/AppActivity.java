/*
 * Starts the splash ad activity from onCreate, on top of this one. The static getChannelid reads
 * the build's CHANNEL_ID from manifest meta-data through the application singleton, so it needs no
 * activity instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Launcher activity of the game shell. It opens the splash ad screen over itself when created.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SplashAdShowActivity.class));
    }

    /**
     * Returns this build's channel id, the CHANNEL_ID meta-data of the manifest's application, or
     * null when it has none.
     */
    public static String getChannelid() {
        Context app = AFApplication.getInstance();
        try {
            return app.getPackageManager().getApplicationInfo(app.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the only exception caught here. It makes the method answer
            // null, the same as an absent key.
            return null;
        }
    }
}
