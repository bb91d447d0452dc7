/*
 * Moves the addition game on after a round ends. It first turns every plus box back into a plus,
 * then either builds the next round's questions or, after the last round, restarts at the simple
 * level. On both paths it undoes the win tasks by stopping the sound and hiding waoAnimLayout.
 */
package app.handlers;

import android.view.View;

import com.lannerel.coolmathpuzzle.AdditionGameActivity;
import com.lannerel.coolmathpuzzle.R;

public final class AdditionNextRoundTask implements Runnable {
    public final AdditionGameActivity activity;

    public AdditionNextRoundTask(AdditionGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Every level's plus box shows the plus again, after a round and after the last one.
        activity.plusBox22.setBackgroundResource(R.drawable.plus);
        activity.plusBox33.setBackgroundResource(R.drawable.plus);
        activity.plusBox44.setBackgroundResource(R.drawable.plus);
        // Rounds run from 0 to 9. The round is incremented before populating, so the questions are
        // built for the new round.
        if (activity.currentRound < 9) {
            // Example: with currentRound at 3, the pre-increment makes it 4 and populateQuestions
            // receives 4.
            activity.populateQuestions(++activity.currentRound);
            // This runs after populateQuestions, so the refresh sees the new round's state.
            activity.refreshAnswerBackgrounds();
            // Stop is called only while the clip is still playing.
            if (activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.stop();
            }
            // The celebration layer is hidden only after the new questions are in place.
            activity.waoAnimLayout.setVisibility(View.INVISIBLE);
            return;
        }

        // After round 9 there is no further round. Play starts over at the simple level. The group's
        // check is cleared first so that the level listener resets the game even when simple is
        // already checked.
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        activity.waoAnimLayout.setVisibility(View.INVISIBLE);
        activity.levelRadioGroup.clearCheck();
        // currentRound is not changed on this path, so any restart of the round count is left to
        // whatever reacts to the level change.
        activity.simpleRadioButton.setChecked(true);
    }
}
