/*
 * Checks FeatureManager's gates against the backend version and global permissions kept in a
 * SessionStore over real shared preferences. Each check writes to the store and asks the same
 * FeatureManager again, and the answers follow the latest values, so the manager reads them from
 * the store when asked.
 */
package app.base

import android.app.Application
import android.content.Context
import app.json.SessionStore
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val features = FeatureManager(store)

    /**
     * Sets the backend version to major.minor.0, replaces the whole permission set and returns
     * whether pages and news are accessible.
     */
    private fun pagesAndNews(major: Int, minor: Int, vararg permissions: String): Boolean {
        store.setBackendVersion(BackendVersion(major, minor, 0))
        store.globalPermissions = permissions.toSet()
        return features.canAccessPagesAndNews()
    }

    @Test
    fun pagesNeedTheNewsPermissionToo_fromBackend18_4On() {
        // Backend 15.3 denies access even with both permissions, 17.0 allows it with ACCESS_PAGES
        // alone, and from 18.4 ACCESS_NEWS is needed as well.
        assertEquals(false, pagesAndNews(15, 3, "ACCESS_PAGES", "ACCESS_NEWS"))
        assertEquals(true, pagesAndNews(17, 0, "ACCESS_PAGES"))
        assertEquals(false, pagesAndNews(18, 4, "ACCESS_PAGES"))
        assertEquals(true, pagesAndNews(18, 4, "ACCESS_PAGES", "ACCESS_NEWS"))
    }

    @Test
    fun notificationsNeedThePermissionAndBackend28_1() {
        store.globalPermissions = setOf("ACCESS_NOTIFICATIONS")
        // Version 28.0.9 falls short even with the permission, 28.1.0 passes, and emptying the
        // permissions at 28.1.0 turns the feature off again.
        store.setBackendVersion(BackendVersion(28, 0, 9))
        assertEquals(false, features.supportsNotificationsPermission())
        store.setBackendVersion(BackendVersion(28, 1, 0))
        assertEquals(true, features.supportsNotificationsPermission())
        store.globalPermissions = emptySet()
        assertEquals(false, features.supportsNotificationsPermission())
    }
}
