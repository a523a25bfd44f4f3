/*
 * Wraps one invocable rule of a rule set and takes its class resolver, location, package and name
 * prefix from that rule set. evaluate resolves both argument lists before handing them to the
 * delegate.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Location;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.corext.lang.InvocableRule;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import java.util.Collections;
import java.util.List;

class RuleImpl extends ProjectElementImpl implements Rule {

    private final RuleSetImpl ruleSet;

    RuleImpl(InvocableRule delegate, RuleSetImpl ruleSet) {
        super(delegate);
        this.ruleSet = ruleSet;
    }

    @Override
    ClassResolverImpl getClassResolver() {
        return ruleSet.getClassResolver();
    }

    /**
     * A rule without a declared return type reports Object.
     */
    @Override
    public Class<?> getReturnType() {
        Class<?> returnType = delegate.getReturnType();
        if (returnType != null) {
            return returnType;
        } else {
            return Object.class;
        }
    }

    @Override
    public RuleSet getRuleSet() {
        return ruleSet;
    }

    @Override
    public Location getLocation() {
        return ruleSet.getLocation();
    }

    @Override
    String getPackageName() {
        return ruleSet.getPackageName();
    }

    @Override
    String getQualifiedName() {
        // The rule set's qualified name plus the rule name: "com.x.Gen" and "main" give
        // "com.x.Gen.main".
        return new StringBuilder(String.valueOf(ruleSet.getQualifiedName())).append('.').append(getName()).toString();
    }

    /**
     * Template arguments are matched against the rule set's parameters, and rule arguments against
     * this rule's own parameters. A null list becomes an empty one and is not resolved.
     */
    Object evaluate(InvokeContext context, List<?> templateArguments, List<?> ruleArguments) throws CoreException {
        if (templateArguments == null) {
            templateArguments = Collections.emptyList();
        } else {
            templateArguments = InternalArgumentResolver.resolveArguments(templateArguments, ruleSet.getParameters(), true);
        }
        if (ruleArguments == null) {
            ruleArguments = Collections.emptyList();
        } else {
            ruleArguments = InternalArgumentResolver.resolveArguments(ruleArguments, getParameters(), true);
        }
        // The cast holds because the constructor only accepts an InvocableRule.
        final Object result = ((InvocableRule) delegate).invoke(context, templateArguments, ruleArguments);
        return result;
    }
    
}
