package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateTableFragmentImpl;

/**
 * Creates a table in a module, as a fragment of {@link EditModuleCommand}.
 */
public class CreateTableFragment extends CreateTableFragmentImpl {

    /**
     * Creates a table fragment using the given rows and columns.
     * @param rows The amount of rows for the table.
     * @param columns The amount of columns for the table.
     */
    public CreateTableFragment(int rows, int columns) {
        // Without a location, the table is inserted at the top of the module.
        this(rows, columns, InsertLocation.top());
    }

    /**
     * Creates a table fragment using the given rows, columns and insert location.
     * @param rows The amount of rows for the table.
     * @param columns The amount of columns for the table.
     * @param insertLocation The insert location.
     */
    public CreateTableFragment(int rows, int columns, InsertLocation insertLocation) {
        // Rows and columns are not checked here; zero or negative counts reach the superclass as
        // given.
        super(rows, columns, insertLocation);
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
