/*
 * Provides macros by filtering its template's method elements down to the Macro instances.
 */
package freemarker.template;

import freemarker.core.Macro;

import java.util.ArrayList;
import java.util.List;

/**
 * A TGL library of macros (.tgm).
 */
public class Library extends AbstractProjectUnit implements TGLMacroProvider {

    public Library(String name, Configuration configuration) {
        super(name, configuration);
    }

    public List getMacros() {
        return getMacros(this);
    }

    static List getMacros(Template template) {
        // A new list is built on each call, in the iteration order of the method element map's
        // values, skipping non-macro elements.
        List macros = new ArrayList();
        for (Object element : template.getMethodElements().values()) {
            if (element instanceof Macro) {
                macros.add(element);
            }
        }
        return macros;
    }
}
