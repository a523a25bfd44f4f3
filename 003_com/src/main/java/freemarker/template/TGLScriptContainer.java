/*
 * Gives a TGL script container the generated code of the invoke context held by its configuration,
 * or null while no context is set.
 */
package freemarker.template;

import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.corext.lang.InvokeContext;

/**
 * A TGL script container (.tgs).
 */
public class TGLScriptContainer extends ScriptContainer implements TGLRessource {

    public TGLScriptContainer(String name, Configuration configuration) {
        super(name, configuration);
    }

    public GeneratedCode getGeneratedCode() {
        InvokeContext context = getConfiguration().getInvokeContext();
        return context != null ? context.getGeneratedCode() : null;
    }
}
