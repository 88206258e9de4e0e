/*
 * Checks TranslationRepository.getTextBlocking, which formats a string resource with the given
 * arguments. When a TranslationEntry is stored under the resource's name, its text is used in
 * place of the bundled one. When the stored format does not fit the arguments, the bundled text is
 * used instead. The API is built against a localhost base URL with no server behind it, so the
 * assertions rest only on the database and the resources.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.chat.TranslationEntry
import app.json.ModelJson
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl("http://localhost/").build().create(CoyoApiInterface::class.java)
    private val repository = TranslationRepository(context, database.syncDao(), api)

    @After
    fun close() = database.close()

    @Test
    fun aCompanysTextReplacesTheBundledStringUnlessItsFormatDoesNotFit() {
        val id = R.string.shared_message_to_format
        // With nothing stored, the bundled text is formatted with the one argument.
        assertEquals("Message to Anna", repository.getTextBlocking(id, "Anna"))

        // The entry is keyed by the resource's name, not by its numeric id.
        runBlocking { database.syncDao().insertAll(listOf(TranslationEntry("shared_message_to_format", "Write to %s"))) }
        // The stored format now takes the place of the bundled one.
        assertEquals("Write to Anna", repository.getTextBlocking(id, "Anna"))

        // This format has two placeholders for a single argument, so it does not fit.
        runBlocking { database.syncDao().insertAll(listOf(TranslationEntry("shared_message_to_format", "Write to %s in %s"))) }
        // The repository falls back to the bundled text.
        assertEquals("Message to Anna", repository.getTextBlocking(id, "Anna"))
    }
}
