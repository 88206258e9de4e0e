/*
 * Applies menu-screen state to the fragment, with the selector fixed at construction. Selector 0
 * fills the header from a Contact. Selector 1 reacts to a Boolean by closing the loading dialog
 * and starting onboarding. Any other value builds and shows an alert from a DialogUiModel. Every
 * branch reads the fragment's binding, context or helpers when it runs rather than caching them.
 * MenuClickListener uses selector 2 for the logout confirmation.
 */
package app.menu;

import android.view.View;

import com.quaranix.bito.engage.android.R;

import app.base.Navigator;
import contacts.PositiveClickListener;
import app.chat.Contact;
import app.logout.DialogUiModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import contentapp.DialogDismissListener;

import globalsearch.SwitchClickListener;

import imageloader.ImageLoader;

import app.ui2.ContactTextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Observer for the menu header contact, the logout result and the logout dialog; the selector picks which.
 */
public final class MenuStateObserver extends Lambda implements Function1 {

    public final int selector;

    public final MenuNavigationsFragment fragment;

    public MenuStateObserver(MenuNavigationsFragment fragment, int selector) {
        super(1);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        // True when the cover URL is null or blank; it decides between showing the loaded cover
        // and the placeholder.
        boolean whitespace;

        MenuNavigationsFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                Contact contact = (Contact) state;
                // A null contact leaves the header untouched.
                if (contact != null) {
                    ImageLoader imageLoader = fragment.imageLoader;
                    // imageLoader is a late-initialized property; if it was never set, this throws
                    // instead of continuing with null.
                    if (imageLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    }

                    imageLoader.loadContact(contact, fragment.getBinding().header.avatar.avatarImage,
                            fragment.getBinding().header.avatar.avatarText);
                    String coverUrl = contact.coverUrl;
                    // Example: a coverUrl of three spaces is blank, so whitespace becomes true and
                    // the placeholder branch runs; a non-blank URL is loaded into coverImage at
                    // size "XL".
                    if (coverUrl != null && !StringsKt.isBlank(coverUrl)) {
                        whitespace = false;
                    } else {
                        whitespace = true;
                    }
                    if (!whitespace) {
                        fragment.getBinding().header.coverImage.setVisibility(View.VISIBLE);
                        fragment.getBinding().header.coverPlaceholder.setVisibility(View.INVISIBLE);
                        fragment.getBinding().header.coverOverlay.setVisibility(View.VISIBLE);
                        imageLoader.loadBitmap(coverUrl, "XL")
                                .into(fragment.getBinding().header.coverImage);
                    } else {
                        // INVISIBLE keeps each view's layout space, so switching between cover and
                        // placeholder does not shift the header; the overlay is visible in both
                        // branches.
                        fragment.getBinding().header.coverImage.setVisibility(View.INVISIBLE);
                        fragment.getBinding().header.coverPlaceholder.setVisibility(View.VISIBLE);
                        fragment.getBinding().header.coverOverlay.setVisibility(View.VISIBLE);
                    }

                    // avatarUrl is cached, keyed by the contact id with the "AVATAR" tag, only
                    // when the avatar field is non-null and non-empty.
                    if (contact.avatar != null && !contact.avatar.isEmpty()) {
                        Intrinsics.checkNotNullParameter(contact, "contact");
                        imageLoader.cacheAvatarOrCover(contact.avatarUrl, contact.id, "AVATAR");
                    }

                    fragment.getBinding()
                            .header
                            .nameText
                            .setText(ContactTextFormatter.getDisplayName(contact));
                    fragment.getBinding()
                            .header
                            .subtitleText
                            .setText(contact.subtitle);
                    // A new listener is set on every contact update, replacing the previous one so
                    // a click uses the latest contact.
                    fragment.getBinding()
                            .header
                            .profileContainer
                            .setOnClickListener(new SwitchClickListener(fragment, 8, contact));
                }
                break;

            case 1:
                // A false value does nothing; a null value fails when unboxed.
                if (((Boolean)state).booleanValue()) {
                    fragment.getLoadingDialog().hideDialog();
                    
                    Navigator navigator2 = fragment.getHeaderHolder();
                    navigator2.startIntent(navigator2.createOnBoardingIntent(true));
                }
                break;

            default:
                DialogUiModel dialog = (DialogUiModel) state;

                // Each emitted dialog model builds and shows a new dialog; nothing in this branch
                // dismisses one shown earlier.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                        fragment.requireContext(),
                        R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying
                ).setTitle(dialog.title);

                builder.setMessage(dialog.message);

                builder.setNegativeButton(
                        dialog.negativeButtonText,
                        new DialogDismissListener(6)
                );
                builder.setPositiveButton(
                        dialog.positiveButtonText,
                        new PositiveClickListener(fragment, 2)
                );
                builder.show();
        }
        return Unit.INSTANCE;
    }
}
