/*
 * A base for scopes that run code: subclasses supply run. Variables set during the run go into a
 * map that is created on the first setLocalVariable call. Until then, reads return null and
 * isLocalVariable returns false, so a scope that declares nothing allocates no map.
 */
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A local scope that runs something while it is on the environment's local context stack.
 */
abstract class RunnableContext implements LocalContext {

    private Map<String, TemplateModel> variables;

    abstract void run(Environment env) throws TemplateException, IOException;

    public TemplateModel getLocalVariable(String name) {
        return variables == null ? null : variables.get(name);
    }

    public boolean isLocalVariable(String name) {
        return variables != null && variables.containsKey(name);
    }

    public void setLocalVariable(String name, TemplateModel model) {
        if (variables == null) {
            variables = new HashMap<String, TemplateModel>();
        }
        variables.put(name, model);
    }
}
