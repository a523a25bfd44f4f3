package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.MoveObjectFragmentImpl;

/**
 * Moves an object in the current module.
 */
public class MoveObjectFragment extends MoveObjectFragmentImpl implements ShareModuleFragment {

  /**
   * Create the command to move an object.
   */
  public MoveObjectFragment(ObjectRef childObject, InsertLocation insertLocation) {
    // Declared a ShareModuleFragment, so ShareModuleCommand accepts it as well as
    // EditModuleCommand.
    super(childObject, insertLocation);
  }

}
