/*
 * Builds a DeepLinkRouter on request by gathering its dependencies by hand from two places: the
 * singleton component held by the ViewModelFactory, and the AppComponentImpl reached by casting
 * the factory's activityHolder to ViewModelComponent. Shared objects come from providers, while
 * the repositories given to the router are constructed on each call. Callers supply the navigator
 * and a coroutine context, and the router receives that context alongside the component's own.
 */
package app.di2;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import app.attachment.dao.ContactRepository;
import app.base.DeepLinkRouter;
import app.base.FeatureManager;
import app.base.Navigator;
import dagger.hilt.internal.GeneratedComponent;
import app.error.ErrorHandler;
import app.json.SessionStore;
import app.persistence.cursor.AppDao;
import app.persistence.cursor.AppEntityDao;
import app.persistence.cursor.AttachmentDao;
import app.persistence.cursor.ChatDao;
import app.persistence.cursor.CommunityDao;
import app.persistence.cursor.NewsDao;
import app.persistence.cursor.PageDao;
import app.repository.AppRepository;
import app.repository.NewsRepository;
import app.repository.PageRepository;
import app.repository.SubscriptionRepository;
import app.repository.TimelineRepository;
import app.sync2.AttachmentRepository;
import app.sync2.CommunityRepository;
import app.sync2.JitTranslationRepository;
import app.sync2.LiveDataHolder;
import app.sync2.SharedPrefsDataSource;
import app.sync2.WidgetRepository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

// 인스턴스 생성 + 수동 DI 와이어링
public final class FeatureFactory {
    /**
     * Source of both the singleton component and the activity holder; it is read on every
     * createPresenter call.
     */
    public final ViewModelFactory component;

    public FeatureFactory(ViewModelFactory provider) {
        this.component = provider;
    }

