/*
 * Switches the addition game's difficulty. On any change in the radio group, the listener reads
 * the three mode buttons directly and ignores checkedId. For each checked button it shows that
 * mode's board and hides the others, then calls attachListeners and resetGame in that order.
 */
package app.handlers;

import android.view.View;
import android.widget.RadioGroup;

import com.lannerel.coolmathpuzzle.AdditionGameActivity;

public final class AdditionModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AdditionGameActivity activity;

    public AdditionModeChangeListener(AdditionGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.simpleRadioButton.isChecked()) {
            // INVISIBLE rather than GONE, so the hidden boards keep their space in the layout.
            activity.simpleLayout.setVisibility(View.VISIBLE);
            activity.mediumLayout.setVisibility(View.INVISIBLE);
            activity.hardLayout.setVisibility(View.INVISIBLE);
            activity.attachListeners();
            activity.resetGame();
        }
        if (activity.mediumRadioButton.isChecked()) {
            activity.simpleLayout.setVisibility(View.INVISIBLE);
            activity.mediumLayout.setVisibility(View.VISIBLE);
            activity.hardLayout.setVisibility(View.INVISIBLE);
            activity.attachListeners();
            activity.resetGame();
        }
        if (activity.hardRadioButton.isChecked()) {
            activity.simpleLayout.setVisibility(View.INVISIBLE);
            activity.mediumLayout.setVisibility(View.INVISIBLE);
            activity.hardLayout.setVisibility(View.VISIBLE);
            activity.attachListeners();
            activity.resetGame();
        }
    }
}
