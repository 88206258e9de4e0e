package app.home.news

import app.base.FeatureManager
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Whether the home app is set up, as the feeds screen asks it: the feature's switch, and the
 * stored settings the switch lives in.
 */
class HomeAppManager(private val featureManager: FeatureManager) {

    /** The stored settings of the session. */
    val settings = Settings(featureManager.prefs.prefsStore)

    fun isHomeAppEnabled(): Boolean = featureManager.homeAppEnabled

    class Settings(val prefs: RxSharedPreferences)
}
