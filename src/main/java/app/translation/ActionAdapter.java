/*
 * Wraps one Kotlin Function1 so the same object can be handed to RxJava either as a Consumer,
 * where the result is dropped, or as a Function, where the result is returned. Two final fields
 * are set once in the constructor and only read afterwards. Both accept and apply call the wrapped
 * function with their argument, so the methods can be used in any order and any number of times.
 */
package app.translation;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Adapter that lets one Kotlin Function1 be passed wherever a Consumer or Function is expected. The classId
 * tag picks a switch branch, but every branch, including default, does the same thing.
 */
public final class ActionAdapter implements Consumer, Function {
    /**
     * Selects the switch branch in accept and apply. Any int is accepted, because values outside
     * the listed cases fall through to default.
     */
    public final int classId;
    /**
     * The single function that both interfaces delegate to. It is public and final, so callers can
     * read it but cannot replace it after construction.
     */
    public final Function1 function;

    /**
     * The action is stored as given, with no null check, so a null action only fails later when accept
     * or apply runs.
     */
    public ActionAdapter(int classId, Function1 action) {
        this.classId = classId;
        this.function = action;
    }

    // Every variant forwards the value to the wrapped function.
    @Override
    public void accept(Object o) {
        // Cases 0 through 28 and default each invoke the function once and throw away its return
        // value. Negative or large classId values therefore behave exactly like the listed ones.
        switch (this.classId) {
            case 0:
                this.function.invoke(o);
                return;
            case 1:
                this.function.invoke(o);
                return;
            case 2:
                this.function.invoke(o);
                return;
            case 3:
                this.function.invoke(o);
                return;
            case 4:
                this.function.invoke(o);
                return;
            case 5:
                this.function.invoke(o);
                return;
            case 6:
                this.function.invoke(o);
                return;
            case 7:
                this.function.invoke(o);
                return;
            case 8:
                this.function.invoke(o);
                return;
            case 9:
                this.function.invoke(o);
                return;
            case 10:
                this.function.invoke(o);
                return;
            case 11:
                this.function.invoke(o);
                return;
            case 12:
                this.function.invoke(o);
                return;
            case 13:
                this.function.invoke(o);
                return;
            case 14:
                this.function.invoke(o);
                return;
            case 15:
                this.function.invoke(o);
                return;
            case 16:
                this.function.invoke(o);
                return;
            case 17:
                this.function.invoke(o);
                return;
            case 18:
                this.function.invoke(o);
                return;
            case 19:
                this.function.invoke(o);
                return;
            case 20:
                this.function.invoke(o);
                return;
            case 21:
                this.function.invoke(o);
                return;
            case 22:
                this.function.invoke(o);
                return;
            case 23:
                this.function.invoke(o);
                return;
            case 24:
                this.function.invoke(o);
                return;
            case 25:
                this.function.invoke(o);
                return;
            case 26:
                this.function.invoke(o);
                return;
            case 27:
                this.function.invoke(o);
                return;
            case 28:
                this.function.invoke(o);
                return;
            default:
                this.function.invoke(o);
                return;
        }
    }

    /**
     * Unlike accept, apply hands the value returned by invoke back to the caller, which lets the
     * adapter serve as an RxJava mapping step such as onErrorResumeNext or flatMap.
     */
    @Override
    public Object apply(Object obj) {
        // Only 0 through 3 are listed here. An adapter built with classId 28, for example, lands
        // in default and still returns function.invoke(obj) unchanged.
        switch (this.classId) {
            case 0:
                return this.function.invoke(obj);
            case 1:
                return this.function.invoke(obj);
            case 2:
                return this.function.invoke(obj);
            case 3:
                return this.function.invoke(obj);
            default:
                return this.function.invoke(obj);
        }
    }
}
