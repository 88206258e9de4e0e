package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.WidgetItem;

/**
 * The delete (kind 1) and full-row update (kind 0) statements of AppEntityDao's `widget` rows,
 * matched by id.
 */
public final class AppEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final AppEntityDao dao;
    public final int kind;

    public AppEntityDeletionAdapter(AppEntityDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "DELETE FROM `widget` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `widget` SET `id` = ?,`key` = ?,`parentId` = ?,`parentType` = ?,`priority` = ?,`revisionNumber` = ?,`settings` = ?,`slot` = ?,`type` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        WidgetItem widget = (WidgetItem) entity;
        switch (this.kind) {
            case 1:
                statement.bindString(1, widget.id);
                return;
            default:
                // The row's columns as the insert binds them, then the id of the WHERE.
                InsertAdapter.bindWidget(statement, widget, this.dao.__converters);
                statement.bindString(10, widget.id);
        }
    }

    /** Deletes the widget's row; the number of rows removed. */
    public final int delete(Object widget) {
        return handle(widget);
    }

    /** Deletes the rows of all the widgets; the number of rows removed. */
    public final int deleteAll(Iterable widgets) {
        return handleMultiple(widgets);
    }
}
