package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.GuessNumberActivity;

public final class GuessNumberAdd32Listener implements View.OnClickListener {
    public final GuessNumberActivity activity;

    public GuessNumberAdd32Listener(GuessNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Moves from page seven to the result page. The result layout fades in and layout 7 fades
        // out and is hidden.
        GuessNumberActivity activity = this.activity;
        activity.guessLayout1.setVisibility(View.INVISIBLE);
        activity.guessLayout2.setVisibility(View.INVISIBLE);
        activity.guessLayout3.setVisibility(View.INVISIBLE);
        activity.guessLayout4.setVisibility(View.INVISIBLE);
        activity.guessLayout5.setVisibility(View.INVISIBLE);
        activity.guessLayout6.setVisibility(View.INVISIBLE);
        activity.guessLayout8.setVisibility(View.VISIBLE);
        activity.guessLayout7.startAnimation(activity.fadeOutAnimation);
        activity.guessLayout8.startAnimation(activity.fadeInAnimation);
        activity.guessLayout7.setVisibility(View.INVISIBLE);
        // Adds 32 to step on this page. The reset listeners set step back to 0.
        activity.step = activity.step + 32;
        // The result page shows the total of every card answered Yes.
        activity.resultText.setText(String.valueOf(activity.step));
    }
}
