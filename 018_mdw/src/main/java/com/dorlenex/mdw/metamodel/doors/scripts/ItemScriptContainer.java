/*
 * Subclasses ScriptContainer with a protected self field of type Item, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Item;

public class ItemScriptContainer extends ScriptContainer {
   
   protected Item self;
   
}
