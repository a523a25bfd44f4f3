package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;

//start preserved area for java imports

//end preserved area for java imports

public class SpecRelationScriptContainer extends ScriptContainer {

    //start preserved area for java members

    //end preserved area for java members

    public SpecRelationScriptContainer() {
    }

    /**
     * The SpecRelation the scripts run against, typed so subclasses need no cast.
     */
    protected SpecRelation self;
}
