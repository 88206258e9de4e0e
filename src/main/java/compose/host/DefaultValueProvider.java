/*
 * Supplies default values through a single zero-argument function class: each shared constant
 * carries a fixed index, and invoke() switches on it to return null, a shared singleton, or a
 * freshly built object. Indices 0, 1, 5, 6, 14, 21, 22, 27 and 28 yield null. Indices 3, 10, 11,
 * 15, 17, 20, 23, 25 and 26, and the default branch, build a new object on every call, so callers
 * never share mutable state through those results.
 */
package compose.host;

import android.graphics.PathMeasure;
import android.os.Looper;

import shapes.ShapeSet;

import snapshots.NoOpHandler;
import snapshots.SnapshotState;

import coroutines.DefaultContext;

import parsing.ContentTypeParser;

import drawing.Color2;
import drawing.PathMeasureWrapper;

import java.util.LinkedHashMap;

import units.DpValue;
import units.DpFactory;

import text.EmptyTextValues;

import app.flow.collect.ColorSchemeFactory;
import material.FocusHolder;
import material.PaddingSet;
import app.flow.collect.TextStyleSet;

import density.DensityHolder;

import indication.DefaultIndicationHolder;

import runtime.ColorSchemeType;
import runtime.ImmediateDispatcher;
import runtime.MainDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import focus.FocusGroup;

import holders.MapHolder;

import painting.PainterHolder;
import painting.StrokeHolder;

// Zero-argument provider whose index selects the default value returned by invoke()
public final class DefaultValueProvider extends Lambda implements Function0 {
    /**
     * Each constant's index is its contract with invoke(); renumbering a constant silently changes
     * what it returns.
     */
    public static final DefaultValueProvider NullDefault0 = new DefaultValueProvider(0);
    public static final DefaultValueProvider NullDefault1 = new DefaultValueProvider(1);
    public static final DefaultValueProvider SnapshotStrategy = new DefaultValueProvider(2);
    public static final DefaultValueProvider NewSnapshotState = new DefaultValueProvider(3);
    public static final DefaultValueProvider FalseValue = new DefaultValueProvider(4);
    public static final DefaultValueProvider NullDefault5 = new DefaultValueProvider(5);
    public static final DefaultValueProvider NullDefault6 = new DefaultValueProvider(6);
    public static final DefaultValueProvider EmptyTextFactory = new DefaultValueProvider(7);
    public static final DefaultValueProvider ColorSchemeDefault = new DefaultValueProvider(8);
    public static final DefaultValueProvider DefaultScale = new DefaultValueProvider(9);
    public static final DefaultValueProvider TransparentColor = new DefaultValueProvider(10);
    public static final DefaultValueProvider DefaultDensity = new DefaultValueProvider(11);
    public static final DefaultValueProvider DefaultFocusManager = new DefaultValueProvider(12);
    public static final DefaultValueProvider TrueValue = new DefaultValueProvider(13);
    public static final DefaultValueProvider NullDefault14 = new DefaultValueProvider(14);
    public static final DefaultValueProvider DefaultPadding = new DefaultValueProvider(15);
    public static final DefaultValueProvider DefaultShape = new DefaultValueProvider(16);
    public static final DefaultValueProvider DefaultTextStyle = new DefaultValueProvider(17);
    public static final DefaultValueProvider DefaultIndication = new DefaultValueProvider(18);
    public static final DefaultValueProvider MainLooperDispatcher = new DefaultValueProvider(19);
    public static final DefaultValueProvider EmptyMapHolder = new DefaultValueProvider(20);
    public static final DefaultValueProvider NullDefault21 = new DefaultValueProvider(21);
    public static final DefaultValueProvider NullDefault22 = new DefaultValueProvider(22);
    public static final DefaultValueProvider DefaultPathMeasure = new DefaultValueProvider(23);
    public static final DefaultValueProvider DefaultCoroutineContext = new DefaultValueProvider(24);
    public static final DefaultValueProvider DefaultPainter = new DefaultValueProvider(25);
    public static final DefaultValueProvider DefaultStroke = new DefaultValueProvider(26);
    public static final DefaultValueProvider NullDefault27 = new DefaultValueProvider(27);
    public static final DefaultValueProvider NullDefault28 = new DefaultValueProvider(28);

