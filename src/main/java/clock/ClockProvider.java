package clock;

/** The container's clock binding (SwitchingProvider 117); nothing in the recovered tree reads it. */
public final class ClockProvider {
}
