package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFExtensionNamespaceScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFExtensionNamespaceScriptContainer() {
    }

    /**
     * The ReqIFExtensionNamespace being scripted; this class leaves it null until something
     * outside assigns it.
     */
    protected ReqIFExtensionNamespace self;
}
