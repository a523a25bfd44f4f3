package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.Script;

/**
 * Type member binding for a script, relying on the RDT
 * infrastructure of a given MDW project.
 */
class ScriptBinding extends AbstractTypeMemberBinding {
    private final Script script;

    /**
     * Constructor.
     * 
     * @param returnType Binding of the script return type.
     * @param script Script in the RDT infrastructure of a given MDW project.
     */
    ScriptBinding(TypeBinding returnType, Script script) {
        // The return type is null when the script declares no return type name.
        super(returnType);
        this.script = script;
    }

    @Override
    public Script getScript() {
        return this.script;
    }
}
