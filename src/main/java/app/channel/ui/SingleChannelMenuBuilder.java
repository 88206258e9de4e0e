/*
 * Two menu callbacks for the single chat screen, chosen by caseId. Case 0 fills the options menu
 * with seven items whose ids come from SingleChannelMenuItem.idLookup. Any other id takes a
 * channel, shows a toast saying whether it is muted, and invalidates the options menu.
 */
package app.channel.ui;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.attachments.MenuExtensionsKt;
import toast.ToastHelper;
import app.chat.Channel2;

public final class SingleChannelMenuBuilder extends Lambda implements Function1 {
  public final SingleChannelActivity activity;
  public final int caseId;

  public SingleChannelMenuBuilder(SingleChannelActivity singleChannelActivity, int i) {
    super(1);
    this.caseId = i;
    this.activity = singleChannelActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    AppCompatActivity appCompatActivity = this.activity;
    Unit unit = Unit.INSTANCE;
    switch (i) {
      case 0:
        Menu invoke = (Menu)obj;
        Intrinsics.checkNotNullParameter(invoke, "$this$invoke");
        // Item ids come from idLookup so click handling can map them back to SingleChannelMenuItem.
        MenuExtensionsKt.addColoredMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.CHAT_DETAILS), appCompatActivity.getResources().getString(R.string.messaging_channel_details), androidx.core.content.ContextCompat.getColor(appCompatActivity, R.color.toolbar_title_color));
        MenuExtensionsKt.addDefaultMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.FILES), R.string.messaging_channel_media);
        // Mute and unmute, and pin and unpin, are all added; this method hides none of them.
        MenuExtensionsKt.addDefaultMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.MUTE_CHANNEL), R.string.messaging_channel_mute);
        MenuExtensionsKt.addDefaultMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.UNMUTE_CHANNEL), R.string.messaging_channel_unmute);
        MenuExtensionsKt.addDefaultMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.PIN_CHANNEL), R.string.messaging_channel_pin);
        MenuExtensionsKt.addDefaultMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.UNPIN_CHANNEL), R.string.messaging_channel_unpin);
        // Only the details and archive items are colored, using the toolbar title color and the
        // red color resource.
        MenuExtensionsKt.addColoredMenuItem(invoke, SingleChannelMenuItem.idLookup.indexOfKind(SingleChannelMenuItem.ARCHIVE_CHAT), appCompatActivity.getResources().getString(R.string.shared_archive), androidx.core.content.ContextCompat.getColor(appCompatActivity, R.color.coyo_red));
        return unit;
      default:
        // Only an isMuted of exactly TRUE gives the muted toast; false or null gives the unmuted
        // one.
        if (Intrinsics.areEqual(((Channel2)obj).isMuted, Boolean.TRUE)) {
            ToastHelper.showToast(appCompatActivity, R.string.messaging_channel_muted);
        } else {
            ToastHelper.showToast(appCompatActivity, R.string.messaging_channel_unmuted);
        }
        // Invalidating the options menu makes Android rebuild it, so the items are created again
        // after the change.
        appCompatActivity.invalidateOptionsMenu();
        return unit;
    }
  }
}
