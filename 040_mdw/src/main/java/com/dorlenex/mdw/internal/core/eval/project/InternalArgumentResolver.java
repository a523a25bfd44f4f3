/*
 * Checks actual argument and return values against formal Java types before an invocation and
 * converts numbers when asked. resolveArguments pairs each argument with the formal type at the
 * same index, given as a Parameter or a Class. It checks the metamodel for model parameters and
 * passes each non-null value through resolve. resolveReturnType runs one value through the same
 * check, marked as a return value for the error message.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.ModelParameter;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InternalArgumentResolver {

	/**
	 * Checks run in order: null, Object, exact class, a model argument for Model, numbers,
	 * primitive boolean and char, then a plain instance test. With replaceNumbers a number is
	 * narrowed or widened, e.g. Long 300 for byte gives 44 (300 - 256). Without it the number is
	 * returned unchanged. A number for a non-numeric type throws.
	 */
	private static Object resolve(Object argument, Class<?> formalType, boolean replaceNumbers, boolean isReturnType) throws CoreException {
		if (argument == null) {
			return null;
		}

		if (formalType == Object.class) {
			return argument;
		}

		// do not try to perform type conversion for same types
		if (argument.getClass() == formalType) {
			return argument;
		}
		
		if (formalType == Model.class && argument instanceof ModelArgument) {
			return argument;
		}

		if (argument instanceof Number) {
			Number number = (Number) argument;
			if (formalType.isInstance(argument)) {
				return argument;
			}
			if (formalType == Integer.class || formalType == int.class) {
				return replaceNumbers ? Integer.valueOf(number.intValue()) : argument;
			}
			if (formalType == Double.class || formalType == double.class) {
				return replaceNumbers ? Double.valueOf(number.doubleValue()) : argument;
			}
			if (formalType == Long.class || formalType == long.class) {
				return replaceNumbers ? Long.valueOf(number.longValue()) : argument;
			}
			if (formalType == Float.class || formalType == float.class) {
				return replaceNumbers ? Float.valueOf(number.floatValue()) : argument;
			}
			if (formalType == Short.class || formalType == short.class) {
				return replaceNumbers ? Short.valueOf(number.shortValue()) : argument;
			}
			if (formalType == Byte.class || formalType == byte.class) {
				return replaceNumbers ? Byte.valueOf(number.byteValue()) : argument;
			}
			
			throw Messages.argumentTypeMismatch(formalType, argument, isReturnType);
		}
		
		if (formalType == boolean.class) {
			if (argument instanceof Boolean) {
				return argument;
			}
			else {
				throw Messages.argumentTypeMismatch(formalType, argument, isReturnType);
			}
		}
		
		if (formalType == char.class) {
			if (argument instanceof Character) {
				return argument;
			}
			else {
				throw Messages.argumentTypeMismatch(formalType, argument, isReturnType);
			}
		}
	
		if (formalType.isInstance(argument)) {
			return argument;
		}

		throw Messages.argumentTypeMismatch(formalType, argument, isReturnType);
	}
	
	public static Object resolveReturnType(Object argument, Class<?> formalType, boolean replaceNumbers) throws CoreException {
		return resolve(argument, formalType, replaceNumbers, true);
	}

	public static List<?> resolveArguments(List<?> arguments, List<?> formalTypes, boolean replaceNumbers)
			throws CoreException {
		// Null or empty arguments give an empty immutable list, so formalTypes is never read.
		if (arguments == null || arguments.isEmpty()) {
			return Collections.emptyList();
		}

		// Results go into a copy, leaving the caller's list untouched.
		Object[] args = arguments.toArray();

		for (int i = 0; i < args.length; ++i) {
			Object argument = args[i];

			// "null" values are left as is

			if (argument != null) {
				// formalTypes needs an entry at each index that holds a non-null argument.
				Object formalTypeObject = formalTypes.get(i);
	
				Class<?> formalType = null;
				
				if (formalTypeObject instanceof Parameter) {
					formalType = ((Parameter)formalTypeObject).getJavaClass();
					if (formalTypeObject instanceof ModelParameter) {
						checkMetamodel(((ModelParameter)formalTypeObject).getMetamodel(), argument);
					}
				} else {
					formalType = (Class<?>) formalTypeObject;
				}

				args[i] = resolve(argument, formalType, replaceNumbers, false);
			}
		}

		// Without replaceNumbers resolve returns each argument itself, so the original list is
		// equivalent and is returned.
		if (replaceNumbers)
			return Arrays.asList(args);
		else
			return arguments;
	}

	/**
	 * Values that are neither a ModelArgument nor a Model skip the metamodel check; the check
	 * itself relies on equals.
	 */
	private static void checkMetamodel(Metamodel expectedMetamodel,	Object argument) throws CoreException {
		if (argument instanceof ModelArgument) {
			checkMetamodel(expectedMetamodel, ((ModelArgument)argument).getMetamodel());	
		}
		else if (argument instanceof Model) {
			checkMetamodel(expectedMetamodel, ((Model)argument).getMetamodel());
		}
	}

	private static void checkMetamodel(Metamodel expected, Metamodel found) throws CoreException {
		if (expected.equals(found)) return;
		
		throw Messages.argumentTypeMismatch(expected, found);
	}

	private InternalArgumentResolver() {
	}

}
