/*
 * Converts one Glide Resource into another under the given Options; TypeConverterEntry stores one
 * for each pair of source and target types.
 */
package app.typemap;

import app.image.option.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}
