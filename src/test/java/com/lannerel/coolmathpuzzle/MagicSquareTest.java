/*
 * Checks that MagicSquareActivity fills its visible grid with a magic square built from the start
 * and step chosen in two spinners, for each level radio button. assertMagic reads the cell texts
 * through resource names built from the size and index. It then checks every line sum, that every
 * value of the arithmetic run appears once, the sum label, and which level layout is shown. After
 * each selection the looper is idled so the redraw has happened before the checks run.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MagicSquareTest {

    // Every row, column and diagonal of the shown n x n grid adds up to tvSum's n*s + r*n(n*n-1)/2,
    // and the grid holds s + k*r for k = 0..n*n-1 once each.
    private static void assertMagic(MagicSquareActivity a, int n, int s, int r) {
        int[] g = new int[n * n];
        for (int i = 0; i < n * n; i++) {
            int id = a.getResources().getIdentifier(String.format("num%d%d%02d", n, n, i + 1), "id", a.getPackageName());
            g[i] = Integer.parseInt(((TextView) a.findViewById(id)).getText().toString());
        }
        // Each line holds n values of the form s + k*r, and the offsets k over all n lines add up
        // to n*n(n*n-1)/2, so one line contributes n(n*n-1)/2 of them. For n = 3, s = 5 and r = 3
        // this gives 15 + 36 = 51.
        int want = n * s + r * n * (n * n - 1) / 2;
        assertEquals("Sum is : " + want, a.sumText.getText().toString());
        int d1 = 0, d2 = 0;
        for (int i = 0; i < n; i++) {
            int row = 0, col = 0;
            for (int j = 0; j < n; j++) {
                row += g[i * n + j];
                // Reading g[j*n + i] walks down column i, so rows and columns are both checked in
                // one pass.
                col += g[j * n + i];
            }
            assertEquals(n + "x" + n + " row " + i, want, row);
            assertEquals(n + "x" + n + " column " + i, want, col);
            d1 += g[i * n + i];
            d2 += g[i * n + n - 1 - i];
        }
        assertEquals(want, d1);
        assertEquals(want, d2);
        int[] sorted = g.clone();
        Arrays.sort(sorted);
        // Sorting and comparing against s + k*r proves that no value is missing or repeated.
        for (int k = 0; k < n * n; k++) assertEquals(n + "x" + n + " value " + k, s + k * r, sorted[k]);
        View[] layouts = {a.layout3x3, a.layout5x5, a.layout7x7};
        // n / 2 - 1 maps the sizes 3, 5 and 7 to layout indexes 0, 1 and 2.
        for (int l = 0; l < 3; l++) assertEquals(l == n / 2 - 1 ? View.VISIBLE : View.INVISIBLE, layouts[l].getVisibility());
    }

    private static void pick(android.widget.Spinner spinner, int pos) {
        spinner.setSelection(pos);
        // Idling runs any work the selection posted to the main looper, so the grid is redrawn
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    // Each level draws a magic square of the chosen start and step; a new choice or level redraws it.
    @Test
    public void levelsAndSpinnersDrawMagicSquares() {
        MagicSquareActivity a = Robolectric.buildActivity(MagicSquareActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The default selections give start 1 and step 1, that is the numbers 1..9 summing to 15
        // per line.
        assertMagic(a, 3, 1, 1);
        // Spinner position p means value p + 1 in both spinners: position 4 gives start 5, and
        // position 2 gives step 3.
        pick(a.startingNumberSpinner, 4);
        assertMagic(a, 3, 5, 1);
        pick(a.rangeSpinner, 2);
        assertMagic(a, 3, 5, 3);
        // Changing the level keeps the chosen start and step and only redraws at the new size.
        a.level5Radio.performClick();
        assertMagic(a, 5, 5, 3);
        pick(a.startingNumberSpinner, 9);
        assertMagic(a, 5, 10, 3);
        a.level7Radio.performClick();
        assertMagic(a, 7, 10, 3);
        pick(a.rangeSpinner, 9);
        assertMagic(a, 7, 10, 10);
        a.level3Radio.performClick();
        assertMagic(a, 3, 10, 10);
    }

    // Home opens the main menu and finishes the screen.
    @Test
    public void homeOpensMainMenuAndFinishes() {
        MagicSquareActivity a = Robolectric.buildActivity(MagicSquareActivity.class).setup().get();
        a.homeButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
