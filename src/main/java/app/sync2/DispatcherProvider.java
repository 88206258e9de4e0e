/*
 * One Function0 class whose instances differ only by an index fixed at construction; invoke
 * switches on it to return Unit, one of the Dispatchers (1 Default, 2 IO, 3 Main), a new
 * AtomicInteger starting at 0 for index 9, or a new Handler on the main looper for index 11.
 */
package app.sync2;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider extends Lambda implements Function0 {
    public static final DispatcherProvider noOpAction = new DispatcherProvider(0);
    public static final DispatcherProvider defaultDispatcher = new DispatcherProvider(1);
    public static final DispatcherProvider ioDispatcher = new DispatcherProvider(2);
    public static final DispatcherProvider mainDispatcher = new DispatcherProvider(3);
    public static final DispatcherProvider emptyAction;
    public static final DispatcherProvider atomicCounterFactory;
    public static final DispatcherProvider handlerFactory;
    public static final DispatcherProvider secondaryFactory;
    public static final DispatcherProvider tertiaryFactory;
    /**
     * Chooses the branch in invoke; the public constructor accepts any int, and an index without a
     * case makes invoke throw IllegalArgumentException.
     */
    public final int index;

    public DispatcherProvider(int i) {
        super(0);
        this.index = i;
    }

    static {
        new DispatcherProvider(4);
        new DispatcherProvider(5);
        new DispatcherProvider(6);
        new DispatcherProvider(7);
        emptyAction = new DispatcherProvider(8);
        atomicCounterFactory = new DispatcherProvider(9);
        new DispatcherProvider(10);
        handlerFactory = new DispatcherProvider(11);
        secondaryFactory = new DispatcherProvider(12);
        tertiaryFactory = new DispatcherProvider(13);
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        int index = this.index;
        switch (index) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                // These only return Unit.INSTANCE, for example noOpAction (0) and emptyAction (8).
                return result;
            case 1:
                return Dispatchers.getDefault();
            case 2:
                return Dispatchers.getIO();
            case 3:
                return Dispatchers.getMain();
            case 9:
                // Each call returns a new counter, so two calls never share one.
                return new AtomicInteger(0);
            case 11:
                // Also new on each call; messages posted to it run on the main thread.
                return new Handler(Looper.getMainLooper());
            default:
                throw new IllegalArgumentException("Unknown index: " + index);
        }
    }
}
