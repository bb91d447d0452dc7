/*
 * Drives GuessNumberActivity under Robolectric through its eight pages: page 1, six cards and the
 * result page. It clicks the activity's own buttons and, after every click, checks that exactly
 * one page is visible. play answers each card by one bit of a number, so the result shown must be
 * that number. JUnit builds a new test instance, and so a new activity, for each test method, so
 * no state such as step carries over between tests.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuessNumberTest {
    /**
     * Index i holds page i + 1, so LLResult is page 8; click and the card test both rely on this
     * order.
     */
    private static final int[] PAGES = {R.id.LLGuess1, R.id.LLGuess2, R.id.LLGuess3, R.id.LLGuess4,
            R.id.LLGuess5, R.id.LLGuess6, R.id.LLGuess7, R.id.LLResult};
    private final GuessNumberActivity a = Robolectric.buildActivity(GuessNumberActivity.class).setup().get();

    /** Clicks a button and checks that only page (1-7, 8 = LLResult) is visible afterwards. */
    private void click(View button, int page) {
        button.performClick();
        for (int i = 0; i < PAGES.length; i++) {
            // Every page is checked, not only the target, so a click that shows the next page but
            // leaves the old one visible also fails.
            assertEquals("page " + (i + 1) + " after moving to " + page, i + 1 == page,
                    a.findViewById(PAGES[i]).getVisibility() == View.VISIBLE);
        }
    }

    /** Plays one game from page 1: answers Yes on the cards whose bit is set in number. */
    private String play(int number) {
        View[] yes = {a.yesButton2, a.yesButton3, a.yesButton4, a.yesButton5, a.yesButton6, a.yesButton7};
        View[] no = {a.noButton2, a.noButton3, a.noButton4, a.noButton5, a.noButton6, a.noButton7};
        // Leaves page 1 for the first card, page 2, before any answers are given.
        click(a.okButton1, 2);
        // The card on page i + 2 stands for bit i, and either answer moves to page i + 3, so the
        // sixth answer lands on page 8. For 37 (binary 100101) this is Yes on pages 2, 4 and 7 and
        // No on pages 3, 5 and 6.
        for (int i = 0; i < 6; i++) click(((number >> i) & 1) == 1 ? yes[i] : no[i], i + 3);
        return ((TextView) a.findViewById(R.id.tvResult)).getText().toString();
    }

    private static List<Integer> numbers(String text) {
        List<Integer> out = new ArrayList<>();
        // Collects every run of digits in order, so a text listing "1, 3, 5" gives [1, 3, 5].
        Matcher m = Pattern.compile("\\d+").matcher(text);
        while (m.find()) out.add(Integer.parseInt(m.group()));
        return out;
    }

    @Test // 37 on the first game, OK back to page 1 with step 0, then 22 on a second game.
    public void guessesNumberThenOkStartsNewGame() {
        assertTrue(a.findViewById(R.id.LLGuess1).getVisibility() == View.VISIBLE);
        assertEquals("37", play(37));
        // OK on the result page must go back to page 1 and clear step, or the second game's
        // answers would be read at the wrong cards.
        click(a.okButton2, 1);
        assertEquals(0, a.step);
        assertEquals("22", play(22));
    }

    @Test // No on every card gives 64.
    public void noOnEveryCardShows64() {
        // With no bit set the sum is 0. The cards only cover 1..63, so 64 is the one number that
        // appears on none of them.
        assertEquals("64", play(0));
    }

    @Test // Reset on each card page returns to page 1 with step 0; the next game is not skewed.
    public void resetOnEachPageRestartsFromStepZero() {
        View[] yes = {a.yesButton2, a.yesButton3, a.yesButton4, a.yesButton5, a.yesButton6};
        View[] reset = {a.resetButton2, a.resetButton3, a.resetButton4, a.resetButton5, a.resetButton6, a.resetButton7};
        for (int page = 2; page <= 7; page++) {
            click(a.okButton1, 2);
            // Reaching page p takes p - 2 Yes answers. The reset is then pressed on every card
            // from the first one to the last.
            for (int i = 0; i < page - 2; i++) click(yes[i], i + 3);
            click(reset[page - 2], 1);
            assertEquals("step after reset on page " + page, 0, a.step);
        }
        // All six answers Yes must still give 63, which proves that the earlier resets left no
        // partial step behind.
        assertEquals("63", play(63));
    }

    @Test // Home opens the main menu and finishes the game.
    public void homeOpensMainMenuAndFinishes() {
        a.homeButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test // Page 1 asks for 1..64; card N lists exactly the numbers 1..63 with bit 2^(N-2) set.
    public void cardsListNumbersWithTheirBitSet() {
        // The first child of page 1 must mention exactly the numbers 1 and 64, in that order.
        assertEquals(List.of(1, 64), numbers(((TextView) ((ViewGroup) a.findViewById(R.id.LLGuess1)).getChildAt(0)).getText().toString()));
        for (int page = 2; page <= 7; page++) {
            ViewGroup layout = a.findViewById(PAGES[page - 1]);
            List<Integer> shown = new ArrayList<>();
            for (int c = 0; c < layout.getChildCount(); c++) {
                // Only TextView children are read, in layout order, so the numbers must also
                // appear in ascending order across the card's rows.
                if (layout.getChildAt(c) instanceof TextView t) shown.addAll(numbers(t.getText().toString()));
            }
            List<Integer> expected = new ArrayList<>();
            // For page 3 the bit is 2, giving 2, 3, 6, 7, 10 and so on. Every card lists 32
            // numbers.
            for (int n = 1; n <= 63; n++) if ((n & (1 << (page - 2))) != 0) expected.add(n);
            assertEquals("card on page " + page, expected, shown);
        }
    }
}
