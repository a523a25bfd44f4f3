package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionSimple; nothing else.
 */
public class DatatypeDefinitionSimpleScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionSimple self;
    
}
