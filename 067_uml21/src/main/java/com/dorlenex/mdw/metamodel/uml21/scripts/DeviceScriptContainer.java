/*
 * Adds no methods to ScriptContainer; the Device self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Device;

/**
 * Script context whose protected self field holds a Device.
 */
public class DeviceScriptContainer extends ScriptContainer {

    protected Device self;
}
