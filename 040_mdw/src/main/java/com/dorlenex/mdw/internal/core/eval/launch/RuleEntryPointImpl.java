/*
 * Rule entry point: the inherited qualified name holds the rule set name, and this class adds a
 * rule name and a separate list of string-only rule arguments. These are kept apart from the
 * inherited template arguments, and getRuleArguments hands out a read-only view.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RuleEntryPointImpl extends LaunchEntryPointImpl implements RuleEntryPoint {

    private final String ruleName;
    /**
     * Created on the first addRuleArgument; command-line override positions count these after all
     * template arguments.
     */
    private List<LaunchStringArgument> ruleArguments;

    RuleEntryPointImpl(String ruleSetName, String ruleName) {
        super(ruleSetName);
        this.ruleName = ruleName;
    }

    @Override
    public String getRuleName() {
        return this.ruleName;
    }

    @Override
    public List<LaunchStringArgument> getRuleArguments() {
        if (this.ruleArguments != null) {
            return Collections.unmodifiableList(this.ruleArguments);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public LaunchStringArgument addRuleArgument(String value) {
        if (this.ruleArguments == null) {
            this.ruleArguments = new ArrayList<LaunchStringArgument>();
        }
        LaunchStringArgument argument = new StringArgumentImpl(value);
        this.ruleArguments.add(argument);
        return argument;
    }

}
