package observers

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * Hands each value (or a single's result) to [success] and a failure to [failure]. It is also the
 * subscription, so a screen can keep it with its disposables and dispose it with them.
 * It observes RxJava 3 observables, singles and completables, and RxJava 2 observables (the search
 * field's text changes). A completable's completion carries no value, so there only a failure
 * reaches a handler.
 */
class ConsumerObserver<T : Any>(
    private val success: Consumer<in T>,
    private val failure: Consumer<in Throwable>,
) : AtomicReference<Any>(), Observer<T>, SingleObserver<T>, CompletableObserver,
    io.reactivex.Observer<T>, Disposable, io.reactivex.disposables.Disposable {

    override fun onSubscribe(d: Disposable) = setUpstream(d) { d.dispose() }

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) = setUpstream(d) { d.dispose() }

    /** Keeps the first upstream; a later one, or one arriving after dispose, is cancelled at once. */
    private fun setUpstream(upstream: Any, cancel: () -> Unit) {
        if (!compareAndSet(null, upstream)) {
            cancel()
            if (get() !== DISPOSED) {
                RxJavaPlugins.onError(ProtocolViolationException("Disposable already set!"))
            }
        }
    }

    override fun onNext(t: T) {
        if (isDisposed()) return
        try {
            success.accept(t)
        } catch (ex: Throwable) {
            // A failing handler ends the subscription and is reported like an upstream failure.
            Exceptions.throwIfFatal(ex)
            dispose()
            deliverError(ex)
        }
    }

    override fun onSuccess(t: T) {
        if (isDisposed()) return
        lazySet(DISPOSED)
        try {
            success.accept(t)
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            RxJavaPlugins.onError(ex)
        }
    }

    override fun onError(e: Throwable) {
        if (isDisposed()) {
            RxJavaPlugins.onError(e)
            return
        }
        lazySet(DISPOSED)
        deliverError(e)
    }

    private fun deliverError(e: Throwable) {
        try {
            failure.accept(e)
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            RxJavaPlugins.onError(CompositeException(e, ex))
        }
    }

    override fun onComplete() {
        lazySet(DISPOSED)
    }

    override fun dispose() {
        when (val upstream = getAndSet(DISPOSED)) {
            is Disposable -> upstream.dispose()
            is io.reactivex.disposables.Disposable -> upstream.dispose()
        }
    }

    override fun isDisposed(): Boolean = get() === DISPOSED

    private companion object {
        /** Marks a subscription that has ended or was disposed. */
        val DISPOSED = Any()
    }
}
