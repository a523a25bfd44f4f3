package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;

/**
 * Script context whose protected self field holds a ProfileApplication.
 */
public class ProfileApplicationScriptContainer extends ScriptContainer {

    protected ProfileApplication self;
}
