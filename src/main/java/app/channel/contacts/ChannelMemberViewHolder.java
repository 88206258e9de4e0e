/*
 * Binds one channel member row: the avatar block with name, subtitle, badge and picture, plus a
 * label beside the name. The label comes from the role renderer's context and contact utilities.
 * The current user is marked with the you string, and other admins of group channels with the
 * admin string. The bound item is kept in memberItem.
 */
package app.channel.contacts;

import android.view.View;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.chat.ChannelMemberItem;
import app.chat.Contact;
import app.core2.ColorParser;
import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;
import app.ui.binding.ChannelMemberItemBinding;
import app.ui.binding.ContactAvatarBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.UserRole;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import imageloader.ImageLoader;

import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

import app.renderer.UserRoleRenderer;

public final class ChannelMemberViewHolder extends BaseViewHolder {
    public final ChannelMemberItemBinding binding;
    public final ImageLoader imageLoader;
    /**
     * The last bound item, possibly null; it is replaced on every bind.
     */
    public ChannelMemberItem memberItem;
    public final UserRoleRenderer userRoleRenderer;

    public ChannelMemberViewHolder(ChannelMemberItemBinding binding, ImageLoader imageLoader, UserRoleRenderer userRoleRenderer) {
        super(binding.root);

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(userRoleRenderer, "userRoleRenderer");
        Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");

        this.binding = binding;
        this.imageLoader = imageLoader;
        this.userRoleRenderer = userRoleRenderer;
    }

    @Override
    public final void bind(ListItem item) {
        ChannelMemberItem channelMemberItem = (ChannelMemberItem) item;
        this.memberItem = channelMemberItem;
        // A null item only clears memberItem and leaves the views as they were.
        if (channelMemberItem != null) {
            Contact contact = channelMemberItem.member;
            if (contact != null) {
                String firstName = contact.firstName;
                String lastName = contact.lastName;
                // Both names must be present and non-blank to be shown separately, each trimmed.
                // Otherwise the trimmed display name goes in the first-name view, or an empty
                // string if it is null, and the last-name view is cleared.
                if (firstName != null && !StringsKt.isBlank(firstName) && lastName != null && !StringsKt.isBlank(lastName)) {
                    binding.memberAvatar.firstName.setText(StringsKt.trim(firstName).toString());
                    binding.memberAvatar.lastName.setText(StringsKt.trim(lastName).toString());
                } else {
                    String displayName = contact.displayName;
                    binding.memberAvatar.firstName.setText(displayName != null ? StringsKt.trim(displayName).toString() : "");
                    binding.memberAvatar.lastName.setText("");
                }
                TextView textView = binding.memberAvatar.firstName;
                // Passing the current typeface keeps its family and only makes it bold.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                // The subtitle gets two lines and is hidden entirely when null or blank, since
                // GONE takes no layout space.
                binding.memberAvatar.subtitle.setLines(2);
                String str = contact.subtitle;
                if (str == null || StringsKt.isBlank(str)) {
                    binding.memberAvatar.subtitle.setVisibility(View.GONE);
                } else {
                    binding.memberAvatar.subtitle.setVisibility(View.VISIBLE);
                    if (str == null) {
                        str = "";
                    }
                    binding.memberAvatar.subtitle.setText(str);
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                binding.memberAvatar.badge.setVisibility(contact.showBadge ? 0 : 8);
                ImageLoader imageLoader = this.imageLoader;
                ContactAvatarBinding contactAvatarBinding = binding.memberAvatar;
                imageLoader.loadContact(contact, contactAvatarBinding.avatar.image, contactAvatarBinding.avatar.initials);
            }
            TextView textView2 = binding.memberName;
            UserRoleRenderer renderer = this.userRoleRenderer;
            renderer.getClass();
            Intrinsics.checkNotNullParameter(channelMemberItem, "channelMemberItem");
            ColorParser contactUtils = renderer.contactUtils;
            // A non-null item whose member is null throws here, after the avatar block was
            // skipped.
            Intrinsics.checkNotNullParameter(contact, "contact");
            // The label checks run in order. The current user always gets shared_you, admin or
            // not. Only other users who are admins in a GROUP channel get messaging_admin, and
            // everyone else gets an empty label. For example, an admin viewing their own row in a
            // group sees the you label, not the admin one.
            boolean isCurrentUser = contactUtils.isCurrentUser(contact.id);
            boolean isAdmin = channelMemberItem.role == UserRole.ADMIN;
            boolean isGroup = channelMemberItem.channel.type == ChannelType.GROUP;
            Context application = renderer.application;
            String label = "";
            if (isCurrentUser && isAdmin && isGroup) {
                label = application.getString(R.string.shared_you);
                Intrinsics.checkNotNullExpressionValue(label, "{\n      application.getS\u2026.string.shared_you)\n    }");
            } else if (isCurrentUser) {
                label = application.getString(R.string.shared_you);
                Intrinsics.checkNotNullExpressionValue(label, "{\n      application.getS\u2026.string.shared_you)\n    }");
            } else if (isAdmin && isGroup) {
                label = application.getString(R.string.messaging_admin);
                Intrinsics.checkNotNullExpressionValue(label, "{\n      application.getS\u2026ng.messaging_admin)\n    }");
            }
            textView2.setText(label);
        }

    }
}
