package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;

//start preserved area for java imports

//end preserved area for java imports

public class SpecElementWithAttributesScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecElementWithAttributesScriptContainer() {
    }

    /**
     * The SpecElementWithAttributes being scripted; subclasses read it directly, and it starts
     * null until assigned.
     */
    protected SpecElementWithAttributes self;
}
