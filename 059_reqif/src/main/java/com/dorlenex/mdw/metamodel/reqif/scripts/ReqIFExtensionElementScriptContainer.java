package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFExtensionElementScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFExtensionElementScriptContainer() {
    }

    /**
     * The current ReqIFExtensionElement for scripts; protected so subclasses read it without an
     * accessor.
     */
    protected ReqIFExtensionElement self;
}
