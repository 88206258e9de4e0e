/*
 * Function reference object that turns an activity's root View into its
 * FeedbackCultureCardsBinding by calling bind. The shared instance can be passed wherever a
 * one-argument function is expected.
 */
package feedback.cards;

import android.view.View;

import app.ui.binding.FeedbackCultureCardsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FeedbackCultureCardsBinding.bind, used to build the binding from
 * the activity's root view.
 */
public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
	public static final ActivityBindingFunction instance = new ActivityBindingFunction();

	public ActivityBindingFunction() {
		super(1, FeedbackCultureCardsBinding.class,
		"bind",
		"bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFeedbackCultureCardsBinding;",
		0);
	}

	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		// A null view throws here, before bind is reached.
		Intrinsics.checkNotNullParameter(view, "p0");
		return FeedbackCultureCardsBinding.bind(view);
	}
}
