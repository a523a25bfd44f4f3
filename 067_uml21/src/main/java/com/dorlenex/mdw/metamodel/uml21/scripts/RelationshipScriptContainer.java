package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Relationship;

/**
 * Script context whose protected self field holds a Relationship.
 */
public class RelationshipScriptContainer extends ScriptContainer {

    protected Relationship self;
}
