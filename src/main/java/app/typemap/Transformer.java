package app.typemap;

import app.image.option.Options;
import app.resource.Resource;

/**
 * Converts a resource into another resource, using the given options.
 */
public interface Transformer {
    Resource transform(Resource resource, Options options);
}
