/*
 * Evaluates a property read "a.b" in one of two modes. evalTarget builds a dotted name one segment
 * at a time while the segments stay unresolved, so a chain like "java.util.Collections" can end in
 * a class reference. eval turns a result that is still unresolved into an error. A namespace
 * target is read by key and unwrapped, and any other target goes to MQLUtils.getProperty.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * A property read: "target.key".
 */
public class Dot extends Expression {

    public final Expression target;
    public final String key;

    private final Identifier keyIdentifier;

    Dot(TemplateLocation location, Expression target, Identifier key) {
        super(location);
        this.target = target;
        this.key = key.getName();
        this.keyIdentifier = key;
    }

    /**
     * @return the key with its own location
     */
    public Identifier getKeyIdentifier() {
        return keyIdentifier;
    }

    public Expression getTarget() {
        return target;
    }

    public String getKey() {
        return key;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Object value = evalTarget(env);
        // An UnresolvedName here means the whole dotted chain named no variable, property or
        // class, so the error quotes the full dotted name.
        if (value instanceof MQLUtils.UnresolvedName) {
            throw new TemplateException(EvaluationMessages.cannotBeResolved(((MQLUtils.UnresolvedName) value).name), env);
        }
        return value;
    }

    @Override
    Object evalTarget(Environment env) throws TemplateException {
        Object targetValue = target.evalTarget(env);
        if (targetValue instanceof MQLUtils.UnresolvedName) {
            // For target "java.util" and key "Collections" this forms "java.util.Collections". If
            // no class resolves, the longer name is passed up for the next segment to extend.
            String name = ((MQLUtils.UnresolvedName) targetValue).name + "." + key;
            Class<?> javaClass = MQLUtils.resolveClass(env, name);
            if (javaClass != null) {
                return new MQLUtils.ClassReference(javaClass);
            }
            return new MQLUtils.UnresolvedName(name);
        }
        if (targetValue instanceof Environment.Namespace) {
            return freemarker.template.utility.DeepUnwrap.unwrap(((Environment.Namespace) targetValue).get(key));
        }
        return MQLUtils.getProperty(env, targetValue, key, target);
    }
}
