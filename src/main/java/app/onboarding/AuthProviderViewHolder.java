/*
 * Holds one row of a sign-in provider list, built around a single button from the row's binding.
 * The constructor stores the binding, the click listener and the translations repository. bind
 * then labels the button with the provider's name and attaches a ClickHandler built from this
 * holder and the provider.
 */
package app.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.AdapterItemAuthProviderBinding;

import app.sync2.TranslationsRepository;

import kotlin.jvm.internal.Intrinsics;

import app.timeline.details.ClickHandler;
import com.quaranix.messenger.android.io.model.receive.AuthProvider;

public final class AuthProviderViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_POSITION = 0;
   public final AdapterItemAuthProviderBinding binding;
   public final MaterialButton authProviderButton;
   public final AuthProviderClickListener onAuthProviderClick;
   public final TranslationsRepository translationsRepository;

   /**
    * The superclass is given the binding's root view, then all three arguments are checked for
    * null.
    */
   public AuthProviderViewHolder(AdapterItemAuthProviderBinding view, AuthProviderClickListener onAuthProviderClick, TranslationsRepository translationsRepository) {
      super(view.getRoot());
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(onAuthProviderClick, "onAuthProviderClick");
      Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
      this.binding = view;
      this.onAuthProviderClick = onAuthProviderClick;
      this.translationsRepository = translationsRepository;
      // Read once here so each bind reaches the button directly instead of going through the
      // binding.
      MaterialButton button = view.authProviderButton;
      Intrinsics.checkNotNullExpressionValue(button, "view.authProviderButton");
      this.authProviderButton = button;
   }

   /** Shows the provider's name on the row's button; a tap starts its sign-in. */
   public final void bind(AuthProvider provider) {
      authProviderButton.setText(provider.getName());
      // The listener is replaced on every bind, so a recycled holder never keeps a tap handler for
      // the provider it showed before.
      authProviderButton.setOnClickListener(new ClickHandler(this, 9, provider));
   }
}
