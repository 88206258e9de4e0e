/*
 * Builds an Android TextView from a Context, styled with a captured text appearance resource. It
 * then passes the view, with the captured string, list and callback, to ContactTextFormatter.bind.
 * Both kinds run identical code, so kind changes nothing in the result.
 */
package app.richtext;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import textformat.ContactTextFormatter;

public final class TextViewFactory extends Lambda implements Function1 {
    public final int kind;
    public final List toastSyncProxy;
    public final String toastQueue;
    public final int toastQueuePool;
    public final Function0 toastQueueLock;

    /**
     * The last argument is the kind and the first the style resource, so the positions don't
     * follow the field order.
     */
    public TextViewFactory(int i, String str, List list, Function0 function0, int i2) {
        super(1);
        kind = i2;
        toastQueuePool = i;
        toastQueue = str;
        toastSyncProxy = list;
        toastQueueLock = function0;
    }

    @Override
    public final Object invoke(Object context) {
        switch(kind) {
            case 0:
                return createTextView((Context) context);
            default:
                return createTextView((Context) context);
        }
    }

    public final TextView createTextView(Context context) {
        switch(kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                TextView view = new TextView(context);
                // setTextAppearance takes a style resource id; the int from the first constructor
                // argument is passed as is.
                view.setTextAppearance(this.toastQueuePool);
                // Width is set to whatever maximum width the new view reports, read before
                // anything here limits it.
                view.setWidth(view.getMaxWidth());
                ContactTextFormatter.bind(view, this.toastQueue, this.toastSyncProxy, this.toastQueueLock);
                return view;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                TextView view = new TextView(context);
                view.setTextAppearance(this.toastQueuePool);
                view.setWidth(view.getMaxWidth());
                ContactTextFormatter.bind(view, this.toastQueue, this.toastSyncProxy, this.toastQueueLock);
                return view;
            }
        }
    }
}
