package freemarker.core;

import java.util.List;

/**
 * The declaration of a unit: "public ruleset Name(params)" or "[#template public Name(params)]".
 */
public class UnitDeclaration extends TemplateObject {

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
