/*
 * Holds one ViewModelFactory in a final field and has no behaviour of its own.
 */
package app.di2;

public final class ControllerFactory2 {
    public final ViewModelFactory component;

    public ControllerFactory2(ViewModelFactory translateClick) {
        this.component = translateClick;
    }
}
