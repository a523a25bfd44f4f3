/*
 * Evaluates its template call and writes the contents of the resulting generated code to the
 * environment's output where the directive stands.
 */
package freemarker.core;

import com.dorlenex.mdw.core.eval.GeneratedCode;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "[#include a.b.Name(arguments)]": generates another text template and writes the code it
 * generated where the directive stands.
 */
public class TemplateInclude extends TemplateElement {

    private final TemplateCallExpression templateCall;

    TemplateInclude(TemplateLocation location, TemplateCallExpression templateCall) {
        super(location);
        this.templateCall = templateCall;
    }

    public TemplateCallExpression getTemplateCallExpression() {
        return templateCall;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        Object code = templateCall.eval(env);
        // A result that is not GeneratedCode, or one with null contents, writes nothing and raises
        // no error.
        if (code instanceof GeneratedCode) {
            String contents = ((GeneratedCode) code).getContents();
            if (contents != null) {
                env.getOut().write(contents);
            }
        }
    }
}
