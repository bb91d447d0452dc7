/*
 * Clears the magic square board on a click by delegating to the activity's resetBoard.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.MagicSquarePracticeActivity;

public final class MagicSquareResetListener implements View.OnClickListener {
    public final MagicSquarePracticeActivity activity;

    public MagicSquareResetListener(MagicSquarePracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.resetBoard();
    }
}
