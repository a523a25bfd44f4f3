package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinition; nothing else.
 */
public class AttributeDefinitionScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinition self;
    
}
