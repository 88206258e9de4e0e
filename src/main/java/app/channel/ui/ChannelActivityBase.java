package app.channel.ui;


import app.callbacks.ContextAvailableCallback;
import app.di.ActivityComponentImpl;
import app.di.AttachmentUploadsAdapterFactory;
import app.di.ChannelReadPutterFactory;
import app.di.ChannelScrollerFactory;
import app.di.DelegateFactory;
import app.di2.FeatureFactory;
import app.di.InjectedFactory;
import app.di.MessagesAdapterFactory;
import app.di.SendButtonClickedHandlerFactory;
import app.di.SingletonComponentImpl;
import app.json.SessionStore;
import app.sync.MessageRepository;
import app.service.AppService;
import app.util.ScreenHelper;
import app.util.UiHelper;
import app.util.ViewHelper;

/**
 * Base that wires dependency injection into the channel screen; injection runs from a
 * context-available callback registered at construction.
 */
public abstract class ChannelActivityBase extends ChannelScreen {
    public boolean injected4 = false;

    public ChannelActivityBase() {
        super();
        // Registered in the constructor so the callback exists before any context is attached;
        // later registration could miss that moment.
        registerInjectionListener();
    }

    @Override
    public final void registerInjectionListener() {
        z(new ContextAvailableCallback(this, 7));
    }

    /**
     * Fills the injected fields of the channel activity, only on the first call.
     */
    @Override
    public final void injectMembers() {
        // The flag makes repeated calls no-ops, so fields assigned once are not replaced by fresh
        // provider instances.
        if (!injected4) {
            injected4 = true;
            // The single and the group chat share this base; the cast assumes the injector is an
            // ActivityComponentImpl.
            SingleChannelActivity_GeneratedInjector injector = (SingleChannelActivity_GeneratedInjector) h();
            ChannelScreen activity = this;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) injector;
            SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
            // Singleton-scoped values come from singletonComponent, activity-scoped factories from
            // activityComponent; keep each field on its own component.
            activity.sessionStore = (SessionStore) singletonComponent.sessionStoreProvider.get();
            activity.injectedFactory = (InjectedFactory) activityComponent.injectedFactoryProvider.get();
            activity.delegateFactory = (DelegateFactory) activityComponent.delegateFactoryProvider.get();
            activity.featureFactory = (FeatureFactory) activityComponent.featureFactoryProvider.get();
            activity.appService = (AppService) singletonComponent.appServiceProvider.get();
            activity.messageHelper = singletonComponent.messageHelper();
            activity.screenHelper = (ScreenHelper) singletonComponent.screenHelperProvider.get();
            activity.messagesAdapterFactory = (MessagesAdapterFactory) activityComponent.messagesAdapterFactoryProvider.get();
            activity.channelHelper = SingletonComponentImpl.createChannelHelper(singletonComponent);
            activity.channelScrollerFactory = (ChannelScrollerFactory) activityComponent.channelScrollerFactoryProvider.get();
            activity.channelReadPutterFactory = (ChannelReadPutterFactory) activityComponent.channelReadPutterFactoryProvider.get();
            activity.sendButtonClickedHandlerFactory = (SendButtonClickedHandlerFactory) activityComponent.sendButtonClickedHandlerFactoryProvider.get();
            activity.channelStateHolder = (ChannelStateHolder) singletonComponent.channelStateHolderProvider.get();
            activity.messageRepository = (MessageRepository) singletonComponent.messageRepositoryProvider.get();
            activity.attachmentUploadsAdapterFactory = (AttachmentUploadsAdapterFactory) activityComponent.attachmentUploadsAdapterFactoryProvider.get();
            activity.uiHelper = (UiHelper) singletonComponent.uiHelperProvider.get();
            // This second session store lookup is not assigned to any field.
            SessionStore sessionStore = (SessionStore) singletonComponent.sessionStoreProvider.get();
            activity.viewHelper = (ViewHelper) singletonComponent.viewHelperProvider.get();
        }
    }
}
