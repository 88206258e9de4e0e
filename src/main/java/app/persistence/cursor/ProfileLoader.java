/*
 * Reads one contact row from a Room query and maps it column by column into a Contact, exposed
 * through the Callable interface. The constructor stores a DAO, a prepared query and an int kind.
 * call() hands off to load(), which picks one of three readers by kind. The readers share the same
 * mapping: resolve every column index first, read only the first row, parse the custom-properties
 * JSON into an ordered map, and close the cursor in a finally block. They differ only in when the
 * query is released: kind 1 releases it at the end of its read, while kinds 0 and 2 release it in
 * finalize().
 */
package app.persistence.cursor;

import android.database.Cursor;

import app.chat.Contact;
import app.core2.JsonMapParser;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() is typed to return Object even though the value it produces is always a
 * Contact or null. All three fields are final and set once in the constructor.
 */
public final class ProfileLoader implements Callable {
    /**
     * Selects both the reader and the release timing: 0 reads through loadProfile and releases in
     * finalize, 1 reads through loadMyProfile and releases in that method's finally, 2 reads
     * through readProfile and releases in finalize. Any other value also reads through
     * readProfile, but finalize takes its default branch for it and does not release the query.
     */
    public final int kind;
    /**
     * Supplies the database that every reader queries, and the converters object that every reader
     * null-checks before parsing the custom-properties JSON.
     */
    public final ContactDao dataSource;
    /**
     * Each reader runs this query unchanged, with no bindings added here, so its arguments must
     * already be bound when it is passed in.
     */
    public final RoomSQLiteQuery query;

    /**
     * The parameter order (DAO, query, kind) differs from the field declaration order, so callers
     * must pass kind last.
     */
    public ProfileLoader(ContactDao dataSource, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.query = query;
    }

