/*
 * Lets the caller decide how failures raised while an environment runs are handled. A handler
 * receives the exception, the environment and the current writer, and either rethrows the failure
 * or returns normally.
 */
package freemarker.template;

import freemarker.core.Environment;

import java.io.Writer;

/**
 * Decides what happens with a failure raised while an environment runs.
 */
public interface TemplateExceptionHandler {

    void handleTemplateException(TemplateException te, Environment env, Writer out) throws TemplateException;

    void handleRuntimeException(RuntimeException e, Environment env, Writer out) throws RuntimeException;

    /**
     * Rethrows every failure.
     */
    TemplateExceptionHandler RETHROW_HANDLER = new TemplateExceptionHandler() {
        public void handleTemplateException(TemplateException te, Environment env, Writer out) throws TemplateException {
            // Rethrows the same instance, so callers see the original exception and its stack
            // trace.
            throw te;
        }

        public void handleRuntimeException(RuntimeException e, Environment env, Writer out) {
            throw e;
        }
    };
}
