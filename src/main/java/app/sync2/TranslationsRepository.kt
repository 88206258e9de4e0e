package app.sync2

import android.content.res.Resources
import androidx.lifecycle.LiveData

/**
 * Text from the company's custom translations, falling back to the bundled resources. The
 * container hands it out wherever screens and view models show translatable text;
 * [TranslationRepository] implements it.
 */
interface TranslationsRepository {

    fun getQuantityText(resourceId: Int, quantity: Int, key: String, vararg formatArgs: Any): String

    fun observeQuantityText(resourceId: Int, quantity: Int, vararg formatArgs: Any): LiveData<String>

    fun observeText(resourceId: Int, vararg formatArgs: Any): LiveData<String?>

    fun getTextBlocking(resourceId: Int, vararg formatArgs: Any): String

    /** Loads the custom translations again and calls [customTranslationUpdatesCallBack] when done. */
    fun refreshCustomTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit)
}
