/*
 * Extends ScriptContainer with a self field, qualified so it does not resolve to
 * java.lang.Package.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;

public class PackageScriptContainer extends ScriptContainer {

    protected com.dorlenex.mdw.metamodel.ecore.Package self;

}
