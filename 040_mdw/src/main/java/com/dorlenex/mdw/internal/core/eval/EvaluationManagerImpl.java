/*
 * Runs evaluations of script projects. Each public evaluate variant leads into one private method.
 * That method builds an EvaluationContextImpl, a notifier and a project invoker, and installs them
 * in the static ScriptContainer slot and the metamodel manager for the duration of the run. It
 * then calls the evaluable and returns the notifier's report and debug hierarchy. For launch
 * configurations the manager also loads the project and saves the results to files. Generated
 * files go through the content writer held here, which callers may replace between evaluations.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.Evaluable;
import com.dorlenex.mdw.core.eval.EvaluationConfiguration;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.EvaluationManager;
import com.dorlenex.mdw.core.eval.EvaluationResult;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.TransientLinkManager;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.debug.DebugHierarchyFactory;
import com.dorlenex.mdw.internal.core.eval.launch.LaunchConfigurationImpl;
import com.dorlenex.mdw.internal.core.eval.project.ProjectFactory;
import com.dorlenex.mdw.internal.core.eval.project.ProjectInvoker;
import com.dorlenex.mdw.internal.core.eval.report.ReportFactory;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.server.MDIServer;
import com.dorlenex.mdw.internal.core.model.MetamodelManagerFactory;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The evaluation manager of a workbench. While an evaluation runs, the project invoker is the
 * script invoker of the metamodel manager and the context is {@link ScriptContainer#context}.
 * When an MDI address is configured, the evaluations are reported to the debugger through an MDI
 * server, created on the first evaluation that finds the address.
 */
public class EvaluationManagerImpl implements EvaluationManager {

	private final MDWorkbenchImpl workbench;
	private ContentWriter contentWriter;
	/**
	 * Created by createNotifier under the lock on this manager and then shared by all later
	 * evaluations; stays null while no MDI address is found.
	 */
	private MDIServer mdiServer;

	public EvaluationManagerImpl(MDWorkbenchImpl workbench) {
		this.workbench = workbench;
		this.contentWriter = new DefaultContentWriter();
	}

	@Override
	public Project loadProject(File classpathFile) throws CoreException {
		return ProjectFactory.loadProject(workbench, classpathFile);
	}

	@Override
	public LaunchConfiguration loadLaunchConfiguration(File file) throws CoreException {
		return LaunchConfigurationImpl.loadConfiguration(file);
	}

	@Override
	public Report loadReport(File file) throws CoreException {
		return ReportFactory.loadReport(file);
	}

	@Override
	public DebugHierarchy loadDebugHierarchy(File file) throws CoreException {
		return DebugHierarchyFactory.loadDebugHierarchy(workbench, file);
	}

	@Override
	public ContentWriter getContentWriter() {
		return contentWriter;
	}

	@Override
	public void setContentWriter(ContentWriter writer) {
		this.contentWriter = writer;
	}

	/**
	 * A relative project classpath file is resolved against the launch file, when there is one.
	 * The report and the debug hierarchy are saved to the files the configuration names, when it
	 * names them.
	 */
	@Override
	public EvaluationResult evaluate(LaunchConfiguration configuration, ProgressMonitor monitor) throws CoreException {
		File classpathFile = configuration.getProjectClasspathFile();
		// Resolution needs both files; without a launch file, a relative classpath file is passed
		// on as it is.
		if (classpathFile != null && configuration.getFile() != null) {
			classpathFile = IOUtils.getAbsoluteFile(classpathFile, configuration.getFile());
		}
		Project project = loadProject(classpathFile);
		// The launch configuration is passed twice: wrapped as the evaluable, and directly as the
		// evaluation configuration of the context. No options are given, so the workbench logger
		// and a new transient link manager are used.
		EvaluationResult result = evaluate(project, new EvaluableLaunchConfiguration(configuration), monitor, null, configuration);
		if (configuration.getReportFile() != null) {
			result.getReport().save(configuration.getReportFile());
		}
		// The report is saved whenever a file is named, the debug hierarchy only when the result
		// says it was enabled; a failure during evaluation propagates before either is saved.
		if (result.isDebugHierarchyEnabled() && configuration.getDebugHierarchyFile() != null) {
			result.getDebugHierarchy().save(configuration.getDebugHierarchyFile());
		}
		return result;
	}

	@Override
	public EvaluationResult evaluate(Project project, Evaluable evaluable, ProgressMonitor monitor) throws CoreException {
		return evaluate(project, evaluable, monitor, null);
	}

