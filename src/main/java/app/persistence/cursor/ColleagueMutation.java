/*
 * Builds and binds Room's SQL for changing rows of the newColleagues table from ColleagueEntity
 * objects. Kind 0 deletes a row by id, and every other kind rewrites all of the row's columns.
 * Room's adapter calls createQuery once to compile the statement, then calls bind for each entity
 * before executing it. Both switches must therefore agree on what each kind means.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.ColleagueEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ColleagueMutation extends EntityDeletionOrUpdateAdapter {

    /**
     * Set once at construction: 0 means delete, and every other value means update.
     */
    public final int kind;

    public ColleagueMutation(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default:
                // UPDATE OR ABORT stops only this statement on a constraint conflict and undoes
                // its changes, while earlier statements of the surrounding transaction stay in
                // place.
                return "UPDATE OR ABORT `newColleagues` SET `id` = ?,`joinedTs` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`color` = ?,`avatar` = ?,`displayName` = ?,`displayNameInitials` = ?,`userHasSeen` = ? WHERE `id` = ?";
            case 0:
                return "DELETE FROM `newColleagues` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches hand off to bindEntity, whose own switch chooses which parameters to fill.
        switch (this.kind) {
            default:
                this.bindEntity(statement, (ColleagueEntity) obj);
                break;
            case 0:
                bindEntity(statement, (ColleagueEntity) obj);
                break;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, ColleagueEntity entity) {
        switch (this.kind) {
            default:
                // Parameter 1 is the new value of the id column in the SET list.
                String id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, id);
                }
                // joinedTs is a primitive, so it is bound directly with no null branch.
                statement.bindLong(2, entity.joinedTs);
                String firstName = entity.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, firstName);
                }
                String lastName = entity.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, lastName);
                }
                String email = entity.email;
                if (email == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, email);
                }
                String color = entity.color;
                if (color == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, color);
                }
                String avatar = entity.avatar;
                if (avatar == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, avatar);
                }
                String displayName = entity.displayName;
                if (displayName == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, displayName);
                }
                String displayNameInitials = entity.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, displayNameInitials);
                }
                // SQLite has no boolean type, so userHasSeen is stored as 1 for true and 0 for
                // false.
                statement.bindLong(10, (long)(entity.userHasSeen ? 1 : 0));
                // Parameter 11 is the key in the WHERE clause and is bound with the same id. For
                // an entity with id c1, row c1 is found and its id is set to c1 again, while the
                // other nine columns take the entity's values.
                final String id2 = entity.id;
                if (id2 == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, id2);
                }
                return;
            case 0:
                // The DELETE has a single placeholder, so only the id is bound and the other
                // fields of the entity are ignored.
                String id3 = entity.id;
                if (id3 == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, id3);
                }
        }
    }
}
