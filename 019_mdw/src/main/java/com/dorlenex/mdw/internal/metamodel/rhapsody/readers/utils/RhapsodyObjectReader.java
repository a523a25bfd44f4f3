/*
 * Reads elements of the Rhapsody API into EMF model elements by reflection over the metamodel.
 * buildElement finds or creates and registers the model element, then calls the fill build of its
 * class's reader. fillElement runs the super classes' readers; readFeature then reads each of the
 * class's own features and resolves references through find and the model element reader.
 * readerFor locates readers by name, and invoke calls them.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedGraphElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyGraphicalPropertyReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyModelElementReader;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The base of the readers of the Rhapsody API. A reader is named after the metamodel class it reads
 * (RhapsodyAttributeReader reads Attribute): it creates that element for an element of the API and
 * registers it, then fills it in two steps, the readers of the class's super classes first, then the
 * features that the class itself declares, each read from the API member of the same name
 * (isStatic from getIsStatic, source from getSource or getItsSource). Elements met through a
 * reference are taken from the registered ones, or read by the model element reader.
 */
public abstract class RhapsodyObjectReader {

	/**
	 * readerFor looks only in this package, for a class named Rhapsody plus the metamodel class
	 * name plus Reader. Readers in other packages are reached through those classes' instance
	 * fields.
	 */
	private static final String READERS_PACKAGE = "com.dorlenex.mdw.internal.metamodel.rhapsody.readers.";

	/** Registers the model element under the unique id of the element of the API it was read from. */
	public abstract void register(ModelElement rhpObject, String uniqueId, Map objects);

	/** Registers the model element read from the element of the API. */
	protected abstract void register(Object comObject, Object rhpObject, Map objects);

	/** @return the model element already read from the element of the API, or null */
	public abstract MDWObject find(Object rpObject, Class waitedType, Map objects);

	/** Stops the read when the user cancelled it. */
	public abstract void shouldQuit();

	/**
	 * fillElement passes text such as read Transition.source and then reads the next feature; an
	 * exception thrown from here would stop that.
	 */
	public abstract void printError(String message, Exception e);

	/**
	 * @return the metamodel class this reader reads, from its name
	 */
	protected EClass getReadClass() {
		// ModifiedPackageReader and RhapsodyPackageReader both give Package.
		String name = getClass().getSimpleName().replaceFirst("^(Rhapsody|Modified)", "").replaceFirst("Reader$", "");
		return (EClass) RhapsodyPackage.eINSTANCE.getEClassifier(name);
	}

	/**
	 * Reads the element of the API into a new model element of this reader's class, or of the class
	 * the element's interface names when this reader's class is abstract; an element already read is
	 * returned as it is.
	 * 
	 * @return the model element, or null when the element is unresolved and the policy leaves those
	 *         out, or when no class of the metamodel fits it
	 */
	protected EObject buildElement(Object comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor monitor) {
		if (comObject == null) {
			return null;
		}
		if (comObject instanceof IRPModelElement) {
			// getIsUnresolved answers 1 for an unresolved element; the null returned leaves the
			// reference unset in readFeature.
			if (!policy.shouldExportUnresolvedElements() && ((IRPModelElement) comObject).getIsUnresolved() == 1) {
				return null;
			}
			// Only model elements are looked up, so one API model element yields one model
			// element, even through cycles of references.
			MDWObject found = find(comObject, ModelElement.class, objects);
			if (found != null) {
				return found;
			}
		}
		EClass eClass = getReadClass();
		EClass named = classOf(comObject);
		// Example: given an IRPTransition, the model element reader finds Transition. When
		// Transition extends ModelElement, the read is handed to the six-argument build of
		// RhapsodyTransitionReader, which comes back here with Transition as its own class.
		if (named != null && named != eClass && eClass.isSuperTypeOf(named)) {
			RhapsodyObjectReader other = readerFor(named);
			// readerFor can fall back to this very reader, and handing over would then loop, so
			// the named class is created here instead.
			if (other.getClass() != getClass()) {
				return (EObject) invoke(other, 6, comObject, factory, objects, reader, policy, monitor);
			}
			eClass = named;
		}
		if (eClass.isAbstract()) {
			return null;
		}
		EObject rhpObject = factory.create(eClass);
		// Registering before filling lets find return this element when the fill meets a reference
		// back to it.
		register(comObject, rhpObject, objects);
		// Elements that are not model elements of the API, such as graph elements, are always
		// filled in full.
		boolean doFullExport = !(comObject instanceof IRPModelElement) || policy.shouldBeExported((IRPModelElement) comObject);
		invoke(readerFor(eClass), 8, rhpObject, comObject, factory, objects, doFullExport, reader, policy, monitor);
		return rhpObject;
	}

