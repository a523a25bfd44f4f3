package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;

/**
 * ScriptContainer variant whose self field is typed as RelationGroup; nothing else.
 */
public class RelationGroupScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected RelationGroup self;
    
}
