/*
 * Builds a default message from the template name and the begin line, replaces it with the
 * evaluated message when there is one, and then always throws StopException.
 */
package freemarker.core;

import freemarker.template.TemplateException;

/**
 * "[#stop]", "[#stop message]", or "stop;", "stop message;": ends the evaluation with the message.
 */
class StopInstruction extends TemplateElement {

    private final Expression message;

    StopInstruction(TemplateLocation location, Expression message) {
        super(location);
        this.message = message;
    }

    @Override
    void accept(Environment env) throws TemplateException {
        String text = "Stopped at " + getTemplate().getName() + ", line " + getBeginLine();
        if (message != null) {
            Object value = message.eval(env);
            // A message that evaluates to null keeps the default location text.
            if (value != null) {
                text = MQLUtils.toString(value);
            }
        }
        throw new StopException(env, text);
    }
}
