/*
 * Turns one function type into many callbacks: the kind fixed at construction decides, on each
 * invoke, how the argument is cast and what comes back. Kinds 16 to 18 return a derived value. The
 * other known kinds return Unit after the cast or handler call, and any other kind throws. The
 * companion holds shared instances for fixed kinds.
 */
package app.attachments

import android.net.Uri
import android.view.MenuItem
import app.chat.Contact

/**
 * A kind outside 0 to 18 is accepted at construction and only fails when invoked.
 */
class DocsActionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // An argument of the wrong non-null type fails its cast with ClassCastException before any
        // handler runs.
        when (kind) {
            0 -> onResult(p0 as Contact)
            1 -> onText(p0 as String)
            2 -> onResult(p0 as Contact)
            3 -> onText(p0 as String)
            4 -> p0 as Uri
            5 -> onText(p0 as String)
            6 -> p0 as Boolean
            7 -> onMenuItem(p0 as MenuItem)
            8 -> onMenuItem(p0 as MenuItem)
            9 -> onText(p0 as String)
            10 -> onMenuItem(p0 as MenuItem)
            11 -> onMenuItem(p0 as MenuItem)
            12 -> onResult(p0 as Contact)
            13 -> onText(p0 as String)
            14 -> onResult(p0 as Contact)
            15 -> onText(p0 as String)
            16 -> {
                val pair = p0 as Pair<*, *>
                // For Pair("lang", "en") this yields [lang='en']. Both parts must be strings.
                return "[${pair.first as String}='${pair.second as String}']"
            }
            17 -> {
                val text = p0 as String
                // Whitespace-only input such as "  " maps to null, while "a" passes through
                // unchanged.
                return if (!text.isBlank()) text else null
            }
            18 -> {
                val list = p0 as List<*>
                return if (!list.isEmpty()) list else null
            }
            else -> throw IllegalArgumentException("DocsActionLambda kind $kind")
        }
        return Unit
    }

    fun onResult(params: Contact) {
        when (kind) {
            0 -> Unit
            2 -> Unit
            12 -> Unit
            else -> Unit
        }
    }

    fun onText(params: String) {
        when (kind) {
            1 -> Unit
            3 -> Unit
            5 -> Unit
            9 -> Unit
            13 -> Unit
            else -> Unit
        }
    }

    fun onMenuItem(params: MenuItem) {
        when (kind) {
            7 -> Unit
            8 -> Unit
            10 -> Unit
            else -> Unit
        }
    }

    companion object {
        /** The link-click handler of attachment bubbles, which show no text links. */
        @JvmField
        val ON_LINK_CLICKED = DocsActionLambda(15)

        @JvmField
        val TEXT_CALLBACK_A = DocsActionLambda(1)

        @JvmField
        val TEXT_CALLBACK_B = DocsActionLambda(3)

        @JvmField
        val TEXT_CALLBACK_C = DocsActionLambda(5)

        @JvmField
        val TEXT_CALLBACK_D = DocsActionLambda(9)

        @JvmField
        val MENU_CALLBACK_A = DocsActionLambda(10)

        @JvmField
        val MENU_CALLBACK_B = DocsActionLambda(11)

        @JvmField
        val LABEL_FORMATTER = DocsActionLambda(16)

        @JvmField
        val NULL_IF_BLANK = DocsActionLambda(17)

        /**
         * An empty list maps to null, and any non-empty list is returned as the same instance.
         */
        @JvmField
        val NULL_IF_EMPTY = DocsActionLambda(18)
    }
}
