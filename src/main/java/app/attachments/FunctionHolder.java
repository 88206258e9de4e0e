/*
 * Keeps one no-argument Kotlin function in a final field, unchanged.
 */
package app.attachments;

public final class FunctionHolder {
    public final kotlin.jvm.functions.Function0 function;

    public FunctionHolder(kotlin.jvm.functions.Function0 function) {
        this.function = function;
    }
}
