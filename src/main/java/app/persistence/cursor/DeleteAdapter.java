package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.PluginEntity;

/**
 * Deletes (kind 0) or updates (any other kind) a row of the `plugins` table by its id; the update
 * writes every column, bound as the insert binds them.
 */
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final EntityWriter dao;
    public final int kind;

    public DeleteAdapter(EntityWriter dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 0) {
            return "DELETE FROM `plugins` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `plugins` SET `id` = ?,`manifest` = ?,`enabled` = ?,`restricted` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        PluginEntity plugin = (PluginEntity) entity;
        if (this.kind == 0) {
            statement.bindString(1, plugin.id);
            return;
        }
        InsertAdapter.bindPlugin(statement, plugin, this.dao.converters);
        statement.bindString(5, plugin.id);
    }
}
