/*
 * Ties one template to an abstract mapping between trace positions and source text. Subclasses
 * turn a line and column into an offset, measure from an offset to a later position, and return
 * the source slice for an offset and a length.
 */
package freemarker.core;

import freemarker.template.Template;

/**
 * Maps the lines and columns of a template's source to offsets and source text.
 */
public abstract class LocationProvider {

    private final Template template;

    protected LocationProvider(Template template) {
        this.template = template;
    }

    public Template getTemplate() {
        return template;
    }

    protected abstract String getSource(int offset, int length);

    protected abstract int getOffset(int traceLine, int traceColumn);

    /**
     * @return the length from offset to the given position, inclusive
     */
    protected abstract int getLength(int traceLine, int traceColumn, int offset);
}
