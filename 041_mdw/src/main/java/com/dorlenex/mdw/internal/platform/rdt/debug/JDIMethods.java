/*
 * Static wrappers that name remote methods by selector and JVM type signature and call them
 * through a JDIEvaluationEngine. The groups cover Object, MDW model objects, EMF Ecore reflection,
 * List and a transient link manager. Each signature must match the remote method's declaration
 * exactly; for example, "()Ljava/lang/String;" is a method with no arguments that returns String.
 * Boolean results come back as their string form, and the private constructor blocks instances.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import org.eclipse.debug.core.DebugException;
import org.eclipse.jdt.debug.core.IJavaObject;

class JDIMethods {

	// java.lang.Object

	static String invokeObject_toString(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the remote object's toString result as local text.
		return engine.invokeString(object, "toString", "()Ljava/lang/String;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// java.lang.Object

	// MDW model objects

	static IJavaObject invokeMDWObject_eModel(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// The signature declares a return of com.dorlenex.mdw.core.model.Model with no arguments.
		return engine.invokeObject(object, "eModel", "()Lcom/dorlenex/mdw/core/model/Model;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// MDW model objects

	// org.eclipse.emf.ecore.EObject

	static IJavaObject invokeEObject_eClass(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the remote object's EClass mirror.
		return engine.invokeObject(object, "eClass", "()Lorg/eclipse/emf/ecore/EClass;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static IJavaObject invokeEObject_eGet(IJavaObject object, IJavaObject feature, JDIEvaluationEngine engine) throws DebugException {
		// Passes the feature mirror as the only argument; the result is cast to an object mirror.
		return engine.invokeObject(object, "eGet", "(Lorg/eclipse/emf/ecore/EStructuralFeature;)Ljava/lang/Object;", feature); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static String invokeEObject_eIsSet(IJavaObject object, IJavaObject feature, JDIEvaluationEngine engine) throws DebugException {
		// The boolean result (Z) is returned as its value string, such as "true".
		return engine.invokeString(object, "eIsSet", "(Lorg/eclipse/emf/ecore/EStructuralFeature;)Z", feature); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.EObject

	// org.eclipse.emf.ecore.EStructuralFeature

	static IJavaObject invokeEStructuralFeature_getEContainingClass(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the class mirror that declares the feature.
		return engine.invokeObject(object, "getEContainingClass", "()Lorg/eclipse/emf/ecore/EClass;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.EStructuralFeature

	// org.eclipse.emf.ecore.ETypedElement

	static IJavaObject invokeETypedElement_getEType(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// The declared return type is EClassifier, so the signature must name it and not EClass.
		return engine.invokeObject(object, "getEType", "()Lorg/eclipse/emf/ecore/EClassifier;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static String invokeETypedElement_isMany(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// The boolean result comes back as text, as with eIsSet.
		return engine.invokeString(object, "isMany", "()Z"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.ETypedElement

	// org.eclipse.emf.ecore.EClass

	static IJavaObject invokeEClass_getEPackage(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the package mirror that owns the class.
		return engine.invokeObject(object, "getEPackage", "()Lorg/eclipse/emf/ecore/EPackage;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static IJavaObject invokeEClass_getEAllStructuralFeatures(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// The signature must name EList, the declared return type, for the lookup to match.
		return engine.invokeObject(object, "getEAllStructuralFeatures", "()Lorg/eclipse/emf/common/util/EList;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.EClass

	// org.eclipse.emf.ecore.EClassifier

	static String invokeEClassifier_getInstanceClassName(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the instance class name as local text.
		return engine.invokeString(object, "getInstanceClassName", "()Ljava/lang/String;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.EClassifier

	// org.eclipse.emf.ecore.EPackage

	static String invokeEPackage_getNsURI(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the package's namespace URI as local text.
		return engine.invokeString(object, "getNsURI", "()Ljava/lang/String;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.EPackage

	// org.eclipse.emf.ecore.ENamedElement

	static String invokeENamedElement_getName(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// Returns the element's name as local text.
		return engine.invokeString(object, "getName", "()Ljava/lang/String;"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// org.eclipse.emf.ecore.ENamedElement

	// java.util.List

	static int invokeList_size(IJavaObject object, JDIEvaluationEngine engine) throws DebugException {
		// The int result is parsed from its value string.
		return engine.invokeInt(object, "size", "()I"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static IJavaObject invokeList_get(IJavaObject object, int index, JDIEvaluationEngine engine) throws DebugException {
		// The local index becomes a remote int value before the call, matching the primitive (I)
		// parameter.
		return engine.invokeObject(object, "get", "(I)Ljava/lang/Object;", engine.getDebugTarget().newValue(index)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// java.util.List

	// internal transient links

	static IJavaObject invokeTransientLinkManager_getLinkNamesFromSource(IJavaObject manager, IJavaObject source, JDIEvaluationEngine engine) throws DebugException {
		// The argument and result are both typed Object in the signature.
		return engine.invokeObject(manager, "getLinkNamesFromSource", "(Ljava/lang/Object;)Ljava/lang/Object;", source); //$NON-NLS-1$ //$NON-NLS-2$
	}

	static IJavaObject invokeTransientLinkManager_get(IJavaObject manager, String name, IJavaObject source, JDIEvaluationEngine engine) throws DebugException {
		// The name is first turned into a remote String value; the call returns a
		// TransientLinkList mirror.
		return engine.invokeObject(manager, "get", "(Ljava/lang/String;Ljava/lang/Object;)Lcom/dorlenex/mdw/core/eval/TransientLinkList;", engine.getDebugTarget().newValue(name), source); //$NON-NLS-1$//$NON-NLS-2$
	}

	// internal transient links

	private JDIMethods() {
	}
}
