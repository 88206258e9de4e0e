/*
 * Paging factory that builds a new ChannelQuery over the owner DAO's database and the stored query
 * each time create() is called, naming the communities table. Both kinds build the same source
 * apart from the final number passed to ChannelQuery, 6 for kind 0 and 7 otherwise.
 */
package app.persistence.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;


public final class CommunitiesLiveQuery extends DataSource.Factory {
    public final int kind;
    public final CommunityDao owner;
    public final RoomSQLiteQuery query;

    public CommunitiesLiveQuery(CommunityDao communityDao, RoomSQLiteQuery query, int i) {
        super();
        this.kind = i;
        this.owner = communityDao;
        this.query = query;
    }

    @Override
    public final DataSource create() {
        switch (this.kind) {
            case 0:
                return createCommunitiesObservable();
            default:
                return createCommunitiesObservable();
        }
    }

    public final ChannelQuery createCommunitiesObservable() {
        switch (this.kind) {
            case 0:
                return new ChannelQuery(this, this.owner.database, this.query, false, new String[]{"communities"}, 6);
            default:
                return new ChannelQuery(this, this.owner.database, this.query, false, new String[]{"communities"}, 7);
        }
    }
}
