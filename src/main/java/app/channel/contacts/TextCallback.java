/*
 * A callback that takes one string, so any lambda of that shape can implement it.
 */
package app.channel.contacts;

public interface TextCallback {
    void accept(String str);
}
