/*
 * Takes a source, a target file and options, and reports success as a boolean.
 */
package app.image.option;

import java.io.File;

public interface FileResourceDecoder {
    boolean decode(Object source, File file, Options options);
}
