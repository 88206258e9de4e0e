/*
 * Room deletion-or-update adapter for HomepageEntry rows in the homepage table, with the statement
 * fixed by the constructor's variant. Variant 0 deletes by id; any other value rewrites all six
 * columns of the row with the same id. createQuery supplies the SQL that Room compiles, and bind
 * fills its placeholders in order for each entry passed to handle or handleMultiple.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.chat.HomepageEntry;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomepageDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * createQuery and the typed bind both switch on this value, so the placeholder count always
     * matches: one for variant 0, seven otherwise.
     */
    public final int variant;

    public HomepageDeleteUpdateAdapter(CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `homepage` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation fail this statement and undo its own
                // changes, while earlier statements in the same transaction stay in place.
                return "UPDATE OR ABORT `homepage` SET `id` = ?,`name` = ?,`slug` = ?,`typeName` = ?,`visibility` = ?,`displayName` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both branches cast to HomepageEntry, so any other object fails with ClassCastException.
        switch (this.variant) {
            case 0:
                bind(sqlStatement, (HomepageEntry) obj);
                return;
            default:
                bind(sqlStatement, (HomepageEntry) obj);
                return;
        }
    }

    /**
     * A null id binds NULL, and since id = NULL is never true in SQL, neither the delete nor the
     * update touches a row.
     */
    public final void bind(SupportSQLiteStatement sqlStatement, HomepageEntry homepageEntry) {
        switch (this.variant) {
            case 0:
                String str = homepageEntry.id;
                if (str == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = homepageEntry.id;
                if (str2 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str2);
                }
                String str3 = homepageEntry.name;
                if (str3 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str3);
                }
                String str4 = homepageEntry.slug;
                if (str4 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str4);
                }
                String str5 = homepageEntry.typeName;
                if (str5 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str5);
                }
                String str6 = homepageEntry.visibility;
                if (str6 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, str6);
                }
                String str7 = homepageEntry.displayName;
                if (str7 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str7);
                }
                // The id is bound a second time for the WHERE clause, so the row is found by the
                // id it already has and keeps it.
                String str8 = homepageEntry.id;
                if (str8 == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindString(7, str8);
                    return;
                }
        }
    }
}
