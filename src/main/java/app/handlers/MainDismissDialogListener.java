/*
 * Click listener that holds one dialog, fixed at construction, and dismisses that same dialog on
 * every click, whichever view was clicked.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class MainDismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public MainDismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // "Cancel" in the close dialog: only the dialog closes, the main screen stays.
        dialog.dismiss();
    }
}
