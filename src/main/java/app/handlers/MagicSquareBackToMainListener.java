/*
 * Goes from the magic square practice screen back to the main screen. It finishes the practice
 * activity, with no custom transition.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lannerel.coolmathpuzzle.MagicSquarePracticeActivity;
import com.lannerel.coolmathpuzzle.MainActivity;

public final class MagicSquareBackToMainListener implements View.OnClickListener {
    public final MagicSquarePracticeActivity activity;

    public MagicSquareBackToMainListener(MagicSquarePracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
