/*
 * Evaluates its condition with isTrue, so a value that is not a Boolean fails. On false it calls
 * env.setImplicitReturnValue(null); on true it does nothing, and the elements after it run.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "[#guard condition]": when the condition is false, the running template, macro or script ends
 * there, as a return without value would end it.
 */
public class Guard extends TemplateElement {

    private final Expression condition;

    Guard(TemplateLocation location, Expression condition) {
        super(location);
        this.condition = condition;
    }

    public Expression getCondition() {
        return condition;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        if (!condition.isTrue(env)) {
            env.setImplicitReturnValue(null);
        }
    }
}
