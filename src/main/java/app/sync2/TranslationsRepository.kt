package app.sync2

import android.content.res.Resources
import androidx.lifecycle.LiveData

/**
 * Texts of the app: a custom translation from the server where one is stored, else the bundled
 * resource. Implemented by [TranslationRepository].
 */
interface TranslationsRepository {
    fun getQuantityText(resourceId: Int, quantity: Int, key: String, vararg formatArgs: Any): String

    fun observeQuantityText(resourceId: Int, quantity: Int, vararg formatArgs: Any): LiveData<String>

    fun observeText(resourceId: Int, vararg formatArgs: Any): LiveData<String?>

    /** The text of a string resource as it resolves, without blocking; a missing text is "". */
    fun getText(resourceId: Int, vararg formatArgs: Any): LiveData<String>

    /** [getText] with the format arguments handed in as one array. */
    fun getQuantityText(resourceId: Int, formatArgs: Array<out Any>): LiveData<String>

    fun getTextBlocking(resourceId: Int, vararg formatArgs: Any): String

    /**
     * The text stored under a string key: the custom translation of the key, else the bundled
     * string resource of that name, else the key itself. Reads the database, so not for the main
     * thread.
     */
    fun translate(key: String): String

    fun refreshCustomTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit)
}
