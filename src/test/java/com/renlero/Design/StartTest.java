/*
 * Starts the app from the launcher intent and follows it from the splash screen to the dashboard,
 * then checks that a splash torn down early starts nothing. The first test resolves the launcher
 * activity, launches it, checks its title and polls for the intent the splash starts. It then
 * launches that intent and collects the dashboard's button labels. Both tests sleep the test
 * thread, because the splash's delay runs on real time.
 */
package com.renlero.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renlero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does, and is the README's start command: it prints the screen on
 * show and its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenDashboard() throws Exception {
        Device.prepare();
        Context context = RuntimeEnvironment.getApplication();
        // The query is limited to this package, so the single match must be the app's own launcher
        // activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        main.setClassName(context, launchers.get(0).activityInfo.name);

        Activity splash = Device.launch(main);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The title is read as the first child of the content view's first child, so the splash
        // layout must keep its title TextView in that place.
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
        System.out.println("On screen: " + splash.getLocalClassName());

        // The splash waits 3 s of real time on its own thread.
        Intent started = null;
        // Polls every 50 ms for at most 100 tries, 5 s in all, which covers the 3 s wait. The loop
        // ends as soon as an intent appears.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", started);
        assertTrue(splash.isFinishing());

        Activity dashboard = Device.launch(started);
        assertTrue(dashboard instanceof DashboardActivity);
        List<String> buttons = new ArrayList<>();
        // Every id must name a Button, or the cast fails. The labels are printed in this order.
        for (int id : new int[]{R.id.db_btn_game, R.id.db_btn_english, R.id.db_btn_tables, R.id.db_btn_tracing,
                R.id.db_btn_month_days, R.id.db_btn_planete, R.id.db_btn_humman_body_part, R.id.dashboard_btn_sound}) {
            buttons.add(((Button) dashboard.findViewById(id)).getText().toString());
        }
        System.out.println("On screen: " + dashboard.getLocalClassName() + " " + buttons);
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() throws Exception {
        // The splash is destroyed right after setup, and the 3.5 s sleep runs past its 3 s delay.
        // Any screen its timer started would show up as a next started activity.
        ActivityController<splashActivity> controller = Robolectric.buildActivity(splashActivity.class).setup();
        controller.pause().stop().destroy();
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
