/*
 * Adapts a Kotlin one-argument function to ActionListener so that each onAction call hands its
 * argument straight to that function. The int given at construction picks a switch case, but every
 * case ends the same way: it checks that callback is not null, then invokes it once with the
 * object and drops the function's result. Cases 14 and 15 first read a static field of
 * CoyoFirebaseMessagingService and cases 19 through 26 one of WebSocketService; the others go
 * straight to the call. Neither field changes after construction, so one instance can serve any
 * number of actions.
 */
package app.main;

import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService;
import com.quaranix.messenger.android.io.network.WebSocketService;

import app.listener.ActionListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements ActionListener {
    /**
     * Selects the switch branch in onAction; values outside 0 to 28 reach the default branch,
     * which behaves like case 0.
     */
    public final int $r8$classId;
    /**
     * Function that receives every action object; it is not checked here, so a null only fails
     * later inside onAction.
     */
    public final Function1 callback;

    /**
     * Stores both arguments as given; passing 14 or 15 adds the CoyoFirebaseMessagingService read,
     * and 19 to 26 the WebSocketService read, before each callback.
     */
    public CallbackConsumer(int i, Function1 function1) {
        this.$r8$classId = i;
        this.callback = function1;
    }

    @Override // app.listener.ActionListener
    public final void onAction(Object obj) {
        // Both fields are final, so copying them to locals once gives every branch the same
        // values.
        int i = this.$r8$classId;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // checkNotNullParameter throws with the name $tmp0 if callback is null, so a
                // missing function fails with a named message rather than a bare
                // NullPointerException from invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Any exception thrown by the callback passes straight out of onAction to whoever
                // raised the action.
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                // Reading the field makes sure the service class is initialized.
                int i2 = CoyoFirebaseMessagingService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                // Case 15 repeats case 14: the CoyoFirebaseMessagingService field is read first,
                // then the callback runs.
                int i3 = CoyoFirebaseMessagingService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                // Cases 16 to 18 have no static read and behave exactly like case 0.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                // Cases 19 to 26 mirror case 14, reading the WebSocketService field before the
                // callback.
                int i4 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                int i5 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                int i6 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                int i7 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                int i8 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                int i9 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                int i10 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                int i11 = WebSocketService.$r8$clinit;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                // Cases 27 and 28 likewise only check and invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                // Any other id, negative or above 28, lands here and still forwards the object.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
