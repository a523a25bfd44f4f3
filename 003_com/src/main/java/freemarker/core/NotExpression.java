/*
 * Negates its one operand by calling isTrue on it, so the operand's own rules for what counts as
 * true apply unchanged.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "!target".
 */
public class NotExpression extends BooleanExpression {

    private final Expression target;

    NotExpression(TemplateLocation location, Expression target) {
        super(location);
        this.target = target;
    }

    public Expression getTarget() {
        return target;
    }

    @Override
    boolean isTrue(Environment env) throws TemplateException {
        return !target.isTrue(env);
    }
}
