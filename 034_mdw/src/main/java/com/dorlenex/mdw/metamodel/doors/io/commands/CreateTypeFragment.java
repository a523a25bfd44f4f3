package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateTypeFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;

import java.util.Date;
import java.util.List;

/**
 * Defines an attribute type.
 * Defining an enumerated type is more efficient than defining an integer type when there are only a few possible values.
 */
public class CreateTypeFragment extends CreateTypeFragmentImpl implements EditModuleFragment {

    /**
     * @param name Defines a new enumerated type. Enumerated and dynamic enumerated types are both supported.
     * @param literals The enumerated literals
     */
    public CreateTypeFragment(String name, List<String> literals) {
        // The literals list is passed through unchanged, in its given order.
        super(name, literals);
    }

    /**
     * @param name Defines an integer type. 
     * @param minValue The minimum value 
     * @param maxValue The maximum value 
     */
    public CreateTypeFragment(String name, int minValue, int maxValue) {
        // Overloads resolve by argument type. ("n", 1, 10) gives an integer type, and ("n", 1f,
        // 10f) gives a real one.
        super(name, BaseTypeKind.INTEGER_LITERAL, minValue, maxValue);
    }

    /**
     * @param name Defines a float type. 
     * @param minValue The minimum value 
     * @param maxValue The maximum value 
     */
    public CreateTypeFragment(String name, float minValue, float maxValue) {
        // Mixed bounds such as (1, 2.5f) widen the int and resolve here, which gives a real type.
        super(name, BaseTypeKind.REAL_LITERAL, minValue, maxValue);
    }
    
    /**
     * @param name Defines a date type. 
     * @param minValue The earliest date
     * @param maxValue The latest date
     */
    public CreateTypeFragment(String name, Date minValue, Date maxValue) {
        // Date bounds select a date base type.
        super(name, BaseTypeKind.DATE_LITERAL, minValue, maxValue);
    }
    
    /**
     * @param name Defines a simple type.
     * @param baseType Base type of the simple type
     */
    public CreateTypeFragment(String name, BaseTypeKind baseType) {
        // A simple type carries no bounds, so both limits are null.
        super(name, baseType, null, null);
    }
}
