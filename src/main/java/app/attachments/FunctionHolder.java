package app.attachments;

/**
 * Holds one function reference.
 */
public final class FunctionHolder {
    public final qn.a_2 function;

    public FunctionHolder(qn.a_2 function) {
        this.function = function;
    }
}
