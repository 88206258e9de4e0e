/*
 * An empty abstract task that also implements BookmarkClickCallback, adding no members itself.
 */
package app.sync3;

public abstract class AbstractWorker extends AbstractTask implements BookmarkClickCallback {}
