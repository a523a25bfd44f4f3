package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;

//start preserved area for java imports

//end preserved area for java imports

public class SpecRelationTypeScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecRelationTypeScriptContainer() {
    }

    /**
     * The SpecRelationType the scripts act on; protected so subclasses read it directly.
     */
    protected SpecRelationType self;
}
