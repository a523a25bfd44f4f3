/*
 * Subclasses ScriptContainer with a protected self field of type ExternalLink, visible to
 * subclasses and this package.
 */
package com.dorlenex.mdw.metamodel.doors.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;

public class ExternalLinkScriptContainer extends ScriptContainer {
   
   protected ExternalLink self;
   
}
