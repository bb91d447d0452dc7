/*
 * Handles the Yes answer on page two: it reuses the No transition to page three and then counts
 * the card's value of 1.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberAdd1Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberAdd1Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves on as the No answer on page two does, then adds this card's value.
        new GuessNumberSkip1Listener(activity).onClick(v);
        // Adds 1 to step on this page. The reset listeners set step back to 0.
        activity.step = activity.step + 1;
    }
}
