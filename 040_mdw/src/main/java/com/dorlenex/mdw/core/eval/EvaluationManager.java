/*
 * Loading and evaluating are separate steps: a project or launch configuration is loaded from a
 * file, then passed with a progress monitor to an evaluate method. The three evaluate overloads
 * differ in where the project and entry point come from and in whether an options map, keyed by
 * name, is given. Reports and debug hierarchies, which an EvaluationResult also carries, can be
 * loaded back from files.
 */
package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.io.File;
import java.util.Map;

/**
 * Loads evaluation projects and launch configurations, and evaluates them. The options of an
 * evaluation become the properties of its context; a
 * {@link com.dorlenex.mdw.core.util.log.Logger} and a {@link TransientLinkManager} may be given
 * under the names of their classes.
 */
public interface EvaluationManager {

	Project loadProject(File classpathFile) throws CoreException;

	LaunchConfiguration loadLaunchConfiguration(File file) throws CoreException;

	Report loadReport(File file) throws CoreException;

	DebugHierarchy loadDebugHierarchy(File file) throws CoreException;

	/**
	 * Loads the project of the launch configuration and evaluates its entry point.
	 */
	EvaluationResult evaluate(LaunchConfiguration configuration, ProgressMonitor monitor) throws CoreException;

	EvaluationResult evaluate(Project project, Evaluable evaluable, ProgressMonitor monitor) throws CoreException;

	EvaluationResult evaluate(Project project, Evaluable evaluable, ProgressMonitor monitor, Map<String, Object> options) throws CoreException;

	ContentWriter getContentWriter();

	void setContentWriter(ContentWriter writer);

}
