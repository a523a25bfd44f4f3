/*
 * Builds one scope for the whole select. The constructor gives the parameters this block as parent
 * and puts the body first among the nested elements; addDoBlock appends the do blocks after it.
 * When visited, every select variable is declared in a new runnable scope. When that scope runs,
 * it visits the body. It then lets each do block, in order, declare its variables into the same
 * scope before visiting it.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * "select (a : Type, b) { ... } do (c) { ... } do { ... }": the select block declares its
 * variables and runs its body, which sets them; then each do block runs in turn. The variables of
 * the select block and of the do blocks before it are visible in a do block.
 */
public class SelectBlock extends TemplateElement implements NamespaceElement {

    private final List parameters;
    private final List doBlocks = new ArrayList();

    SelectBlock(TemplateLocation location, List parameters, TemplateElement body) {
        super(location);
        this.parameters = parameters;
        for (Object parameter : parameters) {
            ((Parameter) parameter).parent = this;
        }
        this.nestedElements = new ArrayList();
        // The body must stay at index 0, because accept reads it from there.
        nestedElements.add(body);
    }

    /**
     * @return the Parameter elements declaring the select variables
     */
    public List getParameters() {
        return parameters;
    }

    /**
     * @return the DoBlock elements, in source order
     */
    public List getDoBlocks() {
        // A read-only view: additions go only through addDoBlock, which keeps doBlocks, the back
        // link and nestedElements in step.
        return Collections.unmodifiableList(doBlocks);
    }

    void addDoBlock(DoBlock doBlock) {
        doBlocks.add(doBlock);
        doBlock.setSelectBlock(this);
        nestedElements.add(doBlock);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        final TemplateElement body = (TemplateElement) nestedElements.get(0);
        final RunnableContext scope = new RunnableContext() {
            @Override
            void run(Environment environment) throws TemplateException, IOException {
                environment.visit(body);
                for (Object doBlock : doBlocks) {
                    ((DoBlock) doBlock).declare(this);
                    environment.visit((DoBlock) doBlock);
                }
            }
        };
        declare(scope, parameters);
        env.visit(scope, false);
    }

    static void declare(RunnableContext scope, List parameters) {
        for (Object parameter : parameters) {
            // NOTHING is stored rather than leaving the name absent, so isLocalVariable is true
            // for a declared variable before the body sets it.
            scope.setLocalVariable(((Parameter) parameter).getName(), TemplateModel.NOTHING);
        }
    }
}
