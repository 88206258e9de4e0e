/*
 * Function1 callback that takes a String and applies it to the group details screen, with kind
 * choosing the target. 0 sets the tab title, 1 shows the text as a toast, and any other kind sets
 * the toolbar title.
 */
package app.channel.contacts2;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;

import kotlin.Unit;

import app.ui.binding.ToolbarDetailScreenBinding;

import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class GroupDetailsUpdater extends Lambda implements Function1 {
    public final int kind;
    public final ChannelGroupDetailsActivity activity;

    public GroupDetailsUpdater(ChannelGroupDetailsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts its argument to String, so passing any other type fails with a
        // ClassCastException. Every case returns Unit.
        switch (this.kind) {
            case 0:
                accept((String) obj);
                return Unit.INSTANCE;
            case 1:
                accept((String) obj);
                return Unit.INSTANCE;
            default:
                accept((String) obj);
                return Unit.INSTANCE;
        }
    }

    public final void accept(String text) {
        ChannelGroupDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                KProperty[] propertyRefs = ChannelGroupDetailsActivity.propertyRefs;
                activity.getBinding$engage_android().tabTitle.setText(text);
                break;
            }
            case 1: {
                // A null text throws here instead of reaching the toast helper.
                Intrinsics.checkNotNullExpressionValue(text, "text");
                ToastHelper.showToast(activity, text);
                break;
            }
            default: {
                KProperty[] propertyRefs = ChannelGroupDetailsActivity.propertyRefs;
                // The toolbar binding is read through the activity's delegate using the property
                // reference at index 1.
                KProperty toolbarProperty = ChannelGroupDetailsActivity.propertyRefs[1];
                ((ToolbarDetailScreenBinding) activity.toolbarBindingDelegate.getValue(activity, toolbarProperty)).titleView.setText(text);
                break;
            }
        }
    }
}
