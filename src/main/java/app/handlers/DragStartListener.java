/*
 * Starts a drag when a cell is touched down. One shared stateless instance serves every cell.
 */
package app.handlers;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

public final class DragStartListener implements View.OnTouchListener {
    public static final DragStartListener INSTANCE = new DragStartListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The touched view travels as the drag's local state, which the drop listener swaps
            // with the target. The clip data is empty.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
            return true;
        }
        return false;
    }
}
