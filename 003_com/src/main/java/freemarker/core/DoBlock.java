/*
 * Part of a select construct: it owns typed or untyped parameters, marks itself as their parent on
 * construction, and runs its body, when present, in a new NestedBlockRunnableContext. The link to
 * its SelectBlock is set after construction, and declare passes the parameters to
 * SelectBlock.declare for a given scope.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.List;

/**
 * "do (a : Type, b) { ... }" or "do { ... }" after a select block: see {@link SelectBlock}.
 */
public class DoBlock extends TemplateElement implements NamespaceElement {

    private final List parameters;
    private SelectBlock selectBlock;

    DoBlock(TemplateLocation location, List parameters, TemplateElement body) {
        super(location);
        this.parameters = parameters;
        // The list must hold only Parameter objects, and the parent of each one is overwritten
        // with this block.
        for (Object parameter : parameters) {
            ((Parameter) parameter).parent = this;
        }
        this.nestedBlock = body;
    }

    /**
     * @return the Parameter elements declaring the do variables
     */
    public List getParameters() {
        return parameters;
    }

    public SelectBlock getSelectBlock() {
        return selectBlock;
    }

    void setSelectBlock(SelectBlock selectBlock) {
        this.selectBlock = selectBlock;
    }

    /**
     * Declares the do variables in the scope of the select block, so that later do blocks see them.
     */
    void declare(RunnableContext scope) {
        SelectBlock.declare(scope, parameters);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        if (nestedBlock != null) {
            env.visit(new NestedBlockRunnableContext(env, nestedBlock), false);
        }
    }
}
