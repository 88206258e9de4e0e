// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: a change of the
// connection's state (opened, closed, error, missed server heart-beat).
package ua.naiksoftware.stomp.dto;

import java.util.Map;
import java.util.TreeMap;

public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type mType;
    private Exception mException;
    private String mMessage;
    private Map<String, String> handshakeResponseHeaders = new TreeMap<>();

    public LifecycleEvent(Type type) {
        mType = type;
    }

    public LifecycleEvent(Type type, Exception exception) {
        mType = type;
        mException = exception;
    }

    public LifecycleEvent(Type type, String message) {
        mType = type;
        mMessage = message;
    }

    public Type getType() {
        return mType;
    }

    public Exception getException() {
        return mException;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setHandshakeResponseHeaders(Map<String, String> headers) {
        handshakeResponseHeaders = headers;
    }

    public Map<String, String> getHandshakeResponseHeaders() {
        return handshakeResponseHeaders;
    }
}
