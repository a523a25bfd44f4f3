/*
 * Evaluates an expression and substitutes a default when the result is null, or when evaluation
 * fails with an undefined-variable or uninitialized-variable error. Any other exception
 * propagates.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "expression!default", or "expression!": the value of the expression, or the default value (null
 * when none is given) when the expression is null or names a variable that is undefined or not
 * initialized.
 */
public class DefaultValueExpression extends Expression {

    private final Expression expression;
    private final Expression defaultExpression;

    DefaultValueExpression(TemplateLocation location, Expression expression, Expression defaultExpression) {
        super(location);
        this.expression = expression;
        this.defaultExpression = defaultExpression;
    }

    public Expression getExpression() {
        return expression;
    }

    /**
     * @return the default value expression, or null
     */
    public Expression getDefaultExpression() {
        return defaultExpression;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Object value;
        try {
            value = expression.eval(env);
        } catch (TemplateException e) {
            // Such errors are recognised only by their message text, so rewording those messages
            // changes which failures are swallowed.
            if (!isUndefined(e)) {
                throw e;
            }
            value = null;
        }
        if (value == null && defaultExpression != null) {
            // For example, x!0 with x undefined catches the error, sets value to null and returns
            // 0, while "x!" has no default and returns null.
            return defaultExpression.eval(env);
        }
        return value;
    }

    private static boolean isUndefined(TemplateException e) {
        String message = e.getMessage();
        if (message == null) {
            return false;
        }
        // Matches messages that end with the text cannotBeResolved gives for an empty name, or
        // that take the "The variable ... has not been initialized" form.
        return message.endsWith(EvaluationMessages.cannotBeResolved(""))
                || (message.startsWith("The variable ") && message.endsWith(" has not been initialized"));
    }
}
