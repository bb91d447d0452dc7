/*
 * Robolectric unit tests for small helpers the app links against: whole-number text math, null
 * checks, lambda rendering, and a dispatcher that routes clicks to media controls by a kind
 * number. Each test builds its own views on the application context. Assertions read only returned
 * values, view state or the shared calls log. The main looper is advanced by hand wherever an
 * animation has to finish.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.text.TextMath;
import player.media.core.lib.controls.MediaControls;
import player.media.core.lib.controls.animation.FadeAnimator;
import player.media.core.lib.playback.MediaPlayer2;
import runtime.jvm.functions.OneArgFunction;
import runtime.jvm.internal.Checks;
import runtime.jvm.internal.Lambda;
import unnamed.ClickDispatcher;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Records, in order, what the fake player and the button listeners were asked to do. JUnit
     * creates a new test instance per method, so each test starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a detached TextView on the application context holding the given text. It is never
     * laid out or attached to a window.
     */
    private TextView text(String s) {
        TextView v = new TextView(RuntimeEnvironment.getApplication());
        v.setText(s);
        return v;
    }

    // readInt/readIntPlus parse the view's number and reject empty text; the setters write their sums.
    @Test
    public void textMathReadsAndWritesWholeNumbers() {
        assertEquals(42, TextMath.readInt(text("42")));
        assertEquals(12, TextMath.readIntPlus(text("7"), 5));
        // Empty text is not treated as zero: parsing fails with NumberFormatException, both with
        // and without an addend.
        assertThrows(NumberFormatException.class, () -> TextMath.readInt(text("")));
        assertThrows(NumberFormatException.class, () -> TextMath.readIntPlus(text(""), 1));
        TextView out = text("");
        // One output view is reused, so each assertion reads what the latest setter wrote.
        // Arguments 4, 3, 5, 1 must give "3", and then 1, 2, 3, 4 must give "13".
        TextMath.setSumModulo(4, 3, 5, 1, out);
        assertEquals("3", out.getText().toString());
        TextMath.setSumProduct(1, 2, 3, 4, out);
        assertEquals("13", out.getText().toString());
    }

    // appendViewInfo leaves the RecyclerView's description in the caller's builder and returns it.
    @Test
    public void appendViewInfoKeepsTextInCallersBuilder() {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder sb = new StringBuilder("rv=");
        String result = TextMath.appendViewInfo(rv, sb);
        // The builder is appended to, not replaced: its text becomes the "rv=" prefix followed by
        // the view's toString.
        assertEquals("rv=" + rv, sb.toString());
        assertEquals(sb.toString(), result);
    }

    // areEqual is null-safe; checkNotNull names the value and its trace starts at the caller.
    @Test
    public void checksAreEqualAndCheckNotNull() {
        assertTrue(Checks.areEqual(null, null));
        assertFalse(Checks.areEqual(null, "a"));
        assertFalse(Checks.areEqual("a", null));
        // new String forces two distinct objects, so this passes only if areEqual compares with
        // equals rather than by identity.
        assertTrue(Checks.areEqual(new String("a"), "a"));
        Checks.checkNotNull("set", "value");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Checks.checkNotNull(null, "value"));
        assertEquals("value must not be null", e.getMessage());
        // Frame 0 must be the lambda in this test class, so checkNotNull has removed its own
        // frames before throwing. The loop below confirms that no Checks frame remains anywhere in
        // the trace.
        StackTraceElement first = e.getStackTrace()[0];
        assertEquals(LibraryPiecesTest.class.getName(), first.getClassName());
        for (StackTraceElement f : e.getStackTrace()) assertNotEquals(Checks.class.getName(), f.getClassName());
    }

    // The check that calls throwParameterIsNull stands between it and the method it names.
    private static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) Checks.throwParameterIsNull(name);
    }

    /**
     * takesName is the method the expected message must name. The check helper sits one frame
     * below it and must be skipped.
     */
    private void takesName(Object name) {
        checkParameterIsNotNull(name, "name");
    }

    // throwParameterIsNull names the method whose parameter was null, its class and the parameter.
    @Test
    public void throwParameterIsNullNamesCallingMethod() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> takesName(null));
        assertEquals("Parameter specified as non-null is null: method " + LibraryPiecesTest.class.getName()
                + ".takesName, parameter name", e.getMessage());
    }

    /**
     * Arity 1 is passed to Lambda. Plain implements only this project's one-argument function
     * interface, so no kotlin.jvm.functions prefix applies to it.
     */
    static class Plain extends Lambda implements OneArgFunction {
        Plain() { super(1); }
        public Object invoke(Object o) { return o; }
    }

    static class Kotlin extends Lambda implements kotlin.jvm.functions.Function1<String, Integer> {
        Kotlin() { super(1); }
        public Integer invoke(String s) { return s.length(); }
    }

    // Lambda.toString names the subclass's function interface, dropping only the kotlin.jvm.functions. prefix.
    @Test
    public void lambdaToStringNamesFunctionInterface() {
        // Only the end of the string is pinned; any text before the space and the interface name
        // is left free.
        assertTrue(new Plain().toString().endsWith(" runtime.jvm.functions.OneArgFunction"));
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new Kotlin().toString());
    }

    // Kind 0 fades a visible view out to alpha 0, and a hidden one back in to alpha 1.
    @Test
    public void kindZeroTogglesFade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        MediaControls controls = new MediaControls();
        controls.fadeAnimator = new FadeAnimator(view);
        ClickDispatcher fade = new ClickDispatcher(0, controls);
        fade.onClick(view);
        // Advancing the main looper by 1000 ms lets the fade run to its end before alpha is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0f, view.getAlpha(), 0f);
        assertFalse(controls.fadeAnimator.visible);
        fade.onClick(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1f, view.getAlpha(), 0f);
        assertTrue(controls.fadeAnimator.visible);
    }

    // Kind 1 pauses or plays by the playing flag, kinds 2 and 3 forward to their button, others throw.
    @Test
    public void otherKindsPlayPauseForwardOrThrow() {
        MediaControls controls = new MediaControls();
        // Anonymous player subclass that logs play and pause instead of playing, so the order of
        // calls can be compared as plain strings.
        controls.player = new MediaPlayer2() {
            public void play() { calls.add("play"); }
            public void pause() { calls.add("pause"); }
        };
        controls.firstButton = text("1");
        controls.secondButton = text("2");
        // Each listener logs its view's text. Since onClick gets null, "first:1" and "second:2"
        // show that kinds 2 and 3 pass their own button, not the clicked view.
        controls.firstButtonListener = v -> calls.add("first:" + ((TextView) v).getText());
        controls.secondButtonListener = v -> calls.add("second:" + ((TextView) v).getText());
        controls.playing = true;
        new ClickDispatcher(1, controls).onClick(null);
        controls.playing = false;
        new ClickDispatcher(1, controls).onClick(null);
        new ClickDispatcher(2, controls).onClick(null);
        new ClickDispatcher(3, controls).onClick(null);
        assertEquals(List.of("pause", "play", "first:1", "second:2"), calls);
        // Kind 4 is outside 0 to 3, and the test expects a NullPointerException from it.
        assertThrows(NullPointerException.class, () -> new ClickDispatcher(4, controls).onClick(null));
    }
}
