/*
 * Lets rich-text items expose their text through one getter.
 */
package app.richtext;

public interface TextContent {
    String getText();
}
