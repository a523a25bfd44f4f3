/*
 * Holds one branch of an if. Accept runs the body in a new NestedBlockRunnableContext without
 * testing the condition, which is exposed only through getCondition for whoever picks the branch.
 * A branch with no body does nothing.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * One branch of an {@link IfBlock}: its condition, null for the else branch, and its body, run
 * in a scope of its own.
 */
public class ConditionedBlock extends TemplateElement implements NamespaceElement {
    private final Expression condition;

    ConditionedBlock(TemplateLocation location, Expression condition, TemplateElement body) {
        super(location);
        this.condition = condition;
        this.nestedBlock = body;
    }

    /**
     * @return the condition, or null for the else branch
     */
    public Expression getCondition() {
        return condition;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        if (nestedBlock != null) {
            env.visit(new NestedBlockRunnableContext(env, nestedBlock), false);
        }
    }
}
