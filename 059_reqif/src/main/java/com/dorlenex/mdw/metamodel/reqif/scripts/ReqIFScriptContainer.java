package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFScriptContainer() {
    }

    /**
     * The ReqIF root the scripts run against, protected so subclasses can read it directly.
     */
    protected ReqIF self;
}
