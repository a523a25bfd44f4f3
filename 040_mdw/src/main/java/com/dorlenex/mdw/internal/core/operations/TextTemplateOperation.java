/*
 * Generates text from a single named template. The dotted template name is mapped to a template
 * path, a project is loaded from it with the given class loader, and the workbench's evaluation
 * manager evaluates the template with the supplied arguments. On success, the path of the produced
 * file is recorded as an info entry on the status. A CoreException anywhere in these steps becomes
 * an error entry instead.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.TransientLinkManager;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.EvaluationManagerImpl;
import com.dorlenex.mdw.internal.core.eval.project.ProjectFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

class TextTemplateOperation extends Operation {
	
	private final String templateName;
	private final List<?> arguments;
	private final ClassLoader classLoader;
	private final OperationContext context;

	TextTemplateOperation(String templateName, List<?> arguments, ClassLoader classLoader, OperationContext context) {
		super("Generate Template " + templateName);
		this.templateName = templateName;
		this.arguments = arguments;
		this.classLoader = classLoader;
		this.context = context;
	}

	@Override
	protected void run(IProgressMonitor monitor) {
		try {
			Collection<String> paths = new ArrayList<String>();
			// Dots become path separators and the extension is appended; for example,
			// "pkg.sub.Report" becomes "pkg/sub/Report.tgt".
			paths.add(templateName.replace('.', '/') + ".tgt");
			// The workbench and the evaluation manager below are cast to their implementation
			// classes, so other implementations cause a ClassCastException, which is not caught
			// here.
			Project project = ProjectFactory.loadProject((MDWorkbenchImpl) context.getWorkbench(), paths, classLoader);
			
			EvaluationManagerImpl manager = (EvaluationManagerImpl) context.getWorkbench().getEvaluationManager();
			ProgressMonitor projectMonitor = OperationsImpl.createModelMonitor(monitor);
			File generatedFile = manager.evaluateTextTemplate(project, templateName, arguments, projectMonitor, createOptions());
			// When this reports cancellation or failure, no "Generated file" entry is added.
			if (isCanceledOrFailed(monitor)) {
				return;
			}
			
			String message = "Generated file: " + generatedFile;
			getStatus().addInfo(message);

		} catch (CoreException e) {
			// The error entry takes the exception's message and its cause, not the CoreException
			// itself.
			getStatus().addError(e.getMessage(), e.getCause());
		}
	}

	/**
	 * Context properties are copied first, so the logger and transient-link entries added
	 * afterwards replace any property with the same key.
	 */
	private Map<String, Object> createOptions() {
		Map<String, Object> options = new HashMap<String, Object>();
		options.putAll(context.getProperties());
		options.put(Logger.class.getName(), OperationsImpl.createModelLogger(getStatus()));
		options.put(TransientLinkManager.class.getName(), context.getTransientLinks());
		return options;
	}

}
