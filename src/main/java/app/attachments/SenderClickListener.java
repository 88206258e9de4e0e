/*
 * Click handler that reports a timeline item's sender to an author-click callback, converting the
 * response to a sender object only at click time.
 */
package app.attachments;

import android.view.View;

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.views.TimelineHeaderView;

import kotlin.jvm.internal.Intrinsics;
import timeline.TimelineAuthorClickListener;

public final class SenderClickListener implements View.OnClickListener {
    public final int variant;
    public final SenderItemResponse response;
    public final TimelineAuthorClickListener onClickSender;

    public SenderClickListener(SenderItemResponse response, TimelineAuthorClickListener onClickSender, int variant) {
        this.variant = variant;
        this.response = response;
        this.onClickSender = onClickSender;
    }

    // Every variant handles the click the same way.
    @Override
    public final void onClick(View v) {
        int initMarker = TimelineHeaderView.$stable;
        Intrinsics.checkNotNullParameter(this.onClickSender, "$onClickSender");
        // A null response makes the click do nothing; the callback itself must be non-null, or the
        // check above throws.
        if (this.response != null) {
            this.onClickSender.onAuthorClicked(this.response.toSender());
        }
    }
}
