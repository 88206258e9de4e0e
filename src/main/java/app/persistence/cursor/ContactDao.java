/*
 * Stores contacts in the `contact` table through Room and reads them back singly, as LiveData that
 * follows the table, or as paged lists. Writes bind all 41 columns through bindContact, which both
 * the INSERT OR IGNORE adapter and the update adapter use. That lets insertContact try an insert
 * and fall back to an update when SQLite skips the row. Single reads pass a pooled RoomSQLiteQuery
 * to ProfileLoader, while the paged query selects only ids and loads each contact again through
 * findById. The one-column updates share the private update helper, which compiles, runs and
 * releases its own statement in a transaction.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.Contact;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of CoyoDatabase's `contact` table: the colleagues the user can chat with, and the user's
 * own profile. A contact that is stored already is updated in place rather than replaced, because
 * channel memberships and unread counters refer to it.
 */
public final class ContactDao {
    public final CoyoDatabase database;
    public final ModelJson converters = new ModelJson();
    /**
     * A contact whose key is stored already is skipped, and insertAndReturnId then reports -1, the
     * signal insertContact uses to update instead.
     */
    public final androidx.room.EntityInsertionAdapter<Contact> insertAdapter;
    /**
     * Binds the same 41 values as the insert, plus the id again as parameter 42, the key of its
     * WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Contact> updateAdapter;

    public ContactDao(CoyoDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                // The 41 placeholders take bindContact's values in this column order, and the
                // update's SET list follows the same order.
                return "INSERT OR IGNORE INTO `contact` (`id`,`updatedId`,`firstName`,`lastName`,`displayName`,`active`,`follow`,`email`,`status`,`company`,`jobTitle`,`department`,`mobile`,`phone`,`location`,`website`,`languages`,`homeTown`,`skype`,`xing`,`linkedin`,`twitter`,`facebook`,`office`,`education`,`interests`,`projects`,`expertise`,`about`,`displayNameInitials`,`color`,`avatar`,`birthday`,`externalWorkspaceMember`,`slug`,`interactions`,`customProperties`,`cover`,`room`,`haiiloPronouns`,`hasMessagingPermission`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contact contact) {
                bindContact(statement, contact, converters);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `contact` SET `id` = ?,`updatedId` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`active` = ?,`follow` = ?,`email` = ?,`status` = ?,`company` = ?,`jobTitle` = ?,`department` = ?,`mobile` = ?,`phone` = ?,`location` = ?,`website` = ?,`languages` = ?,`homeTown` = ?,`skype` = ?,`xing` = ?,`linkedin` = ?,`twitter` = ?,`facebook` = ?,`office` = ?,`education` = ?,`interests` = ?,`projects` = ?,`expertise` = ?,`about` = ?,`displayNameInitials` = ?,`color` = ?,`avatar` = ?,`birthday` = ?,`externalWorkspaceMember` = ?,`slug` = ?,`interactions` = ?,`customProperties` = ?,`cover` = ?,`room` = ?,`haiiloPronouns` = ?,`hasMessagingPermission` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contact contact) {
                bindContact(statement, contact, converters);
                // Parameter 42 is the `WHERE id = ?`, bound to this contact's id, so the update
                // reaches only the stored row that has the same id.
                statement.bindString(42, contact.id);
            }
        };
    }

    /**
     * Binds a contact at indices 1 to 41 in the column order of both statements. Strings go
     * through text(), so null becomes NULL, and booleans are bound as 1 or 0. customProperties is
     * stored as the text from converters.serializeStringMap, and the pronouns field goes into the
     * haiiloPronouns column. The method is static and takes converters as a parameter, so both
     * adapters can call it.
     */
    static void bindContact(SupportSQLiteStatement statement, Contact contact, ModelJson converters) {
        text(statement, 1, contact.id);
        statement.bindLong(2, contact.updatedId);
        text(statement, 3, contact.firstName);
        text(statement, 4, contact.lastName);
        text(statement, 5, contact.displayName);
        statement.bindLong(6, contact.active ? 1L : 0L);
        statement.bindLong(7, contact.follow ? 1L : 0L);
        text(statement, 8, contact.email);
        text(statement, 9, contact.status);
        text(statement, 10, contact.company);
        text(statement, 11, contact.jobTitle);
        text(statement, 12, contact.department);
        text(statement, 13, contact.mobile);
        text(statement, 14, contact.phone);
        text(statement, 15, contact.location);
        text(statement, 16, contact.website);
        text(statement, 17, contact.languages);
        text(statement, 18, contact.homeTown);
        text(statement, 19, contact.skype);
        text(statement, 20, contact.xing);
        text(statement, 21, contact.linkedin);
        text(statement, 22, contact.twitter);
        text(statement, 23, contact.facebook);
        text(statement, 24, contact.office);
        text(statement, 25, contact.education);
        text(statement, 26, contact.interests);
        text(statement, 27, contact.projects);
        text(statement, 28, contact.expertise);
        text(statement, 29, contact.about);
        text(statement, 30, contact.displayNameInitials);
        text(statement, 31, contact.color);
        text(statement, 32, contact.avatar);
        text(statement, 33, contact.birthday);
        statement.bindLong(34, contact.externalWorkspaceMember ? 1L : 0L);
        text(statement, 35, contact.slug);
        statement.bindLong(36, contact.interactions);
        text(statement, 37, converters.serializeStringMap(contact.customProperties));
        text(statement, 38, contact.cover);
        text(statement, 39, contact.room);
        text(statement, 40, contact.pronouns);
        statement.bindLong(41, contact.hasMessagingPermission ? 1L : 0L);
    }

    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Stores the contact, or updates the stored one with the same id. */
    public final void insertContact(Contact contact) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // -1 means OR IGNORE skipped the row because its key exists; the update then rewrites
            // every column of the stored row with this contact's values. Both steps share one
            // transaction, so a failure in either leaves the table as it was.
            if (this.insertAdapter.insertAndReturnId(contact) == -1L) {
                this.updateAdapter.handle(contact);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same insert-or-update result as insertContact.
     */
    public final void save(Contact contact) {
        insertContact(contact);
    }

    /** Stores or updates every contact in one transaction. */
    public final void insertContacts(List<Contact> contacts) {
        RoomDatabase database = this.database;
        // Each insertContact in the loop opens a nested transaction inside this one, and nothing
        // commits until this outer one ends successfully. If any contact throws, the whole list is
        // rolled back, and an empty list commits nothing.
        database.beginTransaction();
        try {
            for (Contact contact : contacts) {
                insertContact(contact);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The stored contact with the id, or null. */
    public final Contact getContactById(String id) {
        return new ProfileLoader(this, byId(id), 1).load();
    }

    public final Contact findById(String id) {
        return getContactById(id);
    }

    /** The stored contact with the id, again whenever the contact table changes. */
    public final LiveData<Contact> observeContact(String id) {
        // The loader and its query are built once, and Room reruns them on each invalidation of
        // the contact table; false means the read is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new ProfileLoader(this, byId(id), 0));
    }

    public final LiveData<Contact> getContactLiveData(String id) {
        return observeContact(id);
    }

    /** The stored contact whose id or profile slug is the given one, again whenever the contact table changes. */
    public final LiveData<Contact> observeBySlugOrId(String idOrSlug) {
        // Both placeholders take the same value, so the string matches by id or by slug. With no
        // ORDER BY, SQLite chooses the row when the string is one contact's id and another's slug.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE id = ? OR slug = ? LIMIT 1", 2);
        // A null value binds NULL to both placeholders, and `= NULL` is never true, so no row
        // matches.
        if (idOrSlug == null) {
            query.bindNull(1);
            query.bindNull(2);
        } else {
            query.bindString(1, idOrSlug);
            query.bindString(2, idOrSlug);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new ProfileLoader(this, query, 0));
    }

    /** Removes the stored contact with the id. */
    public final void deleteById(String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The delete runs with a bind argument on the writable database from Room's open
            // helper, inside the transaction begun above.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM contact WHERE id = ?", new Object[]{id});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Pooled single-placeholder query for one id; a null id binds NULL, which matches no row.
     */
    private static RoomSQLiteQuery byId(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE id = ? LIMIT 1", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return query;
    }

    public final void updateMessagingPermission(String id, boolean hasMessagingPermission) {
        // The flag is passed as the number 1 or 0, so update binds it with bindLong and ignores
        // the text argument.
        update("UPDATE contact SET hasMessagingPermission = ? WHERE id = ?", hasMessagingPermission ? 1L : 0L, null, id);
    }

    public final void updateAvatar(String avatar, String id) {
        // Passing number as null makes update bind the avatar as text; a null avatar sets the
        // column to NULL.
        update("UPDATE contact SET avatar = ? WHERE id = ?", null, avatar, id);
    }

    public final void updateCover(String cover, String id) {
        update("UPDATE contact SET cover = ? WHERE id = ?", null, cover, id);
    }

    /** Removes every stored contact. */
    public final void deleteAll() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM contact");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Runs a one-column update of the contact with the id; the new value is a number or a text.
    private void update(final String sql, Long number, String text, String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // A new SharedSQLiteStatement on each call, so the SQL is compiled every time. Its
        // parameter 1 is the new value and parameter 2 the id, so sql must list them in that
        // order.
        SharedSQLiteStatement shared = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
        SupportSQLiteStatement statement = shared.acquire();
        // A non-null number takes precedence; otherwise the text, null included, is bound, which
        // is how the text updates can write NULL.
        if (number != null) {
            statement.bindLong(1, number);
        } else {
            text(statement, 1, text);
        }
        text(statement, 2, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction in the finally block, even when the update throws.
            shared.release(statement);
        }
    }

    /**
     * The stored contacts that the caller's where-clause [selection] matches, paged, ordered by
     * [orderBy], or by display name when it is empty. The pages follow changes to the contact
     * table; each row is read through the contact reader above.
     */
    public final DataSource.Factory<Integer, Contact> queryContacts(String selection, String orderBy) {
        return queryContacts(selection, new Object[0], orderBy);
    }

    /** {@link #queryContacts(String, String)} with the values of the selection's parameters. */
    public final DataSource.Factory<Integer, Contact> queryContacts(String selection, Object[] args, String orderBy) {
        // selection and orderBy go into the SQL text as they are, so they must be valid SQL over
        // contact's columns, and the ? marks in selection take args in order. orderBy must be
        // non-null, since isEmpty() is called on it. For example, selection "active = 1" with
        // orderBy "" gives SELECT id FROM contact WHERE active = 1 ORDER BY displayName COLLATE
        // NOCASE.
        String sql = "SELECT id FROM contact WHERE " + selection + " ORDER BY "
                + (orderBy.isEmpty() ? "displayName COLLATE NOCASE" : orderBy);
        ContactDao dao = this;
        return new DataSource.Factory<Integer, Contact>() {
            @Override
            public DataSource<Integer, Contact> create() {
                return new LimitOffsetDataSource<Contact>(dao.database, new SimpleSQLiteQuery(sql, args), false, "contact") {
                    @Override
                    protected List<Contact> convertRows(Cursor cursor) {
                        // Rows hold only ids, so each contact costs one more query through
                        // findById.
                        List<Contact> contacts = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Contact contact = dao.findById(cursor.getString(0));
                            // A contact deleted since the page was counted is left out.
                            if (contact != null) {
                                contacts.add(contact);
                            }
                        }
                        return contacts;
                    }
                };
            }
        };
    }
}
