/*
 * Base for every kind of variable declaration, holding the variable's name, its type name and the
 * source location of each. Visiting it writes nothing and changes no state.
 * VariableDeclarationStatement overrides accept to bind a value.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * The declaration of a variable: a parameter, an iterator variable, a "var" statement, or the
 * variable that an assignment to a plain name declares. A declaration does nothing when visited.
 */
public abstract class VariableDeclaration extends TemplateElement {
    private final String name;
    /**
     * Location of the name alone, separate from the location of the whole declaration.
     */
    private final TemplateLocation nameLocation;
    private final String type;
    private final TemplateLocation typeLocation;

    VariableDeclaration(TemplateLocation location, String name, TemplateLocation nameLocation, String type, TemplateLocation typeLocation) {
        super(location);
        this.name = name;
        this.nameLocation = nameLocation;
        this.type = type;
        this.typeLocation = typeLocation;
    }

    public String getName() {
        return name;
    }

    public TemplateLocation getNameLocation() {
        return nameLocation;
    }

    /**
     * @return the declared type name, or null
     */
    public String getType() {
        return type;
    }

    public TemplateLocation getTypeLocation() {
        return typeLocation;
    }

    @Override
    void accept(Environment env) throws TemplateException, java.io.IOException {
        // a declaration: its scope declares it
    }
}
