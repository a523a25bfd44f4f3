/*
 * The launch-file form of an evaluation: it names the project classpath file and the entry point
 * with its arguments, and says where the report and debug hierarchy are written; either of those
 * files may be null.
 */
package com.dorlenex.mdw.core.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.EvaluationConfiguration;

import java.io.File;

/**
 * An evaluation configuration stored in a launch file: the project classpath file, the entry
 * point with its arguments, and where the report and the debug hierarchy go.
 */
public interface LaunchConfiguration extends EvaluationConfiguration {

	public String getName();

	public void setName(String name);

	/**
	 * Returns the file this configuration was loaded from or first saved to, or null.
	 */
	public File getFile();

	public File getProjectClasspathFile();

	public LaunchEntryPoint getEntryPoint();

	/**
	 * Returns the file the report is saved to, or null.
	 */
	public File getReportFile();

	public void setReportFile(File file);

	/**
	 * Returns the file the debug hierarchy is saved to, or null if it is not recorded.
	 */
	public File getDebugHierarchyFile();

	/**
	 * Passing null turns off recording of the debug hierarchy, since a null file means it is not
	 * recorded.
	 */
	public void setDebugHierarchyFile(File file);

	/**
	 * Writes the configuration to the given file; a configuration that was never loaded or saved
	 * gets this file as its getFile.
	 */
	public void save(File file) throws CoreException;

}
