package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;

//start preserved area for java imports

//end preserved area for java imports

public class SpecObjectTypeScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecObjectTypeScriptContainer() {
    }

    /**
     * The SpecObjectType being scripted; this class never assigns it, so it starts null.
     */
    protected SpecObjectType self;
}
