package app.onboarding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import functions.Function0;

import runtime.Lambda;

import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

/**
 * Supplies default ViewModel creation extras for a lazily resolved owner; classId selects a
 * variant but every variant behaves the same.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
   public final int classId;

   public final Lazy decoratedLaunchers$delegate;

   public ViewModelStoreLambda(Lazy owner, int classId) {
      super(0);
      this.classId = classId;
      this.decoratedLaunchers$delegate = owner;
   }

   /**
    * Resolves the owner each call, so a Lazy not yet initialized is forced here; never returns
    * null.
    */
   public final CreationExtras getExtras() {
      int classId = this.classId;
      Lazy owner = this.decoratedLaunchers$delegate;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      switch (classId) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            // Both branches run identical steps, so changing one without the other makes variants
            // drift apart.
            ViewModelStoreOwner storeOwner = com.bumptech.glide.d_2.m(owner);
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               extras = factoryOwner.getDefaultViewModelCreationExtras();
            }

            // An owner without a default factory, or one reporting no extras, yields
            // EmptyCreationExtras.INSTANCE instead of null.
            if (extras == null) {
               return EmptyCreationExtras.INSTANCE;
            }

            return extras;
         default:
            ViewModelStoreOwner defaultStoreOwner = com.bumptech.glide.d_2.m(owner);
            if (defaultStoreOwner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)defaultStoreOwner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               extras = factoryOwner.getDefaultViewModelCreationExtras();
            }

            if (extras == null) {
               return EmptyCreationExtras.INSTANCE;
            }

            return extras;
      }
   }

   /**
    * Every classId ends in getExtras(), so an unknown id still gets the same extras.
    */
   @Override
   public final Object invoke() {
      switch(classId) {
         case 0:
            return this.getExtras();
         case 1:
            return this.getExtras();
         case 2:
            return this.getExtras();
         case 3:
            return this.getExtras();
         case 4:
            return this.getExtras();
         case 5:
            return this.getExtras();
         case 6:
            return this.getExtras();
         case 7:
            return this.getExtras();
         default:
            return this.getExtras();
      }
   }
}
