/*
 * Base for one launch parameter value: it holds the declared parameter it is bound to. The final
 * display name, image and type accessors return null until a parameter is set, and otherwise
 * delegate to the subclass hooks. Subclasses also supply the displayed value and the string
 * returned by isValid.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.platform.rdt.Parameter;

import org.eclipse.swt.graphics.Image;

abstract class TemplateParameterValue {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public final String getDisplayName() {
        if (this.parameter != null) {
            return getDisplayName(parameter);
        }
        return null;
    }

    abstract String getDisplayName(Parameter parameter);

    final Image getImage() {
        if (this.parameter != null) {
            return getImage(this.parameter);
        }
        return null;
    }

    abstract Image getImage(Parameter parameter);

    public abstract String getDisplayValue();

    public final String getDisplayType() {
        if (this.parameter != null) {
            return getDisplayType(parameter);
        }
        return null;
    }

    abstract String getDisplayType(Parameter parameter);

    public abstract String isValid();
}
