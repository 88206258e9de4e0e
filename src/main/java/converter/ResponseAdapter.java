package converter;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Object convert(retrofit2.Call value);

    Type responseType();
}
