package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Package;

/**
 * Script context whose protected self field holds a Package.
 */
public class PackageScriptContainer extends ScriptContainer {

    protected Package self;
}
