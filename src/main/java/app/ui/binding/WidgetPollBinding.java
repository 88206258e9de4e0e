/*
 * Abstract data-binding base for a poll widget item with an icon, a title, a question, a footer,
 * an ends text, a vote count and a recycler of options. A generated subclass passes the views in.
 * The constructor keeps them and adds second names used by the poll widget holder, each pointing
 * at an existing view. inflate and bind create the subclass through the data binding library for
 * adapter_item_widget_poll.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetPollBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final MaterialTextView footerText;
    public final TextView endsText;
    public final RecyclerView pollRecycler;
    public final MaterialTextView questionText;
    public final TextView titleText;
    public final TextView voteCountText;
    // The same views under the names the poll widget holder uses: the question, the description,
    // the closed label, the anonymous icon and the several-answers badge.
    public final MaterialTextView title;
    /**
     * Each of these is assigned from another field in the constructor, so all five aliases share
     * their view with a field above.
     */
    public final MaterialTextView description;
    public final TextView pollClosed;
    public final ImageView anonymous;
    public final TextView maxVotes;
    /**
     * Parameters come in this order, not field order: titleText, pollRecycler, questionText,
     * iconImage, voteCountText, endsText, footerText. The subclass must keep it, since several
     * share a type and a swap would still compile.
     */
    public WidgetPollBinding(Object _bindingComponent, View _root,
        TextView titleText, RecyclerView pollRecycler, MaterialTextView questionText,
        ImageView iconImage, TextView voteCountText, TextView endsText,
        MaterialTextView footerText) {
        // One observable local field is tracked for this binding.
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.endsText = endsText;
        this.pollRecycler = pollRecycler;
        this.questionText = questionText;
        this.titleText = titleText;
        this.voteCountText = voteCountText;
        // title is questionText, not titleText; these are different views, so setting title
        // changes the question and leaves titleText alone.
        this.title = this.questionText;
        this.description = this.footerText;
        this.pollClosed = this.endsText;
        this.anonymous = this.iconImage;
        // maxVotes is the vote-count view, so text written under either name replaces the other.
        this.maxVotes = this.voteCountText;
    }

    public static WidgetPollBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Reading the mapper loads DataBindingUtil before inflating.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The library creates the binding mapped to this layout, and the cast fails if it is not a
        // subclass of this type.
        return (WidgetPollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_poll, parent, attachToParent, null);
    }

    public static WidgetPollBinding bind(View view) {
        // Reading the mapper loads DataBindingUtil before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from this layout, under the same cast rule.
        return (WidgetPollBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_poll);
    }
}
