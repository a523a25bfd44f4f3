package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;

//start preserved area for java imports

//end preserved area for java imports

public class SpecObjectScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecObjectScriptContainer() {
    }

    /**
     * Typed as SpecObject so script code reaches its members directly; it starts null.
     */
    protected SpecObject self;
}
