/*
 * Collects the public methods that an EClass's instance class declares itself, skipping the
 * accessors generated for its features, and wraps each in a MethodDescriptor. For each kept method
 * it derives the implementation class's resource path, opens it through the declaring class's
 * loader and asks BytecodeUtils for parameter names; when JDT, the loader or the resource is
 * missing, the names stay empty. Accessors are recognised by prefix, parameter count and return
 * type, then by a case-insensitive match of the rest of the name against the EClass's features.
 */
package com.dorlenex.mdw.metamodel.ecore.html.method;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MethodDescriptorProvider {
	
	public MethodDescriptorProvider() {}

	public List<MethodDescriptor> getMethods(EClass eClazz) throws CoreException{ // only public methods
		final List<MethodDescriptor> methods = new ArrayList<MethodDescriptor>();
		final Class<?> clazz = eClazz.getInstanceClass();

		// ignore MDWObject
		if(MDWObject.class.equals(clazz))
			return methods;

		// Find candidate methods
		final Method[] allMethods = clazz.getMethods();

		Method tempMethod =null;

		// getMethods also returns inherited public methods, which isMethodToKeep drops. The test
		// i-- > 0 runs before the decrement, so i goes from length-1 down to 0 and results come in
		// reverse of the array's order.
		for (int i = allMethods.length; i-- > 0;) {

			tempMethod = allMethods[i];

			if (isMethodToKeep(tempMethod, clazz, eClazz)) {
				List<String> paramNames = getParametersNames(tempMethod);
				MethodDescriptor methodInfo = new MethodDescriptor(tempMethod, paramNames);
				methods.add(methodInfo);
			}
		}
		return methods;
	}

	/**
	 * Extract parameters names from the implementation class bytecode.
	 * Returns an empty list when JDT or the class resource is not available.
	 */
	private List<String> getParametersNames(Method method) throws CoreException {

		List<String> result = new ArrayList<String>();
		if (!BytecodeUtils.jdtIsPresent()){
			return result;
		}

		Class<?> clazz = method.getDeclaringClass();
		String classResourceName = clazz.getName().replace('.', '/');
		// Names come from the Impl class file rather than the declaring interface: com.x.Foo
		// becomes com/x/impl/FooImpl.class.
		classResourceName = toImpl(classResourceName);

		// A null loader or a missing resource leaves the list empty, so MethodDescriptor builds
		// unnamed parameters.
		if (clazz.getClassLoader() != null) {
			InputStream in = clazz.getClassLoader().getResourceAsStream(
					classResourceName);
			if (in != null) {
				result= BytecodeUtils.getParametersNames(result,in,classResourceName
						, method);
			}
		}

		return result;
	}


	// e.g. a/b/Foo -> a/b/impl/FooImpl.class
	private String toImpl(String classResourceName) {
		String newClassResourceName = new StringBuilder(classResourceName).append(
				"Impl.class").toString();
		// Splits after the last slash: for a/b/FooImpl.class the index is 3, giving path "a/b/"
		// and file "FooImpl.class". With no slash the index is -1, the path is empty and the
		// result is impl/FooImpl.class.
		final int indexLastSlash = newClassResourceName.lastIndexOf('/');
		final String fileName = newClassResourceName.substring(indexLastSlash + 1);
		final String path = newClassResourceName.substring(0, indexLastSlash + 1);
		return new StringBuilder( path).append("impl/")
				.append(fileName).toString();
	}

	private boolean isMethodToKeep(Method method, final Class<?> clazz, final EClass eClazz) throws CoreException{
		// ignore inherited methods
		if (isDeclaredInThisLevel(method, clazz)
				&& !isFeatureGetterOrSetter(method, clazz, eClazz)) {
			return true;
		}
		return false;
	}

	private boolean isFeatureGetterOrSetter(Method method, final Class<?> clazz, final EClass eClazz) throws CoreException {

		// ignore methods corresponding to features which are automatically handled
		// e.g. setName(String), getName(), isSetName(), unsetName(), isName() when name is a feature
		if(isFeatureGetter(method,eClazz)
				|| isFeatureSetter(method,eClazz)
				|| isFeatureIsSet(method,eClazz)
				|| isFeatureUnSet(method,eClazz)
				|| isBooleanCheck(method,eClazz)){
			return true;
		}
		return false;
	}



	/**
	 * A method returning boolean is dropped when its name starts with "is" and its name past the
	 * first two characters names a feature.
	 */
	private boolean isBooleanCheck(Method method, EClass eClazz) throws CoreException {
		String methodName = method.getName();
		// returnIsBoolean also accepts Boolean because the name test ignores case; no parameter
		// count is checked, so isFlag(int) is dropped as well when flag is a feature.
		if (returnIsBoolean(method)
				&& methodName.startsWith("is") && testFeatureNameInMethod(methodName.substring(2), eClazz)) {
			return true;
		}
		return false;
	}

	private boolean isFeatureSetter(final Method method, final EClass eClazz)
			throws CoreException {

		// Needs exactly one argument and a void return: setName(String) matches feature name,
		// while a setName returning a value does not.
		if (method.getParameterTypes().length != 1) {
			return false;
		}
		String methodName = method.getName();
		if (methodName.startsWith("set") && returnIsVoid(method)
				&& testFeatureNameInMethod(methodName.substring(3), eClazz)) {
			return true;
		}

		return false;
	}



	private boolean isFeatureGetter(final Method method, final EClass eClazz)
			throws CoreException {
		if (method.getParameterTypes().length != 0) {
			return false;
		}
		final String methodName = method.getName();
		// Any no-argument get method whose suffix names a feature is dropped, whatever it returns;
		// getName() matches feature "name".
		if (methodName.startsWith("get")
				&& testFeatureNameInMethod(methodName.substring(3), eClazz)) {
			return true;
		}
		return false;
	}



	private boolean isFeatureUnSet(final Method method, final EClass eClazz)
			throws CoreException {
		if (method.getParameterTypes().length != 0) {
			return false;
		}
		final String methodName = method.getName();
		if (methodName.startsWith("unset")
				&& testFeatureNameInMethod(methodName.substring(5), eClazz)) {

			return true;
		}
		return false;
	}



	private boolean isFeatureIsSet(final Method method, final EClass eClazz)
			throws CoreException {

		if (method.getParameterTypes().length != 0) {
			return false;
		}
		final String methodName = method.getName();
		// A boolean isSetX is caught here; isBooleanCheck only catches it if "SetX" names a feature.
		if (methodName.startsWith("isSet")
				&& testFeatureNameInMethod(methodName.substring(5), eClazz)) {

			return true;
		}
		return false;
	}





	private boolean testFeatureNameInMethod(final String methodNameSuffix,
			final EClass eClazz) {

		// getEAllReferences and getEAllStructuralFeatures include supertype features, so accessors
		// of inherited features are dropped too.
		EList<EReference> references = eClazz.getEAllReferences();
		for (EReference reference : references) {
			if (methodNameSuffix.equalsIgnoreCase(reference.getName())) {
				return true;
			}
		}

		EList<EStructuralFeature> structuralFeatures = eClazz.getEAllStructuralFeatures();
		for (EStructuralFeature structuralFeature : structuralFeatures) {
			if (methodNameSuffix.equalsIgnoreCase(structuralFeature.getName())) {
				return true;
			}
		}

		return false;

	}



	private boolean returnIsVoid(final Method method) {
		// Compares simple names ignoring case, so both void and Void count.
		return "void".equalsIgnoreCase(method.getReturnType().getSimpleName());
	}

	private boolean returnIsBoolean(final Method method) {
		return "boolean".equalsIgnoreCase(method.getReturnType().getSimpleName());
	}

	/**
	 * A method that clazz overrides has clazz as its declaring class and is kept; one only
	 * inherited is dropped.
	 */
	private boolean isDeclaredInThisLevel(Method method, final Class<?> clazz) {
		// ignore inherited methods
		return method.getDeclaringClass().equals(clazz);
	}

}
