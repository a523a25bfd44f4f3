/*
 * Shared view of rule sets, rules, templates and scripts: name, visibility, parameters and source
 * location.
 */
package com.dorlenex.mdw.core.eval.project;

import java.util.List;

/**
 * An invocable element of a project: a rule set, rule, text template or script.
 */
public interface ProjectElement {

	String getName();

	VisibilityKind getVisibility();

	int getParameterCount();

	List<Parameter> getParameters();

	Location getLocation();

}
