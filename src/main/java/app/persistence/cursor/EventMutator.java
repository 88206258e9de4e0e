/*
 * Builds delete and update statements for the event table and fills their placeholders from an
 * EventDetailResponse, choosing the statement by the variant given at construction. Variant 0
 * deletes by id. Any other value rewrites 28 columns and matches the row on id, which is bound a
 * 29th time. For the update, the owning EventDao's converters turn image URLs, the participant
 * limit, the participation permission and the host into strings. Enum and boolean fields are
 * stored as their name and as 1 or 0.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.chat.EventDetailResponse;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventMutator extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the delete statement and binding; every other value selects the full update.
     */
    public final int variant;
    /**
     * Read only while binding an update, for its converters.
     */
    public final EventDao dao;

    public EventMutator(EventDao eventDao, CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        // The base adapter uses this database to compile the statement returned by createQuery.
        super(coyoMemoryDatabase);
        this.variant = i;
        this.dao = eventDao;
    }

    @Override // app.adapter.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `event` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `event` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`modified` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`visibilityName` = ?,`imageUrls` = ?,`defaultLanguage` = ?,`usedLanguage` = ?,`deleted` = ?,`name` = ?,`place` = ?,`description` = ?,`startDate` = ?,`endDate` = ?,`timezone` = ?,`fullDay` = ?,`showParticipants` = ?,`requestDefiniteAnswer` = ?,`status` = ?,`attendingCount` = ?,`isPublic` = ?,`limitedParticipants` = ?,`participationPermission` = ?,`host` = ? WHERE `id` = ?";
        }
    }

    @Override // app.adapter.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Variant 0 binds the id inline instead of calling bindEvent. It produces the same single
        // binding that bindEvent's variant 0 branch would.
        switch (this.variant) {
            case 0:
                String str = ((EventDetailResponse) obj).id;
                if (str == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, str);
                    return;
                }
            default:
                bindEvent(sqlStatement, (EventDetailResponse) obj);
                return;
        }
    }

    /**
     * Placeholder indexes follow the column order in createQuery's UPDATE text. Adding or moving a
     * column means shifting every later index, including the trailing WHERE id at 29.
     */
    public final void bindEvent(SupportSQLiteStatement sqlStatement, EventDetailResponse entity) {
        switch (this.variant) {
            case 0:
                String str = entity.id;
                if (str == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, str);
                    return;
                }
            default:
                // In the update, each nullable string is bound as SQL NULL when absent, so a
                // cleared field overwrites the stored value instead of keeping it.
                String str2 = entity.id;
                if (str2 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str2);
                }
                String str3 = entity.slug;
                if (str3 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str3);
                }
                String str4 = entity.typeName;
                if (str4 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str4);
                }
                // created and modified are bound directly as longs with no null branch, so they
                // always get a number.
                sqlStatement.bindLong(4, entity.created);
                sqlStatement.bindLong(5, entity.modified);
                String str5 = entity.displayNameInitials;
                if (str5 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str5);
                }
                String str6 = entity.displayName;
                if (str6 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str6);
                }
                String str7 = entity.color;
                if (str7 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, str7);
                }
                String str8 = entity.visibilityName;
                if (str8 == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, str8);
                }
                // An event without image URLs stores NULL, which reads back as no images.
                if (entity.imageUrls == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, this.dao.converters.serializeImageUrls(entity.imageUrls));
                }
                String str9 = entity.defaultLanguage;
                if (str9 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, str9);
                }
                String str10 = entity.usedLanguage;
                if (str10 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, str10);
                }
                // Booleans are stored as integers: deleted true binds 1, false binds 0. The same
                // applies to the other flags below.
                sqlStatement.bindLong(13, entity.deleted ? 1L : 0L);
                String str11 = entity.name;
                if (str11 == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, str11);
                }
                String str12 = entity.place;
                if (str12 == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, str12);
                }
                String str13 = entity.description;
                if (str13 == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, str13);
                }
                String str14 = entity.startDate;
                if (str14 == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, str14);
                }
                String str15 = entity.endDate;
                if (str15 == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, str15);
                }
                String str16 = entity.timezone;
                if (str16 == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, str16);
                }
                sqlStatement.bindLong(20, entity.fullDay ? 1L : 0L);
                sqlStatement.bindLong(21, entity.showParticipants ? 1L : 0L);
                sqlStatement.bindLong(22, entity.requestDefiniteAnswer ? 1L : 0L);
                EventDao eventDao = this.dao;
                EventStatus eventStatus = entity.status;
                // The status is stored as its enum constant name, so renaming a constant changes
                // what is written. A missing status binds NULL.
                String name = eventStatus != null ? eventStatus.name() : null;
                if (name == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindString(23, name);
                }
                // attendingCount is bound as a plain number with no null branch.
                sqlStatement.bindLong(24, entity.attendingCount);
                sqlStatement.bindLong(25, entity.isPublic ? 1L : 0L);
                // An event without a participants limit stores NULL, which reads back as no limit.
                if (entity.limitedParticipants == null) {
                    sqlStatement.bindNull(26);
                } else {
                    // The limit is written as JSON through the converters' Moshi adapter for
                    // ParticipantsLimit.
                    sqlStatement.bindString(26, eventDao.converters.getMoshi().adapter(ParticipantsLimit.class).toJson(entity.limitedParticipants));
                }
                // Starts as null, so a missing permission falls through to the NULL binding below.
                // Only a present permission is serialized to JSON.
                String serializeParticipationPermission = null;
                ParticipationPermission participationPermission = entity.participationPermission;
                if (participationPermission != null) {
                    serializeParticipationPermission = eventDao.converters.getMoshi().adapter(ParticipationPermission.class).toJson(participationPermission);
                }
                if (serializeParticipationPermission == null) {
                    sqlStatement.bindNull(27);
                } else {
                    sqlStatement.bindString(27, serializeParticipationPermission);
                }
                // host is passed to the converter without a null check here. Whatever string comes
                // back is bound, and a null result binds NULL.
                String serializeSenderItem = eventDao.converters.serializeSenderItem(entity.host);
                if (serializeSenderItem == null) {
                    sqlStatement.bindNull(28);
                } else {
                    sqlStatement.bindString(28, serializeSenderItem);
                }
                // The 29th placeholder is the WHERE id. It takes the same value as placeholder 1,
                // so the update targets the row with this entity's current id. A null id matches
                // nothing.
                String str17 = entity.id;
                if (str17 == null) {
                    sqlStatement.bindNull(29);
                    return;
                } else {
                    sqlStatement.bindString(29, str17);
                    return;
                }
        }
    }
}
