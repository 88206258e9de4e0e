package validation

import javax.inject.Inject

/** Checks a group channel name: it must not be blank and may hold at most 255 characters. */
class GroupNameValidator @Inject constructor() {

    operator fun invoke(name: CharSequence): Boolean = isValid(name.toString())

    companion object {
        /** The longest name the server takes for a group channel. */
        const val MAX_LENGTH = 255

        @JvmStatic
        fun isValid(name: String): Boolean = name.isNotBlank() && name.length <= MAX_LENGTH
    }
}
