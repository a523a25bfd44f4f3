/*
 * Renders its body to a string, declares it to the current template's generated code as the start
 * or end of a protected section, and then writes it out. The namespace's template must be a
 * TGLRessource that has generated code. Because the declaration comes before the write, a failure
 * leaves no tag in the output.
 */
package freemarker.core;

import com.dorlenex.mdw.core.eval.GeneratedCode;

import freemarker.template.TGLRessource;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "[#protectedStartTag]tag[/#protectedStartTag]" and "[#protectedEndTag]tag[/#protectedEndTag]":
 * write the tag and declare it to the generated code. What stands between a start tag and its end
 * tag in the existing file is kept when the file is generated again.
 */
class ProtectedTag extends TemplateElement implements TextBlockContainer {

    private final boolean start;

    ProtectedTag(TemplateLocation location, boolean start, TemplateElement body) {
        super(location);
        this.start = start;
        this.nestedBlock = body;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        // An empty body gives an empty tag, which is still declared and written.
        String tag = nestedBlock != null ? env.renderElementToString(nestedBlock) : "";
        GeneratedCode code = ((TGLRessource) env.getCurrentNamespace().getTemplate()).getGeneratedCode();
        if (code == null) {
            throw new TemplateException("No code is generated here, a protected section cannot be declared", env);
        }
        if (start) {
            code.addStartProtectedSection(tag);
        } else {
            code.addEndProtectedSection(tag);
        }
        env.getOut().write(tag);
    }
}
