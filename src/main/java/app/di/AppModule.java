/*
 * Supplies the application's object graph as static provider methods: a persistent Room database
 * and an in-memory one, the DAOs taken from each, an OkHttp stack with a disk cache, a Retrofit
 * API proxy, Moshi adapters, thread pools turned into Rx schedulers and coroutine dispatchers, and
 * the repositories, interceptors and image helpers built on them. Each method receives a module
 * object first, null-checks it and its other arguments, then either constructs a new object or
 * hands back one owned elsewhere, such as a DAO or a singleton. No method calls another one in
 * this class; the injector supplies every argument, so one method's result reaches another only as
 * an injected parameter.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.api.RetrofitBuilderProvider;

import app.attachment.dao.ContactRepository;
import app.attachment.dao.MessageStore;
import app.attachment.dao.TimelineRepository;

import app.base.FeatureManager;

import app.cache.widgets.WidgetRepositoryImpl;

import app.channel.ui.MessageSyncScope;

import app.core2.PreviewUrlBuilder;
import app.core2.ColorParser;
import app.core2.ImageFileCompressor;
import app.core2.BaseUrlResolver;
import app.core2.Uniqizer;

import app.crash.CrashProxy;

import app.data.BlockingThreadFactory;
import app.data.LastRequestListener;

import app.di2.WebSocketServiceConnection;

import app.error.ErrorHandler;
import app.error.ErrorHandlerDelegate;

import app.glide.options.GlideRequestManager;

import app.helpers.MigrationUtils;

import javax.inject.Provider;

import app.json.AnalyticsContextMigration;
import app.json.AttachmentOrientationMigration;
import app.json.ChannelMutedMigration;
import app.json.ContactCoverMigration;
import app.json.ContactCustomPropertiesMigration;
import app.json.ContactInteractionsMigration;
import app.json.ContactMessagingPermissionMigration;
import app.json.ContactPronounsMigration;
import app.json.Migration23To24;
import app.json.Migration24To25;
import app.json.Migration25To26;
import app.json.Migration26To27;
import app.json.Migration27To28;
import app.json.Migration28To29;
import app.json.Migration29To30;
import app.json.Migration30To31;
import app.json.Migration31To32;
import app.json.Migration32To33;
import app.json.Migration33To34;
import app.json.Migration34To35;
import app.json.DeferrableForeignKeyMigration;
import app.json.ForeignKeyRebuildMigrationV17;
import app.json.ForeignKeyRebuildMigrationV20;
import app.json.SendOriginalFileMigration;
import app.json.SessionStore;
import app.json.UnreadMessageCountIndexMigration;


import app.monitoring.LastRequestInterceptor;

import app.network.CacheControlInterceptor;
import app.network.ClientInfoInterceptor;
import app.network.ErrorResponseInterceptor;
import app.network.FailedRequestPathInterceptor;
import app.network.HostOverrideInterceptor;
import app.network.LoggingExclusionInterceptor;
import app.network.SessionCookieInterceptor;
import app.network.RequestHeaderInterceptor;
import app.network.HostOverrideInterceptor;
import app.network.ThreadTagInterceptor;
import app.network.TokenRefreshInterceptor;

import app.persistence.SyncMarkerStore;

import app.persistence.cursor.AppDao;
import app.persistence.cursor.AppEntityDao;
import app.persistence.cursor.ChatDao;
import app.persistence.cursor.CommentDao;
import app.persistence.cursor.CommunityDao;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.persistence.cursor.ContactDao;
import app.persistence.cursor.DocumentDao;
import app.persistence.cursor.EventDao;
import app.persistence.cursor.HomepageDao;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.LatestBlogArticleDao;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.PageDao;
import app.persistence.cursor.SyncMarkerDao;


import app.repository.ChannelRepository;

import app.sharereceiver.cleanup.AttachmentRepository;

import app.sync.CapabilityStore;
import app.sync.SyncScope;
import app.sync.ContactSyncLoader;
import app.sync.ContextHolder;
import app.sync.MessageRepository;
import app.sync.MimeTypeResolver;
import app.sync.SyncCoordinator;
import app.sync.TokenRefresher;
import app.sync.UploadFileStore;
import app.sync.ZippedContactSync;

import app.sync2.JitTranslationRepository;
import app.cache.widgets.TranslationRepositoryImpl;
import app.sync2.LiveDataHolder;
import app.sync2.TranslationRepository;
import app.sync2.WidgetRepository;

import app.io.archive.FileUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.SectionResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import imageloader.ImageLoader;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import messaging.AnalyticsTracker;
import messaging.NotificationBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Cannot be instantiated itself, and every method is static, taking its module as the first
 * argument so the module's presence is checked on each call.
 */
public abstract class AppModule implements Provider {

