/*
 * Runs its nested elements in list order, each through env.visit; a null list runs nothing.
 * Through NamespaceElement, it also counts as a scope of variables.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * A sequence of elements run one after the other.
 */
public class MixedContent extends TemplateElement implements NamespaceElement {

    MixedContent(TemplateLocation location) {
        super(location);
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        if (nestedElements != null) {
            for (int i = 0; i < nestedElements.size(); i++) {
                env.visit((TemplateElement) nestedElements.get(i));
            }
        }
    }
}
