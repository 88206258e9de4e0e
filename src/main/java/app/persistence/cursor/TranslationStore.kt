package app.persistence.cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.TranslationEntry
import java.util.concurrent.Callable

/**
 * The DAO of the `custom_translations` table of CoyoDatabase: the company's own texts for the
 * app's string keys, which the string lookups prefer to the built-in resources.
 */
class TranslationStore(@JvmField val database: RoomDatabase) {
    // A key loaded again replaces its earlier text.
    private val insertAdapter = object : EntityInsertionAdapter<TranslationEntry>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `custom_translations` (`id`,`customTranslation`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TranslationEntry) {
            statement.bindString(1, entity.id)
            val text = entity.customTranslation
            if (text == null) statement.bindNull(2) else statement.bindString(2, text)
        }
    }

    @JvmField
    val deleteAdapter = CustomTranslationMutator(database, 0)

    @JvmField
    val updateAdapter = CustomTranslationMutator(database, 1)

    /** The custom text of the key, or null when the company has none for it. */
    fun findByKey(key: String): TranslationEntry? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_translations WHERE id = ? LIMIT 1", 1)
        statement.bindString(1, key)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            val id = cursor.getColumnIndexOrThrow("id")
            val text = cursor.getColumnIndexOrThrow("customTranslation")
            return TranslationEntry(cursor.getString(id), if (cursor.isNull(text)) null else cursor.getString(text))
        } finally {
            cursor.close()
            statement.release()
        }
    }

    suspend fun insertAll(entries: List<TranslationEntry>) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(entries) })
    }
}
