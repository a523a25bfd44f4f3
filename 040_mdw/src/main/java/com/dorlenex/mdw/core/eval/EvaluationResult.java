/*
 * A read-only view of a finished evaluation; check isDebugHierarchyEnabled before relying on
 * getDebugHierarchy.
 */
package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.report.Report;

/**
 * The result of an evaluation: the report of the generated files and, when enabled, the debug
 * hierarchy.
 */
public interface EvaluationResult {

	Report getReport();

	boolean isDebugHierarchyEnabled();

	DebugHierarchy getDebugHierarchy();

}
