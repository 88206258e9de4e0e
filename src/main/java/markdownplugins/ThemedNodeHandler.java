/*
 * Markwon editor handler for one themed style, chosen by kind. Each constructor fills either the
 * theme or the context and leaves the other null. Kinds 0 and 1 read only the theme, and the link
 * kind reads only the context. Each override switches on kind, so the class that
 * configurePersistedSpans registers is the one that handleMarkdownSpan fetches.
 */
package markdownplugins;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.quaranix.bito.engage.android.R;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.editor.AbstractEditHandler;
import io.noties.markwon.editor.MarkwonEditorUtils;
import io.noties.markwon.editor.PersistedSpans;

/**
 * The markdown editor's handlers that style with the markdown theme or the app's colours: kind 0
 * inline code (`` ` ``), kind 1 block quotes, kind 2 links (their text in the accent colour).
 */
public final class ThemedNodeHandler extends AbstractEditHandler<Object> {

    /**
     * Set only by the MarkwonTheme constructor; only kinds 0 and 1 read it.
     */
    private final MarkwonTheme theme;

    /**
     * Set only by the Context constructor; only the default (link) kind reads it.
     */
    private final Context context;

    private final int kind;

    public ThemedNodeHandler(MarkwonTheme theme, int kind) {
        this.theme = theme;
        this.context = null;
        this.kind = kind;
    }

    public ThemedNodeHandler(Context context, int kind) {
        this.theme = null;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void configurePersistedSpans(PersistedSpans.Builder builder) {
        switch (kind) {
            case 0:
                builder.persistSpan(CodeSpan.class, () -> new CodeSpan(theme));
                break;
            case 1:
                builder.persistSpan(BlockQuoteSpan.class, () -> new BlockQuoteSpan(theme));
                break;
            default:
                // The colour is read once, when the spans are configured, and every link span the
                // factory creates reuses that value.
                int color = ContextCompat.getColor(context, R.color.colorAccent);
                builder.persistSpan(ForegroundColorSpan.class, () -> new ForegroundColorSpan(color));
                break;
        }
    }

    @Override
    public void handleMarkdownSpan(PersistedSpans persistedSpans, Editable editable, String input, Object span,
            int spanStart, int spanTextLength) {
        switch (kind) {
            case 0: {
                // Inline code looks for a backtick pair from spanStart; with no match the text
                // stays unstyled.
                MarkwonEditorUtils.Match match = MarkwonEditorUtils.findDelimited(input, spanStart, "`");
                if (match != null) {
                    editable.setSpan(persistedSpans.get(CodeSpan.class), match.start(), match.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            }
            case 1:
                // A block quote is styled over the given range, spanStart to spanStart plus
                // spanTextLength, with no search for a delimiter.
                editable.setSpan(persistedSpans.get(BlockQuoteSpan.class), spanStart, spanStart + spanTextLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default: {
                // A [text](url) link starts with its bracket; an autolink is the text itself.
                int start = input.charAt(spanStart) == '[' ? spanStart + 1 : spanStart;
                // For example, a link "[ab](u)" at 10 with a text length of 2 starts at 11 and is
                // coloured from 11 to 13, covering "ab". An autolink at 10 with length 5 is
                // coloured from 10 to 15.
                editable.setSpan(persistedSpans.get(ForegroundColorSpan.class), start, start + spanTextLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
        }
    }

    @Override
    public Class<Object> markdownSpanType() {
        // Links are matched by LinkSpan but styled with ForegroundColorSpan, so only for kind 2
        // does the reported type differ from the persisted span class.
        Class<?> type = kind == 0 ? CodeSpan.class : kind == 1 ? BlockQuoteSpan.class : LinkSpan.class;
        @SuppressWarnings("unchecked")
        Class<Object> result = (Class<Object>) type;
        return result;
    }
}
