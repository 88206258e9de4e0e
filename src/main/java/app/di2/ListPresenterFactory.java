/*
 * Turns a list of persons into a SelectionViewModel. Its pager factory is built from an error
 * handler and two schedulers, and a channel repository from the application component is added.
 */
package app.di2;

import io.reactivex.Scheduler;

import app.repository.ChannelRepository;
import java.util.List;
import app.error.ErrorHandler;
import app.contacts.selection.SelectedContactsPagerFactory;
import app.contacts.selection.SelectionViewModel;

public final class ListPresenterFactory {
    public final ScopedProvider component;

    public ListPresenterFactory(ScopedProvider component) {
        this.component = component;
    }

    public final SelectionViewModel createListPresenter(List persons) {
        ScopedProvider $this$0 = this.component;
        ErrorHandler errorHandler = (ErrorHandler) $this$0.fragmentComponent.appComponent.errorHandlerProvider.get();
        Scheduler p1 = (Scheduler) $this$0.fragmentComponent.appComponent.apiSchedulerProvider.get();
        Scheduler p2 = (Scheduler) $this$0.fragmentComponent.appComponent.appUpdateProvider.get();
        SelectedContactsPagerFactory selectedContactsPagerFactory = new SelectedContactsPagerFactory(errorHandler, p1, p2);
        // When FragmentComponent made the ScopedProvider, this.app and
        // fragmentComponent.appComponent refer to the same object, because it passes its own
        // appComponent to each one.
        ChannelRepository channelRepository = AppComponentImpl.createUploadRepository($this$0.app);
        return new SelectionViewModel(persons, selectedContactsPagerFactory, channelRepository);
    }
}
