/*
 * Click listener shared by the picker buttons of a share row, with kind choosing the action. Kind
 * 0 opens the create-timeline-item screen with the file-picker key and the view model's sender id,
 * name and type, then unsubscribes the view model from the timeline. Any other kind calls the
 * holder's image picker callback.
 */
package timeline;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShareItemPickerClickListener implements View.OnClickListener {

    /**
     * Selects the action performed on click
     */
    public final int kind;

    /**
     * View holder the clicked view belongs to
     */
    public final ShareItemViewHolder owner;

    /**
     * Constructor
     *
     * @param shareItemViewHolder {@link ShareItemViewHolder} instance
     * @param kind           selects the action performed on click
     */
    public ShareItemPickerClickListener(ShareItemViewHolder shareItemViewHolder, int kind) {
        this.kind = kind;
        this.owner = shareItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The cast requires onClickFilePicker to be a TimelineFragment; any other
                // implementation throws ClassCastException.
                TimelineFragment timelineFragment = (TimelineFragment) owner.onClickFilePicker;
                timelineFragment.getHeaderHolder().openCreateTimelineItem(timelineFragment, timelineFragment.getViewModel().senderId, timelineFragment.getViewModel().senderName, "key_open_file_picker", timelineFragment.getViewModel().senderType);
                // The timeline subscription is dropped only after the navigation request has been
                // made.
                timelineFragment.getViewModel().unsubscribeFromTimeline();
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onClickImagePicker.onUpdate();
                break;
        }
    }
}
