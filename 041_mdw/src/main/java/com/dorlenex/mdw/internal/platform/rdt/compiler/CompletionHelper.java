/*
 * Resolves names in one package element outside a build, sending every reported error, warning,
 * problem and task straight to a ProblemRequestor supplied by the caller. It builds on the shared
 * resolve requestor with a new BindingEnvironment for the element's project. Failed lookups of
 * package elements, rules and macros are reported as problems and return null. The build-only
 * hooks are switched off: access and import validation return null, reference and declaration
 * recording do nothing, and flow analysis is not requested.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.ImportBinding;
import com.dorlenex.mdw.internal.platform.rdt.search.DefaultSearchEngine;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.status.MacroStatus;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;

public class CompletionHelper extends AbstractResolveRequestorImpl {

    private final ProblemRequestor problemRequestor;

    public CompletionHelper(MDWPackageElement packageElement, ProblemRequestor problemRequestor) {
        super(new BindingEnvironment(packageElement.getMDWProject()), packageElement);
        this.problemRequestor = problemRequestor;
    }

    @Override
    protected MDWPackageElement resolvePackageElement(PackageElementStatus status, String qualifiedName, SourceRange nameRange) {
        // A status that is not OK is passed on as it is, so the caller sees the search's own
        // message and severity.
        if (!status.isOK()) {
            acceptProblem(status, nameRange);
            return null;
        } else {
            return status.getPackageElement();
        }
    }

    @Override
    protected RuleBinding resolveRule(Rule rule, String name, int parameters, RuleSet ruleSet, SourceRange nameRange) {
        // A missing rule gives an undefined-rule error naming the rule set, and no binding is
        // built.
        if (rule == null) {
            String message = ProjectMessages.undefinedRule(name, ruleSet.getSimpleName());
            acceptError(message, nameRange);
            return null;
        }

        // The binding for a found rule carries its resolved return type.
        TypeBinding returnType = resolveReturnType(rule);
        return createRuleBinding(rule, returnType);
    }

    @Override
    public Macro resolveMacro(String name, int parameters, Collection libraries, SourceRange range) {
        // The macro is looked up among the given libraries relative to this helper's package
        // element, and the parameter count is passed to the search.
        MacroStatus status = DefaultSearchEngine.searchMacro(name, parameters, getPackageElement(), libraries);
        if (!status.isOK()) {
            acceptProblem(status, range);
            return null;
        } else {
            return status.getMacro();
        }
    }

    @Override
    protected String validateAccess(MDWElement element) {
        return null;
    }

    @Override
    protected String validateAccess(IMember element) {
        return null;
    }

    @Override
    protected String validate(ImportBinding binding, SourceRange range, boolean isImportDeclaration) {
        return null;
    }

    @Override
    protected void recordReference(String qualifiedTypeName) {
        // not used
    }

    @Override
    protected boolean recordReference(IType type) {
        return false;
    }

    @Override
    protected boolean recordReference(MetaObject metaObject) {
        return false;
    }

    @Override
    protected void recordReference(Script script, SourceRange range) {
        // not used
    }

    @Override
    protected void recordDeclaration(MetaObject metaObject) {
        // not used
    }

    @Override
    public boolean isFlowAnalysisRequested() {
        return false;
    }

    /**
     * These four methods only forward, so where problems end up depends wholly on the
     * ProblemRequestor given to the constructor.
     */
    public void acceptProblem(IStatus status, SourceRange location) {
        this.problemRequestor.acceptProblem(status, location);
    }

    public void acceptError(String message, SourceRange location) {
        this.problemRequestor.acceptError(message, location);
    }

    public void acceptWarning(String message, SourceRange location) {
        this.problemRequestor.acceptWarning(message, location);
    }

    public void acceptTask(String message, SourceRange location, int priority) {
        this.problemRequestor.acceptTask(message, location, priority);
    }
}
