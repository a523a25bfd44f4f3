/*
 * Base of all MQL and TGL expressions. Subclasses implement eval to produce a plain Java value,
 * and the helpers here derive the other forms from it: a template model, a boolean or printed
 * text. evalTarget defaults to eval, and name-like expressions override it so they can stay
 * unresolved while a dotted chain is built.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.utility.DeepUnwrap;

/**
 * An expression of MQL or TGL. It evaluates to a Java value.
 */
public abstract class Expression extends TemplateObject {

    Expression(TemplateLocation location) {
        super(location);
    }

    abstract Object eval(Environment env) throws TemplateException;

    /**
     * Evaluates an expression used as the target of a member access. Names that are neither
     * variables nor classes are then allowed, as "java.util" in "java.util.Collections".
     */
    Object evalTarget(Environment env) throws TemplateException {
        return eval(env);
    }

    public TemplateModel getAsTemplateModel(Environment env) throws TemplateException {
        Object value = eval(env);
        // A value that is already a model is returned as is, so it is not wrapped twice; any other
        // value goes through the configuration's object wrapper.
        if (value instanceof TemplateModel) {
            return (TemplateModel) value;
        }
        return env.getConfiguration().getObjectWrapper().wrap(value);
    }

    boolean isTrue(Environment env) throws TemplateException {
        Object value = eval(env);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // Only a real Boolean counts, with no truthiness. A null or any other value is an error
        // that quotes the expression's source.
        throw new TemplateException("The expression " + getSource() + " is not a boolean", env);
    }

    /**
     * @return the printed form of a value, or null for a null value
     */
    static String getStringValue(TemplateModel model, Expression expression, Environment env) throws TemplateException {
        Object value = DeepUnwrap.unwrap(model);
        return value == null ? null : MQLUtils.toString(value);
    }
}
