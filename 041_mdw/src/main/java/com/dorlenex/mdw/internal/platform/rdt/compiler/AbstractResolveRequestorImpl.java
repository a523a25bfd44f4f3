/*
 * Base binding resolver for requests that want full resolution: it enables member and type
 * resolution, ignores literal, script and rule reference notifications, and turns name lookups
 * into DefaultSearchEngine calls. The lookup result, a status or a possibly null rule, goes to one
 * of two abstract hooks that subclasses implement to build the binding. Every CoreException from a
 * search is reported through acceptProblem at the source range, and null is returned. All other
 * overrides are final, so subclasses customise only those hooks.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingResolver;
import com.dorlenex.mdw.internal.platform.rdt.search.DefaultSearchEngine;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

abstract class AbstractResolveRequestorImpl extends BindingResolver {
    
    AbstractResolveRequestorImpl(BindingEnvironment environment, MDWPackageElement element) {
        super(environment, element);
    }

    @Override
    protected final boolean canResolveMembers() {
        return true;
    }

    @Override
    protected final boolean canResolveTypes() {
        return true;
    }

    @Override
    public final boolean isFullResolveRequested() {
        return true;
    }

    @Override
    public final void acceptLiteral(String value, SourceRange location) {
        // do nothing
    }

    @Override
    public final void acceptScriptReference(String scriptName, int nParams, SourceRange range) {
        // do nothing
    }

    @Override
    public final void acceptRuleReference(String ruleName, int nParams, SourceRange range) {
        // do nothing
    }

    @Override
    protected final MDWPackageElement resolvePackageElement(int elementType, String elementName, int nParams, SourceRange range) {
        try {
            // The name is recorded before searching, so it counts as a reference even when the
            // lookup fails or finds nothing.
            recordReference(elementName);
            PackageElementStatus status = DefaultSearchEngine.searchPackageElement(elementType, elementName, nParams, getPackageElement());
            return resolvePackageElement(status, elementName, range);
        } catch (CoreException e) {
            acceptProblem(e.getStatus(), range);
        }
        return null;
    }

    /**
     * The status may describe a failed lookup; the subclass decides whether to report it or to
     * return an element.
     */
    protected abstract MDWPackageElement resolvePackageElement(PackageElementStatus status, String elementName, SourceRange range);

    @Override
    public final Object resolveLocalRuleOrRuleSet(String ruleOrRuleSet, int nParams, SourceRange range) {
        try {
            // This requires the element being resolved to be a RuleSet; the cast is unguarded and
            // is not covered by the CoreException catch.
            RuleSet ownerRuleSet = (RuleSet) getPackageElement();
            // Lookup order is a local rule first, then any rule set of that name, and finally the
            // rule path with a null rule.
            Rule rule = DefaultSearchEngine.searchRule(ruleOrRuleSet, ownerRuleSet);

            if (rule != null) {
                return resolveRule(rule, ruleOrRuleSet, nParams, ownerRuleSet, range);
            }

            // check rule set
            Collection ruleSets = DefaultSearchEngine.searchPackageElements(MDWElement.RULE_SET, ruleOrRuleSet, getPackageElement());
            if (!ruleSets.isEmpty()) {
                // When rule sets with this name exist, the parameter count picks among them, and
                // the resulting status goes to the subclass.
                PackageElementStatus status = DefaultSearchEngine.searchPackageElement(ruleSets, MDWElement.RULE_SET, ruleOrRuleSet, nParams);
                return resolvePackageElement(status, ruleOrRuleSet, range);
            }

            // default to rule error message
            return resolveRule(null, ruleOrRuleSet, nParams, ownerRuleSet, range);

        } catch (CoreException e) {
            acceptProblem(e.getStatus(), range);
        }
        return null;
    }

    @Override
    public final RuleBinding resolveLocalRule(String ruleName, int nParams, SourceRange range) {
        // A local rule is looked up in the rule set being resolved itself.
        return resolveRule(ruleName, nParams, (RuleSet) getPackageElement(), range);
    }

    @Override
    public final RuleBinding resolveRule(String ruleName, int nParams, RuleSet ruleSet, SourceRange range) {
        try {
            Rule rule = DefaultSearchEngine.searchRule(ruleName, ruleSet);
            return resolveRule(rule, ruleName, nParams, ruleSet, range);
        } catch (CoreException e) {
            acceptProblem(e.getStatus(), range);
        }
        return null;
    }

    /**
     * The rule is null when the search found none; the implementation must handle that case as
     * well as an arity mismatch against nParams.
     */
    protected abstract RuleBinding resolveRule(Rule rule, String ruleName, int nParams, RuleSet ruleSet, SourceRange range);
    
}
