package markdownplugins;

import io.noties.markwon.AbstractMarkwonPlugin;

/**
 * Rewrites the markdown source before it is parsed, escaping the list markers that typed text uses
 * as plain characters: kind 0 every hyphen, kind 1 every plus sign, so a line that starts with one
 * stays text instead of becoming a list or a rule.
 */
public final class TextProcessingPlugin extends AbstractMarkwonPlugin {

    private final int kind;

    public TextProcessingPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public String processMarkdown(String markdown) {
        if (kind == 0) {
            return markdown.replace("-", "\\-");
        }
        return markdown.replace("+", "\\+");
    }
}
