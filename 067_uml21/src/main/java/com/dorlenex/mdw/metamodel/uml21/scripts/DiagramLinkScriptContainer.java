/*
 * Adds no methods to ScriptContainer; the DiagramLink self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DiagramLink;

/**
 * Script context whose protected self field holds a DiagramLink.
 */
public class DiagramLinkScriptContainer extends ScriptContainer {

    protected DiagramLink self;
}
