/*
 * Wraps its content in a new NestedBlockRunnableContext on every execution and has the environment
 * visit that context.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "{ statements }": runs its content in a scope of its own.
 */
class BlockStatement extends TemplateElement implements NamespaceElement {

    BlockStatement(TemplateLocation location, TemplateElement content) {
        super(location);
        this.nestedBlock = content;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        env.visit(new NestedBlockRunnableContext(env, nestedBlock), false);
    }
}
