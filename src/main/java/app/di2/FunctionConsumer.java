/*
 * Adapts a Kotlin one-argument function to an RxJava 3 Consumer, so a lambda can be passed
 * wherever a Consumer is needed. accept forwards the emitted value to the stored function and
 * drops the function's return value. The index picks a switch branch, but every branch, default
 * included, ends the same way: it checks that the function is non-null and invokes it with the
 * value unchanged. Some branches first read a static field of an application or screen class into
 * a local that is not passed on.
 */
package app.di2;

import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;
import app.channel.ui.ChannelScreen;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FunctionConsumer implements Consumer {

    /**
     * Any int is accepted: indexes 0 to 28 have their own branch, and all others fall to default,
     * which behaves the same.
     */
    public final int index;

    /**
     * Not checked at construction; a null function is detected only when accept runs, where
     * checkNotNullParameter throws before any invocation.
     */
    public final Function1 callback;

    public FunctionConsumer(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Function1 callback = this.callback;
        // Picking a different index changes no output, since each branch passes value to the same
        // function. Anything the function throws propagates out of accept to whatever called it.
        switch (this.index) {
            case 0:
                Function1 tmp0 = callback;
                // Reading CoyoApplication.Companion, a non-constant static field, initialises the
                // CoyoApplication class if that has not happened yet; the value plays no part in
                // the call.
                CoyoApplication.Companion companion = CoyoApplication.Companion;
                // The string names the parameter that failed, so a null function is reported under
                // the name $tmp0 in the exception message.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function's result is discarded, which matches Consumer's void accept.
                tmp0.invoke(value);
                break;
            case 1:
                Function1 tmp0_1 = callback;
                // This read likewise initialises ChannelScreen's static state if needed; the
                // property array is not handed to the function.
                KProperty[] uiStateProperties = ChannelScreen.uiStateProperties;
                Intrinsics.checkNotNullParameter(tmp0_1, "$tmp0");
                tmp0_1.invoke(value);
                break;
            case 2:
                Function1 tmp0_2 = callback;
                Intrinsics.checkNotNullParameter(tmp0_2, "$tmp0");
                tmp0_2.invoke(value);
                break;
            case 3:
                Function1 tmp0_3 = callback;
                Intrinsics.checkNotNullParameter(tmp0_3, "$tmp0");
                tmp0_3.invoke(value);
                break;
            case 4:
                Function1 tmp0_4 = callback;
                Intrinsics.checkNotNullParameter(tmp0_4, "$tmp0");
                tmp0_4.invoke(value);
                break;
            case 5:
                Function1 tmp0_5 = callback;
                Intrinsics.checkNotNullParameter(tmp0_5, "$tmp0");
                tmp0_5.invoke(value);
                break;
            case 6:
                Function1 tmp0_6 = callback;
                Intrinsics.checkNotNullParameter(tmp0_6, "$tmp0");
                tmp0_6.invoke(value);
                break;
            case 7:
                Function1 tmp0_7 = callback;
                Intrinsics.checkNotNullParameter(tmp0_7, "$tmp0");
                tmp0_7.invoke(value);
                break;
            case 8:
                Function1 tmp0_8 = callback;
                Intrinsics.checkNotNullParameter(tmp0_8, "$tmp0");
                tmp0_8.invoke(value);
                break;
            case 9:
                Function1 tmp0_9 = callback;
                Intrinsics.checkNotNullParameter(tmp0_9, "$tmp0");
                tmp0_9.invoke(value);
                break;
            case 10:
                Function1 tmp0_10 = callback;
                // The int read from GroupChannelActivity here and in branch 11 is kept only in a
                // local; the function still receives value unchanged.
                int groupChannelStable = GroupChannelActivity.$stable;
                Intrinsics.checkNotNullParameter(tmp0_10, "$tmp0");
                tmp0_10.invoke(value);
                break;
            case 11:
                Function1 tmp0_11 = callback;
                int groupChannelStable_1 = GroupChannelActivity.$stable;
                Intrinsics.checkNotNullParameter(tmp0_11, "$tmp0");
                tmp0_11.invoke(value);
                break;
            case 12:
                Function1 tmp0_12 = callback;
                Intrinsics.checkNotNullParameter(tmp0_12, "$tmp0");
                tmp0_12.invoke(value);
                break;
            case 13:
                Function1 tmp0_13 = callback;
                // The same holds for the SingleChannelActivity reads in branches 13 and 14.
                int singleChannelStable = SingleChannelActivity.STABLE;
                Intrinsics.checkNotNullParameter(tmp0_13, "$tmp0");
                tmp0_13.invoke(value);
                break;
            case 14:
                Function1 tmp0_14 = callback;
                int singleChannelStable_1 = SingleChannelActivity.STABLE;
                Intrinsics.checkNotNullParameter(tmp0_14, "$tmp0");
                tmp0_14.invoke(value);
                break;
            case 15:
                Function1 tmp0_15 = callback;
                Intrinsics.checkNotNullParameter(tmp0_15, "$tmp0");
                tmp0_15.invoke(value);
                break;
            case 16:
                Function1 tmp0_16 = callback;
                Intrinsics.checkNotNullParameter(tmp0_16, "$tmp0");
                tmp0_16.invoke(value);
                break;
            case 17:
                Function1 tmp0_17 = callback;
                Intrinsics.checkNotNullParameter(tmp0_17, "$tmp0");
                tmp0_17.invoke(value);
                break;
            case 18:
                Function1 tmp0_18 = callback;
                Intrinsics.checkNotNullParameter(tmp0_18, "$tmp0");
                tmp0_18.invoke(value);
                break;
            case 19:
                Function1 tmp0_19 = callback;
                Intrinsics.checkNotNullParameter(tmp0_19, "$tmp0");
                tmp0_19.invoke(value);
                break;
            case 20:
                Function1 tmp0_20 = callback;
                Intrinsics.checkNotNullParameter(tmp0_20, "$tmp0");
                tmp0_20.invoke(value);
                break;
            case 21:
                Function1 tmp0_21 = callback;
                Intrinsics.checkNotNullParameter(tmp0_21, "$tmp0");
                tmp0_21.invoke(value);
                break;
            case 22:
                Function1 tmp0_22 = callback;
                Intrinsics.checkNotNullParameter(tmp0_22, "$tmp0");
                tmp0_22.invoke(value);
                break;
            case 23:
                Function1 tmp0_23 = callback;
                Intrinsics.checkNotNullParameter(tmp0_23, "$tmp0");
                tmp0_23.invoke(value);
                break;
            case 24:
                Function1 tmp0_24 = callback;
                Intrinsics.checkNotNullParameter(tmp0_24, "$tmp0");
                tmp0_24.invoke(value);
                break;
            case 25:
                Function1 tmp0_25 = callback;
                Intrinsics.checkNotNullParameter(tmp0_25, "$tmp0");
                tmp0_25.invoke(value);
                break;
            case 26:
                Function1 tmp0_26 = callback;
                Intrinsics.checkNotNullParameter(tmp0_26, "$tmp0");
                tmp0_26.invoke(value);
                break;
            case 27:
                Function1 tmp0_27 = callback;
                Intrinsics.checkNotNullParameter(tmp0_27, "$tmp0");
                tmp0_27.invoke(value);
                break;
            case 28:
                Function1 tmp0_28 = callback;
                Intrinsics.checkNotNullParameter(tmp0_28, "$tmp0");
                tmp0_28.invoke(value);
                break;
            // Reached by any index above 28 or below 0; the function is invoked exactly as in the
            // numbered branches.
            default:
                Function1 tmp0_29 = callback;
                Intrinsics.checkNotNullParameter(tmp0_29, "$tmp0");
                tmp0_29.invoke(value);
                break;
        }
    }
}
