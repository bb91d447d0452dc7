/*
 * Returns from the addition game to the main screen: a click starts the main activity, then sets a
 * fade-in/fade-out pair for that switch and finishes the game so it leaves the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lannerel.coolmathpuzzle.AdditionGameActivity;
import com.lannerel.coolmathpuzzle.MainActivity;
import com.lannerel.coolmathpuzzle.R;

public final class AdditionBackToMainListener implements View.OnClickListener {
    public final AdditionGameActivity activity;

    public AdditionBackToMainListener(AdditionGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Set after startActivity so it styles the switch just started.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
}
