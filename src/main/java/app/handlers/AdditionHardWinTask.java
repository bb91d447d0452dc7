/*
 * Celebrates a solved hard-level addition round: it plays the sound, shows waoAnimLayout, turns
 * the current round's score indicator green and puts a tick on plusBox44, which
 * AdditionNextRoundTask later turns back into a plus.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.AdditionGameActivity;
import com.lannerel.coolmathpuzzle.R;

public final class AdditionHardWinTask implements Runnable {
    public final AdditionGameActivity activity;

    public AdditionHardWinTask(AdditionGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mediaPlayer.start();
        activity.waoAnimLayout.setVisibility(View.VISIBLE);
        // currentRound must be a valid index into scoreIndicatorArray; AdditionNextRoundTask never
        // raises it past 9.
        activity.scoreIndicatorArray[activity.currentRound].setBackgroundResource(R.color.green);
        activity.plusBox44.setBackgroundResource(R.drawable.tick);
    }
}
