package converter;

import app.bookmark.ui.BookmarkAdapterBase;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.io.model.AttachmentType;
import app.json.ChannelMessageItem;
import androidx.compose.ui.Alignment;

import retrofit2.Converter;

/**
 * The project's members of the merged token class: the to-string converter, Compose's alignment
 * constants under the names its callers use, and the voice-message check. The library cases
 * stand in AppTokensLibraryCases (left out of the build).
 */
public final class AppTokens implements Converter {
    public static final AppTokens INSTANCE = new AppTokens();

    public AppTokens() {
    }

    @Override
    public Object convert(Object value) {
        return value.toString();
    }

    /**
     * True only for an AUDIO or VOICE_MESSAGE attachment whose non-null mime type matches
     * VOICE_MESSAGE_PATTERN; message.attachment must not be null.
     */
    public static final boolean isVoiceMessage(ChannelMessageItem message) {
        BookmarkAdapterBase diffCallback = MessageContactAdapter.DIFF_CALLBACK;
        String mimeType = message.attachment.getOriginalMimeType();
        boolean isVoicePattern = mimeType != null && MessageContactAdapter.VOICE_MESSAGE_PATTERN.matches(mimeType);
        if (isVoicePattern) {
            AttachmentType attachmentType = message.attachment.getContentType();
            if (attachmentType == AttachmentType.AUDIO || attachmentType == AttachmentType.VOICE_MESSAGE) return true;
        }
        return false;
    }

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    /** A voice message offers only the delete action. */
    public static boolean allowsDeleteOnly(ChannelMessageItem message) {
        return isVoiceMessage(message);
    }
}
