package rxutils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxjava3.disposables.Disposable

/** Ties an RxJava 3 subscription to an RxJava 2 bag: clearing the bag disposes of it. */
fun addDisposable(bag: CompositeDisposable, disposable: Disposable) {
    bag.add(Disposables.fromAction(disposable::dispose))
}
