package app.channel.contacts;

import android.content.DialogInterface;

/**
 * The confirm button of the channel details' leave dialog: the group is left, or the single chat
 * archived, through the screen's view model. The kind tells the dialogs apart; the details screen
 * has one.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ChannelDetailsActivity activity;
    public final int kind;

    public DialogClickListener(ChannelDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getViewModel().leaveChannel();
        dialog.dismiss();
    }
}
