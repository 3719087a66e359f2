/*
 * Robolectric tests for the maths screens: the chapter list, the level list, the multiple-choice
 * quiz and the result screen. store() writes score and star rows through DB_ChapterList before a
 * screen is launched, so that the lists and totals read them back. Quiz intents carry "pos",
 * "operation" and "GameType"; result intents carry "score", "star", "pos", "Alphabets" and an
 * extra named after the chapter. Options are tapped through Play, which works out the answer from
 * the expression on screen, and each test checks counters, scores, star images and the Intent of
 * the next started screen.
 */
package com.renlero.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

import com.renlero.Bean.Bean_ChapterList;
import com.renlero.DB_Helper.DB_ChapterList;
import com.renlero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {
    /**
     * Star image for an earned star; WHITE is the one not earned.
     */
    static final int ORANGE = R.mipmap.ic_starorange;
    static final int WHITE = R.mipmap.ic_starwhite;
    Application app;
    /**
     * Opened on the test application's context; the tests use it both to seed rows and to read
     * back what the result screen saved.
     */
    DB_ChapterList db;

    @Before
    public void setUp() {
        Device.prepare();
        app = RuntimeEnvironment.getApplication();
        db = new DB_ChapterList(app);
    }

    /**
     * The same row goes through both inserts, so one call stores the score and the stars under the
     * given chapter and level.
     */
    void store(int chapter, int level, int score, int stars) {
        Bean_ChapterList row = new Bean_ChapterList();
        row.setChapterListScore(score);
        row.setChapterStars(stars);
        db.insertchapterList(row, chapter, level);
        db.insertchapterStar(row, chapter, level);
    }

    /**
     * level travels as "pos" (0, 1, 2), which the quiz is expected to show as Easy, Medium or
     * Hard.
     */
    Intent quiz(String operation, int level) {
        return new Intent(app, MCQsActivity.class).putExtra("pos", level).putExtra("operation", operation)
                .putExtra("GameType", "Mathemetics");
    }

    @Test
    public void chaptersShowTheirStarTotalsAndOpenTheirLevels() {
        // Two levels of chapter 2, holding 3 + 2 = 5 stars, which the test expects on the
        // Subtraction row.
        store(2, 1, 20, 3);
        store(2, 3, 12, 2);
        MathemeticActivity maths = Device.launch(new Intent(app, MathemeticActivity.class));
        ListView list = maths.findViewById(R.id.chapterListView);
        String[] titles = {"Addition", "Subtraction", "Multiplication", "Division"};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], Device.text(list.getChildAt(i), R.id.lv_tv_chapter));
        }
        assertEquals(WHITE, Device.image(list.getChildAt(0), R.id.lv_iv1));
        // With 5 stars stored, the fifth star image is orange and the sixth white; Addition has
        // none, so its first is white.
        assertEquals(ORANGE, Device.image(list.getChildAt(1), R.id.lv_iv5));
        assertEquals(WHITE, Device.image(list.getChildAt(1), R.id.lv_iv6));
        // The rows from Multiplication on carry the lock of check(); the first two none.
        assertEquals(0, Device.image(list.getChildAt(1), R.id.imageView4));
        assertEquals(R.mipmap.ic_lock, Device.image(list.getChildAt(2), R.id.imageView4));

        // Tapping Subtraction is expected to open the level list with "add" 1 and to finish the
        // chapter screen.
        Device.tapRow(list, 1);
        LevelListActivity levels = Device.next(maths);
        assertEquals("Game", levels.getIntent().getStringExtra("btnName"));
        assertEquals(1, levels.getIntent().getIntExtra("add", -1));
        assertTrue(maths.isFinishing());
    }

    @Test
    public void levelListShowsStoredScoresAndStartsThatQuiz() {
        // Chapter 3 level 2 is expected on the second row (Medium) of the list opened with "add"
        // 2.
        store(3, 2, 18, 2);
        LevelListActivity levels = Device.launch(new Intent(app, LevelListActivity.class).putExtra("btnName", "Game").putExtra("add", 2));
        ListView list = levels.findViewById(R.id.add_listview);
        assertEquals(3, list.getChildCount());
        assertEquals("Easy", Device.text(list.getChildAt(0), R.id.tv_chapter));
        // A level with no stored row shows an empty score and no star image at all (resource 0).
        assertEquals("", Device.text(list.getChildAt(0), R.id.tv_score));
        assertEquals(0, Device.image(list.getChildAt(0), R.id.tv_star1));
        assertEquals("Medium", Device.text(list.getChildAt(1), R.id.tv_chapter));
        assertEquals("18", Device.text(list.getChildAt(1), R.id.tv_score));
        assertEquals(ORANGE, Device.image(list.getChildAt(1), R.id.tv_star2));
        assertEquals(WHITE, Device.image(list.getChildAt(1), R.id.tv_star3));
        assertEquals(R.drawable.hard, Device.image(list.getChildAt(2), R.id.cl_iv_levelsymbol));

        // Tapping Hard on this list is expected to start a quiz whose operation is "*".
        Device.tapRow(list, 2);
        MCQsActivity quiz = Device.next(levels);
        assertEquals("Hard", Device.text(quiz, R.id.Header));
        assertEquals("*", quiz.getIntent().getStringExtra("operation"));

        // A fresh level list, so its queue of started intents holds only what back and home start.
        levels = Device.launch(new Intent(app, LevelListActivity.class).putExtra("btnName", "Game").putExtra("add", 2));
        levels.onBackPressed();
        assertEquals(MathemeticActivity.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
        Device.tap(levels.findViewById(R.id.level__home));
        assertEquals(DashboardActivity.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachOperationAsksTwentyQuestionsAndScoresTheTaps() {
        // Each pair holds the operation symbol and the key of the extra that the result intent is
        // expected to carry the level name under.
        String[][] operations = {{"+", "Addition"}, {"-", "Substration"}, {"*", "Multiplication"}, {"/", "Division"}};
        for (int op = 0; op < 4; op++) {
            // op % 3 gives levels 0, 1, 2, 0, so every header is met.
            int level = op % 3;
            MCQsActivity quiz = Device.launch(quiz(operations[op][0], level));
            assertEquals(new String[]{"Easy", "Medium", "Hard"}[level], Device.text(quiz, R.id.Header));
            assertEquals("0/20", Device.text(quiz, R.id.txt_counter));
            assertEquals("20", Device.text(quiz, R.id.addition_tv_score));
            // Only the addition quiz runs without a mistake; the others make one wrong tap first.
            boolean perfect = op == 0;
            if (!perfect) {
                String question = Play.answer(quiz);
                View wrong = quiz.findViewById(Play.OPTIONS[Play.option(quiz, false)]);
                // performClick without idling, so the error sound can be checked before the shake
                // animation runs.
                wrong.performClick();
                assertTrue(quiz.sPlayer.isPlaying());
                Device.idle(1000);
                assertTrue(shadowOf(wrong).getAnimations().contains(quiz.animvibrate));
                assertEquals(question, Play.answer(quiz));
                assertEquals("0/20", Device.text(quiz, R.id.txt_counter));
                // One wrong tap takes the score from 20 to 19 and greys the third star.
                assertEquals("19", Device.text(quiz, R.id.addition_tv_score));
                assertEquals(WHITE, Device.image(quiz, R.id.addition_iv_star3));
            }
            for (int i = 1; i <= 20; i++) {
                Play.tapOption(quiz, true);
                // The counter is read only before the last tap, since the twentieth answer
                // finishes the quiz.
                if (i < 20) {
                    assertEquals(i + "/20", Device.text(quiz, R.id.txt_counter));
                }
            }
            assertTrue(quiz.isFinishing());
            Intent result = shadowOf(quiz).getNextStartedActivity();
            assertEquals(ResultOfMCQsActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(perfect ? "20" : "19", result.getStringExtra("score"));
            // A perfect 20 is expected to give 3 stars and 19 to give 2.
            assertEquals(perfect ? 3 : 2, result.getIntExtra("star", -1));
            assertEquals(new String[]{"Easy", "Medium", "Hard"}[level], result.getStringExtra(operations[op][1]));
            assertEquals(level, result.getIntExtra("pos", -1));
            assertEquals(operations[op][0], result.getStringExtra("Alphabets"));
        }
    }

    @Test
    public void wrongTapsCanTakeTheScoreToZero() {
        MCQsActivity quiz = Device.launch(quiz("+", 1));
        for (int i = 0; i < 25; i++) {
            // Twenty-five wrong taps, more than the 20 points; the score is expected to stop at 0
            // rather than go negative.
            Play.tapOption(quiz, false);
        }
        assertEquals("0", Device.text(quiz, R.id.addition_tv_score));
        assertEquals(WHITE, Device.image(quiz, R.id.addition_iv_star1));
        for (int i = 0; i < 20; i++) {
            Play.tapOption(quiz, true);
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        // Twenty right answers after that are expected to still report score 0 and no stars.
        assertEquals("0", result.getStringExtra("score"));
        assertEquals(0, result.getIntExtra("star", -1));
    }

    @Test
    public void hintBlinksTheRightOptionOnly() {
        MCQsActivity quiz = Device.launch(quiz("/", 2));
        Device.tap(quiz.findViewById(R.id.mcq_hint));
        int right = Play.option(quiz, true);
        for (int i = 0; i < 4; i++) {
            View option = quiz.findViewById(Play.OPTIONS[i]);
            List<Animation> blinks = shadowOf(option).getAnimations();
            // Only the option holding the right answer is expected to carry the animright blink.
            assertEquals(i == right, blinks.contains(quiz.animright));
        }
        quiz.onBackPressed();
        Intent back = shadowOf(quiz).getNextStartedActivity();
        // Back from a "/" quiz is expected to return to the level list with "add" 3.
        assertEquals(3, back.getIntExtra("add", -1));
        assertEquals("Game", back.getStringExtra("btnName"));
    }

    @Test
    public void aRightTapDuringTheShakeLeavesOneMusicPlayer() {
        MCQsActivity quiz = Device.launch(quiz("-", 0));
        // A wrong tap then a right one with no idling, so the shake and the blink are both
        // pending.
        quiz.findViewById(Play.OPTIONS[Play.option(quiz, false)]).performClick();
        quiz.findViewById(Play.OPTIONS[Play.option(quiz, true)]).performClick();
        // Frame by frame: the shake ends first and brings the music back, then the blink.
        ShadowLooper frames = shadowOf(Looper.getMainLooper());
        // One queued task at a time until the music player exists again after the shake; the cap
        // of 100 stops the loop if it never does.
        for (int i = 0; i < 100 && quiz.player == null; i++) {
            frames.runOneTask();
        }
        MediaPlayer afterShake = quiz.player;
        assertTrue(afterShake.isPlaying());
        // Run further tasks until the counter moves, i.e. until the right answer has been handled.
        for (int i = 0; i < 100 && Device.text(quiz, R.id.txt_counter).equals("0/20"); i++) {
            frames.runOneTask();
        }
        // The player made after the shake must have been released (END) and a new one be playing,
        // so only one plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(afterShake).getState());
        assertTrue(quiz.player.isPlaying());
        assertEquals("1/20", Device.text(quiz, R.id.txt_counter));
    }

    /**
     * The "Addition" extra names the chapter; "Alphabets" carries the operation symbol.
     */
    Intent result(String score, int stars, int level) {
        return new Intent(app, ResultOfMCQsActivity.class).putExtra("score", score).putExtra("Addition", "Medium")
                .putExtra("star", stars).putExtra("pos", level).putExtra("Alphabets", "+");
    }

    @Test
    public void resultKeepsTheBestScoreAndStarsAndNavigates() {
        // Seeded so the totals have something besides the result being shown.
        store(4, 1, 10, 1);
        ResultOfMCQsActivity result = Device.launch(result("15", 2, 1));
        assertEquals("15", Device.text(result, R.id.result_tv_scoreans));
        assertEquals("15", Device.text(result, R.id.result_tv_highscore));
        // 25 is the 15 just saved plus the 10 stored at setup; the stars read 3 from 2 + 1.
        assertEquals("25", Device.text(result, R.id.result_tv_totalscore));
        assertEquals("3/360", Device.text(result, R.id.result_tv_totalstars));
        assertEquals("Result-Addition", Device.text(result, R.id.result_tv_chpt));
        assertEquals(ORANGE, Device.image(result, R.id.result_iv_star2));
        assertEquals(WHITE, Device.image(result, R.id.result_iv_star3));

        // A lower score keeps the stored best.
        ResultOfMCQsActivity worse = Device.launch(result("9", 1, 1));
        assertEquals("15", Device.text(worse, R.id.result_tv_highscore));
        // Read straight from the database, then from both lists, to see the kept best in each
        // place.
        assertEquals(15, db.SelectScore(1, 2));
        assertEquals(2, db.SelectStar(1, 2));
        LevelListActivity levels = Device.launch(new Intent(app, LevelListActivity.class).putExtra("btnName", "Game").putExtra("add", 0));
        assertEquals("15", Device.text(((ListView) levels.findViewById(R.id.add_listview)).getChildAt(1), R.id.tv_score));
        MathemeticActivity maths = Device.launch(new Intent(app, MathemeticActivity.class));
        View addition = ((ListView) maths.findViewById(R.id.chapterListView)).getChildAt(0);
        // Addition's two stars show as orange in the second image and white in the third.
        assertEquals(ORANGE, Device.image(addition, R.id.lv_iv2));
        assertEquals(WHITE, Device.image(addition, R.id.lv_iv3));

        Device.tap(worse.findViewById(R.id.result_btn_retry));
        Intent retry = shadowOf(worse).getNextStartedActivity();
        // Retry is expected to restart the same level and operation; next moves "pos" on from 1 to
        // 2.
        assertEquals(1, retry.getIntExtra("pos", -1));
        assertEquals("+", retry.getStringExtra("operation"));
        Device.tap(worse.findViewById(R.id.result_btn_next));
        assertEquals(2, shadowOf(worse).getNextStartedActivity().getIntExtra("pos", -1));
        Device.tap(worse.findViewById(R.id.result_btn_home));
        assertEquals(DashboardActivity.class.getName(), shadowOf(worse).getNextStartedActivity().getComponent().getClassName());
        Device.tap(worse.findViewById(R.id.result__home));
        assertEquals(DashboardActivity.class.getName(), shadowOf(worse).getNextStartedActivity().getComponent().getClassName());
        worse.onBackPressed();
        Intent back = shadowOf(worse).getNextStartedActivity();
        assertEquals(LevelListActivity.class.getName(), back.getComponent().getClassName());
        // Back is expected to reopen the addition level list ("add" 0).
        assertEquals(0, back.getIntExtra("add", -1));

        // A result whose caller sends no "Alphabets" extra still shows, and retry starts its quiz.
        ResultOfMCQsActivity plain = Device.launch(result("12", 2, 0).putExtra("Alphabets", (String) null));
        Device.tap(plain.findViewById(R.id.result_btn_retry));
        assertEquals("+", shadowOf(plain).getNextStartedActivity().getStringExtra("operation"));
        // A chapter extra the result screen does not recognise, and no star: retry is expected to
        // start no screen.
        ResultOfMCQsActivity other = Device.launch(new Intent(app, ResultOfMCQsActivity.class).putExtra("score", "8").putExtra("Power", "Easy"));
        Device.tap(other.findViewById(R.id.result_btn_retry));
        assertNull(shadowOf(other).getNextStartedActivity());

        ResultOfMCQsActivity zero = Device.launch(result("0", 0, 0));
        // Score 0 hides the next button; the earlier result with 9 keeps it visible.
        assertEquals(View.INVISIBLE, zero.findViewById(R.id.result_btn_next).getVisibility());
        assertEquals(View.VISIBLE, worse.findViewById(R.id.result_btn_next).getVisibility());
    }
}
