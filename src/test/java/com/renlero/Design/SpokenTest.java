/*
 * Drives the four speaking screens (tables, months and days, planets and body parts) under
 * Robolectric and checks what each shows and what its text-to-speech engine last spoke. Each test
 * opens one screen and gets the shadow of its engine from Device.speech(). It then taps views and
 * compares the engine's last spoken text and the views' visibility with fixed values. The helpers
 * assertLeavesToDashboard and row each turn a multi-step check into one call. Tests that keep an
 * ActivityController drive it through destroy so they can check that the engine was shut down.
 */
package com.renlero.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlero.BackgroundSoundService;
import com.renlero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpokenTest {
    Application app;

    @Before
    public void setUp() {
        Device.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Checks both ways out of a screen: the home button and the back key must each start
     * DashboardActivity. getNextStartedActivity removes the intent it returns, so the second
     * assertion sees only what onBackPressed started and not the home tap's intent again.
     */
    void assertLeavesToDashboard(Activity screen, int home) {
        Device.tap(screen.findViewById(home));
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Joins the text of every cell in row i with single spaces, so cells "1", "x", "7", "=", "7"
     * read "1 x 7 = 7". Every cell must be a TextView, or the cast throws ClassCastException.
     */
    static String row(TableLayout table, int i) {
        ViewGroup row = (ViewGroup) table.getChildAt(i);
        StringBuilder text = new StringBuilder();
        for (View cell : Device.children(row)) {
            // The separator is skipped only while the builder is still empty, so the result never
            // starts with a space.
            text.append(text.length() == 0 ? "" : " ").append(((TextView) cell).getText());
        }
        return text.toString();
    }

    @Test
    public void tablesShowAndSpeakEachTable() {
        // setup() runs create, start and resume. The controller is kept so the test can later
        // destroy the screen and check the engine's shutdown.
        ActivityController<TablesActivity> controller = Robolectric.buildActivity(TablesActivity.class).setup();
        TablesActivity tables = controller.get();
        // Opening the tables must have stopped the background sound service.
        assertEquals(BackgroundSoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        ShadowTextToSpeech speech = Device.speech();
        // spoken[k] is the sentence for table k+1, so table 2 uses spoken[1] and table 14 uses
        // spoken[13].
        String[] spoken = app.getResources().getStringArray(R.array.tableString);
        assertEquals(spoken[0], speech.getLastSpokenText());
        TableLayout table = tables.findViewById(R.id.table_multitable);
        // Each table has ten rows, so row index 6 holds multiplier 7 and row index 9 holds
        // multiplier 10.
        assertEquals(10, table.getChildCount());
        assertEquals("1 x 7 = 7", row(table, 6));
        View previous = tables.findViewById(R.id.tableprevious);
        View next = tables.findViewById(R.id.tablenext);
        assertEquals(View.INVISIBLE, previous.getVisibility());

        Device.tap(next);
        assertEquals("Table of 2", Device.text(tables, R.id.ta_tv_table_id));
        assertEquals("2 x 3 = 6", row(table, 2));
        assertEquals(spoken[1], speech.getLastSpokenText());
        // Thirteen taps, for i from 3 to 15, move from table 2 to table 15, the last table. There
        // the next arrow is hidden and one previous tap lands on table 14.
        for (int i = 3; i <= 15; i++) {
            Device.tap(next);
        }
        assertEquals("15 x 10 = 150", row(table, 9));
        assertEquals(View.INVISIBLE, next.getVisibility());
        Device.tap(previous);
        assertEquals(spoken[13], speech.getLastSpokenText());

        // A tile of the palette jumps to its table.
        RecyclerView palette = tables.findViewById(R.id.numericpalettable);
        // The screen is on table 14 here, so a tile number below 14 means the tap has to change
        // the table and speak a different sentence.
        View tile = palette.getChildAt(0);
        int number = Integer.parseInt(Device.text(tile, R.id.rectangeTextView));
        assertTrue(number < 14);
        Device.tapItem(palette, tile);
        assertEquals("Table of " + number, Device.text(tables, R.id.ta_tv_table_id));
        assertEquals(spoken[number - 1], speech.getLastSpokenText());

        // Stop silences the speech and offers the replay.
        Device.tap(tables.findViewById(R.id.tableplay));
        assertTrue(speech.isStopped());
        // After stop, the pause view becomes visible and acts as the replay control.
        View replay = tables.findViewById(R.id.tablepause);
        assertEquals(View.VISIBLE, replay.getVisibility());
        // Clearing the last text means the next assertion passes only if the replay really speaks
        // again, not because the tile's sentence is still recorded.
        speech.clearLastSpokenText();
        Device.tap(replay);
        assertEquals(spoken[number - 1], speech.getLastSpokenText());
        assertEquals(View.GONE, replay.getVisibility());

        assertLeavesToDashboard(tables, R.id.tables__home);
        // The controller is taken through pause, stop and destroy so that the engine's shutdown
        // can be checked.
        controller.pause().stop().destroy();
        assertTrue(speech.isShutdown());
    }

    @Test
    public void monthsAndDaysPageAndSpeak() {
        MonthAndDaysActivity days = Device.launch(new Intent(app, MonthAndDaysActivity.class));
        ShadowTextToSpeech speech = Device.speech();
        // The days pager opens on Monday and speaks it at once.
        assertEquals("Monday", speech.getLastSpokenText());
        ViewPager pager = days.findViewById(R.id.monthandday_viewPager);
        View next = days.findViewById(R.id.btn_img_next);
        View previous = days.findViewById(R.id.btn_img_previous);

        Device.tap(next);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Tuesday", Device.text(days, R.id.btn_txt_day));
        assertEquals("Tuesday", speech.getLastSpokenText());
        Device.tap(previous);
        assertEquals("Monday", speech.getLastSpokenText());
        // Back on page 0, the previous arrow is hidden.
        assertEquals(View.INVISIBLE, previous.getVisibility());

        // A swipe lands on a page as setCurrentItem does.
        pager.setCurrentItem(6);
        // Page 6 is the seventh and last day, Sunday, so the next arrow is hidden there.
        Device.idle(1000);
        assertEquals("Sunday", speech.getLastSpokenText());
        assertEquals("Sunday", Device.text(days, R.id.btn_txt_day));
        assertEquals(View.INVISIBLE, next.getVisibility());
        Device.tap(previous);
        assertEquals(5, pager.getCurrentItem());
        assertEquals("Saturday", speech.getLastSpokenText());

        // The month button swaps the pager's content for twelve months and speaks the first one,
        // January.
        Device.tap(days.findViewById(R.id.md_btn_month_days));
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals("January", speech.getLastSpokenText());
        assertEquals("January", Device.text(days, R.id.btn_txt_day));
        Device.tap(next);
        assertEquals("February", speech.getLastSpokenText());
        // The pager's child at index 1 is checked through its own name view, apart from the shared
        // label above.
        assertEquals("February", Device.text(pager.getChildAt(1), R.id.mad_tv_Name));

        assertLeavesToDashboard(days, R.id.month__home);
    }

    @Test
    public void planetsSpeakTheirSentences() {
        ActivityController<PlanetActivity> controller = Robolectric.buildActivity(PlanetActivity.class).setup();
        PlanetActivity planets = controller.get();
        ShadowTextToSpeech speech = Device.speech();
        // The planets engine is set to US English.
        assertEquals(Locale.US, speech.getCurrentLanguage());

        Device.tap(planets.findViewById(R.id.sun));
        assertEquals("sun is centre of solar system", speech.getLastSpokenText());
        Device.tap(planets.findViewById(R.id.earth));
        assertEquals("Earth has one moon", speech.getLastSpokenText());
        Device.tap(planets.findViewById(R.id.neptune));
        assertEquals("Neptune has 14 moons", speech.getLastSpokenText());

        assertLeavesToDashboard(planets, R.id.planet__home);
        controller.pause().stop().destroy();
        assertTrue(speech.isShutdown());
    }

    @Test
    public void bodyPartLabelsSpeakTheirWords() {
        HumanBodyPartsActivity body = Device.launch(new Intent(app, HumanBodyPartsActivity.class));
        ShadowTextToSpeech speech = Device.speech();
        // labels and words are parallel arrays: tapping the label at index i must speak words[i].
        int[] labels = {R.id.tvHead, R.id.tvShoulder, R.id.tvKnee, R.id.tvThight};
        String[] words = {"head", "Shoulder", "Knee", "thigh"};
        for (int i = 0; i < labels.length; i++) {
            Device.tap(body.findViewById(labels[i]));
            assertEquals(words[i], speech.getLastSpokenText());
        }
        // An engine that fails to start is reported.
        speech.getOnInitListener().onInit(TextToSpeech.ERROR);
        // Calling the engine's init listener with ERROR must raise this exact toast text.
        assertEquals("TTS Initilization Failed", ShadowToast.getTextOfLatestToast());

        assertLeavesToDashboard(body, R.id.human__home);
    }
}
