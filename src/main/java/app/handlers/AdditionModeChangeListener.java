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
        // Only one button in the group is checked, so one branch runs. It shows that level's
        // layout, hides the other two, then rebinds the listeners and resets the game. Each level
        // change starts the game again from scratch.
        AdditionGameActivity game = activity;
        if (game.simpleRadioButton.isChecked()) {
            game.simpleLayout.setVisibility(View.VISIBLE);
            game.mediumLayout.setVisibility(View.INVISIBLE);
            game.hardLayout.setVisibility(View.INVISIBLE);
            game.attachListeners();
            game.resetGame();
        }
        if (game.mediumRadioButton.isChecked()) {
            game.simpleLayout.setVisibility(View.INVISIBLE);
            game.mediumLayout.setVisibility(View.VISIBLE);
            game.hardLayout.setVisibility(View.INVISIBLE);
            game.attachListeners();
            game.resetGame();
        }
        if (game.hardRadioButton.isChecked()) {
            game.simpleLayout.setVisibility(View.INVISIBLE);
            game.mediumLayout.setVisibility(View.INVISIBLE);
            game.hardLayout.setVisibility(View.VISIBLE);
            game.attachListeners();
            game.resetGame();
        }
    }
}
