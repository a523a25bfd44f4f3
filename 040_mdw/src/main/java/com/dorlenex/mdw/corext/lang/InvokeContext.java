package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.GeneratedCode;

import org.eclipse.emf.ecore.EObject;

/**
 * What an invocable sees of the running evaluation while it is invoked.
 */
public interface InvokeContext {

	/**
	 * Returns the notifier to report rule calls to, or <code>null</code> when nobody listens.
	 */
	InvokeNotifier getNotifier();

	/**
	 * Returns the handler that collects the elements of an error's stack trace.
	 */
	ExceptionHandler getExceptionHandler();

	/**
	 * Returns the evaluation context, the "context" variable of scripts and templates.
	 */
	EvaluationContext getEvaluationContext();

	/**
	 * Returns true when a script with this name and number of arguments applies to the element.
	 */
	boolean isScript(EObject self, String name, int argumentCount);

	/**
	 * Returns the library with this qualified name, or <code>null</code> if the project has none.
	 */
	InvocableLibrary getLibrary(String libraryName);

	/**
	 * Returns the generated code the running text template writes to, or <code>null</code>
	 * outside any text template.
	 */
	GeneratedCode getGeneratedCode();

}