    /**
     * Set once in the constructor and read only by invoke() to choose its branch.
     */
    public final int index;

    static {
        // Instance 29 is created but not kept
        new DefaultValueProvider(29);
    }

    public DefaultValueProvider(int index) {
        // The Lambda argument is the function's arity, 0 to match Function0.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Any index outside 0 to 28 reaches the default branch, so the unkept instance 29 yields a
        // FocusGroup.
        switch (index) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 14:
            case 21:
            case 22:
            case 27:
            case 28:
                return null;
            case 2:
                return NoOpHandler.INSTANCE;
            case 3:
                return new SnapshotState();
            case 4:
                // Here index is 4, so index != 4 is false and the result is always Boolean.FALSE.
                return index != 4 ? Boolean.TRUE : Boolean.FALSE;
            case 7:
                return EmptyTextValues.EMPTY;
            case 8:
                ColorSchemeType colorSchemeType = ColorSchemeFactory.DEFAULT_TYPE;
                long j = Color2.TRANSPARENT;
                // The twelve colour arguments are positional; the transparent value j fills the
                // ninth to eleventh slots, so reordering arguments reassigns colours between
                // roles.
                return ColorSchemeFactory.create(
                    androidx.compose.ui.graphics.a_2.d(4284612846L),
                        androidx.compose.ui.graphics.a_2.d(4281794739L),
                            androidx.compose.ui.graphics.a_2.d(4278442694L),
                                androidx.compose.ui.graphics.a_2.d(4278290310L),
                                    Color2.BASE,
                                        Color2.BASE,
                                            androidx.compose.ui.graphics.a_2.d(4289724448L),
                                                Color2.BASE,
                                                    j,
                                                        j,
                                                            j,
                                                                Color2.BASE
                );
            case 9:
                // Autoboxed to Float because invoke() returns Object.
                return 1.0f;
            case 10:
                return new Color2(Color2.TRANSPARENT);
            case 11:
                return new DensityHolder(0);
            case 12:
                return FocusHolder.INSTANCE;
            case 13:
                // Here index is 13, so index != 4 holds and the result is always Boolean.TRUE.
                return index != 4 ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                ContentTypeParser parser = DensityHolder.PARSER;
                DpValue f1 = DpFactory.of(4);
                DpValue f2 = DpFactory.of(4);
                // Each call makes fresh DpValue objects: 4 for the first two arguments and 0 for
                // the third.
                return new PaddingSet(f1, f2, DpFactory.of(0));
            case 16:
                return ShapeSet.DEFAULT;
            case 17:
                // All thirteen field arguments are null, so the result differs from an empty style
                // only through the trailing int argument.
                return new TextStyleSet(null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
            case 18:
                return DefaultIndicationHolder.INSTANCE;
            case 19:
                // The main looper is checked on every call rather than once, so the dispatcher
                // chosen reflects whether getMainLooper() returns non-null at that moment.
                if (Looper.getMainLooper() != null) {
                    return MainDispatcher.INSTANCE;
                }
                return ImmediateDispatcher.INSTANCE;
            case 20:
                // A new insertion-ordered map per call, so entries added by one caller never
                // appear in another's default.
                return new MapHolder(new LinkedHashMap<>());
            case 23:
                // A new PathMeasure is wrapped each time, since a measure holds the state of the
                // path last set on it.
                return new PathMeasureWrapper(new PathMeasure());
            case 24:
                return DefaultContext.INSTANCE;
            case 25:
                return new PainterHolder();
            case 26:
                return new StrokeHolder();
            default:
                // Built with true and 2 on each call; reached by index 29 and any unlisted index.
                return new FocusGroup(true, 2);
        }
    }
}
