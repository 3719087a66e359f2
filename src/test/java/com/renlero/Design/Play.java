/*
 * Reads the question off a quiz screen and picks an option, so that tests can answer rightly or
 * wrongly without knowing the question. answer() handles both quiz modes: in picture mode it finds
 * the shown drawable in the AForApple array and turns its index into a letter, and otherwise it
 * works out the sum from up to five text views. option() compares each label with that answer, and
 * tapOption() taps the button with the same index.
 */
package com.renlero.Design;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A child's part in a quiz: read the question on screen and tap an option.
 */
public class Play {
    /**
     * Tap targets; index i matches LABELS[i], which holds the option's text.
     */
    static final int[] OPTIONS = {R.id.mo_ib_option1, R.id.mo_ib_option2, R.id.mo_ib_option3, R.id.mo_ib_option4};
    static final int[] LABELS = {R.id.mo_tv_option1, R.id.mo_tv_option2, R.id.mo_tv_option3, R.id.mo_tv_option4};

    /** The right answer: the sum as shown, or the letter of the picture. */
    public static String answer(Activity quiz) {
        ImageView picture = quiz.findViewById(R.id.addition_iv_alphabets);
        // A visible picture marks the letter quiz; otherwise the question is a sum.
        if (picture.getVisibility() == ImageView.VISIBLE) {
            int shown = shadowOf(picture.getDrawable()).getCreatedFromResId();
            TypedArray pictures = quiz.getResources().obtainTypedArray(R.array.AForApple);
            for (int i = 0; i < pictures.length(); i++) {
                if (pictures.getResourceId(i, -1) == shown) {
                    // The array index gives the letter, e.g. index 2 gives "C".
                    return String.valueOf((char) ('A' + i));
                }
            }
            throw new AssertionError("unknown picture");
        }
        List<String> tokens = new ArrayList<>();
        for (int id : new int[]{R.id.additon_tv_op1, R.id.additon_tv_op, R.id.additon_tv_op2, R.id.addition_tv_ope, R.id.addition_tv_op3}) {
            String token = ((TextView) quiz.findViewById(id)).getText().toString();
            // Empty views are skipped, so a two-operand sum yields three tokens.
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        int value = Integer.parseInt(tokens.get(0));
        // Evaluated left to right with no precedence, e.g. 2 + 3 * 4 gives 20; division is
        // integer, and any symbol other than +, - or * divides.
        for (int i = 1; i < tokens.size(); i += 2) {
            int operand = Integer.parseInt(tokens.get(i + 1));
            switch (tokens.get(i)) {
                case "+": value += operand; break;
                case "-": value -= operand; break;
                case "*": value *= operand; break;
                default: value /= operand;
            }
        }
        return String.valueOf(value);
    }

    /** The option slot (0 to 3) whose label is, or is not, the right answer. */
    public static int option(Activity quiz, boolean right) {
        String answer = answer(quiz);
        for (int i = 0; i < 4; i++) {
            // The first slot in order that matches wins; with right false, that is the first label
            // differing from the answer.
            if (((TextView) quiz.findViewById(LABELS[i])).getText().toString().equals(answer) == right) {
                return i;
            }
        }
        throw new AssertionError("no such option");
    }

    public static void tapOption(Activity quiz, boolean right) {
        Device.tap(quiz.findViewById(OPTIONS[option(quiz, right)]));
    }
}
