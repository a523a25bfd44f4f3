package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFExtensionAttributeScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFExtensionAttributeScriptContainer() {
    }

    /**
     * The ReqIFExtensionAttribute the scripts work on; this class never assigns it, so it starts
     * null.
     */
    protected ReqIFExtensionAttribute self;
}
