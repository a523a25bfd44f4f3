/*
 * Static entry for creating launch configurations, handing each request to the internal
 * implementation for a rule or a text template entry point.
 */
package com.dorlenex.mdw.core.eval.launch;

import com.dorlenex.mdw.internal.core.eval.launch.LaunchConfigurationImpl;

import java.io.File;

/**
 * Creates launch configurations for a rule or a text template of a project.
 */
public final class LaunchConfigurationFactory {

	/**
	 * Private so the class is only used through its static methods.
	 */
	private LaunchConfigurationFactory() {
	}

	public static LaunchConfiguration createRuleConfiguration(File projectClasspathFile, String ruleSetName, String ruleName) {
		return LaunchConfigurationImpl.createRule(projectClasspathFile, ruleSetName, ruleName);
	}

	/**
	 * Text templates need only the template name; rules need both the rule set and the rule name.
	 */
	public static LaunchConfiguration createTextTemplateConfiguration(File projectClasspathFile, String templateName) {
		return LaunchConfigurationImpl.createTextTemplate(projectClasspathFile, templateName);
	}

}
