/*
 * Statement that does nothing when its condition holds and otherwise throws a TemplateException,
 * built from the condition's source or from a custom message.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "assert condition;" or "assert condition : message;": fails the evaluation when the condition is
 * false.
 */
public class Assert extends TemplateElement {

    private final Expression condition;
    private final Expression message;

    Assert(TemplateLocation location, Expression condition, Expression message) {
        super(location);
        this.condition = condition;
        this.message = message;
    }

    public Expression getCondition() {
        return condition;
    }

    /**
     * @return the message expression, or null
     */
    public Expression getMessage() {
        return message;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        if (condition.isTrue(env)) {
            return;
        }
        // The message expression is evaluated only after a failure, so its cost and its errors
        // never arise on success.
        String text = "Assertion failed: " + condition.getSource();
        if (message != null) {
            Object value = message.eval(env);
            // A message that evaluates to null keeps the default text: "Assertion failed: "
            // followed by the condition's source.
            if (value != null) {
                text = MQLUtils.toString(value);
            }
        }
        throw new TemplateException(text, env);
    }
}
