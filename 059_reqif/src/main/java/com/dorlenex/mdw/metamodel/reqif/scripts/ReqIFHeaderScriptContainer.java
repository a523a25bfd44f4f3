package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFHeaderScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFHeaderScriptContainer() {
    }

    /**
     * The ReqIFHeader the scripts act on; this class never assigns it, so it starts null.
     */
    protected ReqIFHeader self;
}
