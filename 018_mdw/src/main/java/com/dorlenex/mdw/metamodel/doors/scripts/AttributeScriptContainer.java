/*
 * Subclasses ScriptContainer with a protected self field of type Attribute, visible to subclasses
 * and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Attribute;

public class AttributeScriptContainer extends ScriptContainer {
   
   protected Attribute self;
   
}
