/*
 * Extends a method element with rule data: an owner link that makes it a sub-rule, its own
 * sub-rules, types resolved from the declared ones, and the namespace it runs in. It is registered
 * under "@" followed by its name. Its enter, exit and failure hooks go to the invoke notifier of
 * the configuration's invoke context. Without a context or a notifier, each hook does nothing.
 */
package freemarker.core;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.corext.lang.InvokeNotifier;

import freemarker.template.RuleSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An MQL rule: "public rule name(params) : Type { ... }". A sub-rule, "rule owner::name(...)",
 * is reachable only from its owner, and sees the owner's arguments.
 */
public class Rule extends MethodElement {

    private final String ownerName;
    /**
     * Null for a top-level rule; setOwner sets it and also adds this rule to the owner's
     * sub-rules.
     */
    private Rule owner;
    private final List subRules = new ArrayList();
    private Class resolvedReturnType;
    private List resolvedArgumentTypes;
    private Environment.Namespace ruleNamespace;

    Rule(TemplateLocation location, String name, TemplateLocation nameLocation, String ownerName, String visibility,
            TemplateLocation visibilityLocation, List parameters, String returnType, TemplateElement body) {
        super(location, name, nameLocation, visibility, visibilityLocation, parameters, returnType, body);
        this.ownerName = ownerName;
    }

    @Override
    public String getDefName() {
        return "@" + getName();
    }

    public String getOwnerName() {
        return ownerName;
    }

    private TemplateLocation ownerNameLocation;

    /**
     * @return where the owner name is written, or null
     */
    public TemplateLocation getOwnerNameLocation() {
        return ownerNameLocation;
    }

    void setOwnerNameLocation(TemplateLocation ownerNameLocation) {
        this.ownerNameLocation = ownerNameLocation;
    }

    public String getElementName() {
        return getName();
    }

    /**
     * @return the owner, the owner of the owner, and so on; a cycle of owners is listed once
     */
    public List getAllOwners() {
        List owners = new ArrayList();
        // Walks the owner links upward and stops at null or at a rule already listed: with A owned
        // by B and B owned by A, A.getAllOwners() gives [B, A].
        for (Rule rule = owner; rule != null && !owners.contains(rule); rule = rule.owner) {
            owners.add(rule);
        }
        return owners;
    }

    public Rule getOwner() {
        return owner;
    }

    void setOwner(Rule owner) {
        this.owner = owner;
        // Keeps both sides of the link in step: this rule refers to its owner, and the owner lists
        // this rule.
        owner.subRules.add(this);
    }

    /**
     * @return the Rule elements owned by this rule
     */
    public List getSubRules() {
        return subRules;
    }

    public RuleSet getRuleSet() {
        // A rule whose template is not a RuleSet fails here with a ClassCastException.
        return (RuleSet) getTemplate();
    }

    public Class getResolvedReturnType() {
        return resolvedReturnType;
    }

    public void setResolvedReturnType(Class resolvedReturnType) {
        this.resolvedReturnType = resolvedReturnType;
    }

    public List getResolvedArgumentTypes() {
        return resolvedArgumentTypes;
    }

    public void setResolvedArgumentTypes(List resolvedArgumentTypes) {
        this.resolvedArgumentTypes = resolvedArgumentTypes;
    }

    Environment.Namespace getRuleNamespace() {
        return ruleNamespace;
    }

    void setRuleNamespace(Environment.Namespace ruleNamespace) {
        this.ruleNamespace = ruleNamespace;
    }

    InvokeContext getInvokeContext() {
        // Requires the template and its configuration to be non-null.
        return getTemplate().getConfiguration().getInvokeContext();
    }

    private InvokeNotifier getNotifier() {
        InvokeContext context = getInvokeContext();
        return context != null ? context.getNotifier() : null;
    }

    void enterRule() {
        InvokeNotifier notifier = getNotifier();
        if (notifier != null) {
            // The visibility must be the exact name of a VisibilityKind constant, or valueOf
            // throws; this runs only when a notifier exists.
            VisibilityKind visibility = VisibilityKind.valueOf(getVisibility());
            // A rule without an owner is reported as an internal rule and one with an owner as a
            // sub-rule, in both cases with its parameter count.
            if (owner == null) {
                notifier.enterInternalRule(getName(), getParameters().size(), visibility);
            } else {
                notifier.enterSubRule(getName(), getParameters().size(), visibility);
            }
        }
    }

    void exitRule(Object result) {
        InvokeNotifier notifier = getNotifier();
        if (notifier != null) {
            notifier.exitRule(result);
        }
    }

    void failedRule(Throwable error) {
        InvokeNotifier notifier = getNotifier();
        if (notifier != null) {
            notifier.failedRule(error);
        }
    }
}
