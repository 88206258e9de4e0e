// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: a frame belongs
// to a path when its destination header equals the path.
package ua.naiksoftware.stomp.pathmatcher;

import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class SimplePathMatcher implements PathMatcher {
    @Override
    public boolean matches(String path, StompMessage msg) {
        String dest = msg.findHeader(StompHeader.DESTINATION);
        return dest != null && path.equals(dest);
    }
}
