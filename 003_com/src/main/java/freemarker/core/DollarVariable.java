/*
 * Evaluates the expression as a template model and passes it to Expression.getStringValue, which
 * unwraps it and prints it with MQLUtils.toString. The text goes to the environment's current
 * writer, and a null value writes nothing at all.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "${expression}": writes the printed value of the expression; null prints nothing.
 */
public class DollarVariable extends TemplateElement {

    private final Expression expression;

    DollarVariable(TemplateLocation location, Expression expression) {
        super(location);
        this.expression = expression;
    }

    public Expression getExpression() {
        return expression;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        // getAsTemplateModel wraps plain Java values with the configuration's object wrapper, so
        // getStringValue always receives a model to unwrap.
        String value = Expression.getStringValue(expression.getAsTemplateModel(env), expression, env);
        if (value != null) {
            env.getOut().write(value);
        }
    }
}
