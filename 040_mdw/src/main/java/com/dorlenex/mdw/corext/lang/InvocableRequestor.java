/*
 * Acts as the callback a language feeds while loading one source. The language reads the
 * workbench, the exception handler and the class resolver from it, then hands over each invocable
 * it finds through the accept method for that kind. Breakpoint support is passed the same way,
 * tied to the source.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.lang.mdi.BreakpointRequestHandler;

/**
 * Receives what a language loads from a source. A rule is accepted after the rule set it belongs
 * to.
 */
public interface InvocableRequestor {

	InternalMDWorkbench getWorkbench();

	/**
	 * Returns the handler to record the source elements of a loading error in.
	 */
	ExceptionHandler getExceptionHandler();

	/**
	 * Returns the resolver of type names for the source being loaded.
	 */
	ClassResolver getClassResolver();

	void acceptTextTemplate(InvocableTextTemplate template) throws CoreException;

	/**
	 * Takes the same type as acceptTextTemplate, so the choice of method is what separates doc
	 * templates from text templates here.
	 */
	void acceptDocTemplate(InvocableTextTemplate template) throws CoreException;

	void acceptLibrary(InvocableLibrary library) throws CoreException;

	void acceptRuleSet(InvocableRuleSet ruleSet) throws CoreException;

	void acceptRule(InvocableRule rule) throws CoreException;

	void acceptScript(InvocableScript script) throws CoreException;

	/**
	 * Creates an empty profile fragment for the metamodel, to fill and then pass to
	 * {@link #acceptProfile(ProfileFragment)}.
	 */
	ProfileFragment createProfile(Metamodel metamodel) throws CoreException;

	void acceptProfile(ProfileFragment profile) throws CoreException;

	/**
	 * Registers the handler that sets breakpoints in the given source.
	 */
	void acceptBreakpointHandler(InvocableSource source, BreakpointRequestHandler handler);

}
