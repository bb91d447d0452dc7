/*
 * Click listener for the magic square screen's home control. A click starts MainActivity with an
 * explicit intent, then finishes the held activity so it no longer sits on the back stack.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.lannerel.coolmathpuzzle.MagicSquareActivity;
import com.lannerel.coolmathpuzzle.MainActivity;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final MagicSquareActivity activity;

    public HomeButtonClickListener(MagicSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the main screen and finishes this one, using the default transition.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
