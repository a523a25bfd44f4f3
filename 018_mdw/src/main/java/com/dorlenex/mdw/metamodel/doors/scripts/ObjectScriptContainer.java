/*
 * Subclasses ScriptContainer with a protected self field of the model's Object type, written fully
 * qualified so it does not resolve to java.lang.Object.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;

public class ObjectScriptContainer extends ScriptContainer {
   
   protected com.dorlenex.mdw.metamodel.doors.Object self;
   
}
