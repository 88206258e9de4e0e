package app.sync2

/**
 * State of a value loaded for the UI: a value ([ValueSuccess]), a failure with a message
 * ([MessageFailure]), or a pending or empty state that carries at most a text ([EmptyFailure]).
 */
sealed class Result<out T> {
    /** The loaded value, or null while nothing is loaded or after a failure. */
    fun getOrNull(): T? = (this as? ValueSuccess<T>)?.value

    /** The value to show under the name the Java readers use: a loaded one, or a failure's cached one. */
    open val data: T? get() = getOrNull()

    /** The value the screens show: a loaded one, or a failure's cached one; null otherwise. */
    open val value: T? get() = data
}

/** The loaded value; [data] is the same value under the name some observers read. */
class ValueSuccess<out T>(override val value: T) : Result<T>() {
    override val data: T get() = value
}

/**
 * A failure; [message] may be null, [details] adds the error's own text, and [data] is the value
 * still stored locally, if the failed load had one to show.
 */
class MessageFailure<out T>(
    val message: String?,
    val details: String = "",
    override val data: T? = null
) : Result<T>()

/** Nothing loaded (yet); emitted before a request starts and when no result came. */
class EmptyFailure<out T>(val message: String = "") : Result<T>()
