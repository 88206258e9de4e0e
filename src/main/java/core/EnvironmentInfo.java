package core;

/** The container's environment binding (SwitchingProvider 144); nothing in the recovered tree reads it. */
public final class EnvironmentInfo {
}
