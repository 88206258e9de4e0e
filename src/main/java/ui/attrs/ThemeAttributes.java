/*
 * Holds one public static array of twelve integer attribute ids, kept in a fixed order.
 */
package ui.attrs;

public abstract class ThemeAttributes {
  public static final int[] ATTRIBUTE_IDS = new int[]{
      16842948,
      16842987,
      16842993,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969235,
      2130969565,
      2130969650,
      2130969662
  };
}
