/*
 * Holds an attempt block and a recovery block and hands both to the environment, which decides
 * when the recovery block runs. The pair is also listed as nested elements, attempt first, so code
 * that walks the tree finds both.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * "[#attempt]...[#recover]...[/#attempt]", or "attempt { ... } recover { ... }": runs the attempt
 * block; when it fails, its output is dropped and the recovery block runs instead.
 */
class AttemptBlock extends TemplateElement implements NamespaceElement {

    private final TemplateElement attemptBlock;
    private final TemplateElement recoveryBlock;

    AttemptBlock(TemplateLocation location, TemplateElement attemptBlock, TemplateElement recoveryBlock) {
        super(location);
        this.attemptBlock = attemptBlock;
        this.recoveryBlock = recoveryBlock;
        this.nestedElements = new ArrayList();
        nestedElements.add(attemptBlock);
        nestedElements.add(recoveryBlock);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        env.visit(attemptBlock, recoveryBlock);
    }
}
