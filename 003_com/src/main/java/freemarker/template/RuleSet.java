package freemarker.template;

import java.util.ArrayList;
import java.util.List;

/**
 * An MQL rule set (.mqr).
 */
public class RuleSet extends AbstractProjectUnit {

    private final List rules = new ArrayList();

    public RuleSet(String name, Configuration configuration) {
        super(name, configuration);
    }

    /**
     * @return the top-level Rule elements; sub-rules hang below their owner
     */
    public List getRules() {
        return rules;
    }
}
