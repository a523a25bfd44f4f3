/*
 * Holds a constant fixed at parse time and returns that same object on every evaluation, without
 * using the environment.
 */
package freemarker.core;

/**
 * A number, boolean or null literal.
 */
class Literal extends Expression {

    private final Object value;

    Literal(TemplateLocation location, Object value) {
        super(location);
        this.value = value;
    }

    @Override
    Object eval(Environment env) {
        return value;
    }
}
