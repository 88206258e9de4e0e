package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The update statements that the DAOs keep beside their insert and delete adapters; kind 5 updates
 * a row of the memory database's `attachment` table by its id, with the statement and bindings of
 * the attachment DAO's update adapter.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object dao;
    public final int kind;
    private final AttachmentDeleteUpdateAdapter attachmentUpdate;

    public EntityUpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
        this.attachmentUpdate = kind == 5 ? new AttachmentDeleteUpdateAdapter((AttachmentDatabase) dao, database, 1) : null;
    }

    @Override
    public String createQuery() {
        if (this.kind == 5) {
            return this.attachmentUpdate.createQuery();
        }
        throw new IllegalStateException("No update statement of kind " + this.kind);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        if (this.kind == 5) {
            this.attachmentUpdate.bind(statement, entity);
            return;
        }
        throw new IllegalStateException("No update statement of kind " + this.kind);
    }
}
