/*
 * Handles drops on the addition puzzle's number cells. A drop swaps the texts of the dragged cell
 * and the target cell. It then checks the sums for whichever difficulty radio button is checked.
 * When every sum matches, it schedules the clap sound and a win task, then a new round, on a fresh
 * Handler.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import app.util.text.TextMath;

import com.lannerel.coolmathpuzzle.AdditionGameActivity;
import com.lannerel.coolmathpuzzle.R;

/**
 * Shares the activity's cell views, its mode buttons, and its handler and mediaPlayer fields,
 * which it replaces on each win.
 */
public final class AdditionDropListener implements View.OnDragListener {
    public final AdditionGameActivity activity;

    public AdditionDropListener(AdditionGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // The local state is the view handed to startDrag as its third argument. The cast assumes
        // every draggable cell is a TextView.
        TextView dragSource = (TextView) event.getLocalState();
        // Returning true for the other drag actions, including ACTION_DRAG_STARTED, keeps this
        // view registered for the rest of the drag, so it still receives the later ACTION_DROP.
        if (event.getAction() != DragEvent.ACTION_DROP) return true;
        // Swap the dragged value with the value of the drop target.
        TextView dropTarget = (TextView) v;
        String dropTextValue = dropTarget.getText().toString();
        dropTarget.setText(dragSource.getText().toString());
        dragSource.setText(dropTextValue);
        // Runs on every drop, before and regardless of the sum checks.
        activity.refreshAnswerBackgrounds();
        // Every row and column has to add up to the value of its answer box.
        if (activity.simpleRadioButton.isChecked()) {
            // 2x2 board with cells 2201 and 2202 on top, 2203 and 2204 below. Rows check against
            // ansBox2202 and ansBox2204, columns against ansBox2203 and ansBox2201. For example,
            // 2201=3 and 2202=5 need ansBox2202 to read 8. Every cell and answer box must hold
            // integer text, or Integer.parseInt throws NumberFormatException.
            boolean correct1 = TextMath.readIntPlus(activity.qBox2202, TextMath.readInt(activity.qBox2201)) == TextMath.readInt(activity.ansBox2202);
            boolean correct2 = TextMath.readIntPlus(activity.qBox2204, TextMath.readInt(activity.qBox2203)) == TextMath.readInt(activity.ansBox2204);
            boolean correct3 = TextMath.readIntPlus(activity.qBox2203, TextMath.readInt(activity.qBox2201)) == TextMath.readInt(activity.ansBox2203);
            boolean correct4 = TextMath.readIntPlus(activity.qBox2204, TextMath.readInt(activity.qBox2202)) == TextMath.readInt(activity.ansBox2201);
            if (correct1 && correct2 && correct3 && correct4) {
                activity.handler = new Handler();
                // A new player is created for each solved board, before the task that starts it is
                // posted; the previous board's player is released first.
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.clap);
                activity.handler.postDelayed(new AdditionSimpleWinTask(activity), 1000);
                activity.handler.postDelayed(new AdditionNextRoundTask(activity), 3000);
            }
        }

