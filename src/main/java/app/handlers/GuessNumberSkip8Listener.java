/*
 * Handles the No answer on page five: it moves on to page six and leaves step unchanged.
 * GuessNumberAdd8Listener also calls it for the same transition.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberSkip8Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberSkip8Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page five to page six. Layout 6 fades in and layout 5 fades out and
        // is hidden.
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        // Layout 6 is made visible before its fade-in starts.
        activity.guessLayout6.setVisibility(View.VISIBLE);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        // The fade-out starts before the hide, so layout 5 is hidden last.
        activity.guessLayout5.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout6.startAnimation(activity.fadeInAnimation);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
    }
}
