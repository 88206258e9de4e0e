/*
 * Builds the SQL for deleting or updating rows of the custom_translations table and binds its
 * parameters, with the constructor's variant choosing which. Variant 0 deletes by id. Any other
 * value updates id and customTranslation and matches the row on id. createQuery and
 * bindTranslation switch on the same variant, so the statement text and the number of bound
 * placeholders stay in step. Room's base adapter compiles the SQL from createQuery and calls bind
 * once for each entity.
 */
package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.chat.TranslationEntry;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CustomTranslationMutator extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction: 0 means delete, and every other value means update.
     */
    public final int variant;

    public CustomTranslationMutator(RoomDatabase database, int i) {
        super(database);
        this.variant = i;
    }

    @Override // app.adapter.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `custom_translations` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `custom_translations` SET `id` = ?,`customTranslation` = ? WHERE `id` = ?";
        }
    }

    @Override // app.adapter.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both branches hand off to bindTranslation, which switches on variant again to pick how
        // many placeholders to fill.
        switch (this.variant) {
            case 0:
                bindTranslation(sqlStatement, (TranslationEntry) obj);
                return;
            default:
                bindTranslation(sqlStatement, (TranslationEntry) obj);
                return;
        }
    }

    public final void bindTranslation(SupportSQLiteStatement sqlStatement, TranslationEntry entity) {
        switch (this.variant) {
            // The delete statement has a single placeholder, so only the id is bound. A null id
            // binds NULL, and `id` = NULL matches no row.
            case 0:
                String str = entity.id;
                if (str == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, str);
                    return;
                }
            // The update fills three placeholders in the order of the SQL text: id at 1,
            // customTranslation at 2, and id again at 3 for the WHERE clause. Because the same id
            // is used twice, the update rewrites the translation of the row it matches and leaves
            // its key unchanged.
            default:
                String str2 = entity.id;
                if (str2 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str2);
                }
                String str3 = entity.customTranslation;
                if (str3 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str3);
                }
                String str4 = entity.id;
                if (str4 == null) {
                    sqlStatement.bindNull(3);
                    return;
                } else {
                    sqlStatement.bindString(3, str4);
                    return;
                }
        }
    }
}
