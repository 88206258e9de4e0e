package app.persistence.cursor;

import app.feature.lambda.CacheDatabase;

import adapter.EntityDeletionOrUpdateAdapter;
import sqlite.SqlStatement;
import unnamed.FragmentUtils;

/**
 * Statements for the attachment_download table: kind 0 deletes by id, and any other kind updates
 * id and downloadId.
 */
public final class AttachmentDownloadMutation extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public AttachmentDownloadMutation(CacheDatabase cacheDatabase, int i) {
        super(cacheDatabase, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `attachment_download` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `attachment_download` SET `id` = ?,`downloadId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        // Whatever obj is, the call ends by throwing, so this adapter can never be used to delete
        // or update a row.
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
