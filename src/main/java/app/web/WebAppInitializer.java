/*
 * A servlet container startup hook whose onStartup ignores both the class set and the servlet
 * context and does nothing.
 */
package app.web;

import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public final class WebAppInitializer implements ServletContainerInitializer {

        @Override
        public void onStartup(Set<Class<?>> c, ServletContext ctx) throws ServletException {
        }

}
