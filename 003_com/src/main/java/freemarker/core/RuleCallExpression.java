package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.utility.DeepUnwrap;

import java.io.IOException;
import java.util.List;

/**
 * A call of a rule of the same rule set, or of a sub-rule of the running rule: "@name(arguments)".
 */
public class RuleCallExpression extends Expression {

    private final String keyName;
    private final List keyArgs;

    RuleCallExpression(TemplateLocation location, String keyName, List keyArgs) {
        super(location);
        this.keyName = keyName;
        this.keyArgs = keyArgs;
    }

    public String getKeyName() {
        return keyName;
    }

    public List getKeyArgs() {
        return keyArgs;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        TemplateModel model = env.getRuleTemplateModel(keyName);
        if (!(model instanceof Rule)) {
            throw new TemplateException("The rule " + keyName + " is undefined", env);
        }
        try {
            env.visit((Rule) model, keyArgs, false);
        } catch (IOException e) {
            throw new TemplateException(e, env);
        }
        return DeepUnwrap.unwrap(env.clearLastReturnValue());
    }
}
