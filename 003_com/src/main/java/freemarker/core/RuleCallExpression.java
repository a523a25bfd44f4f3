/*
 * Evaluates a rule call by one of two routes. With a key, both argument lists are evaluated to
 * values and passed to the invoke context's evaluation context, together with the target's source
 * text and the key name. Without a key, the target's source text is looked up as a rule in the
 * environment. That rule is visited with the argument expressions unevaluated, and its return
 * value is unwrapped.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.utility.DeepUnwrap;

import java.io.IOException;
import java.util.List;

/**
 * A call of a rule: "@name(arguments)" calls a rule of the same rule set, or a sub-rule of the
 * running rule; "@a.b.RuleSet.rule(arguments)" calls a rule of another rule set. The target names the rule and takes the target arguments; a key, when present,
 * names a rule of the rule set that the target names, and takes the key arguments.
 */
public class RuleCallExpression extends Expression {

    private final Expression target;
    private final List targetArgs;
    private final Identifier key;
    private final List keyArgs;

    /**
     * @param key the rule called on the target, or null when the target is the rule
     * @param keyArgs the arguments of the key, or null
     */
    RuleCallExpression(TemplateLocation location, Expression target, List targetArgs, Identifier key, List keyArgs) {
        super(location);
        this.target = target;
        this.targetArgs = targetArgs;
        this.key = key;
        this.keyArgs = keyArgs;
    }

    public Expression getTarget() {
        return target;
    }

    /**
     * @return the name the target is written with, as in "rule" or "a.b.RuleSet"
     */
    public String getTargetName() {
        // The name is the target's source text; eval never evaluates the target.
        return target.getSource();
    }

    public List getTargetArgs() {
        return targetArgs;
    }

    /**
     * @return the key, or null
     */
    public Identifier getKey() {
        return key;
    }

    public String getKeyName() {
        return key != null ? key.getName() : null;
    }

    /**
     * @return the arguments of the key, or null
     */
    public List getKeyArgs() {
        return keyArgs;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        if (key != null) {
            // The target arguments are evaluated before the key arguments.
            return MQLUtils.getInvokeContext(env).getEvaluationContext().evaluateRule(getTargetName(), MethodCall.evalArguments(env, targetArgs),
                    key.getName(), MethodCall.evalArguments(env, keyArgs));
        }
        String name = getTargetName();
        TemplateModel model = env.getRuleTemplateModel(name);
        // A missing name and a model that is not a Rule give the same error.
        if (!(model instanceof Rule)) {
            throw new TemplateException("The rule " + name + " is undefined", env);
        }
        try {
            env.visit((Rule) model, targetArgs, false);
        } catch (IOException e) {
            // eval declares only TemplateException, so the IOException is wrapped.
            throw new TemplateException(e, env);
        }
        return DeepUnwrap.unwrap(env.clearLastReturnValue());
    }
}
