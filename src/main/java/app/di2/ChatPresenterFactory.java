package app.di2;

import app.base.Navigator;
import qc.ChatPresenter;

/**
 * Builds chat presenters around the caller's navigator.
 */
public final class ChatPresenterFactory {
    public final ViewModelFactory component;

    public ChatPresenterFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * The chat repository is made new on each call, and the other services come from the singleton
     * component.
     */
    public final ChatPresenter createChatPresenter(Navigator navigator) {
        ViewModelFactory $this$0 = this.component;
        return new ChatPresenter(navigator, $this$0.singletonComponent.fileStorageProvider.get(),
                $this$0.singletonComponent.syncingStateProvider.get(),
                $this$0.singletonComponent.fileUploaderProvider.get(),
                AppComponentImpl.createChatRepository($this$0.singletonComponent),
                $this$0.singletonComponent.feedRepositoryProvider.get());
    }
}
