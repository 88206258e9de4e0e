/*
 * Handles Optional response types by finding a converter for the wrapped type and wrapping it in a
 * DelegatingConverter.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import adapters.DelegatingConverter;
import network.ConverterRegistry;
import reflection.ViewBindingDelegates;

public final class OptionalConverterFactory extends ResponseConverterFactory {

    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public final ResponseConverter responseBodyConverter(Type type, Annotation[] annotations, ConverterRegistry registry) {
        if (ViewBindingDelegates.getRawType(type) != Optional.class) {
            return null;
        }

        // A raw Optional without type arguments is not a ParameterizedType, so this cast throws.
        Type innerType = ViewBindingDelegates.getParameterUpperBound(0, (ParameterizedType) type);

        // The wrapped type's converter comes from the registry, not from this factory.
        ResponseConverter delegate = registry.nextBodyConverter(null, innerType, annotations);
        return new DelegatingConverter(delegate, 22);
    }
}
