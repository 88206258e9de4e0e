/*
 * Supplies objects on request through the javax.inject.Provider contract, choosing what to build
 * from two integers fixed when the instance is made. When group is 0, get() returns one of sixteen
 * factory or holder objects, each given a reference to this provider; for any other group it
 * assembles one of fifty-four view models. Each view-model branch collects its constructor
 * arguments from provider fields, create methods and static helpers of the AppComponentImpl
 * component. For most indices it also draws on a ProviderRegistry obtained by casting
 * activityHolder, then calls the view model's constructor directly. The four fields are final, so
 * one instance always answers with the same kind of object, while every get() call runs a new
 * constructor.
 */
package app.di2;

import app.attachment.dao.MessageStore;
import app.attachment.dao.ChannelDaoWrapper;
import app.attachment.dao.UploadRepository;
import app.core2.ColorParser;
import app.core2.Uniqizer;
import app.core2.UriSizeResolver;
import app.logout.LogoutManager;
import app.persistence.cursor.ArticleDao;
import app.persistence.cursor.UnreadMessageCountDao;
import app.persistence.cursor.CommunityDao;
import app.persistence.cursor.ContactDao;
import app.persistence.cursor.EntityWriter2;
import app.persistence.cursor.FileDetailsDao;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.PageDao;
import app.repository.ApiClient;
import app.repository.AppRepository;
import app.repository.FeaturedPostsLoader;
import app.repository.HomepageRepository;
import app.repository.ImageUploader;
import app.repository.LinkPreviewLoader;
import app.repository.NewsRepository;
import app.repository.OnboardRepository;
import app.repository.SavedBookmarkRepository;
import app.session.SessionScope;
import app.sync.AttachmentUploadRepository;
import app.sync.ChatSyncCoordinator;
import app.sync.MimeTypeResolver;
import app.sync.SyncCoordinator;
import app.sync.SyncScope;
import app.sync2.ApiRepository;
import app.sync2.DocumentsAppRepository;
import app.sync2.JitTranslationRepository;
import app.sync2.LiveDataHolder;
import app.sync2.TranslationRepository;
import app.translation.TranslationLoader;
import imageloader.ImageLoader;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;




import channel.GroupImageUploader;

import com.quaranix.messenger.android.feature.apps.AllAppsViewModel;
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel;
import com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;
import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel;
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel;
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel;
import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel;
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel;
import com.quaranix.messenger.android.feature.home.news.NewsViewModel;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel;
import com.quaranix.messenger.android.feature.likes.LikesViewModel;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel;
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailViewModel;
import com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel;
import com.quaranix.messenger.android.feature.search.SearchViewModel;
import com.quaranix.messenger.android.feature.settings.LanguageViewModel;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.squareup.moshi.JsonAdapter;



import data.GroupChannelCreator;

import app.sync2.AttachmentRepository;
import app.sync2.CommunityRepository;
import app.sync2.SharedPrefsDataSource;
import app.sync2.LikeRepository;
import app.sync2.NotificationRepository;
import app.sync2.RepositoryBundle;
import app.sync2.TranslationsRepository;
import app.sync2.WidgetRepository;

import app.error.ErrorHandler;

import app.event.detail.EventRepository;

import app.base.FeatureManager;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.attachment.dao.ContactRepository;
import app.sync.MessageRepository;





import app.cache.widgets.CoyoApiRepository;

import app.json.SessionStore;


import app.sync.SubscriptionRepository;


import time.TimeRenderer;

import app.repository.ChannelRepository;
import app.repository.CommentRepository;
import app.repository.PageRepository;
import app.repository.TimelineRepository;

import app.core2.DispatcherProvider;
import util.UriHelper;
import app.sync.UploadManager;


/**
 * Switching provider: group 0 builds the factories by index, any other group builds the view models by index.
 */
public final class ViewModelFactory implements javax.inject.Provider {

    /**
     * Typed as Object and never checked at construction. Branches that need activity-scoped
     * dependencies cast it to ProviderRegistry, so for those indices any other type makes get()
     * throw ClassCastException, and a null holder fails with NullPointerException where a registry
     * field is read. Indices that never read it work with any value, null included: 0, 1, 8, 16,
     * 18, 24, 27, 32 to 34, 40, 41, 43, 44 and 46 to 48.
     */
    public final Object activityHolder;
    /**
     * Only zero versus non-zero matters: 0 picks the factory table and every other value, negative
     * ones included, picks the view-model table. With index 3, group 0 yields a ReceiverFactory,
     * while group 1 and group 7 both yield a BiometricBlockedViewModel.
     */
    public final int group;
    /**
     * Position inside the table chosen by group. Valid values are 0 to 15 for group 0 and 0 to 53
     * otherwise; anything else reaches an AssertionError whose message is the index. Because the
     * mapping is purely positional, renumbering a case changes what every provider built with that
     * index returns.
     */
    public final int index;
    /**
     * Source of nearly every dependency. The view-model branches read its provider fields and call
     * get(), call its instance methods such as createFolderDataSource, or pass it to static
     * AppComponentImpl helpers. The factory branches do not read it here; they receive this
     * provider instead.
     */
    public final AppComponentImpl singletonComponent;

    /**
     * Parameters arrive as index then group, the reverse of the order in which get() tests them.
     * Both are int, so swapping them at a call site still compiles and picks another object:
     * (component, holder, 3, 0) gives a ReceiverFactory, while (component, holder, 0, 3) gives an
     * AboutViewModel. No value is validated here; a bad one surfaces only when get() runs.
     */
    public ViewModelFactory(AppComponentImpl singletonComponent, Object activityHolder, int index, int group) {
        this.group = group;
        this.singletonComponent = singletonComponent;
        this.activityHolder = activityHolder;
        this.index = index;
    }

