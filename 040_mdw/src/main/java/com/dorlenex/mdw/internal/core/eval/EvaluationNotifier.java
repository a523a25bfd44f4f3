/*
 * Relays evaluation events (evaluation start and end, model operations, scripts, rules, text
 * templates and file writes) to a report builder and, when the configuration asks for it, to a
 * debug hierarchy listener and builder. The entry-side events (enterEvaluation,
 * enterModelOperation, enterRule, enterTextTemplate, enterWriteFile) and getDebugHierarchy re-read
 * the configuration through checkDebugHierarchyEnabled. That check also throws on cancellation and
 * creates or drops the debug objects when the setting changes. Exit, failure and inner-rule events
 * only read the cached flag. Exceptions from the listener are caught and logged rather than
 * propagated, and the report is completed in exitEvaluation.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.Script;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.lang.InvokeNotifier;
import com.dorlenex.mdw.internal.core.eval.debug.DebugHierarchyBuilder;
import com.dorlenex.mdw.internal.core.eval.debug.DebugHierarchyFactory;
import com.dorlenex.mdw.internal.core.eval.report.ReportBuilder;
import com.dorlenex.mdw.internal.core.eval.report.ReportFactory;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Facade for listener notification.
 */
public class EvaluationNotifier implements InvokeNotifier {

	/**
	 * Supplies the progress monitor, configuration, workbench and logger used for every event.
	 */
	private final EvaluationContextImpl context;
	private final Project project;
	private final ReportBuilder reportBuilder;
	/**
	 * Created together with debugHierarchyBuilder when the debug hierarchy is first seen enabled,
	 * and both are reset to null when it is seen disabled.
	 */
	private EvaluationListener debugHierarchyListener;
	private DebugHierarchyBuilder debugHierarchyBuilder;
	/**
	 * Result of the last configuration check; the exit and failure callbacks trust it instead of
	 * re-reading the configuration.
	 */
	private boolean debugHierarchyWasEnabled;
	/**
	 * Nesting depth of model operations. For example, a connector that opens another: the first
	 * enter sees 0, reports and goes to 1, the nested enter sees 1 and skips the report, and two
	 * exits bring it back to 0.
	 */
	private int modelOperationLevel;

	protected EvaluationNotifier(EvaluationContextImpl context, Project project) {
		super();
		this.context = context;
		this.project = project;
		this.reportBuilder = ReportFactory.createReportBuilder();
	}

	protected Project getProject() {
		return project;
	}

	/**
	 * Throws OperationCanceledException when the monitor is canceled, so each entry-side event is
	 * also a cancellation point. A change from disabled to enabled builds a fresh builder and
	 * listener, while a change to disabled discards them together with any hierarchy built so far.
	 */
	private boolean checkDebugHierarchyEnabled() {
		if (context.getProgressMonitor().isCanceled()) {
			throw new OperationCanceledException();
		}

		// re-check the debug hierarchy status in case it has changed since the last call
		boolean debugHierarchyEnabled = context.getConfiguration().isDebugHierarchyEnabled();
		if (debugHierarchyEnabled != debugHierarchyWasEnabled) {
			debugHierarchyWasEnabled = debugHierarchyEnabled;
			if (debugHierarchyEnabled) {
				debugHierarchyBuilder = DebugHierarchyFactory.createDebugHierarchyBuilder(context.getWorkbench());
				debugHierarchyListener = DebugHierarchyFactory.createEvaluationListener(debugHierarchyBuilder);
				// Told about the evaluation at once, so that a hierarchy switched on mid-run still
				// opens with the entry for this project.
				debugHierarchyListener.enterEvaluation(project);
			} else {
				debugHierarchyBuilder = null;
				debugHierarchyListener = null;
			}
		}
		return debugHierarchyEnabled;
	}

	/**
	 * Reads only the cached flag, with no cancellation check and no configuration lookup, so an
	 * exit stays paired with what its enter saw.
	 */
	private boolean isDebugHierarchyEnabled() {
		return debugHierarchyWasEnabled;
	}

	/**
	 * Listener failures are logged through the context logger and swallowed, so a debug listener
	 * error does not interrupt the evaluation.
	 */
	private void notifyListenerError(Throwable e) {
		context.getLogger().error("Evaluation listener error", e);
	}

