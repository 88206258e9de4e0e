package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.sync2.TranslationsRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models: texts come translated through the translations repository,
 * and the subscriptions of the screen are held together and dropped when it goes.
 */
abstract class BaseViewModel(internal val translations: TranslationsRepository) : ViewModel() {

    open val disposables: CompositeDisposable = CompositeDisposable()

    /** The translated text, updated when custom translations arrive. */
    fun getString(resId: Int, vararg formatArgs: Any): LiveData<String?> =
        translations.observeText(resId, *formatArgs)

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): LiveData<String> =
        translations.observeQuantityText(resId, quantity, *formatArgs)

    fun stringResource(resId: Int, vararg formatArgs: Any): LiveData<String?> = getString(resId, *formatArgs)

    fun translatedText(resId: Int, vararg formatArgs: Any): LiveData<String?> = getString(resId, *formatArgs)

    fun translate(resId: Int, vararg formatArgs: Any): LiveData<String?> = getString(resId, *formatArgs)

    fun resourceText(resId: Int, vararg formatArgs: Any): LiveData<String?> = getString(resId, *formatArgs)

    /** The translated text for the screens' labels; a text not (yet) known reads as "". */
    fun observeText(resId: Int, vararg formatArgs: Any): LiveData<String> =
        getString(resId, *formatArgs).map { it ?: "" }

    fun text(resId: Int, vararg formatArgs: Any): LiveData<String?> = getString(resId, *formatArgs)

    /** Stops the work the view model started; a subclass with its own jobs cancels them here. */
    open fun cancelJobs() {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
