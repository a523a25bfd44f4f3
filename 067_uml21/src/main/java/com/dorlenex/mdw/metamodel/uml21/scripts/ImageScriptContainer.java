/*
 * Adds no methods to ScriptContainer; the Image self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Image;

/**
 * Script context whose protected self field holds a Image.
 */
public class ImageScriptContainer extends ScriptContainer {

    protected Image self;
}
