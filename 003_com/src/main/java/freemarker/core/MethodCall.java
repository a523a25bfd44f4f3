/*
 * Evaluates a call expression by one of three routes. A method element found by name, either in
 * the current namespace or in a library namespace reached through the receiver, runs through the
 * environment with the argument expressions unevaluated, and its return value is unwrapped. Any
 * other call evaluates the arguments in order and hands them to MQLUtils.callMethod, together with
 * the receiver value or, without a receiver, the unwrapped self variable. The static evalArguments
 * helper is shared with other expressions that need argument values.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.util.ArrayList;
import java.util.List;

/**
 * A call: "target.name(arguments)" calls a script of a model object or a Java method;
 * "name(arguments)" calls a script on self, or a macro; "alias.name(arguments)" calls a macro of a
 * library loaded under an alias.
 */
public class MethodCall extends Expression {

    /**
     * The called member: a Dot "receiver.name", or an Identifier "name" for a call without
     * receiver.
     */
    public final Expression target;
    private final Expression receiver;
    private final String name;
    private final List arguments;

    MethodCall(TemplateLocation location, Expression target, List arguments) {
        super(location);
        this.target = target;
        // receiver is null exactly when the target is not a Dot, and eval relies on that null to
        // pick the receiverless route.
        this.receiver = target instanceof Dot ? ((Dot) target).target : null;
        // A target that is neither a Dot nor an Identifier fails here with a ClassCastException.
        this.name = target instanceof Dot ? ((Dot) target).key : ((Identifier) target).getName();
        this.arguments = arguments;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the Expression arguments
     */
    public List getBasicArguments() {
        return arguments;
    }

    static List<Object> evalArguments(Environment env, List arguments) throws TemplateException {
        // Each expression is evaluated once, in source order, so side effects happen left to
        // right; an empty list gives an empty list.
        List<Object> values = new ArrayList<Object>(arguments.size());
        for (Object argument : arguments) {
            values.add(((Expression) argument).eval(env));
        }
        return values;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Object targetValue;
        if (receiver == null) {
            // a call without target: a method element of the namespace, or a script on self
            freemarker.template.TemplateModel model = env.getCurrentNamespace().get(name);
            // A namespace member wins over self: if a macro named name exists, name(...) runs it
            // even when self has a script of the same name.
            if (model instanceof MethodElement) {
                return callMethodElement(env, (MethodElement) model);
            }
            targetValue = freemarker.template.utility.DeepUnwrap.unwrap(env.getVariable("self"));
        } else {
            targetValue = receiver.evalTarget(env);
            // This check comes before the namespace test, so an unknown alias is reported by the
            // name that could not be resolved.
            if (targetValue instanceof MQLUtils.UnresolvedName) {
                throw new TemplateException(EvaluationMessages.cannotBeResolved(((MQLUtils.UnresolvedName) targetValue).name), env);
            }
            if (targetValue instanceof Environment.Namespace) {
                // a macro of a library loaded under an alias: "alias.name(arguments)"
                freemarker.template.TemplateModel model = ((Environment.Namespace) targetValue).get(name);
                if (model instanceof MethodElement) {
                    return callMethodElement(env, (MethodElement) model);
                }
                throw new TemplateException("The macro " + getSource() + " is undefined", env);
            }
        }
        // The last argument is the expression used to place errors: the receiver when there is
        // one, otherwise this call.
        return MQLUtils.callMethod(env, targetValue, name, evalArguments(env, arguments), receiver != null ? receiver : this);
    }

    private Object callMethodElement(Environment env, MethodElement element) throws TemplateException {
        try {
            // The element gets the argument expressions, not values, and a null nested body.
            env.visit(element, arguments, null);
        } catch (java.io.IOException e) {
            // eval declares only TemplateException, so the IOException is wrapped.
            throw new TemplateException(e, env);
        }
        return freemarker.template.utility.DeepUnwrap.unwrap(env.clearLastReturnValue());
    }
}
