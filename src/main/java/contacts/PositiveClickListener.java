package contacts;

import android.content.DialogInterface;

import app.menu.MenuNavigationsFragment;

/**
 * The confirm button of the menu's sign-out dialog: the loading dialog shows while the view model
 * signs out, and the fragment's logout observer takes over once that finished. [kind] tells the
 * dialogs that use it apart.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final MenuNavigationsFragment fragment;
    public final int kind;

    public PositiveClickListener(MenuNavigationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getLoadingDialog().showDialog();
        fragment.getViewModel().logout();
    }
}
