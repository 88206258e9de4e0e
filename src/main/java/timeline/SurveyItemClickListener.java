/*
 * Click handler shared by a survey row's header and its respond button. The action code fixed at
 * construction decides whether a tap marks the entry read or opens its survey link. Both paths go
 * through callbacks held by the survey view holder.
 */
package timeline;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.chat.TimelineItem;
import app.json.TimelineMentionsItem;

public final class SurveyItemClickListener implements View.OnClickListener {
    public final int action;
    public final TimelineMentionsItem mentionsItem;
    public final SurveyTimelineViewHolder viewHolder;

    public SurveyItemClickListener(TimelineMentionsItem timelineMentionsItem, SurveyTimelineViewHolder surveyTimelineViewHolder, int i) {
        this.action = i;
        this.mentionsItem = timelineMentionsItem;
        this.viewHolder = surveyTimelineViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TimelineMentionsItem timelineMentionsItem = this.mentionsItem;
        SurveyTimelineViewHolder timelineViewHolder = this.viewHolder;
        // Action 0 sends the mentions item to the mark-as-read callback. Any other code, such as
        // the 1 used for the respond button, forwards data.surveyLink to the link handler. A null
        // item, timeline item, data or link ends the tap with no effect.
        switch (i) {
            case 0:
                if (timelineMentionsItem != null) {
                    timelineViewHolder.onMarkAsReadHeaderClick.handleItem(timelineMentionsItem);
                    return;
                }
                return;
            default:
                if (timelineMentionsItem != null) {
                    TimelineItem timelineItem = timelineMentionsItem.timelineItem;
                    if (timelineItem != null) {
                        TimelineData timelineData = timelineItem.data;
                        String str;
                        if (timelineData != null && (str = timelineData.surveyLink) != null) {
                            timelineViewHolder.linkMessageClickedHandler.accept(str);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
