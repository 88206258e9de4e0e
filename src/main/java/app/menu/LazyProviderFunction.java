/*
 * Wraps a zero-argument callback so that invoke calls it exactly once, then returns one of three
 * things depending on the selector: the callback result cast to ViewModelStoreOwner, the result
 * cast to TextCallback, or Unit. invoke sends selectors 7 to 9 to getSavedStateOwner. Selectors 6,
 * 10 to 18 and 20 to 23 go to invokeCallback. Every other value, including ones outside 0 to 28,
 * goes to getStoreOwner. Both fields are set once in the constructor and read by all three
 * helpers, so the selector fixes the return shape for the life of the instance.
 */
package app.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import app.channel.contacts.TextCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producer that forwards to the callback; the selector decides what is returned.
 */
public final class LazyProviderFunction extends Lambda implements Function0 {

    /**
     * Within each helper every branch makes the same call, so only the split made in invoke
     * changes behaviour.
     */
    public final int selector;

    /**
     * Invoked again on every call of invoke; nothing is cached here, so each call sees a fresh
     * result from the producer.
     */
    public final Function0 callback;

    /**
     * Runs the callback for its side effect and drops whatever it returns. Every case, including
     * default, makes the same call, so a selector such as 23, which has no case here, still
     * reaches the callback through default.
     */
    public final void invokeCallback() {
        switch (selector) {
            case 6:
                callback.invoke();
                break;

            case 10:
                callback.invoke();
                break;

            case 11:
                callback.invoke();
                break;

            case 12:
                callback.invoke();
                break;

            case 13:
                callback.invoke();
                break;

            case 14:
                callback.invoke();
                break;

            case 15:
                callback.invoke();
                break;

            case 16:
                callback.invoke();
                break;

            case 17:
                callback.invoke();
                break;

            case 18:
                callback.invoke();
                break;

            case 20:
                callback.invoke();
                break;

            case 21:
                callback.invoke();
                break;

            case 22:
                callback.invoke();
                break;

            default:
                callback.invoke();
        }
    }

    /**
     * Example: selector 8 goes to getSavedStateOwner and returns the callback result cast to
     * TextCallback. Selector 12 runs invokeCallback and returns Unit.INSTANCE. Selector 40 falls
     * to default and returns the result cast to ViewModelStoreOwner.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return getStoreOwner();

            case 1:
                return getStoreOwner();

            case 2:
                return getStoreOwner();

            case 3:
                return getStoreOwner();

            case 4:
                return getStoreOwner();

            case 5:
                return getStoreOwner();

            case 6:
                invokeCallback();

                // Unit is returned so Function0 callers get a non-null value even though the
                // callback's own result was discarded.
                return Unit.INSTANCE;

            case 7:
                return getSavedStateOwner();

            case 8:
                return getSavedStateOwner();

            case 9:
                return getSavedStateOwner();

            case 10:
                invokeCallback();

                return Unit.INSTANCE;

            case 11:
                invokeCallback();

                return Unit.INSTANCE;

            case 12:
                invokeCallback();

                return Unit.INSTANCE;

            case 13:
                invokeCallback();

                return Unit.INSTANCE;

            case 14:
                invokeCallback();

                return Unit.INSTANCE;

            case 15:
                invokeCallback();

                return Unit.INSTANCE;

            case 16:
                invokeCallback();

                return Unit.INSTANCE;

            case 17:
                invokeCallback();

                return Unit.INSTANCE;

            case 18:
                invokeCallback();

                return Unit.INSTANCE;

            case 19:
                return getStoreOwner();

            case 20:
                invokeCallback();

                return Unit.INSTANCE;

            case 21:
                invokeCallback();

                return Unit.INSTANCE;

            case 22:
                invokeCallback();

                return Unit.INSTANCE;

            case 23:
                invokeCallback();

                return Unit.INSTANCE;

            case 24:
                return getStoreOwner();

            case 25:
                return getStoreOwner();

            case 26:
                return getStoreOwner();

            case 27:
                return getStoreOwner();

            case 28:
                return getStoreOwner();

            default:
                return getStoreOwner();
        }
    }

    /**
     * super(0) declares the Kotlin arity of this lambda as zero arguments, matching Function0.
     */
    public LazyProviderFunction(Function0 callback, int selector) {
        super(0);
        this.selector = selector;
        this.callback = callback;
    }

    /**
     * The cast is the only work here: a result of another type throws ClassCastException at this
     * point, while null passes the cast and is returned as null.
     */
    public final ViewModelStoreOwner getStoreOwner() {
        switch (selector) {
            case 0:
                return (ViewModelStoreOwner) callback.invoke();

            case 1:
                return (ViewModelStoreOwner) callback.invoke();

            case 2:
                return (ViewModelStoreOwner) callback.invoke();

            case 3:
                return (ViewModelStoreOwner) callback.invoke();

            case 4:
                return (ViewModelStoreOwner) callback.invoke();

            case 5:
                return (ViewModelStoreOwner) callback.invoke();

            case 19:
                return (ViewModelStoreOwner) callback.invoke();

            case 24:
                return (ViewModelStoreOwner) callback.invoke();

            case 25:
                return (ViewModelStoreOwner) callback.invoke();

            case 26:
                return (ViewModelStoreOwner) callback.invoke();

            case 27:
                return (ViewModelStoreOwner) callback.invoke();

            case 28:
                return (ViewModelStoreOwner) callback.invoke();

            default:
                return (ViewModelStoreOwner) callback.invoke();
        }
    }

    /**
     * Same pattern for TextCallback, so a producer returning a different type fails here rather
     * than later in the caller.
     */
    public final TextCallback getSavedStateOwner() {
        switch (selector) {
            case 7:
                return (TextCallback) callback.invoke();

            case 8:
                return (TextCallback) callback.invoke();

            default:
                return (TextCallback) callback.invoke();
        }
    }
}
