/*
 * Implements a one-argument callback that updates one part of the comments screen's binding, and
 * kind picks the part. Kind 0 toggles likes, kind 1 toggles comments, and kind 2 shows the frozen
 * notice. Kind 3 sets the frozen message text. Any other kind swaps between the empty state and
 * the list with fades. Every kind except 3 expects a Boolean.
 */
package app.home.news;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.views.SocialComponents2;
import app.ui.binding.FragmentCommentsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.attachments.ViewUtils;

public final class CommentsVisibilityFunction extends Lambda implements Function1 {
    public final FragmentCommentsBinding binding;
    // Selects which part of the comments screen this instance updates.
    public final int kind;

    public CommentsVisibilityFunction(FragmentCommentsBinding fragmentCommentsBinding, int i) {
        super(1);
        this.kind = i;
        this.binding = fragmentCommentsBinding;
    }

    public final void apply(Boolean value) {
        // Starts as VISIBLE. Case 1 switches it to GONE when comments are not allowed.
        int i = View.VISIBLE;
        FragmentCommentsBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                View likeView = binding.socialComponents.getBinding().likeContainer;
                // A null value throws here, naming allowLikes, before it is unboxed below.
                Intrinsics.checkNotNullExpressionValue(value, "allowLikes");
                // GONE rather than INVISIBLE removes the like container from the layout, so it
                // takes no space.
                likeView.setVisibility(!value.booleanValue() ? View.GONE : View.VISIBLE);
                binding.socialComponents.setLikesAllowed(value);
                return;
            }
            case 1: {
                SocialComponents2 components = binding.socialComponents;
                Intrinsics.checkNotNullExpressionValue(value, "allowComments");
                components.setCommentsAllowed(value);
                if (!value) {
                    i = View.GONE;
                }
                // The list and the comment input layout share one visibility, so disallowing
                // comments hides both with GONE.
                binding.commentList.setVisibility(i);
                binding.socialComponents.getBinding().commentLayout.setVisibility(i);
                return;
            }
            case 2: {
                View view = binding.commentFrozenView.root;
                Intrinsics.checkNotNullExpressionValue(view, "commentFrozenView.root");
                Intrinsics.checkNotNullExpressionValue(value, "show");
                ViewUtils.setVisible(view, value);
                return;
            }
            default:
                Intrinsics.checkNotNullExpressionValue(value, "hasComments");
                if (value) {
                    // Value 4 is View.INVISIBLE. When the empty state is already INVISIBLE,
                    // nothing fades and the list is left as it is.
                    if (binding.commentsEmptyState.getVisibility() != 4) {
                        LinearLayout linearLayout = binding.commentsEmptyState;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "commentsEmptyState");
                        ViewUtils.fadeOut(linearLayout, 0L, 0, 3);
                        RecyclerView recyclerView = binding.commentList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "commentList");
                        ViewUtils.fadeIn(recyclerView);
                    }
                } else {
                    // Without comments, the empty state fades in and the list fades out whatever
                    // their current visibility is.
                    LinearLayout linearLayout2 = binding.commentsEmptyState;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "commentsEmptyState");
                    ViewUtils.fadeIn(linearLayout2);
                    RecyclerView recyclerView2 = binding.commentList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "commentList");
                    ViewUtils.fadeOut(recyclerView2, 0L, 0, 3);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                apply((Boolean) obj);
                return unit;
            case 1:
                apply((Boolean) obj);
                return unit;
            case 2:
                apply((Boolean) obj);
                return unit;
            case 3: {
                String it = (String) obj;
                // Only kind 3 takes a String. Passing it a Boolean would fail the cast above.
                this.binding.commentFrozenView.frozenMessage.setText(it);
                return unit;
            }
            default:
                apply((Boolean) obj);
                return unit;
        }
    }

}
