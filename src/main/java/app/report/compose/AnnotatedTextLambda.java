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

/**
 * Restart lambda for the annotated-text composable; holds every argument so the call can be
 * repeated unchanged.
 */
public final class AnnotatedTextLambda extends Lambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onChange;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int lineCount;
    public final Map placeholders;
    public final int changedFlags;
    public final int defaultFlags;

    public AnnotatedTextLambda(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onChange,
                               int minLines, boolean softWrap, int maxLines, int lineCount,
                               Map placeholders, int changedFlags, int defaultFlags) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onChange = onChange;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.lineCount = lineCount;
        this.placeholders = placeholders;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composerScope = (ComposeScope) composer;
        ((Number) changed).intValue();
        TextBindingAdapter.basicAnnotatedText(this.text, this.modifier, this.style, this.onChange,
            this.minLines, this.softWrap, this.maxLines, this.lineCount,
            this.placeholders, composerScope,
            DebugLogger.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
