/*
 * Adapts a rule invocation node from the debug trace for display: a label from the rule name, an
 * icon chosen by the rule's visibility, property rows and input/output variables. Both collecting
 * paths first walk outward before adding the node's own arguments. A sub-rule first gathers its
 * enclosing rule's arguments, and a rule-set-level rule first gathers the rule-set arguments, so
 * outer scopes are listed before inner ones. Property rows suffix outer-scope argument names with
 * their owner's name. The variable path skips recursive invocations of the same rule when it looks
 * for the enclosing scope.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;

import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;

class RuleNodeAdapter extends DebugNodeAdapter {
    
    /**
     * The traced rule invocation; every label, icon, property and variable is read from it.
     */
    private final RuleNode node;
    
    RuleNodeAdapter(RuleNode node) {
        this.node = node;
    }

    public String getLabel() {
        return node.getRule().getName();
    }
    
    public Image getImage() {
        VisibilityKind visibility = node.getRule().getVisibility();
        // Checks run in this order and the first match wins; a visibility matching none of them
        // yields a null image.
        if (visibility.isEntryPoint()) {
            return MDWImageRegistry.get("/icons/obj16/rule_entry_point_obj.gif");
        }
        else if (visibility.isPublic()) {
            return MDWImageRegistry.get("/icons/obj16/rule_public_obj.gif");
        }
        else if (visibility.isProtected()) {
            return MDWImageRegistry.get("/icons/obj16/rule_protected_obj.gif");
        }
        else if (visibility.isPackage()) {
            return MDWImageRegistry.get("/icons/obj16/rule_package_obj.gif");
        }
        else if (visibility.isPrivate()) {
            return MDWImageRegistry.get("/icons/obj16/rule_private_obj.gif");
        }
        else {
            return null;
        }
    }
    
    public boolean isIgnorable() {
        return false;
    }
    
    @Override
    public void collectPropertyDescriptors(PropertyDescriptorCollector descriptors) {
        RuleSetReference ruleSet = node.getRule().getRuleSet();
        // The rule-set row shows the qualified name, while the rule row reuses getImage so its
        // icon matches the one shown for the node.
        addPropertyDescriptor(descriptors, DebugMessages.categoryRule(), DebugMessages.nameRuleSet(), new PropertyValue(ruleSet.getQualifiedName(), MDWImageRegistry.get("/icons/obj16/ruleset_obj.gif")));
        addPropertyDescriptor(descriptors, DebugMessages.categoryRule(), DebugMessages.nameRule(), new PropertyValue(node.getRule().getName(), getImage()));
        
        // Argument rows sit between the identity rows and the result and failure rows.
        collectArgumentPropertyDescriptors(descriptors, node);
        
        // The result and failure rows are tested independently, so a node can show either, both or
        // neither.
        if (node.getResult() != null) {
            addPropertyDescriptor(descriptors, DebugMessages.categoryResult(), DebugMessages.nameResult(), createPropertyValue(node.getResult()));
        }
        if (node.isFailed()) {
            addPropertyDescriptor(descriptors, DebugMessages.categoryFailure(), DebugMessages.nameMessage(), createFailureValue(node.getFailure()));
        }
    }
    
    /**
     * The parent's rows are added before the child's own rows. For example, for sub-rule S inside
     * rule R of rule set X the rows are X's rule-set arguments suffixed " - X", then R's arguments
     * suffixed " - R", then S's arguments with no suffix. A null or non-rule parent fails the
     * instanceof check and ends the walk.
     */
    private void collectArgumentPropertyDescriptors(PropertyDescriptorCollector descriptors, DebugNode debugNode) {
        if (debugNode instanceof RuleNode) {
            RuleNode ruleNode = (RuleNode) debugNode;
            if (ruleNode.getRule().isSubRule()) {
                // a sub-rule also sees the arguments of its enclosing rule
                // => collect the parent's arguments first
                collectArgumentPropertyDescriptors(descriptors, ruleNode.getParent());
            }
            else {
                // a rule-set-level rule sees the rule-set arguments
                // => show them, suffixed with the rule-set name
                collectArgumentPropertyDescriptors(descriptors, ruleNode.getRuleSetArguments(), ruleNode.getRule().getRuleSet().getName());
            }
            List arguments = ruleNode.getArguments();
            String variableSuffix = null;
            // This is a reference comparison, so only the adapted node's own arguments stay
            // unsuffixed.
            if (ruleNode != node) {
                variableSuffix = ruleNode.getRule().getName();
            }
            collectArgumentPropertyDescriptors(descriptors, arguments, variableSuffix);
        }
    }
    
    /**
     * With suffix "R", an argument "x" is shown as "x - R"; a null suffix keeps the plain name.
     */
    private void collectArgumentPropertyDescriptors(PropertyDescriptorCollector descriptors, List arguments, String variableSuffix) {
        for (Iterator i = arguments.iterator(); i.hasNext();) {
            DebugVariable variable = (DebugVariable) i.next();
            String name = variable.getName();
            if (variableSuffix != null) {
                name = name + " - " + variableSuffix;
            }
            addPropertyDescriptor(descriptors, DebugMessages.categoryArguments(), name, createPropertyValue(variable.getValue()));
        }
    }

    @Override
    public DeclarationValue getDeclarationValue() {
        // The qualified rule-set name is passed as the container of the declared rule.
        return new DeclarationValue(getImage(), DebugMessages.nameRule(), node.getRule().getName(), node.getRule().getRuleSet().getQualifiedName(), node.getRule());
    }
    
    @Override
    public void collectVariables(DebugVariableCollector variables) {
        // Unlike the property rows, variables get no suffix, so the same name from different
        // scopes can appear more than once among the inputs.
        collectArgumentVariables(variables, node);
        if (node.getResult() != null) {
            variables.addOutput(createResultVariable(node.getResult()));
        }
        if (node.isFailed()) {
            variables.addOutput(createFailureVariable(node.getFailure()));
        }
    }

    /**
     * Same outward walk as the property path, but the enclosing scope is found through
     * getNonRecursiveParent.
     */
    private void collectArgumentVariables(DebugVariableCollector variables, DebugNode debugNode) {
        if (debugNode instanceof RuleNode) {
            RuleNode ruleNode = (RuleNode) debugNode;
            if (ruleNode.getRule().isSubRule()) {
                // a sub-rule also sees the arguments of its enclosing (non-recursive) rule
                // => collect the parent's arguments first
                DebugNode nonRecursiveParent = getNonRecursiveParent(ruleNode);
                collectArgumentVariables(variables, nonRecursiveParent);
            }
            else {
                // a rule-set-level rule sees the rule-set arguments
                // => take their values
                collectArgumentVariables(variables, ruleNode.getRuleSetArguments());
            }
            collectArgumentVariables(variables, ruleNode.getArguments());
        }
    }
    
    /**
     * Climbs past ancestors that invoke the same rule. For example, S called by S called by R
     * returns R's node; with no parent it returns null.
     */
    private DebugNode getNonRecursiveParent(RuleNode child) {
        DebugNode parent = child.getParent();
        if (parent == null) {
            return null;
        }
        if (parent instanceof RuleNode) {
            RuleReference parentRule = ((RuleNode) parent).getRule();
            // Both the rule set and the name must match, so a rule with the same name in another
            // rule set is not treated as recursion.
            if (parentRule.getRuleSet().equals(child.getRule().getRuleSet()) && parentRule.getName().equals(child.getRule().getName())) {
                // recursive rule invocation => keep looking in ancestors
                return getNonRecursiveParent((RuleNode) parent);
            }
        }
        return parent;
    }
    
    /**
     * Each argument becomes an input variable, in list order.
     */
    private void collectArgumentVariables(DebugVariableCollector variables, List arguments) {
        for (Iterator i = arguments.iterator(); i.hasNext();) {
            DebugVariable variable = (DebugVariable) i.next();
            variables.addInput(createDebugVariableUI(variable));
        }
    }
}
