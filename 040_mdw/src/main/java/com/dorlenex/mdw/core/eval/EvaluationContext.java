/*
 * Evaluable.evaluate receives this context, the one handle a running evaluation has. Services come
 * from the getters, new models and generated code from the factory methods, and rules and
 * templates are called by name with argument lists. Because it extends PropertySet, the options
 * given to EvaluationManager.evaluate can be read here as properties. evaluateRule and generate
 * declare no checked exception, so any failure they report is unchecked.
 */
package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.util.List;

/**
 * The context of a running evaluation: it gives its workbench, configuration, logger, progress
 * monitor and transient links, and evaluates the rules and text templates of the project. Its
 * properties are the options the evaluation was started with, and those the evaluation sets.
 */
public interface EvaluationContext extends PropertySet {

	MDWorkbench getWorkbench();

	EvaluationConfiguration getConfiguration();

	Logger getLogger();

	ProgressMonitor getProgressMonitor();

	/**
	 * When the options of the evaluation hold a TransientLinkManager under its class name, that
	 * manager is the one given here.
	 */
	TransientLinkManager getTransientLinks();

	/**
	 * Creates an empty model of the metamodel with the given unique ID.
	 */
	Model createModel(String metamodelID) throws CoreException;

	/**
	 * Creates a generated code that is written relative to the evaluation directory.
	 */
	GeneratedCode createGeneratedCode();

	/**
	 * Evaluates a rule of a rule set with the rule set arguments and the rule arguments.
	 */
	Object evaluateRule(String ruleSetName, List<?> ruleSetArguments, String ruleName, List<?> ruleArguments);

	/**
	 * Evaluates a text template and returns the code it generated.
	 */
	GeneratedCode generate(String templateName, List<?> arguments);

}
