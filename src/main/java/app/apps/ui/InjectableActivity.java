/*
 * Serves as one shared base for many concrete activities, using the int classId passed by each
 * subclass to choose per-screen behaviour in every switch below. The constructor stores classId
 * and the lock, then registers a setup hook, either by posting a per-screen index through
 * Helpers.postWithIndex or by adding an ActivityCallback as a context-available listener.
 * getComponentManager lazily creates a single ActivityComponentManager per instance under
 * componentLock, and generatedComponent hands out that manager's component. injectMembers casts
 * the component to ViewModelComponent and copies provider values into the fields of the subclass
 * chosen by classId, guarded by the injected flag. getDefaultViewModelProviderFactory wraps the
 * platform's default factory with Hilt's DefaultViewModelFactories so view models can be built
 * from the same component.
 */
package app.apps.ui;

import android.app.Activity;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;
import app.base.Helpers;
import app.channel.ui.NotificationCanceller;
import dagger.hilt.internal.GeneratedComponentManager;
import validation.GroupNameValidator;
import app.core2.AnalyticsTracker;
import app.core2.BaseUrlResolver;
import app.core2.Uniqizer;
import app.crash.CrashProxy;
import app.di2.ActivityCoordinatorFactory;
import app.di2.AppComponentImpl;
import app.di2.ChatPresenterFactory;
import app.di2.ControllerFactory;
import app.di2.FeatureFactory;
import app.di2.MainRouterFactory;
import app.di2.ModuleHolder;
import app.di2.ReceiverFactory;
import app.di2.ScreenFactory;
import app.di2.ViewModelComponent;
import app.error.ErrorHandler;
import app.format.ContentFormatter;
import app.json.SessionStore;
import markdown.MarkdownRenderer;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.session.SessionScope;
import app.sync.AttachmentUploadRepository;
import app.sync.ChatSyncCoordinator;
import app.sync.MimeTypeResolver;
import app.sync2.TranslationsRepository;
import app.translation.TranslationLoader;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.navigation.AuthWebViewClient;
import app.navigation.WebLoginJsBridge;
import app.home.news.NewsMarker;
import imageloader.ImageLoader;
import messaging.FirebasePayloadParser;

