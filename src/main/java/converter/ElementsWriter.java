/*
 * Writes a collection-valued argument by handing each element, in order, to a single element
 * writer. The mode picks how the value is walked, and a null value writes nothing.
 */
package converter;

import java.lang.reflect.Array;

import params.ThreadChecker;

public final class ElementsWriter extends ThreadChecker {
    public final ThreadChecker elementConverter;
    public final int mode;

    public ElementsWriter(ThreadChecker to, int mode) {
        this.mode = mode;
        this.elementConverter = to;
    }

    @Override
    public final void write(CommentRepository target, Object value) {
        // Mode 0 expects an Iterable; any other mode expects an array, and a wrong value type
        // fails the cast or the reflective access.
        switch (mode) {
            case 0:
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    for (Object element : iterable) {
                        elementConverter.write(target, element);
                    }
                    return;
                }
                return;
            default:
                if (value != null) {
                    // Array access is reflective, so primitive arrays work: an int[] {1, 2} passes
                    // boxed 1 then 2.
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        elementConverter.write(target, Array.get(value, i));
                    }
                    return;
                }
                return;
        }
    }
}
