package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateBaselineCommandImpl;

import org.eclipse.core.runtime.CoreException;

/**
 * Creates a baseline
 */
public class CreateBaselineCommand extends CommandWrapper {

    private final ModuleRef module;
    private final BaselineRef baseline;
    private final String description;

    /**
     * @param module The module to create the baseline against
     * @param baseline The baseline to create
     */
    public CreateBaselineCommand(ModuleRef module, BaselineRef baseline) {
        // The description is optional; this form passes null.
        this(module, baseline, null);
    }

    /**
     * @param module The module to create the baseline against
     * @param baseline The baseline to create
     * @param description The description of the baseline
     */
    public CreateBaselineCommand(ModuleRef module, BaselineRef baseline, String description) {
        // Both references are checked here, so a missing one fails at construction instead of at
        // run.
        if (module == null) {
            throw new IllegalArgumentException("Module cannot be null");
        }
        if (baseline == null) {
            throw new IllegalArgumentException("Baseline cannot be null");
        }
        this.module = module;
        this.baseline = baseline;
        this.description = description;
    }

    @Override
    Command createCommand() throws CoreException {
        return new CreateBaselineCommandImpl(module, baseline, description);
    }

}
