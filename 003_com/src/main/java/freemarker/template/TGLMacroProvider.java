package freemarker.template;

import java.util.List;

/**
 * A TGL source that declares macros: a library (.tgm) or a text template (.tgt).
 */
public interface TGLMacroProvider {

    /**
     * @return the Macro elements, in declaration order
     */
    List getMacros();
}
