/*
 * Two helpers put an activity's window into full-screen display. ChangeFullScreen sets layout and
 * cutout options plus the full-screen window flag, and HideSystemUi hides the status and
 * navigation bars. SplashAdShowActivity calls both in onCreate and reapplies HideSystemUi on
 * resume and on regaining focus.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DeviceUtil
{
  private static final String TAG = "DeviceUtil";

  public static void ChangeFullScreen(Activity activity)
  {
    //window是当前的程序窗口
    Window window = activity.getWindow();
    //版本号28 就是Android P
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // On API 28 and above, short-edges cutout mode lets the window draw into the cutout area
      // along the short sides of the screen.
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      window.setAttributes(lp);
      View decorView = window.getDecorView();
      int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      decorView.setSystemUiVisibility(option);
      Log.d(TAG, "set display cutout mode for android P");
    } else if (Build.MANUFACTURER.equals("Meizu")) {
      View decorView = window.getDecorView();
      int flag = decorView.getSystemUiVisibility();
      flag |= 0x80;
      decorView.setSystemUiVisibility(flag);
    }
    // Applied in every branch, including devices below API 28 that match neither condition.
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public static void HideSystemUi(Activity activity)
  {
    Window window = activity.getWindow();
    // Only API 17 and 18 take this branch. For example, SDK 16 matches neither branch and leaves
    // visibility unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      window.getDecorView().setSystemUiVisibility(View.GONE);
    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Sticky immersive mode lets a swipe show the bars for a moment, after which they hide
      // again.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }
}
