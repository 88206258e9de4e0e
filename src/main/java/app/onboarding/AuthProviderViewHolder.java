package app.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import databinding.AuthProviderItemBinding;

import app.sync2.TranslationsRepository;

import runtime.Intrinsics;

/**
 * Holds one auth provider row; the click listener and translations repository are kept for binding
 * the row later.
 */
public final class AuthProviderViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_POSITION = 0;
   public final AuthProviderItemBinding binding;
   public final MaterialButton authProviderButton;
   public final AuthProviderClickListener onAuthProviderClick;
   public final TranslationsRepository translationsRepository;

   /**
    * All three arguments are checked for null before the superclass is given the binding's root
    * view.
    */
   public AuthProviderViewHolder(AuthProviderItemBinding view, AuthProviderClickListener onAuthProviderClick, TranslationsRepository translationsRepository) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(onAuthProviderClick, "onAuthProviderClick");
      Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
      super(view.root);
      this.binding = view;
      this.onAuthProviderClick = onAuthProviderClick;
      this.translationsRepository = translationsRepository;
      // Caches the button to avoid going through the binding on every bind; it must be non-null.
      MaterialButton button = view.authProviderButton;
      Intrinsics.checkNotNullExpressionValue(button, "view.authProviderButton");
      this.authProviderButton = button;
   }
}