    /**
     * Builds a new ZippedContactSync on each call. The module and the ten other arguments are
     * checked in declaration order, so the first null one is the one reported. The constructor
     * then receives those ten in the same order as the parameters.
     */
    public static ZippedContactSync provideZippedContactSync(ProviderHost module, String cacheDir,
            CoroutineContext dispatcher, OkHttpClient okHttpClient, Moshi moshi, ContactRepository contactRepository,
            SessionStore sharedPrefsStorage, SyncMarkerStore syncMarkerStore, FileUtils ioUtils,
            FeatureManager featureManager, CoyoApiInterface coyoApiInterface) {
        // Calling getClass on the module is a null check: a null module throws
        // NullPointerException here, before any argument is looked at. The same line opens most
        // methods below and serves the same purpose there.
        module.getClass();
        // Each Kotlin check throws at once when its argument is null, naming the quoted string.
        // That string is what a crash report shows, and it does not always match the Java
        // parameter name.
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        // A failure here is reported as syncMarkerDaoFactory, although the parameter is
        // syncMarkerStore.
        Intrinsics.checkNotNullParameter(syncMarkerStore, "syncMarkerDaoFactory");
        Intrinsics.checkNotNullParameter(ioUtils, "ioUtils");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        return new ZippedContactSync(cacheDir, dispatcher, okHttpClient, moshi, contactRepository, sharedPrefsStorage,
                syncMarkerStore, ioUtils, featureManager, coyoApiInterface);
    }

