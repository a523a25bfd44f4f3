/*
 * Adds no methods to ScriptContainer; the DirectedRelationship self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;

/**
 * Script context whose protected self field holds a DirectedRelationship.
 */
public class DirectedRelationshipScriptContainer extends ScriptContainer {

    protected DirectedRelationship self;
}
