package app.persistence.cursor;

import app.attachment.dao.ChannelDaoWrapper;
import io.reactivex.rxjava3.core.Observable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.Channel2;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.ArrayList;
import java.util.List;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoDatabase's `channel` table: the user's chat channels. A channel that is stored
 * already is updated in place rather than replaced, because its members, drafts and counters refer
 * to it. The columns hold a Channel2's fields in their order: id, type, name, the last activity
 * time (updated), the unread count (updatedId), the last message id (message), the admin ids as a
 * comma list (admins), whether the user left it (deleted) and whether it is muted (muted).
 */
public final class ArticleDao extends BaseEntityDao {
    public final CoyoDatabase database;
    public final ModelJson converters = new ModelJson();
    public final androidx.room.EntityInsertionAdapter<Object> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Object> updateAdapter;
    /** Deletes the channel with the id given as its one argument. */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    public ArticleDao(CoyoDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `channel` (`id`,`type`,`name`,`updated`,`updatedId`,`message`,`admins`,`deleted`,`muted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindChannel(statement, (Channel2) entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `channel` SET `id` = ?,`type` = ?,`name` = ?,`updated` = ?,`updatedId` = ?,`message` = ?,`admins` = ?,`deleted` = ?,`muted` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Channel2 channel = (Channel2) entity;
                bindChannel(statement, channel);
                statement.bindString(10, channel.id);
            }
        };
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel WHERE id = ?";
            }
        };
    }

    private void bindChannel(SupportSQLiteStatement statement, Channel2 channel) {
        statement.bindString(1, channel.id);
        text(statement, 2, channel.type == null ? null : channel.type.name());
        text(statement, 3, channel.name);
        if (channel.lastActivityTime == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, channel.lastActivityTime);
        }
        statement.bindLong(5, channel.unreadCount);
        text(statement, 6, channel.lastMessageId);
        List<String> memberIds = null;
        if (channel.memberIds != null) {
            memberIds = new ArrayList<>();
            for (String memberId : channel.memberIds) {
                if (memberId != null) {
                    memberIds.add(memberId);
                }
            }
        }
        text(statement, 7, this.converters.joinWithComma(memberIds));
        flag(statement, 8, channel.isPinned);
        flag(statement, 9, channel.isMuted);
    }

    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void flag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    /** The stored channel, again on every change of it, its members or its pin state. */
    public final Observable<Channel2> getChannel(String channelId) {
        return new ChannelDaoWrapper(this.database).getChannel(channelId);
    }

    @Override
    public final long insertAndReturnId(Object channel) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(channel);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object channel) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(channel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the channel or updates the stored one, in one transaction. */
    @Override
    public final Object upsert(Object channel) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            super.upsert(channel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return channel;
    }
}
