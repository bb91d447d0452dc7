/*
 * Radio group listener that forwards every checked change to the held activity's updateBoard. It
 * ignores which group fired and which button id is now checked.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.lannerel.coolmathpuzzle.MagicSquareActivity;

public final class LevelChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MagicSquareActivity activity;

    public LevelChangeListener(MagicSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // updateBoard shows the grid of the newly checked level and fills it.
        activity.updateBoard();
    }
}
