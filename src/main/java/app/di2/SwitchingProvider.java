/*
 * Resolves dependencies by number: each SwitchingProvider pairs the application component with one
 * switchId, and get() runs the single case for that id to build or fetch the bound object. Ids 0
 * to 99 are matched in get(), ids 100 to 199 are handed to createSecondBlock(), and any other
 * value ends in an AssertionError. A case reads its inputs from the component's other providers,
 * factory methods and module fields, rejects nulls with Kotlin Intrinsics or Dagger Preconditions
 * checks, and then calls a constructor, an AppModule helper or a library builder. Because inputs
 * are fetched through other providers, one get() can trigger a chain of further resolutions, for
 * example an API interface that needs an OkHttp client that in turn needs several interceptors.
 * Builder steps inside a case run in a fixed order, and that order decides interceptor, plugin and
 * adapter precedence.
 */
package app.di2;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import messaging.AnalyticsTracker;
import app.channel.ui.ChannelReadPipeline;
import app.channel.ui.NotificationCanceller;
import app.sharereceiver.cleanup.AttachmentRepository;
import clock.ClockProvider;
import app.renderer.UserRoleRenderer;
import cookies.WebCookieSync;
import app.core2.BaseUrlResolver;
import app.core2.ColorParser;
import app.core2.DispatcherProvider;
import core.EnvironmentInfo;
import app.core2.ImageFileCompressor;
import app.core2.PrefsHolder;
import app.core2.PreviewUrlBuilder;
import app.core2.SessionLifecycleTracker;
import app.core2.SettingsSnapshot;
import app.core2.Uniqizer;
import app.core2.UriSizeResolver;
import app.core2.UuidGenerator;
import app.crash.CrashProxy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.crash.CrashlyticsTree;
import app.persistence.cursor.AppDao;
import app.persistence.cursor.ArticleDao;
import app.persistence.cursor.UnreadMessageCountDao;
import app.persistence.cursor.BookmarkItemDao;
import app.persistence.cursor.CommunityDao;
import app.persistence.cursor.AttachmentDao;
import app.persistence.cursor.EntityWriter;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.EntityWriter;
import app.persistence.cursor.ContactDao2;
import app.persistence.cursor.FileDetailsDao;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.EntityWriter2;
import app.persistence.cursor.PageDao;
import dao.UploadDao;
import app.persistence.cursor.ContactDao;
import app.sync2.JitTranslationRepository;
import app.sync2.LikeRepository;
import app.sync2.NotificationRepository;
import app.sync2.TimeTrackingRepository;
import app.date.BaseDateDayRenderer;
import app.error.ErrorHandler;
import app.base.FeatureManager;
import app.io.archive.FileUtils;
import app.di.ProviderHost;
import okhttp3.OkHttpClient;
import imageloader.ImageLoader;
import javax.inject.Provider;
import app.network.CacheControlInterceptor;
import app.network.ClientInfoInterceptor;
import app.network.ErrorResponseInterceptor;
import app.network.FailedRequestPathInterceptor;
import app.network.HostOverrideInterceptor;
import app.network.LoggingExclusionInterceptor;
import app.network.SessionCookieInterceptor;
import app.network.TokenRefreshInterceptor;
import app.network.RequestHeaderInterceptor;
import app.network.HostOverrideInterceptor;
import app.network.ThreadTagInterceptor;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;
import logging.LoggingImpl;
import io.noties.markwon.core.MarkwonTheme;
import markdownplugins.ContextAwarePlugin;
import markdownplugins.SimpleNodeHandler;
import markdownplugins.TextProcessingPlugin;
import markdownplugins.ThemedNodeHandler;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.Markwon;
import app.helpers.MigrationUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.di.AppModule;
import app.di.DataModule;
import app.data.LastRequestListener;
import modules.RejectionHandler;
import app.data.BlockingThreadFactory;
import app.channel.list.ChannelPrefs;
import io.noties.markwon.editor.EditHandler;
import io.noties.markwon.editor.MarkwonEditor;
import app.repository.AppRepository;
import app.repository.MediaFileFactory;
import app.repository.SavedBookmarkRepository;
import app.monitoring.LastRequestInterceptor;
import app.date.BaseDateDayRenderer;
import app.api.RetrofitBuilderProvider;
import retrofit2.Retrofit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.session.SessionScope;
import app.json.SessionStore;
import app.sync.AttachmentUploadRepository;
import app.sync.CapabilityStore;
import app.sync.ChannelSyncSource;
import app.sync.ChatSyncCoordinator;
import app.sync.ContactSyncLoader;
import app.sync.MessageRepository;
import app.sync.MimeTypeResolver;
import app.sync.SubscriptionRepository;
import app.sync.TokenProvider;
import app.sync.TokenRefresher;
import app.sync.UploadFileStore;
import app.sync.UploadManager;
import app.sync.ZippedContactSync;
import app.persistence.SyncMarkerStore;
import app.di.ImageTarget;
import timber.log.Timber.Tree;
import app.glide.options.TreeWrapper;
import app.di.UtilModule;
import app.navigation.AuthServiceEvent;
import app.navigation.WebLoginJsBridge;
import app.webview.DownloadHandler;
import app.webview.DownloadUrlMatcher;
import app.webview.WebMessageBridge;
import app.cache.widgets.WidgetRepositoryImpl;
import app.attachment.dao.ChannelRepository;
import app.attachment.dao.MessageStore;
import app.attachment.dao.UploadRepository;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.CookieManager;

import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.feature.onboard.weblogin.JavaScriptResponseScriptMessageAdapter;
import com.quaranix.messenger.android.feature.onboard.weblogin.JsData;
import com.quaranix.messenger.android.io.adapter.AttachmentStorageAdapter;
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter;
import com.quaranix.messenger.android.io.adapter.PluginJsonAdapter;
import com.quaranix.messenger.android.io.adapter.SocketEventAdapter;
import com.quaranix.messenger.android.io.adapter.SocketItemTypeAdapter;
import com.quaranix.messenger.android.io.adapter.SocketRouteAdapter;
import com.quaranix.messenger.android.io.adapter.StringArrayListAdapter;
import com.quaranix.messenger.android.io.adapter.StringBooleanMapAdapter;
import com.quaranix.messenger.android.io.adapter.StringHashMapAdapter;
import com.quaranix.messenger.android.io.adapter.TargetArrayListAdapter;
import com.quaranix.messenger.android.io.adapter.TargetTypeEnumAdapter;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.CodeWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.DividerWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.ImageWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.LatestWikiArticlesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.MediaWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.PollWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.RTEWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.TextWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.VideoWidgetResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketBaseResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketPreviewStatusResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.model.receive.WidgetResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.StoryContentBlockResponse;
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.serjltt.moshi.adapters.Wrapped;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/**
 * Implements the raw Provider type, so get() returns Object and each consumer casts the result
 * itself; a binding wired to the wrong id shows up as a ClassCastException at that consumer, not
 * inside this class.
 */
