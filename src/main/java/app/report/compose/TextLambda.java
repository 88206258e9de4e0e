package app.report.compose;

import java.util.Map;

import app.tasks.DebugLogger;
import kotlin.Unit;
import functions.Function1;
import functions.Function2;
import internal.Lambda;
import internal.TextBindingAdapter;
import runtime.ComposeScope;
import textmodel.AnnotatedString;
import textmodel.TextStyle;
import ui.Modifier;
import unnamed.FragmentUtils;

/**
 * Recomposition lambda that re-invokes the text composable with the same arguments captured at
 * first call.
 */
public final class TextLambda extends Lambda implements Function2 {
    // Selects the plain-text (0) or annotated-text body.
    public final int kind;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onChange;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int lineCount;
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    public TextLambda(CharSequence text, Modifier modifier, TextStyle style, Function1 onChange,
                      int minLines, boolean softWrap, int maxLines, int lineCount, Object extra,
                      int changedFlags, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onChange = onChange;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.lineCount = lineCount;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final void content(ComposeScope composerScope, int changed) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object extra = this.extra;
        CharSequence text = this.text;
        switch (kind) {
            case 0:
                {
                    String value = (String) text;
                    FragmentUtils.checkReference(extra);
                    TextBindingAdapter.basicText(value, this.modifier, this.style, this.onChange,
                        this.minLines, this.softWrap, this.maxLines, this.lineCount,
                        composerScope, DebugLogger.updateChangedFlags(changedFlags | 0x1), this.defaultFlags);
                    return;
                }
            default:
                TextBindingAdapter.annotatedTextContent((AnnotatedString) text, this.modifier, this.style, this.onChange,
                    this.minLines, this.softWrap, this.maxLines, this.lineCount,
                    (Map) extra, composerScope,
                    DebugLogger.updateChangedFlags(changedFlags | 0x1), this.defaultFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                content((ComposeScope) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((ComposeScope) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
