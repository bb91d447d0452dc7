/*
 * Handles the Yes answer on page four: it reuses the No transition to page five and then counts
 * the card's value of 4.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberAdd4Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberAdd4Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves on as the No answer on page four does, then adds this card's value.
        new GuessNumberSkip4Listener(activity).onClick(v);
        // Adds 4 to step on this page. The reset listeners set step back to 0.
        activity.step = activity.step + 4;
    }
}
