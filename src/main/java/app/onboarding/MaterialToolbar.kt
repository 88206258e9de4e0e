package app.onboarding

import androidx.annotation.ColorRes
import com.quaranix.bito.engage.android.R

/** The login screen's header: its logo shows the state of the form. */
object MaterialToolbar {
    /** COYO while typing, EMPTY with a cleared field, ERROR while the user is blocked. */
    enum class TitleStyle(@ColorRes val tint: Int?, val alpha: Float) {
        COYO(null, 1f),
        EMPTY(null, 0.5f),
        ERROR(R.color.text_color_red, 1f),
    }
}
