package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;

/**
 * Script context whose protected self field holds a PackageImport.
 */
public class PackageImportScriptContainer extends ScriptContainer {

    protected PackageImport self;
}
