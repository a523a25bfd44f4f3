package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;

/**
 * ScriptContainer variant whose self field is typed as RelationGroupType; nothing else.
 */
public class RelationGroupTypeScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected RelationGroupType self;
    
}
