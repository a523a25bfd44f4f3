/*
 * Presents a parsed rule set to two consumers. parseStructure reports imports, then opens one
 * package element for the unit. Inside it, it reports visibility, the rule set parameters, every
 * top-level rule and each subrule that has no owner. Each rule brackets its own subrules between
 * enterRule and exitRule, so the requestor sees a nested tree. resolve checks the unit-level
 * declarations, then resolves each top-level rule recursively through its subrules, and finally
 * reports subrules whose owner is missing or is the rule itself.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.ml.ErrorMessages;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import freemarker.core.Parameter;
import freemarker.core.Rule;
import freemarker.core.TemplateElement;
import freemarker.template.RuleSet;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * Structured source for a rule set: parses its structure and resolves its elements.
 */
class StructuredRuleSet extends StructuredSourceImpl {

    private final RuleSet ruleSet;

    StructuredRuleSet(RuleSet ruleSet) {
        this.ruleSet = ruleSet;
    }

    public void parseStructure(StructureRequestor requestor) throws CoreException {
        parseImports(requestor, this.ruleSet);

        // The name range comes from the unit declaration's name location, and the element range
        // covers the whole declaration; every rule below is reported before exitPackageElement, so
        // all rules nest under this element.
        requestor.enterPackageElement(createSourceRange(this.ruleSet.getUnitDeclaration().getNameLocation()), createSourceRange(this.ruleSet.getUnitDeclaration()));
        requestor.acceptVisibility(this.ruleSet.getVisibility());
        
        parseParameters(requestor, this.ruleSet);
                
        // enclosed rules
        Iterator ruleIterator = this.ruleSet.getRules().iterator();
        while (ruleIterator.hasNext()) {
            Rule astRule = (Rule) ruleIterator.next();
            parseStructure(requestor, astRule);
        }
        
        // enclosed subrules
        Iterator subruleIterator = this.ruleSet.getSubrules().iterator();
        // Subrules that do have an owner are not entered here; they are reached through their
        // owner's getSubRules in the recursive parseStructure below.
        while (subruleIterator.hasNext()) {
            Rule astRule = (Rule) subruleIterator.next();
            // subrules without an owner are listed at the top level
            if (astRule.getOwner() == null) {
                parseStructure(requestor, astRule);
            }
        }
        
        // finish
        requestor.exitPackageElement();
    }
    
    /**
     * Reports one rule and, recursively, its subrules. The enterRule/exitRule pair must stay
     * balanced and must enclose the recursion so that each subrule is attached to its parent rule.
     */
    private void parseStructure(StructureRequestor requestor, Rule rule) {
        requestor.enterRule(rule.getName(), createSourceRange(rule.getNameLocation()), createSourceRange(rule.getLocation()));
        requestor.acceptVisibility(rule.getVisibility());
        
        List parameters = rule.getParameters();
        for (int i = 0; i < parameters.size(); i++) {
            Parameter parameter = (Parameter) parameters.get(i);
            requestor.acceptParameter(parameter.getName(), parameter.getType());
        }
        
        // return type is optional
        if (rule.getReturnType() != null) {
        	// Skipped when the rule declares no return type, so the requestor receives no return
        	// type for that rule.
        	requestor.acceptReturnType(rule.getReturnType());
        }
        
        // enclosed subrules
        Iterator subruleIterator = rule.getSubRules().iterator();
        while (subruleIterator.hasNext()) {
            Rule subRule = (Rule) subruleIterator.next();
            parseStructure(requestor, subRule);
        }
        
        // finish
        requestor.exitRule();
    }
    
    public void resolve(ResolveRequestor requestor) throws CoreException {

        // The compiler is set on the inherited expressionResolver field before any rule body is
        // resolved.
        this.expressionResolver = new ExpressionCompiler(this.ruleSet);

        resolveProjectUnitName(requestor, this.ruleSet);
        resolveProjectUnitVisibility(requestor, this.ruleSet);
        resolvePackageDeclaration(requestor, this.ruleSet);
        resolveProjectUnitParameters(requestor, this.ruleSet);
        
        Iterator ruleIterator = this.ruleSet.getRules().iterator();
        while (ruleIterator.hasNext()) {
            Rule astRule = (Rule) ruleIterator.next();
            resolve(requestor, astRule);
        }
        
        Iterator subruleIterator = this.ruleSet.getSubrules().iterator();
        while (subruleIterator.hasNext()) {
            Rule rule = (Rule) subruleIterator.next();
            // A subrule whose owner was not found is flagged at the owner name it refers to. Only
            // direct self-ownership is reported as a cycle; longer owner chains are not checked in
            // this loop.
            if (rule.getOwner() == null) {
                requestor.acceptError(ProjectMessages.undefinedRule(rule.getOwnerName(), rule.getRuleSet().getElementName()), createSourceRange(rule.getOwnerNameLocation()));
            }
            else if (rule.getOwner().equals(rule)) {
                requestor.acceptError(ErrorMessages.cycleDetectedForRuleParent(rule.getName()), createSourceRange(rule.getOwnerNameLocation()));
            }
        }
    }

