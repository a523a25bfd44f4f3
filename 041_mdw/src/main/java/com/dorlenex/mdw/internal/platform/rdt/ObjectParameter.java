/*
 * A parameter whose type is kept as a plain type name string, with predicates that classify that
 * name against the Java primitive and wrapper types.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;

import org.eclipse.core.runtime.CoreException;

class ObjectParameter extends ParameterImpl {

    private final String typeName;

    /**
     * The type name is stored as given; nothing checks that it names a known type.
     */
    ObjectParameter(MDWElement parent, String name, String typeName) {
        super(parent, name);
        this.typeName = typeName;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public boolean isString() {
        // Accepts the simple name or the fully qualified name "java.lang.String"; there is no
        // primitive spelling to check.
        if ("String".equals(typeName) || String.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isBoolean() {
        // Each predicate accepts three spellings: the primitive keyword, the wrapper's simple name
        // and the wrapper's qualified name. For example, "int", "Integer" and "java.lang.Integer"
        // all make isInteger true. A null type name makes every predicate false.
        if ("boolean".equals(typeName) || "Boolean".equals(typeName) || Boolean.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isInteger() {
        if ("int".equals(typeName) || "Integer".equals(typeName) || Integer.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLong() {
        if ("long".equals(typeName) || "Long".equals(typeName) || Long.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isFloat() {
        if ("float".equals(typeName) || "Float".equals(typeName) || Float.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDouble() {
        if ("double".equals(typeName) || "Double".equals(typeName) || Double.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isShort() {
        if ("short".equals(typeName) || "Short".equals(typeName) || Short.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCharacter() {
        if ("char".equals(typeName) || "Character".equals(typeName) || Character.class.getName().equals(typeName)) {
            return true;
        }
        return false;
    }

    @Override
    void toDebugString(StringBuffer buffer, int indent) throws CoreException {
        // Prints text such as "Parameter count : int" and adds no child output.
        buffer.append("Parameter " + getElementName() + " : " + getTypeName());
    }

}
