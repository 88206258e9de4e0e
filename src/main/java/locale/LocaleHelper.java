package locale;

/** The container's locale binding (SwitchingProvider 116); nothing in the recovered tree reads it. */
public final class LocaleHelper {
}
