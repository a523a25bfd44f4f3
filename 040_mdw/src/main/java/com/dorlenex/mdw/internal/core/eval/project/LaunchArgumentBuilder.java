/*
 * Walks the element's parameters in order and consumes the launch arguments with one shared
 * cursor. A model parameter takes one or two model arguments, and any other parameter takes one
 * string argument, converted by toValue. The build fails when the arguments run out early, when
 * some are left over, or when an argument has the wrong kind. The result lines up with the
 * parameters, one entry each, and each ModelArgument holds the reader and writer for reading and
 * writing the model later.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;
import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.eval.project.ModelParameter;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the arguments of a launch entry point into the arguments of a project element. A string
 * argument is converted to the type of its parameter. A model parameter takes a model argument to
 * read it ("in"), one to write it ("out"), or both, in that order ("inout").
 */
class LaunchArgumentBuilder {

	private final ProjectElementImpl element;
	private final List<?> launchArguments;
	/**
	 * Position of the next launch argument to consume; build and nextArgument share it.
	 */
	private int index;

	LaunchArgumentBuilder(ProjectElementImpl element, List<?> launchArguments) {
		this.element = element;
		this.launchArguments = launchArguments;
	}

	/**
	 * @return one argument per parameter of the element, a {@link ModelArgument} for a model
	 *         parameter
	 */
	List<Object> build() {
		List<Parameter> parameters = element.getParameters();
		List<Object> arguments = new ArrayList<Object>(parameters.size());
		// Reset so that every build call starts from the first launch argument.
		index = 0;
		for (Parameter parameter : parameters) {
			if (parameter instanceof ModelParameter) {
				ModelParameter modelParameter = (ModelParameter) parameter;
				DirectionKind direction = modelParameter.getDirection();
				LaunchModelArgument reader = null;
				LaunchModelArgument writer = null;
				// A model parameter with no direction is treated as "in" and takes one reader
				// argument.
				if (direction == null || direction.isIn()) {
					reader = nextModelArgument(parameter);
				}
				// For "inout" the reader was taken first, so the writer is the following argument:
				// parameters (String, inout model) need the launch arguments string, reader,
				// writer, three in all.
				if (direction != null && direction.isOut()) {
					writer = nextModelArgument(parameter);
				}
				arguments.add(new ModelArgument(modelParameter.getMetamodel(), reader, writer));
			} else {
				arguments.add(toValue(parameter, nextStringArgument(parameter)));
			}
		}
		// Left-over arguments also make the call not applicable: with parameters that take three
		// arguments, a fourth argument fails here.
		if (index != launchArguments.size()) {
			throw notApplicable();
		}
		return arguments;
	}

	private Object nextArgument() {
		// Running out of arguments raises the same not-applicable error as extra arguments, naming
		// the parameter count and the argument count.
		if (index >= launchArguments.size()) {
			throw notApplicable();
		}
		return launchArguments.get(index++);
	}

	private LaunchModelArgument nextModelArgument(Parameter parameter) {
		Object argument = nextArgument();
		if (argument instanceof LaunchModelArgument) {
			return (LaunchModelArgument) argument;
		}
		throw new InvalidCallException("The parameter \"" + parameter.getName() + "\" of \"" + element.getQualifiedName() + "\" needs a model argument");
	}

	private LaunchStringArgument nextStringArgument(Parameter parameter) {
		Object argument = nextArgument();
		if (argument instanceof LaunchStringArgument) {
			return (LaunchStringArgument) argument;
		}
		throw new InvalidCallException("The parameter \"" + parameter.getName() + "\" of \"" + element.getQualifiedName() + "\" needs a string argument");
	}

	/**
	 * Numbers, booleans and characters are converted to their parameter type; any other value is
	 * given as it is and checked later against the parameter type.
	 */
	private Object toValue(Parameter parameter, LaunchStringArgument argument) {
		String value = argument.getValue();
		Class<?> type = parameter.getJavaClass();
		// A null value or an unknown parameter type skips conversion.
		if (value == null || type == null) {
			return value;
		}
		try {
			if (type == Integer.class || type == int.class) {
				// Surrounding spaces are trimmed before parsing, so " 42" gives 42.
				return Integer.valueOf(value.trim());
			}
			if (type == Long.class || type == long.class) {
				return Long.valueOf(value.trim());
			}
			if (type == Short.class || type == short.class) {
				return Short.valueOf(value.trim());
			}
			if (type == Byte.class || type == byte.class) {
				return Byte.valueOf(value.trim());
			}
			if (type == Double.class || type == double.class) {
				return Double.valueOf(value.trim());
			}
			if (type == Float.class || type == float.class) {
				return Float.valueOf(value.trim());
			}
		} catch (NumberFormatException e) {
			// Out-of-range text such as "300" for a byte also throws NumberFormatException and so
			// gets this message.
			throw new InvalidCallException("The value \"" + value + "\" of the parameter \"" + parameter.getName() + "\" is not a number", e);
		}
		if (type == Boolean.class || type == boolean.class) {
			// Boolean.valueOf gives true only for "true" in any letter case; any other text gives
			// false and never an error.
			return Boolean.valueOf(value.trim());
		}
		// Only a one-character string becomes a char; longer text falls through and is passed on
		// as a string.
		if ((type == Character.class || type == char.class) && value.length() == 1) {
			return Character.valueOf(value.charAt(0));
		}
		return value;
	}

	private InvalidCallException notApplicable() {
		String kind;
		if (element instanceof RuleSetImpl) {
			kind = "rule set";
		} else if (element instanceof TextTemplateImpl) {
			kind = "text template";
		} else {
			// Any element that is neither a rule set nor a text template is called a rule in the
			// message.
			kind = "rule";
		}
		return new InvalidCallException(ProjectMessages.notApplicable(kind, element.getQualifiedName(), element.getParameterCount(), launchArguments.size()));
	}

}
