/*
 * Robolectric tests that drive the English screens: the list of three games, the picture letter
 * quiz and the spelling word game. Each test launches a screen through Device with an Intent and
 * its extras, acts through the Device and Play helpers, and checks views, toasts, dialogs and the
 * Intent of the next started screen. The word-game helpers read the target word from the hint
 * toast, compare the four dealt letter buttons with its sorted first four letters, and tap letters
 * in order. Spell checker verdicts are fed by calling onGetSuggestions directly on the activity.
 */
package com.renlero.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.textservice.SuggestionsInfo;
import android.widget.Button;
import android.widget.ListView;

import com.renlero.ArticalActivity;
import com.renlero.DB_Helper.DB_Spelling;
import com.renlero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class EnglishTest {
    /**
     * Letter buttons that the child taps; spell() looks through them in this order.
     */
    static final int[] LETTERS = {R.id.tvop1, R.id.tvop2, R.id.tvop3, R.id.tvop4};
    /**
     * Answer slots, filled left to right; the test expects slot i to hold letter i after each tap.
     */
    static final int[] SLOTS = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};
    Application app;

    @Before
    public void setUp() {
        // Must run before any launch, so that media players get a 1000 ms duration and the speech
        // shadow has US English available.
        Device.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void englishListShowsItsThreeGamesAndOpensEach() {
        LevelListActivity english = Device.launch(new Intent(app, LevelListActivity.class).putExtra("btnName", "English"));
        ListView list = english.findViewById(R.id.add_listview);
        String[] titles = {"A4-apple", "Word Game", "Articles"};
        int[] symbols = {R.drawable.ll_a4apple, R.drawable.ll_fillword, R.drawable.ll_artical};
        Class<?>[] games = {MCQsActivity.class, WordGameActivity.class, ArticalActivity.class};
        // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees only
        // the screen that its own tap started.
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], Device.text(list.getChildAt(i), R.id.tv_chapter));
            assertEquals(symbols[i], Device.image(list.getChildAt(i), R.id.cl_iv_levelsymbol));
            Device.tapRow(list, i);
            assertEquals(games[i].getName(), shadowOf(english).getNextStartedActivity().getComponent().getClassName());
        }
        english.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(english).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void letterQuizAsksTwentyPicturesThenReturnsToTheEnglishList() {
        // The "Alphabets" game type is expected to hide the operator view, since the question is a
        // picture and not a sum.
        MCQsActivity quiz = Device.launch(new Intent(app, MCQsActivity.class).putExtra("GameType", "Alphabets").putExtra("operation", "A"));
        assertEquals(View.GONE, quiz.findViewById(R.id.additon_tv_op).getVisibility());
        for (int i = 0; i < 20; i++) {
            HashSet<String> labels = new HashSet<>();
            for (int label : Play.LABELS) {
                labels.add(Device.text(quiz, label));
            }
            // Four distinct labels, one of them the letter Play.answer derives from the picture.
            assertEquals(4, labels.size());
            assertTrue(labels.contains(Play.answer(quiz)));
            Play.tapOption(quiz, true);
        }
        Intent back = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LevelListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("English", back.getStringExtra("btnName"));
    }

    /**
     * The text of the latest toast after a hint tap is taken as the word being asked.
     */
    String hint(WordGameActivity game) {
        Device.tap(game.findViewById(R.id.word_hint));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Sorting makes the check independent of the order in which letters were dealt, e.g. buttons
     * P, A, O, S give "AOPS".
     */
    static String dealt(WordGameActivity game) {
        char[] letters = new char[4];
        for (int i = 0; i < 4; i++) {
            letters[i] = Device.text(game, LETTERS[i]).charAt(0);
        }
        Arrays.sort(letters);
        return new String(letters);
    }

    static String sorted(String word) {
        // Only the first four letters count, as the game has four slots; a shorter word throws
        // StringIndexOutOfBoundsException here.
        char[] letters = word.substring(0, 4).toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    static void spell(WordGameActivity game, String word) {
        for (int i = 0; i < 4; i++) {
            for (int id : LETTERS) {
                Button letter = game.findViewById(id);
                // The isEnabled check skips a button already used, so a word with a repeated
                // letter takes the second matching button; if none matches, nothing is tapped and
                // the slot assertion fails.
                if (letter.isEnabled() && letter.getText().toString().equals(word.substring(i, i + 1))) {
                    Device.tap(letter);
                    break;
                }
            }
            assertEquals(word.substring(i, i + 1), Device.text(game, SLOTS[i]));
        }
        assertEquals(word.substring(0, 4), Device.text(game, R.id.edInput));
    }

    @Test
    public void wordGameDealsDatabaseWordsAndFollowsTheSpellChecker() {
        WordGameActivity game = Device.launch(new Intent(app, WordGameActivity.class));
        AlertDialog off = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SPELLCHECKER IS OFF!", shadowOf(off).getTitle().toString());

        DB_Spelling words = new DB_Spelling(app);
        String word = hint(game);
        // The hint must match the row of DB_Spelling selected by the game's current intspelID.
        assertEquals(words.SelectSpelling(game.intspelID), word);
        assertEquals(sorted(word), dealt(game));

        // The child spells the word; each letter fills the next slot.
        spell(game, word);

        // A verdict with suggestions: the error sound, and the same word again.
        game.onGetSuggestions(new SuggestionsInfo[]{new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO, new String[]{"soap"})});
        assertTrue(game.sPlayer.isPlaying());
        assertEquals(word, hint(game));
        assertEquals(sorted(word), dealt(game));
        // An empty first slot shows that the attempt was cleared after the verdict.
        assertEquals("", Device.text(game, R.id.tv1));

        // Letters in another order that the checker finds nothing to say about are still wrong.
        String other = word.substring(1) + word.charAt(0);
        // A rotation, e.g. "soap" becomes "oaps": the same dealt letters, placed in another order.
        spell(game, other);
        game.onGetSuggestions(new SuggestionsInfo[]{new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, null)});
        assertEquals(word, hint(game));
        assertEquals("", Device.text(game, R.id.tv1));

        // The word is in the dictionary: the next word is dealt, and the last wraps to the first.
        int id = game.intspelID;
        // id is read before the right answer, since the verdict moves intspelID on.
        spell(game, word);
        game.onGetSuggestions(new SuggestionsInfo[]{new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, null)});
        // Expected next id: id + 1, or 1 when id is already SelectMaxSpelling().
        String next = words.SelectSpelling(id == words.SelectMaxSpelling() ? 1 : id + 1);
        assertEquals(next, hint(game));
        assertEquals(sorted(next), dealt(game));
        // Forcing the id to the last row makes the next right answer exercise the wrap back to row
        // 1; the word on screen is still next.
        game.intspelID = words.SelectMaxSpelling();
        spell(game, next);
        game.onGetSuggestions(new SuggestionsInfo[]{new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, null)});
        assertEquals(words.SelectSpelling(1), hint(game));

        Device.tap(game.findViewById(R.id.tvop1));
        // A tapped letter is expected to stay disabled until Reset.
        assertFalse(game.findViewById(R.id.tvop1).isEnabled());
        Device.tap(game.findViewById(R.id.word_reset));
        assertTrue(game.findViewById(R.id.tvop1).isEnabled());
        assertEquals("", Device.text(game, R.id.tv1));
        assertEquals(sorted(words.SelectSpelling(1)), dealt(game));
        // After Reset the attempt starts afresh: the letter tapped before it is gone.
        spell(game, words.SelectSpelling(1));

        game.onBackPressed();
        // Back is expected to return to the English list through the "btnName" extra.
        assertEquals("English", shadowOf(game).getNextStartedActivity().getStringExtra("btnName"));
    }
}
