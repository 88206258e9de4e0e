package observers

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * Subscribes to a single result and hands it to [onSuccess], or its failure to [onError] (callers
 * pass their error handler there, which deals with an expired session). It is also the
 * subscription, so it can be kept with a screen's disposables and disposed with them. [kind] is
 * the callers' number for this observer (always 2 so far) and does not change what is done.
 */
class LogoutSubscriber(
    private val onSuccess: Consumer<in Any>,
    @JvmField val kind: Int,
    private val onError: Consumer<in Throwable>,
) : AtomicReference<Disposable>(), SingleObserver<Any>, Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onSuccess(t: Any) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            onSuccess.accept(t)
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            RxJavaPlugins.onError(ex)
        }
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            onError.accept(e)
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            RxJavaPlugins.onError(CompositeException(e, ex))
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
