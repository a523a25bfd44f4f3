package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

/**
 * "var name : Type = value;": a new variable of the innermost scope. Without a value it is
 * declared but not initialized.
 */
public class VariableDeclarationStatement extends TemplateElement {

    private final String name;
    private final String type;
    private final Expression initializer;

    VariableDeclarationStatement(TemplateLocation location, String name, String type, Expression initializer) {
        super(location);
        this.name = name;
        this.type = type;
        this.initializer = initializer;
    }

    String getName() {
        return name;
    }

    String getType() {
        return type;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        TemplateModel model = initializer != null ? initializer.getAsTemplateModel(env) : TemplateModel.NOTHING;
        declare(env, name, model);
    }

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
