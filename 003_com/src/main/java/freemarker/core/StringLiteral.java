/*
 * Holds a fixed string, and evaluation returns it unchanged whatever the environment holds.
 */
package freemarker.core;

/**
 * A string literal.
 */
public class StringLiteral extends Expression {

    private final String value;

    StringLiteral(TemplateLocation location, String value) {
        super(location);
        this.value = value;
    }

    public String getAsString() {
        return value;
    }

    @Override
    Object eval(Environment env) {
        // No processing happens at evaluation; the stored text is returned as it is.
        return value;
    }
}
