/*
 * Handles the No answer on page seven and ends the game: it shows the result page and writes the
 * total of the Yes answers. GuessNumberAdd32Listener also calls it, after adding its 32, so it
 * must read step only here at the end.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberSkip32Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberSkip32Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page seven to the result page. The result layout fades in and layout 7 fades
        // out and is hidden.
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        // The result layout is made visible before its fade-in starts.
        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.guessLayout7.startAnimation(activity.fadeOutAnimation);
        activity.resultLayout.startAnimation(activity.fadeInAnimation);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        // A step of 0 means no card was answered Yes, so the number is 64.
        if (activity.step == 0) {
            activity.resultText.setText(String.valueOf(64));
        } else {
            // Each card adds a different power of two, so the totals run from 1 to 63. Example:
            // Yes on the cards worth 1, 4 and 32 gives step 37, and "37" is shown.
            activity.resultText.setText(String.valueOf(activity.step));
        }
    }
}
