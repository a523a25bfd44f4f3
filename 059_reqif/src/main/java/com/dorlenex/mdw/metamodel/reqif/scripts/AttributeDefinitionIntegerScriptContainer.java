package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionInteger; declares
 * nothing else.
 */
public class AttributeDefinitionIntegerScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionInteger self;
    
}
