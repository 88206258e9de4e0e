/*
 * Lazily builds one of three objects a likes fragment needs, with the mode fixed at construction:
 * 0 gives the list adapter, 1 gives the list's layout manager, and any other value gives an
 * activity coordinator. Each call reads the fragment's current state, so it must run after the
 * needed fields are injected. Mode 0 also needs the view lifecycle owner, and the other modes need
 * the fragment attached to a context or activity. A missing field throws an
 * UninitializedPropertyAccessException naming the property.
 */
package likes;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.di2.ActivityCoordinatorFactory;

import com.quaranix.messenger.android.feature.likes.LikesAdapter;
import com.quaranix.messenger.android.feature.likes.LikesViewModel;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import imageloader.ImageLoader;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikesFragmentFactory extends Lambda implements Function0 {
    public final int mode;
    public final LikesFragment fragment;

    public LikesFragmentFactory(LikesFragment likesFragment, int mode) {
        // Arity 0: invoke takes no argument.
        super(0);
        this.mode = mode;
        this.fragment = likesFragment;
    }

    @Override
    public final Object invoke() {
        ActivityCoordinatorFactory activityCoordinatorFactory = null;
        switch (mode) {
            case 0:
                {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
                    ImageLoader imageLoader = fragment.imageLoader;
                    if (imageLoader == null) {
                        // This call always throws, so the null assignment after it never runs and
                        // the adapter never receives a null loader.
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                        imageLoader = null;
                    }
                    CoroutineContext coroutineContext = fragment.dispatcher;
                    if (coroutineContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineContext");
                        coroutineContext = null;
                    }
                    LikesViewModel viewModel = fragment.getViewModel();
                    // The adapter is tied to the view lifecycle rather than the fragment's own,
                    // and also receives the fragment itself.
                    return new LikesAdapter(viewLifecycleOwner, imageLoader, coroutineContext, viewModel, fragment);
                }
            case 1:
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
            default:
                ActivityCoordinatorFactory activityCoordinatorFactory2 = fragment.activityCoordinatorFactory;
                if (activityCoordinatorFactory2 != null) {
                    activityCoordinatorFactory = activityCoordinatorFactory2;
                } else {
                    // Throws when the factory was never set, so activityCoordinatorFactory is
                    // non-null on the lines below.
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                }
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return activityCoordinatorFactory.createActivityCoordinator(requireActivity);
        }
    }
}
