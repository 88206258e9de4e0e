/*
 * Acts as the application-wide dependency-injection component: it keeps the modules it is given,
 * exposes each binding as a provider field, and hands objects out through those fields, static
 * factory methods and a few instance methods. The constructor stores the modules and then fills
 * the provider fields, most of them as DoubleCheck wrappers around a SwitchingProvider that
 * carries this component and an integer id, so each such object is built on its first get() and
 * reused afterwards. A few fields are SingleCheck wrappers, plain lambdas or method references,
 * and several are aliases that point at another field's provider, so both names yield the same
 * instance. The static create methods assemble repositories and managers by pulling the shared
 * objects from these providers and casting them; each call builds a new top-level object around
 * the same shared parts. Child components for retained activities and for services are built
 * around this component through the two builder methods.
 */
package app.di2;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import app.sync.MimeTypeResolver;
import app.sync.CapabilityStore;
import app.sync.UploadManager;
import app.sync.AttachmentUploadRepository;


import android.app.Application;
import android.content.Context;
import android.webkit.WebStorage;

import com.quaranix.messenger.android.di.application.GlideConfig;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.persistence.cursor.FileDao;
import app.persistence.cursor.EntityWriter;
import app.persistence.cursor.AppEntityDao;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.persistence.cursor.ContactDao2;
import app.persistence.cursor.SyncMarkerDao;
import app.persistence.cursor.DocumentDao;
import app.persistence.cursor.LatestBlogArticleDao;
import app.persistence.cursor.CommentDao;
import app.persistence.cursor.ContactDao;
import app.persistence.cursor.FileDetailsDao;

import app.sync2.AnalyticsTracker;
import app.sync2.LiveDataHolder;
import app.sync2.TimeTrackingRepository;
import app.sync2.TranslationsRepository;

import app.event.detail.EventRepositoryImpl;

import app.json.SessionStore;
import app.error.ErrorHandler;
import app.persistence.SyncMarkerStore;
import messaging.NotificationBuilder;
import app.attachment.dao.UploadRepository;
import app.attachment.dao.ContactRepository;
import app.attachment.dao.MessageStore;
import app.repository.ChannelRepository;
import app.base.FeatureManager;
import app.channel.contacts.AttachmentManager;
import app.cache.widgets.CoyoApiRepository;
import app.cache.widgets.WidgetRepositoryImpl;
import app.logout.LogoutManager;
import app.core2.Uniqizer;
import app.di.AppModule;
import app.di.DataModule;
import app.di.ImageTarget;
import app.di.UtilModule;
import app.di.ProviderHost;

/**
 * Serves as the root of the injection graph: it is the Hilt SingletonComponent and the entry
 * points for Glide, the retained-activity and service builders and the fragment context flag.
 * Every provider field is raw-typed, so each consumer casts what get() returns, and a cast to the
 * wrong type fails with a ClassCastException only when that get() runs.
 */
