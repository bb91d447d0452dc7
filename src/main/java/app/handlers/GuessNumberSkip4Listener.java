/*
 * Handles the No answer on page four: it moves on to page five and leaves step unchanged.
 * GuessNumberAdd4Listener also calls it for the same transition.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberSkip4Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberSkip4Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page four to page five. Layout 5 is shown and faded in, and layout 4 fades
        // out and is hidden. Every other page layout stays hidden.
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.VISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        // The fade-out starts before the hide, so layout 4 is hidden last.
        activity.guessLayout4.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout5.startAnimation(activity.fadeInAnimation);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
    }
}
