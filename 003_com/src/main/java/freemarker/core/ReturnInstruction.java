/*
 * Evaluates its expression to a template model and sets it as the environment's explicit return
 * value.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "return value;" or "return;": ends the running rule, script or macro.
 */
public class ReturnInstruction extends TemplateElement {

    private final Expression value;

    ReturnInstruction(TemplateLocation location, Expression value) {
        super(location);
        this.value = value;
    }

    /**
     * The returned value, or null for "return;".
     */
    public Expression getExpression() {
        return value;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        if (value != null) {
            env.setExplicitReturnValue(value.getAsTemplateModel(env));
        } else {
            // The setter is still called, with null, so a bare return reaches the environment the
            // same way as a return with a value.
            env.setExplicitReturnValue(null);
        }
    }
}
