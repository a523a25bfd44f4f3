package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "target = value", "target += value" or "target -= value". The target is a variable, a property
 * "object.name" (a model feature or a Java setter) or an indexed element "list[i]".
 */
public class Assignment extends TemplateElement {

    private final Expression target;
    private final String operator;
    private final Expression value;

    Assignment(TemplateLocation location, Expression target, String operator, Expression value) {
        super(location);
        this.target = target;
        this.operator = operator;
        this.value = value;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        Object newValue = value.eval(env);
        if (operator.equals("+=")) {
            newValue = AddConcatExpression.add(env, target.eval(env), newValue, target);
        } else if (operator.equals("-=")) {
            newValue = MQLUtils.arithmetic(env, target.eval(env), newValue, "-", target);
        }
        if (target instanceof Identifier) {
            env.setLocalVariable(((Identifier) target).getName(), env.getConfiguration().getObjectWrapper().wrap(newValue));
        } else if (target instanceof Dot) {
            Dot dot = (Dot) target;
            MQLUtils.setProperty(env, dot.target.eval(env), dot.key, newValue, dot.target);
        } else if (target instanceof DynamicKeyName) {
            DynamicKeyName indexed = (DynamicKeyName) target;
            MQLUtils.setIndexed(env, indexed.target.eval(env), indexed.getNameExpression().eval(env), newValue, indexed.target);
        } else {
            throw new TemplateException("The left-hand side of an assignment must be a variable or a property", env);
        }
    }
}
