package app.di2;

// 상수 모음
public abstract class ThemeAttrs {
    /**
     * Attribute ids used together as one array; their order sets the indices used when reading the
     * values.
     */
    public static final int[] attrIds = {2130969400, 2130969616};

    /**
     * The drawable that the context's theme sets for the attribute, or null when it sets none.
     */
    public static android.graphics.drawable.Drawable resolveDrawable(android.content.Context context, int attr) {
        android.content.res.TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getDrawable(0);
        } finally {
            values.recycle();
        }
    }
}
