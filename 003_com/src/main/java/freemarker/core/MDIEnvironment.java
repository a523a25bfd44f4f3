package freemarker.core;

import freemarker.template.SimpleHash;
import freemarker.template.Template;

import java.io.Writer;

/**
 * The environment used when the evaluation runs under the debugger (an MDI notifier).
 */
public class MDIEnvironment extends Environment {

    public MDIEnvironment(Template template, SimpleHash rootDataModel, Writer out) {
        super(template, rootDataModel, out);
    }
}
