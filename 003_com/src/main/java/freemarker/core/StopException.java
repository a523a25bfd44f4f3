/*
 * Carries the stop message and the environment outward through the run as a TemplateException.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * Ends the whole run; attempt blocks do not recover from it.
 */
public class StopException extends TemplateException {

    private static final long serialVersionUID = 1L;

    StopException(Environment env, String message) {
        super(message, env);
    }
}
