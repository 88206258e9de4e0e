package converter;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Object convert(EventDetailsUiState value);

    Type responseType();
}
