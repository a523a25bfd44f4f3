/*
 * Classifies a parameter's Java type so that editors and validators can treat primitive and
 * wrapper types alike. It also supplies a default text value for each type.
 */
package com.dorlenex.mdw.internal.product.deploy.configuration;

import com.dorlenex.mdw.core.eval.project.Parameter;

/**
 * Utilities to get parameter information.
 */
public final class ParameterUtil {

    private ParameterUtil() {
    }

    /**
     * Compares the parameter's class by identity, so both boolean.class and Boolean.class match.
     * The other numeric and char checks work the same way.
     */
    public static final boolean isBoolean(Parameter parameter) {
        return parameter.getJavaClass() == boolean.class || parameter.getJavaClass() == Boolean.class;
    }

    public static final boolean isInteger(Parameter parameter) {
        return parameter.getJavaClass() == int.class || parameter.getJavaClass() == Integer.class;
    }
    
    public static final boolean isLong(Parameter parameter) {
    	return parameter.getJavaClass() == long.class || parameter.getJavaClass() == Long.class;
    }

    public static final boolean isShort(Parameter parameter) {
    	return parameter.getJavaClass() == short.class || parameter.getJavaClass() == Short.class;
    }
    
    public static final boolean isFloat(Parameter parameter) {
    	return parameter.getJavaClass() == float.class || parameter.getJavaClass() == Float.class;
    }

    public static final boolean isDouble(Parameter parameter) {
    	return parameter.getJavaClass() == double.class || parameter.getJavaClass() == Double.class;
    }

    public static final boolean isCharacter(Parameter parameter) {
    	return parameter.getJavaClass() == char.class || parameter.getJavaClass() == Character.class;
    }

    /**
     * Only String.class matches; it has no primitive form.
     */
    public static final boolean isString(Parameter parameter) {
        return parameter.getJavaClass() == String.class;
    }
    
    /**
     * Gives the text used when a new launch argument is created. String and any unlisted type get
     * "". Boolean gets "false". Int, long, float, double and short get "0", which each of their
     * parse methods accepts. A char parameter gets "", which StringParameterValue.validate reports
     * as missing.
     */
    public static String getDefaultValue(Parameter parameter) {
		if (isString(parameter)) {
			return "";
		} else if (isBoolean(parameter)) {
			return Boolean.FALSE.toString();
		} else if (isInteger(parameter) || isLong(parameter) || isFloat(parameter) || isDouble(parameter) || isShort(parameter)) {
			return "0";
		} else {
			return "";
		}
    }

}
