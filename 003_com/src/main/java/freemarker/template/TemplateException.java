/*
 * Carries a failure together with the environment in which it happened; without an explicit
 * description, the message is taken from the cause.
 */
package freemarker.template;

import freemarker.core.Environment;

/**
 * A failure while a template, rule or script runs.
 */
public class TemplateException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a deserialized exception has a null environment.
     */
    private final transient Environment env;

    public TemplateException(Environment env) {
        this((String) null, null, env);
    }

    public TemplateException(String description, Environment env) {
        this(description, null, env);
    }

    public TemplateException(Exception cause, Environment env) {
        this(null, cause, env);
    }

    public TemplateException(String description, Exception cause, Environment env) {
        // The message is the description, else the cause's message, else the cause's toString,
        // else null.
        super(description != null ? description : (cause != null ? String.valueOf(cause.getMessage() != null ? cause.getMessage() : cause.toString()) : null), cause);
        if (env == null) {
            // A null environment falls back to whatever Environment.getCurrentEnvironment returns.
            env = Environment.getCurrentEnvironment();
        }
        this.env = env;
    }

    public Environment getEnvironment() {
        return env;
    }
}
