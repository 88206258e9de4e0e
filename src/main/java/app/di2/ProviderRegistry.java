/*
 * Acts as the view-model-scoped component. Its constructor makes 54 ViewModelFactory slots bound
 * to the application component and to itself, and getHiltViewModelMap hands them to Hilt keyed by
 * the names in ViewModelComponent.VIEW_MODEL_NAMES, in slot order. The static methods, each taking
 * a registry, build repositories, loaders and uploaders from the application component's
 * providers, and the four instance getters build the repositories that several of them need. Every
 * builder here constructs a new object per call, so only what the providers hold is shared. The
 * saved state handle given at construction is exposed through getLifecycle.
 */
package app.di2;

import io.reactivex.Scheduler;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import app.core2.ForegroundTracker;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import app.error.ErrorHandler;
import okhttp3.OkHttpClient;
import app.json.SessionStore;
import app.persistence.cursor.AppDao;
import app.persistence.cursor.AppEntityDao;
import app.persistence.cursor.AttachmentDao;
import app.persistence.cursor.ChatDao;
import app.persistence.cursor.CommunityDao;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.HomepageDao;
import app.persistence.cursor.LatestBlogArticleDao;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.PageDao;
import app.repository.ApiClient;
import app.repository.NewsRepository;
import app.repository.CommentRepository;
import app.repository.ContactRepository;
import app.repository.HomepageRepository;
import app.repository.LinkPreviewLoader;
import app.repository.FeaturedPostsLoader;
import app.repository.HomepageRepository;
import app.repository.ApiClient;
import app.repository.FeaturedPostsLoader;
import app.repository.ImageUploader;
import app.repository.LinkPreviewLoader;
import app.sync2.DocumentsAppRepository;
import app.core2.BaseUrlResolver;
import okhttp3.OkHttpClient;
import app.repository.OnboardRepository;
import app.repository.PageRepository;
import app.repository.SubscriptionRepository;
import app.repository.TimelineRepository;
import app.attachment.dao.UploadRepository;
import app.sync.AttachmentUploadRepository;
import app.sync.UploadManager;
import app.sync2.ApiRepository;
import app.sync2.AttachmentRepository;
import app.sync2.CommunityRepository;
import app.sync2.JitTranslationRepository;
import app.sync2.LiveDataHolder;
import app.sync2.DocumentsAppRepository;
import app.sync2.RepositoryBundle;
import app.sync2.SharedPrefsDataSource;
import app.sync2.WidgetRepository;
import time.TimeRenderer;
import app.translation.TranslationLoader;
import app.contacts.selection.SelectedContactsPagerFactory;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