    /**
     * Dispatches first on group and then on index, and runs a new expression on every call.
     * Nothing is cached in this class, so two calls on one instance return two distinct objects.
     * The declared return type is Object, so each caller must cast the result to the type that
     * belongs to its group and index.
     */
    @Override
    public final Object get() {
        switch (group) {
            case 0:
                // Each entry passes this provider to the new object, which thereby reaches the
                // same component, activity holder, index and group as this instance. None of these
                // entries fetches a dependency itself.
                switch (index) {
                    case 0:
                        return new ActivityCoordinatorFactory(this);
                    case 1:
                        return new ChatPresenterFactory(this);
                    case 2:
                        return new FeatureFactory(this);
                    case 3:
                        return new ReceiverFactory(this);
                    case 4:
                        return new ServiceFactory(this);
                    case 5:
                        return new WorkerFactory(this);
                    case 6:
                        return new RepositoryFactory(this);
                    case 7:
                        return new ControllerFactory2(this);
                    case 8:
                        return new ScreenFactory(this);
                    case 9:
                        return new ChannelMembersAdapterFactory(this);
                    case 10:
                        return new ModuleHolder(this);
                    case 11:
                        return new ControllerFactory(this);
                    case 12:
                        return new MainRouterFactory(this);
                    case 13:
                        return new ServiceHolder(this);
                    case 14:
                        return new AttachmentsHelper(this);
                    // Index 15 is the highest accepted for group 0. Index 16 and above fall to the
                    // default below, so an entry added to this table needs a new case here.
                    case 15:
                        return new PasswordRules(this);
                    // Index outside 0..15 is a wiring error, not a runtime condition, so it fails
                    // hard with the bad index in the message.
                    default:
                        throw new AssertionError(index);
                }
            // Reached for every group other than 0. Each inner case assigns the single local
            // viewModel and breaks, so exactly one constructor runs per call and the shared return
            // at the end hands the result back.
            default:
                // Declared without a value. It compiles only because every case either assigns it
                // or, in the default, throws; under the definite-assignment rules, a new case that
                // forgets the assignment is rejected at build time. Its static type also means
                // every class constructed below must extend androidx ViewModel.
                ViewModel viewModel;
                // Local copies of two final fields. They cannot change during the call, so reading
                // the locals or the fields gives the same values.
                Object activityHolder = this.activityHolder;
                AppComponentImpl component = this.singletonComponent;
                // Indices 0 to 53 each map to one view-model class. Many arguments share a type
                // across cases, such as CoroutineContext, Scheduler or LikeRepository. The
                // provider or helper named in each case, not the declared type, therefore decides
                // which instance a view model receives.
                switch (index) {
                    // Needs nothing activity-scoped: every argument comes from the component, so
                    // this index works whatever activityHolder holds. Two analytics types are
                    // fetched, messaging.AnalyticsTracker from dataStoreProvider and
                    // app.core2.AnalyticsTracker from navigatorProvider. Fully qualified names
                    // keep them apart, because three packages used here declare a type with that
                    // simple name.
                    case 0: {
                        // An instance method on the component rather than a provider field. Every
                        // case that needs a FeatureManager calls this method except 49, 50 and 53,
                        // which call the static AppComponentImpl.createFolderService instead.
                        FeatureManager featureManager = component.createFolderDataSource();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) component.dataStoreProvider.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new AboutViewModel(featureManager, sessionStore, analyticsTracker, usageTracker, translationsRepository);
                        break;
                    }
                    // AcceptTermsViewModel takes the RxJava 3 Scheduler type, so the value from
                    // feedRepositoryProvider goes through Rx3Schedulers.of first. Case 14 casts
                    // the value of the same provider straight to io.reactivex.Scheduler. Nothing
                    // in this case reads activityHolder.
                    case 1: {
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        io.reactivex.rxjava3.core.Scheduler apiScheduler = Rx3Schedulers.of(component.feedRepositoryProvider.get());
                        // Built with new on each call instead of coming from the component, so
                        // every AcceptTermsViewModel gets its own WebViewUtils.
                        webview.WebViewUtils termsStore = new webview.WebViewUtils();
                        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        DispatcherProvider dispatcherProvider = (DispatcherProvider) component.provider135.get();
                        Resources resources = (Resources) component.appSettingsProvider.get();
                        viewModel = new AcceptTermsViewModel(sessionStore, apiScheduler, termsStore, coyoApiInterface, errorHandler, dispatcherProvider, resources);
                        break;
                    }
                    // First case that reads activityHolder, which must therefore be a
                    // ProviderRegistry. Its getConversationRepository() supplies the
                    // PageRepository and its lifecycle field supplies the SavedStateHandle passed
                    // last. The same registry method supplies the PageRepository in cases 4, 21,
                    // 35, 38 and 39.
                    case 2: {
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        PageRepository pageRepository = registry.getConversationRepository();
                        // Read straight from the registry's field with no null check, so a null
                        // handle reaches the constructor unchanged.
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new AllAppsViewModel(coroutineContextHolder, pageRepository, savedStateHandle);
                        break;
                    }
                    // Takes only translations and saved state. The registry cast is inlined, so a
                    // holder of another type fails with ClassCastException before the constructor
                    // runs, and a null holder fails with NullPointerException on the field read.
                    case 3: {
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = ((ProviderRegistry) activityHolder).lifecycle;
                        viewModel = new BiometricBlockedViewModel(translationsRepository, savedStateHandle);
                        break;
                    }
                    // Nineteen arguments drawn from both sources: the registry supplies the blog,
                    // page, comment, article and community repositories, and the component
                    // supplies the rest. The LikeRepository comes from provider136, as in
                    // NewsViewModel at index 35. Other cases take a LikeRepository from
                    // provider130, provider142 or bookmarkRepositoryProvider, so which provider is
                    // named decides which object arrives.
                    case 4: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        // A static ProviderRegistry helper that takes the registry as its
                        // argument. The same call supplies the NewsRepository in cases 21, 35, 36
                        // and 38.
                        NewsRepository blogRepository = ProviderRegistry.createOnboardingService(registry);
                        // Typed app.sync2.AnalyticsTracker and made by a static AppComponentImpl
                        // call; the same call serves cases 12, 29, 38, 49, 50 and 53. Its type
                        // differs from the app.core2.AnalyticsTracker fetched below, so the
                        // compiler rejects an exchange of the two in the constructor call.
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        PageRepository pageRepository = registry.getConversationRepository();
                        FeatureManager featureManager = component.createFolderDataSource();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ContactDao contactDao = (ContactDao) component.contactDaoProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        LikeRepository itemLoader = (LikeRepository) component.provider136.get();
                        // An instance method on the registry that yields the app.repository
                        // CommentRepository, here and in case 10. Case 49 gets the same type
                        // through the static ProviderRegistry.createFileRepository instead.
                        CommentRepository commentRepository = registry.getFileRepository();
                        NewsDao likeSyncManager = (NewsDao) component.newsDaoProvider.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        app.repository.SubscriptionRepository articleRepository = registry.getSessionRepository();
                        AppRepository appContentRepository = (AppRepository) component.crashReporterProvider.get();
                        CommunityRepository communityRepository = registry.getMessageRepository();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        WidgetRepository widgetRepository = (WidgetRepository) component.schedulerProvider.get();
                        JitTranslationRepository contentTranslator = (JitTranslationRepository) component.provider68.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        // Argument order must match the constructor exactly. Most neighbours in
                        // this list have distinct types, so a misplaced argument usually fails to
                        // compile. Nothing guards two values of one type, which is why the cases
                        // below with paired CoroutineContext or Scheduler values need extra care.
                        viewModel = new BlogArticleDetailsViewModel(blogRepository, likeRepository, pageRepository, featureManager, errorHandler,
                                contactDao, sessionStore, coroutineContextHolder, itemLoader, commentRepository, likeSyncManager, usageTracker,
                                articleRepository, appContentRepository, communityRepository, translationsRepository, widgetRepository,
                                contentTranslator, savedStateHandle);
                        break;
                    }
                    // The attachment source is an ApiRepository from
                    // ProviderRegistry.createSyncRepository. This is a different method from
                    // AppComponentImpl.createSyncRepository in case 4 despite the shared name, and
                    // the two declare different return types.
                    case 5: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        ApiRepository attachmentRepository = ProviderRegistry.createSyncRepository(registry);
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new ChannelAttachmentsViewModel(attachmentRepository, translationsRepository, savedStateHandle);
                        break;
                    }
                    // ChannelDetailsViewModel here and ChannelGroupDetailsViewModel at index 7
                    // receive the same eight dependencies from the same sources in the same order.
                    // The two cases differ only in the class they construct.
                    case 6: {
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        // Every case that needs a ChannelRepository builds it with this static
                        // call: 6, 7, 8, 9, 14, 16, 17, 32 and 33.
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        ArticleDao channelSyncRepository = (ArticleDao) component.provider118.get();
                        UnreadMessageCountDao unreadMessageCountDao = (UnreadMessageCountDao) component.unreadMessageCountDaoProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = ((ProviderRegistry) activityHolder).lifecycle;
                        viewModel = new ChannelDetailsViewModel(apiScheduler, channelRepository, errorHandler, sessionStore, channelSyncRepository,
                                unreadMessageCountDao, translationsRepository, savedStateHandle);
                        break;
                    }
                    case 7: {
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        ArticleDao channelSyncRepository = (ArticleDao) component.provider118.get();
                        UnreadMessageCountDao unreadMessageCountDao = (UnreadMessageCountDao) component.unreadMessageCountDaoProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = ((ProviderRegistry) activityHolder).lifecycle;
                        viewModel = new ChannelGroupDetailsViewModel(apiScheduler, channelRepository, errorHandler, sessionStore, channelSyncRepository,
                                unreadMessageCountDao, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Takes no SavedStateHandle and never reads activityHolder. It casts the
                    // values of apiSchedulerProvider and settingsRepositoryProvider to
                    // io.reactivex.Scheduler. Case 9 instead sends the values of those same two
                    // providers through Rx3Schedulers.of to get RxJava 3 schedulers.
                    case 8: {
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        ContactDao contactDao = (ContactDao) component.contactDaoProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ArticleDao channelSyncRepository = (ArticleDao) component.provider118.get();
                        CoyoDatabase database = (CoyoDatabase) component.coyoDatabaseProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        // Two Scheduler values come from different providers; the constructor
                        // tells them apart only by position.
                        Scheduler backgroundScheduler = (Scheduler) component.settingsRepositoryProvider.get();
                        Executor executor = (Executor) component.uploadRepositoryProvider.get();
                        // Read from attachmentRepositoryProvider, whereas the plain
                        // coroutineContextHolder in other cases comes from
                        // coroutineContextProvider. Both are CoroutineContext, so only the
                        // provider named on this line decides which context the view model
                        // receives.
                        CoroutineContext ioCoroutineContextHolder = (CoroutineContext) component.attachmentRepositoryProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new ChannelListViewModel(apiScheduler, channelRepository, contactDao, sessionStore, errorHandler,
                                channelSyncRepository, database, featureManager, backgroundScheduler, executor, ioCoroutineContextHolder,
                                translationsRepository);
                        break;
                    }
                    // Twenty-one arguments, starting with a String cast from cacheDirProvider.
                    // Both schedulers here are RxJava 3 values from Rx3Schedulers.of and share a
                    // type, so their position alone tells the constructor which is which. This is
                    // also the only case that builds a ChannelDaoWrapper itself and the only one
                    // that calls createMessageStore.
                    case 9: {
                        // A cast to String lets null through, so an absent value reaches the
                        // constructor as null rather than failing here.
                        String channelId = (String) component.cacheDirProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        io.reactivex.rxjava3.core.Scheduler apiScheduler = Rx3Schedulers.of(component.apiSchedulerProvider.get());
                        io.reactivex.rxjava3.core.Scheduler backgroundScheduler = Rx3Schedulers.of(component.settingsRepositoryProvider.get());
                        Executor executor = (Executor) component.uploadRepositoryProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        Uniqizer uploadManager = (Uniqizer) component.fileTransferProvider.get();
                        UploadManager attachmentUploader = (UploadManager) component.fileStorageProvider.get();
                        AttachmentUploadRepository composerRepository = (AttachmentUploadRepository) component.fileUploaderProvider.get();
                        // AppComponentImpl.createCacheRepository returns an UploadRepository, here
                        // and in cases 10, 20 and 48. ProviderRegistry.createCacheRepository
                        // returns an app.repository.ContactRepository in cases 14, 36, 37, 49 and
                        // 51. The argument passed, component or registry, tells the two apart.
                        UploadRepository messageSender = AppComponentImpl.createCacheRepository(component);
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        time.TimeRenderer timeRenderer = ProviderRegistry.createUserService(registry);
                        ColorParser mediaHelper = (ColorParser) component.contactUtilsProvider.get();
                        // An instance method of the component, called afresh on each get(), not a
                        // provider field read.
                        MessageStore messageRepository = component.createMessageStore();
                        // A new ChannelDaoWrapper around the component's CoyoDatabase is made on
                        // every call, so each ChannelViewModel has its own wrapper even when the
                        // database object is shared.
                        ChannelDaoWrapper conversationRepository = new ChannelDaoWrapper((CoyoDatabase) component.coyoDatabaseProvider.get());
                        // The static AppComponentImpl.createFileRepository yields the
                        // app.attachment.dao ContactRepository here and in cases 10, 14, 19, 21,
                        // 43, 44 and 50. ProviderRegistry has a method of the same name that
                        // returns a CommentRepository, used in case 49.
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        CoroutineContext ioCoroutineContextHolder = (CoroutineContext) component.attachmentRepositoryProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        UriSizeResolver mentionParser = (UriSizeResolver) component.provider131.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new ChannelViewModel(channelId, sessionStore, apiScheduler, backgroundScheduler, executor, errorHandler,
                                uploadManager, attachmentUploader, composerRepository, messageSender, timeRenderer, mediaHelper,
                                messageRepository, conversationRepository, contactRepository, ioCoroutineContextHolder, featureManager,
                                channelRepository, translationsRepository, mentionParser, savedStateHandle);
                        break;
                    }
                    // Twenty-four arguments, the longest list here. It holds three types that
                    // share the simple name CommentRepository, from app.repository,
                    // app.attachment.dao and app.comments.wiki. The imports resolve the
                    // unqualified name to app.repository.CommentRepository, so the other two must
                    // stay fully qualified.
                    case 10: {
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        Uniqizer uploadManager = (Uniqizer) component.fileTransferProvider.get();
                        UploadManager attachmentUploader = (UploadManager) component.fileStorageProvider.get();
                        AttachmentUploadRepository composerRepository = (AttachmentUploadRepository) component.fileUploaderProvider.get();
                        ColorParser mediaHelper = (ColorParser) component.contactUtilsProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        // A second CoroutineContext, from provider106, travels next to
                        // coroutineContextHolder. The constructor call passes
                        // coroutineContextHolder first; since both share a type, an exchange would
                        // compile and hand each role the other's context.
                        CoroutineContext defaultCoroutineContextHolder = (CoroutineContext) component.provider106.get();
                        // Read from sessionRepositoryProvider as app.sync.SubscriptionRepository.
                        // Cases 49 and 50 fetch this type through
                        // AppComponentImpl.getSettingsProvider instead.
                        // app.repository.SubscriptionRepository, fetched below as
                        // articleRepository, is a separate type.
                        app.sync.SubscriptionRepository timelineActionsRepository = (app.sync.SubscriptionRepository) component.sessionRepositoryProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        CommentRepository commentRepository = registry.getFileRepository();
                        LikeRepository itemLoader = (LikeRepository) component.provider130.get();
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        UploadRepository messageSender = AppComponentImpl.createCacheRepository(component);
                        app.attachment.dao.CommentRepository draftRepository = (app.attachment.dao.CommentRepository) component.commentRepositoryProvider.get();
                        app.attachment.dao.TimelineRepository postRepository = (app.attachment.dao.TimelineRepository) component.provider88.get();
                        NewsDao likeSyncManager = (NewsDao) component.newsDaoProvider.get();
                        // Same static call as in cases 52 and 53, returning
                        // app.comments.wiki.CommentRepository. It is distinct from
                        // AppComponentImpl.createImageLoader in case 19, which returns an
                        // ExoPlayer.
                        app.comments.wiki.CommentRepository wikiRepository = ProviderRegistry.createImageLoader(registry);
                        FileDetailsDao commentSyncManager = (FileDetailsDao) component.tokenProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        app.repository.SubscriptionRepository articleRepository = registry.getSessionRepository();
                        UriSizeResolver mentionParser = (UriSizeResolver) component.provider131.get();
                        JitTranslationRepository contentTranslator = (JitTranslationRepository) component.provider68.get();
                        viewModel = new CommentsViewModel(errorHandler, uploadManager, attachmentUploader, composerRepository, mediaHelper,
                                coroutineContextHolder, defaultCoroutineContextHolder, timelineActionsRepository, featureManager, sessionStore,
                                commentRepository, itemLoader, contactRepository, messageSender, draftRepository, postRepository,
                                likeSyncManager, wikiRepository, commentSyncManager, translationsRepository, usageTracker,
                                articleRepository, mentionParser, contentTranslator);
                        break;
                    }
                    // The repository comes from registry.getMessageRepository(), as in cases 4,
                    // 12, 13 and 21, while case 53 gets the same type through the static
                    // ProviderRegistry.createMessageRepository. The CommunityDao is read from
                    // taskRepositoryProvider, which no other case reads.
                    case 11: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        CommunityRepository communityRepository = registry.getMessageRepository();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        CommunityDao communitySyncManager = (CommunityDao) component.taskRepositoryProvider.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new CommunitiesListViewModel(communityRepository, coroutineContextHolder, translationsRepository,
                                communitySyncManager, savedStateHandle);
                        break;
                    }
                    // Both tracker kinds appear in one call without ambiguity because their types
                    // differ. The app.sync2 tracker from createSyncRepository sits third, and the
                    // app.core2 tracker sits just before saved state, which is last.
                    case 12: {
                        FeatureManager featureManager = component.createFolderDataSource();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        CommunityRepository communityRepository = registry.getMessageRepository();
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new CommunityDetailsViewModel(featureManager, communityRepository, likeRepository, coroutineContextHolder,
                                errorHandler, translationsRepository, usageTracker, savedStateHandle);
                        break;
                    }
                    case 13: {
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        CommunityRepository communityRepository = registry.getMessageRepository();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        // Saved state goes third and translations fourth, unlike most cases where
                        // the SavedStateHandle is last. The two have different types, so the
                        // compiler enforces this order.
                        viewModel = new CommunityInfoViewModel(coroutineContextHolder, communityRepository, savedStateHandle, translationsRepository);
                        break;
                    }
                    // Eighteen arguments. Besides the two schedulers, two CoroutineContext values
                    // travel together: ioCoroutineContextHolder from attachmentRepositoryProvider,
                    // then coroutineContextHolder from coroutineContextProvider, and an exchange
                    // would compile. Two contact types also appear:
                    // app.attachment.dao.ContactRepository from the component, and
                    // app.repository.ContactRepository from the registry as userRepository.
                    case 14: {
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        // The view model's main scheduler: the direct channel's answer reaches the screen on the main thread.
                        Scheduler apiScheduler = (Scheduler) component.appUpdateProvider.get();
                        // A second Scheduler from another provider is passed alongside
                        // apiScheduler; order in the constructor call is what distinguishes them.
                        Scheduler feedApiScheduler = (Scheduler) component.feedRepositoryProvider.get();
                        CoroutineContext ioCoroutineContextHolder = (CoroutineContext) component.attachmentRepositoryProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        ColorParser mediaHelper = (ColorParser) component.contactUtilsProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        TranslationLoader presenceRepository = ProviderRegistry.createPollRepository(registry);
                        FeatureManager featureManager = component.createFolderDataSource();
                        ImageUploader userProfileRepository = ProviderRegistry.userProfileRepository(registry);
                        // A raw JsonAdapter: the cast checks only the Moshi class, not the type it
                        // adapts, so an adapter for the wrong type would not fail here but only
                        // when used.
                        JsonAdapter jsonAdapter = (JsonAdapter) component.provider67.get();
                        app.repository.ContactRepository userRepository = ProviderRegistry.createCacheRepository(registry);
                        LiveDataHolder profileRepository = (LiveDataHolder) component.invalidationTrackerProvider.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new ContactDetailsViewModel(errorHandler, channelRepository, apiScheduler, feedApiScheduler,
                                ioCoroutineContextHolder, coroutineContextHolder, contactRepository, mediaHelper, sessionStore,
                                presenceRepository, featureManager, userProfileRepository, jsonAdapter, userRepository, profileRepository,
                                usageTracker, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Uses the holder only for saved state. The WidgetRepository is read from
                    // schedulerProvider as in cases 4 and 29, and through the static getter
                    // AppComponentImpl.getSchedulerProvider in case 53.
                    case 15: {
                        WidgetRepository widgetRepository = (WidgetRepository) component.schedulerProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        AppRepository appContentRepository = (AppRepository) component.crashReporterProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        SavedStateHandle savedStateHandle = ((ProviderRegistry) activityHolder).lifecycle;
                        viewModel = new ContentAppViewModel(widgetRepository, translationsRepository, sessionStore, appContentRepository,
                                coroutineContextHolder, savedStateHandle);
                        break;
                    }
                    // Never reads activityHolder. Takes the RxJava 2 Scheduler from
                    // apiSchedulerProvider first, then the error handler, channel repository and
                    // session store.
                    case 16: {
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        viewModel = new CreateChannelContactsListViewModel(apiScheduler, errorHandler, channelRepository, sessionStore);
                        break;
                    }
                    // The only index that needs a GroupChannelCreator or a GroupImageUploader. The
                    // uploader comes from the registry, so this case requires a ProviderRegistry
                    // holder even though its other dependencies come from the component.
                    case 17: {
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        GroupChannelCreator groupChannelCreator = (GroupChannelCreator) component.groupChannelCreatorProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        GroupImageUploader groupImageUploader = ProviderRegistry.groupImageUploader(registry);
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new CreateGroupChannelViewModel(errorHandler, channelRepository, groupChannelCreator, coroutineContextHolder,
                                groupImageUploader, sessionStore, savedStateHandle);
                        break;
                    }
                    // Smallest case: one translations argument, no holder access and no saved
                    // state.
                    case 18: {
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new CreateStoryBottomDialogViewModel(translationsRepository);
                        break;
                    }
                    // The FeaturedPostsLoader comes from ProviderRegistry.storyRepository, the
                    // same call used in cases 21 and 49. The ExoPlayer argument is built by the
                    // static AppComponentImpl.createImageLoader, a different method from the
                    // ProviderRegistry.createImageLoader used in case 10.
                    case 19: {
                        MimeTypeResolver storyUploader = (MimeTypeResolver) component.mimeTypeResolverProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        FeaturedPostsLoader storyRepository = ProviderRegistry.storyRepository((ProviderRegistry) activityHolder);
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        com.google.android.exoplayer2.ExoPlayer storyMediaProcessor = AppComponentImpl.createImageLoader(component);
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new CreateStoryViewModel(storyUploader, coroutineContextHolder, sessionStore, storyRepository,
                                contactRepository, usageTracker, storyMediaProcessor, translationsRepository);
                        break;
                    }
                    // The app.repository TimelineRepository comes from
                    // ProviderRegistry.createContactRepository, as in cases 42, 49 and 50. Here
                    // saved state goes before mentionParser rather than last.
                    case 20: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        TimelineRepository timelineRepository = ProviderRegistry.createContactRepository(registry);
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        UploadManager attachmentUploader = (UploadManager) component.fileStorageProvider.get();
                        UploadRepository messageSender = AppComponentImpl.createCacheRepository(component);
                        Uniqizer uploadManager = (Uniqizer) component.fileTransferProvider.get();
                        LinkPreviewLoader postComposerRepository = ProviderRegistry.postComposerRepository(registry);
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        UriSizeResolver mentionParser = (UriSizeResolver) component.provider131.get();
                        viewModel = new CreateTimelineItemViewModel(timelineRepository, errorHandler, coroutineContextHolder, attachmentUploader,
                                messageSender, uploadManager, postComposerRepository, usageTracker, translationsRepository,
                                savedStateHandle, mentionParser);
                        break;
                    }
                    // Draws four repositories from the registry (community, page, blog and story)
                    // yet takes no SavedStateHandle. Its EventRepository comes from
                    // createMemoryRepository, the same static call as in cases 23 and 24.
                    case 21: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        CommunityRepository communityRepository = registry.getMessageRepository();
                        PageRepository pageRepository = registry.getConversationRepository();
                        NewsRepository blogRepository = ProviderRegistry.createOnboardingService(registry);
                        EventRepository eventRepository = AppComponentImpl.createMemoryRepository(component);
                        FeatureManager featureManager = component.createFolderDataSource();
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        FeaturedPostsLoader storyRepository = ProviderRegistry.storyRepository(registry);
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new DashboardViewModel(communityRepository, pageRepository, blogRepository, eventRepository, featureManager,
                                contactRepository, sessionStore, storyRepository, translationsRepository);
                        break;
                    }
                    // The DocumentsAppRepository comes from ProviderRegistry.documentRepository,
                    // which no other case calls; saved state is last.
                    case 22: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        DocumentsAppRepository documentRepository = ProviderRegistry.documentRepository(registry);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new DocumentsAppViewModel(documentRepository, coroutineContextHolder, translationsRepository, savedStateHandle);
                        break;
                    }
                    // The registry is cast only to read saved state; the EventRepository and both
                    // other services come from the component.
                    case 23: {
                        EventRepository eventRepository = AppComponentImpl.createMemoryRepository(component);
                        FeatureManager featureManager = component.createFolderDataSource();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = ((ProviderRegistry) activityHolder).lifecycle;
                        viewModel = new EventDetailViewModel(eventRepository, featureManager, usageTracker, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Never reads activityHolder and takes no saved state, unlike
                    // EventDetailViewModel at index 23, which shares its EventRepository source.
                    case 24: {
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        EventRepository eventRepository = AppComponentImpl.createMemoryRepository(component);
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new EventListViewModel(coroutineContextHolder, eventRepository, usageTracker, translationsRepository);
                        break;
                    }
                    // Takes its CoroutineContext from attachmentRepositoryProvider and the
                    // messaging AnalyticsTracker. HomepageViewModel at index 29 shares the
                    // HomepageRepository source but takes its context from
                    // coroutineContextProvider.
                    case 25: {
                        FeatureManager featureManager = component.createFolderDataSource();
                        CoroutineContext ioCoroutineContextHolder = (CoroutineContext) component.attachmentRepositoryProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        HomepageRepository feedRepository = ProviderRegistry.feedRepository(registry);
                        AppRepository appContentRepository = (AppRepository) component.crashReporterProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) component.dataStoreProvider.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new FeedsViewModel(featureManager, ioCoroutineContextHolder, feedRepository, appContentRepository,
                                translationsRepository, analyticsTracker, savedStateHandle);
                        break;
                    }
                    // Both the AttachmentRepository, from
                    // ProviderRegistry.createFileRepositoryFor, and the LikeRepository, from
                    // bookmarkRepositoryProvider, have sources no other case uses. No
                    // SavedStateHandle is passed.
                    case 26: {
                        AttachmentRepository fileRepository = ProviderRegistry.createFileRepositoryFor((ProviderRegistry) activityHolder);
                        LikeRepository itemLoader = (LikeRepository) component.bookmarkRepositoryProvider.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        viewModel = new FileDetailsViewModel(fileRepository, itemLoader, usageTracker, featureManager);
                        break;
                    }
                    // Never reads activityHolder; the CoyoApiRepository comes from the static
                    // AppComponentImpl.createApiClient.
                    case 27: {
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        CoyoApiRepository globalSearchRepository = AppComponentImpl.createApiClient(component);
                        viewModel = new GlobalSearchViewModel(translationsRepository, globalSearchRepository);
                        break;
                    }
                    // Thirteen arguments. The holder is read once, cast inline for
                    // ProviderRegistry.homeRepository, and no saved state is passed. Both tracker
                    // kinds are passed: messaging.AnalyticsTracker just before the EntityWriter2
                    // and app.core2.AnalyticsTracker just after it.
                    case 28: {
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        UnreadMessageCountDao unreadMessageCountDao = (UnreadMessageCountDao) component.unreadMessageCountDaoProvider.get();
                        ContactDao contactDao = (ContactDao) component.contactDaoProvider.get();
                        ApiClient homeRepository = ProviderRegistry.homeRepository((ProviderRegistry) activityHolder);
                        NotificationRepository notificationRepository = (NotificationRepository) component.notificationRepositoryProvider.get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) component.dataStoreProvider.get();
                        EntityWriter2 homeSyncManager = (EntityWriter2) component.newColleaguesDao.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new HomeViewModel(apiScheduler, coroutineContextHolder, errorHandler, sessionStore, featureManager,
                                unreadMessageCountDao, contactDao, homeRepository, notificationRepository, analyticsTracker,
                                homeSyncManager, usageTracker, translationsRepository);
                        break;
                    }
                    // Shares ProviderRegistry.feedRepository with case 25 and schedulerProvider
                    // with cases 4 and 15, and passes saved state last.
                    case 29: {
                        WidgetRepository widgetRepository = (WidgetRepository) component.schedulerProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        HomepageRepository feedRepository = ProviderRegistry.feedRepository(registry);
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new HomepageViewModel(widgetRepository, coroutineContextHolder, translationsRepository, featureManager,
                                likeRepository, feedRepository, savedStateHandle);
                        break;
                    }
                    // The first argument is the application Context, taken from the Hilt
                    // application-context module held by the component rather than from a provider
                    // field.
                    case 30: {
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
                        // Throws NullPointerException when the context is null, so a missing
                        // context fails here rather than inside LanguageViewModel. The returned
                        // value is not needed because the local already holds it.
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        SharedPrefsDataSource languageRepository = ProviderRegistry.createDraftRepository((ProviderRegistry) activityHolder);
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        LiveDataHolder profileRepository = (LiveDataHolder) component.invalidationTrackerProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new LanguageViewModel(context, coroutineContextHolder, sessionStore, languageRepository, errorHandler,
                                profileRepository, translationsRepository);
                        break;
                    }
                    // The LikeRepository comes from provider142, which no other case reads; saved
                    // state is last.
                    case 31: {
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        LikeRepository itemLoader = (LikeRepository) component.provider142.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = ((ProviderRegistry) activityHolder).lifecycle;
                        viewModel = new LikesViewModel(coroutineContextHolder, itemLoader, featureManager, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Cases 32 and 33 need only the channel repository and the error handler, plus
                    // translations in 32, and neither reads activityHolder. Argument order
                    // differs: the repository comes first here and second at index 33.
                    case 32: {
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new ManageChannelContactsViewModel(channelRepository, errorHandler, translationsRepository);
                        break;
                    }
                    case 33: {
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(component);
                        viewModel = new ManageGroupChannelContactsListViewModel(errorHandler, channelRepository);
                        break;
                    }
                    // The LogoutManager comes from the static createSyncService, the same call as
                    // in cases 46 and 47. This case passes the RxJava 2 Scheduler from
                    // apiSchedulerProvider, whereas SettingsViewModel at index 47 receives an
                    // RxJava 3 one converted from AppComponentImpl.getApiSchedulerProvider.
                    case 34: {
                        ContactDao contactDao = (ContactDao) component.contactDaoProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        LogoutManager appLockManager = AppComponentImpl.createSyncService(component);
                        FeatureManager featureManager = component.createFolderDataSource();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) component.dataStoreProvider.get();
                        viewModel = new MenuNavigationsViewModel(contactDao, sessionStore, apiScheduler, appLockManager, featureManager,
                                coroutineContextHolder, translationsRepository, analyticsTracker);
                        break;
                    }
                    // Shares its NewsRepository, its PageRepository and the provider136
                    // LikeRepository with BlogArticleDetailsViewModel at index 4.
                    case 35: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        NewsRepository blogRepository = ProviderRegistry.createOnboardingService(registry);
                        PageRepository pageRepository = registry.getConversationRepository();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        LikeRepository itemLoader = (LikeRepository) component.provider136.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new NewsViewModel(blogRepository, pageRepository, errorHandler, coroutineContextHolder, itemLoader,
                                translationsRepository, savedStateHandle);
                        break;
                    }
                    // Casts activityHolder twice, once for each static ProviderRegistry call,
                    // instead of keeping one registry local. Both casts act on the same object, so
                    // either both succeed or the first throws. No saved state is passed.
                    case 36: {
                        NotificationRepository notificationRepository = (NotificationRepository) component.notificationRepositoryProvider.get();
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        app.repository.ContactRepository contactRepository = ProviderRegistry.createCacheRepository((ProviderRegistry) activityHolder);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        LiveDataHolder profileRepository = (LiveDataHolder) component.invalidationTrackerProvider.get();
                        NewsRepository blogRepository = ProviderRegistry.createOnboardingService((ProviderRegistry) activityHolder);
                        TranslationRepository translationsRepository = (TranslationRepository) component.translationsRepositoryBinding.get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) component.dataStoreProvider.get();
                        viewModel = new NotificationsViewModel(notificationRepository, sessionStore, contactRepository, coroutineContextHolder,
                                profileRepository, blogRepository, translationsRepository, analyticsTracker);
                        break;
                    }
                    // Sixteen arguments. This is the only case that passes a CoyoMemoryDatabase,
                    // placed just before the CoyoDatabase, and the only one that passes a
                    // WebStorage.
                    case 37: {
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        OnboardRepository onboardingRepository = ProviderRegistry.createContextHelper(registry);
                        app.repository.ContactRepository userRepository = ProviderRegistry.createCacheRepository(registry);
                        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
                        io.reactivex.rxjava3.core.Scheduler apiScheduler = Rx3Schedulers.of(component.apiSchedulerProvider.get());
                        // Dereferencing the module field makes a null webStorageModule throw
                        // NullPointerException here, before the platform call below.
                        component.webStorageModule.getClass();
                        // WebStorage comes from the platform singleton WebStorage.getInstance().
                        // It is then checked for null twice, by the Kotlin Intrinsics check, which
                        // puts "getInstance()" in its message, and by Dagger's provides check.
                        // Either way, a null never reaches the constructor.
                        WebStorage webStorage = WebStorage.getInstance();
                        Intrinsics.checkNotNullExpressionValue(webStorage, "getInstance()");
                        dagger.internal.Preconditions.checkNotNullFromProvides(webStorage);
                        // The SyncCoordinator, ChatSyncCoordinator and SyncScope trio also feeds
                        // cases 41 and 51. Those cases read providers of the same names through
                        // static AppComponentImpl getters rather than these fields.
                        SyncCoordinator tenantRepository = (SyncCoordinator) component.clipboardProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase) component.coyoMemoryDatabaseProvider.get();
                        CoyoDatabase database = (CoyoDatabase) component.coyoDatabaseProvider.get();
                        CoroutineContext ioCoroutineContextHolder = (CoroutineContext) component.attachmentRepositoryProvider.get();
                        ChatSyncCoordinator loginRepository = (ChatSyncCoordinator) component.analyticsProvider.get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) component.dataStoreProvider.get();
                        SyncScope loginManager = (SyncScope) component.sharedLinkProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new OnboardingViewModel(sessionStore, onboardingRepository, userRepository, coyoApiInterface, apiScheduler,
                                webStorage, tenantRepository, errorHandler, memoryDatabase, database, ioCoroutineContextHolder,
                                loginRepository, analyticsTracker, loginManager, featureManager, translationsRepository);
                        break;
                    }
                    // Uses the RxJava 2 apiScheduler and the context from
                    // attachmentRepositoryProvider. It shares its NewsRepository, PageRepository
                    // and app.sync2 tracker sources with case 4.
                    case 38: {
                        Scheduler apiScheduler = (Scheduler) component.apiSchedulerProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        PageRepository pageRepository = registry.getConversationRepository();
                        NewsRepository blogRepository = ProviderRegistry.createOnboardingService(registry);
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        CoroutineContext ioCoroutineContextHolder = (CoroutineContext) component.attachmentRepositoryProvider.get();
                        FeatureManager featureManager = component.createFolderDataSource();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) component.navigatorProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new PageSubscriptionDetailViewModel(apiScheduler, errorHandler, pageRepository, blogRepository,
                                likeRepository, ioCoroutineContextHolder, featureManager, usageTracker, translationsRepository,
                                savedStateHandle);
                        break;
                    }
                    // The PageDao comes from provider91, which no other case reads; the
                    // PageRepository comes from the same registry method as in case 38.
                    case 39: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        PageRepository pageRepository = registry.getConversationRepository();
                        PageDao subscriptionRepository = (PageDao) component.provider91.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        SavedStateHandle savedStateHandle = registry.lifecycle;
                        viewModel = new PageSubscriptionViewModel(pageRepository, subscriptionRepository, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Never reads activityHolder; the ImageLoader from imageLoaderProvider appears
                    // in no other case.
                    case 40: {
                        ImageLoader photoRepository = (ImageLoader) component.imageLoaderProvider.get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) component.coroutineContextProvider.get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) component.translationsRepositoryBinding.get();
                        viewModel = new PhotoDetailsViewModel(photoRepository, coroutineContextHolder, translationsRepository);
                        break;
                    }
                    // The first case that mixes direct field reads with static AppComponentImpl
                    // getters: the session store and both API interfaces come from fields, the
                    // rest from getters. It never reads activityHolder. The OnboardApiInterface is
                    // read from pageRepositoryProvider, and case 51 reads it through
                    // getPageRepositoryProvider.
                    case 41: {
                        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
                        OnboardApiInterface onboardApiInterface = (OnboardApiInterface) component.pageRepositoryProvider.get();
                        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) component.apiInterfaceProvider.get();
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        SyncScope loginManager = (SyncScope) AppComponentImpl.getSharedLinkProvider(component).get();
                        SyncCoordinator tenantRepository = (SyncCoordinator) AppComponentImpl.getClipboardProvider(component).get();
                        ChatSyncCoordinator loginRepository = (ChatSyncCoordinator) AppComponentImpl.getAnalyticsProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        viewModel = new ReceiveSsoCallbackViewModel(sessionStore, onboardApiInterface, coyoApiInterface, errorHandler,
                                loginManager, tenantRepository, loginRepository, translationsRepository);
                        break;
                    }
                    // From this case on, every view model that takes saved state (42, 45, 49, 50,
                    // 52 and 53) receives it through the static
                    // ProviderRegistry.getLifecycle(registry) instead of the lifecycle field.
                    case 42: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        TimelineRepository timelineRepository = ProviderRegistry.createContactRepository(registry);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        SavedStateHandle savedStateHandle = ProviderRegistry.getLifecycle(registry);
                        viewModel = new ReportItemViewModel(timelineRepository, coroutineContextHolder, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Never reads activityHolder; all three arguments come from the component.
                    case 43: {
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        viewModel = new ReportUserViewModel(contactRepository, translationsRepository, sessionStore);
                        break;
                    }
                    // Never reads activityHolder. The imports resolve the unqualified
                    // ContactRepository to app.attachment.dao.ContactRepository, the type
                    // createFileRepository returns. The SavedBookmarkRepository is read from
                    // getTagRepositoryProvider.
                    case 44: {
                        SavedBookmarkRepository bookmarkRepository = (SavedBookmarkRepository) AppComponentImpl.getTagRepositoryProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) AppComponentImpl.getNavigatorProvider(component).get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        viewModel = new SavedBookmarkViewModel(bookmarkRepository, translationsRepository, contactRepository, usageTracker,
                                coroutineContextHolder);
                        break;
                    }
                    // The RepositoryBundle comes from ProviderRegistry.createOnboardApi; saved
                    // state is last.
                    case 45: {
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        RepositoryBundle searchRepository = ProviderRegistry.createOnboardApi(registry);
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        SavedStateHandle savedStateHandle = ProviderRegistry.getLifecycle(registry);
                        viewModel = new SearchViewModel(coroutineContextHolder, searchRepository, errorHandler, translationsRepository, savedStateHandle);
                        break;
                    }
                    case 46: {
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        // A new AppUtils is constructed on each call, so every SecurityViewModel
                        // has its own instance; the SessionScope comes from
                        // getWorkManagerProvider.
                        AppUtils securityHelper = new AppUtils();
                        LogoutManager appLockManager = AppComponentImpl.createSyncService(component);
                        SessionScope biometricHelper = (SessionScope) AppComponentImpl.getWorkManagerProvider(component).get();
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        viewModel = new SecurityViewModel(sessionStore, securityHelper, appLockManager, biometricHelper, errorHandler,
                                translationsRepository);
                        break;
                    }
                    // Never reads activityHolder. Passes both tracker kinds, the app.core2 one
                    // before the messaging one.
                    case 47: {
                        ContactDao contactDao = (ContactDao) AppComponentImpl.getContactDaoProvider(component).get();
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        io.reactivex.rxjava3.core.Scheduler apiScheduler = Rx3Schedulers.of(AppComponentImpl.getApiSchedulerProvider(component).get());
                        LogoutManager appLockManager = AppComponentImpl.createSyncService(component);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) AppComponentImpl.getNavigatorProvider(component).get();
                        messaging.AnalyticsTracker analyticsTracker = (messaging.AnalyticsTracker) AppComponentImpl.getDataStoreProvider(component).get();
                        viewModel = new SettingsViewModel(contactDao, sessionStore, apiScheduler, appLockManager, coroutineContextHolder,
                                translationsRepository, usageTracker, analyticsTracker);
                        break;
                    }
                    // Never reads activityHolder and takes no saved state. Its CoroutineContext is
                    // read from getPushTokenProvider, which no other case reads, and its
                    // ContentResolver from getReactionRepositoryProvider. The Uniqizer is read
                    // from the fileTransferProvider field between the getter calls.
                    case 48: {
                        UploadRepository messageSender = AppComponentImpl.createCacheRepository(component);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getPushTokenProvider(component).get();
                        UploadManager attachmentUploader = (UploadManager) AppComponentImpl.getFileStorageProvider(component).get();
                        Uniqizer uploadManager = (Uniqizer) component.fileTransferProvider.get();
                        UriHelper fileResolver = (UriHelper) AppComponentImpl.getFileResolverProvider(component).get();
                        ContentResolver contentResolver = (ContentResolver) AppComponentImpl.getReactionRepositoryProvider(component).get();
                        viewModel = new ShareReceiverViewModel(messageSender, coroutineContextHolder, attachmentUploader, uploadManager,
                                fileResolver, contentResolver);
                        break;
                    }
                    // Fifteen arguments. The app.repository ContactRepository comes from the
                    // registry through ProviderRegistry.createCacheRepository, whereas
                    // TimelineViewModel at index 50 takes the app.attachment.dao one from the
                    // component. The FeatureManager here comes from createFolderService, not
                    // createFolderDataSource.
                    case 49: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        TimelineRepository timelineRepository = ProviderRegistry.createContactRepository(registry);
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        FeatureManager featureManager = AppComponentImpl.createFolderService(component);
                        // ProviderRegistry.createFileRepository yields the app.repository
                        // CommentRepository. Cases 4 and 10 get the same type from the instance
                        // method registry.getFileRepository().
                        CommentRepository commentRepository = ProviderRegistry.createFileRepository(registry);
                        LikeRepository itemLoader = (LikeRepository) component.provider130.get();
                        app.repository.ContactRepository contactRepository = ProviderRegistry.createCacheRepository(registry);
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        app.attachment.dao.TimelineRepository postRepository = (app.attachment.dao.TimelineRepository) component.provider88.get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) AppComponentImpl.getNavigatorProvider(component).get();
                        app.sync.SubscriptionRepository timelineActionsRepository = (app.sync.SubscriptionRepository) AppComponentImpl.getSettingsProvider(component).get();
                        FeaturedPostsLoader storyRepository = ProviderRegistry.storyRepository(registry);
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        SavedStateHandle savedStateHandle = ProviderRegistry.getLifecycle(registry);
                        viewModel = new TimelineDetailsViewModel(timelineRepository, sessionStore, errorHandler, coroutineContextHolder,
                                featureManager, commentRepository, itemLoader, contactRepository, likeRepository, postRepository,
                                usageTracker, timelineActionsRepository, storyRepository, translationsRepository, savedStateHandle);
                        break;
                    }
                    // Fifteen arguments, ending with saved state and then the app.core2 tracker,
                    // so saved state is not last here. Resources come from getAppSettingsProvider,
                    // whereas case 1 reads the appSettingsProvider field directly.
                    case 50: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        TimelineRepository timelineRepository = ProviderRegistry.createContactRepository(registry);
                        FeatureManager featureManager = AppComponentImpl.createFolderService(component);
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        app.attachment.dao.ContactRepository contactRepository = AppComponentImpl.createFileRepository(component);
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        app.attachment.dao.TimelineRepository postRepository = (app.attachment.dao.TimelineRepository) component.provider88.get();
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        LikeRepository itemLoader = (LikeRepository) component.provider130.get();
                        app.sync.SubscriptionRepository timelineActionsRepository = (app.sync.SubscriptionRepository) AppComponentImpl.getSettingsProvider(component).get();
                        LiveDataHolder profileRepository = (LiveDataHolder) AppComponentImpl.getInvalidationTrackerProvider(component).get();
                        Resources resources = (Resources) AppComponentImpl.getAppSettingsProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        SavedStateHandle savedStateHandle = ProviderRegistry.getLifecycle(registry);
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) AppComponentImpl.getNavigatorProvider(component).get();
                        viewModel = new TimelineViewModel(timelineRepository, featureManager, errorHandler, contactRepository, likeRepository,
                                postRepository, sessionStore, coroutineContextHolder, itemLoader, timelineActionsRepository,
                                profileRepository, resources, translationsRepository, savedStateHandle, usageTracker);
                        break;
                    }
                    // Both schedulers are RxJava 3 values from Rx3Schedulers.of and share a type,
                    // so an exchange would compile. mainScheduler from appUpdateProvider goes
                    // before apiScheduler from getApiSchedulerProvider. The CookieManager is read
                    // from getClientProvider, which no other case calls.
                    case 51: {
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        io.reactivex.rxjava3.core.Scheduler mainScheduler = Rx3Schedulers.of(component.appUpdateProvider.get());
                        io.reactivex.rxjava3.core.Scheduler apiScheduler = Rx3Schedulers.of(AppComponentImpl.getApiSchedulerProvider(component).get());
                        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) AppComponentImpl.getApiInterfaceProvider(component).get();
                        OnboardApiInterface onboardApiInterface = (OnboardApiInterface) AppComponentImpl.getPageRepositoryProvider(component).get();
                        app.repository.ContactRepository userRepository = ProviderRegistry.createCacheRepository((ProviderRegistry) activityHolder);
                        ChatSyncCoordinator loginRepository = (ChatSyncCoordinator) AppComponentImpl.getAnalyticsProvider(component).get();
                        SyncCoordinator tenantRepository = (SyncCoordinator) AppComponentImpl.getClipboardProvider(component).get();
                        SyncScope loginManager = (SyncScope) AppComponentImpl.getSharedLinkProvider(component).get();
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        CookieManager cookieManager = (CookieManager) AppComponentImpl.getClientProvider(component).get();
                        viewModel = new WebLoginViewModel(sessionStore, mainScheduler, apiScheduler, coyoApiInterface, onboardApiInterface,
                                userRepository, loginRepository, tenantRepository, loginManager, errorHandler, cookieManager);
                        break;
                    }
                    // The wiki CommentRepository comes from ProviderRegistry.createImageLoader,
                    // and the app.repository SubscriptionRepository comes from the static
                    // ProviderRegistry.createSessionRepository. Cases 4 and 10 fetch the latter
                    // type through the instance method registry.getSessionRepository().
                    case 52: {
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        app.comments.wiki.CommentRepository wikiRepository = ProviderRegistry.createImageLoader(registry);
                        app.repository.SubscriptionRepository articleRepository = ProviderRegistry.createSessionRepository(registry);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        SavedStateHandle savedStateHandle = ProviderRegistry.getLifecycle(registry);
                        viewModel = new WikiAppViewModel(wikiRepository, articleRepository, coroutineContextHolder, translationsRepository,
                                savedStateHandle);
                        break;
                    }
                    // Fifteen arguments. The PageRepository comes from the static
                    // ProviderRegistry.createProfileRepository and the CommunityRepository from
                    // the static ProviderRegistry.createMessageRepository. Earlier cases use the
                    // registry's instance methods getConversationRepository and
                    // getMessageRepository for these types.
                    case 53: {
                        SessionStore sessionStore = (SessionStore) AppComponentImpl.getSharedPrefsStorageProvider(component).get();
                        ProviderRegistry registry = (ProviderRegistry) activityHolder;
                        app.comments.wiki.CommentRepository wikiRepository = ProviderRegistry.createImageLoader(registry);
                        app.repository.SubscriptionRepository articleRepository = ProviderRegistry.createSessionRepository(registry);
                        AppRepository appContentRepository = (AppRepository) AppComponentImpl.getCrashReporterProvider(component).get();
                        LikeRepository itemLoader = (LikeRepository) component.provider130.get();
                        PageRepository pageRepository = ProviderRegistry.createProfileRepository(registry);
                        CommunityRepository communityRepository = ProviderRegistry.createMessageRepository(registry);
                        app.sync2.AnalyticsTracker likeRepository = AppComponentImpl.createSyncRepository(component);
                        CoroutineContext coroutineContextHolder = (CoroutineContext) AppComponentImpl.getCoroutineContextProvider(component).get();
                        FeatureManager featureManager = AppComponentImpl.createFolderService(component);
                        ErrorHandler errorHandler = (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get();
                        app.core2.AnalyticsTracker usageTracker = (app.core2.AnalyticsTracker) AppComponentImpl.getNavigatorProvider(component).get();
                        TranslationsRepository translationsRepository = (TranslationsRepository) AppComponentImpl.getTranslationsRepositoryProvider(component).get();
                        WidgetRepository widgetRepository = (WidgetRepository) AppComponentImpl.getSchedulerProvider(component).get();
                        SavedStateHandle savedStateHandle = ProviderRegistry.getLifecycle(registry);
                        viewModel = new WikiArticleViewModel(sessionStore, wikiRepository, articleRepository, appContentRepository, itemLoader,
                                pageRepository, communityRepository, likeRepository, coroutineContextHolder, featureManager,
                                errorHandler, usageTracker, translationsRepository, widgetRepository, savedStateHandle);
                        break;
                    }
                    // Negative indices and those above 53 end here with the index as the
                    // AssertionError message; nothing is fetched or built before the throw.
                    default:
                        throw new AssertionError(index);
                }
                // Reached only after a case has assigned viewModel. Its ViewModel type is widened
                // to Object here, so callers cast it back.
                return viewModel;
        }
    }
}
