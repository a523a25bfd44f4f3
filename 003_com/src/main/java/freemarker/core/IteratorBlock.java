package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Iterator;

/**
 * "foreach (name : Type in collection) body", or "[#foreach name : Type in collection]...[/#foreach]".
 * Each iteration runs in a scope of its own holding the loop variable; break ends the loop.
 */
public class IteratorBlock extends TemplateElement {

    private final String variableName;
    private final String variableType;
    private final Expression listExpression;

    IteratorBlock(TemplateLocation location, String variableName, String variableType, Expression listExpression, TemplateElement body) {
        super(location);
        this.variableName = variableName;
        this.variableType = variableType;
        this.listExpression = listExpression;
        this.nestedBlock = body;
    }

    String getVariableType() {
        return variableType;
    }

    @Override
    void accept(final Environment env) throws TemplateException, IOException {
        Iterator<?> iterator = MQLUtils.iterator(env, listExpression.eval(env), listExpression);
        try {
            while (iterator.hasNext()) {
                final Object item = iterator.next();
                RunnableContext iteration = new RunnableContext() {
                    @Override
                    void run(Environment environment) throws TemplateException, IOException {
                        if (nestedBlock != null) {
                            environment.visit(nestedBlock);
                        }
                    }
                };
                iteration.setLocalVariable(variableName, env.getConfiguration().getObjectWrapper().wrap(item));
                env.visit(iteration, false);
            }
        } catch (BreakInstruction.Break br) {
            // the loop ends
        }
    }
}
