/*
 * Renders its body to a string and stores it as a local variable, never evaluating a value
 * expression. The superclass constructor creates the implicit declaration that supplies the name,
 * because the target is an identifier and the operator is "=". A missing body stores an empty
 * string.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * An assignment whose value is the text its body generates.
 */
public class AssignmentBlock extends Assignment implements TextBlockContainer {

    AssignmentBlock(TemplateLocation location, Identifier variable, TemplateElement body) {
        super(location, variable, "=", null);
        this.nestedBlock = body;
    }

    @Override
    void accept(Environment env) throws TemplateException, java.io.IOException {
        String text = nestedBlock != null ? env.renderElementToString(nestedBlock) : "";
        env.setLocalVariable(getVariableDeclaration().getName(), env.getConfiguration().getObjectWrapper().wrap(text));
    }
}
