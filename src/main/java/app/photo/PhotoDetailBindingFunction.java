/*
 * Kotlin function-reference object that maps a root View to its ActivityPhotoDetailBinding via
 * ActivityPhotoDetailBinding.bind; INSTANCE is the single shared instance.
 */
package app.photo;

import android.view.View;

import app.ui.binding.ActivityPhotoDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDetailBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final PhotoDetailBindingFunction INSTANCE = new PhotoDetailBindingFunction();

    public PhotoDetailBindingFunction() {
        super(1, ActivityPhotoDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityPhotoDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view throws here before bind is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityPhotoDetailBinding.bind(p0);
    }
}
