/*
 * Runs after a completed picture and moves to the next one. It hides the animation overlay, then
 * either reshuffles the board for the next picture or, after the last one, selects level 4 and
 * restarts.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.CompletePictureGameActivity;

public final class CompletePictureAdvanceTask implements Runnable {
    public final CompletePictureGameActivity activity;

    public CompletePictureAdvanceTask(CompletePictureGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // pictureIndex 0 or 1 advances by one; from 2 onward the else path runs instead.
        if (activity.pictureIndex < 2) {
            activity.pictureIndex++;
            activity.animationLayout.setVisibility(View.INVISIBLE);
            activity.shuffleBoard();
            activity.applyPieceImages();
            return;
        }

        activity.animationLayout.setVisibility(View.INVISIBLE);
        activity.level4RadioButton.setChecked(true);
        activity.resetToFirstPicture();
    }
}
