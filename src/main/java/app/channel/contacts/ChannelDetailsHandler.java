/*
 * Handles observed values for the channel details screen, and each instance does the job picked by
 * its kind. Kind 0 shows the leave or archive confirmation dialog. Kind 1 shows a text as a long
 * toast and closes the screen. Kind 2 pushes member pages to the activity and watches for the
 * current user dropping out. Kind 3 drives the loading dialog and returns home after leaving. Any
 * other kind reacts to an archived channel. Kind 2 and the default branch start kind 1 observers
 * on the view model's archived label.
 */
package app.channel.contacts;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.onboarding.FunctionObserver;
import app.base.Navigator;
import app.chat.Channel2;
import app.chat.ChannelMemberItem;
import app.core2.ColorParser;
import app.home.BottomTab;
import app.logout.DialogUiModel;
import androidx.paging.PagedList;
import app.attachments.ViewUtils;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;

import contentapp.DialogDismissListener;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer callbacks of the channel details screen; {@code kind} selects which one this instance handles.
 */
public final class ChannelDetailsHandler extends Lambda implements Function1 {
    public final int kind;
    public final ChannelDetailsActivity activity;
    /**
     * A per-instance flag that the kind 2 branch sets, so this handler adds the archived-label
     * observer at most once.
     */
    private boolean archivedLabelObserved;

    public ChannelDetailsHandler(ChannelDetailsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ChannelDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                DialogUiModel dialogUiModel = (DialogUiModel) object;
                // The positive button goes to DialogClickListener kind 0 and the negative button
                // to DialogDismissListener kind 3. show() builds and displays the dialog in one
                // step.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying);
                String str = dialogUiModel.message;
                builder.setMessage(str);
                DialogClickListener dialogClickListener = new DialogClickListener(activity, 0);
                builder.setPositiveButton(dialogUiModel.positiveButtonText, dialogClickListener);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(3);
                builder.setNegativeButton(dialogUiModel.negativeButtonText, dialogDismissListener);
                builder.show();
                return unit;
            case 1:
                String str2 = (String) object;
                // Duration 1 is Toast.LENGTH_LONG. The activity finishes right after, so the toast
                // outlives the screen.
                Toast.makeText(activity, str2, 1).show();
                activity.finish();
                return unit;
            case 2:
                // A null page is ignored. For a non-empty page, the members are collected, null
                // items and null members are dropped, and the rest is checked for the current
                // user.
                PagedList commentAdapterItem = (PagedList) object;
                if (commentAdapterItem != null) {
                    activity.showMembers(commentAdapterItem);
                    if (!commentAdapterItem.isEmpty()) {
                        // The list is pre-sized from the page, since a PagedList is a collection
                        // with a known size.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(commentAdapterItem, 10));
                        Iterator iterator = commentAdapterItem.iterator();
                        while (iterator.hasNext()) {
                            ChannelMemberItem channelMemberItem = (ChannelMemberItem) iterator.next();
                            arrayList.add(channelMemberItem != null ? channelMemberItem.member : null);
                        }
                        ColorParser contactUtils = activity.contactUtils;
                        // Reading contactUtils before it is set throws here instead of passing
                        // null on.
                        if (contactUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contactUtils");
                            contactUtils = null;
                        }
                        List filterNotNull = CollectionsKt.filterNotNull(arrayList);
                        // Leave the screen once the current user is no longer among the members
                        if (!archivedLabelObserved && !contactUtils.containsCurrentUser(filterNotNull) && (Channel2) activity.getViewModel().getChannel().getValue() != null) {
                            archivedLabelObserved = true;
                            LiveData archivedLabel = activity.getViewModel().getArchivedLabel();
                            ChannelDetailsHandler channelDetailsHandler = new ChannelDetailsHandler(activity, 1);
                            // The observer is added only once, so repeated member updates without
                            // the current user do not stack several toast-and-finish observers.
                            archivedLabel.observe(activity, new FunctionObserver(13, channelDetailsHandler));
                        }
                    }
                }
                return unit;
            case 3:
                // NONE hides the loading dialog and LEAVING shows it. LEFT hides it and returns to
                // the home screen. A null state matches none of these and changes nothing.
                LeaveState leaveState = (LeaveState) object;
                if (leaveState == LeaveState.NONE) {
                    activity.getLoadingDialog().hideDialog();
                } else if (leaveState == LeaveState.LEAVING) {
                    activity.getLoadingDialog().showDialog();
                } else if (leaveState == LeaveState.LEFT) {
                    activity.getLoadingDialog().hideDialog();
                    Navigator navigator = activity.getNavigator();
                    LinkedHashMap linkedHashMap = BottomTab.byMenuId;
                    navigator.getClass();
                    Intrinsics.checkNotNullParameter(BottomTab.CHANNELS, "tabToSelect");
                    Intent intent = new Intent(navigator.activity, HomeActivity.class);
                    // An existing HomeActivity is reused and the screens above it are cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key_tab_to_select", 1);
                    navigator.startIntent(intent);
                }
                ViewUtils displayMetricsHolder = ViewUtils.INSTANCE;
                return unit;
            default:
                // Only a channel whose archived flag is Boolean.TRUE triggers the archived-label
                // observer; a null channel or a null or false flag does nothing. Unlike kind 2
                // there is no once-only guard, so every archived channel value observed adds a new
                // kind 1 observer.
                Channel2 channel2 = (Channel2) object;
                if (channel2 != null && Intrinsics.areEqual(channel2.archived, Boolean.TRUE)) {
                    LiveData archivedLabel2 = activity.getViewModel().getArchivedLabel();
                    ChannelDetailsHandler channelDetailsHandler2 = new ChannelDetailsHandler(activity, 1);
                    archivedLabel2.observe(activity, new FunctionObserver(13, channelDetailsHandler2));
                }
                return unit;
        }
    }
}
