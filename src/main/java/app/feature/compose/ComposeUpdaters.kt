package app.feature.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * Compose's node updaters for the Java files: Updater and SkippableUpdater are value classes,
 * whose JVM member names Java can't spell. T is the node type (ComposeUiNode for layouts).
 */
object ComposeUpdaters {

    /**
     * Updater.set on the node being composed: the block applies the value when the node is new
     * or the value differs from the one remembered.
     */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value, block)
    }

    /** The updater that a layout's modifier materializer is invoked with, boxed for Java. */
    @JvmStatic
    fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}
