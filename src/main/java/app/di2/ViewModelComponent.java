/*
 * Per-activity dependency graph that sits below the app graph and the retained component. Its
 * constructor creates index-keyed, cached factories and exposes some of them again under other
 * field names. It builds fragment and view child builders on request and supplies Hilt's view
 * model factory, made from VIEW_MODEL_NAMES and a view model builder over the app and retained
 * components. It also offers a helper that assembles a SubscriptionRepository from app-graph
 * providers.
 */
package app.di2;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import app.error.ErrorHandler;
import javax.inject.Provider;
import app.repository.SubscriptionRepository;
import app.json.SessionStore;
import android.app.Activity;

/**
 * Per-activity dependency graph; every activity injector casts its component to this class, so each
 * screen's injection target can be served from one instance.
 */
public final class ViewModelComponent implements app.home.news.NewsMarker,
        com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryListener, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * The application graph: createRepository, the child builders and the view model builder all
     * read services from it.
     */
    public final AppComponentImpl app;
    /**
     * Passed on to the fragment builder and to the view model builder.
     */
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * The activity this component was created for, stored from the constructor's third argument.
     */
    public final Activity savedStateOwner;
    public final ViewModelComponent self = this;
    /**
     * Index 0; also published as activityCoordinatorProvider and activityCoordinatorFactory.
     */
    public Provider activityCoordinatorFactoryProvider;
    /**
     * Index 1; also published as chatPresenterFactory.
     */
    public Provider chatPresenterFactoryProvider;
    /**
     * Index 2; also published as featureFactory.
     */
    public Provider featureFactoryProvider;
    /**
     * Providers 3 to 11 and 13 are named only by index. As with the named ones, what each yields
     * is chosen inside ViewModelFactory by that index, not by the field name.
     */
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    /**
     * Indices 12, 14 and 15 hold the remaining named providers; again the index, not the name,
     * decides what is built.
     */
    public Provider mainRouterFactoryProvider;
    public Provider provider13;
    public Provider attachmentsHelperProvider;
    public Provider passwordRulesProvider;
    /** activityCoordinatorFactoryProvider under the name the fragment injectors read. */
    public Provider activityCoordinatorProvider;
    /** provider9 (the ChannelMembersAdapterFactory) under the name the channel details injectors read. */
    public Provider channelMembersAdapterFactoryProvider;
    /** The first three providers under the names the photo activity injectors read. */
    public Provider activityCoordinatorFactory;
    public Provider chatPresenterFactory;
    public Provider featureFactory;
    
    /**
     * The app, the retained component and the activity are stored before any factory is created,
     * so every factory receives a component whose parent fields are already set.
     */
    public ViewModelComponent(final AppComponentImpl app, final ActivityRetainedComponent activityRetainedComponent, final Activity appTokens) {
        this.app = app;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateOwner = appTokens;
        // The int passed to each ViewModelFactory selects which binding it produces; it must stay
        // unique across the sixteen providers below, or two providers will build the same object. Each
        // is wrapped so that object is created at most once per component.
        this.activityCoordinatorFactoryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 0, 0));
        this.chatPresenterFactoryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 1, 0));
        this.featureFactoryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 2, 0));
        this.provider3 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 3, 0));
        this.provider4 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 4, 0));
        this.provider5 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 5, 0));
        this.provider6 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 6, 0));
        this.provider7 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 7, 0));
        this.provider8 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 8, 0));
        this.provider9 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 9, 0));
        this.provider10 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 10, 0));
        this.provider11 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 11, 0));
        this.mainRouterFactoryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 12, 0));
        this.provider13 = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 13, 0));
        this.attachmentsHelperProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 14, 0));
        // Index 15 is the highest in use, so a new provider would take 16.
        this.passwordRulesProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(app, this, 15, 0));
        // Each alias holds the same DoubleCheck instance as its source, so both names hand out one
        // shared object. Reassigning a source field after this point would not update its aliases.
        this.activityCoordinatorProvider = this.activityCoordinatorFactoryProvider;
        this.channelMembersAdapterFactoryProvider = this.provider9;
        this.activityCoordinatorFactory = this.activityCoordinatorFactoryProvider;
        this.chatPresenterFactory = this.chatPresenterFactoryProvider;
        this.featureFactory = this.featureFactoryProvider;
    }
    
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new fragment builder tied to the app, the retained component and
        // this activity component.
        return new ComponentBuilders.ForFragment(app, activityRetainedComponent, this);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        // Unlike the fragment builder, the view builder is given only the app graph, not this
        // component or the retained one.
        return new ComponentBuilders.ForView(app);
    }

    /**
     * Returns a new SubscriptionRepository on every call; the repository itself is not cached by
     * this component.
     */
    public final SubscriptionRepository createRepository() {
        final CoyoApiInterface coyoApiInterface = (CoyoApiInterface)this.app.apiInterfaceProvider.get();
        // Its four dependencies are read from app-graph providers on each call: the API interface,
        // the session store, the database and the error handler.
        return new SubscriptionRepository(coyoApiInterface, (SessionStore)this.app.sharedPrefsStorageProvider.get(), (CoyoMemoryDatabase)this.app.coyoMemoryDatabaseProvider.get(), (ErrorHandler)this.app.errorHandlerProvider.get());
    }
    
    /**
     * The view models this container builds, by class name in sorted order; ProviderRegistry's
     * provider slots 0 to 53 follow the same order.
     */
    public static final String[] VIEW_MODEL_NAMES = new String[] { "com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel", "com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel", "com.quaranix.messenger.android.feature.apps.AllAppsViewModel", "com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel", "com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel", "com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel", "com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel", "com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel", "com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel", "com.quaranix.messenger.android.feature.channel.ChannelViewModel", "com.quaranix.messenger.android.feature.home.news.CommentsViewModel", "com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel", "com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel", "com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel", "com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel", "com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel", "com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel", "com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel", "com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel", "com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel", "com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel", "com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel", "com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel", "com.quaranix.messenger.android.feature.events.EventDetailViewModel", "com.quaranix.messenger.android.feature.events.EventListViewModel", "com.quaranix.messenger.android.feature.home.news.FeedsViewModel", "com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel", "com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel", "com.quaranix.messenger.android.feature.home.HomeViewModel", "com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel", "com.quaranix.messenger.android.feature.settings.LanguageViewModel", "com.quaranix.messenger.android.feature.likes.LikesViewModel", "com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel", "com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel", "com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel", "com.quaranix.messenger.android.feature.home.news.NewsViewModel", "com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel", "com.quaranix.messenger.android.feature.onboard.OnboardingViewModel", "com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailViewModel", "com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel", "com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel", "com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel", "com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel", "com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel", "com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel", "com.quaranix.messenger.android.feature.search.SearchViewModel", "com.quaranix.messenger.android.feature.settings.password.SecurityViewModel", "com.quaranix.messenger.android.feature.settings.SettingsViewModel", "com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel", "com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel", "com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel", "com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel", "com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel", "com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel" };

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each request builds a fresh factory through createViewModelFactory rather than reusing
        // an earlier one.
        return createViewModelFactory();
    }

    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        // The map is sized for the 54 names; adding or removing a view model means updating
        // VIEW_MODEL_NAMES and ProviderRegistry's slots together.
        final MapBuilder<String, Boolean> m = MapBuilder.newMapBuilder(54);
        // Only the key set matters here; every value is TRUE. A class name absent from
        // VIEW_MODEL_NAMES is absent from that key set.
        for (String name : VIEW_MODEL_NAMES) {
            m.put(name, Boolean.TRUE);
        }
        // Both parents go to ForViewModel, which is not given this activity component, so view
        // model graphs built through this factory hang off the retained component.
        final ActivityRetainedComponent activityRetainedComponent = this.activityRetainedComponent;
        final AppComponentImpl app = this.app;
        // The builder needs both parent components to resolve view model dependencies.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(m.build()),
                new ComponentBuilders.ForViewModel(app, activityRetainedComponent));
    }
}
