/*
 * Adapts one Kotlin one-argument function to the RxJava 3 Consumer, Predicate and Function
 * interfaces and to the AndroidX commit-content listener, so the same lambda can be given to any
 * of these APIs. The receiving API calls only the method it needs. accept, apply and test switch
 * on kind, and onCommitContent ignores it. Each path first checks that the wrapped function is not
 * null and then discards, casts or unboxes its result. The kind only changes the outcome in apply,
 * where it picks the expected result type.
 */
package app.sync;

import android.net.Uri;
import android.os.Bundle;

import com.quaranix.messenger.android.io.model.receive.PreviewStatus;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import java.util.List;

import app.chat.Channel2;
import app.chat.Contact;
import entity.ChannelDraft;
import app.channel.list.ChannelWithContactsModel;
import app.event.WebSocketEvent;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LambdaAdapter implements Consumer, Predicate, Function, OnCommitContentListener {
    /**
     * Set at construction. Values 0 to 28 have their own apply branches, and any other value,
     * including a negative one, uses the ObservableSource default. For accept and test the value
     * does not change the result.
     */
    public final int kind;
    /**
     * The one lambda that every interface method calls. The constructor does not check it for
     * null, so a null here only fails when a method is first called.
     */
    public final Function1 function;

    public LambdaAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Passes each item to the lambda and ignores whatever it returns, so a Kotlin function that
     * returns Unit or any other value can act as an RxJava Consumer. Exceptions from the lambda go
     * straight to the caller.
     */
    @Override // Consumer
    public void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Fails early with a message that names the captured function if it is null,
                // before obj is used.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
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
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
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
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Calls the lambda and casts its result to the type chosen by kind: 0 to 1 PreviewStatus, 2 to
     * 3 WebSocketEvent, 5, 7, 8, 11 to 14, 16, 18 and 19 SingleSource, 6 List, 9
     * CompletableSource, 10 MaybeSource, 15 Channel2, 17 Contact, 20 to 23 Boolean, 24
     * ChannelWithContactsModel, 25 ChannelDraft, and 4, 26 to 28 and any other value
     * ObservableSource.
     */
    @Override // Function
    public Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            // A result of the wrong type throws ClassCastException on the first item, so kind 6
            // with a lambda that returns a Boolean fails at the List cast. A null result passes
            // every cast, but RxJava 3 operators reject null mapper results.
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (PreviewStatus) function1.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (PreviewStatus) function1.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (WebSocketEvent) function1.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (WebSocketEvent) function1.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (List) function1.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource) function1.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (MaybeSource) function1.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Channel2) function1.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Contact) function1.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource) function1.invoke(obj);
            // Kinds 20 to 23 return the Boolean boxed as the mapped value and do not unbox it the
            // way test does.
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ChannelWithContactsModel) function1.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ChannelDraft) function1.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            // Kinds outside 0 to 28, such as 29 or -1, expect an ObservableSource, as kinds 26 to
            // 28 do.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
        }
    }

    /**
     * Takes content that an input method commits and ignores kind, the flags and the extras
     * bundle. Both arguments are checked before the try block, so a null handler or null content
     * info throws instead of returning false.
     */
    @Override // OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$chooseFileFromKeyboardHandler");
        Intrinsics.checkNotNullParameter(inputContentInfoCompat, "inputContentInfo");
        try {
            // Read access to the content URI is requested before the URI is handed on, because
            // otherwise the handler may be refused when it opens it.
            inputContentInfoCompat.requestPermission();
            Uri contentUri = inputContentInfoCompat.getContentUri();
            // A null URI throws here, and because this is inside the try it is logged and reported
            // as false like any other failure.
            Intrinsics.checkNotNullExpressionValue(contentUri, "inputContentInfo.contentUri");
            function1.invoke(contentUri);
            // Returning true tells the editor the content was accepted.
            return true;
        } catch (Throwable th) {
            // Any Throwable, including one thrown by the handler itself, is logged and turned into
            // false, so the input method learns the content was not taken.
            Timber.e(th);
            return false;
        }
    }

    /**
     * Turns the lambda into an RxJava predicate by unboxing its Boolean result, and every kind
     * returns the same value. A null result throws NullPointerException at booleanValue and a
     * result that is not a Boolean throws ClassCastException, so the lambda must return true or
     * false for every item.
     */
    @Override // Predicate
    public boolean test(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            case 2:
                int i2 = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                int i3 = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
        }
    }
}
