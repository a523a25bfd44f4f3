package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * "if (c1) ... else if (c2) ... else ...", or the TGL "[#if c1]...[#elseif c2]...[#else]...[/#if]":
 * runs, in a scope of its own, the first branch whose condition is true.
 */
public class ConditionedBlock extends TemplateElement {

    private final List<Expression> conditions = new ArrayList<Expression>();
    private final List<TemplateElement> branches = new ArrayList<TemplateElement>();

    ConditionedBlock(TemplateLocation location) {
        super(location);
        this.nestedElements = new ArrayList();
    }

    /**
     * @param condition the condition, or null for the else branch
     */
    void addBranch(Expression condition, TemplateElement branch) {
        conditions.add(condition);
        branches.add(branch);
        nestedElements.add(branch);
    }

    @Override
    TemplateElement postParseCleanup(boolean stripWhitespace) throws ParseException {
        for (int i = 0; i < branches.size(); i++) {
            branches.set(i, branches.get(i).postParseCleanup(stripWhitespace));
            nestedElements.set(i, branches.get(i));
        }
        return this;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        for (int i = 0; i < conditions.size(); i++) {
            Expression condition = conditions.get(i);
            if (condition == null || condition.isTrue(env)) {
                env.visit(new NestedBlockRunnableContext(env, branches.get(i)), false);
                return;
            }
        }
    }
}
