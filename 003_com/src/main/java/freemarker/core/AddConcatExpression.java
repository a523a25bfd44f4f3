/*
 * Evaluates both operands, left first, then either concatenates them or hands the pair to the
 * shared arithmetic helper. Compound assignment reuses the static add.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "left + right": a sum of numbers, or a concatenation when one side is a string.
 */
public class AddConcatExpression extends Expression {

    private final Expression left;
    private final Expression right;

    AddConcatExpression(TemplateLocation location, Expression left, Expression right) {
        super(location);
        this.left = left;
        this.right = right;
    }

    public Expression getLeft() {
        return left;
    }

    public Expression getRight() {
        return right;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return add(env, left.eval(env), right.eval(env), this);
    }

    static Object add(Environment env, Object a, Object b, Expression where) throws TemplateException {
        if (a instanceof String || b instanceof String) {
            // String.valueOf turns null into "null" and a number into its text, so 1 + "a" gives
            // "1a".
            return String.valueOf(a) + String.valueOf(b);
        }
        return MQLUtils.arithmetic(env, a, b, "+", where);
    }
}
