package com.dorlenex.mdw.platform.rdt;

/**
 * A script belongs to a ScriptContainer, not to a project unit.
 */
public interface Script extends MethodElement {
    
    /**
     * @return the containing script container.
     */
    ScriptContainer getScriptContainer();

}
