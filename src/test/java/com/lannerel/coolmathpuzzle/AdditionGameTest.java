/*
 * Robolectric tests for the addition grid game. A level's numbers are dealt into an n by n board
 * of boxes (n = level + 2), and a round is won when every row and column sum matches the answers
 * in the round's bank row. A local backtracking solver checks that the bank itself can be solved.
 * play drives the real screen with synthetic drag drops toward a solved grid, and the main looper
 * is advanced by hand to reach the timed win and next-round steps.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.handlers.QuestionBank;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AdditionGameTest {
    /**
     * Indexed by level: 0 simple, 1 medium, 2 hard, with ten rounds each. A bank row lists the n *
     * n numbers to place and then 2n answers. For level 0 that is 8 entries: numbers at 0 to 3
     * and, per SUMS, row answers at 5 and 7 and column answers at 6 and 4.
     */
    private static final String[][][] BANK = {QuestionBank.simpleQuestions, QuestionBank.mediumQuestions, QuestionBank.hardQuestions};
    /** Per level, the row entries the drop checks compare rows 1..n and then columns 1..n with. */
    private static final int[][][] SUMS = {{{5, 7}, {6, 4}}, {{9, 10, 11}, {14, 13, 12}}, {{16, 17, 18, 19}, {23, 21, 22, 20}}};
    private AdditionGameActivity a;

    @Before
    public void setUp() {
        // Without media info for the clap resource the shadow player cannot use that data source.
        // The 5000 ms duration outlasts the 3 s the tests wait, so a player no longer playing at 3
        // s was stopped by the game, not by reaching the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.clap),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        a = Robolectric.buildActivity(AdditionGameActivity.class).setup().get();
    }

    // Every bank row holds numbers 1..16 and its questions can be placed so every drop check passes.
    @Test
    public void everyRoundOfEveryLevelIsSolvable() {
        for (int level = 0; level < 3; level++) {
            int n = level + 2;
            assertEquals(10, BANK[level].length);
            for (String[] row : BANK[level]) {
                assertEquals(n * n + 2 * n, row.length);
                // Numbers must lie in 1 to 16 because a box takes its tile from
                // questionImages[number - 1].
                for (String s : row) assertTrue(s, Integer.parseInt(s) >= 1 && Integer.parseInt(s) <= 16);
                // solve returns null when no arrangement meets every answer, so any unsolvable
                // round fails here.
                assertNotNull(Arrays.toString(row), solve(row, level));
            }
        }
    }

    // No rotation that populateQuestions draws deals a round of any level already solved.
    @Test
    public void noRoundIsDealtSolved() {
        RadioButton[] modes = {a.simpleRadioButton, a.mediumRadioButton, a.hardRadioButton};
        for (int level = 0; level < 3; level++) {
            modes[level].performClick();
            for (int round = 0; round < 10; round++) {
                Set<Integer> drawn = new HashSet<>();
                // populateQuestions is repeated until n * n distinct selectedIndex values have
                // been seen, so every rotation is checked. The loop relies on selectedIndex
                // reaching that many values.
                while (drawn.size() < (level + 2) * (level + 2)) {
                    a.populateQuestions(round);
                    drawn.add(a.selectedIndex);
                    // The freshly dealt boxes must not already meet every answer.
                    assertFalse(level + "/" + round + "/" + a.selectedIndex, passes(nums(boxes(level)), BANK[level][round], level));
                }
            }
        }
    }

    // Pressing a box starts its drag; a drop swaps the two numbers and their tiles, other drag events do not.
    @Test
    public void dropSwapsNumbersAndTiles() {
        TextView[] b = boxes(0);
        for (TextView t : b) assertEquals(a.questionImages[num(t) - 1], tile(t));
        String x = b[0].getText().toString(), y = b[3].getText().toString();
        assertNotEquals(x, y);
        // ACTION_DOWN is consumed to start the drag, while ACTION_MOVE is left unhandled.
        assertTrue(b[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertFalse(b[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0)));
        // DRAG_ENTERED is accepted but must not change either box's text.
        assertTrue(b[3].dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENTERED, b[0])));
        assertEquals(x, b[0].getText().toString());
        drop(b[0], b[3]);
        assertEquals(y, b[0].getText().toString());
        assertEquals(x, b[3].getText().toString());
        // After the swap, each box's tile still matches its new number, so tiles move together
        // with the numbers.
        assertEquals(a.questionImages[num(b[0]) - 1], tile(b[0]));
        assertEquals(a.questionImages[num(b[3]) - 1], tile(b[3]));
    }

    // Solving by drops on each board: clap, win layout, green and that board's tick at 1 s; next round and plus at 3 s.
    @Test
    public void solvingARoundWinsAndDealsTheNext() {
        RadioButton[] modes = {a.simpleRadioButton, a.mediumRadioButton, a.hardRadioButton};
        TextView[] plus = {a.plusBox22, a.plusBox33, a.plusBox44};
        for (int level = 0; level < 3; level++) {
            modes[level].performClick();
            // Each radio click resets the round to 0. So on every level the solved round is round
            // 0, its indicator is index 0 and the next round is 1.
            play(level);
            // Waiting 999 ms and then 1 ms pins the win reveal to exactly 1000 ms after the final
            // drop.
            idle(999);
            assertEquals(View.INVISIBLE, a.waoAnimLayout.getVisibility());
            idle(1);
            assertEquals(View.VISIBLE, a.waoAnimLayout.getVisibility());
            assertTrue(a.mediaPlayer.isPlaying());
            assertEquals(R.raw.clap, shadowOf(a.mediaPlayer).getSourceResId());
            assertEquals(color(R.color.green), color(a.scoreIndicatorArray[0]));
            // Only the current level's plus box turns into a tick; the other two keep the plus
            // drawable.
            for (TextView p : plus) assertEquals(p == plus[level] ? R.drawable.tick : R.drawable.plus, tile(p));
            // Another 2000 ms reaches 3000 ms after the drop, when the win layout hides, the sound
            // stops and round 1 is dealt.
            idle(2000);
            assertEquals(View.INVISIBLE, a.waoAnimLayout.getVisibility());
            assertFalse(a.mediaPlayer.isPlaying());
            assertEquals(1, a.currentRound);
            assertEquals(R.drawable.plus, tile(plus[level]));
            // Compared sorted, since the deal may place the numbers in any boxes.
            assertArrayEquals(questions(level, 1), sorted(boxes(level)));
        }
    }

    // Ten medium, then ten simple rounds turn their indicators green; after each tenth play starts over on simple round 0.
    @Test
    public void afterTheTenthRoundPlayReturnsToSimple() {
        a.mediumRadioButton.performClick();
        // Starts on medium. The second pass plays simple, which the first pass must have returned
        // to.
        for (int level : new int[] {1, 0}) {
            for (int round = 0; round < 10; round++) {
                play(level);
                idle(1000);
                // The indicator for round r is index r, so ten rounds turn indices 0 to 9 green in
                // order.
                assertEquals(color(R.color.green), color(a.scoreIndicatorArray[round]));
                idle(2000);
            }
            assertTrue(a.simpleRadioButton.isChecked());
            assertEquals(View.VISIBLE, a.simpleLayout.getVisibility());
            assertEquals(View.INVISIBLE, a.mediumLayout.getVisibility());
            assertEquals(View.INVISIBLE, a.waoAnimLayout.getVisibility());
            assertEquals(0, a.currentRound);
            for (TextView t : a.scoreIndicatorArray) assertEquals(color(R.color.red), color(t));
            assertArrayEquals(questions(0, 0), sorted(boxes(0)));
        }
    }

    // A level change shows only its board, deals round 0 and resets the indicators; home opens the menu.
    @Test
    public void levelChangeResetsAndHomeOpensMenu() {
        play(0);
        idle(3000);
        assertEquals(1, a.currentRound);
        a.hardRadioButton.performClick();
        assertEquals(View.INVISIBLE, a.simpleLayout.getVisibility());
        assertEquals(View.INVISIBLE, a.mediumLayout.getVisibility());
        assertEquals(View.VISIBLE, a.hardLayout.getVisibility());
        assertEquals(0, a.currentRound);
        assertEquals(color(R.color.red), color(a.scoreIndicatorArray[0]));
        assertArrayEquals(questions(2, 0), sorted(boxes(2)));
        for (TextView t : boxes(2)) assertEquals(a.questionImages[num(t) - 1], tile(t));
        a.mediumRadioButton.performClick();
        assertEquals(View.INVISIBLE, a.hardLayout.getVisibility());
        assertEquals(View.VISIBLE, a.mediumLayout.getVisibility());
        assertArrayEquals(questions(1, 0), sorted(boxes(1)));

        // backButton is the screen's home control: the started intent must name MainActivity, and
        // this screen must be finishing.
        a.backButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Moves the current round's numbers into a passing arrangement by drops, stopping once it passes. */
    private void play(int level) {
        // The round is read from the activity, so play solves whatever round is currently dealt.
        String[] row = BANK[level][a.currentRound];
        int[] target = solve(row, level);
        TextView[] b = boxes(level);
        // Positions are filled in order. Boxes before i already hold their target values, so the
        // search for target[i] starts at i. Example: if target[0] is 3 and box 2 shows 3, box 2 is
        // dropped onto box 0 and the two swap. The loop stops as soon as the board passes, which
        // can happen before every box matches the target.
        for (int i = 0; !passes(nums(b), row, level); i++) {
            int j = i;
            while (num(b[j]) != target[i]) j++;
            if (j != i) drop(b[j], b[i]);
        }
    }

    /**
     * Sorts the round's numbers so equal values sit together, then fills g cell by cell. It
     * returns the first passing grid, or null if there is none.
     */
    private static int[] solve(String[] row, int level) {
        int[] q = new int[(level + 2) * (level + 2)], g = new int[q.length];
        for (int k = 0; k < q.length; k++) q[k] = Integer.parseInt(row[k]);
        Arrays.sort(q);
        return place(q, new boolean[q.length], g, 0, row, level) ? g : null;
    }

    /** Backtracking by cells, giving up on a row as soon as its sum misses its answer. */
    private static boolean place(int[] q, boolean[] used, int[] g, int k, String[] row, int level) {
        int n = level + 2;
        // When k completes a row, that row's sum is checked before going deeper. For level 0 at k
        // = 2, the row is 0, and g[0] + g[1] must equal the answer at index 5.
        if (k > 0 && k % n == 0) {
            int r = k / n - 1, s = 0;
            for (int c = 0; c < n; c++) s += g[r * n + c];
            if (s != Integer.parseInt(row[SUMS[level][0][r]])) return false;
        }
        // In a full grid every row has already been checked, so passes is what adds the column
        // answers.
        if (k == g.length) return passes(g, row, level);
        for (int u = 0; u < q.length; u++) {
            // A value equal to the previous one is skipped while the previous copy is still
            // unused, so duplicate numbers are not tried twice in the same cell.
            if (used[u] || (u > 0 && q[u] == q[u - 1] && !used[u - 1])) continue;
            used[u] = true;
            g[k] = q[u];
            if (place(q, used, g, k + 1, row, level)) return true;
            used[u] = false;
        }
        return false;
    }

    /**
     * g is row-major, so column i reads g[j * n + i]. Row i is compared with the answer at
     * SUMS[level][0][i], and column i with the answer at SUMS[level][1][i].
     */
    private static boolean passes(int[] g, String[] row, int level) {
        int n = level + 2;
        for (int i = 0; i < n; i++) {
            int r = 0, c = 0;
            for (int j = 0; j < n; j++) {
                r += g[i * n + j];
                c += g[j * n + i];
            }
            if (r != Integer.parseInt(row[SUMS[level][0][i]]) || c != Integer.parseInt(row[SUMS[level][1][i]])) return false;
        }
        return true;
    }

    private TextView[] boxes(int level) {
        int n = level + 2;
        TextView[] b = new TextView[n * n];
        for (int k = 0; k < b.length; k++)
            b[k] = a.findViewById(a.getResources().getIdentifier(String.format("qBox%d%d%02d", n, n, k + 1), "id", a.getPackageName()));
        return b;
    }

    private static int[] questions(int level, int round) {
        int[] q = new int[(level + 2) * (level + 2)];
        for (int k = 0; k < q.length; k++) q[k] = Integer.parseInt(BANK[level][round][k]);
        Arrays.sort(q);
        return q;
    }

    private static int[] nums(TextView[] b) {
        int[] v = new int[b.length];
        for (int k = 0; k < b.length; k++) v[k] = num(b[k]);
        return v;
    }

    private static int[] sorted(TextView[] b) {
        int[] v = nums(b);
        Arrays.sort(v);
        return v;
    }

    private static int num(TextView t) {
        return Integer.parseInt(t.getText().toString());
    }

    /**
     * Reads the resource id the background drawable was created from, as recorded by Robolectric's
     * drawable shadow.
     */
    private static int tile(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * This overload resolves a color resource. The static one below reads the color of a view's
     * background, which must be a ColorDrawable.
     */
    private int color(int res) {
        return a.getResources().getColor(res, null);
    }

    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static DragEvent event(int action, View source) {
        // Builds a drag event at the origin that carries source as its local state and has no clip
        // data.
        return DragEvent.obtain(action, 0, 0, 0, 0, 0, source, null, null, null, null, false);
    }

    private static void drop(View source, View target) {
        target.dispatchDragEvent(event(DragEvent.ACTION_DROP, source));
    }

    /**
     * Runs the main-looper tasks due within the given time and advances the shadow clock, so
     * posted delays fire only when a test lets time pass.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
