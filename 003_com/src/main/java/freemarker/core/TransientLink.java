/*
 * Evaluates the source expression and looks up the named transient link for that object. The
 * lookup goes to the evaluation context of the running invocation.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "source#name": the targets of the transient link of that name from the source object, a list
 * kept by the evaluation context for the time of the evaluation and created empty on first use.
 */
public class TransientLink extends Expression {

    private final Expression target;
    private final String name;

    TransientLink(TemplateLocation location, Expression target, String name) {
        super(location);
        this.target = target;
        this.name = name;
    }

    public Expression getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Object source = target.eval(env);
        // A null source is rejected before any lookup, with a message naming the source
        // expression.
        if (source == null) {
            throw new TemplateException(EvaluationMessages.nullTarget(target.getSource()), env);
        }
        // The link registry is reached through the invocation context on each evaluation, keyed by
        // link name and source object.
        return MQLUtils.getInvokeContext(env).getEvaluationContext().getTransientLinks().get(name, source);
    }
}
