/*
 * Handles the No answer on page three: it moves on to page four and leaves step unchanged.
 * GuessNumberAdd2Listener also calls it for the same transition.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberSkip2Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberSkip2Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page three to page four. Layout 4 fades in while layout 3 fades out and is
        // hidden.
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        // Layout 4 is made visible before its fade-in starts.
        activity.guessLayout4.setVisibility(View.VISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        // The fade-out starts before the hide, so layout 3 is hidden last.
        activity.guessLayout3.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout4.startAnimation(activity.fadeInAnimation);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
    }
}
