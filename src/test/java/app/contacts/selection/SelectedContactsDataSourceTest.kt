/*
 * Checks the first page that SelectedContactsDataSource loads from an ObservableList of 25
 * selected contacts. Trampoline schedulers let the callback run before loadInitial returns, so
 * page is set when the assertions read it.
 */
package app.contacts.selection

import android.app.Application
import androidx.paging.PositionalDataSource
import app.chat.Contact
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.ui.base.ObservableList
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectedContactsDataSourceTest {
    private val selection = ObservableList(MutableList<Any>(25) { Contact.EMPTY })
    private val source = SelectedContactsDataSource(ErrorHandler(ErrorHandlerDelegate(RuntimeEnvironment.getApplication())),
        Schedulers.trampoline(), Schedulers.trampoline(), selection)

    @Test
    fun theFirstPageStartsOnAPageBoundaryAndIsClampedToTheSelection() {
        var page: Triple<List<*>, Int, Int>? = null
        // Position 23, load size 20, page size 10, placeholders on. With 25 items, a load of 20
        // can start no later than 10 without running past the end, and 23 rounds down to the page
        // boundary 20, so the expected page starts at 10 and holds the remaining 15 items.
        source.loadInitial(PositionalDataSource.LoadInitialParams(23, 20, 10, true), object : PositionalDataSource.LoadInitialCallback<Any>() {
            override fun onResult(data: List<Any>, position: Int, totalCount: Int) { page = Triple(data, position, totalCount) }
            // A result without a total is recorded with -1, so it cannot meet the expected total
            // of 25.
            override fun onResult(data: List<Any>, position: Int) { page = Triple(data, position, -1) }
        })

        assertEquals(15 to (10 to 25), page!!.first.size to (page!!.second to page!!.third))
        // Each item comes back as a SelectedContact, although the list holds Contact values.
        assertTrue(page!!.first.all { it is SelectedContact })
    }
}
