/*
 * Starts a rule from outside its rule set. newRuleCall builds one Identifier per argument, named
 * after the rule's own argument names, so the rule reads its inputs from variables of those names
 * that must already be bound. evaluate runs the call through env.process, then takes the last
 * return value with clearLastReturnValue and unwraps it.
 */
package freemarker.core;

import com.dorlenex.mdw.corext.lang.InvokeContext;

import freemarker.template.TemplateException;
import freemarker.template.utility.DeepUnwrap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The entry call of a rule invoked from outside the rule set (by the project). The argument values
 * are bound in the data model under the rule's argument names, which the call reads back.
 */
public class InvocableRuleCall extends TemplateElement {

    private final Rule rule;
    private final List arguments;

    private InvocableRuleCall(Rule rule, List arguments) {
        super(rule.getLocation());
        this.rule = rule;
        this.arguments = arguments;
    }

    public static InvocableRuleCall newRuleCall(String name, List ruleArguments, Rule rule) {
        String[] names = rule.getArgumentNames();
        List arguments = new ArrayList();
        // The count is the smaller of the given arguments and the rule's names: with three values
        // and two names, only two Identifiers are made.
        for (int i = 0; i < ruleArguments.size() && i < names.length; i++) {
            arguments.add(new Identifier(rule.getLocation(), names[i]));
        }
        return new InvocableRuleCall(rule, arguments);
    }

    /**
     * Runs the rule in the environment.
     * @return the value the rule returned, or null
     */
    public Object evaluate(Environment env, InvokeContext context) throws TemplateException, IOException {
        env.process(this);
        return DeepUnwrap.unwrap(env.clearLastReturnValue());
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        env.visit(rule, arguments, true);
    }
}
