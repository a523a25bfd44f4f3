/*
 * Presents one non-model launch argument as text, typed by its parameter's Java class. validate()
 * accepts any string for String parameters. For boolean it accepts an empty value or the exact
 * text "true" or "false". Char needs exactly one character, and the numeric types must parse with
 * their wrapper's parse method. isEditable() is true for exactly the types that validate() knows
 * how to check.
 */
package com.dorlenex.mdw.internal.product.deploy.configuration;

import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.util.ClassUtils;

/**
 * Represents a non-ModelParameter argument for a launch configuration.
 */
public class StringParameterValue extends ParameterValue {

    private final Parameter parameter;
    private final LaunchStringArgument argument;

    public StringParameterValue(Parameter parameter, LaunchStringArgument argument) {
        this.parameter = parameter;
        this.argument = argument;
    }

    public Parameter getParameter() {
        return this.parameter;
    }

    public LaunchStringArgument getLaunchArgument() {
        return this.argument;
    }

    @Override
    public String getDisplayName() {
        return this.parameter.getName();
    }

    @Override
    public String getDisplayType() {
        // The class's simple name, such as "int" or "Integer", also appears in validation
        // messages.
        return ClassUtils.getSimpleName(this.parameter.getJavaClass());
    }

    @Override
    public String getDisplayValue() {
        return this.argument.getValue();
    }

    @Override
    String validate() {
        String value = this.argument.getValue();

        if (ParameterUtil.isString(this.parameter)) {
            return null;

        } else if (ParameterUtil.isBoolean(this.parameter)) {
            if (value.length() == 0) {
                return null;
            } else {
                if (!Boolean.TRUE.toString().equals(value) && !Boolean.FALSE.toString().equals(value)) {
                    return value + " is not a valid " + this.getDisplayType();
                } else {
                    return null;
                }
            }
        } else if (ParameterUtil.isCharacter(this.parameter)) {
            // Length is counted in Java chars, so only a single UTF-16 unit passes.
            if (value.length() == 0) {
                return "No value specified for " + this.getDisplayName();
            } else if (value.length() > 1) {
                return "Only one character must be specified for " + this.getDisplayName();
            } else {
                return null;
            }

        } else {
            // Parse results are discarded; only a NumberFormatException matters. An empty value
            // also throws, so "" fails for every numeric type. Out-of-range text fails too, for
            // example "40000" for short.
            try {

                if (ParameterUtil.isInteger(this.parameter)) {
                    Integer.parseInt(value);
                    return null;

                } else if (ParameterUtil.isLong(this.parameter)) {
                    Long.parseLong(value);
                    return null;

                } else if (ParameterUtil.isFloat(this.parameter)) {
                    Float.parseFloat(value);
                    return null;

                } else if (ParameterUtil.isDouble(this.parameter)) {
                    Double.parseDouble(value);
                    return null;

                } else if (ParameterUtil.isShort(this.parameter)) {
                    Short.parseShort(value);
                    return null;

                } else {
                    // Any other class that is not String lands here with a message, because it
                    // cannot be entered as text.
                    return this.getDisplayType() + " is not a primitive type";
                }
            } catch (NumberFormatException e) {
                // The value is quoted so that an empty or blank entry is visible in the message.
                return "\"" + value + "\" is not a valid " + this.getDisplayType();
            }
        }
    }

    @Override
    public boolean isEditable() {
        return ParameterUtil.isString(this.parameter)
               || ParameterUtil.isBoolean(this.parameter)
               || ParameterUtil.isCharacter(this.parameter)
               || ParameterUtil.isInteger(this.parameter)
               || ParameterUtil.isLong(this.parameter)
               || ParameterUtil.isFloat(this.parameter)
               || ParameterUtil.isDouble(this.parameter)
               || ParameterUtil.isShort(this.parameter);
    }
}