    /**
     * Wraps the given Rx scheduler as a coroutine dispatcher, so coroutines run with the returned
     * context execute on that scheduler's threads. The Dagger check throws if the wrapper is null,
     * which stops a null from being injected into every consumer.
     */
    public static CoroutineContext provideDispatcher(DataModule module, Scheduler scheduler) {
        module.getClass();
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    /**
     * Creates a new pool on each call, with two core threads, three at most, and a thirty-second
     * idle timeout for threads above the core size, all made by BlockingThreadFactory.
     * ThreadPoolExecutor only starts a thread past the core size when its queue refuses a task. An
     * unbounded LinkedBlockingQueue accepts every task, so work beyond the two busy core threads
     * waits in the queue.
     */
    public static ThreadPoolExecutor provideThreadPoolExecutor(DataModule module) {
        module.getClass();
        return new ThreadPoolExecutor(2, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                new BlockingThreadFactory());
    }

    /**
     * Wraps the executor as an RxJava scheduler, the same result as Schedulers.from(executor),
     * which the check message names. The false flag makes workers non-interruptible: disposing a
     * scheduled task does not interrupt the thread already running it.
     */
    public static ExecutorScheduler provideScheduler(DataModule module, Executor executor) {
        module.getClass();
        Intrinsics.checkNotNullParameter(executor, "executor");
        // loads the Schedulers class
        Scheduler single = Schedulers.single();
        ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
        Intrinsics.checkNotNullExpressionValue(scheduler, "from(executor)");
        return scheduler;
    }

    /**
     * Hands out the DAO that the in-memory database returns from memoryUserDao, so its rows last
     * only as long as that database instance. The Dagger check turns a null DAO into an immediate
     * failure here instead of a later one where it is used.
     */
    public static HomepageDao provideMemoryUserDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        HomepageDao dao = database.memoryUserDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryMetaDao from the in-memory database.
     */
    public static AppDao provideAppDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        AppDao dao = database.memoryMetaDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Wraps the supplied JSON adapter in a new ErrorResponseInterceptor. The parameter is a raw
     * JsonAdapter, so which adapter arrives is decided by the injector's binding, not by anything
     * here.
     */
    public static ErrorResponseInterceptor provideErrorResponseInterceptor(DataModule module, JsonAdapter adapter) {
        module.getClass();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ErrorResponseInterceptor(adapter);
    }

    /**
     * Builds a standalone HTTP client on each call. Application interceptors run in the order they
     * are added. Each request therefore passes thread tagging, the two host interceptors, logging
     * and error logging in that sequence, and responses come back through them in reverse.
     */
    public static OkHttpClient provideOkHttpClient(DataModule module, Context context,
            ThreadTagInterceptor threadTagInterceptor, HostOverrideInterceptor hostSelectionInterceptor,
            HostOverrideInterceptor setApiContextInterceptor, LoggingExclusionInterceptor coyoHttpLoggingInterceptor,
            FailedRequestPathInterceptor logErrorInterceptor, LastRequestInterceptor lastRequestInterceptor) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadTagInterceptor, "threadTagInterceptor");
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(setApiContextInterceptor, "setApiContextInterceptor");
        Intrinsics.checkNotNullParameter(coyoHttpLoggingInterceptor, "coyoHttpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(logErrorInterceptor, "logErrorInterceptor");
        Intrinsics.checkNotNullParameter(lastRequestInterceptor, "lastRequestInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(threadTagInterceptor);
        builder.addInterceptor(hostSelectionInterceptor);
        // hostSelectionInterceptor and setApiContextInterceptor share one type, and both are
        // added, so a request passes two HostOverrideInterceptor instances one after the other.
        builder.addInterceptor(setApiContextInterceptor);
        builder.addInterceptor(coyoHttpLoggingInterceptor);
        builder.addInterceptor(logErrorInterceptor);
        Intrinsics.checkNotNullParameter(lastRequestInterceptor, "interceptor");
        // A network interceptor sees the request as actually sent on the connection, after
        // redirects and retries are resolved. It is not invoked when a response is served from the
        // cache below.
        builder.addNetworkInterceptor(lastRequestInterceptor);
        // Responses are cached on disk in a coyo_network folder inside the application's cache
        // directory, capped at 10 × 1024 × 1024 = 10,485,760 bytes. The long literal keeps that
        // product in long arithmetic. OkHttp evicts the least recently used entries once the cap
        // is passed.
        builder.cache(new Cache(new File(context.getApplicationContext().getCacheDir(), "coyo_network"), 10L * 1024 * 1024));
        return builder.build();
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryReactionDao from the in-memory database.
     */
    public static CommentDao provideCommentDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        CommentDao dao = database.memoryReactionDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Takes memoryFileDao from the in-memory database; provideWorkspaceDao calls the same accessor
     * and returns the same DAO type.
     */
    public static CommunityDao provideCommunityDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        CommunityDao dao = database.memoryFileDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryStateDao from the in-memory database.
     */
    public static ChatDao provideChatDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        ChatDao dao = database.memoryStateDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same body as provideDispatcher, so the two results differ only through the scheduler the
     * injector passes in.
     */
    public static CoroutineContext provideBackgroundDispatcher(DataModule module, Scheduler scheduler) {
        module.getClass();
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    /**
     * Configures the persistent database stored on disk as coyo.db. Room opens the file and runs
     * migrations when the database is first used, not inside build. A migration gap therefore
     * surfaces on the first query, not when this method returns.
     */
    public static CoyoDatabase provideCoyoDatabase(DataModule module, Context appContext, Executor dbExecutor,
            Executor queriesExecutor, Executor transactionsExecutor, SessionStore sharedPrefsStorage) {
        module.getClass();
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");
        Intrinsics.checkNotNullParameter(queriesExecutor, "queriesExecutor");
        Intrinsics.checkNotNullParameter(transactionsExecutor, "transactionsExecutor");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        // The file name fixes the on-disk database. Changing it would start an empty database and
        // leave the old file where it is.
        RoomDatabase.Builder builder = Room.databaseBuilder(appContext, CoyoDatabase.class, "coyo.db");
        Intrinsics.checkNotNullParameter(dbExecutor, "executor");
        builder.setQueryExecutor(dbExecutor);
        // databases of versions 1 to 13 are recreated instead of migrated
        int[] versions = CollectionsKt.toIntArray(CollectionsKt.toList(new IntRange(1, 13)));
        int[] startVersions = Arrays.copyOf(versions, versions.length);
        Intrinsics.checkNotNullParameter(startVersions, "startVersions");
        builder.fallbackToDestructiveMigrationFrom(startVersions);
        // With this flag set, opening the database throws if no chain of the migrations below
        // leads from the stored version to the current one. The only exceptions are the start
        // versions registered above, which are rebuilt instead. A new schema version therefore
        // needs a matching migration added to the list below.
        // A database whose stored version is higher than the schema's is dropped and recreated, so
        // its rows are lost.
        builder.fallbackToDestructiveMigrationOnDowngrade();
        // Room picks migrations by their start and end versions, not by their place in this list,
        // and chains them. A database at version n needs a migration starting at n, then one
        // starting where that one ends, and so on up to the current version. Several migrations
        // are given the SessionStore as a constructor argument.
        builder.addMigrations(new ContactCustomPropertiesMigration(sharedPrefsStorage), new SendOriginalFileMigration(),
                new ChannelMutedMigration(sharedPrefsStorage), new ForeignKeyRebuildMigrationV17(sharedPrefsStorage),
                new DeferrableForeignKeyMigration(sharedPrefsStorage), new UnreadMessageCountIndexMigration(),
                new ForeignKeyRebuildMigrationV20(sharedPrefsStorage), new ContactInteractionsMigration(),
                new ContactCoverMigration(sharedPrefsStorage), new Migration23To24(),
                new Migration24To25(), new Migration25To26(), new Migration26To27(),
                new Migration27To28(), new Migration28To29(), new Migration29To30(),
                new Migration30To31(), new Migration31To32(), new Migration32To33(),
                new Migration33To34(), new Migration34To35(), new AnalyticsContextMigration(),
                new ContactPronounsMigration(), new AttachmentOrientationMigration(),
                new ContactMessagingPermissionMigration());
        Intrinsics.checkNotNullParameter(queriesExecutor, "executor");
        // Queries run on queriesExecutor and transactions on transactionsExecutor. Each is first
        // checked under the name executor, so a null one is reported with that name instead of its
        // parameter name.
        builder.setQueryExecutor(queriesExecutor);
        Intrinsics.checkNotNullParameter(transactionsExecutor, "executor");
        builder.setTransactionExecutor(transactionsExecutor);
        // build returns the instance as a RoomDatabase. The cast restores the CoyoDatabase type
        // that was requested from databaseBuilder.
        return (CoyoDatabase) builder.build();
    }

    /**
     * Same construction as provideScheduler; the results differ only through the executor the
     * injector passes in.
     */
    public static ExecutorScheduler provideExecutorScheduler(DataModule module, Executor executor) {
        module.getClass();
        Intrinsics.checkNotNullParameter(executor, "executor");
        // loads the Schedulers class
        Scheduler single = Schedulers.single();
        ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
        Intrinsics.checkNotNullExpressionValue(scheduler, "from(executor)");
        return scheduler;
    }

    /**
     * Reads the client-type header value from string resources once, when the interceptor is
     * built, and hands it together with the adapter to the new ClientInfoInterceptor. The value
     * stays fixed for that interceptor's lifetime.
     */
    public static ClientInfoInterceptor provideClientInfoInterceptor(DataModule module, JsonAdapter adapter,
            Resources resources) {
        module.getClass();
        Intrinsics.checkNotNullParameter(adapter, "jsonAdapter");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.x_client_type_header);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.x_client_type_header)");
        return new ClientInfoInterceptor(adapter, string);
    }

    /**
     * Each call makes a new HostOverrideInterceptor reading from the given SessionStore.
     * provideSetApiContextInterceptor builds another instance of the same type the same way.
     */
    public static HostOverrideInterceptor provideHostOverrideInterceptor(DataModule module,
            SessionStore sharedPrefsStorage) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        return new HostOverrideInterceptor(sharedPrefsStorage);
    }

