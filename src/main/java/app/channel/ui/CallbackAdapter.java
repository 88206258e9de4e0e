/*
 * Wraps a Kotlin one-argument function so that it can be passed where RxJava 3 expects a Consumer
 * or a Function. Both entry points check the wrapped function for null and invoke it with the
 * incoming value. accept drops the result, while apply returns it cast to the type that classId
 * selects. The possible types are SingleSource, ObservableSource, CompletableSource, List,
 * Integer, Boolean, String, Unit and Channel2. Every branch of accept does the same work, so the
 * id only changes behaviour in apply, where a non-null result of another type throws
 * ClassCastException.
 */
package app.channel.ui;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import app.chat.Channel2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {

   // Selects which of the merged callbacks this instance stands for
   public final int classId;
   public final Function1 function;

   /**
    * Nothing is checked here; a null function is caught only when accept or apply first runs, by
    * Kotlin's parameter check.
    */
   public CallbackAdapter(int classId, Function1 function) {
      this.classId = classId;
      this.function = function;
   }

   /**
    * Ids 0 to 5 and any other value all end in the same invoke; the result is discarded, as a
    * Consumer has no return value.
    */
   @Override
   public void accept(Object obj) {
      int classId = this.classId;
      Function1 function = this.function;
      switch (classId) {
         case 0:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
            return;
         case 1:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
            return;
         case 2: {
            int scrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
            return;
         }
         case 3: {
            int scrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
            return;
         }
         case 4: {
            int scrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
            return;
         }
         case 5: {
            int scrollFlags = ToolbarWithSearch.DEFAULT_SCROLL_FLAGS;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
            return;
         }
         default:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(obj);
      }
   }

   /**
    * Ids 0 to 28 each name an expected result type; any id outside that range gets the same
    * SingleSource cast as id 0.
    */
   @Override
   public Object apply(Object obj) {
      int classId = this.classId;
      Function1 function = this.function;
      switch (classId) {
         case 0:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            // The cast only checks the type and converts nothing; a null result passes through
            // unchanged.
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 1:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 2:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 3:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            // Ids 3, 4, 8, 18, 24 and 28 return plain values rather than reactive sources, so the
            // adapter also works as a mapping function.
            return (Integer) function.invoke(obj);
         case 4:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (List) function.invoke(obj);
         case 5:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            // Ids 5 and 11 return a CompletableSource, the shape RxJava's completable-producing
            // operators take from a Function.
            return (io.reactivex.rxjava3.core.CompletableSource) function.invoke(obj);
         case 6:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 7:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 8:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (Channel2) function.invoke(obj);
         case 9:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 10:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 11:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.CompletableSource) function.invoke(obj);
         case 12:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 13:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 14:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 15:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 16:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 17:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 18:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (Boolean) function.invoke(obj);
         case 19:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 20:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 21:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 22:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 23:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 24:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (Unit) function.invoke(obj);
         case 25:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
         case 26:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 27:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
         case 28:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (String) function.invoke(obj);
         // Any id without its own case is treated as a SingleSource producer.
         default:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.rxjava3.core.SingleSource) function.invoke(obj);
      }
   }
}
