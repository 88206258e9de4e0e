/*
 * Captures eleven arguments plus three ints and, when invoked with a Composer, passes them all to
 * aj.c1_2.o in one fixed order. That order matches the constructor's parameter order, not the
 * field names, so the names give no clue to a value's role.
 */
package app.richtext;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListBlockComposable extends Lambda implements Function2 {
    public final int isDisabled;
    public final Function0 isDisabled$2;
    public final boolean onQuery;
    public final Boolean onQuery$1;
    public final int onQueryTextChange;
    public final int onQueryTextChange$1;
    public final Function0 onSearch;
    public final Function0 onSearch$1;
    public final Function0 onSearch$2;
    public final Function0 onSearch$3;
    public final Function0 onSearch$4;
    public final String onSearchExpandClick;
    public final List toastQueue;
    public final List toastQueueLock;

    /**
     * Keep argument positions in step with invoke: list goes first, list2 eleventh, and the three
     * ints last.
     */
    public ListBlockComposable(List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z, Function0 function05, String str, Function0 function06, Boolean bool, List list2, int changed, int changed1, int changed2) {
        super(2);
        toastQueue = list;
        onSearch = function0;
        isDisabled$2 = function02;
        onSearch$4 = function03;
        onSearch$2 = function04;
        onQuery = z;
        onSearch$3 = function05;
        onSearchExpandClick = str;
        onSearch$1 = function06;
        onQuery$1 = bool;
        toastQueueLock = list2;
        isDisabled = changed;
        onQueryTextChange = changed1;
        onQueryTextChange$1 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer NavController = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first int gets bit 0 forced on, so 4 becomes 5; the second passes through
        // c0.f_2.z0 as is, and the third is passed raw.
        aj.c1_2.o(this.toastQueue, onSearch, isDisabled$2, onSearch$4, onSearch$2, onQuery, onSearch$3, onSearchExpandClick, onSearch$1, onQuery$1, toastQueueLock, NavController, c0.f_2.z0(isDisabled | 1), c0.f_2.z0(onQueryTextChange), onQueryTextChange$1);
        return Unit.INSTANCE;
    }
}
