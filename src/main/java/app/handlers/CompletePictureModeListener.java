/*
 * Reacts to a level change in the picture puzzle. It first restarts at the first picture and
 * reattaches the piece listeners. Then it shows the one board layout that matches the checked
 * level button and hides the other two. It reads the buttons rather than checkedId.
 */
package app.handlers;

import android.view.View;
import android.widget.RadioGroup;

import com.lannerel.coolmathpuzzle.CompletePictureGameActivity;

public final class CompletePictureModeListener implements RadioGroup.OnCheckedChangeListener {
    public final CompletePictureGameActivity activity;

    public CompletePictureModeListener(CompletePictureGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Restart and listener setup happen before the visibility changes, whichever level is
        // checked.
        activity.resetToFirstPicture();
        activity.attachPieceListeners();
        if (activity.level3RadioButton.isChecked()) {
            activity.boardLayout1.setVisibility(View.VISIBLE);
            activity.boardLayout2.setVisibility(View.INVISIBLE);
            activity.boardLayout3.setVisibility(View.INVISIBLE);
        }
        if (activity.level4RadioButton.isChecked()) {
            activity.boardLayout1.setVisibility(View.INVISIBLE);
            activity.boardLayout2.setVisibility(View.VISIBLE);
            activity.boardLayout3.setVisibility(View.INVISIBLE);
        }
        if (activity.level5RadioButton.isChecked()) {
            activity.boardLayout1.setVisibility(View.INVISIBLE);
            activity.boardLayout2.setVisibility(View.INVISIBLE);
            activity.boardLayout3.setVisibility(View.VISIBLE);
        }
    }
}
