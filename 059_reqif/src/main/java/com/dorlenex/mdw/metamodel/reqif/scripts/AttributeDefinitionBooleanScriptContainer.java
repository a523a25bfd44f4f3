package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionBoolean; declares
 * nothing else.
 */
public class AttributeDefinitionBooleanScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionBoolean self;
    
}
