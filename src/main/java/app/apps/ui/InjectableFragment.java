/*
 * Supplies dependency injection and a wrapped context to many screen fragments through one base
 * class, where the int variant fixed at construction chooses, inside every override, which
 * subclass the instance is cast to and which dependencies it receives. On attach, the Context
 * overload calls the superclass, builds a FragmentContextWrapper around the host context, and then
 * runs injectMembers. injectMembers obtains the component through generatedComponent and
 * getComponentManager and writes provider results into the subclass's fields. From then on
 * getContext returns that wrapper, and layout inflation and the default view model factory are
 * routed through library helpers with this fragment. The shared state is the wrapper and its
 * contextInjected flag, which are set together once; the component manager, which is created at
 * most once under a lock; and the injected flag, which limits injection to a single run per
 * instance.
 */
package app.apps.ui;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import app.di2.AppComponentImpl;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import messaging.AnalyticsTracker;


import app.base.BaseScreenFragment;
import app.base.Helpers;

import app.comments.wiki.WikiAppFragment;

import app.contacts.CreateChannelContactsFragment;

import app.contacts.ui.HomeContactsFragment;

import app.core2.BaseUrlResolver;

import app.dashboard.DashboardFragment;

import app.di2.SyncHolder;
import app.di2.ActivityCoordinatorFactory;
import app.di2.AttachmentsHelper;
import app.di2.ChatPresenterFactory;
import app.di2.CommentsAdapterFactory;
import app.di2.CommentsControllerFactory;
import app.di2.ContactsAdapterFactory;
import app.di2.ControllerFactory;
import app.di2.FeatureFactory;
import app.di2.FragmentComponent;
import app.di2.MentionsAdapterFactory;
import app.di2.PagesAdapterFactory;
import app.di2.PasswordRules;
import app.di2.ScreenFactory;
import app.di2.TimelineAdapterFactory;
import app.di2.ViewModelComponent;

import app.event.detail.EventInfoFragment;

import app.home.news.HomeFeedsFragment;
import app.home.news.NewsFragment;

import app.json.SessionStore;

import app.menu.MenuNavigationsFragment;

import app.notifications.NotificationsFragment;

import app.onboarding.ChangePasswordFragment;
import app.onboarding.OnboardingLoginFragment;

import app.pages.PageListFragment;

import app.persistence.cursor.ContactDao;

import app.security.password.SecuritySettingsFragment;

import app.sync.ChatSyncCoordinator;
import app.sync.MimeTypeResolver;

import app.sync2.LiveDataHolder;
import app.sync2.TranslationsRepository;

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.squareup.moshi.JsonAdapter;


import communities.CommunitiesListFragment;
import communities.CommunityInfoFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contactdetails.ContactDetailsFragment;


import app.session.SessionScope;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import feature.documents.DocumentsAppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import globalsearch.SearchResultsAdapter;
import globalsearch.SearchPreviewAdapter;

import globalsearch.GlobalSearchFragment;

import imageloader.ImageLoader;

import markdown.MarkdownRenderer;

import pageinfo.PageInfoFragment;

import messaging.FirebasePayloadParser;

import search.SearchFragment;

