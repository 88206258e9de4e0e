package app.channel.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reopens the message list's click gate (lockClick) when a channel dialog is cancelled.
 */
public final class ChannelCancelListener implements DialogInterface.OnCancelListener {
  public final ChannelScreen activity;

  public ChannelCancelListener(ChannelScreen baseChannelActivity) {
    this.activity = baseChannelActivity;
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(DialogInterface dialogInterface) {
    ChannelScreen this$0 = this.activity;
    // Throws only if the listener was built with a null activity.
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getContactAdapter().lockClick();
  }
}
