package dao;

import androidx.room.RoomDatabase;

import app.attachment.dao.ChannelDaoWrapper;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The DAO of the messages and their uploads: CoyoDatabase hands out its Room implementation
 * MessageDao_Impl, CoyoMemoryDatabase this class itself. Its queries run as RoomSQLiteQuery over the database; the converters map the
 * stored upload states.
 */
public class MessageDao extends BaseEntityDao {
    public final ModelJson converters = new ModelJson();
    public final RoomDatabase database;

    public MessageDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The ids of the channel's messages that the contact has not read, again on every change of
     * the messages or the unread counters. The message tables are CoyoDatabase's.
     */
    public final Observable<List<String>> observeUnreadMessages(String channelId, String contactId) {
        return new ChannelDaoWrapper((CoyoDatabase) this.database).getUnreadMessages(channelId, contactId);
    }
}
