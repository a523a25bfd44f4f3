/*
 * Resolves the type name and evaluates the arguments once, in order. It then scans the public
 * constructors for those with the same arity whose parameter types accept the values, and keeps
 * the most specific one. The chosen constructor's parameter types drive the conversion of each
 * value before the instance is created reflectively. Exceptions thrown by the constructor itself
 * are rethrown unwrapped when they are unchecked.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * "new Type(arguments)": creates a Java object with the public constructor applicable to the
 * arguments. The type is resolved through the imports of the source.
 */
public class NewExpression extends Expression {

    private final String typeName;
    private final TemplateLocation typeLocation;
    private final List arguments;

    NewExpression(TemplateLocation location, String typeName, TemplateLocation typeLocation, List arguments) {
        super(location);
        this.typeName = typeName;
        this.typeLocation = typeLocation;
        this.arguments = arguments;
    }

    public String getTypeName() {
        return typeName;
    }

    public TemplateLocation getTypeLocation() {
        return typeLocation;
    }

    /**
     * @return the Expression arguments
     */
    public List getArguments() {
        return arguments;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Class<?> type = MQLUtils.resolveClass(env, typeName);
        if (type == null) {
            throw new TemplateException(EvaluationMessages.cannotBeResolved(typeName), env);
        }
        // Arguments are evaluated before the search, so each expression runs once however many
        // constructors are tried.
        Object[] args = MethodCall.evalArguments(env, arguments).toArray();
        Constructor<?> best = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length || !MQLUtils.isApplicable(types, args)) {
                continue;
            }
            // When neither candidate is more specific, the one found first stays, which follows
            // the order of getConstructors, an order Java does not specify.
            if (best == null || MQLUtils.isMoreSpecific(types, best.getParameterTypes())) {
                best = constructor;
            }
        }
        // An abstract type gets the same message even when one of its constructors matched.
        if (best == null || Modifier.isAbstract(type.getModifiers())) {
            throw new TemplateException("No constructor of " + type.getName() + " accepts " + args.length + " argument(s)", env);
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each value is converted to the type at its own position in the chosen constructor.
            converted[i] = MQLUtils.convert(args[i], types[i]);
        }
        try {
            return best.newInstance(converted);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked exceptions and errors from the constructor pass through as they are;
            // checked ones are wrapped in a TemplateException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new TemplateException((Exception) cause, env);
        } catch (ReflectiveOperationException e) {
            throw new TemplateException(e, env);
        }
    }
}
