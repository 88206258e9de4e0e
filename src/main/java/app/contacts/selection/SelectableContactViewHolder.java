/*
 * Binds a selectable contact row: the name lines, an optional subtitle, the badge, the avatar
 * through the image loader, and a check box that mirrors the item's selected flag. The bound item
 * is kept in item, and a null item or contact leaves the views unchanged.
 */
package app.contacts.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.Contact;

import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;

import app.core.StringUtils;
import kotlin.text.StringsKt;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ContactAvatarBinding;
import app.ui.binding.SelectableContactItemBinding;
import app.ui.binding.ViewAvatarBinding;

public final class SelectableContactViewHolder extends BaseViewHolder {
    /**
     * Set on every bind, even to null, and read back when the check box state is set.
     */
    public SelectableContactItem item;
    public final SelectableContactItemBinding binding;
    public final ImageLoader imageLoader;

    public SelectableContactViewHolder(SelectableContactItemBinding selectableContactItemBinding, ImageLoader imageLoader) {
        super(selectableContactItemBinding.root);
        Intrinsics.checkNotNullParameter(selectableContactItemBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullExpressionValue(selectableContactItemBinding.root, "binding.root");
        this.binding = selectableContactItemBinding;
        this.imageLoader = imageLoader;
    }

    @Override // app.ui.base.BaseViewHolder
    public final void bind(ListItem listItem) {
        SelectableContactItem selectableContactItem = (SelectableContactItem) listItem;
        this.item = selectableContactItem;
        if (selectableContactItem != null) {
            Contact contact = selectableContactItem.contact;
            if (contact != null) {
                String str = contact.firstName;
                // A first name counts only when it is non-null and not blank.
                boolean z = str != null && !StringUtils.isBlank(str);
                String str2 = "";
                SelectableContactItemBinding selectableContactItemBinding = this.binding;
                ContactAvatarBinding contactAvatarBinding = selectableContactItemBinding.avatarLayout;
                String str3 = contact.lastName;
                // Both name parts are shown only when each is present; otherwise the display name is used
                if (z && str3 != null && !StringUtils.isBlank(str3)) {
                    // Both parts are trimmed, so " Ann " and "Lee" show as "Ann" and "Lee".
                    contactAvatarBinding.primaryNameText.setText(StringsKt.trim(str).toString());
                    contactAvatarBinding.secondaryNameText.setText(StringsKt.trim(str3).toString());
                } else {
                    TextView textView = contactAvatarBinding.primaryNameText;
                    String str4 = contact.displayName;
                    // A missing display name shows empty text, and the secondary line is cleared
                    // so a last name from an earlier bind of this recycled holder does not stay on
                    // screen.
                    textView.setText(str4 != null ? StringsKt.trim(str4).toString() : "");
                    contactAvatarBinding.secondaryNameText.setText("");
                }
                TextView textView2 = contactAvatarBinding.infoText;
                String str5 = contact.subtitle;
                // A null or blank subtitle hides the info text; otherwise the subtitle is shown
                // untrimmed.
                if (str5 == null || StringUtils.isBlank(str5)) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(str5 != null ? str5 : str2);
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                contactAvatarBinding.badgeView.setVisibility(contact.showBadge ? 0 : 8);
                ViewAvatarBinding viewAvatarBinding = contactAvatarBinding.avatar;
                ImageView imageView = viewAvatarBinding.avatarImage;
                TextView textView3 = viewAvatarBinding.initialsText;
                // The contact is handed to the image loader together with both avatar views, the
                // image and the initials text.
                this.imageLoader.loadContact(contact, imageView, textView3);
                SelectableContactItem selectableContactItem2 = this.item;
                // item was just set to the non-null bound item, so the box reflects that item's
                // selected flag.
                selectableContactItemBinding.selectionBox.setChecked(selectableContactItem2 != null && selectableContactItem2.selected);
            }
        }
    }
}
