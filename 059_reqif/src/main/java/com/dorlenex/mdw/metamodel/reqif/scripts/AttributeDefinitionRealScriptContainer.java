package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionReal; nothing else.
 */
public class AttributeDefinitionRealScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionReal self;
    
}
