/*
 * Carries the state of a single evaluation run. The workbench, configuration, monitor, logger,
 * transient links and content writer are fixed at construction, while the project invoker and
 * notifier arrive later through setInvoker. Rule and template calls are handed to the invoker.
 * Writing a file resolves the target path, lets ContentMerger combine the code with the existing
 * file, writes through the content writer and reports each step to the notifier. The context also
 * serves as a property set, filled with the evaluation options.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.EvaluationConfiguration;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.TransientLinkManager;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.core.eval.project.ProjectInvoker;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The context of one evaluation, created by the {@link EvaluationManagerImpl}. Rules and text
 * templates are run through the project invoker, and generated files are written through the
 * content writer of the evaluation manager.
 */
public class EvaluationContextImpl extends DefaultPropertySet implements EvaluationContext {

	private final MDWorkbench workbench;
	private final EvaluationConfiguration configuration;
	private final ProgressMonitor progressMonitor;
	private final Logger logger;
	private final TransientLinkManager transientLinks;
	/**
	 * This is the writer the manager held when the context was built; replacing the manager's
	 * writer later does not affect this evaluation.
	 */
	private final ContentWriter contentWriter;
	/**
	 * These stay null until setInvoker runs, so rule, template and write calls made before then
	 * fail with a NullPointerException; the manager sets both before the evaluable starts.
	 */
	private ProjectInvoker invoker;
	private EvaluationNotifier notifier;

	EvaluationContextImpl(MDWorkbench workbench, EvaluationConfiguration configuration, ProgressMonitor progressMonitor, Logger logger, TransientLinkManager transientLinks,
			ContentWriter contentWriter) {
		this.workbench = workbench;
		this.configuration = configuration;
		this.progressMonitor = progressMonitor;
		this.logger = logger;
		this.transientLinks = transientLinks;
		this.contentWriter = contentWriter;
	}

	/**
	 * Sets the invoker that runs the project and the notifier of the evaluation; both are created
	 * from this context.
	 */
	void setInvoker(ProjectInvoker invoker, EvaluationNotifier notifier) {
		this.invoker = invoker;
		this.notifier = notifier;
	}

	@Override
	public MDWorkbench getWorkbench() {
		return workbench;
	}

	@Override
	public EvaluationConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public ProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}

	@Override
	public TransientLinkManager getTransientLinks() {
		return transientLinks;
	}

	@Override
	public Model createModel(String metamodelID) throws CoreException {
		// Finds the metamodel by id through the workbench's metamodel manager, which the workbench
		// creates on first use, and asks that metamodel for a new model.
		return workbench.getMetamodelManager().getMetamodel(metamodelID).createModel();
	}

	@Override
	public GeneratedCode createGeneratedCode() {
		return new GeneratedCodeImpl(this);
	}

	@Override
	public Object evaluateRule(String ruleSetName, List<?> ruleSetArguments, String ruleName, List<?> ruleArguments) {
		return invoker.evaluateRule(ruleSetName, ruleSetArguments, ruleName, ruleArguments);
	}

	@Override
	public GeneratedCode generate(String templateName, List<?> arguments) {
		return invoker.generate(templateName, arguments);
	}

	/**
	 * Evaluates the rule of a launch entry point; its model arguments are read before and written
	 * after the rule.
	 */
	Object evaluateRule(String ruleSetName, String ruleName, RuleEntryPoint entryPoint) {
		return invoker.evaluateRule(ruleSetName, ruleName, entryPoint);
	}

	/**
	 * Evaluates the text template of a launch entry point.
	 */
	GeneratedCode generate(String templateName, TextTemplateEntryPoint entryPoint) {
		return invoker.generate(templateName, entryPoint);
	}

	/**
	 * Resolves a file relative to the evaluation directory. An absolute file is returned as it is.
	 */
	public File getAbsoluteFile(File file) {
		return IOUtils.getAbsoluteFile(file, configuration.getEvaluationDirectory());
	}

	/**
	 * Writes generated code to its file, merged with the protected sections of the existing file.
	 * Unchanged contents are not written again. The file is reported with its status.
	 */
	void write(GeneratedCodeImpl code) throws IOException {
		File file = getAbsoluteFile(code.getFile());
		notifier.enterWriteFile(code, file);
		try {
			// The merge decides the target file and whether writing is needed; the exit event
			// reports the file from the merge result, not the file resolved above.
			ContentMerger.Result result = ContentMerger.merge(this, code);
			if (result.isWriteRequested()) {
				result.write(code, result.getFile(), contentWriter);
			}
			notifier.exitWriteFile(code, result.getFile(), null, result.getStatus());
		} catch (IOException | RuntimeException e) {
			notifier.failedWriteFile(e);
			throw e;
		}
	}

}
