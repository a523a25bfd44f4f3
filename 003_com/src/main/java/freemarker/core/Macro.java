/*
 * Declares the macro kind of method element, passing every constructor value unchanged to
 * MethodElement; MacroCall accepts only this type when resolving a called name.
 */
package freemarker.core;

import java.util.List;

/**
 * A TGL macro: "[#macro name(parameters)]...[/#macro]", called as "${name(arguments)}". It writes
 * its body where it is called and returns the value of its [#return], if any.
 */
public class Macro extends MethodElement {

    Macro(TemplateLocation location, String name, TemplateLocation nameLocation, String visibility,
            TemplateLocation visibilityLocation, List parameters, String returnType, TemplateElement body) {
        super(location, name, nameLocation, visibility, visibilityLocation, parameters, returnType, body);
    }
}
