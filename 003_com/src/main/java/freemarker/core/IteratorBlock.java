/*
 * Evaluates the collection expression once and takes an iterator from MQLUtils.iterator. For each
 * item it visits a fresh RunnableContext whose only local variable is the loop variable. The body
 * therefore gets a new binding on every pass, and locals set in one pass are not seen by the next.
 * A Break thrown from the body is caught around the whole loop and simply ends it. The loop
 * variable is kept as a Parameter carrying the declared type name, or null, with this block as its
 * parent.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Iterator;

/**
 * "foreach (name : Type in collection) body", or "[#foreach name : Type in collection]...[/#foreach]".
 * Each iteration runs in a scope of its own holding the loop variable; break ends the loop.
 */
public class IteratorBlock extends TemplateElement implements NamespaceElement {

    private final Parameter iteratorVariable;
    private final Identifier type;
    private final Expression listExpression;

    /**
     * @param type the type of the variable, or null
     */
    IteratorBlock(TemplateLocation location, Identifier variable, Identifier type, Expression listExpression, TemplateElement body) {
        super(location);
        this.iteratorVariable = new Parameter(variable.getLocation(), variable.getName(), variable.getLocation(), type != null ? type.getName() : null,
                type != null ? type.getLocation() : null);
        this.type = type;
        this.listExpression = listExpression;
        this.nestedBlock = body;
        iteratorVariable.parent = this;
    }

    String getVariableType() {
        return iteratorVariable.getType();
    }

    /**
     * @return the type name of the loop variable, or null
     */
    public Identifier getType() {
        return type;
    }

    public Expression getIterationExpression() {
        return listExpression;
    }

    public VariableDeclaration getIteratorVariable() {
        return iteratorVariable;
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
                // The item is wrapped because local variables hold template models. The declared
                // type is not checked against the item here.
                iteration.setLocalVariable(iteratorVariable.getName(), env.getConfiguration().getObjectWrapper().wrap(item));
                env.visit(iteration, false);
            }
        } catch (BreakInstruction.Break br) {
            // the loop ends
        }
    }
}