    /**
     * Builds one DeepLinkRouter with freshly constructed repositories; each call makes new
     * TimelineRepository, PageRepository, CommunityRepository, SharedPrefsDataSource,
     * NewsRepository and AttachmentRepository instances, so nothing built here is shared between
     * two routers.
     */
    public final DeepLinkRouter createPresenter(Navigator localNavigator, CoroutineContext coroutineContextHolder) {
        ViewModelFactory component = this.component;
        // The context comes from the singleton component's application module.
        // checkNotNullFromProvides throws NullPointerException if it is null, so a router is never
        // given a null context.
        Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.applicationModule);
        dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
        AppComponentImpl applicationComponent = component.singletonComponent;
        SessionStore sharedPrefsStorage = (SessionStore) applicationComponent.sharedPrefsStorageProvider.get();
        // This feature manager goes to the router itself. Each repository below that needs one
        // calls createFolderDataSource again for its own.
        FeatureManager featureFlagService = applicationComponent.createFolderDataSource();
        // activityHolder must be a ViewModelComponent, or the cast on the next line throws
        // ClassCastException before any repository is built.
        GeneratedComponent generatedComponent = (GeneratedComponent) component.activityHolder;
        ViewModelComponent viewModelComponent = (ViewModelComponent) generatedComponent;
        // The repositories below read their providers from viewModelComponent.app. The context,
        // session store, file repository and the router's last three arguments come from
        // singletonComponent instead.
        AppComponentImpl applicationComponent2 = viewModelComponent.app;
        CoyoApiInterface apiInterface = (CoyoApiInterface) applicationComponent2.apiInterfaceProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) applicationComponent2.errorHandlerProvider.get();
        SessionStore sharedPrefsStorage2 = (SessionStore) applicationComponent2.sharedPrefsStorageProvider.get();
        // Written fully qualified because the repository built a few lines below,
        // app.repository.TimelineRepository, has the same simple name. This one is the provider's
        // object, passed in as a dependency.
        app.attachment.dao.TimelineRepository timelineRepository = (app.attachment.dao.TimelineRepository) applicationComponent2.provider88.get();
        // This subscription repository goes only to the timeline repository. The news repository
        // gets its own from a second createRepository call.
        SubscriptionRepository subscriptionRepository = viewModelComponent.createRepository();
        JitTranslationRepository jitTranslationRepository = (JitTranslationRepository) applicationComponent2.provider68.get();
        TimelineRepository timelineRepository2 = new TimelineRepository(apiInterface, errorHandler, sharedPrefsStorage2, timelineRepository, subscriptionRepository, jitTranslationRepository, applicationComponent2.createFolderDataSource());
        ViewModelComponent viewModelComponent2 = (ViewModelComponent) generatedComponent;
        AppComponentImpl app2 = viewModelComponent2.app;
        CoyoApiInterface apiInterface2 = (CoyoApiInterface) app2.apiInterfaceProvider.get();
        SessionStore sharedPrefsStorage3 = (SessionStore) app2.sharedPrefsStorageProvider.get();
        ErrorHandler errorHandler2 = (ErrorHandler) app2.errorHandlerProvider.get();
        PageDao pageDao = (PageDao) app2.provider91.get();
        AppDao appEntityDao = (AppDao) app2.pollRepositoryProvider.get();
        CoroutineContext coroutineContextHolder2 = (CoroutineContext) app2.coroutineContextProvider.get();
        // Same six-argument order and providers as ProviderRegistry.getConversationRepository uses
        // for this type.
        PageRepository pageRepository = new PageRepository(apiInterface2, sharedPrefsStorage3, errorHandler2, pageDao, appEntityDao, coroutineContextHolder2);
        AppComponentImpl communityApp = ((ViewModelComponent) generatedComponent).app;
        // Same providers in the same order as ProviderRegistry.getMessageRepository.
        CommunityRepository communityRepository = new CommunityRepository((CoyoApiInterface) communityApp.apiInterfaceProvider.get(), (CommunityDao) communityApp.taskRepositoryProvider.get(), (AppDao) communityApp.pollRepositoryProvider.get(), (SessionStore) communityApp.sharedPrefsStorageProvider.get(), (ErrorHandler) communityApp.errorHandlerProvider.get(), (CoroutineContext) communityApp.coroutineContextProvider.get(), (LiveDataHolder) communityApp.invalidationTrackerProvider.get());
        AppComponentImpl applicationComponent3 = ((ViewModelComponent) generatedComponent).app;
        CoyoApiInterface apiInterface3 = (CoyoApiInterface) applicationComponent3.apiInterfaceProvider.get();
        SessionStore sharedPrefsStorage4 = (SessionStore) applicationComponent3.sharedPrefsStorageProvider.get();
        // Same wiring as ProviderRegistry.createDraftRepository: the API and the session store.
        SharedPrefsDataSource sharedPrefsDataSource = new SharedPrefsDataSource(apiInterface3, sharedPrefsStorage4);
        // The static helper is given singletonComponent, not the view model component's app.
        ContactRepository fileRepository = AppComponentImpl.createFileRepository(applicationComponent);
        ViewModelComponent viewModelComponent3 = (ViewModelComponent) generatedComponent;
        AppComponentImpl applicationComponent4 = viewModelComponent3.app;
        CoyoApiInterface apiInterface4 = (CoyoApiInterface) applicationComponent4.apiInterfaceProvider.get();
        ErrorHandler errorHandler3 = (ErrorHandler) applicationComponent4.errorHandlerProvider.get();
        SessionStore sharedPrefsStorage5 = (SessionStore) applicationComponent4.sharedPrefsStorageProvider.get();
        NewsDao newsDao = (NewsDao) applicationComponent4.newsDaoProvider.get();
        ChatDao chatDao = (ChatDao) applicationComponent4.chatRepositoryProvider.get();
        SubscriptionRepository messageRepository = viewModelComponent3.createRepository();
        CoroutineContext coroutineContextHolder3 = (CoroutineContext) applicationComponent4.coroutineContextProvider.get();
        JitTranslationRepository jitTranslationRepository2 = (JitTranslationRepository) applicationComponent4.provider68.get();
        FeatureManager featureFlagService2 = applicationComponent4.createFolderDataSource();
        WidgetRepository schedulerRepository = (WidgetRepository) applicationComponent4.schedulerProvider.get();
        // Ten arguments in the same order as ProviderRegistry.createOnboardingService. Here the
        // subscription slot is filled by messageRepository, the second createRepository result.
        NewsRepository blogRepository = new NewsRepository(apiInterface4, errorHandler3, sharedPrefsStorage5, newsDao, chatDao, messageRepository, coroutineContextHolder3, jitTranslationRepository2, featureFlagService2, schedulerRepository);
        AppComponentImpl applicationComponent5 = ((ViewModelComponent) generatedComponent).app;
        CoyoApiInterface apiInterface5 = (CoyoApiInterface) applicationComponent5.apiInterfaceProvider.get();
        SessionStore sharedPrefsStorage6 = (SessionStore) applicationComponent5.sharedPrefsStorageProvider.get();
        ErrorHandler errorHandler4 = (ErrorHandler) applicationComponent5.errorHandlerProvider.get();
        CoyoMemoryDatabase coyoMemoryDatabase = (CoyoMemoryDatabase) applicationComponent5.coyoMemoryDatabaseProvider.get();
        AttachmentDao channelDao = (AttachmentDao) applicationComponent5.provider103.get();
        CoroutineContext coroutineContextHolder4 = (CoroutineContext) applicationComponent5.coroutineContextProvider.get();
        // Same constructor order as ProviderRegistry.createFileRepositoryFor: API, session store,
        // error handler, memory database, provider103's DAO, then coroutine context.
        AttachmentRepository attachmentRepository = new AttachmentRepository(apiInterface5, sharedPrefsStorage6, errorHandler4, coyoMemoryDatabase, channelDao, coroutineContextHolder4);
        // The router's last three dependencies come from singletonComponent.
        AppRepository appRepository = (AppRepository) applicationComponent.crashReporterProvider.get();
        CoroutineContext coroutineContextHolder5 = (CoroutineContext) applicationComponent.coroutineContextProvider.get();
        ErrorHandler errorHandler5 = (ErrorHandler) applicationComponent.errorHandlerProvider.get();
        // The caller's coroutineContextHolder comes before the component's
        // coroutineContextHolder5. Both are CoroutineContext, so swapping them would still
        // compile.
        return new DeepLinkRouter(applicationContext, sharedPrefsStorage, localNavigator, featureFlagService, timelineRepository2, pageRepository, communityRepository, sharedPrefsDataSource, fileRepository, blogRepository, attachmentRepository, appRepository, coroutineContextHolder, coroutineContextHolder5, errorHandler5);
    }
}
