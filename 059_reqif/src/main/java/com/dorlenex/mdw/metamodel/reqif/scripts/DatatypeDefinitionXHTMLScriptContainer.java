package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionXHTML; nothing else.
 */
public class DatatypeDefinitionXHTMLScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionXHTML self;
    
}
