/*
 * Base for project elements that wrap an Invocable: the parameter count and visibility are read
 * once at construction, while the name and parameters are read from the delegate on each call.
 * Rule set and text template lookups by name go through the class resolver that each subclass
 * supplies.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.ProjectElement;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.Invocable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings ("restriction")
abstract class ProjectElementImpl extends Caller implements ProjectElement {
	
	static final char NAME_SEPARATOR = '.';

	Invocable delegate;
	private final int parameterCount;
	private final VisibilityKind visibility;

	ProjectElementImpl (Invocable delegate) {
		this.delegate = delegate;
		this.parameterCount = delegate.getParameterCount ();
		this.visibility = delegate.getVisibility ();
	}

	@Override
	public String getName () {
		return delegate.getName ();
	}

	@Override
	public final VisibilityKind getVisibility () {
		return visibility;
	}

	@Override
	public final int getParameterCount () {
		return parameterCount;
	}

	// The unmodifiable wrapper is a read-only view of the delegate's list, not a copy.
	@Override
	public final List<Parameter> getParameters () {
		return Collections.unmodifiableList (delegate.getParameters ());
	}

	abstract ClassResolverImpl getClassResolver ();

	@Override
	final RuleSetImpl getRuleSet (ProjectImpl project, String name) {
		return getClassResolver ().findRuleSet (project, name);
	}

	@Override
	final TextTemplateImpl getTextTemplate (ProjectImpl project, String name) {
		return getClassResolver ().findTextTemplate (project, name);
	}

}
