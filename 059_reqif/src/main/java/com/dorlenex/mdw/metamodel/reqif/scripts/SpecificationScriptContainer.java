package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.Specification;

//start preserved area for java imports

//end preserved area for java imports

public class SpecificationScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecificationScriptContainer() {
    }

    /**
     * The Specification being scripted; this class never assigns it, so it starts null.
     */
    protected Specification self;
}
