package app.room

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a DAO's callable off the caller's thread, in a transaction of the database (Room's coroutine helper). */
object ViewBindings {
    @JvmStatic
    suspend fun <T> execute(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, true, callable)
}
