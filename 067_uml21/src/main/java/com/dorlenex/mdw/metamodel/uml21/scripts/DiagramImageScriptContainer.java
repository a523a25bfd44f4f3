/*
 * Adds no methods to ScriptContainer; the DiagramImage self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DiagramImage;

/**
 * Script context whose protected self field holds a DiagramImage.
 */
public class DiagramImageScriptContainer extends ScriptContainer {

    protected DiagramImage self;
}