public final class AppComponentImpl implements GlideConfig.GlideEntryPoint,
        dagger.hilt.components.SingletonComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The module fields are final and set once in the constructor before any provider field, so
     * any code that reaches them through this component, including from the providers built below,
     * sees them already assigned.
     */
    public final DataModule fileModule;
    public final DataModule networkModule;
    public final UtilModule preferencesModule;
    public final ProviderHost storageModule;
    public final ProviderHost apiModule;
    public final UtilModule applicationContextModule;
    public final ImageTarget coroutineModule;
    public final DataModule databaseModule;
    /**
     * The Hilt application-context module; createDownloadManager, createSyncService and
     * createImageLoader read the Context straight from it instead of going through
     * contextProvider.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;
    public final DataModule webStorageModule;
    public final ProviderHost dispatcherModule;

    public final ImageTarget translationModule;
    public final ImageTarget workerModule;

    public final UtilModule contextModule;
    /**
     * A final reference to this same component; reading it gives the same object as this.
     */
    public final AppComponentImpl self = this;

    /**
     * Holds the binding with id 2; getTranslationsRepositoryProvider and the repository factories
     * below read translationsRepositoryBinding (id 99), not this field, so the two are separate
     * providers.
     */
    public javax.inject.Provider translationsRepositoryProvider;

    public javax.inject.Provider syncRepositoryProvider;

    public javax.inject.Provider cacheProvider;

    public javax.inject.Provider postRepositoryProvider;

    public javax.inject.Provider appSettingsProvider;

    public javax.inject.Provider folderRepositoryProvider;

    /**
     * Its get() result is cast to SessionStore by most factory methods here, and
     * sessionStoreProvider is assigned this same provider object, so both names share one cached
     * SessionStore.
     */
    public javax.inject.Provider sharedPrefsStorageProvider;

    public javax.inject.Provider serviceStarterProvider;

    public javax.inject.Provider appUpdateProvider;

    public javax.inject.Provider loggerProvider;

    public javax.inject.Provider uploadRepositoryProvider;

    public javax.inject.Provider settingsRepositoryProvider;

    public javax.inject.Provider attachmentRepositoryProvider;

    public javax.inject.Provider downloadManagerProvider;

    public javax.inject.Provider provider18;

    public javax.inject.Provider messageRepositoryProvider;

    /**
     * Cast to CoyoDatabase by the repository factories and by createMessageStore and
     * createPostRepository; as a DoubleCheck provider it yields one database object that all of
     * them share.
     */
    public javax.inject.Provider coyoDatabaseProvider;

    /**
     * Cast to SyncMarkerStore both in createFileRepository and in createPostRepository, so the one
     * cached instance behind id 20 serves both.
     */
    public javax.inject.Provider syncMarkerProvider;

    /**
     * Cast to Uniqizer in createCacheRepository and createMessageStore, so every MessageStore
     * built here shares the one instance behind id 21.
     */
    public javax.inject.Provider fileTransferProvider;

    public javax.inject.Provider provider25;

    public javax.inject.Provider provider26;

    public javax.inject.Provider provider27;

    public javax.inject.Provider provider28;

    public javax.inject.Provider provider29;

    public javax.inject.Provider provider31;

    public javax.inject.Provider provider30;

    public javax.inject.Provider provider24;

    public javax.inject.Provider errorResponseAdapterProvider;

    public javax.inject.Provider provider32;

    public javax.inject.Provider provider36;

    public javax.inject.Provider dataStoreProvider;

    public javax.inject.Provider provider40;

    public javax.inject.Provider feedRepositoryProvider;

    public javax.inject.Provider provider42;

    public javax.inject.Provider provider43;

    public javax.inject.Provider provider41;

    public javax.inject.Provider pageRepositoryProvider;

    public javax.inject.Provider provider37;

    /**
     * The ErrorHandler every factory method and errorHandler() pull; being cached, they all
     * receive the same handler object.
     */
    public javax.inject.Provider errorHandlerProvider;

    public javax.inject.Provider provider34;

    public javax.inject.Provider provider45;

    public javax.inject.Provider provider46;

    public javax.inject.Provider provider23;

    /**
     * Cast to CoyoApiInterface throughout this component; coyoApiInterfaceProvider is assigned
     * this very provider object in the constructor.
     */
    public javax.inject.Provider apiInterfaceProvider;

    /** apiInterfaceProvider under the name the fragment injectors read. */
    public javax.inject.Provider coyoApiInterfaceProvider;

    public javax.inject.Provider provider15;

    public javax.inject.Provider provider47;

    public javax.inject.Provider cacheDirProvider;

    public javax.inject.Provider provider50;

    public javax.inject.Provider provider48;

    public javax.inject.Provider provider51;

    /**
     * Its cached value goes through Rx3Schedulers.of before createCacheRepository passes it to
     * UploadRepository.
     */
    public javax.inject.Provider apiSchedulerProvider;

    public javax.inject.Provider pushTokenProvider;

    public javax.inject.Provider provider52;

    public javax.inject.Provider analyticsProvider;

    public javax.inject.Provider provider57;

    public javax.inject.Provider provider56;

    public javax.inject.Provider mimeTypeResolverProvider;

    public javax.inject.Provider provider59;

    public javax.inject.Provider contactDaoProvider;

    /**
     * Cast to UploadManager in createSyncService, so what id 55 yields must be an UploadManager
     * for that cast to hold.
     */
    public javax.inject.Provider fileStorageProvider;

    public javax.inject.Provider documentDaoProvider;

    /**
     * Cast to CoroutineContext by createSyncRepository, createSettingsRepository and
     * createMessageRepository, which therefore share one cached context.
     */
    public javax.inject.Provider coroutineContextProvider;

    /**
     * Holds id 3; none of the factory methods shown read it, as they take the Context from
     * applicationModule instead.
     */
    public javax.inject.Provider contextProvider;

    /**
     * Cast to CapabilityStore in createUploadRepository.
     */
    public javax.inject.Provider capabilityStoreProvider;

    public javax.inject.Provider provider63;

    public javax.inject.Provider provider65;

    public javax.inject.Provider provider67;

    public javax.inject.Provider provider68;

    public javax.inject.Provider clipboardProvider;

    public javax.inject.Provider sharedLinkProvider;

    public javax.inject.Provider provider70;

    /**
     * Wrapped in SingleCheck, so the object behind id 71 is cached after its first get(), but two
     * threads calling get() at the same moment may each run the id-71 SwitchingProvider once.
     */
    public javax.inject.Provider lazyErrorHandlerProvider;

    public javax.inject.Provider provider75;

    public javax.inject.Provider provider76;

    public javax.inject.Provider provider77;

    public javax.inject.Provider provider78;

    /**
     * DoubleCheck around id 74; eventRepositoryProvider is later set to this same provider object.
     */
    public javax.inject.Provider imageLoaderProvider;

    /** The image loader's provider under the name the fragments' injectors read. */
    public javax.inject.Provider eventRepositoryProvider;

    /** The date-day renderer's provider (kind 112) under the name the channel list's injector reads. */
    public javax.inject.Provider baseDateDayRendererProvider;

    /**
     * Cast to NotificationBuilder in createSyncService; it is a separate field from
     * lazyNotificationProvider (id 72, SingleCheck), and the two are not aliases of each other.
     */
    public javax.inject.Provider notifierProvider;

    /**
     * SingleCheck around id 72; it caches its result but does not lock, unlike the DoubleCheck
     * field above it.
     */
    public javax.inject.Provider lazyNotificationProvider;

    /**
     * Cast to CoyoMemoryDatabase by createMemoryRepository and createSyncService, which therefore
     * work on the same in-memory database object.
     */
    public javax.inject.Provider coyoMemoryDatabaseProvider;

    public javax.inject.Provider chatRepositoryProvider;

    /**
     * SingleCheck around id 79, one of the five SingleCheck fields; it is assigned in the
     * constructor after chatRepositoryProvider (id 80).
     */
    public javax.inject.Provider lazyChatProvider;

    /**
     * Cast to AttachmentUploadRepository in createDownloadManager and createSyncService, and
     * aliased by attachmentUploadRepositoryProvider.
     */
    public javax.inject.Provider fileUploaderProvider;

    /** fileUploaderProvider (the AttachmentUploadRepository) under the name the view injectors read. */
    public javax.inject.Provider attachmentUploadRepositoryProvider;

    /** A new ContentFormatter for each injection; it holds no state. */
    public javax.inject.Provider contentFormatterProvider = app.format.ContentFormatter::new;

    /** The group-name screen's validator; it holds no state, so one instance serves every screen. */
    public javax.inject.Provider contactListFilterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider<validation.GroupNameValidator>) validation.GroupNameValidator::new);

    /** A new GroupChannelCreator for each injection; it holds no state. */
    public javax.inject.Provider groupChannelCreatorProvider = () -> new data.GroupChannelCreator(
            (CoyoApiInterface) apiInterfaceProvider.get(), (SessionStore) sharedPrefsStorageProvider.get());

    /**
     * Cast to MessageSyncMarkerDao in createSyncService.
     */
    public javax.inject.Provider syncMarkerDaoProvider;

    /**
     * Cast to LiveDataHolder in createSyncService and aliased by liveDataHolderProvider.
     */
    public javax.inject.Provider invalidationTrackerProvider;
    public javax.inject.Provider contactUtilsProvider;

    /**
     * SingleCheck around id 82; it is assigned after fileUploaderProvider (id 83).
     */
    public javax.inject.Provider lazyFileProvider;

    /**
     * SingleCheck around id 86, the last of the five SingleCheck fields assigned in the
     * constructor.
     */
    public javax.inject.Provider lazyWorkerProvider;

    public javax.inject.Provider appStateProvider;

    public javax.inject.Provider provider88;

    public javax.inject.Provider pollRepositoryProvider;

    public javax.inject.Provider taskRepositoryProvider;

    public javax.inject.Provider provider91;

    public javax.inject.Provider provider92;

    public javax.inject.Provider appEntityDaoProvider;

    public javax.inject.Provider latestBlogArticleDaoProvider;

    public javax.inject.Provider commentDaoProvider;

    /**
     * Despite its name, createMessageRepository casts this provider's value to SyncMarkerDao; the
     * cast, not the name, is what the id-97 binding must satisfy.
     */
    public javax.inject.Provider mediaRepositoryProvider;

    public javax.inject.Provider fileDaoProvider;

    /**
     * The id-99 provider that getTranslationsRepositoryProvider returns and that
     * createMemoryRepository and createMessageRepository cast to TranslationsRepository.
     */
    public javax.inject.Provider translationsRepositoryBinding;

    /**
     * createMessageRepository casts this value to FileDetailsDao, so id 100 must yield that type.
     */
    public javax.inject.Provider tokenProvider;

    /**
     * createMessageRepository casts this value to ContactDao2.
     */
    public javax.inject.Provider cookieProvider;

    /**
     * createMessageRepository casts this value to EntityWriter.
     */
    public javax.inject.Provider networkStateProvider;

    /**
     * Holds id 93 and is returned unchanged by getSchedulerProvider.
     */
    public javax.inject.Provider schedulerProvider;

    public javax.inject.Provider provider103;

    /** provider103 (the persistent database's AttachmentDao) under the name the view injectors read. */
    public javax.inject.Provider channelDaoProvider;

    public javax.inject.Provider crashReporterProvider;

    public javax.inject.Provider provider106;

    public javax.inject.Provider workManagerProvider;

    public javax.inject.Provider provider108;

    public javax.inject.Provider navigatorProvider;

    public javax.inject.Provider provider110;

    /**
     * Holds id 109; markdownRendererProvider casts its value to a Markwon instance and hands it to
     * every MarkdownRenderer it builds.
     */
    public javax.inject.Provider provider109;

    public javax.inject.Provider provider111;

    public javax.inject.Provider provider112;

    public javax.inject.Provider notificationCancellerProvider;

    public javax.inject.Provider provider114;

    public javax.inject.Provider provider115;

    public javax.inject.Provider provider116;

    public javax.inject.Provider provider117;

    public javax.inject.Provider provider118;

    public javax.inject.Provider firebasePayloadAdapterProvider;

    public javax.inject.Provider provider121;

    public javax.inject.Provider provider120;

    /**
     * Holds id 123 and is what getClientProvider returns.
     */
    public javax.inject.Provider cookieManagerProvider;

    public javax.inject.Provider provider122;

    public javax.inject.Provider downloadHandlerProvider;

    public javax.inject.Provider webMessageBridgeProvider;

    public javax.inject.Provider downloadUrlMatcherProvider;

    public javax.inject.Provider provider127;

    /**
     * Holds id 128 and is what getSettingsProvider returns.
     */
    public javax.inject.Provider sessionRepositoryProvider;

    public javax.inject.Provider provider129;

    public javax.inject.Provider provider130;

    public javax.inject.Provider provider131;

    public javax.inject.Provider provider132;

    public javax.inject.Provider provider134;

    /**
     * Built with a lambda rather than a SwitchingProvider and then cached by DoubleCheck, so one
     * MarkdownRenderer around the id-109 Markwon serves every caller;
     * articleContentRendererProvider aliases it.
     */
    public javax.inject.Provider markdownRendererProvider;
    /** The editor that styles Markdown while it is typed in the chat and comment inputs. */
    public javax.inject.Provider markdownEditorProvider;

    public javax.inject.Provider provider135;

    public javax.inject.Provider provider136;

    public javax.inject.Provider provider137;

    public javax.inject.Provider provider138;

    public javax.inject.Provider provider140;

    public javax.inject.Provider bookmarkRepositoryProvider;

    public javax.inject.Provider notificationRepositoryProvider;

    public javax.inject.Provider provider142;

    public javax.inject.Provider tagRepositoryProvider;

    public javax.inject.Provider searchRepositoryProvider;

    public javax.inject.Provider reactionRepositoryProvider;

    public javax.inject.Provider webSocketUrlCreatorProvider;

    public javax.inject.Provider okhttpClientProvider;

    public javax.inject.Provider firstEventAdapterProvider;

    public javax.inject.Provider secondEventAdapterProvider;

    public javax.inject.Provider thirdEventAdapterProvider;

    public javax.inject.Provider fourthEventAdapterProvider;

    public javax.inject.Provider fifthEventAdapterProvider;

    public javax.inject.Provider sixthEventAdapterProvider;

    public javax.inject.Provider seventhEventAdapterProvider;

    public javax.inject.Provider eighthEventAdapterProvider;

    public javax.inject.Provider ninthEventAdapterProvider;

    public javax.inject.Provider tenthEventAdapterProvider;

    public javax.inject.Provider eleventhEventAdapterProvider;

    public javax.inject.Provider twelfthEventAdapterProvider;

    public javax.inject.Provider thirteenthEventAdapterProvider;

    public javax.inject.Provider fourteenthEventAdapterProvider;

    public javax.inject.Provider fifteenthEventAdapterProvider;

    public javax.inject.Provider sixteenthEventAdapterProvider;

    public javax.inject.Provider seventeenthEventAdapterProvider;

    public javax.inject.Provider eighteenthEventAdapterProvider;

    public javax.inject.Provider channelPrefsProvider;

    public javax.inject.Provider newsDaoProvider;

    public javax.inject.Provider unreadMessageCountDaoProvider;

    public javax.inject.Provider newColleaguesDao;

    public javax.inject.Provider commentRepositoryProvider;

    public javax.inject.Provider appDaoProvider;

    /**
     * The session store provider under the name the fragment and channel injectors read; the same
     * provider as sharedPrefsStorageProvider, so both hand out the one SessionStore.
     */
    public javax.inject.Provider sessionStoreProvider;

    /** provider75, the BaseUrlResolver, under the name the adapter and fragment injectors read. */
    public javax.inject.Provider baseUrlResolverProvider;

    /** invalidationTrackerProvider, the LiveDataHolder, under the name the fragment injectors read. */
    public javax.inject.Provider liveDataHolderProvider;

    /** provider120, the web login's JavaScript bridge, under the name the web content fragments' injector reads. */
    public javax.inject.Provider authStateProviderProvider;

    /** markdownRendererProvider under the name the article fragments' injector reads. */
    public javax.inject.Provider articleContentRendererProvider;

    /**
     * The constructor takes its fourteen modules in a different order from the one it assigns them
     * in; only the names decide which field each goes to, so reordering parameters must keep the
     * callers' argument order in step.
     */
    public AppComponentImpl(DataModule fileModule, ImageTarget coroutineModule,
                            DataModule databaseModule, DataModule networkModule, DataModule webStorageModule,
                            dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule, UtilModule contextModule,
                            UtilModule applicationContextModule, ImageTarget workerModule, UtilModule preferencesModule,
                            ProviderHost storageModule, ProviderHost apiModule, ProviderHost dispatcherModule,
                            ImageTarget translationModule) {
        // Modules are stored before any provider is made; the providers capture this component, so
        // a module must be assigned before any get() could read it.
        this.applicationContextModule = applicationContextModule;
        this.coroutineModule = coroutineModule;
        this.applicationModule = applicationModule;
        this.webStorageModule = webStorageModule;
        this.networkModule = networkModule;
        this.dispatcherModule = dispatcherModule;
        this.databaseModule = databaseModule;
        this.apiModule = apiModule;
        this.preferencesModule = preferencesModule;
        this.fileModule = fileModule;
        this.storageModule = storageModule;
        this.contextModule = contextModule;

        // These two modules are assigned last among the modules, still before the first provider
        // field below.
        this.translationModule = translationModule;
        this.workerModule = workerModule;
        // Wrapping in DoubleCheck does not build anything yet: the SwitchingProvider only runs on
        // the first get(), whose result is then cached and returned to every later caller, with
        // locking so concurrent first calls still yield one instance.
        this.translationsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2));
        // Fields are not assigned in id order (here id 1 follows id 2); since nothing is built
        // until a get(), the order matters only for the alias lines that copy another field.
        this.syncRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.postRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.appSettingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.folderRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 8));
        // sharedPrefsStorageProvider (id 5) is set here, well before the line near the end that
        // copies it into sessionStoreProvider; moving that alias line above this one would leave
        // the alias null.
        this.sharedPrefsStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.serviceStarterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.appUpdateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.loggerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.uploadRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.attachmentRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.downloadManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.provider18 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.messageRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.coyoDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.syncMarkerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.fileTransferProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.provider25 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.provider26 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.provider27 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.provider28 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.provider29 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.provider31 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.provider30 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.provider24 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.errorResponseAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.provider32 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.provider36 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.dataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.provider40 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.feedRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.provider42 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.provider43 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.provider41 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 41));
        this.pageRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.provider37 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.errorHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.provider34 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.provider45 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.provider46 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.provider23 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 23));
        // apiInterfaceProvider must be assigned before the next line; copying it first would store
        // null in coyoApiInterfaceProvider.
        this.apiInterfaceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 22));
        // An alias: both fields now reference the one DoubleCheck object, so they hand out the
        // same CoyoApiInterface rather than two separate ones.
        this.coyoApiInterfaceProvider = this.apiInterfaceProvider;
        this.provider15 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.provider47 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 47));
        this.cacheDirProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 49));
        this.provider50 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 50));
        this.provider48 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.provider51 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.apiSchedulerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 54));
        this.pushTokenProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 53));
        this.provider52 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 52));
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.provider57 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 57));
        this.provider56 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 56));
        this.mimeTypeResolverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 58));
        this.provider59 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 59));
        this.contactDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 60));
        this.fileStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 55));
        this.documentDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 61));
        this.coroutineContextProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 62));
        // contextProvider holds id 3 even though it is assigned this late; the id, not the
        // position, identifies the binding.
        this.contextProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.capabilityStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 64));
        this.provider63 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 63));
        this.provider65 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 65));
        this.provider67 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 67));
        this.provider68 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 68));
        this.clipboardProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 66));
        this.sharedLinkProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 69));
        this.provider70 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 70));
        // Unlike the plain providers, these five worker factories are wrapped in SingleCheck, not
        // DoubleCheck. Keep them in that form when editing.
        this.lazyErrorHandlerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 71));
        this.provider75 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 75));
        this.provider76 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 76));
        this.provider77 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 77));
        this.provider78 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 78));
        // imageLoaderProvider (id 74) must be set before the alias on the next line copies it.
        this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 74));
        // An alias of the id-74 provider; both names return the same cached object.
        this.eventRepositoryProvider = this.imageLoaderProvider;
        // notifierProvider (id 73) is assigned between the image loader and
        // lazyNotificationProvider (id 72); no get() runs here, so this order has no effect on
        // what is built.
        this.notifierProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 73));
        // SingleCheck rather than DoubleCheck: the value is memoised, but without the lock, so a
        // race on the first call may run the id-72 binding more than once.
        this.lazyNotificationProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 72));
        this.coyoMemoryDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 81));
        this.chatRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 80));
        // SingleCheck around id 79, one of the five SingleCheck fields.
        this.lazyChatProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 79));
        this.fileUploaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 83));
        // Alias of fileUploaderProvider, copied right after that field is assigned so it is never
        // null.
        this.attachmentUploadRepositoryProvider = this.fileUploaderProvider;
        this.syncMarkerDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 84));
        this.invalidationTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 85));
        // contactUtilsProvider takes id 167, far outside the ids of its neighbours; the id ties it
        // to its binding, whatever its place in this list.
        this.contactUtilsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 167));
        // SingleCheck around id 82, another of the five SingleCheck fields.
        this.lazyFileProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 82));
        this.lazyWorkerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this, 86));
        this.appStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 87));
        this.provider88 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 88));
        this.pollRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 89));
        this.taskRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 90));
        this.provider91 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 91));
        this.provider92 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 92));
        this.appEntityDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 94));
        this.latestBlogArticleDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 95));
        this.commentDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 96));
        this.mediaRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 97));
        this.fileDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 98));
        this.translationsRepositoryBinding = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 99));
        this.tokenProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 100));
        this.cookieProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 101));
        this.networkStateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 102));
        // schedulerProvider gets id 93 after ids 94 to 102 have been assigned.
        this.schedulerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 93));
        this.provider103 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 103));
        // Alias of provider103, copied right after that field is set, so both names share one
        // cached object.
        this.channelDaoProvider = this.provider103;
        this.crashReporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 104));
        this.provider106 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 106));
        this.workManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 105));
        this.provider108 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 108));
        this.navigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 107));
        this.provider110 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 110));
        this.provider109 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 109));
        this.provider111 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 111));
        this.provider112 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 112));
        // Alias of provider112, copied right after that field is assigned.
        this.baseDateDayRendererProvider = this.provider112;
        this.notificationCancellerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 113));
        this.provider114 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 114));
        this.provider115 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 115));
        this.provider116 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 116));
        this.provider117 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 117));
        this.provider118 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 118));
        this.firebasePayloadAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 119));
        this.provider121 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 121));
        // provider120 is set here and copied into authStateProviderProvider at the end of the
        // constructor.
        this.provider120 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 120));
        this.cookieManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 123));
        this.provider122 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 122));
        this.downloadHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 124));
        this.webMessageBridgeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 125));
        this.downloadUrlMatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 126));
        this.provider127 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 127));
        this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 128));
        this.provider129 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 129));
        this.provider130 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 130));
        this.provider131 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 131));
        this.provider132 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 132));
        this.provider134 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 134));
        // The lambda reads provider109 only when DoubleCheck first calls it, not now, so
        // provider109 being assigned earlier is not required for this line, but it must be
        // assigned before the first get().
        this.markdownRendererProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider<markdown.MarkdownRenderer>) () -> new markdown.MarkdownRenderer((io.noties.markwon.Markwon) this.provider109.get()));
        // markdownEditorProvider goes through id 133 like the other SwitchingProvider fields.
        this.markdownEditorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 133));
        this.provider135 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 135));
        this.provider136 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 136));
        this.provider137 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 137));
        this.provider138 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 138));
        this.provider140 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 140));
        this.bookmarkRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 139));
        this.notificationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 141));
        this.provider142 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 142));
        this.tagRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 143));
        this.searchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 144));
        this.reactionRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 145));
        this.webSocketUrlCreatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 146));
        this.okhttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 147));
        this.firstEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 148));
        this.secondEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 149));
        this.thirdEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 150));
        this.fourthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 151));
        this.fifthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 152));
        this.sixthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 153));
        this.seventhEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 154));
        this.eighthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 155));
        this.ninthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 156));
        this.tenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 157));
        this.eleventhEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 158));
        this.twelfthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 159));
        this.thirteenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 160));
        this.fourteenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 161));
        this.fifteenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 162));
        this.sixteenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 163));
        this.seventeenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 164));
        this.eighteenthEventAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 165));
        this.channelPrefsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 166));
        this.newsDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 168));
        this.unreadMessageCountDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 169));
        this.newColleaguesDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 170));
        this.commentRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 171));
        this.appDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 172));
        // The aliases are copied last, after each source field is set; each copies the provider
        // object itself, so a source and its alias return the same instance.
        this.sessionStoreProvider = this.sharedPrefsStorageProvider;
        // provider75 and the later sources were assigned above, so none of these copies stores
        // null.
        this.baseUrlResolverProvider = this.provider75;
        this.liveDataHolderProvider = this.invalidationTrackerProvider;
        this.authStateProviderProvider = this.provider120;
        this.articleContentRendererProvider = this.markdownRendererProvider;
    }

    /** The share screen's helper that turns the URIs it keeps into content URIs; it holds no state. */
    public static javax.inject.Provider getFileResolverProvider(AppComponentImpl appComponentImpl) {
        // No caching: each get() on the returned provider runs the UriHelper constructor again,
        // and each call of this method returns a new method reference.
        return util.UriHelper::new;
    }

    /**
     * Returns translationsRepositoryBinding (id 99), not translationsRepositoryProvider (id 2), so
     * callers of this method share the id-99 instance.
     */
    public static javax.inject.Provider getTranslationsRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.translationsRepositoryBinding;
    }

    public static javax.inject.Provider getSchedulerProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.schedulerProvider;
    }

    /**
     * Returns sessionRepositoryProvider (id 128), not a field named after settings.
     */
    public static javax.inject.Provider getSettingsProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.sessionRepositoryProvider;
    }

    public static AnalyticsTracker createSyncRepository(AppComponentImpl appComponentImpl) {
        // Builds a new AnalyticsTracker on each call; only the tracker is new, as its context,
        // database, session store, error handler and API interface come from cached providers and
        // are shared with every other consumer.
        return new AnalyticsTracker((CoroutineContext) appComponentImpl.coroutineContextProvider.get(),
                (CoyoDatabase) appComponentImpl.coyoDatabaseProvider.get(),
                (SessionStore) appComponentImpl.sharedPrefsStorageProvider.get(),
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get(),
                (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get());
    }

    public static UploadRepository createCacheRepository(AppComponentImpl appComponentImpl) {
        // A new UploadRepository per call; the scheduler from apiSchedulerProvider is passed
        // through Rx3Schedulers.of first, while the database, error handler and Uniqizer are the
        // shared cached objects.
        return new UploadRepository((CoyoDatabase) appComponentImpl.coyoDatabaseProvider.get(),
                Rx3Schedulers.of(appComponentImpl.apiSchedulerProvider.get()),
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get(),
                (Uniqizer) appComponentImpl.fileTransferProvider.get());
    }

    /**
     * createMessageStore is reached twice in this call: once directly and once inside
     * createPostRepository. The ChannelRepository therefore holds one MessageStore, and its
     * channel store holds another distinct one.
     */
    public static ChannelRepository createUploadRepository(
            AppComponentImpl appComponentImpl) {
        // Java evaluates these arguments left to right, so the session store and API interface are
        // fetched first, then a new MessageStore, then a new channel store with its own
        // MessageStore, then the capability store and error handler.
        return new ChannelRepository((SessionStore) appComponentImpl.sharedPrefsStorageProvider.get(),
                (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get(),
                appComponentImpl.createMessageStore(), appComponentImpl.createPostRepository(),
                (CapabilityStore) appComponentImpl.capabilityStoreProvider.get(),
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get());
    }

    /**
     * syncMarkerProvider is cast to SyncMarkerStore here and in createPostRepository.
     * Changing what id 20 yields affects both.
     */
    public static ContactRepository createFileRepository(AppComponentImpl appComponentImpl) {
        // A new ContactRepository on each call, built around the shared database, session store,
        // sync marker store, API interface and error handler.
        return new ContactRepository((CoyoDatabase) appComponentImpl.coyoDatabaseProvider.get(),
                (SessionStore) appComponentImpl.sharedPrefsStorageProvider.get(),
                (SyncMarkerStore) appComponentImpl.syncMarkerProvider.get(),
                (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get(),
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get());
    }

    public static EventRepositoryImpl createMemoryRepository(
            AppComponentImpl appComponentImpl) {
        // A new EventRepositoryImpl per call; it reads the in-memory database, not
        // coyoDatabaseProvider, and the translations binding with id 99.
        return new EventRepositoryImpl((CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get(),
                (CoyoMemoryDatabase) appComponentImpl.coyoMemoryDatabaseProvider.get(),
                (TranslationsRepository) appComponentImpl.translationsRepositoryBinding.get());
    }

    public static FeatureManager createFolderService(AppComponentImpl appComponentImpl) {
        // Delegates to createFolderDataSource, so each call yields a new FeatureManager over the
        // shared SessionStore.
        return appComponentImpl.createFolderDataSource();
    }

    public static AttachmentManager createDownloadManager(
            AppComponentImpl appComponentImpl) {
        // The context comes straight from applicationModule.provideContext() rather than from contextProvider. It
        // is passed to xs.b_2.g before being handed on.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
        // Throws a NullPointerException at once if the module returns a null Context, so
        // AttachmentManager never receives a null one from here.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new AttachmentManager(context,
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get(),
                (AttachmentUploadRepository) appComponentImpl.fileUploaderProvider.get(),
                (MimeTypeResolver) appComponentImpl.mimeTypeResolverProvider.get());
    }

    /**
     * A new CoyoApiRepository per call around the one shared CoyoApiInterface.
     */
    public static CoyoApiRepository createApiClient(AppComponentImpl appComponentImpl) {
        return new CoyoApiRepository((CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get());
    }

    public static LogoutManager createSyncService(AppComponentImpl appComponentImpl) {
        // The Context is read from applicationModule and null-checked, as in
        // createDownloadManager, not taken from contextProvider.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // Dependencies are fetched in the order of these locals; a DoubleCheck provider not used
        // before builds its object on this first get(), so reordering them changes which object is
        // built first.
        CoyoApiInterface apiInterface = (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get();
        WebSocketServiceConnection serviceStarter = (WebSocketServiceConnection) appComponentImpl.serviceStarterProvider.get();

        SessionStore sharedPrefsStorage = (SessionStore) appComponentImpl.sharedPrefsStorageProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) appComponentImpl.errorHandlerProvider.get();
        AttachmentUploadRepository fileTransferManager = (AttachmentUploadRepository) appComponentImpl.fileUploaderProvider.get();
        UploadManager fileUploader = (UploadManager) appComponentImpl.fileStorageProvider.get();
        // WebStorage.getInstance() returns Android's process-wide WebStorage; the check below
        // throws a NullPointerException if it is null.
        WebStorage webStorage = WebStorage.getInstance();
        dagger.internal.Preconditions.checkNotNullFromProvides(webStorage);

        // syncMarkerDaoProvider is cast to MessageSyncMarkerDao, and fileStorageProvider is cast to
        // UploadManager. These casts must stay in step with what ids 84 and 55 yield.
        MessageSyncMarkerDao syncMarkerDao = (MessageSyncMarkerDao) appComponentImpl.syncMarkerDaoProvider.get();
        // The in-memory database here is the same cached object that createMemoryRepository passes
        // to EventRepositoryImpl.
        CoyoMemoryDatabase coyoMemoryDatabase = (CoyoMemoryDatabase) appComponentImpl.coyoMemoryDatabaseProvider.get();
        // The notifier comes from notifierProvider, not from the wrapped lazyNotificationProvider.
        NotificationBuilder notifier = (NotificationBuilder) appComponentImpl.notifierProvider.get();
        // The LiveDataHolder is the same instance that liveDataHolderProvider hands out, as that
        // field is an alias.
        LiveDataHolder invalidationTracker = (LiveDataHolder) appComponentImpl.invalidationTrackerProvider.get();

        // The constructor's parameter order differs from the order of the locals above: context,
        // web storage, service starter, API, notifier, transfer manager, uploader, memory
        // database, session store, marker DAO, tracker, error handler.
        return new LogoutManager(context, webStorage, serviceStarter, apiInterface,
                notifier, fileTransferManager, fileUploader,
                coyoMemoryDatabase, sharedPrefsStorage, syncMarkerDao,
                invalidationTracker, errorHandler);
    }

    /**
     * Builds a media player from the Application of the module's context.
     */
    public static com.google.android.exoplayer2.ExoPlayer createImageLoader(AppComponentImpl appComponentImpl) {
        // The Application is reached from the module's Context with Hilt's
        // Contexts.getApplication.
        Application application = dagger.hilt.android.internal.Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
        // Throws a NullPointerException if no Application was found, before any builder is made.
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        // A new builder is created on each call; build() checks and sets its single-use flag, so
        // the builder may only be built once.
        com.google.android.exoplayer2.ExoPlayer.Builder builder = new com.google.android.exoplayer2.ExoPlayer.Builder(application);
        // No caching here: every call of createImageLoader builds a new player from a new builder.
        return builder.build();
    }

    public static TimeTrackingRepository createSettingsRepository(AppComponentImpl appComponentImpl) {
        // A new TimeTrackingRepository per call; its DocumentDao, SessionStore, ErrorHandler, API
        // interface and CoroutineContext are the shared cached objects.
        return new TimeTrackingRepository((DocumentDao) appComponentImpl.documentDaoProvider.get(),
                (SessionStore) appComponentImpl.sharedPrefsStorageProvider.get(),
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get(),
                (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get(),
                (CoroutineContext) appComponentImpl.coroutineContextProvider.get());
    }

    public static WidgetRepositoryImpl createMessageRepository(
            AppComponentImpl appComponentImpl) {
        // A new WidgetRepositoryImpl per call with thirteen shared dependencies; four of them are
        // read from fields whose names differ from the types they are cast to
        // (mediaRepositoryProvider, tokenProvider, cookieProvider, networkStateProvider), so the
        // casts define what ids 97, 100, 101 and 102 must yield.
        return new WidgetRepositoryImpl((CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get(),
                (ErrorHandler) appComponentImpl.errorHandlerProvider.get(),
                (AppEntityDao) appComponentImpl.appEntityDaoProvider.get(),
                (LatestBlogArticleDao) appComponentImpl.latestBlogArticleDaoProvider.get(),
                (CommentDao) appComponentImpl.commentDaoProvider.get(),
                (SyncMarkerDao) appComponentImpl.mediaRepositoryProvider.get(),
                (FileDao) appComponentImpl.fileDaoProvider.get(),
                (CoroutineContext) appComponentImpl.coroutineContextProvider.get(),
                (ContactDao) appComponentImpl.contactDaoProvider.get(),
                (TranslationsRepository) appComponentImpl.translationsRepositoryBinding.get(),
                (FileDetailsDao) appComponentImpl.tokenProvider.get(),
                (ContactDao2) appComponentImpl.cookieProvider.get(),
                (EntityWriter) appComponentImpl.networkStateProvider.get());
    }

    /**
     * Like the getters after it, this returns the stored provider itself, so every caller shares
     * the one cached instance behind it.
     */
    public static javax.inject.Provider getWorkManagerProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.workManagerProvider;
    }

    public static javax.inject.Provider getFileStorageProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.fileStorageProvider;
    }

    public static javax.inject.Provider getDataStoreProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.dataStoreProvider;
    }

    public static javax.inject.Provider getNavigatorProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.navigatorProvider;
    }

    public static javax.inject.Provider getAnalyticsProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.analyticsProvider;
    }

    public static javax.inject.Provider getCrashReporterProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.crashReporterProvider;
    }

    public static javax.inject.Provider getSharedLinkProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.sharedLinkProvider;
    }

    public static javax.inject.Provider getClipboardProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.clipboardProvider;
    }

    public static javax.inject.Provider getFileTransferProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.fileTransferProvider;
    }

    public static javax.inject.Provider getSearchRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.searchRepositoryProvider;
    }

    public static javax.inject.Provider getErrorHandlerProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.errorHandlerProvider;
    }

    public static javax.inject.Provider getCoroutineContextProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.coroutineContextProvider;
    }

    public static javax.inject.Provider getFeedRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.feedRepositoryProvider;
    }

    public static javax.inject.Provider getTagRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.tagRepositoryProvider;
    }

    public static javax.inject.Provider getContactDaoProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.contactDaoProvider;
    }

    public static javax.inject.Provider getReactionRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.reactionRepositoryProvider;
    }

    /**
     * Returns cookieManagerProvider (id 123), not a field named after a client.
     */
    public static javax.inject.Provider getClientProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.cookieManagerProvider;
    }

    public static javax.inject.Provider getApiInterfaceProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.apiInterfaceProvider;
    }

    public static javax.inject.Provider getPushTokenProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.pushTokenProvider;
    }

    public static javax.inject.Provider getApiSchedulerProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.apiSchedulerProvider;
    }

    public static javax.inject.Provider getInvalidationTrackerProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.invalidationTrackerProvider;
    }

    public static javax.inject.Provider getAppUpdateProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.appUpdateProvider;
    }

    public static javax.inject.Provider getPageRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.pageRepositoryProvider;
    }

    public static javax.inject.Provider getAppSettingsProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.appSettingsProvider;
    }

    public static javax.inject.Provider getSharedPrefsStorageProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.sharedPrefsStorageProvider;
    }

    public static javax.inject.Provider getBookmarkRepositoryProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.bookmarkRepositoryProvider;
    }

    /**
     * Returns appStateProvider (id 87) unchanged.
     */
    public static javax.inject.Provider getAppStateProvider(AppComponentImpl appComponentImpl) {
        return appComponentImpl.appStateProvider;
    }

    /**
     * A new channel store and a new MessageStore are made per call. Callers that need one shared
     * store must keep the result rather than calling this again.
     */
    public final app.attachment.dao.ChannelRepository createPostRepository() {
        // Each call makes a new app.attachment.dao.ChannelRepository and, through
        // createMessageStore, a new MessageStore, while the database, sync marker store and
        // session store are the shared cached objects.
        return new app.attachment.dao.ChannelRepository((CoyoDatabase) coyoDatabaseProvider.get(),
                (SyncMarkerStore) syncMarkerProvider.get(),
                (SessionStore) sharedPrefsStorageProvider.get(), createMessageStore());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call builds a new retained-component builder around this component.
        return new ComponentBuilders.Retained(this);
    }

    /** No module disables Hilt's fragment context fix: the set of such flags is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so no flag reaches Hilt's fragment entry point.
        return java.util.Collections.emptySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Each call builds a new service-component builder around this component.
        return new ComponentBuilders.ForService(this);
    }

    /** The app's error handler, for fragments that take it directly. */
    public final ErrorHandler errorHandler() {
        // Returns the same cached ErrorHandler that errorHandlerProvider hands to the factory
        // methods.
        return (ErrorHandler) errorHandlerProvider.get();
    }

    /** The feature settings the web-view screens read, over the shared preferences. */
    public final FeatureManager webViewConfig() {
        // Each call makes a new FeatureManager, since it goes through createFolderDataSource
        // rather than a cached provider.
        return createFolderDataSource();
    }

    /** The feature settings that the timeline post header reads for its menu. */
    public final FeatureManager viewHelper() {
        // Same as webViewConfig: a new FeatureManager per call over the one shared SessionStore.
        return createFolderDataSource();
    }

    public final FeatureManager createFolderDataSource() {
        // FeatureManager is never cached here; only the SessionStore it wraps is shared.
        return new FeatureManager((SessionStore) sharedPrefsStorageProvider.get());
    }

    public final MessageStore createMessageStore() {
        // Each call makes a new MessageStore, but all of them share the cached database and
        // Uniqizer, so state held by those two is common to every store.
        return new MessageStore((CoyoDatabase) coyoDatabaseProvider.get(), (Uniqizer) fileTransferProvider.get());
    }
}
