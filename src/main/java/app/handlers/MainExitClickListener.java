/*
 * Click listener bound to one MainActivity: a click calls finishAffinity on it, which finishes
 * that activity and those below it in its task with the same affinity.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.MainActivity;

public final class MainExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // "Yes" in the close dialog: every screen of the app's task is finished.
        activity.finishAffinity();
    }
}
