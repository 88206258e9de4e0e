/*
 * A RecyclerView adapter over ContactProfileItem entries that compares items with
 * ItemDiffCallback. onCreateViewHolder inflates one NewColleagueItemBinding per row and wraps it
 * in a ContactViewHolder that carries the shared image loader and click listener. onBindViewHolder
 * stores the item on the holder, shows the user's name, loads the avatar and attaches a row click
 * listener.
 */
package app.contacts.ui;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemDiffCallback;
import app.chat.ContactProfileItem;
import app.chat.Contact;
import app.chat.UserInfo;
import app.contacts.decoration.ContactClickListener;
import app.persistence.notifications.BaseListAdapter;
import app.ui.binding.NewColleagueItemBinding;
import app.ui.binding.ViewAvatarBinding;
import extensions.DisposableExtensions;
import globalsearch.SwitchClickListener;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListAdapter extends BaseListAdapter {
    public final ImageLoader imageLoader;
    public final ContactClickListener onClickContact;

    /**
     * The fragment is kept as the ContactClickListener that every row holder receives.
     */
    public ContactListAdapter(ImageLoader imageLoader, HomeContactsFragment onClickContact) {
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickContact, "onClickContact");
        this.imageLoader = imageLoader;
        this.onClickContact = onClickContact;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false because RecyclerView attaches the row view itself.
        NewColleagueItemBinding itemBinding = NewColleagueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContactViewHolder(itemBinding, this.imageLoader, this.onClickContact);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ContactProfileItem commentHolder = (ContactProfileItem) getItem(position);
        // Set before the null check, so a recycled holder bound to a null entry drops its old
        // item; NewColleagueRemover reads this field on swipe.
        holder.item = commentHolder;
        if (commentHolder != null) {
            NewColleagueItemBinding newColleagueItemBinding = holder.binding;
            TextView textView = newColleagueItemBinding.nameText;
            UserInfo user = commentHolder.user;
            // Fall back to the alternative name, then to an empty label.
            String str = user.displayName;
            // Example: displayName null and fallbackName "Ann" gives "Ann"; with both null the
            // label is "".
            if (str == null && (str = user.fallbackName) == null) {
                str = "";
            }
            textView.setText(str);
            // The image loader needs a Contact, so the user is converted first; it then fills
            // either the avatar image or the initials view.
            Contact contact = DisposableExtensions.toContact(user);
            ViewAvatarBinding avatarBinding = newColleagueItemBinding.avatarBinding;
            ImageView avatarImage = avatarBinding.avatarImage;
            TextView avatarInitials = avatarBinding.avatarInitials;
            holder.imageLoader.loadContact(contact, avatarImage, avatarInitials);
            // A new listener is built on every bind from the holder, kind 5 and the current item,
            // so it always refers to the entry now shown.
            newColleagueItemBinding.root.setOnClickListener(new SwitchClickListener(holder, 5, commentHolder));
        }
    }
}
