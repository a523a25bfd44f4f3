/*
 * Identifies a called project element in a debug hierarchy by its name, parameter count,
 * visibility and owning project.
 */
package com.dorlenex.mdw.core.eval.debug;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;

/**
 * A project element called during an evaluation: a rule set, rule, text template or script.
 */
public interface ElementReference {

	public String getName();

	public int getParameterCount();

	public VisibilityKind getVisibility();

	public ProjectReference getProject();

}
