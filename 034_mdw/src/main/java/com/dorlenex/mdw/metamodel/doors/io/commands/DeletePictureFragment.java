package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeletePictureCommandImpl;

/**
 * Delete a picture.
 */
public class DeletePictureFragment extends DeletePictureCommandImpl implements ShareModuleFragment {

    /**
     * Constructs a delete command for the given picture object.
     * @param picture The object represents a picture to be deleted.
     */
    public DeletePictureFragment(ObjectRef picture) {
        // The picture is identified by an ObjectRef, not by the PictureRef used to create one.
        super(picture);
    }

}
