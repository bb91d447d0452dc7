/*
 * Starts the number-guessing game by moving from page one to the first card page. It leaves step
 * untouched, so each reset listener must have zeroed it already.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberStartListener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberStartListener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page one to page two. Layout 2 fades in and layout 1 fades out and
        // is hidden.
        activity.guessLayout2.setVisibility(View.VISIBLE);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        // The fade-out starts before the hide, so layout 1 is hidden last.
        activity.guessLayout1.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout2.startAnimation(activity.fadeInAnimation);
        activity.guessLayout1.setVisibility(View.INVISIBLE);
    }
}
