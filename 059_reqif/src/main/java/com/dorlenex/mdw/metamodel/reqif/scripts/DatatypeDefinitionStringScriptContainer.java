package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionString; nothing else.
 */
public class DatatypeDefinitionStringScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionString self;
    
}
