/*
 * Extends ScriptContainer, adding only a protected self field typed as TemplateableElement.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TemplateableElement;

public class TemplateableElementScriptContainer extends ScriptContainer {

    protected TemplateableElement self;
}
