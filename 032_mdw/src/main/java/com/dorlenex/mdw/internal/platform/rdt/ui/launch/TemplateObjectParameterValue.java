/*
 * Holds the text value of a string or primitive template parameter, gives it a type default when a
 * parameter is assigned and checks text against the parameter's type. As a cell editor validator,
 * it lets the same check run on text being edited, through isValid(Object). The value is never
 * null, since setValue stores null as an empty string.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.rdt.Parameter;

import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;

class TemplateObjectParameterValue extends TemplateParameterValue implements ICellEditorValidator {

    private String value = ""; //$NON-NLS-1$

    @Override
    Image getImage(Parameter parameter) {
        return MDWImageRegistry.get("/icons/obj16/primitive_obj.gif"); //$NON-NLS-1$
    }

    @Override
    String getDisplayName(Parameter parameter) {
        return getParameter().getElementName();
    }

    @Override
    String getDisplayType(Parameter parameter) {
        return parameter.getTypeName();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value != null ? value : ""; //$NON-NLS-1$
    }

    @Override
    public void setParameter(Parameter parameter) {
        super.setParameter(parameter);

        // set a default non empty value as soon as a new parameter is set.
        // It MUST come after the parameter has been set.
        if (value.length() == 0 && !parameter.isString()) {
            if (parameter.isBoolean()) {
                value = Boolean.FALSE.toString();
            } else if (parameter.isCharacter()) {
                // keep character value empty so that an error is reported when launching MDW generation without any value
            } else if (parameter.isInteger() || parameter.isLong() || parameter.isFloat() || parameter.isDouble() || parameter.isShort()) {
                value = "0"; //$NON-NLS-1$
            }
        }
    }

    @Override
    public String getDisplayValue() {
        return value;
    }

    @Override
    public String isValid() {
        if (getParameter() == null) {
            return null;
        }
        return isValid(value);
    }

    /**
     * Only strings and the listed primitive types can be edited; any other parameter type returns
     * false.
     */
    public boolean isEditable() {
        Parameter p = getParameter();
        if (p == null) {
            return false;
        }
        if (p.isString() || p.isBoolean() || p.isCharacter() || p.isInteger() || p.isLong() || p.isFloat() || p.isDouble()
                || p.isShort()) {
            return true;
        }
        return false;
    }

    @Override
    public String isValid(Object value) {
        Parameter p = getParameter();
        if (p == null) {
            return null;
        }

        String text = value != null ? value.toString() : ""; //$NON-NLS-1$

        if (p.isString()) {
            return null;
        }
        if (p.isBoolean()) {
            // An empty boolean value passes, unlike an empty character.
            if (text.length() == 0) {
                return null;
            }
            if (Boolean.TRUE.toString().equals(text) || Boolean.FALSE.toString().equals(text)) {
                return null;
            } else {
                return NLS.bind(Messages.TemplateObjectParameterValue_messageInvalid, text, getDisplayType());
            }
        }
        if (p.isCharacter()) {
            if (text.length() == 0) {
                return NLS.bind(Messages.TemplateObjectParameterValue_messageEmpty, getDisplayName());
            }
            if (text.length() > 1) {
                return NLS.bind(Messages.TemplateObjectParameterValue_messageInvalidCharacter, getDisplayName());
            }
            return null;
        }

        try {
            if (p.isInteger()) {
                Integer.parseInt(text);
                return null;
            }
            if (p.isLong()) {
                Long.parseLong(text);
                return null;
            }
            if (p.isFloat()) {
                Float.parseFloat(text);
                return null;
            }
            if (p.isDouble()) {
                Double.parseDouble(text);
                return null;
            }
            if (p.isShort()) {
                Short.parseShort(text);
                return null;
            }
            return NLS.bind(Messages.TemplateObjectParameterValue_messageNotPrimitive, getDisplayType());
        } catch (NumberFormatException e) {
            return NLS.bind(Messages.TemplateObjectParameterValue_messageInvalid, text, getDisplayType());
        }
    }
}
