/*
 * A model parameter element that holds a metamodel ID and a direction string given at
 * construction, and reports the metamodel ID as its type name. Every String and primitive type
 * test answers false, so callers that branch on those flags never treat it as an object parameter.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.ModelParameter;

import org.eclipse.core.runtime.CoreException;

/**
 * A model parameter: a metamodel ID with a direction (in, out, inout). Its type name is the
 * metamodel ID; it is none of the object types.
 */
class ModelParameterImpl extends ParameterImpl implements ModelParameter {

    private final String metamodelID;
    private final String direction;

    ModelParameterImpl(MDWElement parent, String name, String metamodelID, String direction) {
        super(parent, name);
        this.metamodelID = metamodelID;
        this.direction = direction;
    }

    @Override
    public String getMetamodelID() {
        return metamodelID;
    }

    @Override
    public String getDirection() {
        return direction;
    }

    /**
     * The type name and the metamodel ID are the same value, so code that only reads getTypeName
     * still sees the metamodel.
     */
    @Override
    public String getTypeName() {
        return metamodelID;
    }

    @Override
    public boolean isString() {
        return false;
    }

    @Override
    public boolean isBoolean() {
        return false;
    }

    @Override
    public boolean isInteger() {
        return false;
    }

    @Override
    public boolean isLong() {
        return false;
    }

    @Override
    public boolean isFloat() {
        return false;
    }

    @Override
    public boolean isDouble() {
        return false;
    }

    @Override
    public boolean isShort() {
        return false;
    }

    @Override
    public boolean isCharacter() {
        return false;
    }

    @Override
    void toDebugString(StringBuffer buffer, int indent) throws CoreException {
        // Appends one line with no indentation and no trailing newline, since the indent argument
        // is not used; a null direction is printed as "null".
        buffer.append("Parameter " + direction + " " + getElementName() + " : " + metamodelID);
    }

}
