/*
 * When visited, hands a new Context object to the environment's visit; that object carries no
 * state of its own.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Runs the nested body given to the macro being called.
 */
class NestedInstruction extends TemplateElement {

    NestedInstruction(TemplateLocation location) {
        super(location);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        env.visit(new Context());
    }

    static class Context {
    }
}
