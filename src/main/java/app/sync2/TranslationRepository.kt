package app.sync2

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.persistence.cursor.TranslationStore
import app.persistence.cursor.asLiveData
import app.res.resourceEntryName
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.callbackFlow

/**
 * Resolves text from custom translations stored in the translation store, falling back to bundled
 * Android resources.
 */
class TranslationRepository(
    private val context : Context,
    val translationsDao: TranslationStore,
    val coyoApi: CoyoApiInterface,
) : TranslationsRepository {

    override fun getQuantityText(resourceId: Int, quantity: Int, key: String, vararg formatArgs: Any): String {
        // Resource id 0 is never a valid resource, so an empty string is returned without touching
        // resources.
        if (resourceId == 0) {
            return ""
        }
        return try {
            val resources = context.resources
            // A custom translation stored under the resource entry name plus key wins over the bundled plural
            val translation = translationsDao.findByKey(resourceEntryName(resources, resourceId) + key)
            if (translation != null) {
                translation.value.format(*formatArgs)
            } else {
                context.resources.getQuantityString(resourceId, quantity, *formatArgs)
            }
        } catch (e: Exception) {
            context.resources.getQuantityString(resourceId, quantity, *formatArgs)
        }
    }

    override fun observeQuantityText(
        resourceId: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): LiveData<String> {
        val trans = GetQuantityString(resourceId, quantity, null, this, formatArgs)
        return callbackFlow(trans).asLiveData()
    }

    override fun observeText(resourceId: Int, vararg formatArgs : Any): LiveData<String?> {
        val trans = GetStringWithFormattedArgs(this, formatArgs, resourceId)
        return callbackFlow(trans).asLiveData()
    }

    /**
     * Blocks the calling thread until the string is resolved on the IO dispatcher, so avoid
     * calling it from the main thread.
     */
    override fun getTextBlocking(resourceId: Int, vararg formatArgs : Any): String {
        return runBlocking(Dispatchers.IO) {
            ResolveStringJob(resourceId, formatArgs)
        }
    }

    override fun refreshCustomTranslations(
        resources: Resources,
        customTranslationUpdatesCallBack: () -> Unit
    ) {
        // The scope is not tied to any lifecycle; the load keeps running even if the caller goes
        // away.
        CoroutineScope(Dispatchers.IO).launch {
            TranslationLoader(resources = resources,
                translationRepository = this@TranslationRepository,
                customTranslationUpdatesCallBack = customTranslationUpdatesCallBack)()
        }
    }
}
