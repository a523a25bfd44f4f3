/*
 * Turns request properties into launch arguments when a launch is scheduled. It looks up each
 * service parameter's name in the launch properties and stores the value as a string argument.
 * Password parameters get a PasswordArgument instead. Starting and completing a launch need no
 * work here.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.launch.LaunchInterceptor;
import com.dorlenex.mdw.server.launch.ObjectArgument;
import com.dorlenex.mdw.server.services.Parameter;

/**
 * Interceptor that initializes arguments based on the parameter names/values as specified by the request properties given to
 * the LaunchManager.createLaunch methods.
 */
class InitializeLaunchInterceptor implements LaunchInterceptor {

    @Override
    public void launchScheduled(LaunchContext context) {
        // Runs once per service parameter, so after this method every parameter has an argument,
        // even one the request omitted.
        for (Parameter parameter : context.getService().getParameters()) {
            String value = context.getProperties().getProperty(parameter.getName(), null);
            if (value != null) {
                // A parameter is treated as a password only when its "password" property is
                // exactly "true".
                if (Boolean.TRUE.toString().equals(parameter.getPropertyValue("password"))) {
                    context.setArgument(parameter.getName(), new PasswordArgument(value));
                } else {
                    context.setArgument(parameter.getName(), new ObjectArgument<String>(value));
                }
            } else {
                // A parameter missing from the request gets an empty-string argument rather than
                // none.
                context.setArgument(parameter.getName(), new ObjectArgument<String>(""));
            }
        }
    }

    @Override
    public void launchStarted(LaunchContext context) throws CoreException {
        // nothing
    }

    @Override
    public void launchCompleted(LaunchContext context) {
        // nothing
    }

}
