/*
 * Finds the exception handler by walking parent links until an object has one set, and falls back
 * to the rethrow handler when even the root has none. For example, an environment with no handler
 * under a template with no handler gets the configuration's handler.
 */
package freemarker.core;

import freemarker.template.TemplateExceptionHandler;

/**
 * Settings shared along a parent chain: environment, template, configuration. A setting not set on
 * an object is read from its parent.
 */
public class Configurable {

    private Configurable parent;
    private TemplateExceptionHandler templateExceptionHandler;

    public Configurable() {
        this(null);
    }

    public Configurable(Configurable parent) {
        this.parent = parent;
    }

    public final Configurable getParent() {
        return parent;
    }

    final void setParent(Configurable parent) {
        this.parent = parent;
    }

    public void setTemplateExceptionHandler(TemplateExceptionHandler templateExceptionHandler) {
        this.templateExceptionHandler = templateExceptionHandler;
    }

    public TemplateExceptionHandler getTemplateExceptionHandler() {
        if (templateExceptionHandler != null) {
            return templateExceptionHandler;
        }
        // Recursion depth equals the length of the chain, so the parent links must not form a
        // cycle.
        return parent != null ? parent.getTemplateExceptionHandler() : TemplateExceptionHandler.RETHROW_HANDLER;
    }
}
