/*
 * Drives the article quiz under Robolectric through the Device helpers. One test answers wrongly,
 * checks that the sentence stays and that the hint animates only the right button, then answers
 * ten sentences correctly and expects a win toast and a return to the English level list. The
 * other pauses and resumes the quiz after a tap and checks that one player is left playing after
 * the fade.
 */
package com.renlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.renlero.DB_Helper.DB_Spelling;
import com.renlero.Design.Device;
import com.renlero.Design.LevelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * Ordered like the list in rightButton, so an index there picks its button here.
     */
    static final int[] BUTTONS = {R.id.tvopartical1, R.id.tvopartical2, R.id.tvopartical3};

    /** The button of the sentence's article, looked up in the database as a reader would know it. */
    static int rightButton(ArticalActivity quiz, DB_Spelling db) {
        String sentence = Device.text(quiz, R.id.tvartical);
        // Searches ids 1 to 20; a sentence not found among them fails the test.
        for (int id = 1; id <= 20; id++) {
            if (db.SelectArtical(id).equals(sentence)) {
                return java.util.Arrays.asList("a", "an", "the").indexOf(db.SelectArticalAns(id));
            }
        }
        throw new AssertionError("not a database sentence: " + sentence);
    }

    @Test
    public void tenRightArticlesWin() {
        Device.prepare();
        Application app = RuntimeEnvironment.getApplication();
        DB_Spelling db = new DB_Spelling(app);
        ArticalActivity quiz = Device.launch(new Intent(app, ArticalActivity.class));
        assertEquals("a", Device.text(quiz, R.id.tvopartical1));

        String sentence = Device.text(quiz, R.id.tvartical);
        int right = rightButton(quiz, db);
        // Any other button, e.g. right 2 gives button 0.
        View wrong = quiz.findViewById(BUTTONS[(right + 1) % 3]);
        wrong.performClick();
        assertTrue(quiz.sPlayer.isPlaying());
        // After the wrong answer's handling has run, the same sentence must still be shown.
        Device.idle(1000);
        assertEquals(sentence, Device.text(quiz, R.id.tvartical));

        Device.tap(quiz.findViewById(R.id.article_hint));
        for (int i = 0; i < 3; i++) {
            View button = quiz.findViewById(BUTTONS[i]);
            // Only the right button may carry the right-answer animation.
            assertEquals(i == right, shadowOf(button).getAnimations().contains(quiz.animright));
        }

        for (int i = 0; i < 10; i++) {
            // Looked up anew each time, since each right answer brings a new sentence.
            Device.tap(quiz.findViewById(BUTTONS[rightButton(quiz, db)]));
        }
        assertEquals("Win", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LevelListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("English", back.getStringExtra("btnName"));
    }

    @Test
    public void musicComesBackWhenTheChildReturnsDuringTheFade() {
        Device.prepare();
        ActivityController<ArticalActivity> controller = Robolectric.buildActivity(ArticalActivity.class).setup();
        ArticalActivity quiz = controller.get();
        quiz.findViewById(BUTTONS[0]).performClick();
        // Pausing and resuming while the fade still runs.
        controller.pause().resume();
        MediaPlayer resumed = quiz.player;
        assertTrue(resumed.isPlaying());
        // The fade's end leaves one player playing, not two.
        Device.idle(1000);
        // The player that resumed must have been released by the fade's end.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(resumed).getState());
        assertTrue(quiz.player.isPlaying());
    }
}