import timeline.TimelineFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Shared injection base for many fragments; {@link #variant} selects which fragment an instance is.
 */
public abstract class InjectableFragment extends BaseScreenFragment implements GeneratedComponentManager, app.base.FragmentMembersInjectable {
    /**
     * Context wrapper around the host context that getContext returns in place of the superclass
     * value. It stays null until an ensure method runs while it is unset, and it is never
     * reassigned afterwards because every ensure path checks for null first. onAttach(Activity)
     * resolves its activity to detect an attach to a different host.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from ContextFixFlags.isDisabled when componentManager is created. When true, X() returns
     * componentManager even after super.getContext() has gone null.
     */
    public boolean contextInjected;
    /**
     * The one FragmentComponentManager of this instance. It is volatile so that the unlocked null
     * checks in getComponentManager and its helpers see either null or a fully built manager,
     * which is what lets the double-checked creation skip the lock once the manager exists.
     */
    public volatile FragmentComponentManager lazyComponentManager;
    /**
     * Set by the subclass constructor and read by every override. Most switches list cases 0
     * through 27 with a default for anything else, while injectMembers has no case 17. The
     * injection branches cast this to a specific subclass, so a subclass passing a number whose
     * branch names another class fails with ClassCastException on its first attach.
     */
    public final int variant;
    /**
     * Monitor used only while creating lazyComponentManager; componentManager, contextInjected and
     * injected are written without holding it.
     */
    public final Object lock;
    /**
     * Once true, injectMembers returns without touching any field. It is set before the first
     * provider is read, so if a provider throws partway through, the flag stays true and later
     * attaches do not retry the injection.
     */
    public boolean injected;

    /**
     * layoutRes is handed straight to BaseScreenFragment. variant, lock and injected are assigned
     * only after super(layoutRes) returns, so any override reached from the superclass constructor
     * would still see variant as 0 and lock as null.
     */
    public InjectableFragment(int layoutRes, int variant) {
        super(layoutRes);
        this.variant = variant;
        // One lock per instance, so fragments never contend with each other over manager creation.
        lock = new Object();
        // Starts false so that the first attach performs injection.
        injected = false;
    }

    /**
     * Creates componentManager from super.getContext() the first time only. It is not synchronized, so it
     * assumes calls on a single thread.
     */
    private void ensureComponentManagerForEventInfo() {
        // The null check keeps the first wrapper for the life of the instance. A later attach
        // therefore reuses it, and onAttach(Activity) can compare the wrapper's activity with the
        // new one.
        if (componentManager == null) {
            // In the onAttach(Context) path this is read after super.onAttach, so the wrapper is
            // built around the host context that attach has just supplied.
            Context context = super.getContext();
            // createContextWrapper receives both the host context and this fragment. The cast
            // relies on the object it builds being a ViewComponentManager.FragmentContextWrapper,
            // which is the type getContext hands out.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // super.getContext() is read a second time here rather than reusing context; both reads happen
            // before any later lifecycle change.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 10's once-only wrapper creation (HomeContactsFragment in injectMembers), called from
     * getContext and from both onAttach overloads. It writes the same componentManager and
     * contextInjected fields as every other ensure method, so whichever runs first for an instance
     * fixes the wrapper.
     */
    private void ensureComponentManagerForHomeContacts() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // This body is repeated in every ensure method and in each case of
            // ensureComponentManager, so any change to wrapper creation must be made in all of
            // them to keep the variants consistent.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 13's wrapper creation (CommentsFragment in injectMembers), reached from getContext
     * and from both onAttach overloads. It has the same body and fields as ensureComponentManager.
     */
    private void ensureComponentManagerForComments() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 17's wrapper creation, reached from getContext and from both onAttach overloads.
     * Variant 17's injection, however, falls through to injectMembers' default branch.
     */
    private void ensureComponentManagerForVariant17() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 19's wrapper creation (TimelineFragment in injectMembers), with the same once-only
     * null check on componentManager.
     */
    private void ensureComponentManagerForTimeline() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the instance's component manager for variant 4, whose injection branch casts to
     * CommunitiesListFragment. Every helper of this kind has the same body and shares
     * lazyComponentManager and lock, so the helper's name has no effect on which manager is
     * returned.
     */
    private final FragmentComponentManager componentManagerForCommunitiesList() {
        // Unlocked fast path: once the manager has been created, no later call takes the lock.
        if (lazyComponentManager == null) {
            // Only callers that saw null contend for the per-instance lock.
            synchronized (lock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and acquiring the lock. Without this second
                // check, a second manager would replace the first, and components already taken
                // from the first would no longer match.
                if (lazyComponentManager == null) {
                    // The field is assigned only after createComponentManager returns, so the
                    // volatile write publishes a complete object.
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        // A second volatile read of the field; on every path it is non-null by this point.
        return lazyComponentManager;
    }

    /**
     * Variant 5's route to the shared manager; that variant's injection branch casts to
     * CommunityInfoFragment.
     */
    private final FragmentComponentManager componentManagerForCommunityInfo() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 6's route to the shared manager; that variant's injection branch casts to
     * ContactDetailsFragment.
     */
    private final FragmentComponentManager componentManagerForContactDetails() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 7's route to the shared manager; that variant's injection branch casts to
     * CreateChannelContactsFragment.
     */
    private final FragmentComponentManager componentManagerForCreateChannelContacts() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 8's route to the shared manager; that variant's injection branch casts to
     * EventInfoFragment.
     */
    private final FragmentComponentManager componentManagerForEventInfo() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 9's route to the shared manager; that variant's injection branch casts to
     * GlobalSearchFragment.
     */
    private final FragmentComponentManager componentManagerForGlobalSearch() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 10's route to the shared manager; that variant's injection branch casts to
     * HomeContactsFragment.
     */
    private final FragmentComponentManager componentManagerForHomeContacts() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 11's route to the shared manager; that variant's injection branch casts to
     * DashboardFragment.
     */
    private final FragmentComponentManager componentManagerForDashboard() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 12's route to the shared manager; that variant's injection branch casts to
     * MenuNavigationsFragment.
     */
    private final FragmentComponentManager componentManagerForMenuNavigations() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 13's route to the shared manager; that variant's injection branch casts to
     * CommentsFragment.
     */
    private final FragmentComponentManager componentManagerForComments() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Called for variant 14, whose injection branch casts to HomeFeedsFragment. Whatever the
     * HomeTab name suggests, it returns the same shared manager as every other helper.
     */
    private final FragmentComponentManager componentManagerForHomeTab() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 15's route to the shared manager; that variant's injection branch casts to
     * NewsFragment.
     */
    private final FragmentComponentManager componentManagerForNews() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 16's route to the shared manager; that variant's injection branch casts to
     * HomeFeedsFragment, the same class used by variant 14.
     */
    private final FragmentComponentManager componentManagerForHomeFeeds() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 17's route to the shared manager, even though injectMembers has no case 17.
     */
    private final FragmentComponentManager componentManagerForVariant17() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 18's route to the shared manager; that variant's injection branch casts to
     * NotificationsFragment.
     */
    private final FragmentComponentManager componentManagerForNotifications() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 19's route to the shared manager; that variant's injection branch casts to
     * TimelineFragment.
     */
    private final FragmentComponentManager componentManagerForTimeline() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Called for variant 20, whose injection branch casts to ChangePasswordFragment rather than
     * OnboardingLoginFragment. The body is the common one, so the result is the shared manager.
     */
    private final FragmentComponentManager componentManagerForOnboardingLogin() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 21's route to the shared manager; that variant's injection branch also casts to
     * ChangePasswordFragment.
     */
    private final FragmentComponentManager componentManagerForChangePassword() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Called for variant 22, whose injection branch accepts any BaseScreenFragment.
     */
    private final FragmentComponentManager componentManagerForDomainInput() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Called for variant 23, whose injection branch casts to OnboardingLoginFragment.
     */
    private final FragmentComponentManager componentManagerForWelcome() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 24's route to the shared manager; that variant's injection branch casts to
     * PageListFragment.
     */
    private final FragmentComponentManager componentManagerForPageList() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 25's route to the shared manager; that variant's injection branch casts to
     * PageInfoFragment.
     */
    private final FragmentComponentManager componentManagerForPageInfo() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 26's route to the shared manager; that variant's injection branch casts to
     * SearchFragment.
     */
    private final FragmentComponentManager componentManagerForSearch() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 27's route to the shared manager; that variant's injection branch casts to
     * PasswordFragment.
     */
    private final FragmentComponentManager componentManagerForPassword() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Reached from getComponentManager's default branch, so from any variant outside 0 through 27.
     * The matching injection branch casts to SecuritySettingsFragment.
     */
    private final FragmentComponentManager componentManagerForSecuritySettings() {
        if (lazyComponentManager == null) {
            synchronized (lock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Variant 1's wrapper creation (WikiAppFragment in injectMembers), called from getContext and
     * from both onAttach overloads with the common null-checked body.
     */
    private void ensureComponentManagerForWikiApp() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 2's wrapper creation (DocumentsAppFragment in injectMembers), called from getContext
     * and from both onAttach overloads.
     */
    private void ensureComponentManagerForDocumentsApp() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 3's wrapper creation (SubCommentsFragment in injectMembers), called from getContext
     * and from both onAttach overloads.
     */
    private void ensureComponentManagerForSubComments() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 7's wrapper creation (CreateChannelContactsFragment in injectMembers), called from
     * getContext and from both onAttach overloads.
     */
    private void ensureComponentManagerForCreateChannelContacts() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Fills the subclass fields for this variant from the Dagger component, at most once per
     * instance. Each branch checks injected, takes the component from generatedComponent, casts it
     * to FragmentComponent, and sets the three BaseScreenFragment factories from sharedComponent
     * before any subclass field. The extra fields come from fragmentComponent's own providers,
     * from sharedComponent, or from appComponent. Trace for a SearchFragment with variant 26:
     * onAttach(Context) builds the wrapper, this method reaches case 26, generatedComponent
     * creates the manager through componentManagerForSearch, and then analyticsTracker and
     * imageLoader are set.
     */
    public void injectMembers() {
        // Variant 17 has no case here, so it runs the default branch, as does any value outside 0
        // through 27.
        switch (variant) {
            // AllAppsFragment: besides the shared factories, it receives an adapter factory typed
            // SyncHolder from the fragment component's own provider.
            case 0:
                // Checked and set before any other work, so a second attach does not inject twice,
                // including the case where onAttach(Context) forwards into onAttach(Activity).
                if (!injected) {
                    injected = true;
                    // generatedComponent goes through getComponentManager, so if nothing has asked
                    // for it earlier, this call is where lazyComponentManager is created.
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    // Throws ClassCastException if a subclass other than AllAppsFragment passed
                    // variant 0.
                    AllAppsFragment fragment = (AllAppsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    // sharedComponent is the ViewModelComponent held by the fragment component;
                    // every branch reads the navigator, URL navigator and error-consumer factories
                    // from it.
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    // The BaseScreenFragment field names do not match the provider names; the
                    // casts show which type each field actually receives.
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    // Read from a fragment-level provider rather than a shared one, so this
                    // adapter factory comes from the fragment component.
                    fragment.allAppsAdapterFactory = (SyncHolder) fragmentComponent.appsAdapterFactoryProvider.get();
                }
                return;
            // WikiAppFragment receives only the three base fields, so after the cast it is handled
            // as a BaseScreenFragment; the cast still checks the real class.
            case 1:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (WikiAppFragment) this;
                    // The cast and the field read are combined in one expression because no other
                    // FragmentComponent member is needed in this branch.
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            // DocumentsAppFragment receives the base fields only, in the same shape as variant 1.
            case 2:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (DocumentsAppFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            // SubCommentsFragment draws on all three sources: the factories and attachments helper
            // from sharedComponent, the comment controller, comment adapter and mentions adapter
            // factories from fragmentComponent, and the session store and dialogHelper from
            // appComponent.
            case 3:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    SubCommentsFragment fragment = (SubCommentsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    // The value is typed SessionStore even though the field and provider are named
                    // for shared preferences. Variants 11, 13, 14, 16, 19, 27 and the default
                    // branch read the same provider.
                    fragment.sharedPrefsStorage = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    // The comments controller and adapter factories come from the fragment
                    // component; variant 13 reads the same two providers.
                    fragment.commentsControllerFactory = (CommentsControllerFactory) fragmentComponent.commentsControllerFactoryProvider.get();
                    fragment.commentsAdapterFactory = (CommentsAdapterFactory) fragmentComponent.commentsAdapterFactoryProvider.get();
                    fragment.attachmentsHelper = (AttachmentsHelper) sharedComponent.attachmentsHelperProvider.get();
                    fragment.mentionsAdapterFactory = (MentionsAdapterFactory) fragmentComponent.mentionsAdapterFactoryProvider.get();
                    // A new feature manager is built per injection by createFolderDataSource rather than
                    // taken from a provider.
                    fragment.dialogHelper = appComponent.createFolderDataSource();
                }
                return;
            // CommunitiesListFragment: every extra field beyond the base three comes from
            // appComponent.
            case 4:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    CommunitiesListFragment fragment = (CommunitiesListFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    // dataStoreProvider supplies the AnalyticsTracker here. Variants 7, 10, 12,
                    // 16, 18 and 26 fill their analyticsTracker from the same provider.
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    // translationsRepositoryBinding also feeds variants 15, 16 and 23.
                    fragment.translationsRepository = (TranslationsRepository) appComponent.translationsRepositoryBinding.get();
                    // invalidationTrackerProvider supplies a LiveDataHolder; variants 16 and 19
                    // read it as well.
                    fragment.liveDataHolder = (LiveDataHolder) appComponent.invalidationTrackerProvider.get();
                    // The app-level image loader provider, also read by variants 8, 10, 11, 12, 18
                    // and 26.
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                return;
            // CommunityInfoFragment receives the base fields only.
            case 5:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (CommunityInfoFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            // ContactDetailsFragment receives the base fields only.
            case 6:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (ContactDetailsFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            // CreateChannelContactsFragment takes the widest app-level set, including an RxJava
            // Scheduler, a MIME type resolver and a chat sync coordinator.
            case 7:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    CreateChannelContactsFragment fragment = (CreateChannelContactsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    // Contacts adapter factory from the fragment component; variant 10 reads the
                    // same provider.
                    fragment.contactsAdapterFactory = (ContactsAdapterFactory) fragmentComponent.contactsAdapterFactoryProvider.get();
                    // Which threads this Scheduler runs on is decided by the app component's
                    // provider, not here.
                    fragment.apiScheduler = (Scheduler) appComponent.apiSchedulerProvider.get();
                    fragment.mimeTypeResolver = (MimeTypeResolver) appComponent.mimeTypeResolverProvider.get();
                    // Unlike the other image loaders, this one comes from a factory method on the
                    // fragment component rather than from appComponent.imageLoaderProvider.
                    fragment.imageLoader = fragmentComponent.createUcClient();
                    // analyticsProvider is cast to ChatSyncCoordinator. The same provider fills
                    // modelSyncer in variant 10 and chatSyncCoordinator in variant 19.
                    fragment.modelSyncer = (app.sync.ChatSyncCoordinator) appComponent.analyticsProvider.get();
                }
                return;
            // EventInfoFragment: receives two extra app-level fields whose names differ from their
            // types.
            case 8:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    EventInfoFragment fragment = (EventInfoFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    // The field named navigator receives the app-level ImageLoader.
                    fragment.navigator = (ImageLoader) appComponent.imageLoaderProvider.get();
                    // provider75 supplies a BaseUrlResolver; variant 11 stores the same provider's
                    // value as imageUrlFormatter.
                    fragment.permissionHelper = (BaseUrlResolver) appComponent.provider75.get();
                }
                return;
            // GlobalSearchFragment: receives two adapters from fragment-level providers plus a
            // markdown renderer.
            case 9:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    GlobalSearchFragment fragment = (GlobalSearchFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    fragment.adapter = (SearchResultsAdapter) fragmentComponent.globalSearchAdapterProvider.get();
                    fragment.chipAdapter = (SearchPreviewAdapter) fragmentComponent.globalSearchChipAdapterProvider.get();
                    // The navigator field here holds a MarkdownRenderer reached through the
                    // fragment component's appComponent; variant 18 stores the same provider's
                    // value as markwon.
                    fragment.navigator = (MarkdownRenderer) fragmentComponent.appComponent.markdownRendererProvider.get();
                }
                return;
            // HomeContactsFragment: receives an analytics tracker, contacts adapter factory, MIME
            // resolver, the result of createFolderDataSource, an image loader and a chat sync
            // coordinator.
            case 10:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    HomeContactsFragment fragment = (HomeContactsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    fragment.contactsAdapterFactory = (ContactsAdapterFactory) fragmentComponent.contactsAdapterFactoryProvider.get();
                    fragment.mimeTypeResolver = (MimeTypeResolver) appComponent.mimeTypeResolverProvider.get();
                    // createFolderDataSource is a method call on the app component, not a
                    // provider, and its result is kept in featureManager. Variants 13 and 19 keep
                    // it the same way, and variant 3 keeps it as dialogHelper.
                    fragment.featureManager = appComponent.createFolderDataSource();
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    fragment.modelSyncer = (app.sync.ChatSyncCoordinator) appComponent.analyticsProvider.get();
                }
                return;
            // DashboardFragment: receives a session store, image loader and base URL resolver from
            // appComponent.
            case 11:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    DashboardFragment fragment = (DashboardFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    fragment.imageUrlFormatter = (BaseUrlResolver) appComponent.provider75.get();
                }
                return;
            // MenuNavigationsFragment: the fields it stores beyond the base three are the
            // analytics tracker and the image loader.
            case 12:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    MenuNavigationsFragment fragment = (MenuNavigationsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    SessionStore sessionStore = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                return;
            // CommentsFragment, the class used for variant 13, receives the largest set of fields
            // of any branch.
            case 13:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    CommentsFragment fragment = (CommentsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    // CommentsFragment also holds its own screen and controller factories.
                    fragment.screenFactory = (ScreenFactory) sharedComponent.provider8.get();
                    fragment.controllerFactory = (ControllerFactory) sharedComponent.provider11.get();
                    fragment.commentsAdapterFactory = (CommentsAdapterFactory) fragmentComponent.commentsAdapterFactoryProvider.get();
                    fragment.commentsControllerFactory = (CommentsControllerFactory) fragmentComponent.commentsControllerFactoryProvider.get();
                    // Attachments helper from sharedComponent, as in variant 3.
                    fragment.attachmentsHelper = (AttachmentsHelper) sharedComponent.attachmentsHelperProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    // Feature manager built by createFolderDataSource and stored, as in variants
                    // 10 and 19.
                    fragment.featureManager = appComponent.createFolderDataSource();
                }
                return;
            // With variant 14, HomeFeedsFragment receives only sessionStore beyond the base
            // fields. With variant 16 the same class also receives analyticsTracker,
            // liveDataHolder and translationsRepository, so those fields stay unset when 14 is
            // used.
            case 14:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    HomeFeedsFragment fragment = (HomeFeedsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    // The return value is discarded, as in variant 16.
                    appComponent.createFolderDataSource();
                    fragment.sessionStore = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                }
                return;
            // NewsFragment: the only field stored beyond the base three is translationsRepository.
            case 15:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    NewsFragment fragment = (NewsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    SessionStore sessionStore = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    fragment.translationsRepository = (TranslationsRepository) appComponent.translationsRepositoryBinding.get();
                }
                return;
            // HomeFeedsFragment again, this time with the fuller field set that variant 14 does
            // not receive.
            case 16:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    HomeFeedsFragment fragment = (HomeFeedsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sessionStore = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    // Return value is discarded here, unlike the variants that store it in
                    // their feature-manager field.
                    appComponent.createFolderDataSource();
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    fragment.liveDataHolder = (LiveDataHolder) appComponent.invalidationTrackerProvider.get();
                    fragment.translationsRepository = (TranslationsRepository) appComponent.translationsRepositoryBinding.get();
                }
                return;
            // NotificationsFragment: receives an analytics tracker, markdown renderer and image
            // loader from appComponent.
            case 18:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    NotificationsFragment fragment = (NotificationsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.analyticsTracker = (AnalyticsTracker) appComponent.dataStoreProvider.get();
                    fragment.markwon = (MarkdownRenderer) appComponent.markdownRendererProvider.get();
                    fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                }
                return;
            // TimelineFragment: receives a timeline adapter factory from the fragment component
            // and five app-level fields.
            case 19:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    TimelineFragment fragment = (TimelineFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    fragment.timelineAdapterFactory = (TimelineAdapterFactory) fragmentComponent.timelineAdapterFactoryProvider.get();
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sessionStore = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    // ContactDao is read only in this branch.
                    fragment.contactDao = (ContactDao) appComponent.contactDaoProvider.get();
                    fragment.featureManager = appComponent.createFolderDataSource();
                    fragment.chatSyncCoordinator = (ChatSyncCoordinator) appComponent.analyticsProvider.get();
                    // The LiveDataHolder goes into a field named invalidationTracker here, whereas
                    // variants 4 and 16 call the field liveDataHolder.
                    fragment.invalidationTracker = (LiveDataHolder) appComponent.invalidationTrackerProvider.get();
                }
                return;
            // ChangePasswordFragment with the base fields only; variant 21 has an identical body.
            case 20:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (ChangePasswordFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            // Same cast and fields as variant 20.
            case 21:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (ChangePasswordFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            case 22:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    // Only the three shared factories are injected for this variant.
                    // DomainInputFragment is a plain Fragment and carries no variant, so this
                    // variant injects into the base screen only.
                    BaseScreenFragment fragment = (BaseScreenFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            case 23:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    // OnboardingLoginFragment passes variant 23; its injected translationRepository is the
                    // translations repository (binding id 99; id 2 is the crash-reporting tree).
                    OnboardingLoginFragment fragment = (OnboardingLoginFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    // Uses a setter instead of a field write, so whatever setTranslationRepository
                    // does runs during attach.
                    fragment.setTranslationRepository((TranslationsRepository) fragmentComponent.appComponent.translationsRepositoryBinding.get());
                }
                return;
            // PageListFragment: adds a pages adapter factory from the fragment component.
            case 24:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    PageListFragment fragment = (PageListFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    fragment.pagesAdapterFactory = (PagesAdapterFactory) fragmentComponent.pagesAdapterFactoryProvider.get();
                }
                return;
            // PageInfoFragment receives the base fields only.
            case 25:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    BaseScreenFragment fragment = (PageInfoFragment) this;
                    ViewModelComponent sharedComponent = ((FragmentComponent) injector).sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                }
                return;
            // SearchFragment: receives an analytics tracker and image loader, both reached through
            // fragmentComponent.appComponent.
            case 26:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    SearchFragment fragment = (SearchFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    fragment.analyticsTracker = (AnalyticsTracker) fragmentComponent.appComponent.dataStoreProvider.get();
                    fragment.imageLoader = (ImageLoader) fragmentComponent.appComponent.imageLoaderProvider.get();
                }
                return;
            // PasswordFragment: receives rules and a router factory from sharedComponent, a parser
            // built in this branch, and session, lock-timeout and coroutine dependencies from
            // appComponent.
            case 27:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    PasswordFragment fragment = (PasswordFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    // passwordRulesProvider and mainRouterFactoryProvider are read only by this
                    // branch.
                    fragment.passwordRules = (PasswordRules) sharedComponent.passwordRulesProvider.get();
                    fragment.mainRouterFactory = (app.di2.MainRouterFactory) sharedComponent.mainRouterFactoryProvider.get();
                    // A new FirebasePayloadParser is constructed on each injection. It wraps the
                    // push payload adapter from the singleton component reached through
                    // sharedComponent.
                    fragment.firebaseUtils = new FirebasePayloadParser((JsonAdapter) sharedComponent.app.firebasePayloadAdapterProvider.get());
                    AppComponentImpl appComponent = fragmentComponent.appComponent;
                    fragment.sharedPrefsStorage = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                    // The value comes from workManagerProvider, and the cast fixes its type as
                    // SessionScope regardless of the provider's name.
                    fragment.appLockTimeOutDelegate = (SessionScope) appComponent.workManagerProvider.get();
                    // Both session fields point at the single SessionStore obtained just above, so
                    // one get() call serves both.
                    fragment.sessionStorage = fragment.sharedPrefsStorage;
                    // CoroutineContext from the app component, read only in this branch.
                    fragment.coroutineContextHolder = (CoroutineContext) appComponent.coroutineContextProvider.get();
                }
                return;
            // Reached by variant 17 and by any value without its own case. The cast requires the
            // instance to be a SecuritySettingsFragment, which then receives a session store on
            // top of the base fields.
            default:
                if (!injected) {
                    injected = true;
                    FragmentComponent injector = (FragmentComponent) generatedComponent();
                    SecuritySettingsFragment fragment = (SecuritySettingsFragment) this;
                    FragmentComponent fragmentComponent = (FragmentComponent) injector;
                    ViewModelComponent sharedComponent = fragmentComponent.sharedComponent;
                    fragment.navigatorFactory = (ActivityCoordinatorFactory) sharedComponent.activityCoordinatorFactoryProvider.get();
                    fragment.urlNavigatorFactory = (FeatureFactory) sharedComponent.featureFactoryProvider.get();
                    fragment.viewModelErrorConsumerFactory = (ChatPresenterFactory) sharedComponent.chatPresenterFactoryProvider.get();
                    fragment.sharedPrefsStorage = (SessionStore) fragmentComponent.appComponent.sharedPrefsStorageProvider.get();
                }
                return;
        }
    }

    /**
     * Returns this instance's single FragmentComponentManager, creating it on first use;
     * generatedComponent is its caller in this class. Cases 0 to 3 inline the double-checked
     * creation and the rest delegate to helpers with the same body, so every variant gets the same
     * object from lazyComponentManager.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                // Fast path outside the lock; because the field is volatile, a non-null value here
                // is a fully built manager.
                if (lazyComponentManager == null) {
                    synchronized (lock) {
                        // Second check under the lock, so concurrent first calls create only one
                        // manager between them.
                        if (lazyComponentManager == null) {
                            lazyComponentManager = createComponentManager();
                        }
                    }
                }
                return lazyComponentManager;
            case 1:
                // Variant 1 uses the same inline pattern as variant 0.
                if (lazyComponentManager == null) {
                    synchronized (lock) {
                        if (lazyComponentManager == null) {
                            lazyComponentManager = createComponentManager();
                        }
                    }
                }
                return lazyComponentManager;
            case 2:
                if (lazyComponentManager == null) {
                    synchronized (lock) {
                        if (lazyComponentManager == null) {
                            lazyComponentManager = createComponentManager();
                        }
                    }
                }
                return lazyComponentManager;
            case 3:
                if (lazyComponentManager == null) {
                    synchronized (lock) {
                        if (lazyComponentManager == null) {
                            lazyComponentManager = createComponentManager();
                        }
                    }
                }
                return lazyComponentManager;
            // From here on, each variant calls a helper with the same body; variant 4's is
            // componentManagerForCommunitiesList.
            case 4:
                return componentManagerForCommunitiesList();
            case 5:
                return componentManagerForCommunityInfo();
            case 6:
                return componentManagerForContactDetails();
            case 7:
                return componentManagerForCreateChannelContacts();
            case 8:
                return componentManagerForEventInfo();
            case 9:
                return componentManagerForGlobalSearch();
            case 10:
                return componentManagerForHomeContacts();
            case 11:
                return componentManagerForDashboard();
            case 12:
                return componentManagerForMenuNavigations();
            case 13:
                return componentManagerForComments();
            case 14:
                return componentManagerForHomeTab();
            case 15:
                return componentManagerForNews();
            case 16:
                return componentManagerForHomeFeeds();
            // Variant 17 has its own helper here even though injectMembers has no case 17.
            case 17:
                return componentManagerForVariant17();
            case 18:
                return componentManagerForNotifications();
            case 19:
                return componentManagerForTimeline();
            case 20:
                return componentManagerForOnboardingLogin();
            case 21:
                return componentManagerForChangePassword();
            // Variant 22 uses the DomainInput-named helper; its injection branch accepts any
            // BaseScreenFragment.
            case 22:
                return componentManagerForDomainInput();
            case 23:
                return componentManagerForWelcome();
            case 24:
                return componentManagerForPageList();
            case 25:
                return componentManagerForPageInfo();
            case 26:
                return componentManagerForSearch();
            case 27:
                return componentManagerForPassword();
            // Any value without a case, negative values included, ends up here.
            default:
                return componentManagerForSecuritySettings();
        }
    }

    /**
     * Returns null while super.getContext() is null, unless contextInjected was set when the manager was
     * created. Otherwise it creates componentManager if needed and returns it in place of the
     * superclass value.
     */
    @Override
    public Context getContext() {
        // Stays null when the guard below fails, for example before attach, when
        // super.getContext() is null and contextInjected is still false.
        ViewComponentManager.FragmentContextWrapper context = null;
        // The cases differ only in which ensure method they call. Every ensure method runs the
        // same null-checked creation on the same fields, so every variant returns the same wrapper
        // object.
        switch (variant) {
            case 0:
                // Both super.getContext() here and the one inside the ensure method are read at call time.
                // A non-null value here means the manager is built from a non-null context.
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    // Returns the wrapper, not the host context, so code inside the fragment that
                    // calls getContext receives the FragmentContextWrapper.
                    context = componentManager;
                }
                return context;
            case 1:
                if (super.getContext() != null || contextInjected) {
                    // Variant 1 uses its WikiApp-named helper, which has the same effect as
                    // ensureComponentManager.
                    ensureComponentManagerForWikiApp();
                    context = componentManager;
                }
                return context;
            case 2:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManagerForDocumentsApp();
                    context = componentManager;
                }
                return context;
            case 3:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManagerForSubComments();
                    context = componentManager;
                }
                return context;
            case 4:
                if (super.getContext() != null || contextInjected) {
                    // Trace after detach: super.getContext() is null. If contextInjected is false,
                    // the guard fails and null is returned. If it is true, componentManager was
                    // already set in the same block that set the flag, so ensureComponentManager
                    // does nothing and the old wrapper is returned.
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 5:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 6:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 7:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManagerForCreateChannelContacts();
                    context = componentManager;
                }
                return context;
            case 8:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManagerForEventInfo();
                    context = componentManager;
                }
                return context;
            case 9:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 10:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManagerForHomeContacts();
                    context = componentManager;
                }
                return context;
            case 11:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 12:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 13:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManagerForComments();
                    context = componentManager;
                }
                return context;
            case 14:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 15:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 16:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 17:
                if (super.getContext() != null || contextInjected) {
                    // Variant 17 uses its own helper, with the same body as
                    // ensureComponentManager.
                    ensureComponentManagerForVariant17();
                    context = componentManager;
                }
                return context;
            case 18:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 19:
                if (super.getContext() != null || contextInjected) {
                    // Variant 19 uses its Timeline-named helper.
                    ensureComponentManagerForTimeline();
                    context = componentManager;
                }
                return context;
            case 20:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 21:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 22:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 23:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 24:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 25:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 26:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            case 27:
                if (super.getContext() != null || contextInjected) {
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
            default:
                if (super.getContext() != null || contextInjected) {
                    // Values without a case use ensureComponentManager, whose own default branch
                    // has the same body.
                    ensureComponentManager();
                    context = componentManager;
                }
                return context;
        }
    }

    /**
     * Every variant delegates to getComponentManager().generatedComponent(). The injectMembers casts depend on the
     * object it returns.
     */
    @Override
    public final Object generatedComponent() {
        // The dispatch is uniform, so adding a variant needs no change here; the default branch
        // already covers new numbers.
        switch (variant) {
            case 0:
                // Goes through getComponentManager, so calling generatedComponent on its own is
                // enough to create the manager; FragmentComponentManager then supplies the
                // component object.
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            case 15:
                return getComponentManager().generatedComponent();
            case 16:
                return getComponentManager().generatedComponent();
            case 17:
                return getComponentManager().generatedComponent();
            case 18:
                return getComponentManager().generatedComponent();
            case 19:
                return getComponentManager().generatedComponent();
            case 20:
                return getComponentManager().generatedComponent();
            case 21:
                return getComponentManager().generatedComponent();
            case 22:
                return getComponentManager().generatedComponent();
            case 23:
                return getComponentManager().generatedComponent();
            case 24:
                return getComponentManager().generatedComponent();
            case 25:
                return getComponentManager().generatedComponent();
            case 26:
                return getComponentManager().generatedComponent();
            case 27:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Activity overload of onAttach. Variants 1, 2, 3, 7, 8, 10, 13, 17 and 19 enforce the
     * single-host rule with Preconditions.checkState and then build the wrapper and inject. Every
     * other variant passes the same condition and message to Helpers.logAndRefresh with this
     * fragment and neither builds the wrapper nor injects here. If the superclass's
     * onAttach(Context) forwards to this overload, as androidx Fragment does when the host has an
     * activity, the injected flag keeps the later injectMembers call from running twice.
     */
    @Override
    public void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                {
                    // The superclass call comes first, so the fragment is attached before the host
                    // check.
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Condition trace: on the first attach there is no wrapper, so manager == null
                    // passes. A reattach to the same activity passes because findActivity on the
                    // kept wrapper returns that activity. An attach to a different activity with
                    // the old wrapper still in place fails.
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 1:
                {
                    // Variant 1 (WikiAppFragment) takes the strict path.
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // checkState throws IllegalStateException with this message when the condition
                    // is false, so for a mismatched host no wrapper is built and nothing is
                    // injected.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    // Builds the wrapper only if an earlier attach did not; the injectMembers call
                    // that follows is guarded by the injected flag.
                    ensureComponentManagerForWikiApp();
                    injectMembers();
                    return;
                }
            case 2:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForDocumentsApp();
                    injectMembers();
                    return;
                }
            case 3:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForSubComments();
                    injectMembers();
                    return;
                }
            case 4:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 4 goes through Helpers.logAndRefresh instead of the strict check;
                    // whatever that helper does, this branch does not inject.
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 5:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 6:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 7:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 7 (CreateChannelContactsFragment) takes the strict path and injects
                    // here.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForCreateChannelContacts();
                    injectMembers();
                    return;
                }
            case 8:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 8 (EventInfoFragment) takes the strict path and injects here.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForEventInfo();
                    injectMembers();
                    return;
                }
            case 9:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 10:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 10 (HomeContactsFragment) takes the strict path and injects here.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForHomeContacts();
                    injectMembers();
                    return;
                }
            case 11:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 12:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 13:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 13 (CommentsFragment) takes the strict path and injects here.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForComments();
                    injectMembers();
                    return;
                }
            case 14:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 15:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 16:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 17:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 17 takes the strict path; its injectMembers call runs the default
                    // branch.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForVariant17();
                    injectMembers();
                    return;
                }
            case 18:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 19:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 19 (TimelineFragment) takes the strict path and injects here.
                    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentManagerForTimeline();
                    injectMembers();
                    return;
                }
            case 20:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // Variant 20 (ChangePasswordFragment) only runs the Helpers.logAndRefresh
                    // check; its wrapper and injection come from onAttach(Context).
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 21:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 22:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 23:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 24:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 25:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 26:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            case 27:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
            default:
                {
                    super.onAttach(activity);
                    ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
                    // The default branch, like most variants, leaves wrapper creation and
                    // injection to onAttach(Context).
                    Helpers.logAndRefresh(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                            new Object[0], this);
                    return;
                }
        }
    }

    /**
     * Every variant runs the same three steps, and only the name of the ensure helper varies, all
     * of which share one body. A reattach repeats the steps, but the wrapper is kept and injection
     * is skipped because each is guarded by its own field.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0:
                // Runs first because the ensure call reads super.getContext(). Swapping the order would
                // build the manager from whatever super.getContext() returned before this call.
                super.onAttach(context);
                ensureComponentManager();
                // Injection comes after the wrapper exists, and on a second attach the injected
                // flag turns this into a no-op.
                injectMembers();
                return;
            case 1:
                super.onAttach(context);
                // Variant 1's named helper, with the same body as ensureComponentManager.
                ensureComponentManagerForWikiApp();
                injectMembers();
                return;
            case 2:
                super.onAttach(context);
                ensureComponentManagerForDocumentsApp();
                injectMembers();
                return;
            case 3:
                super.onAttach(context);
                ensureComponentManagerForSubComments();
                injectMembers();
                return;
            case 4:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 5:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 6:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 7:
                super.onAttach(context);
                // Variant 7's named helper, the one its Activity overload also calls.
                ensureComponentManagerForCreateChannelContacts();
                injectMembers();
                return;
            case 8:
                super.onAttach(context);
                ensureComponentManagerForEventInfo();
                injectMembers();
                return;
            case 9:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 10:
                super.onAttach(context);
                ensureComponentManagerForHomeContacts();
                injectMembers();
                return;
            case 11:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 12:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 13:
                super.onAttach(context);
                ensureComponentManagerForComments();
                injectMembers();
                return;
            case 14:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 15:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 16:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 17:
                super.onAttach(context);
                ensureComponentManagerForVariant17();
                injectMembers();
                return;
            case 18:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 19:
                super.onAttach(context);
                // Variant 19's named helper, the one its Activity overload also calls.
                ensureComponentManagerForTimeline();
                injectMembers();
                return;
            case 20:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 21:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 22:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 23:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 24:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 25:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 26:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            case 27:
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
            default:
                // The default branch also covers values with no case, through
                // ensureComponentManager's own default branch.
                super.onAttach(context);
                ensureComponentManager();
                injectMembers();
                return;
        }
    }

    /**
     * Every variant passes the superclass inflater and this fragment to
     * Helpers.cloneInflaterWithContext, so all inflation for these screens goes through that
     * helper, and no variant returns the superclass inflater unchanged.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                // super.onGetLayoutInflater is called on every request; nothing is cached here.
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 1:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 2:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 3:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 4:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 5:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 6:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 7:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 8:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 9:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 10:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 11:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 12:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 13:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 14:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 15:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 16:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 17:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 18:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 19:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 20:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 21:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 22:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 23:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 24:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 25:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 26:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            case 27:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
            default:
                return Helpers.cloneInflaterWithContext(super.onGetLayoutInflater(savedInstanceState), this);
        }
    }

    /**
     * Builds a new FragmentComponentManager bound to this fragment, identically for every variant.
     * It is public and takes no lock, so a direct call returns a separate manager that is not
     * stored; lazyComponentManager only ever receives the one made inside the double-checked
     * blocks.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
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
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            case 19:
                return new FragmentComponentManager(this);
            case 20:
                return new FragmentComponentManager(this);
            case 21:
                return new FragmentComponentManager(this);
            case 22:
                return new FragmentComponentManager(this);
            case 23:
                return new FragmentComponentManager(this);
            case 24:
                return new FragmentComponentManager(this);
            case 25:
                return new FragmentComponentManager(this);
            case 26:
                return new FragmentComponentManager(this);
            case 27:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Every variant wraps super.getDefaultViewModelProviderFactory() with ViewModelFactories.forFragment for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is fetched on each call and handed with this fragment to
        // DefaultViewModelFactories.getFragmentFactory. Nothing is cached, and the method is
        // final, so subclasses cannot bypass the wrapping.
        switch (variant) {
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
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Public once-only creation of the context wrapper and its flag, used from getContext and
     * onAttach(Context) by the variants without a named helper. It has no cases for 1, 2, 3, 7, 8,
     * 10, 13, 17 or 19; those values run the default branch, which has the same body, so calling
     * it gives the same result for any variant.
     */
    public final void ensureComponentManager() {
        switch (variant) {
            case 0:
                // Skipped once a wrapper exists, so the wrapper keeps the host context captured on
                // the first creation.
                if (componentManager == null) {
                    // When reached from getContext, super.getContext() was just non-null. The
                    // guard's other branch, contextInjected being true, implies componentManager
                    // is already set, so this block is skipped in that case.
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    // Computed once alongside the wrapper; the null check above means it is never
                    // recomputed for this instance.
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            // Variant 4 (CommunitiesListFragment) relies on this method rather than a named
            // helper.
            case 4:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 5:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 6:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            // Variant 9 (GlobalSearchFragment) relies on this method rather than a named helper.
            case 9:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 11:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 12:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 14:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 15:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            // Variant 16 (HomeFeedsFragment) relies on this method, as does variant 14 in the case
            // above.
            case 16:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 18:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 20:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 21:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 22:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 23:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 24:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 25:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            case 26:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            // Variant 27 (PasswordFragment) relies on this method rather than a named helper.
            case 27:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
            // The default branch covers the variants that have their own helpers and any value
            // without a case.
            default:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return;
        }
    }
}
