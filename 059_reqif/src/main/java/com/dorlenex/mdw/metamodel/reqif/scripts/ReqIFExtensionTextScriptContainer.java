package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;

//start preserved area for java imports

//end preserved area for java imports

public class ReqIFExtensionTextScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public ReqIFExtensionTextScriptContainer() {
    }

    /**
     * Typed as ReqIFExtensionText so script code calls its members without casting; it starts
     * null.
     */
    protected ReqIFExtensionText self;
}
