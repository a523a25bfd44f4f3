/*
 * Holds the name, visibility and parameter list of a rule set or text template header, with their
 * locations, and keeps the unit body as its nested block. The constructor points every parameter
 * back at this declaration as its parent.
 */
package freemarker.core;

import java.util.List;

/**
 * The declaration of a unit: "public ruleset Name(params)" or "[#template public Name(params)]".
 */
public class UnitDeclaration extends TemplateElement implements NamespaceElement {

    private final String name;
    private final String visibility;
    private final List parameters;
    private final TemplateLocation nameLocation;
    private final TemplateLocation visibilityLocation;

    UnitDeclaration(TemplateLocation location, String name, TemplateLocation nameLocation, String visibility,
            TemplateLocation visibilityLocation, List parameters) {
        super(location);
        this.name = name;
        this.nameLocation = nameLocation;
        this.visibility = visibility;
        this.visibilityLocation = visibilityLocation;
        this.parameters = parameters;
        // The parameters must be a non-null list whose items are all Parameter objects. A null
        // list or another item type fails here.
        for (Object parameter : parameters) {
            ((Parameter) parameter).parent = this;
        }
    }

    /**
     * INTERNAL - the body of a text template, or the rules of a rule set, set by the parser.
     */
    void setBody(TemplateElement body) {
        // Storing the body in nestedBlock lets the generic child accessors, parent linking and
        // cleanup reach it.
        this.nestedBlock = body;
    }

    @Override
    void accept(Environment env) {
        // a declaration: its unit runs it
    }

    public String getName() {
        return name;
    }

    public String getVisibility() {
        return visibility;
    }

    public List getParameters() {
        return parameters;
    }

    public TemplateLocation getNameLocation() {
        return nameLocation;
    }

    public TemplateLocation getVisibilityLocation() {
        return visibilityLocation;
    }
}
