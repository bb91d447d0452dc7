/*
 * Exercises MagicSquarePracticeActivity, where numbered tiles are dropped onto the cells of a 3x3,
 * 5x5 or 7x7 board. Each drop is simulated by dispatching a synthetic ACTION_DROP event to the
 * cell. Views are looked up by resource names built from a kind, the board size and an index.
 * siamese produces a known magic arrangement used to finish a board. assertSums recomputes every
 * line sum from the cells' text and compares it with the labels, and assertFresh checks the state
 * after a refresh. The looper is idled in steps to pin when the delayed refresh after a solved
 * board happens.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MagicSquarePracticeTest {
    /**
     * Compared verbatim with the latest toast, so any change to the message text breaks these
     * tests.
     */
    private static final String DONE = "Great ! you completed this puzzle !!";

    private static TextView view(MagicSquarePracticeActivity a, String kind, int n, int i) {
        // The size appears twice and the index is zero-padded, so cell 49 of the 7x7 board is
        // "prac7749" and tile 1 of the 3x3 board is "pracNum3301".
        String name = String.format("%s%d%d%02d", kind, n, n, i);
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    private static void drop(TextView tile, TextView cell) {
        // The tile travels only as the event's local state. All coordinates, the clip data and the
        // description are empty, and the result flag is false.
        cell.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, tile, null, null, null, null, false));
    }

    // Siamese method: g[cell] = 0-based index of the tile that goes there.
    private static int[] siamese(int n) {
        int[] g = new int[n * n];
        // Starts in the top row's middle column and moves up and right with wrap-around, except
        // after every n-th placement, where it moves one row down instead. For n = 3 this gives
        // tiles 8 1 6 / 3 5 7 / 4 9 2. Since the dealt tiles are first + (k - 1) * step, every
        // line then sums to 3 * first + 12 * step.
        for (int k = 0, r = 0, c = n / 2; k < n * n; k++) {
            g[r * n + c] = k;
            if (k % n == n - 1) r = (r + 1) % n;
            else { r = (r + n - 1) % n; c = (c + 1) % n; }
        }
        return g;
    }

    // Drops tile order[i] + 1 on cell i + 1, in cell order.
    private static void fill(MagicSquarePracticeActivity a, int n, int[] order) {
        // order must be a permutation of 0..n*n-1, so each tile is dropped exactly once and every
        // cell receives one tile.
        for (int i = 0; i < n * n; i++) drop(view(a, "pracNum", n, order[i] + 1), view(a, "prac", n, i + 1));
    }

    // Labels as updateSums lays them out: diagonal, columns, anti-diagonal, rows, then mirrored.
    private static void assertSums(MagicSquarePracticeActivity a, int n) {
        int[] g = new int[n * n];
        for (int i = 0; i < n * n; i++) {
            String t = view(a, "prac", n, i + 1).getText().toString();
            // An empty cell counts as 0, which lets this check run on a partly filled board.
            g[i] = t.isEmpty() ? 0 : Integer.parseInt(t);
        }
        int[] rows = new int[n], cols = new int[n];
        int d1 = 0, d2 = 0;
        for (int i = 0; i < n * n; i++) {
            rows[i / n] += g[i];
            cols[i % n] += g[i];
            // i / n is the row and i % n the column. The main diagonal has row equal to column,
            // and the anti-diagonal has row + column = n - 1.
            if (i / n == i % n) d1 += g[i];
            if (i / n + i % n == n - 1) d2 += g[i];
        }
        // Labels are numbered from 1 to 4n + 4 (16 for n = 3). The second half repeats both
        // diagonals but lists the columns and rows in reverse order.
        int l = 1;
        for (int half = 0; half < 2; half++) {
            assertEquals(String.valueOf(d1), view(a, "pracAns", n, l++).getText().toString());
            for (int j = 0; j < n; j++) assertEquals(String.valueOf(cols[half == 0 ? j : n - 1 - j]), view(a, "pracAns", n, l++).getText().toString());
            assertEquals(String.valueOf(d2), view(a, "pracAns", n, l++).getText().toString());
            for (int j = 0; j < n; j++) assertEquals(String.valueOf(rows[half == 0 ? j : n - 1 - j]), view(a, "pracAns", n, l++).getText().toString());
        }
    }

    // Fresh board of level n: cells empty, labels "0", tiles visible and dealt as an arithmetic run.
    private static void assertFresh(MagicSquarePracticeActivity a, int n) {
        for (int i = 1; i <= n * n; i++) assertEquals("", view(a, "prac", n, i).getText().toString());
        // A fresh board shows 4n + 4 sum labels, all "0", which matches the layout that assertSums
        // expects.
        for (int i = 1; i <= 4 * n + 4; i++) assertEquals("0", view(a, "pracAns", n, i).getText().toString());
        int first = Integer.parseInt(view(a, "pracNum", n, 1).getText().toString());
        int step = Integer.parseInt(view(a, "pracNum", n, 2).getText().toString()) - first;
        // The first tile and the step are each between 1 and 9. For example, first 2 and step 3
        // give tiles 2, 5, 8, ... up to 26 on the 3x3 board.
        assertTrue(first >= 1 && first <= 9 && step >= 1 && step <= 9);
        for (int k = 1; k <= n * n; k++) {
            TextView tile = view(a, "pracNum", n, k);
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertEquals(String.valueOf(first + (k - 1) * step), tile.getText().toString());
        }
    }

    private static MagicSquarePracticeActivity start() {
        return Robolectric.buildActivity(MagicSquarePracticeActivity.class).setup().get();
    }

    // A drop copies the tile's number into the cell, hides the tile and updates every sum label.
    @Test
    public void dropPlacesNumberHidesTileAndShowsSums() {
        MagicSquarePracticeActivity a = start();
        TextView tile = view(a, "pracNum", 3, 4), cell = view(a, "prac", 3, 1);
        drop(tile, cell);
        assertEquals(tile.getText().toString(), cell.getText().toString());
        assertEquals(View.INVISIBLE, tile.getVisibility());
        // This checks sums after a single placement, where only one row, one column and the main
        // diagonal hold a non-zero value.
        assertSums(a, 3);
        // Cells 5 and 6 are the centre and the middle right cell. This adds values to the
        // anti-diagonal and to a second column.
        drop(view(a, "pracNum", 3, 9), view(a, "prac", 3, 5));
        drop(view(a, "pracNum", 3, 2), view(a, "prac", 3, 6));
        assertSums(a, 3);
    }

    // A finished 3x3 square shows the toast and, 3 s later (not sooner), a fresh board.
    @Test
    public void finishedSquareShowsToastAndRefreshesAfterThreeSeconds() {
        MagicSquarePracticeActivity a = start();
        fill(a, 3, siamese(3));
        // The toast is already counted right after the last drop, with no idling, so the check
        // runs synchronously on that drop.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(DONE, ShadowToast.getTextOfLatestToast());
        // At 2900 ms the board is still filled and at 3000 ms it is fresh, which pins the refresh
        // to a delay of more than 2900 and at most 3000 ms.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(view(a, "prac", 3, 1).getText().toString().isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFresh(a, 3);
    }

    // A full board with unequal lines shows no toast; the reset button clears it at once.
    @Test
    public void unequalBoardNoToastAndResetButtonRefreshes() {
        MagicSquarePracticeActivity a = start();
        int[] inOrder = new int[9];
        for (int i = 0; i < 9; i++) inOrder[i] = i;
        // Tiles 1..9 placed in row order leave the rows unequal (6, 15, 24 in units of the step
        // plus first), so the board is full but not magic.
        fill(a, 3, inOrder);
        assertSums(a, 3);
        assertEquals(0, ShadowToast.shownToastCount());
        // No looper idling follows, so the reset must refresh the board synchronously.
        a.resetButton.performClick();
        assertFresh(a, 3);
    }

    // Switching level shows that board, wired for drops, and finished 5x5 / 7x7 squares are recognised.
    @Test
    public void levelSwitchShowsBoardAndRecognisesLargerSquares() {
        MagicSquarePracticeActivity a = start();
        View[] layouts = {a.levelLayout1, a.levelLayout2, a.levelLayout3};
        View[] radios = {a.levelRadio1, a.levelRadio2, a.levelRadio3};
        int toasts = 0;
        // Levels 1, 2, 0 give n = 5, 7, 3. Ending on level 0 checks that switching back to the
        // first board works too.
        for (int level : new int[] {1, 2, 0}) {
            int n = 2 * level + 3;
            radios[level].performClick();
            // Hidden boards are INVISIBLE rather than GONE.
            for (int l = 0; l < 3; l++) assertEquals(l == level ? View.VISIBLE : View.INVISIBLE, layouts[l].getVisibility());
            assertFresh(a, n);
            fill(a, n, siamese(n));
            assertSums(a, n);
            // The toast count accumulates within the test, so each solved level must add exactly
            // one toast.
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertEquals(DONE, ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertFresh(a, n);
        }
    }

    // Home opens the main menu and finishes the screen.
    @Test
    public void homeOpensMainMenuAndFinishes() {
        MagicSquarePracticeActivity a = start();
        a.homeButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
