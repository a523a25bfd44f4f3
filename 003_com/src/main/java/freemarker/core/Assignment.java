/*
 * Statement that evaluates a right-hand value, may combine it with the target's current value, and
 * stores the result by one of three routes chosen by the target's expression type. A plain name
 * with "=" also gets an implicit, untyped variable declaration at construction, which
 * getVariableDeclaration returns. Evaluation order is fixed: right side first, then the target's
 * current value, then the target's object and index.
 */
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

    private final VariableDeclaration variableDeclaration;

    Assignment(TemplateLocation location, Expression target, String operator, Expression value) {
        // Only a bare Identifier with "=" declares a variable; "x += 1" or "a.b = 1" gets null.
        this(location, target, operator, value, target instanceof Identifier && operator.equals("=")
                ? new ImplicitVariableDeclaration(location, (Identifier) target) : null);
    }

    /**
     * @param variableDeclaration the declaration whose variable is assigned, or null for a target
     *            that declares no variable
     */
    Assignment(TemplateLocation location, Expression target, String operator, Expression value, VariableDeclaration variableDeclaration) {
        super(location);
        this.target = target;
        this.operator = operator;
        this.value = value;
        this.variableDeclaration = variableDeclaration;
    }

    public Expression getLeftOperand() {
        return target;
    }

    /**
     * @return the value, or null when the body of an assignment block gives it
     */
    public Expression getRightOperand() {
        return value;
    }

    /**
     * @return the variable declared by an assignment to a plain name, or the declaration that an
     *         initializer belongs to; null for a property or an indexed element
     */
    public VariableDeclaration getVariableDeclaration() {
        return variableDeclaration;
    }

    /**
     * The variable that an assignment to a plain name declares, without a type.
     */
    public static class ImplicitVariableDeclaration extends VariableDeclaration {
        ImplicitVariableDeclaration(TemplateLocation location, Identifier variable) {
            super(location, variable.getName(), variable.getLocation(), null, null);
        }
    }

    @Override
    void accept(Environment env) throws TemplateException, java.io.IOException {
        Object newValue = value.eval(env);
        // The right side is evaluated before the target is read: with x = 3, x += 2 reads 2, then
        // 3, and stores 5. When either side is a string, += concatenates instead.
        if (operator.equals("+=")) {
            newValue = AddConcatExpression.add(env, target.eval(env), newValue, target);
        } else if (operator.equals("-=")) {
            newValue = MQLUtils.arithmetic(env, target.eval(env), newValue, "-", target);
        }
        if (target instanceof Identifier) {
            // The value is wrapped with the configuration's object wrapper before it becomes a
            // local variable; properties and indexed elements receive it unwrapped.
            env.setLocalVariable(((Identifier) target).getName(), env.getConfiguration().getObjectWrapper().wrap(newValue));
        } else if (target instanceof Dot) {
            Dot dot = (Dot) target;
            MQLUtils.setProperty(env, dot.target.eval(env), dot.key, newValue, dot.target);
        } else if (target instanceof DynamicKeyName) {
            DynamicKeyName indexed = (DynamicKeyName) target;
            MQLUtils.setIndexed(env, indexed.target.eval(env), indexed.getNameExpression().eval(env), newValue, indexed.target);
        } else {
            // Any other target, such as a + b, is rejected only when the statement runs.
            throw new TemplateException("The left-hand side of an assignment must be a variable or a property", env);
        }
    }
}
