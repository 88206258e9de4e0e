/*
 * Deferred factory tied to one PageListFragment. With code 0 it builds the PageAdapter from the
 * fragment's injected factory and app-level providers; with any other code it builds a
 * SmootherScrollingLinearLayoutManager on the fragment's context. Each call creates a new object.
 */
package app.pages;

import android.content.Context;

import app.di2.PagesAdapterFactory;
import app.di2.ScopedProvider;
import app.sync2.TranslationsRepository;
import com.quaranix.messenger.android.feature.pagesubscription.PageAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;
import imageloader.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagesListFactory extends Lambda implements Function0 {
  // 0 creates the page adapter, any other value the layout manager
  public final int kind;
  public final PageListFragment fragment;

  public PagesListFactory(PageListFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    PageListFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        PagesAdapterFactory factory = fragment.pagesAdapterFactory;
        // An unset pagesAdapterFactory throws UninitializedPropertyAccessException, so injection
        // must happen before the adapter is first requested.
        if (factory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pagesAdapterFactory");
          factory = null;
        }
        PageListFragment listFragment = this.fragment;
        ScopedProvider component;
        // The fragment fills three of the adapter's parameters, and the image loader and
        // translations repository are fetched from the component's providers on each call.
        return new PageAdapter(listFragment, listFragment, (ImageLoader) (component = factory.component).app.imageLoaderProvider.get(), listFragment, (TranslationsRepository) component.app.translationsRepositoryBinding.get());
      }
      default: {
        // requireContext throws IllegalStateException when the fragment isn't attached, so the
        // layout manager may only be requested while it is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
      }
    }
  }
}
