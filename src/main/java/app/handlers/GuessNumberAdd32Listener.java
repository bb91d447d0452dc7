/*
 * Handles the Yes answer on page seven, the last card: it counts 32 and then finishes the game
 * through the No listener.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberAdd32Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberAdd32Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Adds 32 to step on this page; the reset listeners set step back to 0. The No answer's
        // listener then moves to the result page, which shows the total of every card answered Yes.
        activity.step = activity.step + 32;
        // The order matters, because Skip32 writes resultText from step; if the add came after it,
        // the shown number would leave out this 32.
        new GuessNumberSkip32Listener(activity).onClick(v);
    }
}
