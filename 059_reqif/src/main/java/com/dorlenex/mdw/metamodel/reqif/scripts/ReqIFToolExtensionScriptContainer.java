package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFToolExtensionScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFToolExtensionScriptContainer() {
    }

    /**
     * Typed as ReqIFToolExtension so subclasses use its members without casts; this class leaves
     * it null.
     */
    protected ReqIFToolExtension self;
}
