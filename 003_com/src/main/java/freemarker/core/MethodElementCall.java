/*
 * Lets the project run a method element as a top-level call. The constructor builds one Identifier
 * for each bound parameter name. evaluate registers a script, processes this element and unwraps
 * the last return value. accept visits the source's library loads first and then the element, with
 * those identifiers as its arguments.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.utility.DeepUnwrap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The entry call of a script or text template invoked by the project. The argument values are
 * bound in the data model under the parameter names, which the call reads back. The libraries that
 * the source loads with [#using] are loaded before the call.
 */
public class MethodElementCall extends TemplateElement {

    private final MethodElement element;
    private final List arguments;

    public MethodElementCall(MethodElement element, int argumentCount) {
        super(element.getLocation());
        this.element = element;
        this.arguments = new ArrayList();
        String[] names = element.getArgumentNames();
        // Stops at the smaller count: with three parameters and argumentCount 2, only the first
        // two names become arguments.
        for (int i = 0; i < argumentCount && i < names.length; i++) {
            arguments.add(new Identifier(element.getLocation(), names[i]));
        }
    }

    /**
     * Runs the element in the environment; a script is registered in it first.
     * @return the value returned, or null
     */
    public Object evaluate(Environment env) throws TemplateException, IOException {
        if (element instanceof Script) {
            env.registerInvocableScriptDefinition((Script) element);
        }
        // process runs accept below; only after it returns is the element's return value read.
        env.process(this);
        return DeepUnwrap.unwrap(env.clearLastReturnValue());
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        // the libraries of the source are loaded first, as its root elements do not run
        if (element.getTemplate() != null) {
            for (Object libraryLoad : element.getTemplate().getUsings()) {
                // Each library load is visited as an element, in the order getUsings gives.
                env.visit((TemplateElement) libraryLoad);
            }
        }
        env.visit(element, arguments, null);
    }
}
