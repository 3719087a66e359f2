/*
 * Robolectric tests of the dashboard and the screens it leads to, each starting from
 * Device.prepare. One walks the section buttons and checks the banner, the opened screen and that
 * the music stops on leaving. One follows the mute setting through the dashboard, the music
 * service and screens opened while muted. One checks where home and back lead from four screens.
 */
package com.renlero.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.renlero.ArticalActivity;
import com.renlero.BackgroundSoundService;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    Application app;
    ShadowApplication shadowApp;

    /**
     * Runs before each test, so every test gets the prepared device and the application of its own
     * run.
     */
    @Before
    public void setUp() {
        Device.prepare();
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
    }

    @Test
    public void buttonsOpenTheirScreensAndTheBannerShows() {
        // Each row pairs a section button with the screen it must open.
        Object[][] buttons = {
                {R.id.db_btn_game, MathemeticActivity.class},
                {R.id.db_btn_english, LevelListActivity.class},
                {R.id.db_btn_tables, TablesActivity.class},
                {R.id.db_btn_tracing, TracingActivity.class},
                {R.id.db_btn_month_days, MonthAndDaysActivity.class},
                {R.id.db_btn_planete, PlanetActivity.class},
                {R.id.db_btn_humman_body_part, HumanBodyPartsActivity.class},
        };
        for (Object[] button : buttons) {
            // A fresh dashboard for each button, since each tap finishes the one it came from.
            ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
            DashboardActivity dashboard = controller.get();
            ViewGroup banner = dashboard.findViewById(R.id.adView_container);
            // The banner is the container's first child and carries the dashboard's ad unit.
            assertEquals(dashboard.getString(R.string.banner_KidsSlateDashboard), ((AdView) banner.getChildAt(0)).getAdUnitId());

            // The started-activity queue is read right after the tap, so the next screen is the
            // one this tap opened.
            Device.tap(dashboard.findViewById((Integer) button[0]));
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
            assertTrue(dashboard.isFinishing());
            if (button[1] == LevelListActivity.class) {
                assertEquals("English", opened.getStringExtra("btnName"));
            }
            // Leaving the dashboard stops its music.
            shadowApp.clearStartedServices();
            // onPause stops the music service; each pass adds one stop and pops it below, so the
            // queue stays in step.
            controller.pause().stop().destroy();
            assertEquals(BackgroundSoundService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        }
    }

    @Test
    public void muteSettingPersistsAndEveryPlayerHonoursIt() throws Exception {
        // Sound starts on, so the sound button shows and the mute button is hidden.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View sound = dashboard.findViewById(R.id.dashboard_btn_sound);
        View mute = dashboard.findViewById(R.id.dashboard_btn_soundmute);
        assertEquals(View.VISIBLE, sound.getVisibility());
        assertEquals(View.GONE, mute.getVisibility());

        // The music the dashboard starts loops while the service runs.
        Intent started = shadowApp.getNextStartedService();
        // Robolectric does not run a service started by startService, so it is built and started
        // here from that intent.
        BackgroundSoundService service = Robolectric.buildService(BackgroundSoundService.class, started).create().startCommand(0, 1).get();
        // Reflection, since player is package-private in com.renlero and this test sits in
        // com.renlero.Design.
        Field field = BackgroundSoundService.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer music = (MediaPlayer) field.get(service);
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());

        // Tapping sound sets mute, stops the service and swaps the two buttons.
        Device.tap(sound);
        assertTrue(new PrefManager(app).isMute());
        assertEquals(BackgroundSoundService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertEquals(View.GONE, sound.getVisibility());
        assertEquals(View.VISIBLE, mute.getVisibility());

        // A screen opened while muted creates no player, and a new dashboard stays silent.
        assertNull(Device.<MathemeticActivity>launch(new Intent(app, MathemeticActivity.class)).player);
        // Built and paused while muted, to be resumed once sound is back on.
        ActivityController<MathemeticActivity> maths = Robolectric.buildActivity(MathemeticActivity.class).setup().pause();
        ActivityController<LevelListActivity> levels = Robolectric.buildActivity(LevelListActivity.class,
                new Intent(app, LevelListActivity.class).putExtra("btnName", "Game").putExtra("add", 0)).setup().pause();
        ActivityController<TracingActivity> tracing = Robolectric.buildActivity(TracingActivity.class).setup().pause();
        ActivityController<WordGameActivity> words = Robolectric.buildActivity(WordGameActivity.class).setup().pause();
        shadowApp.clearStartedServices();
        // A dashboard created while muted starts no service and shows the mute button.
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNull(shadowApp.getNextStartedService());
        assertEquals(View.VISIBLE, again.findViewById(R.id.dashboard_btn_soundmute).getVisibility());

        // Unmuting saves the setting and starts the service at once.
        Device.tap(again.findViewById(R.id.dashboard_btn_soundmute));
        assertFalse(new PrefManager(app).isMute());
        assertEquals(BackgroundSoundService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        MediaPlayer player = Device.<MathemeticActivity>launch(new Intent(app, MathemeticActivity.class)).player;
        assertTrue(player.isPlaying());
        // Those opened while muted play their music when they come back with the sound on.
        assertTrue(maths.resume().get().player.isPlaying());
        assertTrue(levels.resume().get().player.isPlaying());
        assertTrue(tracing.resume().get().player.isPlaying());
        assertTrue(words.resume().get().player.isPlaying());
    }

    @Test
    public void homeAndBackLeaveTheOtherScreens() {
        // Each row holds the screen's intent, its home button, the screen back leads to and the
        // btnName extra expected there, null for the dashboard.
        Object[][] screens = {
                {new Intent(app, MathemeticActivity.class), R.id.math__home, DashboardActivity.class, null},
                {new Intent(app, MCQsActivity.class).putExtra("GameType", "Alphabets").putExtra("operation", "A"),
                        R.id.mcq__home, LevelListActivity.class, "English"},
                {new Intent(app, WordGameActivity.class), R.id.word__home, LevelListActivity.class, "English"},
                {new Intent(app, ArticalActivity.class), R.id.artical__home, LevelListActivity.class, "English"},
        };
        for (Object[] screen : screens) {
            Activity activity = Device.launch((Intent) screen[0]);
            Device.tap(activity.findViewById((Integer) screen[1]));
            // Home always leads to the dashboard.
            assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.onBackPressed();
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) screen[2]).getName(), back.getComponent().getClassName());
            // For the maths row both sides are null, as its back goes to the dashboard with no
            // extra.
            assertEquals(screen[3], back.getStringExtra("btnName"));
            // Home and back both leave the screen finishing.
            assertTrue(activity.isFinishing());
        }
    }
}
