/*
 * Extends ScriptContainer with a self field, fully qualified so it does not resolve to
 * java.lang.Class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;

public class ClassScriptContainer extends ScriptContainer {

    protected com.dorlenex.mdw.metamodel.ecore.Class self;

}
