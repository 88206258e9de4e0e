package app.navigation;

/**
 * Maps {@link LoginState} ordinals to the case labels of switches over a login state.
 */
public abstract class LoginStateMapping {
    public static final int[] $SwitchMap$app$navigation$LoginState;

    static {
        // Array is sized to the enum so any ordinal can be looked up; ordinals with no assigned
        // case stay 0.
        int[] mapping = new int[LoginState.values().length];
        try {
            // PROGRESS maps to case 1, LOGIN to case 2, LOGIN_SUCCEEDED to case 3.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$LoginState = mapping;
    }
}
