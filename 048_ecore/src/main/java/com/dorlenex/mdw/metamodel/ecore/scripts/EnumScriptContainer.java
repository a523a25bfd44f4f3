/*
 * Extends ScriptContainer with a self field, qualified so it does not resolve to java.lang.Enum.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;

public class EnumScriptContainer extends ScriptContainer {

    protected com.dorlenex.mdw.metamodel.ecore.Enum self;

}
