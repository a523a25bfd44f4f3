/*
 * Gives each call origin a package and a qualified name, and resolves unqualified rule set and
 * text template names by passing that package to the project's lookup. The same short name can
 * therefore find different elements for callers in different packages.
 */
package com.dorlenex.mdw.internal.core.eval.project;

/**
 * The origin of a call to a project element: a project element itself, or Java code. Unqualified
 * rule set and text template names are resolved relative to it.
 */
abstract class Caller {

	abstract String getPackageName();

	abstract String getQualifiedName();

	/**
	 * Resolves an unqualified rule set name in the package of this caller.
	 */
	RuleSetImpl getRuleSet(ProjectImpl project, String name) {
		return project.getRuleSet(getPackageName(), name);
	}

	/**
	 * Resolves an unqualified text template name in the package of this caller.
	 */
	TextTemplateImpl getTextTemplate(ProjectImpl project, String name) {
		return project.getTextTemplate(getPackageName(), name);
	}

	@Override
	public String toString() {
		// The qualified name doubles as the display text in messages that name the caller.
		return getQualifiedName();
	}

}
