package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.SoftDeleteObjectFragmentImpl;

/**
 * Soft delete an object in the current module.
 */
public class SoftDeleteObjectFragment extends SoftDeleteObjectFragmentImpl implements ShareModuleFragment {

  /**
   * A ShareModuleFragment, so ShareModuleCommand accepts it. The object is not checked here.
   */
  public SoftDeleteObjectFragment(ObjectRef object) {
    super(object);
  }

}
