/*
 * Handles the No answer on page six: it moves on to page seven and leaves step unchanged, so the
 * card's 16 is not counted.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberSkip16Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberSkip16Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page six to page seven. Layout 7 fades in and layout 6 fades out and
        // is hidden.
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        // Layout 6 is left out of this list because it is faded out and hidden at the end.
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout7.setVisibility(View.VISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        // The fade-out starts before the hide, so layout 6 is hidden last.
        activity.guessLayout6.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout7.startAnimation(activity.fadeInAnimation);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
    }
}
