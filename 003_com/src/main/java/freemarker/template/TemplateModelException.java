/*
 * Model failures carry no environment of their own: both constructors pass null, so the base falls
 * back to the current environment.
 */
package freemarker.template;

/**
 * A failure while reading or writing a model value.
 */
public class TemplateModelException extends TemplateException {

    private static final long serialVersionUID = 1L;

    public TemplateModelException(String description) {
        super(description, (freemarker.core.Environment) null);
    }

    public TemplateModelException(String description, Exception cause) {
        super(description, cause, null);
    }
}
