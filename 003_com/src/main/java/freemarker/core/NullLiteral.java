/*
 * A literal built with a null value.
 */
package freemarker.core;

/**
 * The literal "null".
 */
public class NullLiteral extends Literal {

    NullLiteral(TemplateLocation location) {
        super(location, null);
    }
}
