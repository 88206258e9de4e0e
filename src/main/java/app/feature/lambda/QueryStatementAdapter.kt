package app.feature.lambda

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Hands each argument that a query binds on to another program, so a query's arguments can be
 * copied into a RoomSQLiteQuery.
 */
class QueryStatementAdapter(private val target: SupportSQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = target.bindNull(index)

    override fun bindLong(index: Int, value: Long) = target.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = target.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = target.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = target.bindBlob(index, value)

    override fun clearBindings() = target.clearBindings()

    override fun close() = target.close()
}
