package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionDate; nothing else.
 */
public class DatatypeDefinitionDateScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionDate self;
    
}
