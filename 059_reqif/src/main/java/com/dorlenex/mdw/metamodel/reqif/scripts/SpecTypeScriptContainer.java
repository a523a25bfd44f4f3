package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecType;

//start preserved area for java imports

//end preserved area for java imports

public class SpecTypeScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecTypeScriptContainer() {
    }

    /**
     * Typed as SpecType so script code calls its members without casting; it starts null.
     */
    protected SpecType self;
}
