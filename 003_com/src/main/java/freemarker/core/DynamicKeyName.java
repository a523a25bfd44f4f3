/*
 * Evaluates "target[key]" by evaluating the target first and then the key, and passes both values,
 * with the target expression, to MQLUtils.getIndexed. Unlike Dot, the target is read with eval, so
 * an unresolved name fails here instead of being extended into a class name.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * An indexed read: "target[key]".
 */
public class DynamicKeyName extends Expression {

    final Expression target;
    private final Expression nameExpression;

    DynamicKeyName(TemplateLocation location, Expression target, Expression nameExpression) {
        super(location);
        this.target = target;
        this.nameExpression = nameExpression;
    }

    public Expression getTarget() {
        return target;
    }

    public Expression getNameExpression() {
        return nameExpression;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return MQLUtils.getIndexed(env, target.eval(env), nameExpression.eval(env), target);
    }
}
