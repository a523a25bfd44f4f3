package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;

/**
 * Receives the sources found by a {@link SourceLoader}.
 */
interface SourceRequestor {

	/**
	 * @return true when a language of the workbench reads the named source
	 */
	boolean isInvocableSource(String invocableName);

	/**
	 * Builds the source of the given name and path, read through the loader.
	 */
	void acceptInvocableSource(SourceLoader loader, String invocableName, String invocablePath) throws CoreException;

}
