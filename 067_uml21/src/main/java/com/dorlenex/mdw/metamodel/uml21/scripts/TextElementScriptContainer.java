/*
 * Extends ScriptContainer, adding only a protected self field typed as TextElement.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TextElement;

public class TextElementScriptContainer extends ScriptContainer {

    protected TextElement self;
}
