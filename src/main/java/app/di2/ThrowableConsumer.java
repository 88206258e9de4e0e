/*
 * A single RxJava Consumer class whose index picks the behaviour of accept. Depending on the index
 * it logs the error, does nothing, passes the error to RxJavaPlugins, requests unbounded demand
 * from a Subscription, or reports the error to RxJavaPlugins wrapped in
 * OnErrorNotImplementedException.
 */
package app.di2;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Subscription;
import timber.log.Timber;

public final class ThrowableConsumer implements Consumer {

    /**
     * Index 0 sends errors to Timber.
     */
    public static final ThrowableConsumer LOGGING_CONSUMER = new ThrowableConsumer(0);

    public final int index;

    public ThrowableConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        // The value must fit the branch: a Throwable for 0, 2 and default, and a Subscription for
        // 3, or the cast throws ClassCastException; index 1 ignores it.
        switch (this.index) {
            case 0:
                handle((Throwable) value);
                break;
            case 1:
                break;
            case 2:
                handle((Throwable) value);
                break;
            case 3:
                ((Subscription) value).request(Long.MAX_VALUE);
                break;
            default:
                handle((Throwable) value);
                break;
        }
    }

    /**
     * Called directly with index 1 or 3, handle takes its default branch and wraps the error.
     */
    public final void handle(Throwable th) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "e");
                Timber.e(th);
                return;
            case 2:
                RxJavaPlugins.onError(th);
                return;
            default:
                RxJavaPlugins.onError(new OnErrorNotImplementedException(th));
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.index) {
            case 1:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
