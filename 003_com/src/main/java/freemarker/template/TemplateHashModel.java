/*
 * Read access by key to named models, plus an emptiness check.
 */
package freemarker.template;

/**
 * A model holding named values.
 */
public interface TemplateHashModel extends TemplateModel {

    TemplateModel get(String key) throws TemplateModelException;

    boolean isEmpty() throws TemplateModelException;
}
