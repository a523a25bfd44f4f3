/*
 * Evaluates the left operand, then the right, and passes both, with the operator text and itself,
 * to the shared arithmetic helper, which does the calculation. Unlike +, no operand type makes
 * this concatenate strings.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "left op right" for -, *, / and %.
 */
public class ArithmeticExpression extends Expression {

    private final Expression left;
    private final Expression right;
    private final String operator;

    ArithmeticExpression(TemplateLocation location, Expression left, Expression right, String operator) {
        super(location);
        this.left = left;
        this.right = right;
        this.operator = operator;
    }

    public Expression getLeft() {
        return left;
    }

    public Expression getRight() {
        return right;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return MQLUtils.arithmetic(env, left.eval(env), right.eval(env), operator, this);
    }
}
