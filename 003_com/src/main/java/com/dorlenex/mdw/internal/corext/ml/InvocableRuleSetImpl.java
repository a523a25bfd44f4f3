/*
 * Exposes a rule set to the project as an invocable. Construction loads its imports, builds its
 * parameter list through AbstractInvocableImpl and sets the requestor's class resolver, in that
 * order. The getters then read the rule set or that list.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableRuleSet;
import com.dorlenex.mdw.core.eval.project.Parameter;

import freemarker.template.RuleSet;

import java.util.List;

/**
 * A rule set as seen by the project: its name, visibility and parameters.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
class InvocableRuleSetImpl extends MLBreakpointRequestHandler implements InvocableRuleSet {

    private final RuleSet ruleSet;
    private final List parameters;

    InvocableRuleSetImpl(RuleSet ruleSet, InvocableRequestor requestor) throws CoreException {
        super(ruleSet);
        this.ruleSet = ruleSet;
        MLInvocableLanguage.loadImports(ruleSet, requestor);
        // Building the parameters can fail with a CoreException, which stops construction before
        // the class resolver is set.
        this.parameters = AbstractInvocableImpl.createParameters(ruleSet, requestor);
        ruleSet.setClassResolver(requestor.getClassResolver());
    }

    public String getName() {
        return ruleSet.getDeclaredName();
    }

    public VisibilityKind getVisibility() {
        return VisibilityKind.valueOf(ruleSet.getVisibility());
    }

    public int getParameterCount() {
        return parameters.size();
    }

    public List<Parameter> getParameters() {
        // The list built at construction is handed out itself, so callers share it.
        return parameters;
    }

    public Class<?> getReturnType() {
        return null;
    }
}
