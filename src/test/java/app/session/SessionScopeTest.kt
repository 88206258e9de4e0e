package app.session

import android.app.Application
import android.content.Context
import app.json.SessionStore
import com.squareup.moshi.Moshi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionScopeTest {

    @Test
    fun anUnlockedAppLocksAgainAfterTenIdleMinutes() = runTest {
        val context = RuntimeEnvironment.getApplication()
        val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        val session = SessionScope(StandardTestDispatcher(testScheduler), store)

        session.unlock()
        advanceTimeBy(599_000)
        runCurrent()
        assertEquals(true, session.loggedInFlow.value)

        advanceTimeBy(2_000)
        runCurrent()
        assertEquals(false, session.loggedInFlow.value)
    }
}
