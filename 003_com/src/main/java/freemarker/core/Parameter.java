package freemarker.core;

/**
 * A parameter of a rule set, rule, script, template or macro, as in "name : Type".
 */
public class Parameter extends TemplateObject {

    private final String name;
    private final String type;
    private final TemplateLocation typeLocation;

    Parameter(TemplateLocation location, String name, String type, TemplateLocation typeLocation) {
        super(location);
        this.name = name;
        this.type = type;
        this.typeLocation = typeLocation;
    }

    public String getName() {
        return name;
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
}
