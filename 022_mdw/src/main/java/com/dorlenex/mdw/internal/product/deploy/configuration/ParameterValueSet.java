/*
 * Builds the editable list of parameter values for one launch configuration, from either a rule
 * (its ruleset's parameters followed by its own) or a text template. While building, each
 * parameter is paired with the launch argument at the same position in the entry point. The
 * argument is reused when it exists and appended when it does not, so building the set can grow
 * the launch configuration. validate() walks the values in order and returns the first error
 * message, or null when all of them pass.
 */
package com.dorlenex.mdw.internal.product.deploy.configuration;

import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.eval.project.ModelParameter;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.TextTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The set of parameter values that can be edited from UI.
 */
public class ParameterValueSet {

    private final LaunchConfiguration launchConfiguration;
    private LaunchEntryPoint entryPoint;
    /**
     * The number of entries already here (less ruleArgumentStart for rule arguments) is used as
     * the index of the next launch argument to reuse, so the order of additions matters.
     */
    private final List arguments;
    /**
     * Size of the list when the rule's own parameters begin. It stays 0 while the ruleset or
     * template parameters are filled, which is why that branch indexes by the plain list size.
     */
    private int ruleArgumentStart;

    /**
     * The entry point must be a RuleEntryPoint, because rule parameters are read through a cast to
     * it. Example: ruleset parameters [String a, in-out model m] fill list positions 0, 1 and 2,
     * so ruleArgumentStart becomes 3. The rule's first parameter then maps to rule argument 3 - 3
     * = 0.
     */
    public ParameterValueSet(LaunchConfiguration launchConfiguration, Rule rule) {
        this.launchConfiguration = launchConfiguration;
        this.entryPoint = launchConfiguration.getEntryPoint();
        this.arguments = new ArrayList();
        this.fillArguments(rule.getRuleSet().getParameters(), false);
        this.ruleArgumentStart = this.arguments.size();
        this.fillArguments(rule.getParameters(), true);
    }

    public ParameterValueSet(LaunchConfiguration launchConfiguration, TextTemplate template) {
        this.launchConfiguration = launchConfiguration;
        this.entryPoint = launchConfiguration.getEntryPoint();
        this.arguments = new ArrayList();
        this.fillArguments(template.getParameters(), false);
    }

    public LaunchConfiguration getLaunchConfiguration() {
        return this.launchConfiguration;
    }

    /**
     * Rule parameters always become string values, even if they are model parameters. Other model
     * parameters become model values, and an in-out one takes two consecutive launch arguments, IN
     * first and then OUT. Each value is added right after its argument is fetched, because the
     * next fetch's index is taken from the list size.
     */
    private void fillArguments(List parameters, boolean isRuleArgument) {

        for (Iterator i = parameters.iterator(); i.hasNext();) {
            Parameter parameter = (Parameter) i.next();
            if (isRuleArgument || !(parameter instanceof ModelParameter)) {
                LaunchStringArgument launchArgument = this.addStringArgument(parameter, isRuleArgument);
                this.arguments.add(new StringParameterValue(parameter, launchArgument));
            } else {
                ModelParameter modelParameter = (ModelParameter) parameter;
                DirectionKind direction = modelParameter.getDirection();
                if (direction.isInOut()) {
                    // split in two arguments, one for In and one for Out
                    this.arguments.add(new ModelParameterValue(modelParameter, DirectionKind.IN, this.addModelArgument()));
                    this.arguments.add(new ModelParameterValue(modelParameter, DirectionKind.OUT, this.addModelArgument()));
                } else {
                    this.arguments.add(new ModelParameterValue(modelParameter, direction, this.addModelArgument()));
                }
            }
        }
    }

    private LaunchStringArgument addStringArgument(Parameter parameter, boolean isRuleArgument) {

        if (isRuleArgument) {
            List launchArguments = ((RuleEntryPoint) this.entryPoint).getRuleArguments();
            // When the stored rule arguments do not reach the current index, a new one is appended
            // with the type's default text. Otherwise the one already at that index is reused.
            if (launchArguments.size() <= this.arguments.size() - this.ruleArgumentStart) {
                // argument not in launch configuration yet
                return ((RuleEntryPoint) this.entryPoint).addRuleArgument(ParameterUtil.getDefaultValue(parameter));

            } else {
                // retrieve launch argument
                return (LaunchStringArgument) launchArguments.get(this.arguments.size() - this.ruleArgumentStart);
            }

        } else {
            List launchArguments = this.entryPoint.getArguments();

            // Same reuse-or-append rule for the entry point's general arguments, indexed by the
            // full list size.
            if (launchArguments.size() <= this.arguments.size()) {
                // argument not in launch configuration yet
                return this.entryPoint.addArgument(ParameterUtil.getDefaultValue(parameter));

            } else {
                // retrieve launch argument
                return (LaunchStringArgument) launchArguments.get(this.arguments.size());
            }

        }
    }

    /**
     * Reuses the model argument at the current index, or appends one with an empty connector and
     * an empty URI. An existing argument at that index must be a LaunchModelArgument, or the cast
     * fails.
     */
    private LaunchModelArgument addModelArgument() {

        List launchArguments = this.entryPoint.getArguments();
        if (launchArguments.size() <= this.arguments.size()) {
            // argument not in launch configuration yet
            return this.entryPoint.addArgument("", "");

        } else {
            // retrieve launch argument
            return (LaunchModelArgument) launchArguments.get(this.arguments.size());
        }
    }

    /**
     * Callers get a read-only view, so the order that ties each value to its launch argument
     * cannot be changed from outside.
     */
    public List getArguments() {
        return Collections.unmodifiableList(this.arguments);
    }

    public String validate() {
        for (Iterator i = this.arguments.iterator(); i.hasNext();) {
            ParameterValue entityParameterArgument = (ParameterValue) i.next();
            String message = entityParameterArgument.validate();
            if (message != null) {
                return message;
            }
        }
        return null;
    }

}
