package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Profile;

/**
 * Script context whose protected self field holds a Profile.
 */
public class ProfileScriptContainer extends ScriptContainer {

    protected Profile self;
}
