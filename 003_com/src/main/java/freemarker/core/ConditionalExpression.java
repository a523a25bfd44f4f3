/*
 * Evaluates the condition as a boolean, then evaluates only the chosen branch, so the other
 * branch's errors and side effects never occur. For example, x > 0 ? 1 : -1 with x = 5 evaluates
 * only 1.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "condition ? value : otherValue".
 */
public class ConditionalExpression extends Expression {

    private final Expression condition;
    private final Expression whenTrue;
    private final Expression whenFalse;

    ConditionalExpression(TemplateLocation location, Expression condition, Expression whenTrue, Expression whenFalse) {
        super(location);
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public Expression getCondition() {
        return condition;
    }

    public Expression getTrueExpression() {
        return whenTrue;
    }

    public Expression getFalseExpression() {
        return whenFalse;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return condition.isTrue(env) ? whenTrue.eval(env) : whenFalse.eval(env);
    }
}
