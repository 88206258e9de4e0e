package app.core2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Exposes only the lazily created default dispatcher.
 */
public class  DispatcherProvider {

    public final Lazy dispatcher;

    public DispatcherProvider() {
        // These lazies are built and then dropped, so their values can never be read through this
        // class.
        LazyKt.lazy(app.sync2.DispatcherProvider.mainDispatcher);
        LazyKt.lazy(app.sync2.DispatcherProvider.ioDispatcher);
        this.dispatcher = LazyKt.lazy(app.sync2.DispatcherProvider.defaultDispatcher);
    }

    public CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) this.dispatcher.getValue();
    }
}
