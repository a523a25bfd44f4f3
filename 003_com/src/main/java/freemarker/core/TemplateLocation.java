/*
 * Stores the begin and end line and column of a source span. It turns them into an offset, a
 * length and source text through its location provider, which also supplies the template.
 */
package freemarker.core;

import freemarker.template.Template;

/**
 * Where an element or expression stands in its source: lines and columns count from 1.
 */
public class TemplateLocation {

    private final LocationProvider provider;
    private final int beginLine;
    private final int beginColumn;
    private final int endLine;
    private final int endColumn;

    public TemplateLocation(LocationProvider provider, int beginLine, int beginColumn, int endLine, int endColumn) {
        this.provider = provider;
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
        this.endLine = endLine;
        this.endColumn = endColumn;
    }

    public Template getTemplate() {
        return provider.getTemplate();
    }

    public int getBeginLine() {
        return beginLine;
    }

    public int getBeginColumn() {
        return beginColumn;
    }

    public int getEndLine() {
        return endLine;
    }

    public int getEndColumn() {
        return endColumn;
    }

    public int getOffset() {
        // Recomputed from the begin position on every call; nothing is cached.
        return provider.getOffset(beginLine, beginColumn);
    }

    public int getLength() {
        // The provider measures from this span's offset to its end line and column.
        return provider.getLength(endLine, endColumn, getOffset());
    }

    public String getSource() {
        // Each call recomputes offset and length, then asks the provider for that slice of source.
        return provider.getSource(getOffset(), getLength());
    }
}
