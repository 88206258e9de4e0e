/*
 * Row holder that keeps the inflated NewColleagueItemBinding together with the image loader and
 * click listener that ContactListAdapter passes in.
 */
package app.contacts.ui;

import app.chat.ContactProfileItem;
import app.contacts.decoration.ContactClickListener;
import app.ui.binding.NewColleagueItemBinding;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ContactViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final NewColleagueItemBinding binding;
    /**
     * Mutable: replaced on every bind and null for a null entry; the swipe callback reads it to
     * find the swiped colleague.
     */
    public ContactProfileItem item;
    public final ImageLoader imageLoader;
    public final ContactClickListener onClickContact;

    public ContactViewHolder(NewColleagueItemBinding binding, ImageLoader imageLoader, ContactClickListener onClickContact) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickContact, "onClickContact");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.onClickContact = onClickContact;
    }
}
