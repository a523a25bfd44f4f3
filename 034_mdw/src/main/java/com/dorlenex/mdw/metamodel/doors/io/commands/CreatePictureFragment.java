package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreatePictureFragmentImpl;

/**
 * Creates a picture in a module, as a fragment of {@link EditModuleCommand}.
 */
public class CreatePictureFragment extends CreatePictureFragmentImpl {

    /**
     * Creates a new picture at the given location in a module.
     * @param insertLocation The picture's insert location in the module.
     * @param picture The picture that will be inserted.
     */
    public CreatePictureFragment(PictureRef picture, InsertLocation insertLocation) {
        // The picture comes before the location, and unlike the object and table fragments there
        // is no default location.
        super(picture, insertLocation);
    }

    /**
    *
    * @return the description used for debugging
    */
    @Override
    public String getDebugDescription() {
        // These overrides add no behavior; they only delegate to the superclass.
        return super.getDebugDescription();
    }
    /**
     * @param debugDescription the description used for debugging
     */
    @Override
    public void setDebugDescription(String debugDescription) {
        super.setDebugDescription(debugDescription);
    }

    @Override
    public int getAbsoluteNumber() {
        return super.getAbsoluteNumber();
    }

}
