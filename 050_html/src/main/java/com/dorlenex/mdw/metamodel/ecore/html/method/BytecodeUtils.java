/*
 * Reads parameter names out of a compiled class file by calling the JDT compiler's class-file
 * reader through reflection, so this code loads even when that bundle is not installed. The three
 * reflected classes are loaded lazily from the JDT bundle and kept in static fields.
 * getParametersNames parses the stream and walks its method entries, pairing each with a
 * java.lang.reflect.Method through sameMethod by name and argument count. Reflective failures, and
 * a missing bundle once a class load is tried, surface as CoreException.
 */
package com.dorlenex.mdw.metamodel.ecore.html.method;

import com.dorlenex.mdw.core.CoreException;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

final class BytecodeUtils {

	private static final String JDT = "org.eclipse.jdt.core";
	private static final String IBINARY_METHOD = "org.eclipse.jdt.internal.compiler.env.IBinaryMethod";
	private static final String METHOD_INFO = "org.eclipse.jdt.internal.compiler.classfmt.MethodInfo";
	private static final String CLASS_FILE_READER = "org.eclipse.jdt.internal.compiler.classfmt.ClassFileReader";

	/**
	 * Cached reflected classes; each stays null until its getter first loads it, and a failed load
	 * leaves it null so the next call tries again.
	 */
	private static Class<?> classFileReader = null;
	private static Class<?> methodInfo = null;
	private static Class<?> iBinaryMethod = null;

	private BytecodeUtils() {

	}

	/**
	 * @return the JDT MethodInfo class
	 * @throws CoreException if JDT is not found or the class cannot be loaded
	 */
	static Class<?> getMethodInfo() throws CoreException {
		if (methodInfo == null) {
			try {
				methodInfo = getJdt().loadClass(METHOD_INFO);
			} catch (ClassNotFoundException error) {
				throw new CoreException(error);
			}
		}
		return methodInfo;
	}

	/**
	 * @return the JDT IBinaryMethod class
	 * @throws CoreException if JDT is not found or the class cannot be loaded
	 */
	static Class<?> getIBinaryMethod() throws CoreException {
		if (iBinaryMethod == null) {
			try {
				iBinaryMethod = getJdt().loadClass(IBINARY_METHOD);
			} catch (ClassNotFoundException error) {
				throw new CoreException(error);
			}
		}
		return iBinaryMethod;
	}

	/**
	 * @return the JDT ClassFileReader class
	 * @throws CoreException if JDT is not found or the class cannot be loaded
	 */
	static Class<?> getClassFileReader() throws CoreException {
		if (classFileReader == null) {
			try {
				classFileReader = getJdt().loadClass(CLASS_FILE_READER);

			} catch (ClassNotFoundException error) {
				throw new CoreException(error);
			}
		}
		return classFileReader;
	}

	/**
	 * @return true if JDT is in the eclipse environment
	 */
	static boolean jdtIsPresent() {
		if (Platform.getBundle(JDT) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Return jdt bundle
	 * 
	 * @return jdt bundle
	 * @throws CoreException if the bundle is not present
	 */

	private static Bundle getJdt() throws CoreException {
		if (jdtIsPresent()) {
			return Platform.getBundle(JDT);
		}
		throw new CoreException("JDT (" + JDT + ") bundle is not present");
	}

	/**
	 * Appends to result and returns that same list; with JDT absent the list comes back untouched,
	 * so a caller passing an empty list gets an empty list.
	 */
	static List<String> getParametersNames(List<String> result,
			InputStream in, String classResourceName, Method method)
			throws CoreException {
		if (!jdtIsPresent()) {
			return result;
		}
		Object reader;

		try {
			Method read = getClassFileReader().getMethod("read",
					new Class<?>[] { InputStream.class, String.class });
			// read is static, so the receiver is null; the resource name goes to the reader along
			// with the stream.
			reader = read.invoke(null, new Object[] { in, classResourceName });

			Method getMethods = getClassFileReader().getMethod("getMethods",
					null);
			// A null argument array invokes the no-argument getMethods; each returned element is
			// then handled as a binary method entry.
			Object[] methods = (Object[]) getMethods.invoke(reader, null);
			for (Object methodTemp : methods) { // IBinaryMethod

				// Matching uses only the name and the argument-name count, so every entry that
				// passes appends its names in order; e.g. foo(int a, String b) adds "a" then "b".
				if (sameMethod(methodTemp
						, method)) {
					Method getArgumentNames = getIBinaryMethod().getMethod(
							"getArgumentNames", null);
					char[][] names = (char[][]) getArgumentNames.invoke(methodTemp, null);
					// Entries without recorded argument names add nothing.
					if (names != null) {
						for (char[] name : names) {
							result.add(new String(name));
						}
					}
				}
			}
			return result;
		} catch (SecurityException error) {
			throw new CoreException(error);

		} catch (NoSuchMethodException error) {
			throw new CoreException(error);

		} catch (IllegalArgumentException error) {
			throw new CoreException(error);

		} catch (IllegalAccessException error) {
			throw new CoreException(error);
		} catch (InvocationTargetException error) {
			throw new CoreException(error);
		}
	}

	static int getNumberParametersObject(Object method) throws CoreException {
		int result = 0;

		try {
			Method getArgumentNames = getIBinaryMethod().getMethod("getArgumentNames",
					null);
			char[][] names = (char[][]) getArgumentNames
					.invoke(method, null);
			// Without argument names (no debug info, abstract or interface method) the count is 0.
			result = names == null ? 0 : names.length;
		} catch (SecurityException error) {
			throw new CoreException(error);
		} catch (NoSuchMethodException error) {
			throw new CoreException(error);
		} catch (IllegalArgumentException error) {
			throw new CoreException(error);
		} catch (IllegalAccessException error) {
			throw new CoreException(error);
		} catch (InvocationTargetException error) {
			throw new CoreException(error);
		}
		return result;
	}

	static String getNameObject(final Object method) throws CoreException {
		String result = "";

		try {
			// getSelector is looked up on MethodInfo, so the entry must be a MethodInfo instance;
			// otherwise invoke throws IllegalArgumentException, rethrown as CoreException.
			Method getName = getMethodInfo().getMethod("getSelector", null);
			char[] descriptorChars = (char[]) getName.invoke(method, null);
			result = new String(descriptorChars);
		} catch (SecurityException error) {
			throw new CoreException(error);
		} catch (NoSuchMethodException error) {
			throw new CoreException(error);
		} catch (IllegalArgumentException error) {
			throw new CoreException(error);
		} catch (IllegalAccessException error) {
			throw new CoreException(error);
		} catch (InvocationTargetException error) {
			throw new CoreException(error);
		}

		return result;
	}

	private static boolean sameMethod(Object methodTemp, Method method)
			throws CoreException {
		// The name is compared first, and && skips the count when names differ. For reflected
		// foo(int, String) and an entry foo with argument names {a, b}, 2 == 2 gives a match; an
		// entry with no recorded names counts 0 and matches only a no-argument method.
		if (getNameMethod(method).equals(getNameObject(methodTemp))
				&& getNumberParametersMethod(method) == getNumberParametersObject(methodTemp)) {
			return true;
		}
		return false;
	}

	/*
	 * Extract numbers of args of the method
	 */

	private static int getNumberParametersMethod(Method method) {
		return method.getGenericParameterTypes().length;
	}

	/*
	 * Extract name of Method
	 */
	private static String getNameMethod(Method method) {
		return method.getName();
	}

}
