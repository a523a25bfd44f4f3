/*
 * Collects the problems found while compiling one file. addProblem appends to a list that
 * getProblems returns directly, so callers see later additions.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.resources.IFile;

/**
 * Represents the result of the DXL compilation of a single file.
 */
class CompilationResult {

	private final IFile file;
	private final Collection<Problem> problems;
	
	CompilationResult(IFile file) {
		this.file = file;
		this.problems = new ArrayList<Problem>();
	}
	
	IFile getFile() {
		return this.file;
	}

	void addProblem(Problem problem) {
		this.problems.add(problem);
	}
	
	Collection<Problem> getProblems() {
		return this.problems;
	}
	
}
