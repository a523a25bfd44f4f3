/*
 * Immutable holder of an evaluation's report and its debug hierarchy; a null hierarchy stands for
 * debug tracking having been off.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.EvaluationResult;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.report.Report;

class EvaluationResultImpl implements EvaluationResult {

	private final Report report;
	private final DebugHierarchy debugHierarchy;

	EvaluationResultImpl(Report report, DebugHierarchy debugHierarchy) {
		super();
		this.report = report;
		this.debugHierarchy = debugHierarchy;
	}

	@Override
	public Report getReport() {
		return report;
	}

	@Override
	public boolean isDebugHierarchyEnabled() {
		if (debugHierarchy != null) {
			return true;
		}
		return false;
	}

	@Override
	public DebugHierarchy getDebugHierarchy() {
		return debugHierarchy;
	}

}
