package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;

/**
 * Script context whose protected self field holds a LiteralUnlimitedNatural.
 */
public class LiteralUnlimitedNaturalScriptContainer extends ScriptContainer {

    protected LiteralUnlimitedNatural self;
}
