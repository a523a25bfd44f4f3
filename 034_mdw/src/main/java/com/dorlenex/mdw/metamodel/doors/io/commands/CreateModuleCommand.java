package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.EditModuleCommandImpl;
import com.dorlenex.mdw.metamodel.doors.LinkKind;

/**
 * Creates a new formal module or a link module
 */
public class CreateModuleCommand extends EditModuleCommand {

    /**
     * @param module The module to create
     * @param terminationMode How to close the module
     */
    public CreateModuleCommand(ModuleRef module, TerminationMode terminationMode) {
        // Creation is expressed as an open mode of EditModuleCommand; this form always makes a
        // formal module.
        super(module, terminationMode, EditModuleCommandImpl.ModuleOpenMode.CREATE_FORMAL);
    }

    /**
     * @param module The module to create
     * @param terminationMode How to close the module
     * @param linkKind The kind of link module
     */
    public CreateModuleCommand(ModuleRef module, TerminationMode terminationMode, LinkKind linkKind) {
        // The link kind travels inside the open mode, so a link module is made instead of a formal
        // one.
        super(module, terminationMode, new EditModuleCommandImpl.ModuleOpenMode.CreateLinkModuleMode(linkKind));
    }

}
