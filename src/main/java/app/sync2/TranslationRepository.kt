/*
 * Resolves UI text, preferring custom translations from the local store over bundled Android
 * resources. Direct lookups return strings. The observe methods wrap a one-shot emission job in a
 * callbackFlow exposed as LiveData, and getTextBlocking runs a resolving job synchronously.
 * refreshCustomTranslations reloads the store in the background and signals through a callback.
 */
package app.sync2

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.persistence.cursor.TranslationStore
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

class TranslationRepository(
    @JvmField val context : Context,
    @JvmField val translationsDao: TranslationStore,
    val coyoApi: CoyoApiInterface,
) : TranslationsRepository {

    override fun getQuantityText(resourceId: Int, quantity: Int, key: String, vararg formatArgs: Any): String {
        // Id 0 is never a valid resource, so it yields an empty string without touching the store.
        if (resourceId == 0) {
            return ""
        }
        return try {
            val resources = context.resources
            // A custom translation stored under the resource entry name plus key wins over the bundled plural
            val translation = translationsDao.findByKey(resources.getResourceEntryName(resourceId) + key)?.value
            if (translation != null) {
                translation.format(*formatArgs)
            } else {
                context.resources.getQuantityString(resourceId, quantity, *formatArgs)
            }
        } catch (e: Exception) {
            // Any failure falls back to the bundled plural, such as an id without an entry name or
            // a format mismatch.
            context.resources.getQuantityString(resourceId, quantity, *formatArgs)
        }
    }

    override fun observeQuantityText(
        resourceId: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): LiveData<String> {
        // The job sends the one resolved text; the flow then stays open until its collector goes.
        return callbackFlow<String> {
            EmitPluralStringJob(null, quantity, this, this@TranslationRepository, formatArgs, resourceId, null).invoke(this, null)
            awaitClose()
        }.asLiveData()
    }

    override fun observeText(resourceId: Int, vararg formatArgs : Any): LiveData<String?> {
        return callbackFlow<String?> {
            // The job's callback pushes each resolved text into the flow's channel with
            // trySendBlocking.
            EmitResourceStringJob(this@TranslationRepository, resourceId, { text: String -> trySendBlocking(text) }, formatArgs, null).invoke(this, null)
            awaitClose()
        }.asLiveData()
    }

    /**
     * A null text is mapped to an empty string.
     */
    override fun getText(resourceId: Int, vararg formatArgs: Any): LiveData<String> =
        observeText(resourceId, *formatArgs).map { it ?: "" }

    /**
     * This overload takes no quantity, so it resolves the resource as plain text.
     */
    override fun getQuantityText(resourceId: Int, formatArgs: Array<out Any>): LiveData<String> =
        getText(resourceId, *formatArgs)

    override fun getTextBlocking(resourceId: Int, vararg formatArgs : Any): String {
        // Blocks the calling thread until the job on the IO dispatcher returns, then casts its
        // result to String.
        return runBlocking(Dispatchers.IO) {
            ResolveStringJob(this@TranslationRepository, resourceId, formatArgs, null).invoke(this, null) as String
        }
    }

    override fun translate(key: String): String {
        // Lookup order is a stored translation first, then a string resource named exactly like
        // the key, and finally the key itself.
        translationsDao.findByKey(key)?.value?.let { return it }
        val resourceId = context.resources.getIdentifier(key, "string", context.packageName)
        return if (resourceId != 0) context.getString(resourceId) else key
    }

    override fun refreshCustomTranslations(
        resources: Resources,
        customTranslationUpdatesCallBack: () -> Unit
    ) {
        // The coroutine runs in a fresh scope, so nothing cancels it when the caller goes away.
        CoroutineScope(Dispatchers.IO).launch {
            TranslationLoader(resources = resources,
                translationRepository = this@TranslationRepository,
                customTranslationUpdatesCallBack = customTranslationUpdatesCallBack)()
        }
    }
}
