/*
 * Makes drag-and-drop swap the pieces of a picture puzzle. The activity owns the three piece
 * arrays and the level radio buttons. After each drop it checks the board of the chosen level and,
 * when that board is solved, posts CompletePictureWinTask and CompletePictureAdvanceTask.
 */
package app.handlers;

import android.os.Handler;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.lannerel.coolmathpuzzle.CompletePictureGameActivity;

/**
 * Handles drops on the picture boards. It swaps the labels of the two pieces, redraws their
 * images, and schedules the reveal and the next picture when the checked board is in order.
 */
public final class CompletePictureDragListener implements View.OnDragListener {
    public final CompletePictureGameActivity activity;

    public CompletePictureDragListener(CompletePictureGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        // Returning true for the other drag events keeps this view receiving events until the
        // drop.
        if (event.getAction() != DragEvent.ACTION_DROP) return true;
        // The local state is the piece passed in by the drag start.
        TextView dragSource = (TextView) event.getLocalState();
        TextView dropTarget = (TextView) v;
        // The target's label is saved first, because it is overwritten before it is given to the
        // source.
        String dropTextValue = dropTarget.getText().toString();
        dropTarget.setText(dragSource.getText().toString());
        dragSource.setText(dropTextValue);
        // Images follow the labels, so they are redrawn after the swap.
        activity.applyPieceImages();

        TextView[] pieces = activity.pieces3x3;
        // The 3x3 board is the default. If the 4 or 5 level button is checked, its board replaces
        // it, and the 5 check wins if both are on.
        if (activity.level4RadioButton.isChecked()) pieces = activity.pieces4x4;
        if (activity.level5RadioButton.isChecked()) pieces = activity.pieces5x5;
        // The picture is whole when piece k shows the label k + 1.
        for (int k = 0; k < pieces.length; k++) {
            // Example: labels 1,2,3 in order pass on to the next piece, while a board that starts
            // 2,1 returns at k = 0 and schedules nothing.
            if (!pieces[k].getText().toString().equals(String.valueOf(k + 1))) return true;
        }
        // The handler is created on the thread that delivers the drag events, so both tasks later
        // run there.
        Handler handler = new Handler();
        handler.postDelayed(new CompletePictureWinTask(activity), 1000);
        // The win mark shows after one second, and the next picture follows two seconds after
        // that.
        handler.postDelayed(new CompletePictureAdvanceTask(activity), 3000);
        return true;
    }
}
