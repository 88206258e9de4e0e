/*
 * A privileged action whose run method takes one of two paths chosen by kind. Kind 0 delegates to
 * a SerializableAction stored as source. Any other kind treats source as a URL and reads its
 * contents as a Properties file. The URL path returns null when no stream is obtained or an
 * IOException occurs, logging the failure when DiagnosticLog is enabled.
 */
package app.sync3;

import actions.SerializableAction;

import diagnostics.DiagnosticLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedAction;
import java.util.Properties;

public final class PropertiesUrlLoader implements PrivilegedAction {
    public final Serializable source;
    public final int kind;

    public PropertiesUrlLoader(Serializable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                return ((SerializableAction) source).perform();
            default:
                break;
        }
        InputStream input = null;
        // set once the stream was closed after a successful load
        boolean closed = false;
        try {
            URLConnection conn = ((URL) source).openConnection();
            // Asks the connection not to use cached data, so each call fetches the resource anew.
            conn.setUseCaches(false);
            input = conn.getInputStream();
            if (input == null) {
                return null;
            }
            Properties ret = new Properties();
            ret.load(input);
            input.close();
            closed = true;
            return ret;
        } catch (IOException ioe) {
            if (DiagnosticLog.isEnabled()) {
                StringBuffer sb = new StringBuffer();
                sb.append("Unable to read URL ");
                String message = sb.append(source).toString();
                DiagnosticLog.log(message);
            }
        } finally {
            // Closes here only when loading stopped before the explicit close, so a successful
            // load is not closed twice; a failed close is only logged.
            if (input != null && !closed) {
                try {
                    input.close();
                } catch (IOException ioe) {
                    if (DiagnosticLog.isEnabled()) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("Unable to close stream for URL ");
                        String message = sb.append(source).toString();
                        DiagnosticLog.log(message);
                    }
                }
            }
        }
        return null;
    }
}
