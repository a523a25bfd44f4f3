/*
 * Adds no methods to ScriptContainer; the JoinNode self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.JoinNode;

/**
 * Script context whose protected self field holds a JoinNode.
 */
public class JoinNodeScriptContainer extends ScriptContainer {

    protected JoinNode self;
}
