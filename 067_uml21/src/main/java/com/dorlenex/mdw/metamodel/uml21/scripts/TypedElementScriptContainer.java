/*
 * Extends ScriptContainer, adding only a protected self field typed as TypedElement.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TypedElement;

public class TypedElementScriptContainer extends ScriptContainer {

    protected TypedElement self;
}
