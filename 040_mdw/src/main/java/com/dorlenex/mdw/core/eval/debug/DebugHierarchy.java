/*
 * The recorded call tree of one evaluation, reached through its root nodes and tied to the project
 * whose elements the calls refer to; it can be saved to a file.
 */
package com.dorlenex.mdw.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;
import java.util.List;

/**
 * The tree of calls recorded during an evaluation: connectors, rules, scripts and text templates,
 * with their arguments and results.
 */
public interface DebugHierarchy {

	public String getName();

	public ProjectReference getProject();

	public List<DebugNode> getRootNodes();

	/**
	 * Saves this hierarchy to the given file, from which the evaluation manager can load it again.
	 */
	public void save(File file) throws CoreException;

}
