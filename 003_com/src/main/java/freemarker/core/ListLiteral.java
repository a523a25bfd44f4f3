/*
 * Evaluates each element expression in order through MethodCall.evalArguments, the routine that
 * evaluates call arguments, and returns its result as the list value.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.util.List;

/**
 * A list literal: "[a, b]". It evaluates to a new modifiable list.
 */
public class ListLiteral extends Expression {

    private final List values;

    ListLiteral(TemplateLocation location, List values) {
        super(location);
        this.values = values;
    }

    public List getBasicValues() {
        return values;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return MethodCall.evalArguments(env, values);
    }
}
