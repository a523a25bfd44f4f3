/*
 * Declares an evaluation project's classpath as a project name plus an ordered list of entries.
 * Entries are appended with addEntry, and save writes the whole classpath either to a file or to a
 * stream the caller supplies.
 */
package com.dorlenex.mdw.corext.project;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

/**
 * The classpath of an evaluation project: its name and its entries, in order. It is saved as the
 * classpath file that {@link com.dorlenex.mdw.core.eval.EvaluationManager#loadProject(File)}
 * reads.
 */
public interface ProjectClasspath {

	String getProjectName();

	List<ProjectEntry> getEntries();

	/**
	 * Adds an entry at the end of the classpath.
	 *
	 * @param path the path of a jar or directory
	 * @param templateEntry true when the entry holds scripts or templates of the project
	 */
	void addEntry(String path, boolean templateEntry);

	void save(File file) throws CoreException;

	void save(OutputStream stream) throws CoreException;

}
