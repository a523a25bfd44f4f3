/*
 * Keeps the loop condition and body, and when visited hands both to the environment's visit
 * method.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "while (condition) body", or "[#while condition]...[/#while]".
 */
class WhileBlock extends TemplateElement implements NamespaceElement {

    private final Expression condition;

    WhileBlock(TemplateLocation location, Expression condition, TemplateElement body) {
        super(location);
        this.condition = condition;
        this.nestedBlock = body;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        // The element does no looping itself; it only passes its condition and body on.
        env.visit(condition, nestedBlock);
    }
}
