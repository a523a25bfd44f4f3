/*
 * Keeps the rules of an MQL rule set in two live lists, one for top-level rules and one for rules
 * declared with an owner.
 */
package freemarker.template;

import java.util.ArrayList;
import java.util.List;

/**
 * An MQL rule set (.mqr).
 */
public class RuleSet extends AbstractProjectUnit {

    private final List rules = new ArrayList();
    private final List subrules = new ArrayList();

    public RuleSet(String name, Configuration configuration) {
        super(name, configuration);
    }

    /**
     * @return the top-level Rule elements; sub-rules hang below their owner
     */
    public List getRules() {
        return rules;
    }

    /**
     * @return the Rule elements declared with an owner, as in "rule owner::name()"
     */
    public List getSubrules() {
        return subrules;
    }

    /**
     * @return the top-level rules, then the sub-rules
     */
    public List getAllRules() {
        // Builds a new list on each call, top-level rules first, so changing it leaves the rule
        // set unchanged.
        List allRules = new ArrayList(rules);
        allRules.addAll(subrules);
        return allRules;
    }
}
