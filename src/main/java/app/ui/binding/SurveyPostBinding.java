/*
 * Plain view binding for a survey post card. bind looks up the respond button, content text and
 * title text under the given root and wraps them, while inflate creates the view_survey_post
 * layout first. Nothing is observed or rebound; the binding only holds view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class SurveyPostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton respondButton;
    public final TextView contentText;
    public final TextView titleText;
    public SurveyPostBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.respondButton = materialButton;
        this.contentText = textView;
        this.titleText = textView2;
    }
    public static SurveyPostBinding bind(View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception names that view. For example, a missing surveyContent stops at the second
        // check and reports its resource name.
        int i = R.id.respondSurvey;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.respondSurvey);
        if (materialButton != null) {
            i = R.id.surveyContent;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.surveyContent);
            if (textView != null) {
                i = R.id.surveyTitle;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.surveyTitle);
                if (textView2 != null) {
                    // The root itself is cast to ConstraintLayout, so bind must be given the
                    // layout's root view.
                    return new SurveyPostBinding((ConstraintLayout)view, materialButton, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    public static SurveyPostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached and only added by hand when z is true, and bind receives
        // that same view either way. viewGroup must not be null when z is true.
        View view = layoutInflater.inflate(R.layout.view_survey_post, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
