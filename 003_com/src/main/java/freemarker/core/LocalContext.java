/*
 * Lets the environment read, test and write one scope's local variables by name. The values are
 * kept as template models, not as plain Java values.
 */
package freemarker.core;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

/**
 * A scope of local variables: a method body, a loop iteration or a block.
 */
interface LocalContext {

    TemplateModel getLocalVariable(String name) throws TemplateModelException;

    boolean isLocalVariable(String name);

    void setLocalVariable(String name, TemplateModel model);
}
