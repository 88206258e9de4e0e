package app.persistence.cursor;

import java.util.ArrayList;
import java.util.List;

import dao.BaseEntityDao;

/**
 * The DAO of the memory database's `attachment` table (its Room implementation is
 * AttachmentDatabase): attachments of timeline items and comments, inserted and deleted as rows.
 */
public abstract class BaseDao extends BaseEntityDao {
    public final List insert(List entities) {
        return insertAll(entities);
    }

    /** Replaces the stored rows of the attachments with the given ones. */
    @Override
    public void update(List entities) {
        deleteAll(new ArrayList(entities));
        insertAll(entities);
    }

    /** Stores the address that the attachment's file is downloaded from. */
    public abstract void updateDownloadUrl(String downloadUrl, String id);
}
