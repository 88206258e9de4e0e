/*
 * View binding for the sub-comments fragment, holding the comment list, the input box and the
 * binding of an included frozen-comment message. bind requires the frozen-comment view, then the
 * input box, then the list, and the first one missing is named in the exception. inflate feeds the
 * inflated root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.InputBox;
import androidx.viewbinding.ViewBinding;

public final class SubCommentsBinding implements ViewBinding {
	public final DisabledCommentingMessageBinding frozenComment;
	public final InputBox inputBox;
	public final ConstraintLayout rootView;
	public final RecyclerView subCommentsList;

	public SubCommentsBinding(
			ConstraintLayout constraintLayout,
			DisabledCommentingMessageBinding disabledCommentingMessageBinding,
			InputBox inputBox,
			RecyclerView recyclerView) {
		this.rootView = constraintLayout;
		this.frozenComment = disabledCommentingMessageBinding;
		this.inputBox = inputBox;
		this.subCommentsList = recyclerView;
	}

	public static SubCommentsBinding bind(View view) {
		// missingId starts as the frozen-comment id so a missing first view is reported under it;
		// the else branches below set it for the later views.
		int missingId = R.id.commentFrozenView;
		View frozenView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
		if (frozenView != null) {
			// The included view is bound with its own binding class before the other lookups run.
			DisabledCommentingMessageBinding bind = DisabledCommentingMessageBinding.bind(frozenView);
			InputBox inputBox = (InputBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.inputBox);
			if (inputBox != null) {
				ConstraintLayout constraintLayout = (ConstraintLayout) view;
				RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subCommentsRecyclerView);
				if (recyclerView != null) {
					return new SubCommentsBinding(constraintLayout, bind, inputBox, recyclerView);
				}
				missingId = R.id.subCommentsRecyclerView;
			} else {
				missingId = R.id.inputBox;
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public static SubCommentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Passing attach as false keeps the inflated root as the return value; viewGroup must be
		// non-null when attachToParent is true.
		View inflate = layoutInflater.inflate(R.layout.fragment_sub_comments, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
