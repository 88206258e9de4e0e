// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: decides which
// subscribed path a received MESSAGE frame belongs to.
package ua.naiksoftware.stomp.pathmatcher;

import ua.naiksoftware.stomp.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String path, StompMessage msg);
}
