/*
 * Tests the left value against the type named by the right operand. The right side is never
 * evaluated; its source text with all whitespace removed is the type name, so "java.util. List"
 * becomes "java.util.List" before MQLUtils.isInstance looks it up.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "value instanceof Type", where Type names a Java type or a metamodel type.
 */
public class InstanceofExpression extends BooleanExpression {

    private final Expression left;
    private final Expression right;

    InstanceofExpression(TemplateLocation location, Expression left, Expression right) {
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
        return MQLUtils.isInstance(env, left.eval(env), right.getSource().replaceAll("\\s", ""));
    }
}
