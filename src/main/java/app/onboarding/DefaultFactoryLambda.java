/*
 * Returns, when invoked, the ViewModelProvider.Factory for a ViewModel scoped to a lazily resolved
 * owner. Each invoke forces the Lazy. It uses the owner's own default factory when the owner
 * implements HasDefaultViewModelProviderFactory and returns one, and otherwise falls back to the
 * fragment's default factory. The classId picks a branch, but every value, including those above
 * 6, runs the same steps.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final int classId;

   public final Fragment this$0;
   /**
    * Resolved only inside getFactory, so the owner is needed when this object is invoked, not when
    * it is built.
    */
   public final Lazy decoratedLaunchers$delegate;

   public DefaultFactoryLambda(Fragment fragment, Lazy owner, int classId) {
      super(0);
      this.classId = classId;
      this.this$0 = fragment;
      this.decoratedLaunchers$delegate = owner;
   }

   public final ViewModelProvider.Factory getFactory() {
      int classId = this.classId;
      Fragment fragment = this.this$0;
      HasDefaultViewModelProviderFactory factoryOwner = null;
      Lazy owner = this.decoratedLaunchers$delegate;
      ViewModelStoreOwner storeOwner;
      ViewModelProvider.Factory factory;
      switch (classId) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            }

            // Two cases fall back. A plain ViewModelStoreOwner leaves factoryOwner null. An owner
            // whose getter returns null leaves factory null after the assignment inside the
            // condition. Both then use the fragment's factory.
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
               factory = fragment.getDefaultViewModelProviderFactory();
            }
            break;
         default:
            storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            }

            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
               factory = fragment.getDefaultViewModelProviderFactory();
            }
            break;
      }

      // If the fragment's own factory is also null, this check throws instead of returning null.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      switch(classId) {
         case 0:
            return this.getFactory();
         case 1:
            return this.getFactory();
         case 2:
            return this.getFactory();
         case 3:
            return this.getFactory();
         case 4:
            return this.getFactory();
         case 5:
            return this.getFactory();
         case 6:
            return this.getFactory();
         default:
            return this.getFactory();
      }
   }
}
