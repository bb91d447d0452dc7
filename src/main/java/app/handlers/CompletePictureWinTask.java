/*
 * Marks the finished picture as done: it shows animationLayout and turns the picture's indicator
 * green. CompletePictureDragListener posts it one second after a solving drop, two seconds before
 * the advance task.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.CompletePictureGameActivity;
import com.lannerel.coolmathpuzzle.R;

public final class CompletePictureWinTask implements Runnable {
    public final CompletePictureGameActivity activity;

    public CompletePictureWinTask(CompletePictureGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks the current picture as done. pictureIndex must be a valid index into indicators.
     */
    @Override
    public final void run() {
        activity.animationLayout.setVisibility(View.VISIBLE);
        activity.indicators[activity.pictureIndex].setBackgroundResource(R.color.green);
    }
}
