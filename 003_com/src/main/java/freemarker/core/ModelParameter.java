package freemarker.core;

/**
 * A model parameter of a rule set or template, as in "in model : uml21". Its type is the
 * metamodel ID, and its direction one of in, out and inout.
 */
public class ModelParameter extends Parameter {

    private final String direction;

    ModelParameter(TemplateLocation location, String direction, String name, String metamodel, TemplateLocation typeLocation) {
        super(location, name, metamodel, typeLocation);
        this.direction = direction;
    }

    public String getMetamodel() {
        return getType();
    }

    public String getDirection() {
        return direction;
    }
}
