/*
 * Application subclass that, at process start, installs multidex, starts a device-identifier
 * lookup whose result lands in static fields, tracks each created activity in a list, keeps every
 * activity's screen on, and routes link-restored scenes to AppActivity. MiitHelper reports back
 * through appIdsUpdater and the static setters, so getOaid, isSupportOaid and getErrorCode return
 * whatever has arrived by the time they are read. The static instance is set only inside onCreate,
 * so getInstance returns null before that.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.bun.miitmdid.core.JLibrary;
import com.mob.MobApplication;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

import java.util.ArrayList;
import java.util.List;

public class AFApplication extends MobApplication {
    private static final String AF_DEV_KEY = "YOUR_AF_DEV_KEY";
    private static AFApplication mInstance;
    /**
     * Starts true and is cleared only when MiitHelper reports that the identifier SDK cannot serve
     * this device.
     */
    private static boolean isSupportOaid = true;
    private static String oaid = "";
    /**
     * Stays 0 unless the two-argument setter is called, so getErrorCode returns "0" when
     * initialisation reported no error code.
     */
    private static int errorCode;

    /**
     * Added to in onActivityCreated and removed from in onActivityDestroyed, so it holds the live
     * activities in creation order.
     */
    public List<Activity> mActivity = new ArrayList<>();

    /**
     * Receives the identifier from MiitHelper.OnSupport and stores it in the static oaid that
     * getOaid returns.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater
            = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String ids) {
            Log.e("++++++ids: ", ids);
            oaid = ids;
        }
    };


    public static AFApplication getInstance() {
        return mInstance;
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        AFApplication.isSupportOaid = isSupportOaid;
    }

    /**
     * Used on failed SDK initialisation so the failure code is kept alongside the flag. The
     * one-argument overload leaves errorCode untouched.
     */
    public static void setIsSupportOaid(boolean isSupportOaid, int errorCode) {
        AFApplication.isSupportOaid = isSupportOaid;
        AFApplication.errorCode = errorCode;
    }

    public static String getOaid() {
        return oaid;
    }

    public static String getErrorCode() {
        return String.valueOf(errorCode);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes in secondary dex files can
        // be loaded by the code that follows.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An initialisation failure is only logged, and the identifier lookup below still runs.
        try {
            //初始化SDK
            JLibrary.InitEntry(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        MiitHelper miitHelp = new MiitHelper(appIdsUpdater);
        // The identifier may arrive later through the callback, and getOaid returns the initial
        // value until then.
        miitHelp.getDeviceIds(this.getApplicationContext());
        mInstance = this;
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivity.add(activity);
                // Each activity keeps the screen on for as long as its window is shown.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivity.remove(activity);
            }
        });
        MobSDK.submitPolicyGrantResult(true, null);
        MobLink.setRestoreSceneListener(new SceneRestoreListener());
    }


    private class SceneRestoreListener implements RestoreSceneListener {

        @Override
        public Class<? extends Activity> willRestoreScene(Scene scene) {
            // Every restored scene opens AppActivity, whatever the scene contains.
            return AppActivity.class;
        }

        @Override
        public void completeRestore(Scene scene) {
            // 应用被Scene还原成功
        }

        @Override
        public void notFoundScene(Scene scene) {
            // 应用被Scene还原失败
        }
    }
}