	protected void enterEvaluation() {
		if (checkDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.enterEvaluation(project);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	protected void exitEvaluation() {
		// The report is completed whatever the debug setting, and before the listener hears of the
		// exit.
		reportBuilder.completed();
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.exitEvaluation();
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void enterModelOperation(ConnectorDescriptor connector, String uri) {
		// Only the outermost model operation is added to the report; nested connector calls reach
		// the debug hierarchy only.
		if (modelOperationLevel == 0) {
			String metamodelID = connector.getMetamodel().getUniqueID();
			reportBuilder.acceptModel(metamodelID, connector.getName(), uri, connector.isReader());
		}
		modelOperationLevel++;
		if (checkDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.enterConnector(connector, uri);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void exitModelOperation(Model model) {
		modelOperationLevel--;
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.exitConnector(model);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void failedModelOperation(Throwable error) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.failedConnector(error);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void enterScript(Script script, EObject receiver, List<?> arguments) {
		if (isDebugHierarchyEnabled()) {
			try {
				// A null argument list is replaced by an empty one so the listener never receives
				// null.
				if (arguments == null) {
					arguments = Collections.emptyList();
				}
				debugHierarchyListener.enterScript(script, receiver, arguments);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void exitScript(Object result) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.exitScript(result);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void failedScript(Throwable error) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.failedScript(error);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void enterRule(Rule rule, List<?> templateArguments, List<?> ruleArguments) {
		// Unlike enterScript, this re-checks the configuration and cancellation, so entering a
		// rule is a point where debug tracking can switch on or off.
		if (checkDebugHierarchyEnabled()) {
			try {
				if (templateArguments == null) {
					templateArguments = Collections.emptyList();
				}
				if (ruleArguments == null) {
					ruleArguments = Collections.emptyList();
				}
				debugHierarchyListener.enterRule(rule, templateArguments, ruleArguments);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	/**
	 * Internal rule, sub-rule, argument and result events go straight to the builder rather than
	 * through the listener, and only while the cached flag is set.
	 */
	@Override
	public void enterInternalRule(String ruleName, int parameterCount, VisibilityKind visibility) {
		if (isDebugHierarchyEnabled()) {
			debugHierarchyBuilder.enterInternalRule(ruleName, parameterCount, visibility);
		}
	}

	@Override
	public void enterSubRule(String ruleName, int parameterCount, VisibilityKind visibility) {
		if (isDebugHierarchyEnabled()) {
			debugHierarchyBuilder.enterSubRule(ruleName, parameterCount, visibility);
		}
	}

	@Override
	public void acceptArgument(String name, Object value) {
		if (isDebugHierarchyEnabled()) {
			debugHierarchyBuilder.acceptArgument(name, value);
		}
	}

	@Override
	public void acceptResult(Object value) {
		if (isDebugHierarchyEnabled()) {
			debugHierarchyBuilder.acceptResult(value);
		}
	}

	@Override
	public void exitRule(Object result) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.exitRule(result);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	@Override
	public void failedRule(Throwable error) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.failedRule(error);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void enterTextTemplate(TextTemplate template, List<?> arguments) {
		if (checkDebugHierarchyEnabled()) {
			try {
				if (arguments == null) {
					arguments = Collections.emptyList();
				}
				debugHierarchyListener.enterTextTemplate(template, arguments);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void exitTextTemplate(GeneratedCode generatedCode) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.exitTextTemplate(generatedCode);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void failedGenerationTemplate(Throwable error) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.failedTextTemplate(error);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	void enterWriteFile(GeneratedCodeImpl code, File file) {
		if (checkDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.enterWriteFile(code, file);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	void exitWriteFile(GeneratedCodeImpl code, File file, File temporaryFile, GeneratedFileStatus status) {
		// The generated file is recorded in the report first, and whether or not the debug
		// hierarchy is enabled.
		notifyGeneratedFileToReport(code, file, temporaryFile, status);
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.exitWriteFile(code, file);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	public void failedWriteFile(Throwable error) {
		if (isDebugHierarchyEnabled()) {
			try {
				debugHierarchyListener.failedWriteFile(error);
			} catch (Throwable e) {
				notifyListenerError(e);
			}
		}
	}

	/**
	 * Opens a report entry for the file, adds each start tag paired with its registered end tag
	 * (null if the last section was never closed), then closes the entry.
	 */
	private void notifyGeneratedFileToReport(GeneratedCodeImpl code, File file, File temporaryFile, GeneratedFileStatus status) {
		reportBuilder.enterGeneratedFile(file, temporaryFile, code.getEncoding(), status);

		if (code.hasProtectedSections()) {
			for (String startTag : code.getStartTags()) {
				String endTag = code.getEndTag(startTag);
				reportBuilder.acceptProtectedSection(startTag, endTag);
			}
		}

		reportBuilder.exitGeneratedFile();
	}

	/**
	 * The report builder exists from construction, so a report is available even when debug
	 * tracking was never enabled.
	 */
	Report getReport() {
		return reportBuilder.getReport();
	}

	/**
	 * Re-checks the configuration, so this returns null, and drops the builder, if debug tracking
	 * was turned off since the last event; it also throws if the run was canceled.
	 */
	DebugHierarchy getDebugHierarchy() {
		if (checkDebugHierarchyEnabled()) {
			return debugHierarchyBuilder.getDebugHierarchy();
		} else {
			return null;
		}
	}

}
