/*
 * The loaded project: its rule sets and text templates, the entry rules drawn from every rule set,
 * and the script-holding types with the subset that have no super type as roots.
 */
package com.dorlenex.mdw.core.eval.project;

import java.io.File;
import java.util.Collection;

/**
 * A loaded evaluation project: its rule sets, text templates and the types that hold scripts.
 */
public interface Project {

	String getName();

	/**
	 * @return the classpath file the project was loaded from
	 */
	File getFile();

	Collection<RuleSet> getRuleSets();

	Collection<TextTemplate> getTextTemplates();

	/**
	 * @return the rules of every rule set whose visibility is an entry point
	 */
	Collection<Rule> getEntryRules();

	Collection<Type> getTypes();

	/**
	 * @return the types that have no super type in the project
	 */
	Collection<Type> getRootTypes();

}
