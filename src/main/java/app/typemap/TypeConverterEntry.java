/*
 * Holds, in final fields, a source class and a target class together with the Transformer that
 * converts from one to the other.
 */
package app.typemap;

public final class TypeConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final Transformer converter;

    public TypeConverterEntry(Class sourceType, Class targetType, Transformer converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
