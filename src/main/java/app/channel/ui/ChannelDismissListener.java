package app.channel.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reopens the message list's click gate (lockClick) when a channel dialog is dismissed.
 */
public final class ChannelDismissListener implements DialogInterface.OnDismissListener {
  public final ChannelScreen activity;

  public ChannelDismissListener(ChannelScreen baseChannelActivity) {
    this.activity = baseChannelActivity;
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {
    ChannelScreen this$0 = this.activity;
    // The activity comes from the constructor, so this check throws only if it was built with
    // null.
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getContactAdapter().lockClick();
  }
}
