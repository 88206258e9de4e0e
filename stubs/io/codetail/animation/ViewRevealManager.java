/*
 * Stand-in for the CircularReveal library's io.codetail.animation.ViewRevealManager, which no
 * registry reached here serves. The app only asks a RevealViewGroup for its manager; the reveal
 * itself runs on the platform's ViewAnimationUtils, so the manager holds no state of its own.
 */
package io.codetail.animation;

public class ViewRevealManager {
}
