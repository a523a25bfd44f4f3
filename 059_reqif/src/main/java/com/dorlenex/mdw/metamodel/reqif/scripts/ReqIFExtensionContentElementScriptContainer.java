package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFExtensionContentElementScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFExtensionContentElementScriptContainer() {
    }

    /**
     * Typed as ReqIFExtensionContentElement, so subclasses reach its members directly; it holds
     * null until assigned elsewhere.
     */
    protected ReqIFExtensionContentElement self;
}
