/*
 * Keeps a reference to a ViewModelFactory and has no other state or behaviour.
 */
package app.di2;

public final class ModuleHolder {
    public final ViewModelFactory component;

    public ModuleHolder(ViewModelFactory component) {
        this.component = component;
    }

}
