/*
 * Function reference to GroupNameActivityBinding.bind, shared through the single instance and used
 * to bind a view for the group-name screen.
 */
package createchannel;

import android.view.View;

import app.ui.binding.GroupNameActivityBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GroupNameBinderFunction extends FunctionReferenceImpl implements Function1 {

    public static final GroupNameBinderFunction instance = new GroupNameBinderFunction();

    public GroupNameBinderFunction() {
        // The name and signature passed here only describe the referenced method. invoke calls
        // bind directly.
        super(1, GroupNameActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityGroupNameBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        view = (View) obj;
        // A null view throws here instead of reaching bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        return GroupNameActivityBinding.bind(view);
    }

}
