package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.EditModuleCommandImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Command that can open a module in edition mode, perform a sequence of fragments, then save it.
 */
public class EditModuleCommand extends CommandWrapper {

  /**
   * At the end of the fragments execution, this argument indicate what to do.
   */
  public static enum TerminationMode {
    /**
     * Leave the module open (and locked).
     */
    LEAVE_OPEN,
    /**
     * Save and leave the module open (it remains locked).
     */
    SAVE,
    /**
     * Save and close the module (lock is released).
     */
    SAVE_AND_CLOSE;
  }

  /**
   * Fixed at construction; the command carries no setters to switch module or modes afterwards.
   */
  private final ModuleRef module;
  private final TerminationMode terminationMode;
  private final EditModuleCommandImpl.ModuleOpenMode openMode;
  /**
   * Kept in insertion order; duplicates and nulls are accepted, as no check is made on add.
   */
  private final List<EditModuleFragment> fragments;

  /**
   * Constructs the command.
   * @param module the module to modify.
   * @param terminationMode what to do at the end of the fragments execution.
   */
  public EditModuleCommand(ModuleRef module, TerminationMode terminationMode) {
    // Public callers always get EDIT mode. Share modes are reachable only through the
    // package-private constructor used by ShareModuleCommand.
    this(module, terminationMode, EditModuleCommandImpl.ModuleOpenMode.EDIT);
  }

  EditModuleCommand(ModuleRef module, TerminationMode terminationMode, EditModuleCommandImpl.ModuleOpenMode openMode) {
    this.module = module;
    this.terminationMode = terminationMode;
    this.openMode = openMode;
    this.fragments = new ArrayList<EditModuleFragment>();
  }

  /**
   * Add a fragment to the command.
   */
  public void add(EditModuleFragment fragment) {
    // Not final, so ShareModuleCommand can narrow which fragments are accepted.
    this.fragments.add(fragment);
  }

  /**
   * Remove a fragment from the command
   */
  public final void remove(EditModuleFragment fragment) {
    // Removes only the first equal occurrence; does nothing if the fragment is absent.
    this.fragments.remove(fragment);
  }

  @Override
  Command createCommand() throws CoreException {
    // Hands over this same list object; no copy is made here.
    return new EditModuleCommandImpl(module, terminationMode, openMode, fragments);
  }

}
