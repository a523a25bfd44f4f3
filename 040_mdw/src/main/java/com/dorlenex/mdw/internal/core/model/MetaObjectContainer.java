/*
 * Indexes the metaobjects of a metamodel built from a fixed set of EMF packages. On first access
 * it fills two indexes from every EClass in those packages that isMetaObject accepts: one keyed by
 * Java instance class, and one keyed by simple name that can hold several entries per name. A
 * separate supertype and subtype index is built on demand from each EClass's direct EMF
 * supertypes, resolving them through the class index. Lookups that find nothing throw
 * NoSuchTypeException.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

class MetaObjectContainer {

	private final Metamodel metamodel;
	private final EPackage[] packages;

	/**
	 * A null value means the indexes have not been built yet; the synchronized getters below build
	 * them on first use.
	 */
	private Map<Class<?>, MetaObject> metaObjectsByClass;
	/**
	 * Under one name, internalGet returns either a single MetaObject or a collection of them, and
	 * getMetaObject handles both cases.
	 */
	private DefaultListMap<String, MetaObject> metaObjectsByName;
	private ListMap<MetaObject, MetaObject> superTypes;
	private ListMap<MetaObject, MetaObject> subTypes;

	MetaObjectContainer(Metamodel metamodel, Collection<EPackage> packages) {
		this.metamodel = metamodel;
		// The packages are copied into an array once, when the container is constructed, so later
		// changes to the passed collection are not seen.
		this.packages = packages.toArray(new EPackage[packages.size()]);
	}

	Metamodel getMetamodel() {
		return this.metamodel;
	}

	EPackage[] getPackages() {
		return this.packages;
	}

	void rebuildMetaObjects() {
		// Both indexes are replaced outright, so metaobjects added earlier through addMetaObject
		// are lost on a rebuild.
		this.metaObjectsByClass = new HashMap<Class<?>, MetaObject>();
		this.metaObjectsByName = new DefaultListMap<String, MetaObject>();
		for (EPackage ePackage : this.packages) {
			for (EClassifier ePackageClassifier : ePackage.getEClassifiers()) {
				if (ePackageClassifier instanceof EClass) {
					EClass eClass = (EClass) ePackageClassifier;
					if (isMetaObject(eClass)) {
						MetaObject metaObject = new EMFMetaObjectImpl(this, eClass);
						addMetaObject(metaObject);
					}
				}
			}
		}
	}

	/**
	 * Assumes the indexes already exist: on a fresh container, metaObjectsByClass is still null
	 * here. An ExtendedMetaObject takes its parent's place under their shared name, and in the
	 * class index a later metaobject overwrites an earlier one with the same instance class.
	 */
	void addMetaObject(MetaObject metaObject) {
		this.metaObjectsByClass.put(metaObject.getInstanceClass(), metaObject);
		if (metaObject instanceof ExtendedMetaObject) {
			this.metaObjectsByName.remove(metaObject.getName(), ((ExtendedMetaObject) metaObject).getParent());
		}
		this.metaObjectsByName.add(metaObject.getName(), metaObject);
	}

	/**
	 * Here it accepts every EClass, so rebuildMetaObjects indexes each class in the packages.
	 */
	boolean isMetaObject(EClass eClass) {
		return true;
	}

	private synchronized Map<Class<?>, MetaObject> getMetaObjectsByClass() {
		if (this.metaObjectsByClass == null) {
			// lazily instantiated
			rebuildMetaObjects();
		}
		return this.metaObjectsByClass;
	}

	private synchronized DefaultListMap<String, MetaObject> getMetaObjectsByName() {
		if (this.metaObjectsByName == null) {
			// lazily instantiated
			rebuildMetaObjects();
		}
		return this.metaObjectsByName;
	}

	Collection<MetaObject> getMetaObjects() {
		// A read-only view over the live values of the class index, not a snapshot.
		return Collections.unmodifiableCollection(getMetaObjectsByClass().values());
	}

	MetaObject getMetaObject(Class<?> c) {
		// Looks up the exact instance class only; a subclass of an indexed class is not matched.
		MetaObject metaObject = getMetaObjectsByClass().get(c);
		if (metaObject != null) {
			return metaObject;
		}
		throw new NoSuchTypeException(c.getName() + " is not a valid type for metamodel " + this.metamodel.getPresentationName());
	}

	/**
	 * For example, if two metaobjects share the name Node, a null qname throws
	 * IllegalArgumentException, while a qname equal to one of their instance class names returns
	 * that one. With a single match, a non-null qname must still equal its instance class name.
	 */
	MetaObject getMetaObject(String qname, String name) {
		Object metaObjects = getMetaObjectsByName().internalGet(name);
		if (metaObjects == null) {
			throw new NoSuchTypeException(name + " is not a valid type for metamodel " + this.metamodel.getPresentationName());
		}
		if (metaObjects instanceof MetaObject) {
			MetaObject metaObject = (MetaObject) metaObjects;
			if (qname != null && !qname.equals(metaObject.getInstanceClass().getName())) {
				throw new NoSuchTypeException(qname + " is not a valid type for metamodel " + this.metamodel.getPresentationName());
			}
			return metaObject;
		} else {
			if (qname == null) {
				throw new IllegalArgumentException(name + " matches multiple types, use a qualified name");
			}
			for (MetaObject metaObject : (Collection<MetaObject>) metaObjects) {
				if (metaObject.getInstanceClass().getName().equals(qname)) {
					return metaObject;
				}
			}
			throw new NoSuchTypeException(qname + " is not a valid type for metamodel " + this.metamodel.getPresentationName());
		}
	}

	void rebuildHierarchy() {
		// Both hierarchy maps are rebuilt together, so getSuperTypes and getSubTypes only need to
		// test their own field.
		this.superTypes = new DefaultListMap<MetaObject, MetaObject>();
		this.subTypes = new DefaultListMap<MetaObject, MetaObject>();
		// Only direct EMF supertypes are recorded; wider transitive closure is not computed here.
		for (MetaObject metaObject : getMetaObjectsByClass().values()) {
			for (EClass superType : metaObject.getEClass().getESuperTypes()) {
				Class<?> instanceClass = superType.getInstanceClass();
				if (instanceClass.equals(EObject.class) || instanceClass.equals(EModelElement.class)) {
					continue; // we don't take into account these super types, even when they declared explicitly in EMF
				}
				// Throws NoSuchTypeException if a supertype's instance class has no metaobject in
				// the class index.
				MetaObject metaObjectSuperType = getMetaObject(instanceClass);
				this.superTypes.add(metaObject, metaObjectSuperType);
				this.subTypes.add(metaObjectSuperType, metaObject);
			}
		}
	}

	/**
	 * Synchronized so the hierarchy is built only once when several threads call at the same time.
	 */
	synchronized Collection<MetaObject> getSuperTypes(MetaObject metaObject) {
		if (this.superTypes == null) {
			// lazily instantiated
			rebuildHierarchy();
		}
		return this.superTypes.get(metaObject);
	}

	synchronized Collection<MetaObject> getSubTypes(MetaObject metaObject) {
		if (this.subTypes == null) {
			// lazily instantiated
			rebuildHierarchy();
		}
		return this.subTypes.get(metaObject);
	}

}
