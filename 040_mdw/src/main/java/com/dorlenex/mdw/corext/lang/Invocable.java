/*
 * Lists what every callable unit loaded by a language exposes to the project: its name,
 * visibility, parameter count and parameters, and an optional return type. Rules and scripts add
 * their own invoke methods in sub-interfaces.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

import java.util.List;

/**
 * An element a language loaded from a source and that the project can call: a rule set, a rule, a
 * text template, a library or a script.
 */
public interface Invocable {

	String getName();

	VisibilityKind getVisibility();

	int getParameterCount();

	/**
	 * Returns the declared parameters, in order.
	 */
	List<Parameter> getParameters();

	/**
	 * Returns the declared return type, or <code>null</code> when none is declared.
	 */
	Class<?> getReturnType();

}
