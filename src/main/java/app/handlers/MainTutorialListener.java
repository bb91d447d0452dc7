/*
 * Opens the tutorial screen from the main menu when clicked.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lannerel.coolmathpuzzle.MainActivity;
import com.lannerel.coolmathpuzzle.TutorialActivity;

public final class MainTutorialListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainTutorialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The main activity is not finished, so back returns to it.
        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }
}
