@file:JvmName("DisposableExtensions")
@file:JvmMultifileClass

package extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import rx.addTo as holdIn

/** Holds the RxJava 3 [subscription] in this bag, so clearing the bag disposes it too. */
fun CompositeDisposable.addTo(subscription: Disposable) {
    subscription.holdIn(this)
}