        // Separate if blocks, not else-if: each checked mode's block runs on its own.
        if (activity.mediumRadioButton.isChecked()) {
            // 3x3 board. Rows 3301–3303, 3304–3306 and 3307–3309 map to ansBox3301–3303. Columns
            // map in reverse: the first column (3301, 3304, 3307) to ansBox3306, the middle one to
            // 3305 and the last one to 3304.
            boolean correct1 = TextMath.readIntPlus(activity.qBox3303,
                    TextMath.readIntPlus(activity.qBox3302, TextMath.readInt(activity.qBox3301))) == TextMath.readInt(activity.ansBox3301);
            boolean correct2 = TextMath.readIntPlus(activity.qBox3306,
                    TextMath.readIntPlus(activity.qBox3305, TextMath.readInt(activity.qBox3304))) == TextMath.readInt(activity.ansBox3302);
            boolean correct3 = TextMath.readIntPlus(activity.qBox3309,
                    TextMath.readIntPlus(activity.qBox3308, TextMath.readInt(activity.qBox3307))) == TextMath.readInt(activity.ansBox3303);
            boolean correct4 = TextMath.readIntPlus(activity.qBox3307,
                    TextMath.readIntPlus(activity.qBox3304, TextMath.readInt(activity.qBox3301))) == TextMath.readInt(activity.ansBox3306);
            boolean correct5 = TextMath.readIntPlus(activity.qBox3308,
                    TextMath.readIntPlus(activity.qBox3305, TextMath.readInt(activity.qBox3302))) == TextMath.readInt(activity.ansBox3305);
            boolean correct6 = TextMath.readIntPlus(activity.qBox3309,
                    TextMath.readIntPlus(activity.qBox3306, TextMath.readInt(activity.qBox3303))) == TextMath.readInt(activity.ansBox3304);
            if (correct1 && correct2 && correct3 && correct4 && correct5 && correct6) {
                activity.handler = new Handler();
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.clap);
                // The win task runs 1000 ms after the solving drop and the next round 3000 ms
                // after it, so the win state stays visible for two seconds.
                activity.handler.postDelayed(new AdditionMediumWinTask(activity), 1000);
                activity.handler.postDelayed(new AdditionNextRoundTask(activity), 3000);
            }
        }

        if (activity.hardRadioButton.isChecked()) {
            // 4x4 board. The four rows map in order to ansBox4401–4404. The columns map to
            // ansBox4408, 4406, 4407 and 4405 for the first to fourth column. Each sum nests
            // readIntPlus three times, starting from the first cell of the row or column.
            boolean correct1 = TextMath.readIntPlus(activity.qBox4404,
                    TextMath.readIntPlus(activity.qBox4403,
                    TextMath.readIntPlus(activity.qBox4402, TextMath.readInt(activity.qBox4401)))) == TextMath.readInt(activity.ansBox4401);
            boolean correct2 = TextMath.readIntPlus(activity.qBox4408,
                    TextMath.readIntPlus(activity.qBox4407,
                    TextMath.readIntPlus(activity.qBox4406, TextMath.readInt(activity.qBox4405)))) == TextMath.readInt(activity.ansBox4402);
            boolean correct3 = TextMath.readIntPlus(activity.qBox4412,
                    TextMath.readIntPlus(activity.qBox4411,
                    TextMath.readIntPlus(activity.qBox4410, TextMath.readInt(activity.qBox4409)))) == TextMath.readInt(activity.ansBox4403);
            boolean correct4 = TextMath.readIntPlus(activity.qBox4416,
                    TextMath.readIntPlus(activity.qBox4415,
                    TextMath.readIntPlus(activity.qBox4414, TextMath.readInt(activity.qBox4413)))) == TextMath.readInt(activity.ansBox4404);
            boolean correct5 = TextMath.readIntPlus(activity.qBox4413,
                    TextMath.readIntPlus(activity.qBox4409,
                    TextMath.readIntPlus(activity.qBox4405, TextMath.readInt(activity.qBox4401)))) == TextMath.readInt(activity.ansBox4408);
            boolean correct6 = TextMath.readIntPlus(activity.qBox4414,
                    TextMath.readIntPlus(activity.qBox4410,
                    TextMath.readIntPlus(activity.qBox4406, TextMath.readInt(activity.qBox4402)))) == TextMath.readInt(activity.ansBox4406);
            boolean correct7 = TextMath.readIntPlus(activity.qBox4415,
                    TextMath.readIntPlus(activity.qBox4411,
                    TextMath.readIntPlus(activity.qBox4407, TextMath.readInt(activity.qBox4403)))) == TextMath.readInt(activity.ansBox4407);
            boolean correct8 = TextMath.readIntPlus(activity.qBox4416,
                    TextMath.readIntPlus(activity.qBox4412,
                    TextMath.readIntPlus(activity.qBox4408, TextMath.readInt(activity.qBox4404)))) == TextMath.readInt(activity.ansBox4405);
            if (correct1 && correct2 && correct3 && correct4 && correct5 && correct6 && correct7 && correct8) {
                // Each solved board gets a new Handler. The previous handler's pending tasks are
                // not removed here, so they still run on their own schedule.
                activity.handler = new Handler();
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.clap);
                activity.handler.postDelayed(new AdditionHardWinTask(activity), 1000);
                activity.handler.postDelayed(new AdditionNextRoundTask(activity), 3000);
            }
        }

        // Drops are always consumed, whether or not the board was solved.
        return true;
    }
}
