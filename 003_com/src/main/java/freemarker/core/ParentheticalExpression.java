/*
 * Evaluates to exactly what its nested expression gives; the node only keeps the grouping and its
 * source location.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "(expression)".
 */
public class ParentheticalExpression extends Expression {

    private final Expression nested;

    ParentheticalExpression(TemplateLocation location, Expression nested) {
        super(location);
        this.nested = nested;
    }

    public Expression getNested() {
        return nested;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return nested.eval(env);
    }
}
