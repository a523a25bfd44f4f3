/*
 * Adds only a protected CommunicationPath self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CommunicationPath;

/**
 * Script context whose protected self field holds a CommunicationPath.
 */
public class CommunicationPathScriptContainer extends ScriptContainer {

    protected CommunicationPath self;
}
