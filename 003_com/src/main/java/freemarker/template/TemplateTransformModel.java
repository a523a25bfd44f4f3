/*
 * A transform receives the enclosing writer and the call arguments and returns the writer the
 * nested block writes to.
 */
package freemarker.template;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Filters the output of a nested block through a writer.
 */
public interface TemplateTransformModel extends TemplateModel {

    Writer getWriter(Writer out, Map args) throws TemplateModelException, IOException;
}
