/*
 * Adds no methods to ScriptContainer; the LinkEndCreationData self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LinkEndCreationData;

/**
 * Script context whose protected self field holds a LinkEndCreationData.
 */
public class LinkEndCreationDataScriptContainer extends ScriptContainer {

    protected LinkEndCreationData self;
}
