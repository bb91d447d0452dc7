/*
 * Handles the No answer on page two: it moves on to page three and leaves step unchanged.
 * GuessNumberAdd1Listener also calls it for the same transition.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberSkip1Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberSkip1Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page two to page three. Layout 3 fades in and layout 2 fades out and
        // is hidden.
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        // Layout 3 is made visible before its fade-in starts.
        activity.guessLayout3.setVisibility(View.VISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        // The fade-out starts before the hide, so layout 2 is hidden last.
        activity.guessLayout2.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout3.startAnimation(activity.fadeInAnimation);
        activity.guessLayout2.setVisibility(View.INVISIBLE);
    }
}
