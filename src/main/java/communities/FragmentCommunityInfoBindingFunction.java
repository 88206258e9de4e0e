package communities;

import android.view.View;

import com.quaranix.messenger.android.databinding.FragmentCommunityInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCommunityInfoBindingFunction extends FunctionReferenceImpl implements Function1<View, FragmentCommunityInfoBinding> {
    public static final FragmentCommunityInfoBindingFunction INSTANCE = new FragmentCommunityInfoBindingFunction();

    public FragmentCommunityInfoBindingFunction() {
        super(1, FragmentCommunityInfoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentCommunityInfoBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final FragmentCommunityInfoBinding invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "p0");
        return FragmentCommunityInfoBinding.bind(view2);
    }
}
