/*
 * Eight stages, four per swipe side: start, in between, end and single.
 */
package app.core2;

public enum SwipeStage {

    LEFT_START,
    LEFT_IN_BETWEEN,
    LEFT_END,
    LEFT_SINGLE,
    RIGHT_START,
    RIGHT_IN_BETWEEN,
    RIGHT_END,
    RIGHT_SINGLE
}
