/*
 * Markwon editor handler for one inline style, chosen by kind at construction. All three overrides
 * switch on that same kind, so the persisted span, the delimiter search and the reported span type
 * stay matched. Any kind other than 0 or 1 falls through to strikethrough. handleMarkdownSpan
 * finds the delimited run in the raw input and lays the persisted span of the kind's class over
 * it.
 */
package markdownplugins;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.editor.AbstractEditHandler;
import io.noties.markwon.editor.MarkwonEditorUtils;
import io.noties.markwon.editor.PersistedSpans;

/**
 * The markdown editor's handlers of the inline styles that need no theme: kind 0 emphasis
 * (`*`, `_`), kind 1 strong emphasis (`**`, `__`), kind 2 strikethrough (`~~`). Each styles the
 * delimited text as the rendered markdown shows it.
 */
public final class SimpleNodeHandler extends AbstractEditHandler<Object> {

    /**
     * Fixed for the handler's life; it decides the style in every override.
     */
    private final int kind;

    public SimpleNodeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void configurePersistedSpans(PersistedSpans.Builder builder) {
        // Registers the span class with a factory. persistedSpans.get in handleMarkdownSpan later
        // draws its span from this registration, so the class registered here must match
        // markdownSpanType.
        switch (kind) {
            case 0:
                builder.persistSpan(EmphasisSpan.class, EmphasisSpan::new);
                break;
            case 1:
                builder.persistSpan(StrongEmphasisSpan.class, StrongEmphasisSpan::new);
                break;
            default:
                builder.persistSpan(StrikethroughSpan.class, StrikethroughSpan::new);
                break;
        }
    }

    @Override
    public void handleMarkdownSpan(PersistedSpans persistedSpans, Editable editable, String input, Object span,
            int spanStart, int spanTextLength) {
        MarkwonEditorUtils.Match match;
        switch (kind) {
            case 0:
                // Kind 0 accepts either single delimiter, kind 1 either doubled one, and the
                // default only double tildes.
                match = MarkwonEditorUtils.findDelimited(input, spanStart, "*", "_");
                break;
            case 1:
                match = MarkwonEditorUtils.findDelimited(input, spanStart, "**", "__");
                break;
            default:
                match = MarkwonEditorUtils.findDelimited(input, spanStart, "~~");
                break;
        }
        // With no delimited run found from spanStart, the text is left unstyled.
        if (match != null) {
            // markdownSpanType returns the same class that configurePersistedSpans registered for
            // this kind, so get finds a registered span. EXCLUSIVE_EXCLUSIVE keeps text typed at
            // either edge out of the style.
            editable.setSpan(persistedSpans.get(markdownSpanType()), match.start(), match.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public Class<Object> markdownSpanType() {
        Class<?> type;
        switch (kind) {
            case 0:
                type = EmphasisSpan.class;
                break;
            case 1:
                type = StrongEmphasisSpan.class;
                break;
            default:
                type = StrikethroughSpan.class;
                break;
        }
        // The cast is unchecked because the three span classes share no common type but Object,
        // which is the handler's type parameter.
        @SuppressWarnings("unchecked")
        Class<Object> result = (Class<Object>) type;
        return result;
    }
}
