package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ReplacePictureFragmentImpl;

import java.io.File;

/**
 * Replace the picture of an object.
 */
public class ReplacePictureFragment extends ReplacePictureFragmentImpl implements ShareModuleFragment {

  /**
   * Replace the picture of an object.
   * @param object the object to receive the picture.
   * @param pictureFile the picture file to place in the object.
   */
  public ReplacePictureFragment(ObjectRef object, File pictureFile) {
    // Delegates to PictureRef.create(File). Unlike the restore commands, no existence check is
    // made here.
    super(object, PictureRef.create(pictureFile));
  }

  /**
   * Replace the picture of an object.
   * @param object the object to receive the picture.
   * @param picture the picture to place in the object.
   */
  public ReplacePictureFragment(ObjectRef object, PictureRef picture) {
    super(object, picture);
  }

}
