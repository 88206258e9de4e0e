package app.persistence.notifications

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.persistence.cursor.ChannelQuery

/**
 * Pages the rows of a query that a DAO runs on its database: each source it creates is a
 * ChannelQuery that reads the rows with the reader of [kind], using the converters of the DAO
 * ([component]), and is invalidated when one of [tables] changes.
 */
class QueryDataSourceFactory(
    @JvmField val component: Any,
    @JvmField val database: RoomDatabase,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val tables: Array<String>,
    @JvmField val kind: Int,
) : DataSource.Factory<Int, Any>() {
    override fun create(): DataSource<Int, Any> = ChannelQuery(this, database, query, tables, kind)
}
