/*
 * Robolectric tests for the picture puzzle screen. Numbered pieces on a 3x3, 4x4 or 5x5 board each
 * show the image at their label's position in the current image set, and the player sorts them by
 * drag drops. Helpers send drag events straight to the target piece and read back labels and
 * drawable resource ids. This lets the tests check swaps, the timed win and advance, level changes
 * and the home control without real gestures.
 */
package com.lannerel.coolmathpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompletePictureGameTest {
    private CompletePictureGameActivity a;

    @Before
    public void start() {
        // The screen starts on the 3x3 board with picture 0 dealt, which the first tests rely on.
        a = Robolectric.buildActivity(CompletePictureGameActivity.class).setup().get();
    }

    private static boolean dispatch(int action, View source, View target) {
        // The source view is passed as the event's local state; no clip data is needed for a drop.
        return target.dispatchDragEvent(DragEvent.obtain(action, 0, 0, 0, 0, 0, source, null, null, null, null, false));
    }

    private static void drop(View source, View target) {
        dispatch(DragEvent.ACTION_DROP, source, target);
    }

    private static int label(TextView v) {
        return Integer.parseInt(v.getText().toString());
    }

    private static int image(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    // Selection sort done by the player's drops: piece k ends with label k + 1.
    private static void solve(TextView[] p) {
        // Example with labels 2, 1, 3: at k = 0 the piece labelled 1 at index 1 is dropped onto
        // index 0, giving 1, 2, 3, and no later drop occurs. The drop that completes the order is
        // the one that starts the win timing.
        for (int k = 0; k < p.length; k++)
            for (int j = k + 1; j < p.length; j++)
                if (label(p[j]) == k + 1) drop(p[j], p[k]);
    }

    // Labels 1..N each once and every piece shows its label's image of the given set.
    private static void assertDealt(TextView[] p, int[] images) {
        Set<Integer> seen = new HashSet<>();
        for (TextView v : p) {
            // add returns false on a repeated label, so the test fails at the first duplicate.
            assertTrue(seen.add(label(v)));
            assertEquals(images[label(v) - 1], image(v));
        }
        assertEquals(p.length, seen.size());
    }

    // A drop swaps labels and images; other drag events and an unsorted board change nothing.
    @Test
    public void dropSwapsPiecesAndUnsortedBoardStartsNothing() {
        TextView s = a.pieces3x3[0], t = a.pieces3x3[1];
        int ls = label(s), lt = label(t);
        assertDealt(a.pieces3x3, a.imageSetsLevel3[0]);
        // DRAG_ENTERED is accepted but must leave the target's label alone.
        assertTrue(dispatch(DragEvent.ACTION_DRAG_ENTERED, s, t));
        assertEquals(lt, label(t));
        drop(s, t);
        assertEquals(ls, label(t));
        assertEquals(lt, label(s));
        assertEquals(a.imageSetsLevel3[0][ls - 1], image(t));
        assertEquals(a.imageSetsLevel3[0][lt - 1], image(s));
        // 5 s covers both the 1 s reveal and the 3 s advance, so an unchanged screen means neither
        // step was scheduled.
        idle(5000);
        assertEquals(View.INVISIBLE, a.animationLayout.getVisibility());
        assertEquals(0, a.pictureIndex);
    }

    // A board put in order shows the win 1 s later, then deals the next picture 3 s after the drop.
    @Test
    public void sortedBoardRevealsThenAdvancesToNextPicture() {
        solve(a.pieces3x3);
        // Waiting 999 ms and then 1 ms pins the reveal to exactly 1000 ms after the sorting drop.
        idle(999);
        assertEquals(View.INVISIBLE, a.animationLayout.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, a.animationLayout.getVisibility());
        assertEquals(a.getResources().getColor(R.color.green, null), color(a.indicators[0]));
        // At 3000 ms after the drop, the reveal hides and picture 1's sample and pieces are dealt.
        idle(2000);
        assertEquals(View.INVISIBLE, a.animationLayout.getVisibility());
        assertEquals(a.sampleImages3[1], image(a.samplePictureView));
        assertDealt(a.pieces3x3, a.imageSetsLevel3[1]);
    }

    // After the third picture, level 4 is checked and restarts at its first picture, all red.
    @Test
    public void thirdPictureMovesToLevelFour() {
        for (int i = 0; i < 3; i++) {
            solve(a.pieces3x3);
            // Each picture needs the full 3 s, so the next picture is dealt before solve runs
            // again.
            idle(3000);
        }
        assertTrue(a.level4RadioButton.isChecked());
        assertEquals(0, a.pictureIndex);
        for (TextView ind : a.indicators)
            assertEquals(a.getResources().getColor(R.color.red, null), color(ind));
        assertEquals(View.INVISIBLE, a.boardLayout1.getVisibility());
        assertEquals(View.VISIBLE, a.boardLayout2.getVisibility());
        assertEquals(a.sampleImages4[0], image(a.samplePictureView));
        assertDealt(a.pieces4x4, a.imageSetsLevel4[0]);
    }

    // Choosing level 4 or 5 shows only that board, dealt and accepting drops.
    @Test
    public void choosingLevelShowsOnlyThatBoardDealtAndWired() {
        a.level4RadioButton.performClick();
        assertEquals(View.INVISIBLE, a.boardLayout1.getVisibility());
        assertEquals(View.VISIBLE, a.boardLayout2.getVisibility());
        assertEquals(View.INVISIBLE, a.boardLayout3.getVisibility());
        assertDealt(a.pieces4x4, a.imageSetsLevel4[0]);
        int l0 = label(a.pieces4x4[0]);
        // A drop on the newly shown board proves its pieces respond to drops too.
        drop(a.pieces4x4[0], a.pieces4x4[1]);
        assertEquals(l0, label(a.pieces4x4[1]));

        a.level5RadioButton.performClick();
        assertEquals(View.INVISIBLE, a.boardLayout1.getVisibility());
        assertEquals(View.INVISIBLE, a.boardLayout2.getVisibility());
        assertEquals(View.VISIBLE, a.boardLayout3.getVisibility());
        assertEquals(a.sampleImages5[0], image(a.samplePictureView));
        assertDealt(a.pieces5x5, a.imageSetsLevel5[0]);
        l0 = label(a.pieces5x5[0]);
        drop(a.pieces5x5[0], a.pieces5x5[1]);
        assertEquals(l0, label(a.pieces5x5[1]));
    }

    // Home opens the main menu and finishes this screen.
    @Test
    public void homeOpensMainMenuAndFinishes() {
        a.backButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // ACTION_DOWN on a piece starts a drag carrying that piece; other touches start none.
    @Test
    public void touchDownStartsDragCarryingPiece() {
        TextView p = a.pieces3x3[4];
        long now = SystemClock.uptimeMillis();
        // ACTION_MOVE is not consumed and starts no drag, so no drag clip data has been recorded.
        assertFalse(p.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0)));
        assertNull(ShadowWindowManagerGlobal.getLastDragClipData());
        assertTrue(p.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertNotNull(ShadowWindowManagerGlobal.getLastDragClipData());
        // Reads the view root's private local drag state by reflection, to check that the drag
        // carries the touched piece itself.
        assertSame(p, ReflectionHelpers.getField(p.getViewRootImpl(), "mLocalDragState"));
    }
}
