/*
 * A runnable scope that visits the one block given at construction when run; variables set during
 * the run live in the map inherited from RunnableContext.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Runs a nested block in a scope of its own.
 */
class NestedBlockRunnableContext extends RunnableContext {

    private final TemplateElement block;

    NestedBlockRunnableContext(Environment env, TemplateElement block) {
        this.block = block;
    }

    @Override
    void run(Environment env) throws TemplateException, IOException {
        env.visit(block);
    }
}
