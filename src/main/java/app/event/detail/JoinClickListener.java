/*
 * Handles taps on the event reply button. When the user is neither attending nor pending, a tap
 * opens an EventJoinDialog carrying the event, registers the activity as the dialog's listener,
 * and dims contentLayout with a translucent foreground. Otherwise the tap does nothing. The flags
 * and the event are captured when the listener is built, so they reflect the response that created
 * it.
 */
package app.event.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.chat.EventDetailResponse;
import androidx.core.content.ContextCompat;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class JoinClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;
    public final boolean attending;
    public final EventDetailResponse eventDetail;
    public final AppCompatButton joinButton;
    public final boolean pending;

    public JoinClickListener(boolean z, boolean z2, EventDetailResponse eventDetailResponse, EventDetailsActivity eventDetailsActivity, AppCompatButton appCompatButton) {
        this.attending = z;
        this.pending = z2;
        this.eventDetail = eventDetailResponse;
        this.activity = eventDetailsActivity;
        this.joinButton = appCompatButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventDetailResponse eventDetailResponse = this.eventDetail;
        EventDetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatButton this_apply = this.joinButton;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // Nothing to join while attending or pending, so the tap returns before any dialog is
        // built.
        if (this.attending || this.pending) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(eventDetailResponse, "eventDetailResponse");
        Intrinsics.checkNotNullParameter(eventDetailResponse, "data");
        EventJoinDialog eventJoinDialog = new EventJoinDialog();
        Bundle bundle = new Bundle();
        // The event travels in the dialog's arguments so the dialog can read it back when it is
        // created.
        bundle.putSerializable("event_data", eventDetailResponse);
        eventJoinDialog.setArguments(bundle);
        Intrinsics.checkNotNullParameter(activity, "listener");
        // The listener is a plain field on the dialog, set after the arguments and before show.
        eventJoinDialog.listener = activity;
        eventJoinDialog.show(activity.getSupportFragmentManager(), eventJoinDialog.TAG);
        View view2 = activity.getBinding().contentLayout;
        Context context = this_apply.getContext();
        // The colour resource is loaded as a drawable, giving a flat translucent layer over
        // contentLayout behind the dialog.
        view2.setForeground(ContextCompat.getDrawable(context, R.color.black_35_opacity));
    }
}
