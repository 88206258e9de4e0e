/*
 * Lookup table from WorkInfo.State ordinals to switch case numbers: ordinal 2 maps to 1, 1 to 2, 3
 * to 3, 0 to 4 and 5 to 5. An ordinal left unassigned, such as 4, reads as 0.
 */
package app.sync;

public abstract class StatusCodeMapping {
    public static final int[] $SwitchMap$n6$g0_2;

    static {
        int[] mapping = new int[androidx.work.WorkInfo.State.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$n6$g0_2 = mapping;
    }
}
