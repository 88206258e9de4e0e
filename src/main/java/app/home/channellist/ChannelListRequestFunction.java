/*
 * Single-argument function whose kind selects one of four view-model actions: 0 pushes a paged
 * list into the channel mediator, 1 builds the Observable that fetches every channel page, 2 posts
 * false to the search-input LiveData, and any other kind passes a Throwable to the view model's
 * error handler. The instance holds only the view model, and each kind works on that model's
 * fields. Only kind 1 returns something other than Unit, so callers using it get the Observable
 * back.
 */
package app.home.channellist;

import androidx.paging.PagedList;

import app.repository.ChannelMapper;
import app.repository.ChannelRepository;

import app.sync.LambdaAdapter;
import app.sync.ResponseMapper;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ChannelListRequestFunction extends Lambda implements Function1 {
    public final int kind;
    public final ChannelListViewModel model;

    public ChannelListRequestFunction(ChannelListViewModel channelListViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.model = channelListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PagedList pagedList = (PagedList) obj;
                // The list set here is what observers of channelsMediator, such as
                // ChannelsLoadObserver kind 0, are handed.
                this.model.channelsMediator.setValue(pagedList);
                break;
            case 1:
                // The argument is only checked for null; a new Observable is built on each call.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ChannelRepository channelRepository = this.model.channelsRepository;
                // The range's upper bound only caps the page count; takeWhile is what ends the
                // stream once a page holds no channels.
                channelRepository.getClass();
                // Pages 0, 1, 2, ... are requested one after another (concatMap with prefetch 2);
                // the response bodies are taken while pages still hold channels, each page is
                // stored by the repository and then mapped to channels. The order of the stages
                // decides what each receives.
                Observable result = Observable.range(0, 2147483646)
                        .concatMap(new LambdaAdapter(4, new ChannelMapper(channelRepository, 0)), 2)
                        .map(new LambdaAdapter(1, ResponseMapper.responseBodyMapper))
                        .takeWhile(new LambdaAdapter(5, ResponseMapper.responseFilter))
                        .doOnNext(new LambdaAdapter(3, new ChannelMapper(channelRepository, 1)))
                        .map(new LambdaAdapter(6, new ChannelMapper(channelRepository, 2)));
                Intrinsics.checkNotNullExpressionValue(result, "get() = Observable.range…dPrefsStorage.userId) } }");
                return result;
            case 2:
                Unit unit = (Unit) obj;
                // Counterpart of ChannelListCallable's non-zero kind, which posts true to this
                // same LiveData.
                this.model.searchInputLiveData.postValue(Boolean.FALSE);
                break;
            default:
                Throwable th = (Throwable) obj;
                ErrorHandlerTarget:
                {
                    app.error.ErrorHandler errorHandler = this.model.viewModelErrorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    // A null Throwable fails the check before reaching the handler.
                    errorHandler.handle(th);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
