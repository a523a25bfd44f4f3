/*
 * Evaluates its operand and, for minus, negates it through the shared arithmetic helper.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "-target" or "+target".
 */
public class UnaryPlusMinusExpression extends Expression {

    private final Expression target;
    private final boolean minus;

    UnaryPlusMinusExpression(TemplateLocation location, Expression target, boolean minus) {
        super(location);
        this.target = target;
        this.minus = minus;
    }

    public Expression getTarget() {
        return target;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Object value = target.eval(env);
        if (!minus) {
            // Unary plus returns the operand unchanged, without checking that it is a number.
            return value;
        }
        // Negation is computed as 0 minus the value, so -5 evaluates as 0 - 5.
        return MQLUtils.arithmetic(env, Integer.valueOf(0), value, "-", this);
    }
}