// 서비스 로케이터
public final class ProviderRegistry implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Source of every provider the builders read; it is also passed to each slot factory.
     */
    public final AppComponentImpl component;
    /**
     * Kept only so that getLifecycle can return it.
     */
    public final SavedStateHandle lifecycle;
    /**
     * Slot fields: each holds the factory whose index equals its position, from 0 to 53.
     * errorResponseAdapterProvider is slot 33 and cacheDirProvider is slot 49.
     */
    public ViewModelFactory provider0;
    public ViewModelFactory provider1;
    public ViewModelFactory provider2;
    public ViewModelFactory provider3;
    public ViewModelFactory provider4;
    public ViewModelFactory provider5;
    public ViewModelFactory provider6;
    public ViewModelFactory provider7;
    public ViewModelFactory provider8;
    public ViewModelFactory provider9;
    public ViewModelFactory provider10;
    public ViewModelFactory provider11;
    public ViewModelFactory provider12;
    public ViewModelFactory provider13;
    public ViewModelFactory provider14;
    public ViewModelFactory provider15;
    public ViewModelFactory provider16;
    public ViewModelFactory provider17;
    public ViewModelFactory provider18;
    public ViewModelFactory provider19;
    public ViewModelFactory provider20;
    public ViewModelFactory provider21;
    public ViewModelFactory provider22;
    public ViewModelFactory provider23;
    public ViewModelFactory provider24;
    public ViewModelFactory provider25;
    public ViewModelFactory provider26;
    public ViewModelFactory provider27;
    public ViewModelFactory provider28;
    public ViewModelFactory provider29;
    public ViewModelFactory provider30;
    public ViewModelFactory provider31;
    public ViewModelFactory provider32;
    public ViewModelFactory errorResponseAdapterProvider;
    public ViewModelFactory provider34;
    public ViewModelFactory provider35;
    public ViewModelFactory provider36;
    public ViewModelFactory provider37;
    public ViewModelFactory provider38;
    public ViewModelFactory provider39;
    public ViewModelFactory provider40;
    public ViewModelFactory provider41;
    public ViewModelFactory provider42;
    public ViewModelFactory provider43;
    public ViewModelFactory provider44;
    public ViewModelFactory provider45;
    public ViewModelFactory provider46;
    public ViewModelFactory provider47;
    public ViewModelFactory provider48;
    public ViewModelFactory cacheDirProvider;
    public ViewModelFactory provider50;
    public ViewModelFactory provider51;
    public ViewModelFactory provider52;
    public ViewModelFactory provider53;

    /**
     * this is passed to the factories before the constructor finishes. A factory that read the
     * registry's slot fields during its own construction would see the later ones still null;
     * after the last assignment all 54 are set.
     */
    public ProviderRegistry(AppComponentImpl applicationComponent, ActivityRetainedComponent providerRegistryOwner, SavedStateHandle lifecycleOwner) {
        this.component = applicationComponent;
        this.lifecycle = lifecycleOwner;
        // Each slot factory gets the application component, this registry, its slot index and 1.
        // The index must equal the field's position in getHiltViewModelMap's array, or a name
        // would map to the wrong factory.
        this.provider0 = new ViewModelFactory(applicationComponent, this, 0, 1);
        this.provider1 = new ViewModelFactory(applicationComponent, this, 1, 1);
        this.provider2 = new ViewModelFactory(applicationComponent, this, 2, 1);
        this.provider3 = new ViewModelFactory(applicationComponent, this, 3, 1);
        this.provider4 = new ViewModelFactory(applicationComponent, this, 4, 1);
        this.provider5 = new ViewModelFactory(applicationComponent, this, 5, 1);
        this.provider6 = new ViewModelFactory(applicationComponent, this, 6, 1);
        this.provider7 = new ViewModelFactory(applicationComponent, this, 7, 1);
        this.provider8 = new ViewModelFactory(applicationComponent, this, 8, 1);
        this.provider9 = new ViewModelFactory(applicationComponent, this, 9, 1);
        this.provider10 = new ViewModelFactory(applicationComponent, this, 10, 1);
        this.provider11 = new ViewModelFactory(applicationComponent, this, 11, 1);
        this.provider12 = new ViewModelFactory(applicationComponent, this, 12, 1);
        this.provider13 = new ViewModelFactory(applicationComponent, this, 13, 1);
        this.provider14 = new ViewModelFactory(applicationComponent, this, 14, 1);
        this.provider15 = new ViewModelFactory(applicationComponent, this, 15, 1);
        this.provider16 = new ViewModelFactory(applicationComponent, this, 16, 1);
        this.provider17 = new ViewModelFactory(applicationComponent, this, 17, 1);
        this.provider18 = new ViewModelFactory(applicationComponent, this, 18, 1);
        this.provider19 = new ViewModelFactory(applicationComponent, this, 19, 1);
        this.provider20 = new ViewModelFactory(applicationComponent, this, 20, 1);
        this.provider21 = new ViewModelFactory(applicationComponent, this, 21, 1);
        this.provider22 = new ViewModelFactory(applicationComponent, this, 22, 1);
        this.provider23 = new ViewModelFactory(applicationComponent, this, 23, 1);
        this.provider24 = new ViewModelFactory(applicationComponent, this, 24, 1);
        this.provider25 = new ViewModelFactory(applicationComponent, this, 25, 1);
        this.provider26 = new ViewModelFactory(applicationComponent, this, 26, 1);
        this.provider27 = new ViewModelFactory(applicationComponent, this, 27, 1);
        this.provider28 = new ViewModelFactory(applicationComponent, this, 28, 1);
        this.provider29 = new ViewModelFactory(applicationComponent, this, 29, 1);
        this.provider30 = new ViewModelFactory(applicationComponent, this, 30, 1);
        this.provider31 = new ViewModelFactory(applicationComponent, this, 31, 1);
        this.provider32 = new ViewModelFactory(applicationComponent, this, 32, 1);
        // Slot 33 despite its name; it keeps the running index.
        this.errorResponseAdapterProvider = new ViewModelFactory(applicationComponent, this, 33, 1);
        this.provider34 = new ViewModelFactory(applicationComponent, this, 34, 1);
        this.provider35 = new ViewModelFactory(applicationComponent, this, 35, 1);
        this.provider36 = new ViewModelFactory(applicationComponent, this, 36, 1);
        this.provider37 = new ViewModelFactory(applicationComponent, this, 37, 1);
        this.provider38 = new ViewModelFactory(applicationComponent, this, 38, 1);
        this.provider39 = new ViewModelFactory(applicationComponent, this, 39, 1);
        this.provider40 = new ViewModelFactory(applicationComponent, this, 40, 1);
        this.provider41 = new ViewModelFactory(applicationComponent, this, 41, 1);
        this.provider42 = new ViewModelFactory(applicationComponent, this, 42, 1);
        this.provider43 = new ViewModelFactory(applicationComponent, this, 43, 1);
        this.provider44 = new ViewModelFactory(applicationComponent, this, 44, 1);
        this.provider45 = new ViewModelFactory(applicationComponent, this, 45, 1);
        this.provider46 = new ViewModelFactory(applicationComponent, this, 46, 1);
        this.provider47 = new ViewModelFactory(applicationComponent, this, 47, 1);
        this.provider48 = new ViewModelFactory(applicationComponent, this, 48, 1);
        // Slot 49, following the same pattern.
        this.cacheDirProvider = new ViewModelFactory(applicationComponent, this, 49, 1);
        this.provider50 = new ViewModelFactory(applicationComponent, this, 50, 1);
        this.provider51 = new ViewModelFactory(applicationComponent, this, 51, 1);
        this.provider52 = new ViewModelFactory(applicationComponent, this, 52, 1);
        this.provider53 = new ViewModelFactory(applicationComponent, this, 53, 1);
    }

    /**
     * Slot i builds the view model named at ViewModelComponent.VIEW_MODEL_NAMES[i].
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The array order is the mapping. Position i must hold the factory built with index i, and
        // the array's 54 items must not outnumber VIEW_MODEL_NAMES, or the loop throws
        // ArrayIndexOutOfBoundsException.
        Object[] slots = {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7,
                provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15,
                provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23,
                provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31,
                provider32, errorResponseAdapterProvider, provider34, provider35, provider36, provider37, provider38, provider39,
                provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47,
                provider48, cacheDirProvider, provider50, provider51, provider52, provider53};
        MapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = MapBuilder.newMapBuilder(slots.length);
        for (int i = 0; i < slots.length; i++) {
            // For i = 33 this pairs VIEW_MODEL_NAMES[33] with errorResponseAdapterProvider. The
            // cast is unchecked at runtime beyond the raw Provider type, so it relies on each slot
            // being a provider of a view model.
            map.put(ViewModelComponent.VIEW_MODEL_NAMES[i], (javax.inject.Provider<androidx.lifecycle.ViewModel>) slots[i]);
        }
        // LazyClassKeyMap lets Hilt look entries up by Class while the keys stay class name
        // strings, so view model classes need not be loaded to build the map.
        return LazyClassKeyMap.of(map.build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the shared immutable empty map, so callers cannot add entries to it.
        return java.util.Collections.emptyMap();
    }

    /**
     * Static accessor for the saved state handle given to the constructor.
     */
    public static SavedStateHandle getLifecycle(ProviderRegistry providerRegistry) {
        return providerRegistry.lifecycle;
    }

    /**
     * The only builder here that reads coyoDatabaseProvider. The others that need a database use
     * coyoMemoryDatabaseProvider.
     */
    public static ApiRepository createSyncRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new ApiRepository((ErrorHandler) applicationComponent.errorHandlerProvider.get(), (CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (CoyoDatabase) applicationComponent.coyoDatabaseProvider.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get());
    }

    /**
     * Static form of getSessionRepository, so it too returns a new SubscriptionRepository on each
     * call.
     */
    public static SubscriptionRepository createSessionRepository(ProviderRegistry providerRegistry) {
        return providerRegistry.getSessionRepository();
    }

    /**
     * Static form of getFileRepository, which returns a new app.repository CommentRepository.
     */
    public static CommentRepository createFileRepository(ProviderRegistry providerRegistry) {
        return providerRegistry.getFileRepository();
    }

    /**
     * Static form of getMessageRepository, which returns a new CommunityRepository.
     */
    public static CommunityRepository createMessageRepository(ProviderRegistry providerRegistry) {
        return providerRegistry.getMessageRepository();
    }

    /**
     * This ContactRepository is the app.repository one. It gets its file repository from the
     * static AppComponentImpl.createFileRepository and its feature manager from a fresh
     * createFolderDataSource call.
     */
    public static ContactRepository createCacheRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new ContactRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), applicationComponent.createFolderDataSource(), (AttachmentUploadRepository) applicationComponent.fileUploaderProvider.get(), (MessageSyncMarkerDao) applicationComponent.syncMarkerDaoProvider.get(), AppComponentImpl.createFileRepository(applicationComponent));
    }

    /**
     * Same wiring as documentRepository further down: the API, the memory database and the error
     * handler.
     */
    public static DocumentsAppRepository createUploadRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new DocumentsAppRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (CoyoMemoryDatabase) applicationComponent.coyoMemoryDatabaseProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get());
    }

    /**
     * Same constructor order that FeatureFactory uses for its attachment repository.
     */
    public static AttachmentRepository createFileRepositoryFor(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new AttachmentRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (CoyoMemoryDatabase) applicationComponent.coyoMemoryDatabaseProvider.get(), (AttachmentDao) applicationComponent.provider103.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get());
    }

    /**
     * Same wiring as feedRepository further down.
     */
    public static HomepageRepository createCacheStore(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new HomepageRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (HomepageDao) applicationComponent.appStateProvider.get(), (AppEntityDao) applicationComponent.appEntityDaoProvider.get(), (LatestBlogArticleDao) applicationComponent.latestBlogArticleDaoProvider.get(), (FileDao) applicationComponent.fileDaoProvider.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get());
    }

    /**
     * Same wiring as postComposerRepository further down.
     */
    public static LinkPreviewLoader createLinkPreviewLoader(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new LinkPreviewLoader((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get());
    }

    /**
     * Same as homeRepository further down.
     */
    public static ApiClient createApiClient(ProviderRegistry providerRegistry) {
        return new ApiClient((CoyoApiInterface) providerRegistry.component.apiInterfaceProvider.get());
    }

    /**
     * Only the application context is needed. checkNotNullFromProvides throws NullPointerException
     * rather than give TimeRenderer a null context.
     */
    public static TimeRenderer createUserService(ProviderRegistry providerRegistry) {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(providerRegistry.component.applicationModule);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new TimeRenderer(context);
    }

    /**
     * The subscription argument is a new repository from getSessionRepository and is not shared
     * with any other builder's.
     */
    public static NewsRepository createOnboardingService(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new NewsRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (NewsDao) applicationComponent.newsDaoProvider.get(), (ChatDao) applicationComponent.chatRepositoryProvider.get(), providerRegistry.getSessionRepository(), (CoroutineContext) applicationComponent.coroutineContextProvider.get(), (JitTranslationRepository) applicationComponent.provider68.get(), applicationComponent.createFolderDataSource(), (WidgetRepository) applicationComponent.schedulerProvider.get());
    }

    /**
     * The only builder here whose API is not the CoyoApiInterface from apiInterfaceProvider. It
     * reads the onboarding API from pageRepositoryProvider.
     */
    public static OnboardRepository createContextHelper(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new OnboardRepository((OnboardApiInterface) applicationComponent.pageRepositoryProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get());
    }

    /**
     * Static form of getConversationRepository.
     */
    public static PageRepository createProfileRepository(ProviderRegistry providerRegistry) {
        return providerRegistry.getConversationRepository();
    }

    /**
     * Combines the API with a new PageRepository and a new CommunityRepository, both made through
     * the instance getters.
     */
    public static RepositoryBundle createOnboardApi(ProviderRegistry providerRegistry) {
        return new RepositoryBundle((CoyoApiInterface) providerRegistry.component.apiInterfaceProvider.get(), providerRegistry.getConversationRepository(), providerRegistry.getMessageRepository());
    }

    /**
     * Takes two Schedulers from different providers, apiSchedulerProvider and then
     * appUpdateProvider. Both have the same type, so the compiler does not check their order in
     * the call.
     */
    public static SelectedContactsPagerFactory createConversationService(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new SelectedContactsPagerFactory((ErrorHandler) applicationComponent.errorHandlerProvider.get(), (Scheduler) applicationComponent.apiSchedulerProvider.get(), (Scheduler) applicationComponent.appUpdateProvider.get());
    }

    /**
     * Same two arguments as the shared prefs data source FeatureFactory builds.
     */
    public static SharedPrefsDataSource createDraftRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new SharedPrefsDataSource((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get());
    }

    /**
     * Same wiring as storyRepository: base URL resolver, coroutine context, HTTP client, then API.
     */
    public static FeaturedPostsLoader createCallStateProvider(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new FeaturedPostsLoader((BaseUrlResolver) applicationComponent.provider75.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get(), (OkHttpClient) applicationComponent.provider23.get(), (CoyoApiInterface) applicationComponent.apiInterfaceProvider.get());
    }

    /**
     * The home page's repository: its DAOs are the memory database's homepage (id 87), app entity,
     * latest blog article and file DAOs.
     */
    public static HomepageRepository feedRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new HomepageRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (HomepageDao) applicationComponent.appStateProvider.get(), (AppEntityDao) applicationComponent.appEntityDaoProvider.get(), (LatestBlogArticleDao) applicationComponent.latestBlogArticleDaoProvider.get(), (FileDao) applicationComponent.fileDaoProvider.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get());
    }

    public static ApiClient homeRepository(ProviderRegistry providerRegistry) {
        return new ApiClient((CoyoApiInterface) providerRegistry.component.apiInterfaceProvider.get());
    }

    public static DocumentsAppRepository documentRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new DocumentsAppRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (CoyoMemoryDatabase) applicationComponent.coyoMemoryDatabaseProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get());
    }

    public static LinkPreviewLoader postComposerRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new LinkPreviewLoader((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get());
    }

    /** Group channel images go through the shared upload manager (id 55), like profile images. */
    public static channel.GroupImageUploader groupImageUploader(ProviderRegistry providerRegistry) {
        // Written fully qualified. It takes only the upload manager, while ImageUploader also
        // takes the API.
        return new channel.GroupImageUploader((UploadManager) providerRegistry.component.fileStorageProvider.get());
    }

    /**
     * Uploads go through the shared upload manager (id 55).
     */
    public static ImageUploader userProfileRepository(ProviderRegistry providerRegistry) {
        // Same wiring as createGroupRepository further down.
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new ImageUploader((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (UploadManager) applicationComponent.fileStorageProvider.get());
    }

    /**
     * The featured posts of the stories bar; the HTTP client is the authenticated API client (id 23).
     */
    public static FeaturedPostsLoader storyRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new FeaturedPostsLoader((BaseUrlResolver) applicationComponent.provider75.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get(), (OkHttpClient) applicationComponent.provider23.get(), (CoyoApiInterface) applicationComponent.apiInterfaceProvider.get());
    }

    /**
     * Builds app.repository.TimelineRepository around the app.attachment.dao one from provider88,
     * together with a new SubscriptionRepository and a fresh createFolderDataSource result.
     * FeatureFactory wires this constructor the same way, except that its subscription repository
     * comes from ViewModelComponent.createRepository.
     */
    public static TimelineRepository createContactRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new TimelineRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (app.attachment.dao.TimelineRepository) applicationComponent.provider88.get(), providerRegistry.getSessionRepository(), (JitTranslationRepository) applicationComponent.provider68.get(), applicationComponent.createFolderDataSource());
    }

    /**
     * The Resources argument is appSettingsProvider's value cast to Resources; the loader also
     * gets the API and the session store.
     */
    public static TranslationLoader createPollRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new TranslationLoader((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (Resources) applicationComponent.appSettingsProvider.get());
    }

    public static ImageUploader createGroupRepository(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new ImageUploader((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (UploadManager) applicationComponent.fileStorageProvider.get());
    }

    /**
     * Two CommentRepository types meet here. The app.comments.wiki one is being built, and the
     * app.repository one from getFileRepository is passed into it.
     */
    public static app.comments.wiki.CommentRepository createImageLoader(ProviderRegistry providerRegistry) {
        AppComponentImpl applicationComponent = providerRegistry.component;
        return new app.comments.wiki.CommentRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (CoyoMemoryDatabase) applicationComponent.coyoMemoryDatabaseProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), providerRegistry.getFileRepository(), (CoroutineContext) applicationComponent.coroutineContextProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get());
    }

    /**
     * Each instance getter constructs a new repository on every call, so every builder that calls
     * one gets its own copy; only provider-held objects are shared.
     */
    public final PageRepository getConversationRepository() {
        AppComponentImpl applicationComponent = this.component;
        return new PageRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (PageDao) applicationComponent.provider91.get(), (AppDao) applicationComponent.pollRepositoryProvider.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get());
    }

    /**
     * Gets its storage from the memory database provider rather than from a DAO provider.
     */
    public final SubscriptionRepository getSessionRepository() {
        AppComponentImpl applicationComponent = this.component;
        return new SubscriptionRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (CoyoMemoryDatabase) applicationComponent.coyoMemoryDatabaseProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get());
    }

    /**
     * Takes the app.attachment.dao CommentRepository from commentRepositoryProvider as a
     * dependency, plus a fresh createFolderDataSource result.
     */
    public final CommentRepository getFileRepository() {
        AppComponentImpl applicationComponent = this.component;
        return new CommentRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (app.attachment.dao.CommentRepository) applicationComponent.commentRepositoryProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (JitTranslationRepository) applicationComponent.provider68.get(), applicationComponent.createFolderDataSource());
    }

    public final CommunityRepository getMessageRepository() {
        AppComponentImpl applicationComponent = this.component;
        return new CommunityRepository((CoyoApiInterface) applicationComponent.apiInterfaceProvider.get(), (CommunityDao) applicationComponent.taskRepositoryProvider.get(), (AppDao) applicationComponent.pollRepositoryProvider.get(), (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(), (ErrorHandler) applicationComponent.errorHandlerProvider.get(), (CoroutineContext) applicationComponent.coroutineContextProvider.get(), (LiveDataHolder) applicationComponent.invalidationTrackerProvider.get());
    }
}