	/**
	 * Fills the model element from the element of the API: through the readers of the super classes
	 * of this reader's class, then with the features the class declares.
	 */
	protected void fillElement(EObject rhpObject, Object comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor monitor) {
		shouldQuit();
		if (rhpObject == null) {
			return;
		}
		EClass eClass = getReadClass();
		// Super classes are filled first, each reader filling its own super classes in turn, so a
		// class reached through two paths is filled twice. Super types outside RhapsodyPackage
		// have no reader in the readers package and are skipped.
		for (EClass superClass : eClass.getESuperTypes()) {
			if (superClass.getEPackage() != RhapsodyPackage.eINSTANCE) {
				continue;
			}
			invoke(readerFor(superClass), 8, rhpObject, comObject, factory, objects, doFullExport, reader, policy, monitor);
		}
		// The super-class fills ran before this check with the same flag, so a partial element
		// keeps only what they read.
		if (!doFullExport) {
			return;
		}
		// Graph elements already read are looked up in this map, which serves the features of this
		// one element only.
		Map graphMap = new HashMap();
		for (EStructuralFeature feature : eClass.getEStructuralFeatures()) {
			if (feature.isDerived() || feature.isTransient() || !feature.isChangeable()) {
				continue;
			}
			try {
				readFeature(rhpObject, comObject, feature, factory, objects, reader, policy, monitor, graphMap);
			} catch (OperationCanceledException e) {
				throw e;
			} catch (Exception e) {
				printError("read " + eClass.getName() + "." + feature.getName(), e);
			}
		}
	}

	private void readFeature(EObject rhpObject, Object comObject, EStructuralFeature feature, RhapsodyFactory factory, Map objects,
			RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor monitor, Map graphMap) throws Exception {
		Method getter = getter(comObject, feature.getName());
		// A feature with no API member of a fitting name stays at its default.
		if (getter == null) {
			return;
		}
		if ("graphicalElements".equals(feature.getName()) && !policy.shouldExportDiagrams()) {
			return;
		}
		Object value = getter.invoke(comObject);
		// A collection becomes its items, null becomes none and any other value becomes one item,
		// so one loop serves both single-valued and many-valued features.
		List<?> values = value instanceof IRPCollection ? ((IRPCollection) value).toList()
				: value == null ? Collections.emptyList() : Collections.singletonList(value);
		for (Object item : values) {
			Object target;
			if (feature instanceof EAttribute) {
				target = toValue(((EAttribute) feature).getEAttributeType(), item);
			} else if (item instanceof IRPModelElement) {
				// A reference not yet registered is read through the shared model element reader,
				// which hands it to the reader of its class.
				target = find(item, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyModelElementReader.instance.build((IRPModelElement) item, factory, objects, reader, policy, monitor);
				}
			} else if (item instanceof IRPGraphElement) {
				target = ModifiedGraphElementReader.findGraph((IRPGraphElement) item, graphMap);
				if (target == null) {
					target = ModifiedGraphElementReader.build((IRPGraphElement) item, factory, objects, reader, policy, monitor, graphMap);
				}
			} else if (item instanceof IRPGraphicalProperty) {
				target = RhapsodyGraphicalPropertyReader.instance.build((IRPGraphicalProperty) item, factory, objects, reader, policy, monitor);
			} else {
				target = null;
			}
			// Null results and targets that are not of the reference's type are skipped.
			if (target == null || (feature instanceof EReference && !((EReference) feature).getEReferenceType().isInstance(target))) {
				continue;
			}
			if (feature.isMany()) {
				EList list = (EList) rhpObject.eGet(feature);
				// Adds no duplicates, even when a super class was filled twice.
				if (!list.contains(target)) {
					list.add(target);
				}
			} else {
				// Each item overwrites the one before, so from the collection [a, b] the feature
				// keeps b.
				rhpObject.eSet(feature, target);
			}
		}
	}

	/**
	 * @return the member of the API element that reads the feature: get followed by the feature's
	 *         name, the feature's name itself (isAnd), or getIts followed by it (getItsSource)
	 */
	private static Method getter(Object comObject, String featureName) {
		// For source, the candidates are getSource, source and getItsSource, tried in that order.
		String name = Character.toUpperCase(featureName.charAt(0)) + featureName.substring(1);
		for (String candidate : new String[] { "get" + name, featureName, "getIts" + name }) {
			try {
				Method method = comObject.getClass().getMethod(candidate);
				// A member that returns nothing is not a reader, so the next name is tried.
				if (method.getReturnType() != void.class) {
					return method;
				}
			} catch (NoSuchMethodException e) {
				// try the next name
			}
		}
		return null;
	}

