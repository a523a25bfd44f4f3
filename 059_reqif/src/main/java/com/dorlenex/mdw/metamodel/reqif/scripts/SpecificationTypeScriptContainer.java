package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

//start preserved area for java imports

//end preserved area for java imports

public class SpecificationTypeScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecificationTypeScriptContainer() {
    }

    /**
     * The SpecificationType the scripts run against; subclasses read it directly, with no cast
     * needed.
     */
    protected SpecificationType self;
}
