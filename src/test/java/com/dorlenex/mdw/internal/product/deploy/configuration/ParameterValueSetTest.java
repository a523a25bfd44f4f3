/*
 * Builds a saved rule launch with one rule-set argument and one rule argument. It then builds a
 * ParameterValueSet over a proxied Rule, where both the rule and its RuleSet declare a single
 * parameter, and checks which list each value is taken from.
 */
package com.dorlenex.mdw.internal.product.deploy.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchConfigurationFactory;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.corext.lang.DefaultParameter;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The runtime's configuration wizard edits the arguments of a saved rule launch: the rule set's
 * values first, then the rule's, each taken from its own list of the launch.
 */
class ParameterValueSetTest {

	@Test
	void reusesTheSavedRuleArgumentsBehindTheRuleSetOnes() {
		LaunchConfiguration configuration = LaunchConfigurationFactory.createRuleConfiguration(new File("p.classpath"), "a.Gen", "main");
		RuleEntryPoint entryPoint = (RuleEntryPoint) configuration.getEntryPoint();
		// "t" goes to the list that is read for the rule set's parameter, and "r" goes to the
		// rule's own list.
		entryPoint.addArgument("t");
		entryPoint.addRuleArgument("r");
		List<Parameter> parameters = List.of(new DefaultParameter("p", String.class));

		ParameterValueSet values = new ParameterValueSet(configuration, element(Rule.class, element(RuleSet.class, null, parameters), parameters));
		// Index 0 is the rule set's p, filled from the plain arguments, and index 1 is the rule's
		// p, which must take "r" from the rule-argument list.
		assertEquals("r", ((StringParameterValue) values.getArguments().get(1)).getDisplayValue());
		// Building the value set must not add to the saved rule arguments, so the list stays at
		// one entry.
		assertEquals(1, entryPoint.getRuleArguments().size());
	}

	/**
	 * A rule or rule set that answers getRuleSet and getParameters, the only calls made on it.
	 */
	private static <T> T element(Class<T> type, RuleSet ruleSet, List<Parameter> parameters) {
		// The handler looks only at the method name: getRuleSet returns the given rule set (null
		// when building the rule set itself), and every other method returns the parameter list.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> "getRuleSet".equals(method.getName()) ? ruleSet : parameters));
	}
}
