/*
 * Fills a Compose LazyRow for one of three item kinds, chosen by the kind value. As a one-argument
 * function it receives the row's LazyListScope. It hands the scope's b method the list size, a
 * content-type lambda and a composable item lambda. Drawing each item is left to
 * CommunityListItemContent, which receives the same list, providers, callbacks and flags.
 */
package app.community.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import app.binding.TextBindingAdapter;
import communities.CommunityFunction;
import app.lazy.ContentTypeLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityLazyRowContent extends Lambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List items;
    public final /* synthetic */ Function0 stateProvider;
    public final /* synthetic */ Function0 settingsProvider;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ Function1 onSelect;
    /**
     * Forwarded unchanged to each item, which derives its renderer mask from it.
     */
    public final /* synthetic */ int flags;

    public /* synthetic */ CommunityLazyRowContent(List list, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int flags, int kind) {
        super(1);
        this.kind = kind;
        this.items = list;
        this.stateProvider = function0;
        this.settingsProvider = function02;
        this.onAction = function1;
        this.onSelect = function12;
        this.flags = flags;
    }

    public final void renderRow(LazyListScope lazyListScope) {
        int kind = this.kind;
        Function1 function1 = this.onAction;
        int flags = this.flags;
        List list = this.items;
        // kind selects matching values on both sides. For kind 1, the content type uses
        // NULL_PROVIDER_B with tag 2, and items are built with kind 1, which draws each element as
        // a Page. Kind 0 pairs A, tag 1 and Community. Any other value pairs C, tag 3 and
        // DashboardItem.
        switch (kind) {
            case 0:
                // The receiver is null-checked before the cast, and the item count comes from
                // list.size(), so the captured list must not be null.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ((g1.i_2) lazyListScope).b(list.size(), null, new ContentTypeLambda(CommunityFunction.NULL_PROVIDER_A, list, 1), TextBindingAdapter.composableLambda(new CommunityListItemContent(list, this.stateProvider, this.settingsProvider, function1, this.onSelect, flags, 0), true, -632812321));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ((g1.i_2) lazyListScope).b(list.size(), null, new ContentTypeLambda(CommunityFunction.NULL_PROVIDER_B, list, 2), TextBindingAdapter.composableLambda(new CommunityListItemContent(list, this.stateProvider, this.settingsProvider, function1, this.onSelect, flags, 1), true, -632812321));
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ((g1.i_2) lazyListScope).b(list.size(), null, new ContentTypeLambda(CommunityFunction.NULL_PROVIDER_C, list, 3), TextBindingAdapter.composableLambda(new CommunityListItemContent(list, this.stateProvider, this.settingsProvider, function1, this.onSelect, flags, 2), true, -632812321));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
        }
        // Every kind takes the same path here: the argument is cast to LazyListScope and renderRow
        // does the per-kind dispatch, with Unit returned as a Kotlin Unit lambda requires.
        renderRow((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
