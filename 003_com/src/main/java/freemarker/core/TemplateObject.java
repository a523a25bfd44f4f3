/*
 * Base of parsed elements and expressions, holding a location that may be null. Every accessor
 * falls back to a fixed value when it is.
 */
package freemarker.core;

import freemarker.template.Template;

/**
 * An element or expression of a parsed template, rule set or script container.
 */
public abstract class TemplateObject {

    private final TemplateLocation location;

    TemplateObject(TemplateLocation location) {
        this.location = location;
    }

    public TemplateLocation getLocation() {
        return location;
    }

    public int getBeginLine() {
        // -1 marks an object without a location.
        return location != null ? location.getBeginLine() : -1;
    }

    public Template getTemplate() {
        return location != null ? location.getTemplate() : null;
    }

    public String getSource() {
        return location != null ? location.getSource() : "";
    }

    @Override
    public String toString() {
        // Shows the source text, or the default identity form if building it throws a runtime
        // exception.
        try {
            return getSource();
        } catch (RuntimeException e) {
            return super.toString();
        }
    }
}
