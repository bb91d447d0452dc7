/*
 * Abandons the guess from page three and goes back to page one. It also clears the running total
 * that the Yes listeners build up.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberResetPage3Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberResetPage3Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Returns to page one. Layout 1 fades in and layout 3 fades out and is hidden.
        // The step counter is set back to 0.
        activity.guessLayout1.setVisibility(View.VISIBLE);
        // Layout 3 is left out of this list because it is faded out and hidden at the end.
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        activity.guessLayout1.startAnimation(activity.fadeInAnimation);
        activity.guessLayout3.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        // The Yes listeners only ever add to step, so without this reset the next result would
        // include this attempt's answers.
        activity.step = 0;
    }
}
