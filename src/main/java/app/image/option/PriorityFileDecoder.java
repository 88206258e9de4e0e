/*
 * A FileResourceDecoder that also reports an integer priority under the given options.
 */
package app.image.option;

public interface PriorityFileDecoder extends FileResourceDecoder {
    int getPriority(Options options);
}
