/*
 * Adapts a launch configuration so it can be run as an Evaluable. Evaluation looks at the entry
 * point's type and hands off either to text template generation or to rule evaluation on the
 * context. The context is cast to EvaluationContextImpl, so it must be that implementation. An
 * entry point of any other type, or null, does nothing.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.Evaluable;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;

class EvaluableLaunchConfiguration implements Evaluable {

	private final LaunchConfiguration configuration;

	EvaluableLaunchConfiguration(LaunchConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public void evaluate(EvaluationContext context) throws CoreException {
		// instanceof is false for null, so a configuration without an entry point returns quietly.
		if (configuration.getEntryPoint() instanceof TextTemplateEntryPoint) {
			// Launch text template evaluation
			evaluate(context, (TextTemplateEntryPoint) configuration.getEntryPoint());

		} else if (configuration.getEntryPoint() instanceof RuleEntryPoint) {
			// Launch rule engine evaluation
			evaluate(context, (RuleEntryPoint) configuration.getEntryPoint());
		}
	}

	private void evaluate(EvaluationContext context, TextTemplateEntryPoint entryPoint) throws CoreException {
		// A null or empty qualified name fails with a CoreException before the context is touched.
		String templateName = entryPoint.getQualifiedName();
		if (templateName == null || templateName.length() == 0) {
			throw new CoreException("No text template name specified in launch configuration");
		}
		((EvaluationContextImpl) context).generate(templateName, entryPoint);
	}

	private void evaluate(EvaluationContext context, RuleEntryPoint entryPoint) throws CoreException {
		// The ruleset name is checked before the rule name. If both are missing, the error reports
		// the ruleset.
		String templateName = entryPoint.getQualifiedName();
		if (templateName == null || templateName.length() == 0) {
			throw new CoreException("No ruleset name specified in launch configuration");
		}
		String ruleName = entryPoint.getRuleName();
		if (ruleName == null || ruleName.length() == 0) {
			throw new CoreException("No rule name specified");
		}
		((EvaluationContextImpl) context).evaluateRule(templateName, ruleName, entryPoint);
	}

}
