package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.EditModuleCommandImpl;

/**
 * Command that can open a module and adds some elements to it, before saving it.
 */
public class ShareModuleCommand extends EditModuleCommand {

  /**
   * Strategy to perform if the module cannot be opened in edit mode.
   */
  public static enum NoEditableSectionStrategy {
    /**
     * Abort if there is no section available to edit.
     */
    ABORT,
    /**
     * Open the module in edit mode instead.
     */
    SWITCH_TO_EDIT;
  }

  /**
   * Constructs the command.
   * @param module the module to modify.
   * @param terminationMode what to do at the end of the fragments execution.
   */
  public ShareModuleCommand(ModuleRef module, TerminationMode terminationMode) {
    // Defaults to ABORT, which maps to SHARE mode.
    this(module, terminationMode, NoEditableSectionStrategy.ABORT);
  }

  /**
   * Constructs the command
   * @param module the module to modify.
   * @param terminationMode what to do at the end of the fragments execution.
   * @param strategy the strategy to apply if the module cannot be opened in edit mode.
   */
  public ShareModuleCommand(ModuleRef module, TerminationMode terminationMode, NoEditableSectionStrategy strategy) {
    // SWITCH_TO_EDIT maps to SHARE_OR_EDIT. Any other value, including null, maps to SHARE.
    super(module, terminationMode, strategy == NoEditableSectionStrategy.SWITCH_TO_EDIT ? EditModuleCommandImpl.ModuleOpenMode.SHARE_OR_EDIT : EditModuleCommandImpl.ModuleOpenMode.SHARE);
  }

  /**
   * @param fragment The fragment to add. It must be declared as {@link ShareModuleFragment}.
   * @throws IllegalArgumentException if the given fragment is not a {@link ShareModuleFragment}
   */
  @Override
  public void add(EditModuleFragment fragment) {
    // Rejects fragments when they are added, not when the command runs. A null fragment fails
    // instanceof and also throws here.
    if (!(fragment instanceof ShareModuleFragment))
      throw new IllegalArgumentException("The fragment does not implement ShareModuleFragment");

    super.add(fragment);
  }

}
