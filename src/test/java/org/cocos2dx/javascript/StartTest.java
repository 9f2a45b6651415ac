/*
 * Checks the startup chain through the app's real manifest. The application Robolectric creates
 * must be the AFApplication singleton, the launcher intent must name AppActivity, and launching it
 * must start SplashAdShowActivity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensAppActivityWhichOpensTheSplashAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AFApplication.getInstance());
        // The launch intent is resolved from the manifest's launcher filter, so moving the
        // launcher role to another activity fails this test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(AppActivity.class, launcher);
        // setup drives the activity through create, start and resume. The splash start is recorded
        // from onCreate on the application's shadow.
        Robolectric.buildActivity(launcher, launch).setup();
        assertEquals(SplashAdShowActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
