package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionSimple; nothing else.
 */
public class AttributeDefinitionSimpleScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionSimple self;
    
}
