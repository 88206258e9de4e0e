package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run on an attachment strip once it has laid out its new items: scrolls the strip to the first
 * attachment just added, at [index]. [kind] and [owner] tell the screens that use it apart (4 the
 * comments input, 5 the post editor).
 */
public final class RecyclerScrollAction implements Function1<View, Object> {
    public final int index;
    public final int kind;
    public final Object owner;

    public RecyclerScrollAction(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(View view) {
        ((RecyclerView) view).smoothScrollToPosition(index);
        return Unit.INSTANCE;
    }
}
