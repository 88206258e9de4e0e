package contentapp;

import android.content.DialogInterface;

/**
 * The cancel button of the app's confirmation dialogs: a click closes the dialog and does nothing
 * else. [kind] only tells the dialogs that use it apart.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
