/*
 * Both operands are judged by isTrue and joined with Java's ||, so an error in the right operand
 * can surface only when the left is false. The result is a plain boolean, never either operand's
 * value.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "left || right"; the right side is evaluated only when the left one is false.
 */
public class OrExpression extends BooleanExpression {

    private final Expression left;
    private final Expression right;

    OrExpression(TemplateLocation location, Expression left, Expression right) {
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
    boolean isTrue(Environment env) throws TemplateException {
        return left.isTrue(env) || right.isTrue(env);
    }
}
