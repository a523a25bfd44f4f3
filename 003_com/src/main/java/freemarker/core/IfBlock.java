/*
 * Branches sit in nestedElements in the order addBranch was called. accept tests them in that
 * order and visits only the first whose condition is null (an else) or true. If none matches,
 * nothing runs, and a condition that is not a Boolean fails through isTrue.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * "if (c1) ... else if (c2) ... else ...", or the TGL "[#if c1]...[#elseif c2]...[#else]...[/#if]":
 * runs the first of its {@link ConditionedBlock}s whose condition is true.
 */
class IfBlock extends TemplateElement implements NamespaceElement {

    IfBlock(TemplateLocation location) {
        super(location);
        this.nestedElements = new ArrayList();
    }

    void addBranch(ConditionedBlock branch) {
        nestedElements.add(branch);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        for (Object branch : nestedElements) {
            ConditionedBlock block = (ConditionedBlock) branch;
            if (block.getCondition() == null || block.getCondition().isTrue(env)) {
                env.visit(block);
                return;
            }
        }
    }
}
