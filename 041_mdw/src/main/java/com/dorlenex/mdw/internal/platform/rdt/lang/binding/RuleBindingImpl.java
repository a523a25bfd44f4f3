package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.Rule;

/**
 * Implementation of the RuleBinding interface that relies on the RDT
 * infrastructure of a given MDW project.
 */
class RuleBindingImpl implements RuleBinding {
    /**
     * Pairs a rule with the binding of its return type; both are stored as given and never
     * changed.
     */
    private final Rule rule;
    private final TypeBinding returnType;

    /**
     * Constructor.
     * 
     * @param rule Rule in the RDT infrastructure of a given MDW project.
     * @param returnType Binding of the rule return type.
     */
    RuleBindingImpl(Rule rule, TypeBinding returnType) {
        this.rule = rule;
        this.returnType = returnType;
    }

    public Rule getRule() {
        return this.rule;
    }

    public TypeBinding getReturnType() {
        return this.returnType;
    }

}
