package clock

/** The container's clock binding (SwitchingProvider 117); nothing in the recovered tree reads it. */
class ClockProvider
