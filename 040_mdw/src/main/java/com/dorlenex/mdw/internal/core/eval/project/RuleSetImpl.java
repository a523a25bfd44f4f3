/*
 * Groups the rules of one source unit by name and rejects a second rule with the same name.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.lang.InvocableRuleSet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class RuleSetImpl extends ProjectUnitImpl implements RuleSet {

    /**
     * Null until the first rule is added; getRules and getRule treat that state as empty.
     */
    private Map<String, Rule> rules;

    RuleSetImpl(InvocableRuleSet delegate, ClassResolverImpl classResolver) {
        super(delegate, classResolver);
    }

    @Override
    public Collection<Rule> getRules() {
        if (rules != null) {
            return Collections.unmodifiableCollection(rules.values());
        } else {
            return Collections.emptyList();
        }
    }

    void addRule(RuleImpl rule) throws CoreException {
        if (rules == null) {
            rules = new HashMap<>();
        }
        // put runs before the check, so when a duplicate is reported the new rule has already
        // replaced the earlier one under that name.
        if (rules.put(rule.getName(), rule) != null) {
            throw new CoreException(ProjectMessages.duplicateRule(rule.getName(), getQualifiedName()));
        }
    }

    RuleImpl getRule(String name) {
        if (rules != null) {
            // The cast holds because addRule only stores RuleImpl instances.
            return (RuleImpl) rules.get(name);
        }
        return null;
    }

}
