/*
 * Supplies Room with the SQL for removing or rewriting attachment_download rows. Kind 0 selects a
 * DELETE by id, and any other kind selects an UPDATE OR ABORT of id and downloadId keyed by id.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.FragmentUtils;

public final class AttachmentDownloadMutation extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once at construction; createQuery and bind both switch on it, with 0 meaning delete and
     * every other value meaning update.
     */
    public final int kind;

    public AttachmentDownloadMutation(RoomDatabase cacheDatabase, int i) {
        super(cacheDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `attachment_download` WHERE `id` = ?";
            default:
                // Placeholders: 1 is the new id, 2 the downloadId, 3 the id of the row to change;
                // OR ABORT stops this statement on a constraint conflict and undoes its changes.
                return "UPDATE OR ABORT `attachment_download` SET `id` = ?,`downloadId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        int kind = this.kind;
        // nothing is bound here; every path throws
        switch (kind) {
            case 0:
                FragmentUtils.assertNullObject(obj);
                switch (kind) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
            default:
                FragmentUtils.assertNullObject(obj);
                switch (kind) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
        }
    }
}
