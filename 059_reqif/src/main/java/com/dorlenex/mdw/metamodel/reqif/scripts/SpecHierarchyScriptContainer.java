package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;

//start preserved area for java imports

//end preserved area for java imports

public class SpecHierarchyScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecHierarchyScriptContainer() {
    }

    /**
     * The SpecHierarchy the scripts act on; protected so subclasses read it without an accessor.
     */
    protected SpecHierarchy self;
}
