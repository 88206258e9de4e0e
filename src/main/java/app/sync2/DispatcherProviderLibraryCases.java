package app.sync2;

// Left out of the build: the factories of DispatcherProvider (indices 12 and 13) that build a
// library's internal classes under machine names, moved verbatim; no project file invokes them.
final class DispatcherProviderLibraryCases {
    static Object invoke(int index) {
        switch (index) {
            case 12:
                return new xj.b_2();
            // Index 13, and any index above it, falls to this default.
            default:
                return new xj.d_2();
        }
    }
}
