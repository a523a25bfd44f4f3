package com.dorlenex.mdw.metamodel.doors.io.commands;

/**
 * Base interface for command fragment to edit a module.
 */
public interface EditModuleFragment extends CommandFragment {
}