public final class SwitchingProvider
		implements Provider
{

	/**
	 * The switchId picks the binding; ids outside 0 to 172 are accepted here but fail with an
	 * AssertionError on the first get().
	 */
	public SwitchingProvider(AppComponentImpl component, int switchId)
	{
		this.component = component;
		this.switchId = switchId;
	}

	// Provides the bindings with ids 100 to 199.
	public final Object createSecondBlock()
	{
		// Switches on the full id, so the labels here read 100 to 172 rather than offsets from
		// 100. get() calls this only for ids in the hundreds block; because the method is public,
		// a direct call with an id below 100 reaches the default branch instead of the matching
		// case in get().
		switch(switchId)
		{
		default:
			// Ids 173 to 199 have no case and end here; the id becomes the exception message,
			// which names the unbound number in a crash report.
			throw new AssertionError(switchId);

		case 100:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			// Calling getClass() on the module field throws NullPointerException when the
			// component holds no module, so this line acts as the module's null check; the cases
			// below repeat it for whichever module they read, even when that module takes no
			// further part in building the result.
			module.getClass();
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			FileDetailsDao dao = memoryDatabase.memoryRoomDao();
			// checkNotNullFromProvides throws NullPointerException if the database accessor
			// returned null, so a null DAO fails at resolution time instead of at its first query.
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 101:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			ContactDao2 dao = memoryDatabase.memoryContactDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 102:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			// Ids 102 and 127 call the same memoryChannelDao() accessor on the object from
			// coyoMemoryDatabaseProvider, so consumers bound to either id reach the same channel
			// data through the same database.
			EntityWriter dao = memoryDatabase.memoryChannelDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 103:
		{
			DataModule module = component.databaseModule;
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(database, "database");
			// Unlike ids 100 to 102, this DAO comes from coyoDatabaseProvider rather than
			// coyoMemoryDatabaseProvider, so it reads and writes the other database.
			AttachmentDao dao = database.contactDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 104:
		{
			ProviderHost module = component.apiModule;
			// Inputs are fetched from their providers before any null check; each get() may build
			// its own chain, so the first request for this repository can also create the API
			// interface, the page and community DAOs, the error handler and the app DAO.
			CoyoApiInterface apiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			PageDao pageDao = (PageDao)component.provider91.get();
			CommunityDao communityDao = (CommunityDao)component.taskRepositoryProvider.get();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			CoroutineContext coroutineContext = (CoroutineContext)component.coroutineContextProvider.get();
			AppDao appDao = (AppDao)component.appDaoProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
			Intrinsics.checkNotNullParameter(pageDao, "pageDao");
			Intrinsics.checkNotNullParameter(communityDao, "communityDao");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			// The strings given to checkNotNullParameter only name the argument in the exception
			// message; they follow the module method's parameter names, which is why
			// coroutineContext is reported as coroutineCtx and appDao as appsDao.
			Intrinsics.checkNotNullParameter(coroutineContext, "coroutineCtx");
			Intrinsics.checkNotNullParameter(appDao, "appsDao");
			return new AppRepository(apiInterface, pageDao, communityDao, errorHandler, coroutineContext, appDao);
		}

		case 105:
		{
			// Takes the Main dispatcher from kotlinx coroutines directly instead of reading
			// coroutineContextProvider, so SessionScope work is dispatched to the main thread
			// whatever that provider is configured to return.
			CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			return new SessionScope(coroutineContext, sessionStore);
		}

		case 106:
		{
			DataModule module = component.networkModule;
			Scheduler scheduler = (Scheduler)component.apiSchedulerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(scheduler, "scheduler");
			// asCoroutineDispatcher adapts the Rx scheduler from apiSchedulerProvider, so
			// coroutines using this dispatcher run on the same threads as Rx work scheduled there;
			// id 12 does the same for the scheduler from settingsRepositoryProvider.
			CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
			dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
			return dispatcher;
		}

		case 107:
		{
			ImageTarget module = component.coroutineModule;
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			// FeatureManager comes from a component method, not a provider field, so that method
			// is called again on each resolution of this binding, as it also is in ids 48, 69, 125
			// and 141.
			FeatureManager featureManager = component.createFolderDataSource();
			CoroutineContext dispatcher = (CoroutineContext)component.coroutineContextProvider.get();
			MixpanelAPI mixpanelApi = (MixpanelAPI)component.provider108.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
			Intrinsics.checkNotNullParameter(featureManager, "featureManager");
			Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
			Intrinsics.checkNotNullParameter(mixpanelApi, "mixpanelAPI");
			// Written fully qualified because the imported AnalyticsTracker is
			// messaging.AnalyticsTracker, a different type; ids 34 and 66 cast the value of
			// dataStoreProvider to that imported type, not to this class.
			return new app.core2.AnalyticsTracker(sessionStore, featureManager, dispatcher, mixpanelApi);
		}

		case 108:
		{
			ImageTarget module = component.coroutineModule;
			// The application context comes from Hilt's ApplicationContextModule;
			// checkNotNullFromProvides makes a null context fail here with a NullPointerException
			// before any module code sees it.
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "applicationContext");
			// Looks up or creates the Mixpanel instance for the project token and this application
			// context; automatic events are not tracked.
			MixpanelAPI mixpanelApi = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false);
			// Disables IP based geolocation on all tracking endpoints. (Mixpanel 7.3.1 sends its own
			// request headers; it has no call for adding an Accept header.)
			mixpanelApi.setUseIpAddressForGeolocation(false);
			// A null result from getInstance fails here with a NullPointerException naming
			// mixpanelAPI, rather than later inside the analytics tracker of id 107, which reads
			// this binding through provider108.
			Intrinsics.checkNotNullExpressionValue(mixpanelApi, "mixpanelAPI");
			return mixpanelApi;
		}

		case 109:
		{
			UtilModule module = component.preferencesModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// Takes the Markwon.Builder from provider110 and adds ContextAwarePlugin before
			// build(). Id 133 builds from the same provider without adding this plugin; if
			// provider110 hands out one shared builder, the plugin added here stays on it, and
			// what id 133 renders then depends on which binding was resolved first.
			Markwon.Builder markdownBuilder = (Markwon.Builder)component.provider110.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(markdownBuilder, "markdownBuilder");
			ContextAwarePlugin plugin = new ContextAwarePlugin(context);
			markdownBuilder.usePlugin(plugin);
			Markwon markwon = markdownBuilder.build();
			Intrinsics.checkNotNullExpressionValue(markwon, "@ApplicationContext cont\u2026}\n      })\n      .build()");
			return markwon;
		}

		case 110:
		{
			UtilModule module = component.preferencesModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			// Plugins are registered in the order added: core, text processing (1), extension,
			// then text processing (0).
			// Markwon.builder adds the core plugin first.
			Markwon.Builder markdownBuilder = Markwon.builder(context);
			TextProcessingPlugin firstTextPlugin = new TextProcessingPlugin(1);
			markdownBuilder.usePlugin(firstTextPlugin);
			// SoftBreakAddsNewLinePlugin makes Markwon render a soft line break in the markdown
			// source as a new line instead of a space.
			SoftBreakAddsNewLinePlugin extensionPlugin = new SoftBreakAddsNewLinePlugin();
			markdownBuilder.usePlugin(extensionPlugin);
			TextProcessingPlugin secondTextPlugin = new TextProcessingPlugin(0);
			markdownBuilder.usePlugin(secondTextPlugin);
			Intrinsics.checkNotNullExpressionValue(markdownBuilder, "builder(context)\n      .\u2026lace(\"-\", \"\\\\-\")\n      })");
			// The builder is returned unbuilt so that ids 109 and 133 can add their own parts and
			// call build() themselves.
			return markdownBuilder;
		}

		case 111:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			OkHttpClient okHttpClient = (OkHttpClient)component.provider23.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
			// Coil's builder takes a factory for the call client; the lambda returns the OkHttp
			// client from provider23, so image requests go through that client's interceptors,
			// connection pool and cache settings.
			coil.ImageLoader.Builder imageLoaderBuilder = new coil.ImageLoader.Builder(context);
			imageLoaderBuilder.okHttpClient(() -> okHttpClient);
			// This is coil.ImageLoader, named in full because the import imageloader.ImageLoader
			// is a different type, the one id 73 casts from imageLoaderProvider and id 74 produces
			// through provideImageLoader.
			return imageLoaderBuilder.build();
		}

		case 112:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Resources resources = context.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
			// Ids 112 and 132 run the same steps, each building a new BaseDateDayRenderer from the
			// application resources on every call.
			return new BaseDateDayRenderer(resources);
		}

		case 113:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			return new NotificationCanceller(context);
		}

		case 114:
		{
			ImageTarget module = component.coroutineModule;
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(sessionStore, "sharePrefsStorage");
			return new PrefsHolder(sessionStore);
		}

		case 115:
		{
			ImageTarget module = component.coroutineModule;
			ColorParser contactUtils = (ColorParser)component.contactUtilsProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(contactUtils, "contactUtils");
			CoyoApplication application = CoyoApplication.instance;
			// CoyoApplication.instance is a static field; if it is still null,
			// throwUninitializedPropertyAccessException throws and does not return, so this
			// binding cannot be resolved before the application object has set it, and the
			// constructor below never receives null.
			if(application == null)
				Intrinsics.throwUninitializedPropertyAccessException("instance");
			return new UserRoleRenderer(application, contactUtils);
		}

		case 116:
			component.coroutineModule.getClass();
			// Only the module's null check runs before a no-argument constructor; ids 10, 21, 117,
			// 126 and 144 follow the same shape with their own classes.
			return new LocaleHelper();

		case 117:
			component.coroutineModule.getClass();
			return new ClockProvider();

		case 118:
		{
			DataModule module = component.databaseModule;
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(database, "database");
			ArticleDao dao = database.articleDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 119:
			// Moshi comes from folderRepositoryProvider, the provider every Moshi cast in this
			// class reads; id 125 shows the inline form of this step, calling moshi.adapter on the
			// class and checking the result with a message string of the same kind as the last
			// argument here.
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", FirebasePayload.class, "moshi.adapter(FirebasePayload::class.java)");

		case 120:
		{
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			// The script message adapter comes from provider121; id 121 below builds a JsonAdapter
			// for AuthServiceEvent, while id 125 builds its own adapter for that class instead of
			// reading a provider.
			JsonAdapter scriptMessageAdapter = (JsonAdapter)component.provider121.get();
			return new WebLoginJsBridge(sessionStore, scriptMessageAdapter);
		}

		case 121:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", AuthServiceEvent.class, "moshi.adapter(ScriptMessage::class.java)");

		case 122:
		{
			ImageTarget module = component.coroutineModule;
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			CookieManager cookieManager = (CookieManager)component.cookieManagerProvider.get();
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
			Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			return new WebCookieSync(sessionStore, cookieManager, coyoApiInterface);
		}

		case 123:
		{
			component.webStorageModule.getClass();
			// CookieManager.getInstance() returns the process-wide WebView cookie store, so every
			// resolution of this binding hands out the same manager that WebViews in the app read
			// and write.
			CookieManager cookieManager = CookieManager.getInstance();
			Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance()");
			dagger.internal.Preconditions.checkNotNullFromProvides(cookieManager);
			return cookieManager;
		}

		case 124:
		{
			component.coroutineModule.getClass();
			// Same static instance check as id 115; DownloadHandler is built on the application
			// object itself rather than on the Hilt application context.
			CoyoApplication application = CoyoApplication.instance;
			if(application == null)
				Intrinsics.throwUninitializedPropertyAccessException("instance");
			return new DownloadHandler(application);
		}

		case 125:
		{
			ProviderHost module = component.storageModule;
			Moshi moshi = (Moshi)component.folderRepositoryProvider.get();
			FeatureManager featureManager = component.createFolderDataSource();
			module.getClass();
			Intrinsics.checkNotNullParameter(moshi, "moshi");
			Intrinsics.checkNotNullParameter(featureManager, "featureManager");
			// Builds its AuthServiceEvent adapter directly from Moshi rather than through
			// provider121, so this bridge and the web login bridge of id 120 hold separate adapter
			// references for the same class.
			JsonAdapter scriptMessageAdapter = moshi.adapter(AuthServiceEvent.class);
			Intrinsics.checkNotNullExpressionValue(scriptMessageAdapter, "moshi.adapter(ScriptMessage::class.java)");
			return new WebMessageBridge(scriptMessageAdapter, featureManager);
		}

		case 126:
			component.coroutineModule.getClass();
			return new DownloadUrlMatcher();

		case 127:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase database = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(database, "database");
			EntityWriter dao = database.memoryChannelDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 128:
		{
			WebSocketServiceConnection serviceStarter = (WebSocketServiceConnection)component.serviceStarterProvider.get();
			return new SubscriptionRepository(serviceStarter);
		}

		case 129:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			// Ids 129 and 140 call the same memoryCacheDao() accessor; ids 130, 139 and 142 read
			// one or the other through provider129 and provider140.
			BookmarkItemDao dao = memoryDatabase.memoryCacheDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 130:
		{
			UtilModule module = component.contextModule;
			// Ids 130, 136, 139 and 142 all construct LikeRepository with the same coroutine
			// context, both databases, the API interface and the error handler; only the fifth
			// argument differs, coming from provider129 here, newsDaoProvider in 136 and
			// provider140 in 139 and 142, along with the module read for its null check.
			CoroutineContext coroutineContext = (CoroutineContext)component.coroutineContextProvider.get();
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			BookmarkItemDao likeableItemRepository = (BookmarkItemDao)component.provider129.get();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(coroutineContext, "coroutineCtx");
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			Intrinsics.checkNotNullParameter(database, "database");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			Intrinsics.checkNotNullParameter(likeableItemRepository, "likeableItemRepository");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			return new LikeRepository(coroutineContext, memoryDatabase, database, coyoApiInterface, likeableItemRepository, errorHandler);
		}

		case 131:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "applicationContext");
			return new UriSizeResolver(context);
		}

		case 132:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Resources resources = context.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
			return new BaseDateDayRenderer(resources);
		}

		case 133:
		{
			UtilModule module = component.preferencesModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			Markwon.Builder markdownBuilder = (Markwon.Builder)component.provider110.get();
			MarkwonTheme markdownTheme = (MarkwonTheme)component.provider134.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(markdownBuilder, "markdownBuilder");
			Intrinsics.checkNotNullParameter(markdownTheme, "markdownTheme");
			Markwon markwon = markdownBuilder.build();
			MarkwonEditor.Builder registry = MarkwonEditor.builder(markwon);
			// Handlers are stored by span type. If two handlers share a type, the later one
			// replaces the earlier and is not configured.
			HashMap handlers = new HashMap(0);
			EditHandler firstSimpleHandler = new SimpleNodeHandler(0);
			handlers.put(firstSimpleHandler.markdownSpanType(), firstSimpleHandler);
			EditHandler secondSimpleHandler = new SimpleNodeHandler(1);
			handlers.put(secondSimpleHandler.markdownSpanType(), secondSimpleHandler);
			EditHandler thirdSimpleHandler = new SimpleNodeHandler(2);
			handlers.put(thirdSimpleHandler.markdownSpanType(), thirdSimpleHandler);
			EditHandler firstThemedHandler = new ThemedNodeHandler(markdownTheme, 0);
			handlers.put(firstThemedHandler.markdownSpanType(), firstThemedHandler);
			EditHandler secondThemedHandler = new ThemedNodeHandler(markdownTheme, 1);
			handlers.put(secondThemedHandler.markdownSpanType(), secondThemedHandler);
			EditHandler contextHandler = new ThemedNodeHandler(context, 2);
			handlers.put(contextHandler.markdownSpanType(), contextHandler);
			// The builder persists its punctuation span first when it builds; each handler then
			// registers its spans.
			for(EditHandler handler : (Collection<EditHandler>)handlers.values())
				registry.useEditHandler(handler);

			// The builder hands its spans handler over only when at least one handler exists.
			MarkwonEditor markdownRenderer = registry.build();
			Intrinsics.checkNotNullExpressionValue(markdownRenderer, "@ApplicationContext cont\u2026.java\n    })\n    .build()");
			return markdownRenderer;
		}

		case 134:
		{
			UtilModule module = component.preferencesModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			MarkwonTheme markdownTheme = MarkwonTheme.create(context);
			Intrinsics.checkNotNullExpressionValue(markdownTheme, "create(context)");
			return markdownTheme;
		}

		case 135:
		{
			component.coroutineModule.getClass();
			CoyoApplication application = CoyoApplication.instance;
			if(application == null)
				Intrinsics.throwUninitializedPropertyAccessException("instance");
			application.getClass();
			return new DispatcherProvider();
		}

		case 136:
		{
			ProviderHost module = component.storageModule;
			CoroutineContext coroutineContext = (CoroutineContext)component.coroutineContextProvider.get();
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			NewsDao newsDao = (NewsDao)component.newsDaoProvider.get();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(coroutineContext, "coroutineCtx");
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			Intrinsics.checkNotNullParameter(database, "database");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			Intrinsics.checkNotNullParameter(newsDao, "likeableItemRepository");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			return new LikeRepository(coroutineContext, memoryDatabase, database, coyoApiInterface, newsDao, errorHandler);
		}

		case 137:
		{
			DataModule module = component.databaseModule;
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(database, "database");
			dao.AttachmentDao2 dao = database.attachmentDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 138:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			FileDao dao = memoryDatabase.memoryArticleDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 139:
		{
			// translationModule is read only for its null check; the other LikeRepository cases
			// check contextModule, storageModule or workerModule instead, so each of these
			// bindings fails on a different absent module.
			ImageTarget module = component.translationModule;
			CoroutineContext coroutineContext = (CoroutineContext)component.coroutineContextProvider.get();
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			BookmarkItemDao bookmarkItemDao = (BookmarkItemDao)component.provider140.get();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(coroutineContext, "coroutineCtx");
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			Intrinsics.checkNotNullParameter(database, "database");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			Intrinsics.checkNotNullParameter(bookmarkItemDao, "likeableItemRepository");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			return new LikeRepository(coroutineContext, memoryDatabase, database, coyoApiInterface, bookmarkItemDao, errorHandler);
		}

		case 140:
		{
			DataModule module = component.databaseModule;
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			BookmarkItemDao dao = memoryDatabase.memoryCacheDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 141:
		{
			ProviderHost module = component.apiModule;
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			FeatureManager featureManager = component.createFolderDataSource();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			// The in-memory database is checked under the name database, the module parameter's
			// name, although it comes from coyoMemoryDatabaseProvider.
			Intrinsics.checkNotNullParameter(memoryDatabase, "database");
			Intrinsics.checkNotNullParameter(featureManager, "featureManager");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			return new NotificationRepository(coyoApiInterface, memoryDatabase, featureManager, errorHandler);
		}

		case 142:
		{
			ImageTarget module = component.workerModule;
			CoroutineContext coroutineContext = (CoroutineContext)component.coroutineContextProvider.get();
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			CoyoDatabase database = (CoyoDatabase)component.coyoDatabaseProvider.get();
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			BookmarkItemDao bookmarkItemDao = (BookmarkItemDao)component.provider140.get();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(coroutineContext, "coroutineCtx");
			Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
			Intrinsics.checkNotNullParameter(database, "database");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			Intrinsics.checkNotNullParameter(bookmarkItemDao, "likeableItemRepository");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			return new LikeRepository(coroutineContext, memoryDatabase, database, coyoApiInterface, bookmarkItemDao, errorHandler);
		}

		case 143:
		{
			ProviderHost module = component.apiModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			CoyoMemoryDatabase memoryDatabase = (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			Intrinsics.checkNotNullParameter(memoryDatabase, "database");
			return new SavedBookmarkRepository(context, coyoApiInterface, memoryDatabase);
		}

		case 144:
			component.coroutineModule.getClass();
			return new EnvironmentInfo();

		case 145:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			ContentResolver contentResolver = context.getContentResolver();
			Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
			// checkNotNullFromProvides adds Dagger's provides-method null check after the Kotlin
			// expression check, so either one turns a null resolver into a NullPointerException at
			// resolution time.
			dagger.internal.Preconditions.checkNotNullFromProvides(contentResolver);
			return contentResolver;
		}

		case 146:
		{
			ImageTarget module = component.coroutineModule;
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			Uniqizer uniqueable = (Uniqizer)component.fileTransferProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(sessionStore, "sharePrefsStorage");
			Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
			// TokenProvider is built from the session store and the Uniqizer from
			// fileTransferProvider; ids 3 and 59 read that same provider.
			return new TokenProvider(sessionStore, uniqueable);
		}

		case 147:
		{
			DataModule module = component.webStorageModule;
			OkHttpClient httpClient = (OkHttpClient)component.provider24.get();
			ClientInfoInterceptor defaultHeadersInterceptor = (ClientInfoInterceptor)component.provider32.get();
			RequestHeaderInterceptor sessionCookieInterceptor = (RequestHeaderInterceptor)component.provider45.get();
			ErrorResponseInterceptor badRequestInterceptor = (ErrorResponseInterceptor)component.provider43.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(httpClient, "httpClient");
			Intrinsics.checkNotNullParameter(defaultHeadersInterceptor, "defaultHeadersInterceptor");
			Intrinsics.checkNotNullParameter(sessionCookieInterceptor, "sessionCookieInterceptor");
			Intrinsics.checkNotNullParameter(badRequestInterceptor, "badRequestInterceptor");
			httpClient.getClass();
			// newBuilder() copies the base client's settings and interceptors and shares its
			// connection pool and dispatcher, so the client built here extends the base from
			// provider24 without changing it.
			OkHttpClient.Builder builder = httpClient.newBuilder();
			// Interceptors run on the request in the order added: client info first, then the
			// request header interceptor, then the error response interceptor, which sits closest
			// to the network and sees each response first. Unlike id 23, this client has no token
			// refresh or cache control step.
			builder.addInterceptor(defaultHeadersInterceptor);
			builder.addInterceptor(sessionCookieInterceptor);
			builder.addInterceptor(badRequestInterceptor);
			// A ping every 10 seconds keeps the web socket alive.
			builder.pingInterval(10, TimeUnit.SECONDS);
			return builder.build();
		}

		case 148:
			// Ids 148 to 158 each yield an adapter for one web socket response type, all from the
			// Moshi behind folderRepositoryProvider; a change to that Moshi's registered adapters
			// changes how every one of them reads.
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketBaseResponse.class, "moshi.adapter(WebSocketBaseResponse::class.java)");

		case 149:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketMessageCreatedResponse.class, "moshi.adapter(WebSocketM\u2026atedResponse::class.java)");

		case 150:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketChannelStatusUpdatedResponse.class, "moshi.adapter(WebSocketC\u2026atedResponse::class.java)");

		case 151:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketChannelUpdatedResponse.class, "moshi.adapter(WebSocketC\u2026atedResponse::class.java)");

		case 152:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketChannelLeaveResponse.class, "moshi.adapter(WebSocketC\u2026eaveResponse::class.java)");

		case 153:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketPreviewStatusResponse.class, "moshi.adapter(WebSocketP\u2026atusResponse::class.java)");

		case 154:
			// Nested response classes are passed by their full nested names; ids 154 to 158 cover
			// created, updated, deleted and reported comments and timeline likes.
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Created.class, "moshi.adapter(WebSocketR\u2026onse.Created::class.java)");

		case 155:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Updated.class, "moshi.adapter(WebSocketR\u2026onse.Updated::class.java)");

		case 156:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Deleted.class, "moshi.adapter(WebSocketR\u2026onse.Deleted::class.java)");

		case 157:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketResponse.CommentWebSocketResponse.Reported.class, "moshi.adapter(WebSocketR\u2026nse.Reported::class.java)");

		case 158:
			return MigrationUtils.adapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse.class, "moshi.adapter(WebSocketR\u2026LikeResponse::class.java)");

		case 159:
			// Ids 159 to 165 move the adapter lookup into named AppModule helpers that take the
			// same module and Moshi as the MigrationUtils cases above.
			return AppModule.provideCommentLikeAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 160:
			return AppModule.provideUpdatedAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 161:
			return AppModule.provideItemDeletedAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 162:
			return AppModule.provideItemReportedAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 163:
			return AppModule.provideNotificationAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 164:
			return AppModule.provideItemCreatedAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 165:
			return AppModule.provideFileLikeAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		// Case 167 appears before 166; switch cases match by value, so the order of the labels has
		// no effect on which code runs.
		case 167:
		{
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideContactUtils(component.coroutineModule, context, (SessionStore)component.sharedPrefsStorageProvider.get());
		}

		case 166:
		{
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			return new ChannelPrefs(sessionStore);
		}

		case 168:
			return AppModule.provideNewsDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		// The unread message counts, the group entities and the memory event rows are DAOs the
		// view models read directly; each is fetched from its database and a null is rejected.
		case 169:
		{
			// No module is read here, so unlike the other DAO cases there is no module null check;
			// only the database accessor's result is checked.
			UnreadMessageCountDao dao = ((CoyoDatabase)component.coyoDatabaseProvider.get()).draftDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 170:
		{
			EntityWriter2 dao = ((CoyoDatabase)component.coyoDatabaseProvider.get()).groupDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 171:
		{
			app.attachment.dao.CommentRepository dao = ((CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get()).memoryEventDao();
			dagger.internal.Preconditions.checkNotNullFromProvides(dao);
			return dao;
		}

		case 172:
			// Ids 89 and 172 make the same provideAppDao call on the in-memory database provider.
			return AppModule.provideAppDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());
		}
	}

	/**
	 * Resolves the binding for switchId each time it is called; this method keeps no cache, so
	 * repeated calls rerun the case and, for the constructor cases, return a new object each time.
	 */
	@Override
	public final Object get()
	{
		// Ids are split into blocks of one hundred; the second block is served by createSecondBlock()
		int block = switchId / 100;
		// Java integer division truncates toward zero: id 47 gives block 0 and is matched below,
		// id 147 gives block 1 and goes to createSecondBlock(), id 250 gives block 2 and throws,
		// and an id such as -5 also gives block 0 and reaches the default branch.
		if(block != 0)
		{
			if(block != 1)
				throw new AssertionError(switchId);
			return createSecondBlock();
		}
		switch(switchId)
		{
		default:
			throw new AssertionError(switchId);

		case 0:
		{
			UtilModule module = component.applicationContextModule;
			Tree tree = (Tree)component.syncRepositoryProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(tree, "tree");
			return new TreeWrapper(tree);
		}

		case 1:
		{
			UtilModule module = component.applicationContextModule;
			CrashProxy crashProxy = (CrashProxy)component.translationsRepositoryProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
			return new LoggingImpl(crashProxy);
		}

		case 2:
		{
			component.applicationContextModule.getClass();
			// Crashlytics is looked up from the default FirebaseApp, which must exist and not be
			// deleted; a missing Crashlytics component throws.
			FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
			Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
			return new CrashlyticsTree(crashlytics);
		}

		case 3:
		{
			ImageTarget module = component.coroutineModule;
			// Eight inputs are resolved before any check, and several are large graphs themselves:
			// the chat sync coordinator and upload manager pull in databases, API clients and
			// executors, so the first request for this tracker can build much of the data layer.
			WebSocketServiceConnection serviceStarter = (WebSocketServiceConnection)component.serviceStarterProvider.get();
			Scheduler scheduler = (Scheduler)component.apiSchedulerProvider.get();
			SettingsSnapshot activeChannel = (SettingsSnapshot)component.loggerProvider.get();
			ChatSyncCoordinator modelSyncer = (ChatSyncCoordinator)component.analyticsProvider.get();
			UploadManager fileUploader = (UploadManager)component.fileStorageProvider.get();
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			// The time tracking repository comes from a static factory on AppComponentImpl that
			// takes the component, not from a provider field, so it is requested anew whenever
			// this case runs.
			TimeTrackingRepository timeTrackingRepository = AppComponentImpl.createSettingsRepository(component);
			Uniqizer uniqueable = (Uniqizer)component.fileTransferProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
			Intrinsics.checkNotNullParameter(scheduler, "scheduler");
			Intrinsics.checkNotNullParameter(activeChannel, "activeChannel");
			Intrinsics.checkNotNullParameter(modelSyncer, "modelSyncer");
			Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
			Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
			Intrinsics.checkNotNullParameter(timeTrackingRepository, "timeTrackingRepository");
			Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
			return new SessionLifecycleTracker(serviceStarter, scheduler, activeChannel, modelSyncer, fileUploader, sessionStore, timeTrackingRepository, uniqueable);
		}

		case 4:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(sessionStore, "sharePrefsStorage");
			return new WebSocketServiceConnection(context, sessionStore);
		}

		case 5:
		{
			ImageTarget module = component.coroutineModule;
			// The provider field names do not follow the types they return; the casts show
			// SharedPreferences from postRepositoryProvider, Resources from appSettingsProvider
			// and Moshi from folderRepositoryProvider, and id 20 reads the same SharedPreferences
			// provider.
			SharedPreferences sharedPreferences = (SharedPreferences)component.postRepositoryProvider.get();
			Resources resources = (Resources)component.appSettingsProvider.get();
			Moshi moshi = (Moshi)component.folderRepositoryProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
			Intrinsics.checkNotNullParameter(resources, "resources");
			Intrinsics.checkNotNullParameter(moshi, "moshi");
			return new SessionStore(sharedPreferences, resources, moshi);
		}

		case 6:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			// getDefaultSharedPreferences opens the default preferences file of the application
			// context, so every resolution works on the same stored values.
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
			dagger.internal.Preconditions.checkNotNullFromProvides(sharedPreferences);
			return sharedPreferences;
		}

		case 7:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			module.getClass();
			Intrinsics.checkNotNullParameter(context, "context");
			Resources resources = context.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
			dagger.internal.Preconditions.checkNotNullFromProvides(resources);
			return resources;
		}

		case 8:
		{
			component.webStorageModule.getClass();
			Moshi.Builder moshiBuilder = new Moshi.Builder();
			// Adapters added here take precedence over Moshi's built-in ones for the same type,
			// for example the custom String list and map adapters over the standard collection and
			// map adapters.
			moshiBuilder.add(Wrapped.ADAPTER_FACTORY);
			moshiBuilder.add(new NotificationTypeAdapter());
			moshiBuilder.add(new SocketEventAdapter());
			moshiBuilder.add(new SocketRouteAdapter());
			moshiBuilder.add(new SocketItemTypeAdapter());
			moshiBuilder.add(new TargetTypeEnumAdapter());
			moshiBuilder.add(new TargetArrayListAdapter());
			moshiBuilder.add(new StringArrayListAdapter());
			moshiBuilder.add(new StringHashMapAdapter());
			moshiBuilder.add(new StringBooleanMapAdapter());
			// For JsData, a data mismatch while reading is caught and the default value null is
			// returned, so a malformed JsData field reads as null instead of failing the whole
			// response.
			moshiBuilder.add(com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter.newFactory(JsData.class, null));
			moshiBuilder.add(new JavaScriptResponseScriptMessageAdapter());
			moshiBuilder.add(new AttachmentStorageAdapter());
			// Reads each widget object's "key" field and picks the subtype with that label; for
			// example {"key":"poll",...} becomes a PollWidgetResponse. withSubtype throws
			// IllegalArgumentException on a repeated label, so each of the 24 labels must stay
			// unique.
			PolymorphicJsonAdapterFactory widgetFactory = PolymorphicJsonAdapterFactory.of(WidgetResponse.class, "key")
					.withSubtype(LatestBlogArticlesWidgetResponse.class, "blog")
					.withSubtype(RecommendedBlogArticlesWidgetResponse.class, "suggestedblogarticles")
					.withSubtype(WikiArticleWidgetResponse.class, "wikiarticle")
					.withSubtype(BlogArticleWidgetResponse.class, "blogarticle")
					.withSubtype(LatestWikiArticlesWidgetResponse.class, "wiki")
					.withSubtype(LatestFilesWidgetResponse.class, "latestfiles")
					.withSubtype(DownloadsWidgetResponse.class, "downloads")
					.withSubtype(HeadlineWidgetResponse.class, "headline")
					.withSubtype(TeaserWidgetResponse.class, "teaser")
					.withSubtype(BookmarkingWidgetResponse.class, "bookmarking")
					.withSubtype(ImageWidgetResponse.class, "image")
					.withSubtype(VideoWidgetResponse.class, "video")
					.withSubtype(TextWidgetResponse.class, "text")
					.withSubtype(DividerWidgetResponse.class, "divider")
					.withSubtype(CalloutWidgetResponse.class, "callout")
					.withSubtype(ButtonWidgetResponse.class, "button")
					.withSubtype(UserProfileWidgetResponse.class, "userprofile")
					.withSubtype(SingleFileWidgetResponse.class, "singlefile")
					.withSubtype(MediaWidgetResponse.class, "media")
					.withSubtype(RTEWidgetResponse.class, "rte")
					.withSubtype(PluginWidgetResponse.class, "plugin")
					.withSubtype(CodeWidgetResponse.class, "code")
					.withSubtype(IFrameWidgetResponse.class, "iframe")
					.withSubtype(PollWidgetResponse.class, "poll");
			PluginJsonAdapter pluginJsonAdapter = new PluginJsonAdapter();
			// Rebuilds the widget factory with the same base type, label key, labels and subtypes,
			// but with PluginJsonAdapter as the fallback adapter. A "key" value missing from the
			// list is then read by that adapter instead of failing to parse.
			// Moshi asks factories in the order they were added. This widget factory and the block
			// factory below therefore come after Wrapped and the single-type adapters.
			moshiBuilder.add(widgetFactory.withFallbackJsonAdapter(pluginJsonAdapter));
			// Story blocks are told apart by "type" rather than "key"; labels are scoped per
			// factory, so "image" here maps to ImageBlockResponse while the same label in the
			// widget factory maps to ImageWidgetResponse, and "header" selects
			// HeadlineBlockResponse.
			PolymorphicJsonAdapterFactory blockFactory = PolymorphicJsonAdapterFactory.of(StoryContentBlockResponse.class, "type")
					.withSubtype(ParagraphBlockResponse.class, "paragraph")
					.withSubtype(HeadlineBlockResponse.class, "header")
					.withSubtype(ImageBlockResponse.class, "image")
					.withSubtype(LinkBlockResponse.class, "linkTool")
					.withSubtype(ListBlockResponse.class, "list");
			// Story blocks whose "type" is not one of the five listed labels are read as this
			// UnknownStoryContentBlockResponse.
			UnknownStoryContentBlockResponse unknownBlockResponse = new UnknownStoryContentBlockResponse("");
			// withDefaultValue returns the one instance created above for every unknown block, so
			// all unknown blocks read through this Moshi share that object; it also replaces any
			// fallback adapter previously set on this factory.
			moshiBuilder.add(blockFactory.withDefaultValue(unknownBlockResponse));
			// A built Moshi cannot take further adapters, so adding a type adapter means extending
			// this builder chain before this call.
			Moshi moshi = moshiBuilder.build();
			Intrinsics.checkNotNullExpressionValue(moshi, "Builder()\n    .add(Wrapp\u2026sponse(\"\")))\n    .build()");
			return moshi;
		}

		case 9:
		{
			component.networkModule.getClass();
			Scheduler scheduler = AndroidSchedulers.mainThread();
			// mainThread() is null-checked explicitly before the Kotlin check; both throw
			// NullPointerException, the first with the message scheduler == null.
			if(scheduler == null)
				throw new NullPointerException("scheduler == null");
			Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread()");
			return scheduler;
		}

		case 10:
			component.coroutineModule.getClass();
			return new SettingsSnapshot();

		case 11:
		{
			ProviderHost module = component.dispatcherModule;
			// The coordinator's nine inputs come mostly from numbered provider fields; the casts,
			// not the field names, give their types, for example a CoroutineContext from
			// attachmentRepositoryProvider and ChannelSyncSource from provider15.
			CoroutineContext syncerDispatcher = (CoroutineContext)component.attachmentRepositoryProvider.get();
			ChannelSyncSource channelSyncer = (ChannelSyncSource)component.provider15.get();
			ContactSyncLoader contactsSyncer = (ContactSyncLoader)component.provider47.get();
			ZippedContactSync zippedContactsSyncer = (ZippedContactSync)component.provider48.get();
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			MessageRepository messagesSyncerFactory = (MessageRepository)component.provider51.get();
			// createMessageStore is a component method called on each resolution; ids 51 and 63
			// call it as well.
			MessageStore messageStore = component.createMessageStore();
			AttachmentRepository storageCleanup = (AttachmentRepository)component.provider52.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(syncerDispatcher, "syncerDispatcher");
			Intrinsics.checkNotNullParameter(channelSyncer, "channelSyncer");
			Intrinsics.checkNotNullParameter(contactsSyncer, "contactsSyncer");
			Intrinsics.checkNotNullParameter(zippedContactsSyncer, "zippedContactsSyncer");
			Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
			Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
			Intrinsics.checkNotNullParameter(messagesSyncerFactory, "messagesSyncerFactory");
			Intrinsics.checkNotNullParameter(messageStore, "messageDaoWrapper");
			Intrinsics.checkNotNullParameter(storageCleanup, "storageCleanup");
			return new ChatSyncCoordinator(syncerDispatcher, channelSyncer, contactsSyncer, zippedContactsSyncer, errorHandler, sessionStore, messagesSyncerFactory, messageStore, storageCleanup);
		}

		case 12:
		{
			DataModule module = component.networkModule;
			Scheduler scheduler = (Scheduler)component.settingsRepositoryProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(scheduler, "scheduler");
			CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
			dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
			return dispatcher;
		}

		case 13:
		{
			DataModule module = component.networkModule;
			Executor executor = (Executor)component.uploadRepositoryProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(executor, "executor");
			Scheduler defaultScheduler = Schedulers.single();
			// Schedulers.from wraps the executor from uploadRepositoryProvider, so Rx work
			// scheduled here runs on that executor's threads and is limited by its pool size and
			// queue.
			Scheduler executorDispatcher = Schedulers.from(executor);
			Intrinsics.checkNotNullExpressionValue(executorDispatcher, "from(executor)");
			return executorDispatcher;
		}

		case 14:
			component.networkModule.getClass();
			// With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads beyond the
			// core size only when the queue refuses a task, which does not happen until it holds
			// Integer.MAX_VALUE tasks: this pool runs one thread and the maximum of 3 has no
			// effect. RejectionHandler is reached once the executor is shut down.
			return new ThreadPoolExecutor(1, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new RejectionHandler());

		case 15:
		{
			ProviderHost module = component.dispatcherModule;
			ChannelRepository channelRepository = component.createPostRepository();
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			CoroutineContext dispatcher = (CoroutineContext)component.attachmentRepositoryProvider.get();
			SessionStore sessionStore = (SessionStore)component.sharedPrefsStorageProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(channelRepository, "channelDaoWrapper");
			Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
			Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
			Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
			return new ChannelSyncSource(channelRepository, coyoApiInterface, dispatcher, sessionStore);
		}

		case 16:
		{
			DataModule module = component.databaseModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// The database helper receives three executors, from downloadManagerProvider,
			// provider18 and messageRepositoryProvider, plus the session store; id 81 passes only
			// the first of these to the in-memory database.
			return AppModule.provideCoyoDatabase(module, context, (Executor)component.downloadManagerProvider.get(), (Executor)component.provider18.get(), (Executor)component.messageRepositoryProvider.get(), (SessionStore)component.sharedPrefsStorageProvider.get());
		}

		case 17:
			component.networkModule.getClass();
			// Core and maximum are both 5, so ids 17 and 18 each build their own pool of up to
			// five threads; core threads do not time out by default, so the 30-second keep-alive
			// has no effect unless allowCoreThreadTimeOut is set on the pool.
			return new ThreadPoolExecutor(5, 5, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new BlockingThreadFactory());

		case 18:
			component.networkModule.getClass();
			return new ThreadPoolExecutor(5, 5, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new BlockingThreadFactory());

		case 19:
			component.networkModule.getClass();
			// Same unbounded queue as id 14: this pool stays at its core of 2 threads, and the
			// maximum of 3 is not reached while the queue keeps accepting tasks.
			return new ThreadPoolExecutor(2, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new BlockingThreadFactory());

		case 20:
		{
			DataModule module = component.databaseModule;
			SharedPreferences sharedPreferences = (SharedPreferences)component.postRepositoryProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
			return new SyncMarkerStore(sharedPreferences);
		}

		case 21:
			component.coroutineModule.getClass();
			return new UuidGenerator();

		case 22:
		{
			DataModule module = component.webStorageModule;
			Moshi moshi = (Moshi)component.folderRepositoryProvider.get();
			OkHttpClient httpClient = (OkHttpClient)component.provider23.get();
			Scheduler apiScheduler = (Scheduler)component.apiSchedulerProvider.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(moshi, "moshi");
			Intrinsics.checkNotNullParameter(httpClient, "httpClient");
			Intrinsics.checkNotNullParameter(apiScheduler, "apiScheduler");
			// The base Retrofit builder receives Moshi and the API scheduler; the client from
			// provider23 is set afterwards, so every call made through CoyoApiInterface goes
			// through that client's interceptor chain.
			Retrofit.Builder retrofitBuilder = RetrofitBuilderProvider.provideBaseRetrofitBuilder(moshi, apiScheduler);
			Objects.requireNonNull(httpClient, "client == null");
			retrofitBuilder.client(httpClient);
			// create() returns a dynamic proxy for the interface; unless the builder enables eager
			// validation, a badly declared API method fails only when it is first called.
			Object api = retrofitBuilder.build().create(CoyoApiInterface.class);
			Intrinsics.checkNotNullExpressionValue(api, "provideBaseRetrofitBuild\u2026ApiInterface::class.java)");
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)api;
			dagger.internal.Preconditions.checkNotNullFromProvides(coyoApiInterface);
			return coyoApiInterface;
		}

		case 23:
		{
			DataModule module = component.webStorageModule;
			OkHttpClient httpClient = (OkHttpClient)component.provider24.get();
			ClientInfoInterceptor defaultHeadersInterceptor = (ClientInfoInterceptor)component.provider32.get();
			TokenRefreshInterceptor refreshTokenInterceptor = (TokenRefreshInterceptor)component.provider34.get();
			RequestHeaderInterceptor sessionCookieInterceptor = (RequestHeaderInterceptor)component.provider45.get();
			CacheControlInterceptor networkCacheInterceptor = (CacheControlInterceptor)component.provider46.get();
			ErrorResponseInterceptor badRequestInterceptor = (ErrorResponseInterceptor)component.provider43.get();
			module.getClass();
			Intrinsics.checkNotNullParameter(httpClient, "httpClient");
			Intrinsics.checkNotNullParameter(defaultHeadersInterceptor, "defaultHeadersInterceptor");
			Intrinsics.checkNotNullParameter(refreshTokenInterceptor, "refreshTokenInterceptor");
			Intrinsics.checkNotNullParameter(sessionCookieInterceptor, "sessionCookieInterceptor");
			Intrinsics.checkNotNullParameter(networkCacheInterceptor, "networkCacheInterceptor");
			Intrinsics.checkNotNullParameter(badRequestInterceptor, "badRequestInterceptor");
			httpClient.getClass();
			OkHttpClient.Builder builder = httpClient.newBuilder();
			// Added in this order, the interceptors see a request as client info, token refresh,
			// session cookie, cache control, then error response, and see the response in reverse;
			// the error response interceptor, added last, sits closest to the network and handles
			// a response before token refresh does.
			builder.addInterceptor(defaultHeadersInterceptor);
			builder.addInterceptor(refreshTokenInterceptor);
			builder.addInterceptor(sessionCookieInterceptor);
			builder.addInterceptor(networkCacheInterceptor);
			builder.addInterceptor(badRequestInterceptor);
			return builder.build();
		}

		case 24:
		{
			DataModule module = component.webStorageModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// Two values cast to HostOverrideInterceptor are passed, from provider26 and
			// provider27; ids 26 and 27 below produce interceptors through
			// provideHostOverrideInterceptor and provideSetApiContextInterceptor, and the helper
			// receives them in that order.
			return AppModule.provideOkHttpClient(module, context, (ThreadTagInterceptor)component.provider25.get(), (HostOverrideInterceptor)component.provider26.get(), (HostOverrideInterceptor)component.provider27.get(), (LoggingExclusionInterceptor)component.provider28.get(), (FailedRequestPathInterceptor)component.provider29.get(), (LastRequestInterceptor)component.provider30.get());
		}

		case 25:
			component.webStorageModule.getClass();
			return new ThreadTagInterceptor();

		case 26:
			return AppModule.provideHostOverrideInterceptor(component.webStorageModule, (SessionStore)component.sharedPrefsStorageProvider.get());

		case 27:
			return AppModule.provideSetApiContextInterceptor(component.webStorageModule, (SessionStore)component.sharedPrefsStorageProvider.get());

		case 28:
			return AppModule.provideLoggingExclusionInterceptor(component.webStorageModule);

		case 29:
			return AppModule.provideFailedRequestPathInterceptor(component.webStorageModule, (CrashProxy)component.translationsRepositoryProvider.get());

		case 30:
			// The last request interceptor depends on the listener from provider31; id 31 builds
			// such a listener from the crash proxy.
			return AppModule.provideLastRequestInterceptor(component.webStorageModule, (LastRequestListener)component.provider31.get());

		case 31:
			return AppModule.provideLastRequestListener(component.webStorageModule, (CrashProxy)component.translationsRepositoryProvider.get());

		case 32:
			// The client info interceptor takes the error response adapter from
			// errorResponseAdapterProvider; id 33 creates that kind of adapter from Moshi, and id
			// 43 hands the same provider's value to the error response interceptor.
			return AppModule.provideClientInfoInterceptor(component.webStorageModule, (JsonAdapter)component.errorResponseAdapterProvider.get(), (Resources)component.appSettingsProvider.get());

		case 33:
			return AppModule.provideErrorResponseAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 34:
			// Token refresh needs the session store, the imported messaging.AnalyticsTracker, the
			// refresher from provider37, the crash proxy and the error handler; resolving it also
			// pulls in the onboarding API through the refresher.
			return AppModule.provideTokenRefreshInterceptor(component.webStorageModule, (SessionStore)component.sharedPrefsStorageProvider.get(), (AnalyticsTracker)component.dataStoreProvider.get(), (TokenRefresher)component.provider37.get(), (CrashProxy)component.translationsRepositoryProvider.get(), (ErrorHandler)component.errorHandlerProvider.get());

		case 35:
			return AppModule.provideCoyoFirebaseDataService(component.coroutineModule, (FirebaseAnalytics)component.provider36.get(), (CrashProxy)component.translationsRepositoryProvider.get());

		case 36:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideFirebaseAnalytics(module, context);
		}

		case 37:
			// The refresher talks to the onboarding API from pageRepositoryProvider, whose client
			// in id 38 comes from provider41 rather than provider23.
			return AppModule.provideTokenRefresher(component.webStorageModule, (SessionStore)component.sharedPrefsStorageProvider.get(), (OnboardApiInterface)component.pageRepositoryProvider.get());

		case 38:
			return AppModule.provideOnboardApiInterface(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get(), (Scheduler)component.apiSchedulerProvider.get(), (OkHttpClient)component.provider41.get());

		case 39:
			return AppModule.provideScheduler(component.networkModule, (Executor)component.provider40.get());

		case 40:
			return AppModule.provideThreadPoolExecutor(component.networkModule);

		case 41:
			// Same base client and interceptor kinds as id 147 except the second one, which is a
			// SessionCookieInterceptor from provider42 in place of the RequestHeaderInterceptor.
			return AppModule.provideApiOkHttpClient(component.webStorageModule, (OkHttpClient)component.provider24.get(), (ClientInfoInterceptor)component.provider32.get(), (SessionCookieInterceptor)component.provider42.get(), (ErrorResponseInterceptor)component.provider43.get());

		case 42:
			return AppModule.provideOnBoardingInterceptor(component.webStorageModule, (SessionStore)component.sharedPrefsStorageProvider.get());

		case 43:
			return AppModule.provideErrorResponseInterceptor(component.webStorageModule, (JsonAdapter)component.errorResponseAdapterProvider.get());

		case 44:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideErrorHandler(module, context);
		}

		case 45:
			return AppModule.provideSessionCookieInterceptor(component.webStorageModule, (SessionStore)component.sharedPrefsStorageProvider.get(), (OnboardApiInterface)component.pageRepositoryProvider.get(), (ErrorHandler)component.errorHandlerProvider.get());

		case 46:
		{
			DataModule module = component.webStorageModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideCacheControlInterceptor(module, context);
		}

		case 47:
			// createFileRepository is a static component factory; ids 47 and 48 each call it, so
			// each receives the result of its own call.
			return AppModule.provideContactSyncLoader(component.dispatcherModule, (SyncMarkerStore)component.syncMarkerProvider.get(), (CoyoApiInterface)component.apiInterfaceProvider.get(), (CoroutineContext)component.attachmentRepositoryProvider.get(), AppComponentImpl.createFileRepository(component));

		case 48:
			// The cache directory is cast to String; id 49 produces its value through
			// provideCacheDir from the application context.
			return AppModule.provideZippedContactSync(component.dispatcherModule, (String)component.cacheDirProvider.get(), (CoroutineContext)component.attachmentRepositoryProvider.get(), (OkHttpClient)component.provider23.get(), (Moshi)component.folderRepositoryProvider.get(), AppComponentImpl.createFileRepository(component), (SessionStore)component.sharedPrefsStorageProvider.get(), (SyncMarkerStore)component.syncMarkerProvider.get(), (FileUtils)component.provider50.get(), component.createFolderDataSource(), (CoyoApiInterface)component.apiInterfaceProvider.get());

		case 49:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideCacheDir(module, context);
		}

		case 50:
			return AppModule.provideFileUtils(component.coroutineModule);

		case 51:
			return AppModule.provideMessageRepository(component.dispatcherModule, component.createMessageStore(), (CoyoApiInterface)component.apiInterfaceProvider.get(), (CoroutineContext)component.attachmentRepositoryProvider.get());

		case 52:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// The coroutine context here comes from pushTokenProvider, not from
			// coroutineContextProvider or attachmentRepositoryProvider as in most other cases.
			return AppModule.provideAttachmentRepository(module, context, (FileUtils)component.provider50.get(), (SessionStore)component.sharedPrefsStorageProvider.get(), (CoyoDatabase)component.coyoDatabaseProvider.get(), (CoroutineContext)component.pushTokenProvider.get());
		}

		case 53:
			return AppModule.provideBackgroundDispatcher(component.networkModule, (Scheduler)component.apiSchedulerProvider.get());

		case 54:
			return AppModule.provideExecutorScheduler(component.networkModule, (Executor)component.downloadManagerProvider.get());

		case 55:
		{
			CoroutineContext syncerDispatcher = (CoroutineContext)component.attachmentRepositoryProvider.get();
			Scheduler uploadScheduler = (Scheduler)component.apiSchedulerProvider.get();
			MediaFileFactory mediaFileFactory = (MediaFileFactory)component.provider56.get();
			UploadRepository uploadRepository = AppComponentImpl.createCacheRepository(component);
			ErrorHandler errorHandler = (ErrorHandler)component.errorHandlerProvider.get();
			MimeTypeResolver mimeTypeResolver = (MimeTypeResolver)component.mimeTypeResolverProvider.get();
			UploadFileStore uploadFileStore = (UploadFileStore)component.provider59.get();
			ContactDao contactDao = (ContactDao)component.contactDaoProvider.get();
			// Built directly with eight inputs: the upload scheduler is the API scheduler, and
			// uploadRepository comes from a static component factory called on each resolution.
			return new UploadManager(syncerDispatcher, uploadScheduler, mediaFileFactory, uploadRepository, errorHandler, mimeTypeResolver, uploadFileStore, contactDao);
		}

		case 56:
		{
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			ImageFileCompressor imageCompressor = (ImageFileCompressor)component.provider57.get();
			return new MediaFileFactory(coyoApiInterface, imageCompressor);
		}

		case 57:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideImageFileCompressor(module, context);
		}

		case 58:
			return AppModule.provideMimeTypeGuesser(component.coroutineModule);

		case 59:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideUploadFileStore(module, context, (Uniqizer)component.fileTransferProvider.get(), (MimeTypeResolver)component.mimeTypeResolverProvider.get());
		}

		case 60:
			return AppModule.provideContactDao(component.databaseModule, (CoyoDatabase)component.coyoDatabaseProvider.get());

		case 61:
			return AppModule.provideDocumentDao(component.databaseModule, (CoyoDatabase)component.coyoDatabaseProvider.get());

		case 62:
			return AppModule.provideDispatcher(component.networkModule, (Scheduler)component.apiSchedulerProvider.get());

		case 63:
			return AppModule.provideMessageSyncScope(component.coroutineModule, AppComponentImpl.createUploadRepository(component), (ErrorHandler)component.errorHandlerProvider.get(), component.createMessageStore(), (CoroutineContext)component.coroutineContextProvider.get());

		case 64:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.providePreviewManager(module, context, (CoyoApiInterface)component.apiInterfaceProvider.get(), (SessionStore)component.sharedPrefsStorageProvider.get(), (CoroutineContext)component.coroutineContextProvider.get(), (ErrorHandler)component.errorHandlerProvider.get(), (WebSocketServiceConnection)component.serviceStarterProvider.get());
		}

		case 65:
		{
			// The value of apiSchedulerProvider is adapted to an RxJava 3 scheduler here, while
			// ids 3 and 22 cast the same provider's value to the RxJava 2 Scheduler imported
			// above.
			io.reactivex.rxjava3.core.Scheduler apiScheduler = Rx3Schedulers.of(component.apiSchedulerProvider.get());
			CoyoApiInterface coyoApiInterface = (CoyoApiInterface)component.apiInterfaceProvider.get();
			return new ChannelReadPipeline(apiScheduler, coyoApiInterface);
		}

		case 66:
			return AppModule.provideSyncCoordinator(component.coroutineModule, (CoyoApiInterface)component.apiInterfaceProvider.get(), (OnboardApiInterface)component.pageRepositoryProvider.get(), (SessionStore)component.sharedPrefsStorageProvider.get(), (AnalyticsTracker)component.dataStoreProvider.get(), (CoroutineContext)component.coroutineContextProvider.get(), (ErrorHandler)component.errorHandlerProvider.get(), (JsonAdapter)component.provider67.get(), (JitTranslationRepository)component.provider68.get());

		case 67:
			return AppModule.provideSectionResponseAdapter(component.webStorageModule, (Moshi)component.folderRepositoryProvider.get());

		case 68:
			return AppModule.provideWidgetDataRepository(component.coroutineModule, (SessionStore)component.sharedPrefsStorageProvider.get(), (CoyoApiInterface)component.apiInterfaceProvider.get());

		case 69:
			return AppModule.provideCapabilityStore(component.coroutineModule, (CoyoApiInterface)component.apiInterfaceProvider.get(), (SessionStore)component.sharedPrefsStorageProvider.get(), (CoroutineContext)component.coroutineContextProvider.get(), (ErrorHandler)component.errorHandlerProvider.get(), component.createFolderDataSource());

		case 70:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideContextHolder(module, context);
		}

		case 71:
			// Returns a further provider object instead of a built value; it holds this
			// SwitchingProvider and the index 0, and ids 72, 79, 82 and 86 pass indices 1 to 4.
			return new IndexedProvider(this, 0);

		case 72:
			return new IndexedProvider(this, 1);

		case 73:
			return AppModule.provideNotificationBuilder(component.coroutineModule, (ImageLoader)component.imageLoaderProvider.get(), (BaseUrlResolver)component.provider75.get());

		case 74:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// Here ImageLoader is the imported imageloader type, built from the base URL resolver,
			// the preview URL builder, the Glide RequestManager from provider78 and the color
			// parser.
			return AppModule.provideImageLoader(module, context, (BaseUrlResolver)component.provider75.get(), (PreviewUrlBuilder)component.provider76.get(), (com.bumptech.glide.RequestManager)component.provider78.get(), (ColorParser)component.contactUtilsProvider.get());
		}

		case 75:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideImageUrlFormatter(module, context, (SessionStore)component.sharedPrefsStorageProvider.get());
		}

		case 76:
			return AppModule.provideAttachmentsImageUrlFormatter(component.coroutineModule, (SessionStore)component.sharedPrefsStorageProvider.get(), (CapabilityStore)component.capabilityStoreProvider.get());

		case 77:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// Ids 70 and 77 make the same provideContextHolder call with the application context.
			return AppModule.provideContextHolder(module, context);
		}

		case 78:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideRequestManager(module, context);
		}

		case 79:
			return new IndexedProvider(this, 2);

		case 80:
			return AppModule.provideChatDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 81:
		{
			DataModule module = component.databaseModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			// The in-memory database is built with one executor from downloadManagerProvider,
			// while id 16 passes three executors and the session store to the CoyoDatabase helper.
			return AppModule.provideCoyoMemoryDatabase(module, context, (Executor)component.downloadManagerProvider.get());
		}

		case 82:
			return new IndexedProvider(this, 3);

		case 83:
		{
			UploadManager fileUploader = (UploadManager)component.fileStorageProvider.get();
			UploadRepository uploadRepository = AppComponentImpl.createCacheRepository(component);
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			MimeTypeResolver mimeTypeResolver = (MimeTypeResolver)component.mimeTypeResolverProvider.get();
			return new AttachmentUploadRepository(fileUploader, uploadRepository, context, mimeTypeResolver);
		}

		case 84:
			return AppModule.provideMessageSyncMarkerDao(component.databaseModule, (CoyoDatabase)component.coyoDatabaseProvider.get());

		case 85:
			return AppModule.provideLiveDataHolder(component.coroutineModule);

		case 86:
			return new IndexedProvider(this, 4);

		case 87:
			return AppModule.provideMemoryUserDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 88:
			return AppModule.provideTimelineDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 89:
			return AppModule.provideAppDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 90:
			return AppModule.provideCommunityDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 91:
			return AppModule.providePageDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 92:
			return AppModule.provideEventDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 93:
		{
			ProviderHost module = component.apiModule;
			WidgetRepositoryImpl widgetRepository = AppComponentImpl.createMessageRepository(component);
			AppModule.provideWidgetRepository(module, widgetRepository);
			return widgetRepository;
		}

		case 94:
			return AppModule.provideAppEntityDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 95:
			return AppModule.provideLatestBlogArticleDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 96:
			return AppModule.provideCommentDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 97:
			return AppModule.provideSyncMarkerDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 98:
			return AppModule.provideFileDao(component.databaseModule, (CoyoMemoryDatabase)component.coyoMemoryDatabaseProvider.get());

		case 99:
		{
			ImageTarget module = component.coroutineModule;
			Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
			dagger.internal.Preconditions.checkNotNullFromProvides(context);
			return AppModule.provideTranslationRepository(module, context, (CoyoDatabase)component.coyoDatabaseProvider.get(), (CoyoApiInterface)component.apiInterfaceProvider.get());
		}
		}
	}

	/**
	 * Every case reads inputs and modules from this component and none writes to it, so one
	 * component can back many SwitchingProvider instances with different ids.
	 */
	public final AppComponentImpl component;
	/**
	 * Fixed at construction; values 0 to 99 are served by get(), 100 to 172 by
	 * createSecondBlock(), and any other value throws AssertionError when get() is called.
	 */
	public final int switchId;
}
