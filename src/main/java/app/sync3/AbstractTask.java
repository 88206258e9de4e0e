/*
 * An empty abstract subclass of MoreOptionsCallback that declares nothing itself.
 */
package app.sync3;

public abstract class AbstractTask extends MoreOptionsCallback {}
