/*
 * Paging DataSource.Factory over a NewsDao query. Every create call builds a fresh ChannelQuery
 * from the DAO's database, the same RoomSQLiteQuery, the table name news and a code of 13 or 14
 * chosen by variant.
 */
package app.persistence.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public final class NewsLiveDataQuery extends DataSource.Factory {
    public final int variant;
    public final RoomSQLiteQuery query;
    public final NewsDao dao;

    public NewsLiveDataQuery(NewsDao attachmentDaoHolder, RoomSQLiteQuery sqlQuery, int i) {
        this.variant = i;
        this.dao = attachmentDaoHolder;
        this.query = sqlQuery;
    }

    @Override
    public final DataSource create() {
        // Paging calls create again after a data source is invalidated, so each call must return a
        // new instance, which buildQuery does.
        switch (this.variant) {
            case 0:
                return buildQuery();
            default:
                return buildQuery();
        }
    }

    public final ChannelQuery buildQuery() {
        int i = this.variant;
        NewsDao dao = this.dao;
        switch (i) {
            case 0:
                return new ChannelQuery(this, dao.database, this.query, false, new String[]{"news"}, 13);
            default:
                return new ChannelQuery(this, dao.database, this.query, false, new String[]{"news"}, 14);
        }
    }
}
