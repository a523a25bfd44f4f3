/*
 * Extends ScriptContainer with a protected EnumLiteral field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;

public class EnumLiteralScriptContainer extends ScriptContainer {

    protected EnumLiteral self;

}
