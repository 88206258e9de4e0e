/*
 * An empty abstract subclass of AbstractTask that adds no members.
 */
package app.sync3;

public abstract class AbstractRequest extends AbstractTask {}
