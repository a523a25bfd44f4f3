package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateObjectFragmentImpl;

/**
 * Creates an object in a module, as a fragment of {@link EditModuleCommand}.
 */
public class CreateObjectFragment extends CreateObjectFragmentImpl {

    /**
     * Creates an object at the top of the module
     */
    public CreateObjectFragment() {
        // Without a location, the object is inserted at the top of the module.
        this(InsertLocation.top());
    }

    /**
     * Creates an object at the given location in a module
     * @param insertLocation The object's insert location in the module
     */
    public CreateObjectFragment(InsertLocation insertLocation) {
        super(insertLocation);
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
