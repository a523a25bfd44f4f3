package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

/**
 * This class provides an implementation that saves a module in Doors.
 */
public class SaveModuleCommandImpl extends CommandImpl {
    
    private final ModuleRef module;
    
    /**
     * Creates a builder that can save a module represented by a {@code ModuleRef}.
     * @param module the module to save
     */
    public SaveModuleCommandImpl(ModuleRef module) {
        this.module = module;
    }
    
    @Override
    String getCommandDescription() {
        return getCommandDescription("Saving module", module);
    }

    @Override
    void append(DXLBuilderFragment buffer) {
        ((ModuleRefImpl) module).appendEditModule(buffer);
        // If the script was terminated, it returns before saving, and no SUCCESS result is set.
        buffer.appendLine("if (dorlenex_isTerminated()) return;");
        buffer.appendLine("saveModule();");
        buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
    }
}
