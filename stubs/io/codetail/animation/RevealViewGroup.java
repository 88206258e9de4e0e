/*
 * Stand-in for the CircularReveal library's io.codetail.animation.RevealViewGroup, which no
 * registry reached here serves: a view group that hands out the manager of its children's
 * reveal animations. Only the member the app calls is here.
 */
package io.codetail.animation;

public interface RevealViewGroup {

    /** The manager that runs the reveal animations of this group's children. */
    ViewRevealManager getViewRevealManager();
}
