/*
 * A method element whose template is its script container; getScriptContainer casts the template,
 * so a script outside a ScriptContainer fails there.
 */
package freemarker.core;

import freemarker.template.ScriptContainer;

import java.util.List;

/**
 * A script of a script container, run on an instance of the container's metatype bound to
 * "self". In a TGL container, the text the script writes is its result when it returns nothing.
 */
public class Script extends MethodElement {

    Script(TemplateLocation location, String name, TemplateLocation nameLocation, String visibility,
            TemplateLocation visibilityLocation, List parameters, String returnType, TemplateElement body) {
        super(location, name, nameLocation, visibility, visibilityLocation, parameters, returnType, body);
    }

    public ScriptContainer getScriptContainer() {
        return (ScriptContainer) getTemplate();
    }
}
