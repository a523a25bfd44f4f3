/*
 * Gives language interpreters a public static entry to the internal argument resolver. Both
 * methods forward their arguments unchanged and return its result, so every type check and number
 * conversion happens there, and failures surface as the declared CoreException.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.core.eval.project.InternalArgumentResolver;

import java.util.List;

/**
 * Checks (and converts) call arguments and return values against declared types, for the
 * interpreters of the languages.
 */
public class ArgumentResolver {

	/**
	 * Checks each argument against the formal type at the same index (a Parameter or a Class).
	 * With replaceNumbers, returns a copy where numbers are converted to the formal number types.
	 */
	public static List<?> resolveArguments(List<?> arguments, List<?> formalTypes, boolean replaceNumbers) throws CoreException {
		// Arguments and formal types are paired by index, so both lists must follow the declared
		// parameter order.
		return InternalArgumentResolver.resolveArguments(arguments, formalTypes, replaceNumbers);
	}

	/**
	 * Checks a returned value against the declared return type.
	 */
	public static Object resolveReturnType(Object value, Class<?> returnType, boolean replaceNumbers) throws CoreException {
		return InternalArgumentResolver.resolveReturnType(value, returnType, replaceNumbers);
	}

	// Prevents instantiation of this class, as only static methods are provided
	private ArgumentResolver() {
	}

}
