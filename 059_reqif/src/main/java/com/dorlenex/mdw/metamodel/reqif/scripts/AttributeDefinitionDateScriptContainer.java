package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionDate; nothing else.
 */
public class AttributeDefinitionDateScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionDate self;
    
}
