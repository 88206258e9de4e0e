package app.listener;

/**
 * Receives one value from the action it listens to.
 */
public interface ActionListener {
    void onAction(Object value);
}
