/*
 * Resolves a bare name in three tiers. It is first read as a variable through env.getVariable,
 * then as a Java class through MQLUtils.resolveClass. Only when the lookup failed with the exact
 * "cannot be resolved" message does it become an UnresolvedName, which a Dot can extend. eval
 * accepts the first two results and turns the third into an error.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.DeepUnwrap;

/**
 * A name: a variable, or a Java class.
 */
public class Identifier extends Expression {

    private final String name;

    Identifier(TemplateLocation location, String name) {
        super(location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Object value = evalTarget(env);
        if (value instanceof MQLUtils.UnresolvedName) {
            throw new TemplateException(EvaluationMessages.cannotBeResolved(name), env);
        }
        return value;
    }

    @Override
    Object evalTarget(Environment env) throws TemplateException {
        TemplateModel model;
        try {
            model = env.getVariable(name);
        } catch (TemplateModelException e) {
            Class<?> javaClass = MQLUtils.resolveClass(env, name);
            if (javaClass != null) {
                return new MQLUtils.ClassReference(javaClass);
            }
            // Matching the message text separates an unknown name from other lookup failures,
            // which are rethrown as a TemplateException carrying the same message.
            if (e.getMessage() != null && e.getMessage().equals(EvaluationMessages.cannotBeResolved(name))) {
                return new MQLUtils.UnresolvedName(name);
            }
            throw new TemplateException(e.getMessage(), env);
        }
        // A variable that is found is returned as a plain Java value through DeepUnwrap, not as
        // its model.
        return DeepUnwrap.unwrap(model);
    }
}
