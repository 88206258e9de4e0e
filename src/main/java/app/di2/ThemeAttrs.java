package app.di2;

// 상수 모음
public abstract class ThemeAttrs {
    /**
     * Attribute ids used together as one array; their order sets the indices used when reading the
     * values.
     */
    public static final int[] attrIds = {2130969400, 2130969616};
}
