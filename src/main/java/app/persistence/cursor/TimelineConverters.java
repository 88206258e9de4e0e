/*
 * Turns the text stored in a timeline row's JSON columns back into response objects: each method
 * passes its string to the matching parse method of the ModelJson given at construction and
 * returns that result as is, so what these columns hold must be in the form that ModelJson reads.
 */
package app.persistence.cursor;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import java.util.List;

/**
 * Reads the JSON-valued columns of a `timelineItems` row back into the fields of a TimelineItem,
 * through the app's JSON adapters.
 */
public final class TimelineConverters {
    public final ModelJson json;

    /**
     * The reference is kept as given, so every conversion runs through the caller's ModelJson and
     * its adapters.
     */
    public TimelineConverters(ModelJson json) {
        this.json = json;
    }

    public TimelineData toData(String value) {
        return json.parseTimelineData(value);
    }

    public SenderItemResponse toSenderItemResponse(String value) {
        return json.parseSenderItem(value);
    }

    public LikeCountResponse toLikeCountResponse(String value) {
        return json.parseLikeCount(value);
    }

    public RelevantShareResponse toShareResponse(String value) {
        return json.parseRelevantShare(value);
    }

    /**
     * The two list converters rebuild a whole list from the single text of one column.
     */
    public List<LinkPreviewResponse> toLinkPreviews(String value) {
        return json.parseLinkPreviewList(value);
    }

    public List<VideoPreviewResponse> toVideoPreviews(String value) {
        return json.parseVideoPreviewList(value);
    }

    public PermissionsResponse toPermissions(String value) {
        return json.parsePermissions(value);
    }

    public StoryTargetItemResponse toStoryTarget(String value) {
        return json.parseStoryTargetItem(value);
    }
}
