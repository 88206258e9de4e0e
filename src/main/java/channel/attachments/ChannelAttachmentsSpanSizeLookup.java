/*
 * Tells the activity's two-column grid how many columns each position takes, by asking the
 * activity's attachments adapter for that item's view type.
 */
package channel.attachments;

import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ChannelAttachmentsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public ChannelAttachmentsSpanSizeLookup(ChannelAttachmentsActivity activity) {
        this.activity = activity;
    }

    // documents (view type 2) span two columns, everything else one
    @Override
    public final int getSpanSize(int position) {
        // Asked for each position at layout time, so the answer follows the current paged items;
        // for example, a document at position 3 returns 2.
        int viewType = this.activity.getAttachmentsAdapter().getItemViewType(position);
        switch (viewType) {
            case 1:
                return 1;
            default:
                return viewType == 2 ? 2 : 1;
        }
    }

    public final ChannelAttachmentsActivity activity;
}
