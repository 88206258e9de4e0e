package logging

import timber.log.Timber

/**
 * The app's log, written through Timber: Kotlin calls `Logger.log(..)`, Java calls
 * `Logger.INSTANCE.log(..)` or `Logger.appLogger.log(..)`.
 */
object Logger {
    @JvmField
    val appLogger: Logger = this

    @JvmStatic
    fun log(message: String?) = Timber.d(message)

    @JvmStatic
    fun debug(message: String?) = Timber.d(message)

    @JvmStatic
    fun info(message: String?) = Timber.i(message)

    @JvmStatic
    fun warn(message: String?) = Timber.w(message)

    @JvmStatic
    fun warn(error: Throwable?) = Timber.w(error)

    @JvmStatic
    fun error(message: String?) = Timber.e(message)

    @JvmStatic
    fun error(error: Throwable?) = Timber.e(error)
}
