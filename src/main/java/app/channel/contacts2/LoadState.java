/*
 * Three states for a load: in progress, finished, and none.
 */
package app.channel.contacts2;

public enum LoadState {
    LOADING,
    DONE,
    NONE
}
