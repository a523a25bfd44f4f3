/*
 * Answers code-assist requests on behalf of one owning package element. The complete methods
 * stream proposals to a CompletionRequestor, and the select methods resolve one name into a status
 * object. Rule, macro and package-element proposals come from search-engine prefix patterns, while
 * type-member proposals come from the meta-object's structural features and the type hierarchy's
 * scripts. Each complete method wraps its reporting between beginReporting and a finally-guarded
 * endReporting, so the requestor always gets the end call even when a search throws. Package
 * elements and scripts are filtered through AccessValidator against the owner, but rule and macro
 * matches are reported as found.
 */
package com.dorlenex.mdw.internal.platform.rdt.codeassist;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.InternalTypeHierarchy;
import com.dorlenex.mdw.ext.platform.rdt.ScriptSearchResult;
import com.dorlenex.mdw.internal.platform.rdt.compiler.AccessValidator;
import com.dorlenex.mdw.internal.platform.rdt.search.DefaultSearchEngine;
import com.dorlenex.mdw.internal.platform.rdt.search.SearchFactory;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusFactory;
import com.dorlenex.mdw.platform.rdt.CompletionProposal;
import com.dorlenex.mdw.platform.rdt.CompletionProvider;
import com.dorlenex.mdw.platform.rdt.CompletionRequestor;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.search.SearchEngine;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.status.MacroStatus;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeMemberStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CompletionProviderImpl implements CompletionProvider {

    /**
     * The caller context for every request: it scopes the macro and project searches, it is the
     * caller in every visibility check, and its project supplies the type hierarchy.
     */
    private final MDWPackageElement owner;

    public CompletionProviderImpl(MDWPackageElement owner) {
        this.owner = owner;
    }

    @Override
    public void completeRule(String startSequence, RuleSet ruleSet, final CompletionRequestor requestor) throws CoreException {
        try {
            // Because this call sits inside the try, endReporting in the finally runs even if
            // beginReporting or the search throws.
            requestor.beginReporting();

            SearchRequestor searchRequestor = new SearchRequestor() {
                @Override
                public void acceptMatch(SearchMatch match) {
                    // The cast relies on the pattern matching only MDWElement.RULE declarations; a
                    // match of any other kind would throw ClassCastException out of the search.
                    Rule rule = (Rule) match.getElement();
                    requestor.accept(new CompletionProposalImpl(CompletionProposal.RULE_REF, rule));
                }
            };

            // Scoping to the given rule set means only that set's own rules are proposed.
            SearchScope scope = SearchScope.createElementScope(ruleSet);
            // This is a prefix match on declarations that ignores parameters, so a prefix such as
            // "ca" proposes both a one-argument "calc" and a three-argument "call".
            SearchPattern pattern = SearchFactory.createMethodElementPattern(MDWElement.RULE, startSequence, SearchPattern.IGNORE_PARAMETERS, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_PREFIX_MATCH, VisibilityKind.PACKAGE, true);
            SearchEngine.search(pattern, scope, searchRequestor, null);

        } finally {
            requestor.endReporting();
        }
    }

    @Override
    public RuleStatus selectRule(String ruleName, int parameterCount, RuleSet ruleSet) throws CoreException {
        // The outcomes are checked in order: undefined, then wrong arity, then success. For
        // example, a rule "f" declared with 2 parameters and called with 1 yields
        // notApplicableRule("f", 2, setName, 1).
        Rule rule = DefaultSearchEngine.searchRule(ruleName, ruleSet);

        if (rule == null) {
            return StatusFactory.createRule(ProjectMessages.undefinedRule(ruleName, ruleSet.getSimpleName()));
        }

        if (rule.getParameterCount() != parameterCount) {
            return StatusFactory.createRule(ProjectMessages.notApplicableRule(ruleName, rule.getParameterCount(), ruleSet.getSimpleName(), parameterCount));
        }

        return StatusFactory.createRule(rule);
    }

    @Override
    public void completeMacro(String startSequence, Collection libraries, final CompletionRequestor requestor) throws CoreException {
        try {
            requestor.beginReporting();

            SearchRequestor searchRequestor = new SearchRequestor() {
                @Override
                public void acceptMatch(SearchMatch match) {
                    Macro macro = (Macro) match.getElement();
                    requestor.accept(new CompletionProposalImpl(CompletionProposal.MACRO_REF, macro));
                }
            };

            // Unlike rule completion, the scope here is built from the owner together with the
            // supplied libraries rather than from one element.
            SearchScope scope = SearchFactory.createMacroScope(owner, libraries);
            SearchPattern pattern = SearchFactory.createMethodElementPattern(MDWElement.MACRO, startSequence, SearchPattern.IGNORE_PARAMETERS, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_PREFIX_MATCH, VisibilityKind.PACKAGE, false);
            SearchEngine.search(pattern, scope, searchRequestor, null);

        } finally {
            requestor.endReporting();
        }
    }

    @Override
    public MacroStatus selectMacro(String name, int parameterCount, Collection libraries) throws CoreException {
        // The macro lookup, including its arity check and the status it builds, is done entirely
        // by the search engine.
        return DefaultSearchEngine.searchMacro(name, parameterCount, owner, libraries);
    }

    @Override
    public PackageElementStatus selectLibrary(String name) throws CoreException {
        // Libraries are looked up with a parameter count of 0.
        return DefaultSearchEngine.searchPackageElement(MDWElement.LIBRARY, name, 0, owner);
    }

    @Override
    public PackageElementStatus selectRuleSet(String name, int parameterCount) throws CoreException {
        return DefaultSearchEngine.searchPackageElement(MDWElement.RULE_SET, name, parameterCount, owner);
    }

    @Override
    public PackageElementStatus selectTextTemplate(String name, int parameterCount) throws CoreException {
        return DefaultSearchEngine.searchPackageElement(MDWElement.TEXT_TEMPLATE, name, parameterCount, owner);
    }

    /**
     * Shared by the library, rule set and text template completions, which differ only in
     * elementType. It searches the whole project of the owner and proposes only the elements that
     * AccessValidator accepts, meaning it returns null for them.
     */
    private void completePackageElement(int elementType, String startSequence, final CompletionRequestor requestor) throws CoreException {
        try {
            requestor.beginReporting();

            SearchRequestor searchRequestor = new SearchRequestor() {
                @Override
                public void acceptMatch(SearchMatch match) {
                    MDWPackageElement element = (MDWPackageElement) match.getElement();
                    // A non-null result is an inaccessibility message, so that match is silently
                    // dropped.
                    if (AccessValidator.validate(owner, element) == null) {
                        requestor.accept(new CompletionProposalImpl(CompletionProposal.PACKAGE_ELEMENT_REF, element));
                    }
                }
            };

            SearchScope scope = SearchScope.createProjectScope(owner);
            SearchPattern pattern = SearchPattern.createPackageElementPattern(elementType, startSequence, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_PREFIX_MATCH);
            SearchEngine.search(pattern, scope, searchRequestor, null);

        } finally {
            requestor.endReporting();
        }
    }

    @Override
    public void completeLibrary(String startSequence, CompletionRequestor requestor) throws CoreException {
        completePackageElement(MDWElement.LIBRARY, startSequence, requestor);
    }

    @Override
    public void completeRuleSet(String startSequence, CompletionRequestor requestor) throws CoreException {
        completePackageElement(MDWElement.RULE_SET, startSequence, requestor);
    }

    @Override
    public void completeTextTemplate(String startSequence, CompletionRequestor requestor) throws CoreException {
        completePackageElement(MDWElement.TEXT_TEMPLATE, startSequence, requestor);
    }

    /**
     * Features are reported before scripts, and both go inside a single begin/end pair. The two
     * helpers do not bracket their own reporting, so they must only be called from within such a
     * pair.
     */
    @Override
    public void completeTypeMember(String startSequence, Type type, CompletionRequestor requestor) throws CoreException {
        try {
            requestor.beginReporting();

            // search features
            completeFeatures(startSequence, requestor, type.getMetaObject());

            // search scripts
            completeScripts(startSequence, requestor, type);

        } finally {
            requestor.endReporting();
        }
    }

    @Override
    public TypeStatus selectType(String typeName) throws CoreException {
        return RDTValidator.DEFAULT.validateTypeReference(owner.getMDWProject(), typeName);
    }

    @Override
    public TypeMemberStatus selectTypeMember(String name, int parameterCount, String typeName) throws CoreException {
        // A type that fails to resolve still yields a type-member status, carrying the type
        // status's type and message.
        TypeStatus status = selectType(typeName);
        if (!status.isOK()) {
            return StatusFactory.createTypeMember(status.getType(), status.getMessage());
        }

        // The cast to the internal hierarchy is needed for searchScripts, which returns ambiguity
        // and not-applicable details.
        InternalTypeHierarchy hierarchy = (InternalTypeHierarchy) owner.getMDWProject().createTypeHierarchy(null);

        // search scripts
        ScriptSearchResult scriptResult = hierarchy.searchScripts(status.getType(), name, parameterCount);
        // Scripts are checked before features, so a script with a matching name and count takes
        // priority over a same-named feature.
        if (!scriptResult.isEmpty()) {
            Iterator scripts = scriptResult.getScripts().iterator();
            Script script = (Script) scripts.next();
            // Exactly one script found means it is selected, subject to visibility; with two or
            // more, the result is ambiguous and names only the first two containers' type names.
            if (!scripts.hasNext()) {
                String visibiliyError = AccessValidator.validate(owner, script);
                if (visibiliyError != null) {
                    return StatusFactory.createScript(status.getType(), script, visibiliyError);
                }
                return StatusFactory.createScript(status.getType(), script);
            }
            Script second = (Script) scripts.next();
            return StatusFactory.createTypeMember(status.getType(), ProjectMessages.ambiguousScript(name, parameterCount, ((InternalScriptContainer) script.getScriptContainer()).getTypeName(), ((InternalScriptContainer) second.getScriptContainer()).getTypeName()));
        }

        // check features, only if the method call has no arguments to support field access, not method call
        if (parameterCount == 0) {
            // This is reached only for zero parameters. For example, selecting "name" with 0
            // arguments on a type with no such script returns the "name" feature, while 1 argument
            // skips features entirely.
            EStructuralFeature feature = status.getType().getMetaObject().getEStructuralFeature(name);
            if (feature != null) {
                return StatusFactory.createFeature(status.getType(), feature);
            }
        }

        // a script with this name exists, but with another parameter count
        if (scriptResult.isNotApplicable()) {
            Script notApplicable = scriptResult.getNotApplicableScript();
            return StatusFactory.createTypeMember(status.getType(), ProjectMessages.notApplicable("script", name, notApplicable.getParameterCount(), parameterCount));
        }

        // undefined
        return StatusFactory.createTypeMember(status.getType(), ProjectMessages.undefinedScript(name, typeName));
    }

    /**
     * getEAllStructuralFeatures also includes features inherited from supertypes in EMF. Features
     * are not visibility-checked, unlike scripts.
     */
    private void completeFeatures(String startSequence, CompletionRequestor requestor, MetaObject metaObject) throws CoreException {
        Iterator iterator = metaObject.getEAllStructuralFeatures().iterator();
        while (iterator.hasNext()) {
            EStructuralFeature feature = (EStructuralFeature) iterator.next();
            if (matches(feature.getName(), startSequence)) {
                requestor.accept(new CompletionProposalImpl(CompletionProposal.FEATURE_REF, feature));
            }
        }
    }

    private void completeScripts(String startSequence, CompletionRequestor requestor, Type type) throws CoreException {
        // A new hierarchy is created on every call.
        TypeHierarchy hierarchy = owner.getMDWProject().createTypeHierarchy(null);
        Iterator iterator = hierarchy.getScripts(type, true).iterator();
        while (iterator.hasNext()) {
            Script script = (Script) iterator.next();
            if (matches(script.getElementName(), startSequence)) {
                // Scripts the owner cannot access are left out of the proposals.
                String visibilityError = AccessValidator.validate(owner, script);
                if (visibilityError == null) {
                    requestor.accept(new CompletionProposalImpl(CompletionProposal.SCRIPT_REF, script));
                }
            }
        }
    }

    /**
     * An empty or null prefix matches every name; otherwise the match is a case-insensitive prefix
     * test. For example, "getName" matches "GETN", while "g" fails against "ge" at the length
     * check.
     */
    private boolean matches(String name, String startSequence) {
        if (startSequence == null || startSequence.length() == 0) {
            return true;
        }
        if (name.length() < startSequence.length()) {
            return false;
        }
        return name.regionMatches(true/* ignore case */, 0, startSequence, 0, startSequence.length());
    }

}