import com.quaranix.messenger.android.feature.apps.OtherAppsActivity;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity;
import com.quaranix.messenger.android.feature.comments.SubCommentActivity;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.feature.events.EventListActivity;
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchActivity;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.feature.home.HomepageActivity;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.ActivityCallback;
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity;
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity;
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.squareup.moshi.JsonAdapter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Declared abstract, so only subclasses are instantiated, and each subclass must pass the classId
 * that matches its own type: injectMembers casts this to the type that classId selects, and a
 * mismatch throws ClassCastException. generatedComponent is the GeneratedComponentManager method;
 * injectMembers fills the subclass fields.
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager, app.base.MembersInjectable {
    // Selects which concrete activity this instance backs.
    public final int classId;
    /**
     * Holds the one ActivityComponentManager for this instance and stays null until the first
     * getComponentManager call. It is volatile so that the unlocked first null check in each
     * double-checked getter sees a fully built manager when another thread published it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Becomes true at the start of the first injectMembers call, before any provider is read, so
     * every later call returns at once, even when that first call threw partway through.
     */
    public boolean injected;
    /**
     * Monitor for creating componentManager. It is a dedicated object rather than the activity
     * itself, so locks taken on the activity elsewhere do not contend with component creation.
     */
    public final Object componentLock;

    /**
     * layoutId is handed to BaseActivity unchanged; classId decides which setup hook the switch
     * below registers.
     */
    public InjectableActivity(int layoutId, int classId) {
        super(layoutId);
        // Must be stored before the switch, because registerInjectionListener switches on classId
        // again; a call made before this assignment would read 0 and take the classId 0 branch.
        this.classId = classId;
        // Created before the switch registers any hook, so componentLock is already non-null
        // whenever a hook or caller can first reach getComponentManager and synchronize on it.
        this.componentLock = new Object();
        // A new instance starts uninjected, so the first injectMembers call does the full work.
        this.injected = false;

        // Picks how this instance hooks its setup: most ids defer to registerInjectionListener,
        // and a few post an index or add an ActivityCallback right here. Example: classId 9 calls
        // registerInjectionListener, which posts index 15; classId 14 posts index 23 here and
        // never calls registerInjectionListener.
        switch (classId) {
            case 1:
                // classId 1 defers, and registerInjectionListener then posts index 2.
                registerInjectionListener();
                return;
            case 2:
                // Ids 2 to 5 post a fixed index directly instead of deferring: 2 posts 3, 3 posts
                // 4, 4 posts 5 and 5 posts 11.
                Helpers.postWithIndex(this, 3);
                return;
            case 3:
                Helpers.postWithIndex(this, 4);
                return;
            case 4:
                Helpers.postWithIndex(this, 5);
                return;
            case 5:
                Helpers.postWithIndex(this, 11);
                return;
            case 6:
                // Ids 6 to 13 and 15 to 20 defer; registerInjectionListener maps them in order to
                // post indices 12, 13, 14, 15, 18, 20, 21, 22 and then 24 to 29.
                registerInjectionListener();
                return;
            case 7:
                registerInjectionListener();
                return;
            case 8:
                registerInjectionListener();
                return;
            case 9:
                registerInjectionListener();
                return;
            case 10:
                registerInjectionListener();
                return;
            case 11:
                registerInjectionListener();
                return;
            case 12:
                registerInjectionListener();
                return;
            case 13:
                registerInjectionListener();
                return;
            case 14:
                // classId 14 posts index 23 directly, unlike its neighbours 13 and 15, which go
                // through registerInjectionListener.
                Helpers.postWithIndex(this, 23);
                return;
            case 15:
                registerInjectionListener();
                return;
            case 16:
                registerInjectionListener();
                return;
            case 17:
                registerInjectionListener();
                return;
            case 18:
                registerInjectionListener();
                return;
            case 19:
                registerInjectionListener();
                return;
            case 20:
                registerInjectionListener();
                return;
            case 21:
                // Ids 21 and 22 add ActivityCallback 1 and 2 here at construction.
                // addOnContextAvailableListener, from androidx ComponentActivity, invokes the
                // listener once the activity's context becomes available during onCreate.
                addOnContextAvailableListener(new ActivityCallback(this, 1));
                return;
            case 22:
                addOnContextAvailableListener(new ActivityCallback(this, 2));
                return;
            case 23:
                // Ids 23 to 29 also defer, but registerInjectionListener gives them an
                // ActivityCallback instead of a post: 23 to 28 get indices 3 to 8 and 29 gets 9.
                registerInjectionListener();
                return;
            case 24:
                registerInjectionListener();
                return;
            case 25:
                registerInjectionListener();
                return;
            case 26:
                registerInjectionListener();
                return;
            case 27:
                registerInjectionListener();
                return;
            case 28:
                registerInjectionListener();
                return;
            case 29:
                registerInjectionListener();
                return;
            // Any id without its own case, including 0 and 30, lands here;
            // registerInjectionListener then posts index 1 for 0 and adds ActivityCallback 9 for
            // 30 or any other unlisted id.
            default:
                registerInjectionListener();
        }
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerA() {
        // getComponentManager calls this getter for classId 24. The unlocked check skips
        // synchronization once the manager exists, keeping repeat calls cheap; the shared field
        // means this and every other getter return the same manager.
        if (this.componentManager == null) {
            // Only the creating path locks, and it locks componentLock, the same monitor every
            // getter and the inline cases use, so only one thread can be creating at a time.
            synchronized (this.componentLock) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and acquiring the lock; without this, two racing threads
                // would each build a manager and one would be lost.
                if (this.componentManager == null) {
                    // createComponentManager builds a fresh manager on each call, so this
                    // assignment inside the lock is the only place a manager is kept.
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Never null here: either the field was already set or the locked branch just assigned it,
        // and no code in this class clears it again.
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerB() {
        // Reached for classId 25; same double-checked creation on the shared field as
        // getLazyComponentManagerA.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerC() {
        // Reached for classId 26; whichever getter runs first creates the manager, and this one
        // then returns it unchanged.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerD() {
        // Reached for classId 27; the locked recheck keeps a concurrent first call from creating a
        // second manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerE() {
        // Reached for classId 28, the highest id with its own case in getComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerF() {
        // Serves the default branch of getComponentManager, so any classId outside 0 to 28, for
        // example 29 or 30, gets its manager through this getter.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerG() {
        // Reached for classId 4, the first id that delegates instead of running the inline code in
        // getComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerH() {
        // Reached for classId 5; shares componentManager and componentLock with every other route.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerI() {
        // Reached for classId 6.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerJ() {
        // Reached for classId 7.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerK() {
        // Reached for classId 8.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerL() {
        // Reached for classId 9; the first call creates the manager under the lock, and later
        // calls return from the unlocked check.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerM() {
        // Reached for classId 10.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerN() {
        // Reached for classId 11.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerO() {
        // Reached for classId 12.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerP() {
        // Reached for classId 13.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerQ() {
        // Reached for classId 14, an id whose constructor case posts its index directly.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerR() {
        // Reached for classId 15.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerS() {
        // Reached for classId 16.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerT() {
        // Reached for classId 17.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerU() {
        // Reached for classId 18.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerV() {
        // Reached for classId 19.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerW() {
        // Reached for classId 20.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerX() {
        // Reached for classId 21, one of the two ids whose ActivityCallback is added in the
        // constructor itself.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerY() {
        // Reached for classId 22.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** @see ActivityComponentManager */
    private ActivityComponentManager getLazyComponentManagerZ() {
        // Reached for classId 23; from classId 24 on, the routing starts again at
        // getLazyComponentManagerA.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds a new ActivityComponentManager bound to this activity on every call and caches
     * nothing. Every call site in this class runs inside the double-checked block while holding
     * componentLock with componentManager still null, so each instance keeps at most one manager.
     */
    public final ActivityComponentManager createComponentManager() {
        // There is a case for each id from 0 to 28 plus default, and every branch constructs the
        // same thing, so the result never depends on classId.
        switch (classId) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            case 5:
                return new ActivityComponentManager((Activity) this);
            case 6:
                return new ActivityComponentManager((Activity) this);
            case 7:
                return new ActivityComponentManager((Activity) this);
            case 8:
                return new ActivityComponentManager((Activity) this);
            case 9:
                return new ActivityComponentManager((Activity) this);
            case 10:
                return new ActivityComponentManager((Activity) this);
            case 11:
                return new ActivityComponentManager((Activity) this);
            case 12:
                return new ActivityComponentManager((Activity) this);
            case 13:
                return new ActivityComponentManager((Activity) this);
            case 14:
                return new ActivityComponentManager((Activity) this);
            case 15:
                return new ActivityComponentManager((Activity) this);
            case 16:
                return new ActivityComponentManager((Activity) this);
            case 17:
                return new ActivityComponentManager((Activity) this);
            case 18:
                return new ActivityComponentManager((Activity) this);
            case 19:
                return new ActivityComponentManager((Activity) this);
            case 20:
                return new ActivityComponentManager((Activity) this);
            case 21:
                return new ActivityComponentManager((Activity) this);
            case 22:
                return new ActivityComponentManager((Activity) this);
            case 23:
                return new ActivityComponentManager((Activity) this);
            case 24:
                return new ActivityComponentManager((Activity) this);
            case 25:
                return new ActivityComponentManager((Activity) this);
            case 26:
                return new ActivityComponentManager((Activity) this);
            case 27:
                return new ActivityComponentManager((Activity) this);
            case 28:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Returns the component held by the shared manager; injectMembers casts this result to
     * ViewModelComponent, and code that reaches the activity through the GeneratedComponentManager
     * interface gets the same object.
     */
    @Override
    public final Object generatedComponent() {
        // Every branch takes the same path, so classId does not change the result; the first call,
        // from any branch, also creates the manager through getComponentManager.
        switch (classId) {
            case 0:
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
            case 28:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Returns the single manager of this instance, creating it on first use. Ids 0 to 3 run the
     * double-checked creation inline, ids 4 to 28 delegate to a lettered getter, and any other id
     * uses getLazyComponentManagerF. All routes read and write the same componentManager under the
     * same lock, so the route taken never yields a second manager.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (classId) {
            case 0:
                // Unlocked fast path for ids 0 to 3: once the manager exists this returns without
                // synchronizing.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        // Rechecked while holding the lock, because another thread may have
                        // created the manager after the first check.
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            // ids 1, 2 and 3 repeat the classId 0 steps exactly.
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                // Example: classId 4 resolves to getLazyComponentManagerG, 9 to L and 23 to Z;
                // from 24 the letters start again at A, and 28 ends at E.
                return getLazyComponentManagerG();
            case 5:
                return getLazyComponentManagerH();
            case 6:
                return getLazyComponentManagerI();
            case 7:
                return getLazyComponentManagerJ();
            case 8:
                return getLazyComponentManagerK();
            case 9:
                return getLazyComponentManagerL();
            case 10:
                return getLazyComponentManagerM();
            case 11:
                return getLazyComponentManagerN();
            case 12:
                return getLazyComponentManagerO();
            case 13:
                return getLazyComponentManagerP();
            case 14:
                return getLazyComponentManagerQ();
            case 15:
                return getLazyComponentManagerR();
            case 16:
                return getLazyComponentManagerS();
            case 17:
                return getLazyComponentManagerT();
            case 18:
                return getLazyComponentManagerU();
            case 19:
                return getLazyComponentManagerV();
            case 20:
                return getLazyComponentManagerW();
            case 21:
                return getLazyComponentManagerX();
            case 22:
                return getLazyComponentManagerY();
            case 23:
                return getLazyComponentManagerZ();
            case 24:
                return getLazyComponentManagerA();
            case 25:
                return getLazyComponentManagerB();
            case 26:
                return getLazyComponentManagerC();
            case 27:
                return getLazyComponentManagerD();
            case 28:
                return getLazyComponentManagerE();
            default:
                // Any other id, such as 29, 30 or a negative value, uses getLazyComponentManagerF.
                return getLazyComponentManagerF();
        }
    }

    // Injects the dependencies of the concrete activity selected by classId, once.
    public void injectMembers() {
        // Each case fills the fields of one concrete subclass from the component that
        // generatedComponent returns. The ViewModelComponent supplies its own providers and,
        // through its app field, the AppComponentImpl providers. Every case sets the same seven
        // BaseActivity fields first, in the same order, then any fields that subclass adds, and
        // the cast of this to the named subclass throws ClassCastException if classId does not
        // match the real type.
        switch (classId) {
            case 0:
                // Later calls return here without reading any provider.
                if (this.injected) {
                    return;
                }
                // Set before any provider is read, so a reentrant call made while the fields below
                // are being filled returns at the check above instead of injecting twice.
                this.injected = true;
                // Calls generatedComponent, which creates the component manager on first use; the
                // cast throws if the component is not a ViewModelComponent.
                ViewModelComponent generatedComponent = (ViewModelComponent) generatedComponent();
                BaseActivity activity = (OtherAppsActivity) this;
                ViewModelComponent viewModelComponent = (ViewModelComponent) generatedComponent;
                // The app-level component behind this ViewModelComponent:
                // sharedPrefsStorageProvider, workManagerProvider, createFolderDataSource and
                // navigatorProvider are read from it, while the three factories come from the
                // ViewModelComponent itself.
                AppComponentImpl appComponent = viewModelComponent.app;
                // Each provider value is cast to the declared field type, so a provider bound to
                // another type throws ClassCastException at the point of assignment.
                activity.sharedPrefs = (SessionStore) appComponent.sharedPrefsStorageProvider.get();
                // bindings, connectivityMonitor and sessionRepository receive an
                // ActivityCoordinatorFactory, a ChatPresenterFactory and a FeatureFactory from the
                // ViewModelComponent's providers; the field names do not describe these types, so
                // go by the casts.
                activity.bindings = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();
                activity.connectivityMonitor = (ChatPresenterFactory) viewModelComponent.chatPresenterFactoryProvider.get();
                activity.sessionRepository = (FeatureFactory) viewModelComponent.featureFactoryProvider.get();
                // appLockTimeOutDelegate receives a SessionScope from workManagerProvider; again
                // the cast, not the names, says what the provider must supply.
                activity.appLockTimeOutDelegate = (SessionScope) appComponent.workManagerProvider.get();
                // Unlike its neighbours, this value comes from a method call on AppComponentImpl
                // rather than from a provider's get().
                activity.featureManager = appComponent.createFolderDataSource();
                // The seventh base field, an app.core2.AnalyticsTracker from navigatorProvider;
                // every case ends its shared part here.
                activity.mixpanelManager = (AnalyticsTracker) appComponent.navigatorProvider.get();
                // OtherAppsActivity gets only the seven base fields.
                return;
            // DocumentsAppActivity: the same seven base fields as classId 0 and nothing more.
            case 1:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent2 = (ViewModelComponent) generatedComponent();
                BaseActivity activity2 = (DocumentsAppActivity) this;
                ViewModelComponent viewModelComponent2 = (ViewModelComponent) generatedComponent2;
                AppComponentImpl appComponent2 = viewModelComponent2.app;
                activity2.sharedPrefs = (SessionStore) appComponent2.sharedPrefsStorageProvider.get();
                activity2.bindings = (ActivityCoordinatorFactory) viewModelComponent2.activityCoordinatorFactoryProvider.get();
                activity2.connectivityMonitor = (ChatPresenterFactory) viewModelComponent2.chatPresenterFactoryProvider.get();
                activity2.sessionRepository = (FeatureFactory) viewModelComponent2.featureFactoryProvider.get();
                activity2.appLockTimeOutDelegate = (SessionScope) appComponent2.workManagerProvider.get();
                activity2.featureManager = appComponent2.createFolderDataSource();
                activity2.mixpanelManager = (AnalyticsTracker) appComponent2.navigatorProvider.get();
                return;
            // WikiAppActivity: base fields only, assigned through a BaseActivity-typed variable.
            case 2:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent3 = (ViewModelComponent) generatedComponent();
                BaseActivity activity3 = (WikiAppActivity) this;
                ViewModelComponent viewModelComponent3 = (ViewModelComponent) generatedComponent3;
                AppComponentImpl appComponent3 = viewModelComponent3.app;
                activity3.sharedPrefs = (SessionStore) appComponent3.sharedPrefsStorageProvider.get();
                activity3.bindings = (ActivityCoordinatorFactory) viewModelComponent3.activityCoordinatorFactoryProvider.get();
                activity3.connectivityMonitor = (ChatPresenterFactory) viewModelComponent3.chatPresenterFactoryProvider.get();
                activity3.sessionRepository = (FeatureFactory) viewModelComponent3.featureFactoryProvider.get();
                activity3.appLockTimeOutDelegate = (SessionScope) appComponent3.workManagerProvider.get();
                activity3.featureManager = appComponent3.createFolderDataSource();
                activity3.mixpanelManager = (AnalyticsTracker) appComponent3.navigatorProvider.get();
                return;
            // SavedBookmarkActivity adds a view model factory, a MIME type resolver, translations,
            // a markdown renderer and an image loader after the base fields.
            case 3:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent4 = (ViewModelComponent) generatedComponent();
                SavedBookmarkActivity activity4 = (SavedBookmarkActivity) this;
                ViewModelComponent viewModelComponent4 = (ViewModelComponent) generatedComponent4;
                AppComponentImpl appComponent4 = viewModelComponent4.app;
                activity4.sharedPrefs = (SessionStore) appComponent4.sharedPrefsStorageProvider.get();
                activity4.bindings = (ActivityCoordinatorFactory) viewModelComponent4.activityCoordinatorFactoryProvider.get();
                activity4.connectivityMonitor = (ChatPresenterFactory) viewModelComponent4.chatPresenterFactoryProvider.get();
                activity4.sessionRepository = (FeatureFactory) viewModelComponent4.featureFactoryProvider.get();
                activity4.appLockTimeOutDelegate = (SessionScope) appComponent4.workManagerProvider.get();
                activity4.featureManager = appComponent4.createFolderDataSource();
                activity4.mixpanelManager = (AnalyticsTracker) appComponent4.navigatorProvider.get();
                // viewModelFactory is typed ReceiverFactory and comes from the
                // ViewModelComponent's provider3, not from the app component.
                activity4.viewModelFactory = (ReceiverFactory) viewModelComponent4.provider3.get();
                activity4.mimeTypeGuesser = (MimeTypeResolver) appComponent4.mimeTypeResolverProvider.get();
                // Read from translationsRepositoryBinding, the binding used for every
                // TranslationsRepository field here; translationsRepositoryProvider is a separate
                // provider, used for classId 24 to supply a CrashProxy.
                TranslationsRepository translationsRepository = (TranslationsRepository) appComponent4.translationsRepositoryBinding.get();
                activity4.translationsRepository = translationsRepository;
                // markwon holds the MarkdownRenderer from markdownRendererProvider.
                activity4.markwon = (MarkdownRenderer) appComponent4.markdownRendererProvider.get();
                activity4.imageLoader = (ImageLoader) appComponent4.imageLoaderProvider.get();
                return;
            // ChannelAttachmentsActivity: base fields plus one extra field, set below.
            case 5:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent5 = (ViewModelComponent) generatedComponent();
                ChannelAttachmentsActivity activity5 = (ChannelAttachmentsActivity) this;
                ViewModelComponent viewModelComponent5 = (ViewModelComponent) generatedComponent5;
                AppComponentImpl appComponent5 = viewModelComponent5.app;
                activity5.sharedPrefs = (SessionStore) appComponent5.sharedPrefsStorageProvider.get();
                activity5.bindings = (ActivityCoordinatorFactory) viewModelComponent5.activityCoordinatorFactoryProvider.get();
                activity5.connectivityMonitor = (ChatPresenterFactory) viewModelComponent5.chatPresenterFactoryProvider.get();
                activity5.sessionRepository = (FeatureFactory) viewModelComponent5.featureFactoryProvider.get();
                activity5.appLockTimeOutDelegate = (SessionScope) appComponent5.workManagerProvider.get();
                activity5.featureManager = appComponent5.createFolderDataSource();
                activity5.mixpanelManager = (AnalyticsTracker) appComponent5.navigatorProvider.get();
                // ChannelAttachmentsActivity keeps the ImageLoader that its attachments adapter reads.
                activity5.imageLoader = (ImageLoader) appComponent5.imageLoaderProvider.get();
                return;
            // SubCommentActivity stores translations in a field named translationRepository,
            // singular, unlike the translationsRepository fields set for classIds 3, 7 and 24.
            case 6:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent6 = (ViewModelComponent) generatedComponent();
                SubCommentActivity activity6 = (SubCommentActivity) this;
                ViewModelComponent viewModelComponent6 = (ViewModelComponent) generatedComponent6;
                AppComponentImpl appComponent6 = viewModelComponent6.app;
                activity6.sharedPrefs = (SessionStore) appComponent6.sharedPrefsStorageProvider.get();
                activity6.bindings = (ActivityCoordinatorFactory) viewModelComponent6.activityCoordinatorFactoryProvider.get();
                activity6.connectivityMonitor = (ChatPresenterFactory) viewModelComponent6.chatPresenterFactoryProvider.get();
                activity6.sessionRepository = (FeatureFactory) viewModelComponent6.featureFactoryProvider.get();
                activity6.appLockTimeOutDelegate = (SessionScope) appComponent6.workManagerProvider.get();
                activity6.featureManager = appComponent6.createFolderDataSource();
                activity6.mixpanelManager = (AnalyticsTracker) appComponent6.navigatorProvider.get();
                activity6.translationRepository = (TranslationsRepository) appComponent6.translationsRepositoryBinding.get();
                return;
            // CommunitiesListActivity adds a translations repository and a data service.
            case 7:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent7 = (ViewModelComponent) generatedComponent();
                CommunitiesListActivity activity7 = (CommunitiesListActivity) this;
                ViewModelComponent viewModelComponent7 = (ViewModelComponent) generatedComponent7;
                AppComponentImpl appComponent7 = viewModelComponent7.app;
                activity7.sharedPrefs = (SessionStore) appComponent7.sharedPrefsStorageProvider.get();
                activity7.bindings = (ActivityCoordinatorFactory) viewModelComponent7.activityCoordinatorFactoryProvider.get();
                activity7.connectivityMonitor = (ChatPresenterFactory) viewModelComponent7.chatPresenterFactoryProvider.get();
                activity7.sessionRepository = (FeatureFactory) viewModelComponent7.featureFactoryProvider.get();
                activity7.appLockTimeOutDelegate = (SessionScope) appComponent7.workManagerProvider.get();
                activity7.featureManager = appComponent7.createFolderDataSource();
                activity7.mixpanelManager = (AnalyticsTracker) appComponent7.navigatorProvider.get();
                activity7.translationsRepository = (TranslationsRepository) appComponent7.translationsRepositoryBinding.get();
                // messaging.AnalyticsTracker is written out in full because the imported
                // AnalyticsTracker is app.core2.AnalyticsTracker; the two are different types, and
                // this one comes from dataStoreProvider.
                activity7.coyoFirebaseDataService = (messaging.AnalyticsTracker) appComponent7.dataStoreProvider.get();
                return;
            // CommunityDetailsActivity: base fields plus imageLoader.
            case 8:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent8 = (ViewModelComponent) generatedComponent();
                CommunityDetailsActivity activity8 = (CommunityDetailsActivity) this;
                ViewModelComponent viewModelComponent8 = (ViewModelComponent) generatedComponent8;
                AppComponentImpl appComponent8 = viewModelComponent8.app;
                activity8.sharedPrefs = (SessionStore) appComponent8.sharedPrefsStorageProvider.get();
                activity8.bindings = (ActivityCoordinatorFactory) viewModelComponent8.activityCoordinatorFactoryProvider.get();
                activity8.connectivityMonitor = (ChatPresenterFactory) viewModelComponent8.chatPresenterFactoryProvider.get();
                activity8.sessionRepository = (FeatureFactory) viewModelComponent8.featureFactoryProvider.get();
                activity8.appLockTimeOutDelegate = (SessionScope) appComponent8.workManagerProvider.get();
                activity8.featureManager = appComponent8.createFolderDataSource();
                activity8.mixpanelManager = (AnalyticsTracker) appComponent8.navigatorProvider.get();
                activity8.imageLoader = (ImageLoader) appComponent8.imageLoaderProvider.get();
                return;
            // ContactDetailsActivity adds a ChatSyncCoordinator, an image loader and a
            // TranslationLoader.
            case 9:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent9 = (ViewModelComponent) generatedComponent();
                ContactDetailsActivity activity9 = (ContactDetailsActivity) this;
                ViewModelComponent viewModelComponent9 = (ViewModelComponent) generatedComponent9;
                AppComponentImpl appComponent9 = viewModelComponent9.app;
                activity9.sharedPrefs = (SessionStore) appComponent9.sharedPrefsStorageProvider.get();
                activity9.bindings = (ActivityCoordinatorFactory) viewModelComponent9.activityCoordinatorFactoryProvider.get();
                activity9.connectivityMonitor = (ChatPresenterFactory) viewModelComponent9.chatPresenterFactoryProvider.get();
                activity9.sessionRepository = (FeatureFactory) viewModelComponent9.featureFactoryProvider.get();
                activity9.appLockTimeOutDelegate = (SessionScope) appComponent9.workManagerProvider.get();
                activity9.featureManager = appComponent9.createFolderDataSource();
                activity9.mixpanelManager = (AnalyticsTracker) appComponent9.navigatorProvider.get();
                // The ChatSyncCoordinator is read from analyticsProvider; the provider's name does
                // not match the type, so the cast decides what it must supply.
                activity9.chatSyncCoordinator = (ChatSyncCoordinator) appComponent9.analyticsProvider.get();
                activity9.imageLoader = (ImageLoader) appComponent9.imageLoaderProvider.get();
                // TranslationLoader is built with new here rather than taken from a provider, so
                // each injection creates its own from the API interface, the session store and the
                // Resources that appSettingsProvider yields.
                activity9.translationLoader = new TranslationLoader((CoyoApiInterface) appComponent9.apiInterfaceProvider.get(), (SessionStore) appComponent9.sharedPrefsStorageProvider.get(), (Resources) appComponent9.appSettingsProvider.get());
                Uniqizer uniqizer = (Uniqizer) appComponent9.fileTransferProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) appComponent9.errorHandlerProvider.get();
                return;
            // GroupNameActivity: its presenter field receives an ImageLoader and its
            // contactsAdapterFactory field a GroupNameValidator from contactListFilterProvider;
            // the field names do not describe these types.
            case 10:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent10 = (ViewModelComponent) generatedComponent();
                GroupNameActivity activity10 = (GroupNameActivity) this;
                ViewModelComponent viewModelComponent10 = (ViewModelComponent) generatedComponent10;
                AppComponentImpl appComponent10 = viewModelComponent10.app;
                activity10.sharedPrefs = (SessionStore) appComponent10.sharedPrefsStorageProvider.get();
                activity10.bindings = (ActivityCoordinatorFactory) viewModelComponent10.activityCoordinatorFactoryProvider.get();
                activity10.connectivityMonitor = (ChatPresenterFactory) viewModelComponent10.chatPresenterFactoryProvider.get();
                activity10.sessionRepository = (FeatureFactory) viewModelComponent10.featureFactoryProvider.get();
                activity10.appLockTimeOutDelegate = (SessionScope) appComponent10.workManagerProvider.get();
                activity10.featureManager = appComponent10.createFolderDataSource();
                activity10.mixpanelManager = (AnalyticsTracker) appComponent10.navigatorProvider.get();
                activity10.presenter = (ImageLoader) appComponent10.imageLoaderProvider.get();
                activity10.contactsAdapterFactory = (GroupNameValidator) appComponent10.contactListFilterProvider.get();
                return;
            // EventDetailsActivity: base fields plus imageLoader.
            case 11:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent11 = (ViewModelComponent) generatedComponent();
                EventDetailsActivity activity11 = (EventDetailsActivity) this;
                ViewModelComponent viewModelComponent11 = (ViewModelComponent) generatedComponent11;
                AppComponentImpl appComponent11 = viewModelComponent11.app;
                activity11.sharedPrefs = (SessionStore) appComponent11.sharedPrefsStorageProvider.get();
                activity11.bindings = (ActivityCoordinatorFactory) viewModelComponent11.activityCoordinatorFactoryProvider.get();
                activity11.connectivityMonitor = (ChatPresenterFactory) viewModelComponent11.chatPresenterFactoryProvider.get();
                activity11.sessionRepository = (FeatureFactory) viewModelComponent11.featureFactoryProvider.get();
                activity11.appLockTimeOutDelegate = (SessionScope) appComponent11.workManagerProvider.get();
                activity11.featureManager = appComponent11.createFolderDataSource();
                activity11.mixpanelManager = (AnalyticsTracker) appComponent11.navigatorProvider.get();
                BaseUrlResolver baseUrlResolver = (BaseUrlResolver) appComponent11.provider75.get();
                activity11.imageLoader = (ImageLoader) appComponent11.imageLoaderProvider.get();
                return;
            // EventListActivity receives the BaseUrlResolver from the app component's provider75
            // in eventNavigator and an ImageLoader in presenter.
            case 12:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent12 = (ViewModelComponent) generatedComponent();
                EventListActivity activity12 = (EventListActivity) this;
                ViewModelComponent viewModelComponent12 = (ViewModelComponent) generatedComponent12;
                AppComponentImpl appComponent12 = viewModelComponent12.app;
                activity12.sharedPrefs = (SessionStore) appComponent12.sharedPrefsStorageProvider.get();
                activity12.bindings = (ActivityCoordinatorFactory) viewModelComponent12.activityCoordinatorFactoryProvider.get();
                activity12.connectivityMonitor = (ChatPresenterFactory) viewModelComponent12.chatPresenterFactoryProvider.get();
                activity12.sessionRepository = (FeatureFactory) viewModelComponent12.featureFactoryProvider.get();
                activity12.appLockTimeOutDelegate = (SessionScope) appComponent12.workManagerProvider.get();
                activity12.featureManager = appComponent12.createFolderDataSource();
                activity12.mixpanelManager = (AnalyticsTracker) appComponent12.navigatorProvider.get();
                activity12.eventNavigator = (BaseUrlResolver) appComponent12.provider75.get();
                activity12.presenter = (ImageLoader) appComponent12.imageLoaderProvider.get();
                return;
            // FeedbackCultureCardsActivity: its viewModelFactory field holds a ModuleHolder from
            // the ViewModelComponent's provider10.
            case 13:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent13 = (ViewModelComponent) generatedComponent();
                FeedbackCultureCardsActivity activity13 = (FeedbackCultureCardsActivity) this;
                ViewModelComponent viewModelComponent13 = (ViewModelComponent) generatedComponent13;
                AppComponentImpl appComponent13 = viewModelComponent13.app;
                activity13.sharedPrefs = (SessionStore) appComponent13.sharedPrefsStorageProvider.get();
                activity13.bindings = (ActivityCoordinatorFactory) viewModelComponent13.activityCoordinatorFactoryProvider.get();
                activity13.connectivityMonitor = (ChatPresenterFactory) viewModelComponent13.chatPresenterFactoryProvider.get();
                activity13.sessionRepository = (FeatureFactory) viewModelComponent13.featureFactoryProvider.get();
                activity13.appLockTimeOutDelegate = (SessionScope) appComponent13.workManagerProvider.get();
                activity13.featureManager = appComponent13.createFolderDataSource();
                activity13.mixpanelManager = (AnalyticsTracker) appComponent13.navigatorProvider.get();
                activity13.viewModelFactory = (ModuleHolder) viewModelComponent13.provider10.get();
                return;
            // FileDetailsActivity adds imageLoader and a preferences field.
            case 14:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent14 = (ViewModelComponent) generatedComponent();
                FileDetailsActivity activity14 = (FileDetailsActivity) this;
                ViewModelComponent viewModelComponent14 = (ViewModelComponent) generatedComponent14;
                AppComponentImpl appComponent14 = viewModelComponent14.app;
                activity14.sharedPrefs = (SessionStore) appComponent14.sharedPrefsStorageProvider.get();
                activity14.bindings = (ActivityCoordinatorFactory) viewModelComponent14.activityCoordinatorFactoryProvider.get();
                activity14.connectivityMonitor = (ChatPresenterFactory) viewModelComponent14.chatPresenterFactoryProvider.get();
                activity14.sessionRepository = (FeatureFactory) viewModelComponent14.featureFactoryProvider.get();
                activity14.appLockTimeOutDelegate = (SessionScope) appComponent14.workManagerProvider.get();
                activity14.featureManager = appComponent14.createFolderDataSource();
                activity14.mixpanelManager = (AnalyticsTracker) appComponent14.navigatorProvider.get();
                activity14.imageLoader = (ImageLoader) appComponent14.imageLoaderProvider.get();
                MarkdownRenderer markdownRenderer = (MarkdownRenderer) appComponent14.markdownRendererProvider.get();
                // A second get() on sharedPrefsStorageProvider; whether preferences and
                // sharedPrefs end up as one object depends on that provider's scoping.
                activity14.preferences = (SessionStore) appComponent14.sharedPrefsStorageProvider.get();
                return;
            // GlobalSearchActivity: base fields only, assigned through a BaseActivity-typed
            // variable.
            case 15:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent15 = (ViewModelComponent) generatedComponent();
                BaseActivity activity15 = (GlobalSearchActivity) this;
                ViewModelComponent viewModelComponent15 = (ViewModelComponent) generatedComponent15;
                AppComponentImpl appComponent15 = viewModelComponent15.app;
                activity15.sharedPrefs = (SessionStore) appComponent15.sharedPrefsStorageProvider.get();
                activity15.bindings = (ActivityCoordinatorFactory) viewModelComponent15.activityCoordinatorFactoryProvider.get();
                activity15.connectivityMonitor = (ChatPresenterFactory) viewModelComponent15.chatPresenterFactoryProvider.get();
                activity15.sessionRepository = (FeatureFactory) viewModelComponent15.featureFactoryProvider.get();
                activity15.appLockTimeOutDelegate = (SessionScope) appComponent15.workManagerProvider.get();
                activity15.featureManager = appComponent15.createFolderDataSource();
                activity15.mixpanelManager = (AnalyticsTracker) appComponent15.navigatorProvider.get();
                return;
            // HomeActivity adds an image loader, a NotificationCanceller and a ContentFormatter,
            // each from its own app-level provider.
            case 16:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent16 = (ViewModelComponent) generatedComponent();
                HomeActivity activity16 = (HomeActivity) this;
                ViewModelComponent viewModelComponent16 = (ViewModelComponent) generatedComponent16;
                AppComponentImpl appComponent16 = viewModelComponent16.app;
                activity16.sharedPrefs = (SessionStore) appComponent16.sharedPrefsStorageProvider.get();
                activity16.bindings = (ActivityCoordinatorFactory) viewModelComponent16.activityCoordinatorFactoryProvider.get();
                activity16.connectivityMonitor = (ChatPresenterFactory) viewModelComponent16.chatPresenterFactoryProvider.get();
                activity16.sessionRepository = (FeatureFactory) viewModelComponent16.featureFactoryProvider.get();
                activity16.appLockTimeOutDelegate = (SessionScope) appComponent16.workManagerProvider.get();
                activity16.featureManager = appComponent16.createFolderDataSource();
                activity16.mixpanelManager = (AnalyticsTracker) appComponent16.navigatorProvider.get();
                activity16.imageLoader = (ImageLoader) appComponent16.imageLoaderProvider.get();
                activity16.notificationCanceller = (NotificationCanceller) appComponent16.notificationCancellerProvider.get();
                activity16.contentFormatter = (ContentFormatter) appComponent16.contentFormatterProvider.get();
                return;
            // HomepageActivity: base fields only.
            case 17:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent17 = (ViewModelComponent) generatedComponent();
                BaseActivity activity17 = (HomepageActivity) this;
                ViewModelComponent viewModelComponent17 = (ViewModelComponent) generatedComponent17;
                AppComponentImpl appComponent17 = viewModelComponent17.app;
                activity17.sharedPrefs = (SessionStore) appComponent17.sharedPrefsStorageProvider.get();
                activity17.bindings = (ActivityCoordinatorFactory) viewModelComponent17.activityCoordinatorFactoryProvider.get();
                activity17.connectivityMonitor = (ChatPresenterFactory) viewModelComponent17.chatPresenterFactoryProvider.get();
                activity17.sessionRepository = (FeatureFactory) viewModelComponent17.featureFactoryProvider.get();
                activity17.appLockTimeOutDelegate = (SessionScope) appComponent17.workManagerProvider.get();
                activity17.featureManager = appComponent17.createFolderDataSource();
                activity17.mixpanelManager = (AnalyticsTracker) appComponent17.navigatorProvider.get();
                return;
            // AboutActivity: base fields only.
            case 18:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent18 = (ViewModelComponent) generatedComponent();
                BaseActivity activity18 = (AboutActivity) this;
                ViewModelComponent viewModelComponent18 = (ViewModelComponent) generatedComponent18;
                AppComponentImpl appComponent18 = viewModelComponent18.app;
                activity18.sharedPrefs = (SessionStore) appComponent18.sharedPrefsStorageProvider.get();
                activity18.bindings = (ActivityCoordinatorFactory) viewModelComponent18.activityCoordinatorFactoryProvider.get();
                activity18.connectivityMonitor = (ChatPresenterFactory) viewModelComponent18.chatPresenterFactoryProvider.get();
                activity18.sessionRepository = (FeatureFactory) viewModelComponent18.featureFactoryProvider.get();
                activity18.appLockTimeOutDelegate = (SessionScope) appComponent18.workManagerProvider.get();
                activity18.featureManager = appComponent18.createFolderDataSource();
                activity18.mixpanelManager = (AnalyticsTracker) appComponent18.navigatorProvider.get();
                return;
            // BlogArticlesActivity: base fields only.
            case 19:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                // The component is cast first to NewsMarker and then to ViewModelComponent, so it
                // must be both; either cast failing throws before any field is set, while injected
                // is already true.
                NewsMarker newsMarker = (NewsMarker) generatedComponent();
                BaseActivity activity19 = (BlogArticlesActivity) this;
                ViewModelComponent viewModelComponent19 = (ViewModelComponent) newsMarker;
                AppComponentImpl appComponent19 = viewModelComponent19.app;
                activity19.sharedPrefs = (SessionStore) appComponent19.sharedPrefsStorageProvider.get();
                activity19.bindings = (ActivityCoordinatorFactory) viewModelComponent19.activityCoordinatorFactoryProvider.get();
                activity19.connectivityMonitor = (ChatPresenterFactory) viewModelComponent19.chatPresenterFactoryProvider.get();
                activity19.sessionRepository = (FeatureFactory) viewModelComponent19.featureFactoryProvider.get();
                activity19.appLockTimeOutDelegate = (SessionScope) appComponent19.workManagerProvider.get();
                activity19.featureManager = appComponent19.createFolderDataSource();
                activity19.mixpanelManager = (AnalyticsTracker) appComponent19.navigatorProvider.get();
                return;
            // NotificationsActivity: base fields only.
            case 20:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent19 = (ViewModelComponent) generatedComponent();
                BaseActivity activity20 = (NotificationsActivity) this;
                ViewModelComponent viewModelComponent20 = (ViewModelComponent) generatedComponent19;
                AppComponentImpl appComponent20 = viewModelComponent20.app;
                activity20.sharedPrefs = (SessionStore) appComponent20.sharedPrefsStorageProvider.get();
                activity20.bindings = (ActivityCoordinatorFactory) viewModelComponent20.activityCoordinatorFactoryProvider.get();
                activity20.connectivityMonitor = (ChatPresenterFactory) viewModelComponent20.chatPresenterFactoryProvider.get();
                activity20.sessionRepository = (FeatureFactory) viewModelComponent20.featureFactoryProvider.get();
                activity20.appLockTimeOutDelegate = (SessionScope) appComponent20.workManagerProvider.get();
                activity20.featureManager = appComponent20.createFolderDataSource();
                activity20.mixpanelManager = (AnalyticsTracker) appComponent20.navigatorProvider.get();
                return;
            // CreateTimelineItemActivity adds an image loader, an attachment manager, a second
            // session store reference and an upload handler.
            case 21:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent20 = (ViewModelComponent) generatedComponent();
                CreateTimelineItemActivity activity21 = (CreateTimelineItemActivity) this;
                ViewModelComponent viewModelComponent21 = (ViewModelComponent) generatedComponent20;
                AppComponentImpl appComponent21 = viewModelComponent21.app;
                activity21.sharedPrefs = (SessionStore) appComponent21.sharedPrefsStorageProvider.get();
                activity21.bindings = (ActivityCoordinatorFactory) viewModelComponent21.activityCoordinatorFactoryProvider.get();
                activity21.connectivityMonitor = (ChatPresenterFactory) viewModelComponent21.chatPresenterFactoryProvider.get();
                activity21.sessionRepository = (FeatureFactory) viewModelComponent21.featureFactoryProvider.get();
                activity21.appLockTimeOutDelegate = (SessionScope) appComponent21.workManagerProvider.get();
                activity21.featureManager = appComponent21.createFolderDataSource();
                activity21.mixpanelManager = (AnalyticsTracker) appComponent21.navigatorProvider.get();
                activity21.imageLoader = (ImageLoader) appComponent21.imageLoaderProvider.get();
                // attachmentManager and uploadHandler come from the ViewModelComponent's provider8
                // and provider11, typed ScreenFactory and ControllerFactory.
                activity21.attachmentManager = (ScreenFactory) viewModelComponent21.provider8.get();
                // sharedPreferences, like sharedPrefs, comes from sharedPrefsStorageProvider
                // through a separate get().
                activity21.sharedPreferences = (SessionStore) appComponent21.sharedPrefsStorageProvider.get();
                String string = (String) appComponent21.cacheDirProvider.get();
                activity21.uploadHandler = (ControllerFactory) viewModelComponent21.provider11.get();
                return;
            // TimelineDetailsActivity: the seven base fields are the only fields this case
            // assigns.
            case 22:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent21 = (ViewModelComponent) generatedComponent();
                BaseActivity activity22 = (TimelineDetailsActivity) this;
                ViewModelComponent viewModelComponent22 = (ViewModelComponent) generatedComponent21;
                AppComponentImpl appComponent22 = viewModelComponent22.app;
                activity22.sharedPrefs = (SessionStore) appComponent22.sharedPrefsStorageProvider.get();
                activity22.bindings = (ActivityCoordinatorFactory) viewModelComponent22.activityCoordinatorFactoryProvider.get();
                activity22.connectivityMonitor = (ChatPresenterFactory) viewModelComponent22.chatPresenterFactoryProvider.get();
                activity22.sessionRepository = (FeatureFactory) viewModelComponent22.featureFactoryProvider.get();
                activity22.appLockTimeOutDelegate = (SessionScope) appComponent22.workManagerProvider.get();
                activity22.featureManager = appComponent22.createFolderDataSource();
                activity22.mixpanelManager = (AnalyticsTracker) appComponent22.navigatorProvider.get();
                ImageLoader imageLoader = (ImageLoader) appComponent22.imageLoaderProvider.get();
                MarkdownRenderer markdownRenderer2 = (MarkdownRenderer) appComponent22.markdownRendererProvider.get();
                return;
            // ReportItemActivity: base fields only.
            case 23:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent22 = (ViewModelComponent) generatedComponent();
                BaseActivity activity23 = (ReportItemActivity) this;
                ViewModelComponent viewModelComponent23 = (ViewModelComponent) generatedComponent22;
                AppComponentImpl appComponent23 = viewModelComponent23.app;
                activity23.sharedPrefs = (SessionStore) appComponent23.sharedPrefsStorageProvider.get();
                activity23.bindings = (ActivityCoordinatorFactory) viewModelComponent23.activityCoordinatorFactoryProvider.get();
                activity23.connectivityMonitor = (ChatPresenterFactory) viewModelComponent23.chatPresenterFactoryProvider.get();
                activity23.sessionRepository = (FeatureFactory) viewModelComponent23.featureFactoryProvider.get();
                activity23.appLockTimeOutDelegate = (SessionScope) appComponent23.workManagerProvider.get();
                activity23.featureManager = appComponent23.createFolderDataSource();
                activity23.mixpanelManager = (AnalyticsTracker) appComponent23.navigatorProvider.get();
                return;
            // MainActivity adds a router factory, a session store reference, a payload parser,
            // translations and a CrashProxy.
            case 24:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent23 = (ViewModelComponent) generatedComponent();
                MainActivity activity24 = (MainActivity) this;
                ViewModelComponent viewModelComponent24 = (ViewModelComponent) generatedComponent23;
                AppComponentImpl appComponent24 = viewModelComponent24.app;
                activity24.sharedPrefs = (SessionStore) appComponent24.sharedPrefsStorageProvider.get();
                activity24.bindings = (ActivityCoordinatorFactory) viewModelComponent24.activityCoordinatorFactoryProvider.get();
                activity24.connectivityMonitor = (ChatPresenterFactory) viewModelComponent24.chatPresenterFactoryProvider.get();
                activity24.sessionRepository = (FeatureFactory) viewModelComponent24.featureFactoryProvider.get();
                activity24.appLockTimeOutDelegate = (SessionScope) appComponent24.workManagerProvider.get();
                activity24.featureManager = appComponent24.createFolderDataSource();
                activity24.mixpanelManager = (AnalyticsTracker) appComponent24.navigatorProvider.get();
                // appNavigator holds a MainRouterFactory from the ViewModelComponent's
                // mainRouterFactoryProvider.
                activity24.appNavigator = (MainRouterFactory) viewModelComponent24.mainRouterFactoryProvider.get();
                activity24.sharedPrefsStorage = (SessionStore) appComponent24.sharedPrefsStorageProvider.get();
                // The parser is built here around a raw JsonAdapter reached through
                // viewModelComponent24.app, the same object as appComponent24; with the raw type,
                // the adapter's element type is not checked at compile time.
                activity24.settingsRepository = new FirebasePayloadParser((JsonAdapter) viewModelComponent24.app.firebasePayloadAdapterProvider.get());
                activity24.translationsRepository = (TranslationsRepository) appComponent24.translationsRepositoryBinding.get();
                // featureFlags receives a CrashProxy from translationsRepositoryProvider, a
                // different provider from translationsRepositoryBinding on the line above; the
                // names do not match the types, so go by the casts.
                activity24.featureFlags = (CrashProxy) appComponent24.translationsRepositoryProvider.get();
                return;
            // OnBoardingActivity: base fields plus sharedPrefsStorage, a further get() on the
            // session store provider.
            case 25:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent24 = (ViewModelComponent) generatedComponent();
                OnBoardingActivity activity25 = (OnBoardingActivity) this;
                ViewModelComponent viewModelComponent25 = (ViewModelComponent) generatedComponent24;
                AppComponentImpl appComponent25 = viewModelComponent25.app;
                activity25.sharedPrefs = (SessionStore) appComponent25.sharedPrefsStorageProvider.get();
                activity25.bindings = (ActivityCoordinatorFactory) viewModelComponent25.activityCoordinatorFactoryProvider.get();
                activity25.connectivityMonitor = (ChatPresenterFactory) viewModelComponent25.chatPresenterFactoryProvider.get();
                activity25.sessionRepository = (FeatureFactory) viewModelComponent25.featureFactoryProvider.get();
                activity25.appLockTimeOutDelegate = (SessionScope) appComponent25.workManagerProvider.get();
                activity25.featureManager = appComponent25.createFolderDataSource();
                activity25.mixpanelManager = (AnalyticsTracker) appComponent25.navigatorProvider.get();
                activity25.sharedPrefsStorage = (SessionStore) appComponent25.sharedPrefsStorageProvider.get();
                return;
            // ReceiveSsoCallbackActivity: base fields only.
            case 26:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent25 = (ViewModelComponent) generatedComponent();
                BaseActivity activity26 = (ReceiveSsoCallbackActivity) this;
                ViewModelComponent viewModelComponent26 = (ViewModelComponent) generatedComponent25;
                AppComponentImpl appComponent26 = viewModelComponent26.app;
                activity26.sharedPrefs = (SessionStore) appComponent26.sharedPrefsStorageProvider.get();
                activity26.bindings = (ActivityCoordinatorFactory) viewModelComponent26.activityCoordinatorFactoryProvider.get();
                activity26.connectivityMonitor = (ChatPresenterFactory) viewModelComponent26.chatPresenterFactoryProvider.get();
                activity26.sessionRepository = (FeatureFactory) viewModelComponent26.featureFactoryProvider.get();
                activity26.appLockTimeOutDelegate = (SessionScope) appComponent26.workManagerProvider.get();
                activity26.featureManager = appComponent26.createFolderDataSource();
                activity26.mixpanelManager = (AnalyticsTracker) appComponent26.navigatorProvider.get();
                return;
            // WebLoginActivity adds a session store reference, an AuthWebViewClient built here and
            // a JS bridge.
            case 27:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent26 = (ViewModelComponent) generatedComponent();
                WebLoginActivity activity27 = (WebLoginActivity) this;
                ViewModelComponent viewModelComponent27 = (ViewModelComponent) generatedComponent26;
                AppComponentImpl appComponent27 = viewModelComponent27.app;
                activity27.sharedPrefs = (SessionStore) appComponent27.sharedPrefsStorageProvider.get();
                activity27.bindings = (ActivityCoordinatorFactory) viewModelComponent27.activityCoordinatorFactoryProvider.get();
                activity27.connectivityMonitor = (ChatPresenterFactory) viewModelComponent27.chatPresenterFactoryProvider.get();
                activity27.sessionRepository = (FeatureFactory) viewModelComponent27.featureFactoryProvider.get();
                activity27.appLockTimeOutDelegate = (SessionScope) appComponent27.workManagerProvider.get();
                activity27.featureManager = appComponent27.createFolderDataSource();
                activity27.mixpanelManager = (AnalyticsTracker) appComponent27.navigatorProvider.get();
                activity27.sharedPrefsStorage = (SessionStore) appComponent27.sharedPrefsStorageProvider.get();
                // AuthWebViewClient is created with new on each injection from the session store,
                // the app database, the AttachmentUploadRepository from fileUploaderProvider and
                // the MessageSyncMarkerDao from syncMarkerDaoProvider; the session store is
                // fetched again rather than taken from sharedPrefsStorage.
                activity27.authWebViewClient = new AuthWebViewClient((SessionStore) appComponent27.sharedPrefsStorageProvider.get(), (CoyoDatabase) appComponent27.coyoDatabaseProvider.get(), (AttachmentUploadRepository) appComponent27.fileUploaderProvider.get(), (MessageSyncMarkerDao) appComponent27.syncMarkerDaoProvider.get());
                // The bridge comes from the app component's provider120.
                activity27.jsBridge = (WebLoginJsBridge) appComponent27.provider120.get();
                return;
            // PageSubscriptionActivity adds the messaging.AnalyticsTracker from dataStoreProvider,
            // as classId 7 does, and a translations repository in its translationRepo field.
            case 28:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent27 = (ViewModelComponent) generatedComponent();
                PageSubscriptionActivity activity28 = (PageSubscriptionActivity) this;
                ViewModelComponent viewModelComponent28 = (ViewModelComponent) generatedComponent27;
                AppComponentImpl appComponent28 = viewModelComponent28.app;
                activity28.sharedPrefs = (SessionStore) appComponent28.sharedPrefsStorageProvider.get();
                activity28.bindings = (ActivityCoordinatorFactory) viewModelComponent28.activityCoordinatorFactoryProvider.get();
                activity28.connectivityMonitor = (ChatPresenterFactory) viewModelComponent28.chatPresenterFactoryProvider.get();
                activity28.sessionRepository = (FeatureFactory) viewModelComponent28.featureFactoryProvider.get();
                activity28.appLockTimeOutDelegate = (SessionScope) appComponent28.workManagerProvider.get();
                activity28.featureManager = appComponent28.createFolderDataSource();
                activity28.mixpanelManager = (AnalyticsTracker) appComponent28.navigatorProvider.get();
                activity28.coyoFirebaseDataService = (messaging.AnalyticsTracker) appComponent28.dataStoreProvider.get();
                activity28.translationRepo = (TranslationsRepository) appComponent28.translationsRepositoryBinding.get();
                return;
            // ReportUserActivity: base fields only, with the component cast straight to
            // ViewModelComponent. classId 30 has no case in the other switches, so there it takes
            // their default branches.
            case 30:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent viewModelComponent30 = (ViewModelComponent) generatedComponent();
                BaseActivity activity30 = (ReportUserActivity) this;
                AppComponentImpl appComponent30 = viewModelComponent30.app;
                activity30.sharedPrefs = (SessionStore) appComponent30.sharedPrefsStorageProvider.get();
                activity30.bindings = (ActivityCoordinatorFactory) viewModelComponent30.activityCoordinatorFactoryProvider.get();
                activity30.connectivityMonitor = (ChatPresenterFactory) viewModelComponent30.chatPresenterFactoryProvider.get();
                activity30.sessionRepository = (FeatureFactory) viewModelComponent30.featureFactoryProvider.get();
                activity30.appLockTimeOutDelegate = (SessionScope) appComponent30.workManagerProvider.get();
                activity30.featureManager = appComponent30.createFolderDataSource();
                activity30.mixpanelManager = (AnalyticsTracker) appComponent30.navigatorProvider.get();
                return;
            // Runs for every classId without a case above, such as 29, and casts this to
            // PageSubscriptionDetailActivity, so only that subclass can arrive here without a
            // ClassCastException; it adds imageLoader to the base fields.
            default:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ViewModelComponent generatedComponent28 = (ViewModelComponent) generatedComponent();
                PageSubscriptionDetailActivity activity29 = (PageSubscriptionDetailActivity) this;
                ViewModelComponent viewModelComponent29 = (ViewModelComponent) generatedComponent28;
                AppComponentImpl appComponent29 = viewModelComponent29.app;
                activity29.sharedPrefs = (SessionStore) appComponent29.sharedPrefsStorageProvider.get();
                activity29.bindings = (ActivityCoordinatorFactory) viewModelComponent29.activityCoordinatorFactoryProvider.get();
                activity29.connectivityMonitor = (ChatPresenterFactory) viewModelComponent29.chatPresenterFactoryProvider.get();
                activity29.sessionRepository = (FeatureFactory) viewModelComponent29.featureFactoryProvider.get();
                activity29.appLockTimeOutDelegate = (SessionScope) appComponent29.workManagerProvider.get();
                activity29.featureManager = appComponent29.createFolderDataSource();
                activity29.mixpanelManager = (AnalyticsTracker) appComponent29.navigatorProvider.get();
                activity29.imageLoader = (ImageLoader) appComponent29.imageLoaderProvider.get();
                return;
        }
    }

    /**
     * Picks the setup hook for the ids the constructor sends here: ids 0, 1, 6 to 13 and 15 to 20
     * post a fixed index through Helpers.postWithIndex, and the rest add an ActivityCallback as a
     * context-available listener. Example: classId 10 posts 18, classId 11 posts 20, and classId
     * 25 adds ActivityCallback 5.
     */
    public void registerInjectionListener() {
        switch (classId) {
            case 0:
                // classId 0 reaches this method through the constructor's default branch and posts
                // index 1.
                Helpers.postWithIndex(this, 1);
                return;
            case 1:
                Helpers.postWithIndex(this, 2);
                return;
            case 6:
                Helpers.postWithIndex(this, 12);
                return;
            case 7:
                Helpers.postWithIndex(this, 13);
                return;
            case 8:
                Helpers.postWithIndex(this, 14);
                return;
            case 9:
                Helpers.postWithIndex(this, 15);
                return;
            case 10:
                // The indices are not consecutive: 10 posts 18, 11 posts 20, and 12 and 13 then
                // post 21 and 22.
                Helpers.postWithIndex(this, 18);
                return;
            case 11:
                Helpers.postWithIndex(this, 20);
                return;
            case 12:
                Helpers.postWithIndex(this, 21);
                return;
            case 13:
                Helpers.postWithIndex(this, 22);
                return;
            case 15:
                // Ids 15 to 20 post 24 to 29, one index per id in order.
                Helpers.postWithIndex(this, 24);
                return;
            case 16:
                Helpers.postWithIndex(this, 25);
                return;
            case 17:
                Helpers.postWithIndex(this, 26);
                return;
            case 18:
                Helpers.postWithIndex(this, 27);
                return;
            case 19:
                Helpers.postWithIndex(this, 28);
                return;
            case 20:
                Helpers.postWithIndex(this, 29);
                return;
            case 23:
                // Ids 23 to 28 add ActivityCallback 3 to 8, one index per id in order; like the
                // constructor's ids 21 and 22, the listener runs once the activity's context
                // becomes available.
                addOnContextAvailableListener(new ActivityCallback(this, 3));
                return;
            case 24:
                addOnContextAvailableListener(new ActivityCallback(this, 4));
                return;
            case 25:
                addOnContextAvailableListener(new ActivityCallback(this, 5));
                return;
            case 26:
                addOnContextAvailableListener(new ActivityCallback(this, 6));
                return;
            case 27:
                addOnContextAvailableListener(new ActivityCallback(this, 7));
                return;
            case 28:
                addOnContextAvailableListener(new ActivityCallback(this, 8));
                return;
            // Every other id, including 29 and 30 from the constructor's default branch, adds
            // ActivityCallback 9.
            default:
                addOnContextAvailableListener(new ActivityCallback(this, 9));
        }
    }

    /**
     * Overrides the activity's default view model factory so view models are built through Hilt:
     * DefaultViewModelFactories.getActivityFactory takes this activity and the factory that super
     * returns, and falls back to that super factory for view models Hilt does not provide.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch returns the same call, so classId has no effect here.
        switch (classId) {
            case 0:
                // super is asked again on each request, so the fallback is whatever the inherited
                // default factory yields at that moment; getActivityFactory reaches this
                // activity's component through generatedComponent, which creates the manager if it
                // does not exist yet.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
