/*
 * Binds a new variable when visited: the initial value, or NOTHING without one, goes into the
 * innermost open scope.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

/**
 * "var name : Type = value;": a new variable of the innermost scope. Without a value it is
 * declared but not initialized.
 */
public class VariableDeclarationStatement extends VariableDeclaration {

    private final Assignment initializer;

    VariableDeclarationStatement(TemplateLocation location, Identifier name, String type, TemplateLocation typeLocation, Expression value) {
        super(location, name.getName(), name.getLocation(), type, typeLocation);
        // The initializer is an ordinary "=" assignment to the declared name, linked back to this
        // declaration. It is built only when a value is given.
        this.initializer = value != null ? new Assignment(location, name, "=", value, this) : null;
    }

    /**
     * @return the assignment of the initial value to the variable, or null
     */
    public Assignment getInitializer() {
        return initializer;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        // Only the initializer's right operand is evaluated. The value is bound by declare, not by
        // running the assignment.
        TemplateModel model = initializer != null ? initializer.getRightOperand().getAsTemplateModel(env) : TemplateModel.NOTHING;
        declare(env, getName(), model);
    }
    /**
     * Scope precedence: the top of a non-empty local context stack comes first, then the current
     * method element context. The environment's own variables are used only when neither exists.
     */
    static void declare(Environment env, String name, TemplateModel model) {
        SimpleStack stack = env.getLocalContextStack(false);
        if (stack != null && !stack.isEmpty()) {
            ((LocalContext) stack.peek()).setLocalVariable(name, model);
        } else if (env.getCurrentMethodElementContext() != null) {
            env.getCurrentMethodElementContext().setLocalVariable(name, model);
        } else {
            env.setVariable(name, model);
        }
    }
}