    /**
     * Visibility is validated first. If it is invalid, the problem is reported and the subrule
     * visibility check is skipped. For a rule with an owner, PACKAGE is flagged at the rule name,
     * while ENTRY_POINT or PUBLIC is flagged at the visibility keyword; any other kind passes.
     */
    void resolve(ResolveRequestor requestor, Rule rule) throws CoreException {
        IStatus status = RDTValidator.DEFAULT.validateVisibility(rule.getVisibility());
        if (!status.isOK()) {
            requestor.acceptProblem(status, createSourceRange(rule.getVisibilityLocation()));
        }
        else if (rule.getOwner() != null) {
        	// Reached only after validation accepted the visibility value.
        	VisibilityKind visibility = VisibilityKind.valueOf(rule.getVisibility());
			if (visibility.equals(VisibilityKind.PACKAGE)) {
				requestor.acceptError(ErrorMessages.illegalSubRuleVisibility(rule.getName()), createSourceRange(rule.getNameLocation()));
			} else if (visibility.equals(VisibilityKind.ENTRY_POINT) || visibility.equals(VisibilityKind.PUBLIC)) {
				requestor.acceptError(ErrorMessages.illegalSubRuleVisibility(rule.getName()), createSourceRange(rule.getVisibilityLocation()));
			}
        }
        
        resolveMethodParameters(requestor, rule.getParameters());
        
        // Collect parameters from the owner rules, to later check redefinition of parameters...
        List owners = rule.getAllOwners();
        // Maps each parameter name to the first owner in getAllOwners order that declares it,
        // because containsKey keeps earlier entries. For example, with owners [A, B] both
        // declaring x, x maps to A, so the error names A.
        Map allParameters = new HashMap();
        for (int i = 0; i < owners.size(); i++) {
            Rule owner = (Rule) owners.get(i);
            List ownerParameters = owner.getParameters();
            for (int j = 0; j < ownerParameters.size(); j++) {
                Parameter ownerParameter = (Parameter) ownerParameters.get(j);
                if (!allParameters.containsKey(ownerParameter.getName())) {
                    allParameters.put(ownerParameter.getName(), owner);
                }
            }
        }
        
        // From the ruleSet's params...
        Map rulesetParameters = new HashMap();
        // Ruleset parameters are keyed by name. A later parameter with the same name replaces an
        // earlier one, which only affects the map value, not the membership test.
        for (int i = 0; i < this.ruleSet.getParameters().size(); i++) {
            Parameter rulesetParameter = (Parameter) this.ruleSet.getParameters().get(i);
            rulesetParameters.put(rulesetParameter.getName(), rulesetParameter);
        }

        List parameters = rule.getParameters();
        for (int i = 0; i < parameters.size(); i++) {
            Parameter parameter = (Parameter) parameters.get(i);
            // The two checks are independent, so one parameter that clashes with both an owner and
            // the rule set gets two errors at the same range.
            if (allParameters.containsKey(parameter.getName())) {
                Rule parentRule = (Rule) allParameters.get(parameter.getName());
                requestor.acceptError(ErrorMessages.duplicateParameterInRuleHierarchy(parameter.getName(), parentRule.getElementName()), createSourceRange(parameter));
            }
            if (rulesetParameters.containsKey(parameter.getName())) {
                requestor.acceptError(ErrorMessages.duplicateParameterFromRuleSet(parameter.getName(), this.ruleSet.getElementName()), createSourceRange(parameter));
            }
        }
	
        if (rule.getReturnType() != null) {
        	requestor.resolveType(rule.getReturnType(), createSourceRange(rule.getReturnTypeLocation()));
        }

        // Body elements are resolved through the inherited resolveTemplateElement, using the
        // expressionResolver set in resolve.
        Enumeration children = rule.children();
        while (children.hasMoreElements()) {
            TemplateElement element = (TemplateElement) children.nextElement();
            resolveTemplateElement(requestor, element);
        }

        // Subrules get the same visibility, parameter, return type and body checks through
        // recursion; a subrule with an owner fails the PACKAGE, ENTRY_POINT and PUBLIC check
        // above.
        Iterator subRuleIterator = rule.getSubRules().iterator();
        while (subRuleIterator.hasNext()) {
            Rule subRule = (Rule) subRuleIterator.next();
            resolve(requestor, subRule);
        }
    }
}