	@Override
	public EvaluationResult evaluate(Project project, Evaluable evaluable, ProgressMonitor monitor, Map<String, Object> options) throws CoreException {
		// Calls without a launch configuration get a new DefaultEvaluationConfiguration, which
		// then supplies their evaluation directory.
		return evaluate(project, evaluable, monitor, options, new DefaultEvaluationConfiguration());
	}

	/**
	 * Generates a text template and returns the file its code was written to, resolved against
	 * the evaluation directory, or null when the template named no file.
	 */
	public File evaluateTextTemplate(Project project, final String templateName, final List<?> arguments, ProgressMonitor monitor, Map<String, Object> options)
			throws CoreException {
		// A one-element array is used because the anonymous evaluable can only capture effectively
		// final locals; the element stays null when the template returns no code or no file.
		final File[] generatedFile = new File[1];
		evaluate(project, new Evaluable() {
			@Override
			public void evaluate(EvaluationContext context) throws CoreException {
				GeneratedCode code = context.generate(templateName, arguments);
				if (code != null && code.getFile() != null) {
					// The cast holds because the private evaluate always creates an
					// EvaluationContextImpl; the file is resolved against that context's
					// evaluation directory.
					generatedFile[0] = ((EvaluationContextImpl) context).getAbsoluteFile(code.getFile());
				}
			}
		}, monitor, options);
		return generatedFile[0];
	}

	/**
	 * The options become the properties of the context. They may give the logger and the transient
	 * link manager of the evaluation, keyed by the names of their classes.
	 */
	private EvaluationResult evaluate(Project project, Evaluable evaluable, ProgressMonitor monitor, Map<String, Object> options, EvaluationConfiguration configuration)
			throws CoreException {
		// A null monitor is replaced, so neither the context nor the notifier is given null.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		Logger logger = null;
		TransientLinkManager transientLinks = null;
		if (options != null) {
			// Options are looked up by fully qualified class name, for example the key
			// com.dorlenex.mdw.core.util.log.Logger; a value of another type under that key throws
			// ClassCastException.
			logger = (Logger) options.get(Logger.class.getName());
			transientLinks = (TransientLinkManager) options.get(TransientLinkManager.class.getName());
		}
		if (logger == null) {
			logger = workbench.getConfiguration().getLogger();
		}
		if (transientLinks == null) {
			transientLinks = new TransientLinkManagerImpl();
		}

		EvaluationContextImpl context = new EvaluationContextImpl(workbench, configuration, monitor, logger, transientLinks, contentWriter);
		// Every option, including the logger and the link manager, is also copied into the
		// context's properties.
		if (options != null) {
			for (Map.Entry<String, Object> option : options.entrySet()) {
				context.setProperty(option.getKey(), option.getValue());
			}
		}
		// Order matters: the notifier is built from the context, the invoker from both, and only
		// then does setInvoker give the context its invoker and notifier.
		EvaluationNotifier notifier = createNotifier(context, project);
		ProjectInvoker invoker = ProjectFactory.createProjectInvoker(project, context, notifier);
		context.setInvoker(invoker, notifier);

		// ScriptContainer.context is static and shared; the previous value is saved so that a run
		// started inside another run gets the outer context back afterwards.
		EvaluationContext previousContext = ScriptContainer.context;
		ScriptContainer.context = context;
		MetamodelManagerFactory.setScriptInvoker(workbench, invoker);
		try {
			notifier.enterEvaluation();
			evaluable.evaluate(context);
		} finally {
			// The nested finally blocks reset the script invoker and restore the context even when
			// exitEvaluation itself throws.
			try {
				notifier.exitEvaluation();
			} finally {
				MetamodelManagerFactory.setScriptInvoker(workbench, null);
				ScriptContainer.context = previousContext;
			}
		}
		// Reached only when the evaluable and exitEvaluation return normally; otherwise their
		// exception propagates and no result is built.
		return new EvaluationResultImpl(notifier.getReport(), notifier.getDebugHierarchy());
	}

	private EvaluationNotifier createNotifier(EvaluationContextImpl context, Project project) throws CoreException {
		synchronized (this) {
			// The address is looked up only while no server exists, so each evaluation without a
			// server checks again, and a server once created serves every later run.
			if (mdiServer == null) {
				String mdiAddress = MDIUtils.getMDIAddress();
				if (mdiAddress != null) {
					mdiServer = MDIUtils.createMDIServer(mdiAddress);
				}
			}
		}
		// With a server, the notifier comes from it, so the evaluation is reported over MDI;
		// otherwise a plain EvaluationNotifier is used.
		if (mdiServer != null) {
			return mdiServer.createNotifier(context, project);
		}
		return new EvaluationNotifier(context, project);
	}

}
