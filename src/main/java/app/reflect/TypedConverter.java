package app.reflect;

import u7.m_2;

/**
 * Pairs a key class and a value class with the converter used between them.
 */
public final class TypedConverter {
    public final Class keyType;
    public final Class valueType;
    public final m_2 converter;

    public TypedConverter(Class keyType, Class valueType, m_2 converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
