/*
 * Supplies one RecyclerView piece for the culture cards screen per instance, chosen by the index
 * given at construction. It reads injected objects from the activity each time it is called.
 */
package feedback.cards;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di2.AppComponentImpl;
import app.di2.ModuleHolder;
import app.ui.recyclerview.PaddedSpacingDecoration;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import extensions.NumberExt;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Creates the adapter (0), the item decoration (1) or the layout manager (any other index) for the activity. */
public final class Setup extends Lambda<Object> implements Function0<Object> {
	public final int index;
	public final FeedbackCultureCardsActivity activity;

	public Setup(FeedbackCultureCardsActivity activity, int index) {
		super(0);
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0: {
				ModuleHolder viewModelFactory = activity.viewModelFactory;
				// The factory must be injected before index 0 is invoked. Otherwise an
				// uninitialized-property exception naming factory is thrown.
				if (viewModelFactory == null) {
					Intrinsics.throwUninitializedPropertyAccessException("factory");
				}
				AppComponentImpl appComponent = viewModelFactory.component.singletonComponent;
				// The image loader and cache directory come from the singleton component's
				// providers.
				ImageLoader imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
				String cacheDir = (String) appComponent.cacheDirProvider.get();
				return new FeedbackCardsAdapter(imageLoader, cacheDir, activity);
			}
			case 1: {
				// The first spacing is converted with the activity's display metrics, the second
				// with the dpToPx overload that takes no context.
				int horizontalSpace = NumberExt.dpToPx(activity, 8);
				return new PaddedSpacingDecoration(horizontalSpace, NumberExt.dpToPx(8), false);
			}
			default: {
				LinearLayoutManager layoutManager;
				// Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape gets a
				// two-column grid and any other orientation gets the custom linear manager. Both
				// fit the LinearLayoutManager variable because GridLayoutManager extends it.
				if (activity.getResources().getConfiguration().orientation == 2) {
					layoutManager = new GridLayoutManager(activity, 2);
				} else {
					layoutManager = new SmootherScrollingLinearLayoutManager(activity, 0, false, false, 30);
				}
				return layoutManager;
			}
		}
	}
}
