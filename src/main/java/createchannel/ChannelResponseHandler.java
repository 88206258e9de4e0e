package createchannel;

import app.sync.ForwardMessagePager;
import app.sync.MessageRepository;

import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import dn.Unit;

import app.error.ErrorHandler;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

/**
 * One lambda class serving several callbacks; kind picks the behaviour, so the creating code must
 * pass the matching index.
 */
public final class ChannelResponseHandler extends Lambda implements Function1 {

    public final int kind;
    public final CreateGroupChannelViewModel model;

    public ChannelResponseHandler(CreateGroupChannelViewModel createGroupChannelViewModel, int i) {
        super(1);
        this.kind = i;
        this.model = createGroupChannelViewModel;
    }

    /**
     * Kind 0 starts a forward message sync for the new channel, scoped to the view model job; any
     * other kind publishes Done.
     */
    public final void onChannelResponse(ChannelResponse channelResponse) {
        switch (this.kind) {
            case 0:
                CreateGroupChannelViewModel createGroupChannelViewModel = this.model;
                MessageRepository messageRepository = createGroupChannelViewModel.messagesSyncerFactory;
                // The channel is built with the current user id, so it must be known before the
                // response arrives.
                String id = channelResponse.toChannel(createGroupChannelViewModel.sharedPrefsStorage.getUserId()).getId();
                messageRepository.getClass();
                Intrinsics.checkNotNullParameter(id, "channelId");
                new ForwardMessagePager(messageRepository.messageDao, messageRepository.api, messageRepository.dispatcher, id).run(createGroupChannelViewModel.viewModelJob);
                return;
            default:
                CreateGroupChannelViewModel createGroupChannelViewModel2 = this.model;
                createGroupChannelViewModel2.groupNameState.setValue(new Done(channelResponse.toChannel(createGroupChannelViewModel2.sharedPrefsStorage.getUserId())));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 and 2 take a ChannelResponse, 1 takes Unit, and anything else a Throwable; a
        // wrong argument type fails the cast.
        int i = this.kind;
        CreateGroupChannelViewModel createGroupChannelViewModel = this.model;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                onChannelResponse((ChannelResponse) obj);
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                // Kind 1 runs before the response, marking the request as in progress.
                createGroupChannelViewModel.groupNameState.setValue(CreateChannelMarker.CREATING);
                return unit;
            case 2:
                onChannelResponse((ChannelResponse) obj);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                // Errors go to the shared handler; the state is left as it was.
                ErrorHandler errorHandler = createGroupChannelViewModel.errorHandler;
                Intrinsics.checkNotNullExpressionValue(th2, "it");
                errorHandler.handle(th2);
                return unit;
        }
    }
}
