/*
 * Draws one entry of a lazy list for the item at a given index, using the Community, Page or
 * DashboardItem renderer chosen by kind. It is called with the item scope, index, composer and a
 * changed mask. It widens that mask from the composer's answers about the scope and the index, and
 * may skip the whole body when the mask and composer allow it. Otherwise it pulls fresh values
 * from the two providers and passes them, with both callbacks and a mask derived from flags, to
 * the renderer. CommunityLazyRowContent creates it with kinds 0, 1 and 2.
 */
package app.community.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core2.BaseUrlResolver;
import app.ui2.ContactTextFormatter;
import app.dashboard.DashboardItem;

import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityListItemContent extends Lambda implements Function4 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List items;
    public final /* synthetic */ Function0 stateProvider;
    public final /* synthetic */ Function0 settingsProvider;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ int flags;

    public /* synthetic */ CommunityListItemContent(List list, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int flags, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.stateProvider = function0;
        this.settingsProvider = function02;
        this.onAction = function1;
        this.onSelect = function12;
        this.flags = flags;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int iChanged;
        int kind = this.kind;
        int flags = this.flags;
        // Each case repeats the same mask steps, and only the element cast and the renderer
        // differ. The list element type must therefore match kind, or the cast of get(index)
        // fails.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Bits under mask 14 describe the scope. When none is set, 4 is ORed in if the
                // composer's f returns true for the scope, and 2 otherwise.
                if ((changed & 14) == 0) {
                    iChanged = changed | (!((ComposerImpl) composer).f(lazyItemScope) ? 2 : 4);
                } else {
                    iChanged = changed;
                }
                // Bits under mask 112 describe the index in the same way: 32 when d(index) is
                // true, 16 otherwise.
                if ((changed & 112) == 0) {
                    iChanged |= !((ComposerImpl) composer).d(index) ? 16 : 32;
                }
                // Skip test: 146 is 2, 16 and 128 together. For example, changed 128 with f and d
                // both false yields 146; if C() then returns true, V() is called and the item is
                // not drawn. Changed 0 gives 18, which does not match, so drawing proceeds.
                if ((iChanged & 731) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        break;
                    }
                }
                c1.l_2 communityLocal = q1.x_2.a;
                // Both providers are invoked on every draw, so each item sees their current
                // values. The mask keeps 584 set, moves bits 13 to 15 of flags to bits 10 to 12,
                // and moves bits 19 to 21 to bits 13 to 15. For flags 8192 this gives 584 | 1024 =
                // 1608.
                ContactTextFormatter.renderCommunityItem((Community) this.items.get(index), (c7.g_2) this.stateProvider.invoke(), (BaseUrlResolver) this.settingsProvider.invoke(), this.onAction, this.onSelect, composer, ((flags >> 6) & 57344) | 584 | ((flags >> 3) & 7168));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((changed & 14) == 0) {
                    iChanged = changed | (!((ComposerImpl) composer).f(lazyItemScope) ? 2 : 4);
                } else {
                    iChanged = changed;
                }
                if ((changed & 112) == 0) {
                    iChanged |= !((ComposerImpl) composer).d(index) ? 16 : 32;
                }
                if ((iChanged & 731) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        break;
                    }
                }
                c1.l_2 pageLocal = q1.x_2.a;
                aj.c1_2.renderPageItem((Page) this.items.get(index), (c7.g_2) this.stateProvider.invoke(), (BaseUrlResolver) this.settingsProvider.invoke(), this.onAction, this.onSelect, composer, ((flags >> 6) & 57344) | 584 | ((flags >> 3) & 7168));
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((changed & 14) == 0) {
                    iChanged = changed | (!((ComposerImpl) composer).f(lazyItemScope) ? 2 : 4);
                } else {
                    iChanged = changed;
                }
                if ((changed & 112) == 0) {
                    iChanged |= !((ComposerImpl) composer).d(index) ? 16 : 32;
                }
                if ((iChanged & 731) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        break;
                    }
                }
                c1.l_2 dashboardLocal = q1.x_2.a;
                // This renderer gets a different mask: 576 instead of 584, with bits 13 to 15 of
                // flags moved to 10 to 12 and bits 16 to 18 moved to 13 to 15.
                androidx.camera.extensions.internal.sessionprocessor.c_2.d((DashboardItem) this.items.get(index), (c7.g_2) this.stateProvider.invoke(), (BaseUrlResolver) this.settingsProvider.invoke(), this.onAction, this.onSelect, composer, (((iChanged & 14) >> 3) & 14) | 576 | ((flags >> 3) & 7168) | ((flags >> 3) & 57344));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        switch (kind) {
        }
        // The index and changed arguments arrive boxed as Number and are unboxed here; the scope
        // and composer are cast directly.
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
