/*
 * Static entry point for debug hierarchies, not meant to be instantiated. A builder is paired with
 * a fresh DebugHierarchyFile, and the evaluation listener wraps that same builder. Loading reads a
 * saved file into its own new DebugHierarchyFile and returns the hierarchy found there.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.internal.core.eval.EvaluationListener;

import java.io.File;

/**
 * Creates the builder and the evaluation listener that record a debug hierarchy, and loads the
 * hierarchies saved by {@link DebugHierarchy#save(File)}.
 */
public final class DebugHierarchyFactory {

	private DebugHierarchyFactory() {
	}

	public static DebugHierarchyBuilder createDebugHierarchyBuilder(MDWorkbench workbench) {
		// Each builder gets its own file, so IDs and stored entries are never shared between
		// evaluations.
		return new InternalDebugHierarchyBuilder(workbench, new DebugHierarchyFile());
	}

	/**
	 * The builder must come from {@link #createDebugHierarchyBuilder(MDWorkbench)}.
	 */
	public static EvaluationListener createEvaluationListener(DebugHierarchyBuilder builder) {
		// Any builder of another class fails here with ClassCastException.
		return new DebugHierarchyListener((InternalDebugHierarchyBuilder) builder);
	}

	/**
	 * Load errors surface as CoreException, including a file without the main entry.
	 */
	public static DebugHierarchy loadDebugHierarchy(MDWorkbench workbench, File file) throws CoreException {
		DebugHierarchyFile hierarchyFile = new DebugHierarchyFile();
		hierarchyFile.load(workbench, file);
		return hierarchyFile.getDebugHierarchy();
	}

}
