/*
 * Gives six fragment classes one shared Hilt setup, and the constructor's variant number picks
 * which subclass's fields get injected. Across variants, methods differ at most in which private
 * helper they call. On attach, the fragment lets the base class attach first, then wraps the base
 * context, then gets the component from a lazily created component manager and copies provider
 * values into the subclass's fields. getContext returns that wrapper, onGetLayoutInflater clones
 * the inflater around a fresh wrapper, and view model creation goes through Hilt's fragment
 * factory. The stored wrapper and component manager are each made once per instance and reused by
 * all these paths.
 */
package app.comments.wiki;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.channel.contacts.ManageChannelContactsSheet;
import app.ui.FragmentInjector;
import app.di2.ActivityCoordinatorFactory;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.CoroutineContext;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import events.EventDetailFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import imageloader.ImageLoader;
import likes.LikesFragment;
import segments.ui.SegmentsFragment;
import app.json.SessionStore;
import galsalia.GalsaLiaDialogFragment;

// Shared Hilt base for several fragments; the variant selects which fragment gets injected.
public abstract class HiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Set to true before any field is read from the component, so inject does its work at most once
    * per instance. A second pass through attach finds it true and returns at once.
    */
   public boolean injected = false;
   /**
    * Created on first use under componentLock and then reused. Volatile so that a thread seeing it
    * non-null outside the lock also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards only the creation of componentManager; once the manager exists, reads take no lock.
    */
   public final Object componentLock = new Object();
   /**
    * Made the first time the fragment has a base context and then kept. getContext returns it, and
    * onAttach(Activity) checks which activity it sits on.
    */
   public ContextWrapper contextWrapper;
   /**
    * Records whether Hilt's get-context fix is disabled, read when the wrapper is made. When true,
    * getContext keeps returning the wrapper even after the base context is gone.
    */
   public boolean isHiltContext;
   /**
    * Chooses the subclass that inject casts to: 0 ArticleHostFragment, 1
    * ManageChannelContactsSheet, 2 EventDetailFragment, 3 GalsaLiaDialogFragment, 4 LikesFragment,
    * any other value SegmentsFragment. A subclass passing a number that does not match its own
    * class fails with ClassCastException on attach. Variant 4 uses ensureContextWrapperSlow and
    * lazyComponent, and values above 4 use lazyComponentFallback.
    */
   public final int variant;

   /**
    * The value is final, so one instance never switches paths after construction.
    */
   public HiltFragment(int variant) {
      this.variant = variant;
   }

   /** The create-story dialog's variant (3), for the fragment that names no variant. */
   public HiltFragment() {
      // A subclass relying on the no-argument constructor gets the GalsaLiaDialogFragment
      // injection path.
      this(3);
   }

   /**
    * Double-checked creation used by variant 4. The unlocked check skips the lock once the manager
    * exists, and the check inside the lock stops two threads that both saw null from building two
    * managers.
    */
   private FragmentComponentManager lazyComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Same double-checked creation, reached for any variant above 4.
    */
   private FragmentComponentManager lazyComponentFallback() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Variant 4's wrapper helper. It acts only while no wrapper exists, so later calls keep the
    * first wrapper and the isHiltContext value read with it.
    */
   private void ensureContextWrapperSlow() {
      if (this.contextWrapper == null) {
         // Uses super.getContext(), the host's context, because the overridden getContext would
         // re-enter wrapper creation before contextWrapper is set.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Returns this instance's single manager, creating it on the first call. Variants 0 to 3 inline
    * the same double-checked steps that the two helpers hold for the other variants.
    */
   public final FragmentComponentManager getComponentManager() {
      switch(this.variant) {
      case 0:
         if (this.componentManager == null) {
            synchronized(this.componentLock) {
               if (this.componentManager == null) {
                  this.componentManager = this.createComponentManager();
               }
            }
         }

         return this.componentManager;
      case 1:
         if (this.componentManager == null) {
            synchronized(this.componentLock) {
               if (this.componentManager == null) {
                  this.componentManager = this.createComponentManager();
               }
            }
         }

         return this.componentManager;
      case 2:
         if (this.componentManager == null) {
            synchronized(this.componentLock) {
               if (this.componentManager == null) {
                  this.componentManager = this.createComponentManager();
               }
            }
         }

         return this.componentManager;
      case 3:
         if (this.componentManager == null) {
            synchronized(this.componentLock) {
               if (this.componentManager == null) {
                  this.componentManager = this.createComponentManager();
               }
            }
         }

         return this.componentManager;
      case 4:
         return this.lazyComponent();
      default:
         return this.lazyComponentFallback();
      }
   }

   /**
    * Each branch builds a new manager bound to this fragment. A manager made by calling this
    * directly is not stored in componentManager, so getComponentManager is the path that keeps one
    * per instance.
    */
   public final FragmentComponentManager createComponentManager() {
      switch(this.variant) {
      case 0:
         return new FragmentComponentManager(this);
      case 1:
         return new FragmentComponentManager(this);
      case 2:
         return new FragmentComponentManager(this);
      case 3:
         return new FragmentComponentManager(this);
      case 4:
         return new FragmentComponentManager(this);
      default:
         return new FragmentComponentManager(this);
      }
   }

   /**
    * Returns null before the first attach, when there is no base context and isHiltContext is
    * still false. Otherwise it makes the wrapper if needed and returns it, so callers get the Hilt
    * wrapper rather than the raw host context. Example: after attach the result is contextWrapper;
    * after detach with the fix disabled it is still that same wrapper.
    */
   @Override
   public final Context getContext() {
      int variant = this.variant;
      ContextWrapper wrapper = null;
      switch(variant) {
      case 0:
         // A non-null base context means the fragment is attached; isHiltContext lets a detached
         // fragment keep handing out its old wrapper.
         if (super.getContext() != null || this.isHiltContext) {
            this.ensureContextWrapper();
            wrapper = this.contextWrapper;
         }
         // Stays null when neither condition holds.
         return wrapper;
      case 1:
         if (super.getContext() != null || this.isHiltContext) {
            this.ensureContextWrapper();
            wrapper = this.contextWrapper;
         }
         return wrapper;
      case 2:
         if (super.getContext() != null || this.isHiltContext) {
            this.ensureContextWrapper();
            wrapper = this.contextWrapper;
         }
         return wrapper;
      case 3:
         if (super.getContext() != null || this.isHiltContext) {
            this.ensureContextWrapper();
            wrapper = this.contextWrapper;
         }
         return wrapper;
      case 4:
         if (super.getContext() != null || this.isHiltContext) {
            this.ensureContextWrapperSlow();
            wrapper = this.contextWrapper;
         }
         return wrapper;
      default:
         if (super.getContext() != null || this.isHiltContext) {
            this.ensureContextWrapper();
            wrapper = this.contextWrapper;
         }
         return wrapper;
      }
   }

   /**
    * Creates the wrapper and records isHiltContext only when no wrapper exists yet. Callers reach
    * this after super.onAttach, so the base context used here is the host's.
    */
   public final void ensureContextWrapper() {
      switch(this.variant) {
      case 0:
         if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
         return;
      case 1:
         if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
         return;
      case 2:
         if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
         return;
      case 3:
         if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
         return;
      default:
         if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
         return;
      }
   }

   // Injects the members of the concrete fragment selected by the variant, only once.
   public final void inject() {
      switch(this.variant) {
      case 0:
         if (!this.injected) {
            this.injected = true;
            // Fetching the component builds the manager and component if getComponentManager has
            // not run yet.
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            // No field of ArticleHostFragment is assigned; this branch still marks the instance
            // injected and builds the component.
            ArticleHostFragment fragment = (ArticleHostFragment)this;
            injector.getClass();
         }
         return;
      case 1:
         if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            ManageChannelContactsSheet sheet = (ManageChannelContactsSheet)this;
            FragmentComponent component = (FragmentComponent)injector;
            // Activity-level values come from activityComponent and app-wide ones from
            // appComponent, both reached through the FragmentComponent that generatedComponent
            // returns.
            sheet.activityCoordinatorFactory = (ActivityCoordinatorFactory)component.activityComponent.activityCoordinatorProvider.get();
            sheet.sessionStore = (SessionStore)component.appComponent.sessionStoreProvider.get();
         }
         return;
      case 2:
         if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            // As with variant 0, no field is assigned for EventDetailFragment here.
            EventDetailFragment fragment = (EventDetailFragment)this;
            injector.getClass();
         }
         return;
      case 3:
         if (!this.injected) {
            this.injected = true;
            // Variant 3 sets only navigatorFactory, taken from the activity-level coordinator
            // provider.
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            ((GalsaLiaDialogFragment)this).navigatorFactory = (ActivityCoordinatorFactory)((FragmentComponent)injector).activityComponent.activityCoordinatorProvider.get();
         }
         return;
      case 4:
         if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            LikesFragment fragment = (LikesFragment)this;
            FragmentComponent component = (FragmentComponent)injector;
            // LikesFragment gets three fields: the coordinator factory from the activity
            // component, and the image loader and coroutine context from the app component.
            fragment.activityCoordinatorFactory = (ActivityCoordinatorFactory)component.activityComponent.activityCoordinatorProvider.get();
            AppComponentImpl appComponent = component.appComponent;
            fragment.imageLoader = (ImageLoader)appComponent.imageLoaderProvider.get();
            fragment.dispatcher = (CoroutineContext)appComponent.coroutineContextProvider.get();
         }
         return;
      default:
         if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            SegmentsFragment fragment = (SegmentsFragment)this;
            FragmentComponent component = (FragmentComponent)injector;
            // SegmentsFragment receives its navigator factory from the activity-level provider.
            fragment.navigatorFactory = (ActivityCoordinatorFactory)component.activityComponent.activityCoordinatorProvider.get();
            AppComponentImpl appComponent = component.appComponent;
            ImageLoader imageLoader = (ImageLoader)appComponent.imageLoaderProvider.get();
            CoroutineContext dispatcher = (CoroutineContext)appComponent.coroutineContextProvider.get();
         }
         return;
      }
   }

   /**
    * Every variant returns the component held by the shared manager, so lookups through this
    * GeneratedComponentManager and inject reach the same component.
    */
   @Override
   public final Object generatedComponent() {
      switch(this.variant) {
         case 0:
            return this.getComponentManager().generatedComponent();
         case 1:
            return this.getComponentManager().generatedComponent();
         case 2:
            return this.getComponentManager().generatedComponent();
         case 3:
            return this.getComponentManager().generatedComponent();
         case 4:
            return this.getComponentManager().generatedComponent();
         default:
            return this.getComponentManager().generatedComponent();
      }
   }

   /**
    * Lets the base class attach first, then requires that any existing wrapper belong to this same
    * activity; otherwise Preconditions.checkState fails with the message shown. The check exists
    * because a retained fragment reattached elsewhere would still hold a wrapper and component
    * tied to the old activity.
    */
   @Override
   public final void onAttach(Activity activity) {
      int variant = this.variant;
      switch(variant) {
      case 0: {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         // wrapper == null covers the first attach; findActivity gives the activity the existing
         // wrapper sits on.
         Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.ensureContextWrapper();
         // Runs after the wrapper exists, so the fragment is attached and has its context when the
         // component is built.
         this.inject();
         return;
      }
      case 1: {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.ensureContextWrapper();
         this.inject();
         return;
      }
      case 2: {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.ensureContextWrapper();
         this.inject();
         return;
      }
      case 3: {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.ensureContextWrapper();
         this.inject();
         return;
      }
      case 4: {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.ensureContextWrapperSlow();
         this.inject();
         return;
      }
      default: {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         this.ensureContextWrapper();
         this.inject();
         return;
      }
      }
   }

   /**
    * The androidx base onAttach(Context) can itself call onAttach(Activity) when the host is an
    * activity. Wrapper creation and injection can therefore be reached twice in one attach, and
    * the null check and the injected flag make the second pass do nothing. This method is not
    * final, so an override must still call it to keep injection.
    */
   @Override
   public void onAttach(Context context) {
      switch(this.variant) {
      case 0:
         super.onAttach(context);
         this.ensureContextWrapper();
         this.inject();
         return;
      case 1:
         super.onAttach(context);
         this.ensureContextWrapper();
         this.inject();
         return;
      case 2:
         super.onAttach(context);
         this.ensureContextWrapper();
         this.inject();
         return;
      case 3:
         super.onAttach(context);
         this.ensureContextWrapper();
         this.inject();
         return;
      case 4:
         super.onAttach(context);
         this.ensureContextWrapperSlow();
         this.inject();
         return;
      default:
         super.onAttach(context);
         this.ensureContextWrapper();
         this.inject();
         return;
      }
   }

   /**
    * Clones the base inflater around a new Hilt wrapper built from the inflater, so views inflated
    * for this fragment get a context that can reach its component. A fresh wrapper is made on
    * every call; contextWrapper is not reused here.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      switch(this.variant) {
      case 0: {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 1: {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 2: {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 3: {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 4: {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      default: {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      }
   }

   /**
    * Wraps the base factory in Hilt's fragment factory. View models Hilt knows about are built
    * through it, and other view models go through the factory from super.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch(this.variant) {
      case 0:
         return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 1:
         return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 2:
         return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 3:
         return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 4:
         return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      default:
         return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }
}
