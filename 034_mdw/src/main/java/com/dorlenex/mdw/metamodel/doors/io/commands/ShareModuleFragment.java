package com.dorlenex.mdw.metamodel.doors.io.commands;

/**
 * Base interface for command fragment to contribute to a module.
 */
public interface ShareModuleFragment extends EditModuleFragment {
}
