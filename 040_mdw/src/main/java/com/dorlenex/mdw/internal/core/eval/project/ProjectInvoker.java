/*
 * Extends script invocation with project-level entry points: generating code from a text template
 * call expression, evaluating rules with template and rule arguments, and giving access to the
 * project class loader and to models by connector path.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

import java.util.List;

public interface ProjectInvoker extends ScriptInvoker {

    GeneratedCode generate(String callExpression, List<?> templateArguments);

    GeneratedCode generate(String callExpression, TextTemplateEntryPoint entryPoint);

    Object evaluateRule(String templatePath, List<?> templateArguments, String callExpression, List<?> ruleArguments);

    Object evaluateRule(String templatePath, String callExpression, RuleEntryPoint entryPoint);

    ClassLoader getProjectClassLoader();

    Model getModel(String connectorPath);

    Object toObjectSingleEvaluation(MDWObject mdwObject, String mwfPropertyPath);
}
