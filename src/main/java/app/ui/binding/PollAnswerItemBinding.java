/*
 * Gives typed access to one poll answer row: the answer text, its vote count, a check box and a
 * progress bar. A subclass passes these views in. The static bind and inflate methods obtain the
 * concrete class through ViewDataBinding for the poll answer layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class PollAnswerItemBinding extends ViewDataBinding {
    public final TextView answerText;
    public final TextView answerVotes;
    public final AppCompatCheckBox answerCheckBox;
    public final ProgressBar answerProgress;

    /**
     * The parameters arrive as answer text, check box, votes text, then progress bar. Both texts
     * are TextViews, so passing them in the wrong order would not fail to compile; it would
     * silently swap them.
     */
    public PollAnswerItemBinding(Object obj, View view, TextView textView, AppCompatCheckBox appCompatCheckBox, TextView textView2, ProgressBar progressBar) {
        // The 0 means no observer slots are reserved, so nothing in this layout is watched.
        super(obj, view, 0);
        this.answerText = textView;
        this.answerCheckBox = appCompatCheckBox;
        this.answerVotes = textView2;
        this.answerProgress = progressBar;
    }

    public static PollAnswerItemBinding bind(View view) {
        // loads DataBindingUtil's mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated poll answer layout.
        return (PollAnswerItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_poll_answer);
    }

    public static PollAnswerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z tells inflateInternal whether to attach the new row to viewGroup.
        return (PollAnswerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_poll_answer, viewGroup, z, null);
    }
}
