package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;

/**
 * Script context whose protected self field holds a PackageableElement.
 */
public class PackageableElementScriptContainer extends ScriptContainer {

    protected PackageableElement self;
}
