/*
 * Picks a response adapter from a return type and annotations.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
  public abstract ResponseAdapter getConverter(Type type, Annotation[] annotations);
}
