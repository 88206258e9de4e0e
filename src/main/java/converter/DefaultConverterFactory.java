/*
 * Chooses converters by exact type. A raw response body is streamed when annotated @Streamed,
 * otherwise buffered; Void gets VoidConverter; VoidResult gets CloseableConverter. Request-side
 * lookup returns RequestBodyConverter for HttpRequestBody types, and every other type yields null
 * from both methods.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import annotations.Streamed;
import builtin.RequestBodyConverter;
import builtin.StreamingBodyConverter;
import builtin.VoidConverter;
import http.HttpRequestBody;
import http.HttpResponseBody;
import modules.UtilModule;
import network.ConverterRegistry;
import reflection.ViewBindingDelegates;
import results.VoidResult;

public final class DefaultConverterFactory extends ResponseConverterFactory {
  public boolean enabled = true;

  @Override
  public final ResponseConverter responseBodyConverter(Type type, Annotation[] annotations,
      ConverterRegistry registry) {
    // Only the exact HttpResponseBody class matches; subclasses fall through and end with null.
    if (type == HttpResponseBody.class) {
      return ViewBindingDelegates.containsAnnotation(annotations, Streamed.class)
          ? StreamingBodyConverter.INSTANCE
          : UtilModule.BUFFERING;
    }
    if (type == Void.class) {
      return VoidConverter.INSTANCE;
    }
    // Once touching VoidResult throws NoClassDefFoundError, enabled stays false, so later calls
    // skip straight to null.
    if (enabled) {
      try {
        if (type == VoidResult.class) {
          return CloseableConverter.INSTANCE;
        }
      } catch (NoClassDefFoundError ignored) {
        // The result class is not packaged; stop checking for it.
        enabled = false;
      }
    }

    return null;
  }

  @Override
  public final ResponseConverter getConverter(Type returnType, Annotation[] annotations) {
    // Uses the raw type, so a parameterized request body subtype also matches.
    if (HttpRequestBody.class.isAssignableFrom(ViewBindingDelegates.getRawType(returnType))) {
      return RequestBodyConverter.INSTANCE;
    }
    return null;
  }
}
