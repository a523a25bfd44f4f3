/*
 * Holds settings read during parsing and evaluation. By default values use the default object
 * wrapper and whitespace stripping is on.
 */
package freemarker.template;

import com.dorlenex.mdw.corext.lang.InvokeContext;

import freemarker.core.Configurable;

/**
 * Settings of a parsed template: how values are wrapped, whether whitespace-only lines around
 * directives are stripped, and the invocation context of the running evaluation.
 */
public class Configuration extends Configurable {

    private ObjectWrapper objectWrapper = ObjectWrapper.DEFAULT_WRAPPER;
    private boolean whitespaceStripping = true;
    /**
     * Null until setInvokeContext is called. It is the invocation context that the running
     * evaluation uses.
     */
    private InvokeContext invokeContext;

    public ObjectWrapper getObjectWrapper() {
        return objectWrapper;
    }

    public boolean getWhitespaceStripping() {
        return whitespaceStripping;
    }

    public void setWhitespaceStripping(boolean whitespaceStripping) {
        this.whitespaceStripping = whitespaceStripping;
    }

    public InvokeContext getInvokeContext() {
        return invokeContext;
    }

    public void setInvokeContext(InvokeContext invokeContext) {
        this.invokeContext = invokeContext;
    }
}
