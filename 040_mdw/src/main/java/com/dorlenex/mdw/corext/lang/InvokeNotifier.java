/*
 * Callback interface an interpreter calls while it runs a unit. Each internal rule or sub-rule is
 * reported on entry with its name, parameter count and visibility, then its argument values, its
 * result, and how the call ended.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;

/**
 * Receives the calls an interpreter makes inside a unit (internal rules and sub-rules), with their
 * arguments and results.
 */
public interface InvokeNotifier {

	void enterInternalRule(String ruleName, int parameterCount, VisibilityKind visibility);

	void enterSubRule(String ruleName, int parameterCount, VisibilityKind visibility);

	void acceptArgument(String name, Object value);

	void acceptResult(Object value);

	void exitRule(Object result);

	void failedRule(Throwable error);

}
