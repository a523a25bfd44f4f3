/*
 * Subclasses ScriptContainer with a protected self field of type Folder, visible to subclasses and
 * this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.Folder;

public class FolderScriptContainer extends ScriptContainer {
   
   protected Folder self;
   
}
