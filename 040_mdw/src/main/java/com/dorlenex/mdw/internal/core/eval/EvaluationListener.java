/*
 * Defines the callbacks of an evaluation trace in paired form. The evaluation itself and each
 * connector, script, rule, text template and written file get an enter event with the element and
 * its arguments. That event is followed either by an exit with the result or by a failed event
 * with the error.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.Script;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.io.File;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Receives the events of an evaluation from the {@link EvaluationNotifier}: each element entered
 * is later either exited or failed.
 */
public interface EvaluationListener {

	void enterEvaluation(Project project);

	/**
	 * Exit and failed events carry no element, so a listener that needs it must keep what the
	 * matching enter event gave it.
	 */
	void exitEvaluation();

	void enterConnector(ConnectorDescriptor connector, String uri);

	void exitConnector(Model model);

	void failedConnector(Throwable error);

	void enterScript(Script script, EObject receiver, List<?> arguments);

	void exitScript(Object result);

	void failedScript(Throwable error);

	void enterRule(Rule rule, List<?> templateArguments, List<?> ruleArguments);

	void exitRule(Object result);

	void failedRule(Throwable error);

	void enterTextTemplate(TextTemplate template, List<?> arguments);

	void exitTextTemplate(GeneratedCode generatedCode);

	void failedTextTemplate(Throwable error);

	void enterWriteFile(GeneratedCode code, File file);

	void exitWriteFile(GeneratedCode code, File file);

	void failedWriteFile(Throwable error);

}
