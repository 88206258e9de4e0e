package app.home.channellist;

import androidx.paging.PagedList;

import app.repository.ChannelMapper;
import app.repository.ChannelRepository;

import app.sync.LambdaAdapter;
import app.sync.ResponseMapper;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xl.a0_2;
import xl.i0_2;
import xl.t0_2;

/**
 * Function on the view model, chosen by kind: 0 pushes a paged list into the mediator, 1 builds
 * the channel fetch stream, 2 clears the search flag, any other value passes a Throwable to the
 * error handler.
 */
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
                this.model.channelsMediator.setValue(pagedList);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ChannelRepository channelRepository = this.model.channelsRepository;
                channelRepository.getClass();
                // Range bound check: start 0 plus count 2147483646 must stay within int range;
                // here it holds, so no exception is thrown.
                if ((long) 0 + 2147483646 > 2147483647L) {
                    throw new IllegalArgumentException("Integer overflow");
                }
                t0_2 source = new t0_2();
                LambdaAdapter lambdaAdapter = new LambdaAdapter(4, new ChannelMapper(channelRepository, 0));
                // The prefetch value 2 is checked here before the stream is built.
                mg.a_2.C0(2, "prefetch");
                il.h_2 pages;
                // A source that returns one value directly is mapped without building the full
                // stream; a null value gives the empty stream.
                if ((Object) source instanceof rl.f_2) {
                    Object value = ((rl.f_2) (Object) source).call();
                    if (value == null) {
                        pages = xl.s_2.e;
                    } else {
                        pages = new wl.e_2(value, lambdaAdapter, 1);
                    }
                } else {
                    pages = new xl.e_2(source, lambdaAdapter, 2, 1);
                }
                // Pipeline order: map response bodies, filter responses, add the repository
                // action, then the final mapping; changing the order changes what each stage
                // receives.
                ResponseMapper responseMapper = ResponseMapper.responseBodyMapper;
                LambdaAdapter lambdaAdapter1 = new LambdaAdapter(1, responseMapper);
                pages.getClass();
                xl.u_2 mapped = new xl.u_2(pages, lambdaAdapter1, 1);
                ResponseMapper responseMapper2 = ResponseMapper.responseFilter;
                LambdaAdapter lambdaAdapter2 = new LambdaAdapter(5, responseMapper2);
                a0_2 filtered = new a0_2(mapped, lambdaAdapter2, 1);
                ChannelMapper channelMapper = new ChannelMapper(channelRepository, 1);
                LambdaAdapter lambdaAdapter3 = new LambdaAdapter(3, channelMapper);
                ql.b_2 defaultAction = l.e_2.j;
                xl.n_2 withAction = new xl.n_2(filtered, lambdaAdapter3, defaultAction);
                ChannelMapper channelMapper2 = new ChannelMapper(channelRepository, 2);
                i0_2 result = new i0_2(withAction, new LambdaAdapter(6, channelMapper2), 0);
                Intrinsics.checkNotNullExpressionValue(result, "get() = Observable.range…dPrefsStorage.userId) } }");
                return result;
            case 2:
                Unit unit = (Unit) obj;
                this.model.searchInputLiveData.postValue(Boolean.FALSE);
                break;
            default:
                Throwable th = (Throwable) obj;
                ErrorHandlerTarget:
                {
                    app.error.ErrorHandler errorHandler = this.model.viewModelErrorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler.handle(th);
                }
                break;
        }
        // All kinds except 1 return Unit; kind 1 returns the built stream.
        return Unit.INSTANCE;
    }
}
