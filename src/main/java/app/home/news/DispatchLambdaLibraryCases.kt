package app.home.news

import app.chat.Channel2
import app.chat.TimelineEntry
import kotlin.jvm.internal.Lambda

// The kinds of DispatchLambda that no project file constructs; left out of the build.
class DispatchLambdaLibraryCases(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField val extractIntValue: DispatchLambdaLibraryCases = DispatchLambdaLibraryCases(10)
        @JvmField val isFalseFlag: DispatchLambdaLibraryCases = DispatchLambdaLibraryCases(29)
    }

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // A missing entry or item sorts as 0, alongside entries whose order really is 0.
            10 -> (p0 as TimelineEntry?)?.item?.sortOrder ?: 0
            else -> (p0 as Channel2).enabled == false
        }
    }
}
