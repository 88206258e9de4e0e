/*
 * Applies one LiveData value to the blog article details binding, with kind choosing how. Kind 0
 * takes a Boolean and hides statusView when it is true. Any other kind takes a Result and sets the
 * toolbar title from the AppResponse it holds.
 */
package app.home.news;

import android.view.View;
import androidx.appcompat.widget.Toolbar;

import com.quaranix.messenger.android.io.model.receive.AppResponse;

import app.sync2.Result;

import app.ui.binding.BlogArticleDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewVisibilityOrTitleSetter extends Lambda implements Function1 {
    public final int kind;
    public final BlogArticleDetailsBinding owner;

    public ViewVisibilityOrTitleSetter(BlogArticleDetailsBinding blogArticleDetailsBinding, int i) {
        super(1);
        this.kind = i;
        this.owner = blogArticleDetailsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BlogArticleDetailsBinding binding = this.owner;
        switch (this.kind) {
            case 0:
                // Only TRUE acts. False or null leaves the status view as it is, so this branch
                // never shows it again.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    binding.statusView.setVisibility(View.GONE);
                }
                return unit;
            default:
                {
                    Result result = (Result) obj;
                    Toolbar toolbar = binding.toolbar;
                    // getValue() may return null; a non-null value must be an AppResponse or the
                    // cast throws.
                    AppResponse response = (AppResponse) result.getValue();
                    String displayName;
                    if (response != null) {
                        displayName = response.getDisplayName();
                    } else {
                        displayName = null;
                    }
                    // A missing response or display name sets an empty title instead of null, so
                    // the previous title is replaced either way.
                    toolbar.setTitle(displayName == null ? "" : displayName);
                    return unit;
                }
        }
    }
}