    /**
     * Reader for kind 0; it leaves the query unreleased, so release depends on finalize() running
     * for this instance.
     */
    private Contact loadProfile() {
        ContactDao dataSource = this.dataSource;
        // The cursor opened here is closed in the finally block below, which also covers an
        // exception thrown by any of the column-index lookups.
        Cursor cursor = DBUtil.query(dataSource.database, this.query, false);
        try {
            // All forty-one indexes are resolved before the cursor moves, so a result set missing
            // any one of these columns throws before any row is read. The query must therefore
            // select every column named here, not just the ones a caller needs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updatedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedId");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int followIndex = CursorUtil.getColumnIndexOrThrow(cursor, "follow");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int jobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            int departmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
            int homeTownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTown");
            int skypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skype");
            int xingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xing");
            int linkedinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int twitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int facebookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int officeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "office");
            int educationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "education");
            int interestsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interests");
            int projectsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projects");
            int expertiseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expertise");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int externalWorkspaceMemberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "externalWorkspaceMember");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int interactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interactions");
            int customPropertiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customProperties");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room");
            // The pronouns value is read from a column whose name differs from the local name, so
            // renaming it in the table or query means changing this string as well.
            int pronounsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haiiloPronouns");
            int hasMessagingPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasMessagingPermission");
            // Stays null when the query returns no rows, and that null is what load() and call()
            // hand back to the caller.
            Contact contact = null;
            // Only the first row is mapped. For example, a query that matches three contacts
            // yields just the first one in the cursor's order, and the other two are ignored.
            if (cursor.moveToFirst()) {
                // Nullable text columns are checked with isNull first, so an SQL NULL becomes a
                // Java null rather than depending on what getString returns for a null cell.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // updatedId and interactions are read straight into primitive longs with no isNull
                // check, so the Contact has no way to represent a missing value for them.
                long updatedId = cursor.getLong(updatedIdIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                // Booleans are stored as integers and any nonzero value counts as true. For
                // example, 1 or 2 gives true, and only 0 gives false.
                boolean active = cursor.getInt(activeIndex) != 0;
                boolean follow = cursor.getInt(followIndex) != 0;
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String company = cursor.isNull(companyIndex) ? null : cursor.getString(companyIndex);
                String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                String department = cursor.isNull(departmentIndex) ? null : cursor.getString(departmentIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                String languages = cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex);
                String homeTown = cursor.isNull(homeTownIndex) ? null : cursor.getString(homeTownIndex);
                String skype = cursor.isNull(skypeIndex) ? null : cursor.getString(skypeIndex);
                String xing = cursor.isNull(xingIndex) ? null : cursor.getString(xingIndex);
                String linkedin = cursor.isNull(linkedinIndex) ? null : cursor.getString(linkedinIndex);
                String twitter = cursor.isNull(twitterIndex) ? null : cursor.getString(twitterIndex);
                String facebook = cursor.isNull(facebookIndex) ? null : cursor.getString(facebookIndex);
                String office = cursor.isNull(officeIndex) ? null : cursor.getString(officeIndex);
                String education = cursor.isNull(educationIndex) ? null : cursor.getString(educationIndex);
                String interests = cursor.isNull(interestsIndex) ? null : cursor.getString(interestsIndex);
                String projects = cursor.isNull(projectsIndex) ? null : cursor.getString(projectsIndex);
                String expertise = cursor.isNull(expertiseIndex) ? null : cursor.getString(expertiseIndex);
                String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                // Same integer-to-boolean rule as active and follow, so a stored 0 is the only
                // value that gives false.
                boolean externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIndex) != 0;
                String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                long interactions = cursor.getLong(interactionsIndex);
                // The raw JSON text, or null when the column is NULL. It is passed to the parser
                // on the next lines as is, with no empty-string check.
                String customPropertiesJson = cursor.isNull(customPropertiesIndex) ? null : cursor.getString(customPropertiesIndex);
                // Calling getClass() on a null reference throws NullPointerException. This line
                // therefore fails fast if the DAO's converters field is null, even though the
                // parse below goes through the static JsonMapParser.toMap instead of that object.
                dataSource.converters.getClass();
                // The parsed properties land in a LinkedHashMap, which keeps its keys in insertion
                // order.
                LinkedHashMap customProperties = JsonMapParser.toMap(customPropertiesJson);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String room = cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex);
                String pronouns = cursor.isNull(pronounsIndex) ? null : cursor.getString(pronounsIndex);
                boolean hasMessagingPermission = cursor.getInt(hasMessagingPermissionIndex) != 0;
                // Arguments must follow the Contact constructor's parameter order exactly. Many
                // neighbours are Strings, so swapping two of them would still compile but would
                // store values in the wrong fields.
                contact = new Contact(id, updatedId, firstName, lastName, displayName, active, follow, email, status, company, jobTitle, department, mobile, phone, location, website, languages, homeTown, skype, xing, linkedin, twitter, facebook, office, education, interests, projects, expertise, about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember, slug, interactions, customProperties, cover, room, pronouns, hasMessagingPermission);
            }
            // Returned from inside try, so the finally block closes the cursor after this value is
            // computed but before it reaches the caller.
            return contact;
        } finally {
            // Only the cursor is closed here; the query stays live for reuse until finalize()
            // releases it for kind 0.
            cursor.close();
        }
    }

    /**
     * Reader for kind 1. Its column list, null handling and Contact construction match loadProfile
     * line for line, so any schema change must be made in all three readers.
     */
    private Contact loadMyProfile() {
        ContactDao dataSource = this.dataSource;
        // Queries the same DAO database as the other readers; the cursor and the query are both
        // handled in the finally block below.
        Cursor cursor = DBUtil.query(dataSource.database, this.query, false);
        try {
            // As in loadProfile, a missing column throws here, and the finally block then closes
            // the cursor and releases the query together.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updatedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedId");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int followIndex = CursorUtil.getColumnIndexOrThrow(cursor, "follow");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int jobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            int departmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
            int homeTownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTown");
            int skypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skype");
            int xingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xing");
            int linkedinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int twitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int facebookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int officeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "office");
            int educationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "education");
            int interestsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interests");
            int projectsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projects");
            int expertiseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expertise");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int externalWorkspaceMemberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "externalWorkspaceMember");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int interactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interactions");
            int customPropertiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customProperties");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room");
            int pronounsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haiiloPronouns");
            int hasMessagingPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasMessagingPermission");
            Contact contact = null;
            // An empty result skips the mapping and returns null, but the finally block still
            // closes the cursor and releases the query.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // Primitive reads as in loadProfile: no isNull check is made for updatedId, and
                // likewise none for interactions below.
                long updatedId = cursor.getLong(updatedIdIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                boolean active = cursor.getInt(activeIndex) != 0;
                boolean follow = cursor.getInt(followIndex) != 0;
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String company = cursor.isNull(companyIndex) ? null : cursor.getString(companyIndex);
                String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                String department = cursor.isNull(departmentIndex) ? null : cursor.getString(departmentIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                String languages = cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex);
                String homeTown = cursor.isNull(homeTownIndex) ? null : cursor.getString(homeTownIndex);
                String skype = cursor.isNull(skypeIndex) ? null : cursor.getString(skypeIndex);
                String xing = cursor.isNull(xingIndex) ? null : cursor.getString(xingIndex);
                String linkedin = cursor.isNull(linkedinIndex) ? null : cursor.getString(linkedinIndex);
                String twitter = cursor.isNull(twitterIndex) ? null : cursor.getString(twitterIndex);
                String facebook = cursor.isNull(facebookIndex) ? null : cursor.getString(facebookIndex);
                String office = cursor.isNull(officeIndex) ? null : cursor.getString(officeIndex);
                String education = cursor.isNull(educationIndex) ? null : cursor.getString(educationIndex);
                String interests = cursor.isNull(interestsIndex) ? null : cursor.getString(interestsIndex);
                String projects = cursor.isNull(projectsIndex) ? null : cursor.getString(projectsIndex);
                String expertise = cursor.isNull(expertiseIndex) ? null : cursor.getString(expertiseIndex);
                String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                boolean externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIndex) != 0;
                String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                long interactions = cursor.getLong(interactionsIndex);
                String customPropertiesJson = cursor.isNull(customPropertiesIndex) ? null : cursor.getString(customPropertiesIndex);
                // Null-check on converters, as in loadProfile: a null converters field throws
                // NullPointerException before any parsing.
                dataSource.converters.getClass();
                LinkedHashMap customProperties = JsonMapParser.toMap(customPropertiesJson);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String room = cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex);
                String pronouns = cursor.isNull(pronounsIndex) ? null : cursor.getString(pronounsIndex);
                boolean hasMessagingPermission = cursor.getInt(hasMessagingPermissionIndex) != 0;
                // Same constructor call as in the other readers; argument order must stay in step
                // with Contact's parameters.
                contact = new Contact(id, updatedId, firstName, lastName, displayName, active, follow, email, status, company, jobTitle, department, mobile, phone, location, website, languages, homeTown, skype, xing, linkedin, twitter, facebook, office, education, interests, projects, expertise, about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember, slug, interactions, customProperties, cover, room, pronouns, hasMessagingPermission);
            }
            // The contact, or null for an empty result, is handed back only after the finally
            // block has closed the cursor and released the query.
            return contact;
        } finally {
            // The cursor is closed before the query is released. Because both steps sit in
            // finally, they run even when a column lookup or the JSON parse throws.
            cursor.close();
            // this variant releases its query right after reading instead of in finalize()
            this.query.release();
        }
    }

    /**
     * Reader for kind 2 and for every kind other than 0 and 1. Like loadProfile, it leaves the
     * query unreleased after reading.
     */
    private Contact readProfile() {
        ContactDao dataSource = this.dataSource;
        // Cursor over the DAO's database, closed in the finally block at the end of this method.
        Cursor cursor = DBUtil.query(dataSource.database, this.query, false);
        try {
            // A missing column throws here before the cursor moves; the finally block still closes
            // it.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updatedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedId");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int followIndex = CursorUtil.getColumnIndexOrThrow(cursor, "follow");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int jobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            int departmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "department");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
            int homeTownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTown");
            int skypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skype");
            int xingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xing");
            int linkedinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedin");
            int twitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitter");
            int facebookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebook");
            int officeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "office");
            int educationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "education");
            int interestsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interests");
            int projectsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projects");
            int expertiseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expertise");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int displayNameInitialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int externalWorkspaceMemberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "externalWorkspaceMember");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int interactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interactions");
            int customPropertiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customProperties");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room");
            int pronounsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "haiiloPronouns");
            int hasMessagingPermissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasMessagingPermission");
            // Stays null for an empty result set, which load() then returns as is.
            Contact contact = null;
            // Reads just the first row. Any further rows the query produces are left in the cursor
            // and discarded when it closes.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long updatedId = cursor.getLong(updatedIdIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                // Nonzero integer means true, as in the other readers.
                boolean active = cursor.getInt(activeIndex) != 0;
                boolean follow = cursor.getInt(followIndex) != 0;
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String company = cursor.isNull(companyIndex) ? null : cursor.getString(companyIndex);
                String jobTitle = cursor.isNull(jobTitleIndex) ? null : cursor.getString(jobTitleIndex);
                String department = cursor.isNull(departmentIndex) ? null : cursor.getString(departmentIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                String languages = cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex);
                String homeTown = cursor.isNull(homeTownIndex) ? null : cursor.getString(homeTownIndex);
                String skype = cursor.isNull(skypeIndex) ? null : cursor.getString(skypeIndex);
                String xing = cursor.isNull(xingIndex) ? null : cursor.getString(xingIndex);
                String linkedin = cursor.isNull(linkedinIndex) ? null : cursor.getString(linkedinIndex);
                String twitter = cursor.isNull(twitterIndex) ? null : cursor.getString(twitterIndex);
                String facebook = cursor.isNull(facebookIndex) ? null : cursor.getString(facebookIndex);
                String office = cursor.isNull(officeIndex) ? null : cursor.getString(officeIndex);
                String education = cursor.isNull(educationIndex) ? null : cursor.getString(educationIndex);
                String interests = cursor.isNull(interestsIndex) ? null : cursor.getString(interestsIndex);
                String projects = cursor.isNull(projectsIndex) ? null : cursor.getString(projectsIndex);
                String expertise = cursor.isNull(expertiseIndex) ? null : cursor.getString(expertiseIndex);
                String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                boolean externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIndex) != 0;
                String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                long interactions = cursor.getLong(interactionsIndex);
                String customPropertiesJson = cursor.isNull(customPropertiesIndex) ? null : cursor.getString(customPropertiesIndex);
                // Throws NullPointerException if converters is null, before the parse runs.
                dataSource.converters.getClass();
                LinkedHashMap customProperties = JsonMapParser.toMap(customPropertiesJson);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String room = cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex);
                String pronouns = cursor.isNull(pronounsIndex) ? null : cursor.getString(pronounsIndex);
                boolean hasMessagingPermission = cursor.getInt(hasMessagingPermissionIndex) != 0;
                // Keep this argument list identical to the other two readers so that all kinds
                // build the same Contact from the same row.
                contact = new Contact(id, updatedId, firstName, lastName, displayName, active, follow, email, status, company, jobTitle, department, mobile, phone, location, website, languages, homeTown, skype, xing, linkedin, twitter, facebook, office, education, interests, projects, expertise, about, displayNameInitials, color, avatar, birthday, externalWorkspaceMember, slug, interactions, customProperties, cover, room, pronouns, hasMessagingPermission);
            }
            // Returned before the finally block runs; the cursor is closed on the way out.
            return contact;
        } finally {
            // Only the cursor is closed. The query is released later in finalize when kind is
            // exactly 2, and not at all in this class for other unlisted kinds.
            cursor.close();
        }
    }

    /**
     * Dispatches on kind with no validation. For example, kind 0 goes to loadProfile, kind 1 to
     * loadMyProfile, and kind 2 or kind 7 to readProfile.
     */
    public final Contact load() {
        switch (this.kind) {
            case 0:
                return loadProfile();
            case 1:
                return loadMyProfile();
            default:
                return readProfile();
        }
    }

    /**
     * Each branch calls load(), so the result is the same whichever kind is set. The real choice
     * of reader is made inside load().
     */
    @Override
    public final Object call() {
        // The three cases mirror the ones in load(). Adding a new kind needs a new reader case in
        // load() and, if it should release in finalize, a case there too.
        switch (this.kind) {
            case 0:
                return load();
            case 1:
                return load();
            default:
                // Values other than 0 and 1 land here, and load() then routes them to readProfile.
                return load();
        }
    }

    /**
     * Runs only when the runtime finalizes this object, so for kinds 0 and 2 the query stays held
     * until garbage collection reaches this instance.
     */
    @Override
    public final void finalize() throws Throwable {
        // kinds 0 and 2 keep their query until collected; kind 1 releases it after reading
        switch (this.kind) {
            // Kind 0 releases the query here and returns without calling super.finalize().
            case 0:
                this.query.release();
                return;
            // Kind 2 is the only other kind that releases in finalize. A kind such as 3 reads
            // through readProfile but falls to the default branch here.
            case 2:
                this.query.release();
                return;
            // Kind 1 lands here because loadMyProfile has already released its query, and so does
            // any value not listed above.
            default:
                super.finalize();
                return;
        }
    }
}
