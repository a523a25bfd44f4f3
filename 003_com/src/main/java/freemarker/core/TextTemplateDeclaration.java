/*
 * Builds a method element from a unit declaration by copying its name, visibility, parameters and
 * their locations. It keeps the declaration so callers can reach it later.
 */
package freemarker.core;

import java.util.List;

/**
 * The body of a text template: "[#template public Name(parameters)]...[/#template]". It runs as
 * a method element whose arguments are the template arguments.
 */
public class TextTemplateDeclaration extends MethodElement {

    private final UnitDeclaration declaration;

    TextTemplateDeclaration(TemplateLocation location, UnitDeclaration declaration, TemplateElement body) {
        super(location, declaration.getName(), declaration.getNameLocation(), declaration.getVisibility(),
                declaration.getVisibilityLocation(), declaration.getParameters(), null, body);
        this.declaration = declaration;
    }

    public UnitDeclaration getDeclaration() {
        return declaration;
    }

    @Override
    public String getDefName() {
        // The definition name is the template name with a "$" prefix, matching the
        // "$name(arguments)" call form. Name gives "$Name".
        return "$" + getName();
    }

    public List getTemplateParameters() {
        return getParameters();
    }
}
