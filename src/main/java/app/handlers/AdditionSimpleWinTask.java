/*
 * Celebrates a solved simple-level addition round. It shares mediaPlayer, waoAnimLayout and
 * currentRound with AdditionNextRoundTask, which later stops the sound, hides the layer and puts
 * the plus back on plusBox22.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.AdditionGameActivity;
import com.lannerel.coolmathpuzzle.R;

public final class AdditionSimpleWinTask implements Runnable {
    public final AdditionGameActivity activity;

    public AdditionSimpleWinTask(AdditionGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starts the clap, shows the celebration layer, ticks the box and marks the current round
        // green. mediaPlayer must already exist.
        activity.mediaPlayer.start();
        activity.waoAnimLayout.setVisibility(View.VISIBLE);
        // currentRound indexes scoreIndicatorArray directly, so round 0 colours the first
        // indicator.
        activity.scoreIndicatorArray[activity.currentRound].setBackgroundResource(R.color.green);
        activity.plusBox22.setBackgroundResource(R.drawable.tick);
    }
}
