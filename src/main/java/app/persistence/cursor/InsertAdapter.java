package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.ColleagueEntity;
import app.chat.ContentType;
import app.chat.PluginEntity;
import app.chat.WidgetItem;
import app.chat.Sender;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.model.receive.ManifestResponse;

import java.util.List;

/**
 * The insert statements of the memory database's plugin (kind 6), sender (kind 8) and widget (kind
 * 14) DAOs, and of the new colleagues DAO (kind 1). A plugin, sender or widget loaded again replaces
 * the stored row, since each is a plain copy of the server's; a new colleague already stored keeps
 * its row, and with it whether the user has seen them.
 */
public final class InsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public InsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 1:
                return "INSERT OR IGNORE INTO `newColleagues` (`id`,`joinedTs`,`firstName`,`lastName`,`email`,`color`,`avatar`,`displayName`,`displayNameInitials`,`userHasSeen`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `widget` (`id`,`key`,`parentId`,`parentType`,`priority`,`revisionNumber`,`settings`,`slot`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `plugins` (`id`,`manifest`,`enabled`,`restricted`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `sender` (`id`,`slug`,`created`,`modified`,`displayName`,`displayNameInitials`,`color`,`senderIsPublic`,`imageUrls`,`typeName`,`externalWorkspaceMember`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert statement of kind " + this.kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 1:
                bindColleague(statement, (ColleagueEntity) entity);
                return;
            case 14:
                bindWidget(statement, (WidgetItem) entity, ((AppEntityDao) this.dao).__converters);
                return;
            case 6:
                bindPlugin(statement, (PluginEntity) entity, ((EntityWriter) this.dao).converters);
                return;
            case 8:
                bindSender(statement, (Sender) entity, ((MessageAttachmentDao) this.dao).converters);
                return;
            default:
                throw new IllegalStateException("No insert statement of kind " + this.kind);
        }
    }

    /** Inserts the rows and returns their row ids, under the name that the DAOs call. */
    public final List<Long> insertAll(List entities) {
        return insertAndReturnIdsList(entities);
    }

    public final List<Long> insertAndReturnIds(List entities) {
        return insertAndReturnIdsList(entities);
    }

    /** Binds the columns of a `plugins` row, from 1 in the order of the insert. */
    static void bindPlugin(SupportSQLiteStatement statement, PluginEntity plugin, ModelJson converters) {
        statement.bindString(1, plugin.id);
        statement.bindString(2, converters.getMoshi().adapter(ManifestResponse.class).toJson(plugin.manifest));
        statement.bindLong(3, plugin.enabled ? 1L : 0L);
        statement.bindLong(4, plugin.restricted ? 1L : 0L);
    }

    /** Binds the columns of a `sender` row, from 1 in the order of the insert. */
    static void bindSender(SupportSQLiteStatement statement, Sender sender, ModelJson converters) {
        statement.bindString(1, sender.id);
        bindText(statement, 2, sender.slug);
        statement.bindLong(3, sender.created);
        statement.bindLong(4, sender.modified);
        bindText(statement, 5, sender.displayName);
        bindText(statement, 6, sender.displayNameInitials);
        bindText(statement, 7, sender.color);
        statement.bindLong(8, sender.senderIsPublic ? 1L : 0L);
        bindText(statement, 9, sender.imageUrls == null ? null : converters.serializeImageUrls(sender.imageUrls));
        bindText(statement, 10, sender.typeName);
        if (sender.externalWorkspaceMember == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, sender.externalWorkspaceMember ? 1L : 0L);
        }
    }

    /** Binds the columns of a `newColleagues` row, from 1 in the order of the insert. */
    static void bindColleague(SupportSQLiteStatement statement, ColleagueEntity colleague) {
        bindText(statement, 1, colleague.id);
        statement.bindLong(2, colleague.joinedTs);
        bindText(statement, 3, colleague.firstName);
        bindText(statement, 4, colleague.lastName);
        bindText(statement, 5, colleague.email);
        bindText(statement, 6, colleague.color);
        bindText(statement, 7, colleague.avatar);
        bindText(statement, 8, colleague.displayName);
        bindText(statement, 9, colleague.displayNameInitials);
        statement.bindLong(10, colleague.userHasSeen ? 1L : 0L);
    }

    /**
     * Binds the columns of a `widget` row, from 1 in the order of the insert. The type is stored as
     * the key that ContentTypeParser reads back (its name in lower case without underscores).
     */
    static void bindWidget(SupportSQLiteStatement statement, WidgetItem widget, ModelJson converters) {
        bindText(statement, 1, widget.id);
        bindText(statement, 2, widget.key);
        bindText(statement, 3, widget.parentId);
        bindText(statement, 4, widget.parentType);
        statement.bindLong(5, widget.priority);
        if (widget.revisionNumber == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, widget.revisionNumber);
        }
        bindText(statement, 7, converters.serializeWidgetSettings(widget.settings));
        bindText(statement, 8, widget.slot);
        ContentType type = widget.contentType;
        bindText(statement, 9, type == null ? null : type.name().replace("_", "").toLowerCase(java.util.Locale.ROOT));
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
