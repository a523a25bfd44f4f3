package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;

/**
 * ScriptContainer variant whose self field is typed as EnumValue; nothing else.
 */
public class EnumValueScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected EnumValue self;
    
}
