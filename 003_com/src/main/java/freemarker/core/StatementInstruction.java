/*
 * Evaluates one expression for its side effects when the element is accepted, and writes nothing
 * itself.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * An expression run for its effect: "expression;".
 */
public class StatementInstruction extends TemplateElement {

    private final Expression expression;

    StatementInstruction(TemplateLocation location, Expression expression) {
        super(location);
        this.expression = expression;
    }

    public Expression getExpression() {
        return expression;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        // The value is dropped, and any exception from eval reaches the caller.
        expression.eval(env);
    }
}
