/*
 * Adds a direction and its source location to a parameter. The metamodel is stored as the
 * parameter's type, so getMetamodel and getType give the same value.
 */
package freemarker.core;

/**
 * A model parameter of a rule set or template, as in "in model : uml21". Its type is the
 * metamodel ID, and its direction one of in, out and inout.
 */
public class ModelParameter extends Parameter {
    private final String direction;
    private final TemplateLocation directionLocation;

    ModelParameter(TemplateLocation location, String direction, TemplateLocation directionLocation, String name, TemplateLocation nameLocation,
            String metamodel, TemplateLocation typeLocation) {
        super(location, name, nameLocation, metamodel, typeLocation);
        // The direction is kept as written, with no check that it is in, out or inout.
        this.direction = direction;
        this.directionLocation = directionLocation;
    }

    public String getMetamodel() {
        return getType();
    }

    public String getDirection() {
        return direction;
    }

    public TemplateLocation getDirectionLocation() {
        return directionLocation;
    }
}
