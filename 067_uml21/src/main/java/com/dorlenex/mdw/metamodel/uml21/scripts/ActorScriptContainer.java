/*
 * Adds only a protected Actor self field; nothing here assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Actor;

/**
 * Script context whose protected self field holds a Actor.
 */
public class ActorScriptContainer extends ScriptContainer {

    protected Actor self;
}
