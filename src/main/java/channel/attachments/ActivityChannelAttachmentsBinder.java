/*
 * Wraps the static ChannelFilesBindingBase.bind as a one-argument function object, so code that
 * takes a View-to-binding function can use the shared INSTANCE to turn the attachments screen's
 * root view into its binding.
 */
package channel.attachments;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ChannelFilesBindingBase;

public final class ActivityChannelAttachmentsBinder extends FunctionReferenceImpl implements Function1 {

    public static final ActivityChannelAttachmentsBinder INSTANCE = new ActivityChannelAttachmentsBinder();

    public ActivityChannelAttachmentsBinder() {
        super(1, ChannelFilesBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityChannelAttachmentsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        // A null view throws here, before bind is reached.
        Intrinsics.checkNotNullParameter((View)p1, (String)"p0");
        return ChannelFilesBindingBase.bind(p1);
    }
}