    /**
     * Builds a Room database held in memory only. Nothing reaches disk, so its contents vanish
     * with the instance and every process start begins empty; that is why no migrations are
     * listed. Only the query executor is set here.
     */
    public static CoyoMemoryDatabase provideCoyoMemoryDatabase(DataModule module, Context appContext,
            Executor dbExecutor) {
        module.getClass();
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(CoyoMemoryDatabase.class, "klass");
        RoomDatabase.Builder builder = Room.inMemoryDatabaseBuilder(appContext, CoyoMemoryDatabase.class);
        Intrinsics.checkNotNullParameter(dbExecutor, "executor");
        builder.setQueryExecutor(dbExecutor);
        builder.fallbackToDestructiveMigration();
        // As with the persistent database, the cast restores the type requested from the builder.
        return (CoyoMemoryDatabase) builder.build();
    }

    /**
     * Returns a fresh LiveDataHolder on each call; any sharing depends on how the injector scopes
     * it.
     */
    public static LiveDataHolder provideLiveDataHolder(ImageTarget module) {
        module.getClass();
        return new LiveDataHolder();
    }

    /**
     * Bound under the JitTranslationRepository type but built as TranslationRepositoryImpl. The
     * constructor takes the API first and the SessionStore second, the reverse of the parameter
     * order.
     */
    public static JitTranslationRepository provideWidgetDataRepository(ImageTarget module, SessionStore sharedPrefsStorage,
            CoyoApiInterface coyoApiInterface) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        return new TranslationRepositoryImpl(coyoApiInterface, sharedPrefsStorage);
    }

    /**
     * Delegates to MigrationUtils.adapter, passing the module, the Moshi instance, the
     * ErrorResponse class and two fixed strings as given. The result is a raw JsonAdapter.
     */
    public static JsonAdapter provideErrorResponseAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi", ErrorResponse.class,
                "moshi.adapter(ErrorResponse::class.java)");
    }

    /**
     * Builds a Moshi adapter for List<SectionResponse>, so it reads a JSON array in which each
     * element is a SectionResponse object. Moshi throws IllegalArgumentException here if it cannot
     * build an adapter for that element type.
     */
    public static JsonAdapter provideSectionResponseAdapter(DataModule module, Moshi moshi) {
        module.getClass();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, SectionResponse.class));
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ionResponse::class.java))");
        return adapter;
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the ItemCreated websocket payload class.
     */
    public static JsonAdapter provideItemCreatedAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi",
                WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated.class,
                "moshi.adapter(WebSocketR\u2026.ItemCreated::class.java)");
    }

    /**
     * Wraps crashProxy in a new LastRequestListener. provideLastRequestInterceptor takes a
     * listener of this type.
     */
    public static LastRequestListener provideLastRequestListener(DataModule module, CrashProxy crashProxy) {
        module.getClass();
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        return new LastRequestListener(crashProxy);
    }

    /**
     * Taken from the persistent database through pollDao. Its rows survive restarts, unlike those
     * of the DAOs taken from the in-memory database.
     */
    public static DocumentDao provideDocumentDao(DataModule module, CoyoDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "database");
        DocumentDao dao = database.pollDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Taken from the persistent database through roomDao, with the same null check as the other
     * DAOs.
     */
    public static ContactDao provideContactDao(DataModule module, CoyoDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "database");
        ContactDao dao = database.roomDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryArticleDao from the in-memory database.
     */
    public static FileDao provideFileDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        FileDao dao = database.memoryArticleDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a new FailedRequestPathInterceptor around crashProxy. provideOkHttpClient accepts a
     * parameter of this type as its logErrorInterceptor.
     */
    public static FailedRequestPathInterceptor provideFailedRequestPathInterceptor(DataModule module,
            CrashProxy crashProxy) {
        module.getClass();
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        return new FailedRequestPathInterceptor(crashProxy);
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryEntityDao from the in-memory database.
     */
    public static AppEntityDao provideAppEntityDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        AppEntityDao dao = database.memoryEntityDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a PreviewUrlBuilder from the SessionStore and a CapabilityStore. A null SessionStore
     * is reported as sharePrefsStorage.
     */
    public static PreviewUrlBuilder provideAttachmentsImageUrlFormatter(ImageTarget module,
            SessionStore sharedPrefsStorage, CapabilityStore previewManager) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharePrefsStorage");
        Intrinsics.checkNotNullParameter(previewManager, "previewManager");
        return new PreviewUrlBuilder(sharedPrefsStorage, previewManager);
    }

    /**
     * Taken from the persistent database through notificationDao, so its rows outlive the process.
     */
    public static MessageSyncMarkerDao provideMessageSyncMarkerDao(DataModule module, CoyoDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "database");
        MessageSyncMarkerDao dao = database.notificationDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Returns the path of the app-private cache directory as a plain String. The system may delete
     * files there when storage runs low, so nothing kept under it should be relied on to persist.
     */
    public static String provideCacheDir(ImageTarget module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        String path = context.getCacheDir().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "context.cacheDir.path");
        Preconditions.checkNotNullFromProvides(path);
        return path;
    }

    /**
     * Builds a new CacheControlInterceptor from the context.
     */
    public static CacheControlInterceptor provideCacheControlInterceptor(DataModule module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new CacheControlInterceptor(context);
    }

    /**
     * Builds a new ContactSyncLoader with its arguments in parameter order. A null syncMarkerStore
     * is reported as syncMarkerDaoFactory.
     */
    public static ContactSyncLoader provideContactSyncLoader(ProviderHost module,
            SyncMarkerStore syncMarkerStore, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher,
            ContactRepository contactRepository) {
        module.getClass();
        Intrinsics.checkNotNullParameter(syncMarkerStore, "syncMarkerDaoFactory");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        return new ContactSyncLoader(syncMarkerStore, coyoApiInterface, dispatcher, contactRepository);
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryAttachmentDao from the in-memory
     * database.
     */
    public static LatestBlogArticleDao provideLatestBlogArticleDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        LatestBlogArticleDao dao = database.memoryAttachmentDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a ColorParser from the context and the SessionStore. A null SessionStore is reported
     * as sharePrefsStorage.
     */
    public static ColorParser provideContactUtils(ImageTarget module, Context context,
            SessionStore sharedPrefsStorage) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharePrefsStorage");
        return new ColorParser(context, sharedPrefsStorage);
    }

    /**
     * Derives a client from httpClient through newBuilder. The result shares that client's
     * connection pool, dispatcher and cache, keeps its interceptors, and then appends three more.
     * The new ones run after the inherited ones on the way out, so badRequestInterceptor is the
     * innermost application interceptor and sees each response before the others. The given client
     * itself is left unchanged.
     */
    public static OkHttpClient provideApiOkHttpClient(DataModule module, OkHttpClient httpClient,
            ClientInfoInterceptor defaultHeadersInterceptor, SessionCookieInterceptor onBoardingInterceptor,
            ErrorResponseInterceptor badRequestInterceptor) {
        module.getClass();
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(defaultHeadersInterceptor, "defaultHeadersInterceptor");
        Intrinsics.checkNotNullParameter(onBoardingInterceptor, "onBoardingInterceptor");
        Intrinsics.checkNotNullParameter(badRequestInterceptor, "badRequestInterceptor");
        httpClient.getClass();
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.addInterceptor(defaultHeadersInterceptor);
        builder.addInterceptor(onBoardingInterceptor);
        builder.addInterceptor(badRequestInterceptor);
        return builder.build();
    }

    /**
     * Builds a new AnalyticsTracker that pairs the FirebaseAnalytics instance with crashProxy.
     */
    public static AnalyticsTracker provideCoyoFirebaseDataService(ImageTarget module,
            FirebaseAnalytics analytics, CrashProxy crashProxy) {
        module.getClass();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        return new AnalyticsTracker(analytics, crashProxy);
    }

    /**
     * Builds a new SessionCookieInterceptor reading from the SessionStore.
     */
    public static SessionCookieInterceptor provideOnBoardingInterceptor(DataModule module,
            SessionStore sharedPrefsStorage) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        return new SessionCookieInterceptor(sharedPrefsStorage);
    }

    /**
     * The wrapped logger is set to NONE, so requests and responses pass through it without
     * anything being written. Raising the level here, for example to BODY, would log full requests
     * and responses.
     */
    public static LoggingExclusionInterceptor provideLoggingExclusionInterceptor(DataModule module) {
        module.getClass();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        loggingInterceptor.setLevel(level);
        return new LoggingExclusionInterceptor(loggingInterceptor);
    }

    /**
     * Starts from the shared base Retrofit builder configured with Moshi and the scheduler, and
     * sets the injected client as the call factory. It then creates a proxy implementing
     * OnboardApiInterface. Each call builds a new Retrofit instance and a new proxy.
     */
    public static OnboardApiInterface provideOnboardApiInterface(DataModule module, Moshi moshi,
            Scheduler apiScheduler, OkHttpClient httpClient) {
        module.getClass();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(apiScheduler, "apiScheduler");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Retrofit.Builder builder = RetrofitBuilderProvider.provideBaseRetrofitBuilder(moshi, apiScheduler);
        Objects.requireNonNull(httpClient, "client == null");
        builder.callFactory(httpClient);
        Object api = builder.build().create(OnboardApiInterface.class);
        Intrinsics.checkNotNullExpressionValue(api, "provideBaseRetrofitBuild\u2026ApiInterface::class.java)");
        // create returns Object, so the cast restores the interface type, and the Dagger check
        // rejects a null result.
        OnboardApiInterface onboardApiInterface = (OnboardApiInterface) api;
        Preconditions.checkNotNullFromProvides(onboardApiInterface);
        return onboardApiInterface;
    }

    /**
     * Sets the compressor's limits before wrapping it. Output images are bounded to 1600 pixels
     * wide and 160 pixels high and written at quality 75 out of 100.
     */
    public static ImageFileCompressor provideImageFileCompressor(ImageTarget module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Compressor compressor = new Compressor(context);
        compressor.maxWidth = 1600;
        compressor.maxHeight = 160;
        compressor.quality = 75;
        Intrinsics.checkNotNullExpressionValue(compressor, "Compressor(context).setM\u2026eight(160).setQuality(75)");
        return new ImageFileCompressor(compressor);
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryGroupDao from the in-memory database.
     */
    public static NewsDao provideNewsDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        NewsDao dao = database.memoryGroupDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * FirebaseAnalytics.getInstance returns one shared instance per process, so repeated calls
     * hand out the same object.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(ImageTarget module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    /**
     * Builds another HostOverrideInterceptor from the SessionStore, separate from the one made by
     * provideHostOverrideInterceptor.
     */
    public static HostOverrideInterceptor provideSetApiContextInterceptor(DataModule module,
            SessionStore sharedPrefsStorage) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        return new HostOverrideInterceptor(sharedPrefsStorage);
    }

    /**
     * Builds a new ImageLoader. The constructor takes glide, the preview builder and the color
     * parser before the base URL resolver, an order that differs from the parameters here.
     */
    public static ImageLoader provideImageLoader(ImageTarget module, Context context,
            BaseUrlResolver imageUrlFormatter, PreviewUrlBuilder attachmentsImageUrlFormatter,
            RequestManager glide, ColorParser contactUtils) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(attachmentsImageUrlFormatter, "attachmentsImageUrlFormatter");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(contactUtils, "contactUtils");
        return new ImageLoader(context, glide, attachmentsImageUrlFormatter, contactUtils, imageUrlFormatter);
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryLogDao from the in-memory database.
     */
    public static SyncMarkerDao provideSyncMarkerDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        SyncMarkerDao dao = database.memoryLogDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a BaseUrlResolver from the context and the SessionStore. A null SessionStore is
     * reported as sharePrefsStorage.
     */
    public static BaseUrlResolver provideImageUrlFormatter(ImageTarget module, Context context,
            SessionStore sharedPrefsStorage) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharePrefsStorage");
        return new BaseUrlResolver(context, sharedPrefsStorage);
    }

    /**
     * Returns memoryTimelineDao from the in-memory database, typed as TimelineRepository.
     */
    public static TimelineRepository provideTimelineDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        TimelineRepository dao = database.memoryTimelineDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * FileUtils.INSTANCE is a single shared object, so every injection point receives the same
     * instance.
     */
    public static FileUtils provideFileUtils(ImageTarget module) {
        module.getClass();
        return FileUtils.INSTANCE;
    }

    /**
     * Builds a TokenRefresher with the onboarding API first and the SessionStore second, the
     * reverse of the parameter order.
     */
    public static TokenRefresher provideTokenRefresher(DataModule module, SessionStore sharedPrefsStorage,
            OnboardApiInterface onBoardingApiInterface) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onBoardingApiInterface, "onBoardingApiInterface");
        return new TokenRefresher(onBoardingApiInterface, sharedPrefsStorage);
    }

    /**
     * Wraps the listener in a new LastRequestInterceptor. provideOkHttpClient accepts a parameter
     * of this type as its network interceptor.
     */
    public static LastRequestInterceptor provideLastRequestInterceptor(DataModule module,
            LastRequestListener lastRequestListener) {
        module.getClass();
        Intrinsics.checkNotNullParameter(lastRequestListener, "lastRequestListener");
        return new LastRequestInterceptor(lastRequestListener);
    }

    /**
     * Passes only the persistent database's syncDao to the repository, not the database itself,
     * along with the context and the API.
     */
    public static TranslationRepository provideTranslationRepository(ImageTarget module, Context context,
            CoyoDatabase database, CoyoApiInterface coyoApiInterface) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "coyoDatabase");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        return new TranslationRepository(context, database.syncDao(), coyoApiInterface);
    }

    /**
     * Builds a new MessageSyncScope from the channel repository, error handler, message store and
     * dispatcher, in parameter order.
     */
    public static MessageSyncScope provideMessageSyncScope(ImageTarget module, ChannelRepository channelsRepository,
            ErrorHandler errorHandler, MessageStore messagesDaoWrapper, CoroutineContext dispatcher) {
        module.getClass();
        Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(messagesDaoWrapper, "messagesDaoWrapper");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new MessageSyncScope(channelsRepository, errorHandler, messagesDaoWrapper, dispatcher);
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memorySyncDao from the in-memory database.
     */
    public static PageDao providePageDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        PageDao dao = database.memorySyncDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a new MessageRepository from the message store, the API and the dispatcher, in
     * parameter order.
     */
    public static MessageRepository provideMessageRepository(ProviderHost module,
            MessageStore messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher) {
        module.getClass();
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new MessageRepository(messageDaoWrapper, coyoApiInterface, dispatcher);
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the WebSocketNotificationResponse class.
     */
    public static JsonAdapter provideNotificationAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi", WebSocketNotificationResponse.class,
                "moshi.adapter(WebSocketN\u2026tionResponse::class.java)");
    }

    /**
     * Returns a fresh MimeTypeResolver on each call.
     */
    public static MimeTypeResolver provideMimeTypeGuesser(ImageTarget module) {
        module.getClass();
        return new MimeTypeResolver();
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the comment LikeResponse websocket
     * payload class.
     */
    public static JsonAdapter provideCommentLikeAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi",
                WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse.class,
                "moshi.adapter(WebSocketR\u2026LikeResponse::class.java)");
    }

    /**
     * Builds a new NotificationBuilder that pairs the ImageLoader with the BaseUrlResolver.
     */
    public static NotificationBuilder provideNotificationBuilder(ImageTarget module, ImageLoader imageLoader,
            BaseUrlResolver imageUrlFormatter) {
        module.getClass();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        return new NotificationBuilder(imageLoader, imageUrlFormatter);
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the file LikeResponse websocket payload
     * class; its message string matches the comment-like one.
     */
    public static JsonAdapter provideFileLikeAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi",
                WebSocketResponse.FileLikeWebSocketResponse.LikeResponse.class,
                "moshi.adapter(WebSocketR\u2026LikeResponse::class.java)");
    }

    /**
     * Returns a new SyncScope built from its five arguments in parameter order. The
     * CapabilityStore type itself is built by providePreviewManager.
     */
    public static SyncScope provideCapabilityStore(ImageTarget module, CoyoApiInterface apiInterface,
            SessionStore sharedPrefsStorage, CoroutineContext dispatcher, ErrorHandler errorHandler,
            FeatureManager featureManager) {
        module.getClass();
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        return new SyncScope(apiInterface, sharedPrefsStorage, dispatcher, errorHandler, featureManager);
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the ItemDeletedResponse websocket
     * payload class.
     */
    public static JsonAdapter provideItemDeletedAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi",
                WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse.class,
                "moshi.adapter(WebSocketR\u2026etedResponse::class.java)");
    }

    /**
     * Builds a new CapabilityStore. Besides the API, storage, dispatcher and error handler, it
     * needs the WebSocketServiceConnection, passed last.
     */
    public static CapabilityStore providePreviewManager(ImageTarget module, Context context,
            CoyoApiInterface coyoApiInterface, SessionStore sharedPrefsStorage, CoroutineContext dispatcher,
            ErrorHandler errorHandler, WebSocketServiceConnection webSocketServiceStarter) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(webSocketServiceStarter, "webSocketServiceStarter");
        return new CapabilityStore(context, coyoApiInterface, sharedPrefsStorage, dispatcher, errorHandler,
                webSocketServiceStarter);
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the ItemReportedResponse websocket
     * payload class.
     */
    public static JsonAdapter provideItemReportedAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi",
                WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse.class,
                "moshi.adapter(WebSocketR\u2026rtedResponse::class.java)");
    }

    /**
     * Builds a new TokenRefreshInterceptor from storage, analytics, the TokenRefresher, crashProxy
     * and the error handler, in parameter order.
     */
    public static TokenRefreshInterceptor provideTokenRefreshInterceptor(DataModule module,
            SessionStore sharedPrefsStorage, AnalyticsTracker coyoFirebaseDataService,
            TokenRefresher tokenRefresher, CrashProxy crashProxy, ErrorHandler errorHandler) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(coyoFirebaseDataService, "coyoFirebaseDataService");
        Intrinsics.checkNotNullParameter(tokenRefresher, "tokenRefresher");
        Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        return new TokenRefreshInterceptor(sharedPrefsStorage, coyoFirebaseDataService, tokenRefresher, crashProxy,
                errorHandler);
    }

    /**
     * Same delegation as provideErrorResponseAdapter, for the UpdatedResponse websocket payload
     * class.
     */
    public static JsonAdapter provideUpdatedAdapter(DataModule module, Moshi moshi) {
        return MigrationUtils.adapter(module, moshi, "moshi",
                WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse.class,
                "moshi.adapter(WebSocketR\u2026atedResponse::class.java)");
    }

    /**
     * Glide.with returns a RequestManager. The cast to GlideRequestManager throws
     * ClassCastException unless Glide is set up to hand out that subclass.
     */
    public static RequestManager provideRequestManager(ImageTarget module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        GlideRequestManager requestManager = (GlideRequestManager) Glide.with(context);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(context)");
        Preconditions.checkNotNullFromProvides(requestManager);
        return requestManager;
    }

    /**
     * Same pattern as provideMemoryUserDao, taking memoryFolderDao from the in-memory database.
     */
    public static EventDao provideEventDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        EventDao dao = database.memoryFolderDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a RequestHeaderInterceptor from the SessionStore, the onboarding API and the error
     * handler.
     */
    public static RequestHeaderInterceptor provideSessionCookieInterceptor(DataModule module,
            SessionStore sharedPrefsStorage, OnboardApiInterface onboardApiInterface,
            ErrorHandler viewModelErrorHandler) {
        module.getClass();
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
        Intrinsics.checkNotNullParameter(viewModelErrorHandler, "viewModelErrorHandler");
        return new RequestHeaderInterceptor(sharedPrefsStorage, onboardApiInterface, viewModelErrorHandler);
    }

    /**
     * Returns its argument unchanged, binding WidgetRepositoryImpl to the WidgetRepository type.
     * Callers of either type therefore get the same object whenever the injector reuses one
     * instance.
     */
    public static WidgetRepository provideWidgetRepository(ProviderHost module,
            WidgetRepositoryImpl widgetRepositoryImpl) {
        module.getClass();
        Intrinsics.checkNotNullParameter(widgetRepositoryImpl, "widgetRepositoryImpl");
        return widgetRepositoryImpl;
    }

    /**
     * Builds a new SyncCoordinator from eight arguments in parameter order. sectionResponseAdapter
     * is a raw JsonAdapter, so which adapter arrives is decided by the injector's binding.
     */
    public static SyncCoordinator provideSyncCoordinator(ImageTarget module, CoyoApiInterface apiInterface,
            OnboardApiInterface onboardApiInterface, SessionStore sharedPrefsStorage,
            AnalyticsTracker coyoFirebaseDataService, CoroutineContext dispatcher, ErrorHandler errorHandler,
            JsonAdapter sectionResponseAdapter, JitTranslationRepository jitTranslationRepository) {
        module.getClass();
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(coyoFirebaseDataService, "coyoFirebaseDataService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(sectionResponseAdapter, "sectionResponseAdapter");
        Intrinsics.checkNotNullParameter(jitTranslationRepository, "jitTranslationRepository");
        return new SyncCoordinator(apiInterface, onboardApiInterface, sharedPrefsStorage, coyoFirebaseDataService,
                dispatcher, errorHandler, sectionResponseAdapter, jitTranslationRepository);
    }

    /**
     * Calls the same memoryFileDao accessor as provideCommunityDao, so both providers yield the
     * DAO of the same type from one in-memory database.
     */
    public static CommunityDao provideWorkspaceDao(DataModule module, CoyoMemoryDatabase database) {
        module.getClass();
        Intrinsics.checkNotNullParameter(database, "memoryDatabase");
        CommunityDao dao = database.memoryFileDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Builds a new AttachmentRepository. The constructor takes the database before the
     * SessionStore, the reverse of the parameter order.
     */
    public static AttachmentRepository provideAttachmentRepository(ImageTarget module, Context context,
            FileUtils ioUtils, SessionStore sharedPrefsStorage, CoyoDatabase database, CoroutineContext coroutineCtx) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ioUtils, "ioUtils");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(coroutineCtx, "coroutineCtx");
        return new AttachmentRepository(context, ioUtils, database, sharedPrefsStorage, coroutineCtx);
    }

    /**
     * Builds an UploadFileStore from the content resolver, the application object, the Uniqizer
     * and the MIME resolver.
     */
    public static UploadFileStore provideUploadFileStore(ImageTarget module, Context context, Uniqizer uniqueable,
            MimeTypeResolver mimeTypeGuesser) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        CoyoApplication application = CoyoApplication.instance;
        // The application is read from CoyoApplication.instance instead of from the context, so it
        // must already be assigned when this runs. Otherwise the call below throws
        // UninitializedPropertyAccessException and the following assignment is never reached.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            application = null;
        }
        return new UploadFileStore(contentResolver, application, uniqueable, mimeTypeGuesser);
    }

    /**
     * Each call wraps a new ErrorHandlerDelegate built from the context in a new ErrorHandler.
     */
    public static ErrorHandler provideErrorHandler(ImageTarget module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new ErrorHandler(new ErrorHandlerDelegate(context));
    }

    /**
     * Returns a fresh ContextHolder around the given context; which context it holds depends on
     * the injector's binding.
     */
    public static ContextHolder provideContextHolder(ImageTarget module, Context context) {
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContextHolder(context);
    }
}
