/*
 * Service that runs a named rule from a rule set. Both names are read from the rule element as
 * required attributes, and its parameter children become the parameter list in document order.
 * getKind reports RULESET.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.ServiceKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MDWorkbench Server extension point: service based on a rule.
 */
public class RuleService extends ServiceImpl {
    private final String ruleSetName;
    private final String ruleName;
    private final List<Parameter> parameters = new ArrayList<Parameter>();

    RuleService(ServiceConfiguration configuration, ExtensionElement element, ExtensionElement rule) {
        super(configuration, element);
        this.ruleSetName = rule.getRequiredAttribute("ruleSet");
        this.ruleName = rule.getRequiredAttribute("rule");
		for (ExtensionElement parameter : rule.getChildren("parameter")) {
	        this.parameters.add(createParameter(parameter));
		}
    }
	@Override
    public String getRuleSetName() {
		return this.ruleSetName;
    }
	@Override
    public String getRuleName() {
		return this.ruleName;
    }
	@Override
    public List<Parameter> getParameters() {
		// Read-only view of the live list, so parameters added later through addParameter are
		// visible to callers already holding it.
		return Collections.unmodifiableList(this.parameters);
    }
	/**
	 * New parameters carry no properties, unlike those built from configuration.
	 */
	ParameterImpl addParameter(String name, String type) {
		ParameterImpl parameter = new ParameterImpl(name, type);
		this.parameters.add(parameter);
		return parameter;
	}
	@Override
    public ServiceKind getKind() {
		return ServiceKind.RULESET;
    }
}
