package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFContentScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFContentScriptContainer() {
    }

    /**
     * The element the scripts run against, typed as ReqIFContent so its members need no cast.
     */
    protected ReqIFContent self;
}
