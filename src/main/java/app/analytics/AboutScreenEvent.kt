package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics event sent when the About screen is shown: a screen view named "About". */
class AboutScreenEvent {
    val name: String
        get() = FirebaseAnalytics.Event.SCREEN_VIEW

    val params: Bundle
        get() = Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, "About") }
}
