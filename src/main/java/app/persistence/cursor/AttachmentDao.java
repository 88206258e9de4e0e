package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.ArrayList;
import java.util.List;

import dao.BaseEntityDao;

/**
 * The DAO of the `attachment` table of CoyoDatabase (its Room implementation is AttachmentDao2):
 * the attachments of a message and the lookups by local and by server id.
 */
public abstract class AttachmentDao extends BaseEntityDao {
    /** The attachments linked to the message through message_attachment. */
    public abstract ArrayList getAttachmentsForMessage(String messageId);

    /** The stored attachment with this id, or null. */
    public abstract Attachment retrieveById(String id);

    /** The stored attachment with this server id, or null. */
    public abstract Attachment getAttachmentByServerId(String serverId);

    /** Every stored attachment that has a local file uri. */
    public abstract List<Attachment> getAllWithLocalUri();

    /** Forgets the local file of the attachment with this id; the row itself stays. */
    public abstract void clearLocalUri(String id);
}
