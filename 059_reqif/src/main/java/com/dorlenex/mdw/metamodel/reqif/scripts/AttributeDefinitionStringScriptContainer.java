package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionString; nothing else.
 */
public class AttributeDefinitionStringScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionString self;
    
}