	/**
	 * Turns the value the API gives into the value of an attribute: the API's numbers stand for
	 * booleans (1 or more is true), its texts for enumeration literals (compared without case).
	 */
	private static Object toValue(EClassifier type, Object value) {
		Class<?> instanceClass = type.getInstanceClass();
		if (type instanceof EEnum) {
			for (EEnumLiteral literal : ((EEnum) type).getELiterals()) {
				if (literal.getLiteral().equalsIgnoreCase(String.valueOf(value)) || literal.getName().equalsIgnoreCase(String.valueOf(value))) {
					return literal.getInstance();
				}
			}
			return null;
		}
		if (instanceClass == boolean.class || instanceClass == Boolean.class) {
			// 1 and 2 give true, while 0 and -1 give false; a text gives true only for true in any
			// case or for exactly 1.
			return value instanceof Number ? Boolean.valueOf(((Number) value).intValue() > 0) : Boolean.valueOf("true".equalsIgnoreCase(String.valueOf(value)) || "1".equals(value));
		}
		if (instanceClass == int.class || instanceClass == Integer.class) {
			// Non-numeric text throws NumberFormatException, which fillElement reports for this
			// feature.
			return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(String.valueOf(value).trim());
		}
		if (instanceClass == String.class) {
			return String.valueOf(value);
		}
		return null;
	}

	/**
	 * @return the metamodel class that the interface of the API element names (IRPClass: Class)
	 */
	private static EClass classOf(Object comObject) {
		String name = null;
		if (comObject instanceof IRPModelElement) {
			name = ((IRPModelElement) comObject).getInterfaceName();
		} else if (comObject instanceof IRPGraphElement) {
			name = ((IRPGraphElement) comObject).getInterfaceName();
		}
		// IRPTransition gives Transition; a name without the IRP prefix, or one that names no
		// class, gives null.
		if (name == null || !name.startsWith("IRP")) {
			return null;
		}
		EClassifier classifier = RhapsodyPackage.eINSTANCE.getEClassifier(name.substring(3));
		return classifier instanceof EClass ? (EClass) classifier : null;
	}

	/**
	 * @return the shared instance of the reader of the class, or of its nearest super class that has
	 *         one
	 */
	protected static RhapsodyObjectReader readerFor(EClass eClass) {
		try {
			return (RhapsodyObjectReader) Class.forName(READERS_PACKAGE + "Rhapsody" + eClass.getName() + "Reader").getField("instance").get(null);
		} catch (ReflectiveOperationException e) {
			// Only the first super type is searched; a chain with no reader fails with
			// IllegalStateException.
			if (eClass.getESuperTypes().isEmpty()) {
				throw new IllegalStateException("No reader for " + eClass.getName(), e);
			}
			return readerFor(eClass.getESuperTypes().get(0));
		}
	}

	/**
	 * Calls the reader's build member that takes these arguments: the one of six arguments creates
	 * and reads an element, the one of eight fills an element already created.
	 */
	private static Object invoke(RhapsodyObjectReader target, int arity, Object... args) {
		Method best = null;
		for (Method method : target.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!"build".equals(method.getName()) || types.length != arity || java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
				continue;
			}
			boolean fits = true;
			for (int i = 0; i < arity && fits; i++) {
				// A null fits any reference parameter; the boolean doFullExport arrives boxed,
				// hence wrap.
				fits = args[i] == null ? !types[i].isPrimitive() : wrap(types[i]).isInstance(args[i]);
			}
			// A later fit replaces the earlier one only when its first two parameter types are
			// both subtypes of the earlier's. So build(Transition, IRPTransition, ...) beats a
			// build taking (ModelElement, IRPModelElement, ...); among unrelated fits, the first
			// one listed stays.
			if (fits && (best == null || best.getParameterTypes()[0].isAssignableFrom(types[0]) && best.getParameterTypes()[1].isAssignableFrom(types[1]))) {
				best = method;
			}
		}
		if (best == null) {
			// The API element is argument 0 of the six-argument build and argument 1 of the
			// eight-argument one.
			throw new IllegalStateException(target.getClass().getSimpleName() + " cannot read " + args[arity == 6 ? 0 : 1]);
		}
		try {
			return best.invoke(target, args);
		} catch (InvocationTargetException e) {
			// Runtime exceptions, a cancel among them, pass through unchanged, so fillElement's
			// catches can still tell them apart.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Class<?> wrap(Class<?> type) {
		return type == boolean.class ? Boolean.class : type;
	}
}
