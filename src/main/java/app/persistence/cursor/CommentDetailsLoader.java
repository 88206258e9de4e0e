/*
 * Supplies paging data sources over one prepared comment query, creating a new source on each
 * create call. Every source is given the DAO's database, the same query object, and the
 * attachment, comment and sender tables.
 */
package app.persistence.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public final class CommentDetailsLoader extends DataSource.Factory {

    public final int kind;
    public final ChatDao dao;
    public final RoomSQLiteQuery statement;

    public CommentDetailsLoader(final ChatDao dao, final RoomSQLiteQuery statement, final int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final DataSource create() {
        // Every kind takes the same path; the kind matters only inside createObservable.
        switch (this.kind) {
            default:
                return this.createObservable();
            case 1:
                return this.createObservable();
            case 0:
                return this.createObservable();
        }
    }

    // The last argument selects how the joined comment rows are converted.
    public final ChannelQuery createObservable() {
        // Kind 0 passes 3, kind 1 passes 4, and any other kind passes 5. All three share the same
        // query object and tables.
        switch (this.kind) {
            default:
                return new ChannelQuery(this, this.dao.database, this.statement, true, new String[]{"attachment", "comment", "sender"}, 5);
            case 1:
                return new ChannelQuery(this, this.dao.database, this.statement, true, new String[]{"attachment", "comment", "sender"}, 4);
            case 0:
                return new ChannelQuery(this, this.dao.database, this.statement, true, new String[]{"attachment", "comment", "sender"}, 3);
        }
    }
}
