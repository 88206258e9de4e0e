/*
 * Abstract holder for a one-element array of Android attribute ids.
 */
package app.resources.attrs;

public abstract class StyleableIds {
    public static final int[] attrIds = {16842948};
}
