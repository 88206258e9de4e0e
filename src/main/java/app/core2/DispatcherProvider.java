/*
 * Gives callers the main dispatcher through MAIN and a lazily resolved dispatcher through
 * getDispatcher.
 */
package app.core2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class  DispatcherProvider {

    public final Lazy dispatcher;

    /** The main-thread dispatcher, for view models whose coroutines touch the UI. */
    public final CoroutineDispatcher MAIN = Dispatchers.getMain();

    public DispatcherProvider() {
        LazyKt.lazy(app.sync2.DispatcherProvider.mainDispatcher);
        LazyKt.lazy(app.sync2.DispatcherProvider.ioDispatcher);
        this.dispatcher = LazyKt.lazy(app.sync2.DispatcherProvider.defaultDispatcher);
    }

    /**
     * The defaultDispatcher initializer of app.sync2.DispatcherProvider runs on the first call;
     * later calls return the same cached dispatcher.
     */
    public CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) this.dispatcher.getValue();
    }
}
