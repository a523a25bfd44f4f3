/*
 * Text template whose generated code comes from the configuration's invoke context, which is null
 * while none is set, and whose macros come from Library.getMacros.
 */
package freemarker.template;

import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import java.util.List;

/**
 * A TGL text template (.tgt).
 */
public class TextTemplate extends AbstractProjectUnit implements TGLRessource, TGLMacroProvider {

    public TextTemplate(String name, Configuration configuration) {
        super(name, configuration);
    }

    public GeneratedCode getGeneratedCode() {
        // Read on every call, so a context set later on the configuration is seen.
        InvokeContext context = getConfiguration().getInvokeContext();
        return context != null ? context.getGeneratedCode() : null;
    }

    public List getMacros() {
        return Library.getMacros(this);
    }
}
