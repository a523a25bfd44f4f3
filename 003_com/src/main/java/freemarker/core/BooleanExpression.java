/*
 * Base for expressions computed as a boolean: subclasses implement only isTrue, and eval boxes the
 * result with Boolean.valueOf, which returns the shared TRUE or FALSE instance.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * An expression whose value is a boolean.
 */
public abstract class BooleanExpression extends Expression {

    BooleanExpression(TemplateLocation location) {
        super(location);
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        return Boolean.valueOf(isTrue(env));
    }

    @Override
    abstract boolean isTrue(Environment env) throws TemplateException;
}
