/*
 * Installs HTTP Basic authentication on each servlet context that the Equinox Jetty bundle hands
 * to customizeContext. It replaces the context's security handler with a constraint handler backed
 * by a hash login service, which reads users from the file named by a required system property.
 * Before the service is built, the file must exist and is loaded once through a property user
 * store whose listener counts users and mdw-admin holders. Load failures and missing users or
 * admins are only printed to standard error, so startup continues. The boolean property
 * mdw.server.debug turns on progress output.
 */
package com.dorlenex.mdw.server.jetty;

import com.dorlenex.mdw.core.util.StringUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Dictionary;

import org.eclipse.equinox.http.jetty.JettyCustomizer;
import org.eclipse.jetty.security.ConstraintSecurityHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.LoginService;
import org.eclipse.jetty.security.PropertyUserStore;
import org.eclipse.jetty.security.SecurityHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.security.Constraint;
import org.eclipse.jetty.util.security.Credential;

/**
 * Replaces servlet context security handler by one relying on a hash login service.
 * User names and their respective role are specified in a file referenced by JVM property {@value #OPTION_USERS_LOCATION}
 */
public class AuthCustomizer extends JettyCustomizer {

    private static final String OPTION_USERS_LOCATION = "mdw.server.jetty.users.location";

    public AuthCustomizer() {
        if (Boolean.getBoolean("mdw.server.debug"))
            System.out.println("Using Jetty customizer: " + getClass().getName());
    }

    @Override
    public Object customizeContext(Object ctx, Dictionary<String, ?> settings) {
        // The cast assumes the bundle passes a ServletContextHandler; any other object raises
        // ClassCastException.
        ServletContextHandler context = (ServletContextHandler) ctx;
        context.setSecurityHandler(createSecurityHandler());
        return ctx;
    }

    private SecurityHandler createSecurityHandler() {
        ConstraintSecurityHandler security = new ConstraintSecurityHandler();
        // BASIC: with no auth method the handler gets no authenticator and authenticate() fails for all
        security.setAuthMethod(Constraint.__BASIC_AUTH);
        security.setLoginService(createLoginService());
        return security;
    }

    private LoginService createLoginService() {
        // create login service
        String location = System.getProperty(OPTION_USERS_LOCATION);
        // An unset or empty property throws here, so no context gets customized without a users
        // file.
        if (StringUtils.isEmpty(location))
            throw new IllegalStateException("Missing required Jetty property for AuthJettyCustomizer: " + OPTION_USERS_LOCATION);
        if (Boolean.getBoolean("mdw.server.debug"))
            System.out.println("Using Jetty users file: " + location);
        File file = new File(location);
        validateUsersFile(file);
        // The login service reads the file again by path itself; the store used for validation is
        // discarded.
        return new HashLoginService("MDWorkbench", location);
    }

    private void validateUsersFile(File file) {
        if (!file.isFile())
            throw new IllegalStateException("The Jetty users file does not exist: " + file.getPath());
        // go through the file using property store listener without checking the password
        UserDetector detector = new UserDetector();
        try {
            PropertyUserStore store = new PropertyUserStore();
            store.setConfig(file.getPath());
            store.registerUserListener(detector);
            // Starting the store loads the file and calls update for each user entry; it is
            // stopped at once because only the counts are wanted.
            store.start();
            store.stop();
        }
        catch (Exception ex) {
            System.err.println(ex);
            // Returns without the count checks, but the login service is still created afterwards.
            return;
        }

        // Checking users first means an empty file yields only the no-user message, not both.
        if (detector.userCount == 0)
            System.err.println("No Jetty user detected in: " + file.getPath());
        else if (detector.adminCount == 0)
            System.err.println("No Jetty 'mdw-admin' user detected in: " + file.getPath());
        else {
            if (Boolean.getBoolean("mdw.server.debug"))
                System.out.println("Found " + detector.userCount + " Jetty users, " + detector.adminCount + " having 'mdw-admin' role");
        }
    }

    private static class UserDetector implements PropertyUserStore.UserListener {

        private int userCount;
        private int adminCount;

        @Override
        public void update(String user, Credential password, String[] roles) {
            userCount++;
            // Role match is exact and case-sensitive; each update call counts once.
            if (Arrays.asList(roles).contains("mdw-admin"))
                adminCount++;
        }

        /**
         * Removals never matter because the store is loaded once and stopped.
         */
        @Override
        public void remove(String user) {
        }
    }
}
