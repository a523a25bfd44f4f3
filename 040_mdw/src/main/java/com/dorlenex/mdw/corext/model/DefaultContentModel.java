/*
 * Model that keeps its own objects in an MDWListMap keyed by meta object, so a type query reads
 * one bucket instead of walking the model. Both created and add file an object under the meta
 * object of its EClass, bind it to this model through eDefaultModel, and fire an added event.
 * remove undoes all three steps. Type queries first resolve a name or EClass to a meta object
 * through the metamodel. A query that includes subtypes merges the buckets of every concrete type
 * below the queried one. clear unbinds every object and replaces the map.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.internal.core.model.MDWListMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * A model that holds its objects itself, indexed by meta object, so type queries need no
 * traversal.
 */
public abstract class DefaultContentModel extends DefaultModel {

	/**
	 * An object sits in this map exactly while its eDefaultModel is this model. created, add and
	 * remove keep the two in step, and clear replaces the map only after it has unbound every
	 * object.
	 */
	private MDWListMap<MDWObject> contents = new MDWListMap<MDWObject>();

	protected DefaultContentModel() {
	}

	protected final MetaObject getMetaObject(String typeName) {
		// getMetamodel must return an InternalMetamodel, or the cast raises ClassCastException. An
		// unknown name may raise NoSuchTypeException.
		return ((InternalMetamodel) getMetamodel()).getMetaObject(typeName);
	}

	protected final MetaObject getMetaObject(EClass type) {
		return ((InternalMetamodel) getMetamodel()).getMetaObject(type);
	}

	/**
	 * Registers an object just created for this model under its meta object.
	 */
	protected final void created(MetaObject metaObject, InternalMDWObject object) {
		// Unlike add, this neither checks nor detaches a former model, so it is only for objects
		// made for this model.
		contents.addUnique(metaObject, object);
		object.eDefaultModel(this);
		// The event fires last, after filing and binding, so listeners already see the object as
		// part of this model.
		fireAdded(object);
	}

	/**
	 * An object already in this model is not added again. An object of another model moves: it
	 * leaves that model. Its container there is left as it is, since the container may follow it
	 * (the writers take an object whose container is in no model of theirs as a root).
	 */
	@Override
	public void add(MDWObject object) {
		InternalMDWObject internalObject = (InternalMDWObject) object;
		DefaultModel formerModel = internalObject.eDefaultModel();
		// Adding an object that is already here is a no-op: it adds no second entry and fires no
		// second event.
		if (formerModel == this) {
			return;
		}
		if (formerModel != null) {
			// The former model lets go first, so the object is never filed in two models at once.
			formerModel.remove(internalObject);
		}
		// The bucket is found from the object's EClass through this model's metamodel, so an
		// EClass that metamodel does not know may raise NoSuchTypeException.
		contents.addUnique(getMetaObject(internalObject.eClass()), internalObject);
		internalObject.eDefaultModel(this);
		fireAdded(internalObject);
	}

	/**
	 * The object keeps its metamodel once removed. An object of another model is left alone.
	 */
	@Override
	public void remove(MDWObject object) {
		InternalMDWObject internalObject = (InternalMDWObject) object;
		// An object bound to another model, or to no model, is ignored and no event is fired.
		if (internalObject.eDefaultModel() != this) {
			return;
		}
		contents.remove(getMetaObject(internalObject.eClass()), internalObject);
		internalObject.eDefaultModel(null);
		fireRemoved(internalObject);
	}

	/**
	 * Detaches every object without notifying the listeners.
	 */
	@Override
	public void clear() {
		// Every object is unbound before the map is dropped, so none of them still points at this
		// model afterwards.
		for (MDWObject object : contents.getInstances()) {
			((InternalMDWObject) object).eDefaultModel(null);
		}
		contents = new MDWListMap<MDWObject>();
	}

	@Override
	public <T extends MDWObject> MDWList<T> getInstances() {
		return contents.getInstances();
	}

	@Override
	public <T extends MDWObject> MDWList<T> getInstances(String typeName) {
		return contents.getInstances(getMetaObject(typeName));
	}

	@Override
	public <T extends MDWObject> MDWList<T> getInstances(String typeName, boolean considerSubTypes) {
		// The name is resolved here, and then the shared subtype-aware query runs.
		return getInstances(getMetaObject(typeName), considerSubTypes);
	}

	@Override
	public <T extends MDWObject> MDWList<T> getInstances(EClass type) {
		return contents.getInstances(getMetaObject(type));
	}

	@Override
	public <T extends MDWObject> MDWList<T> getInstances(EClass type, boolean considerSubTypes) {
		return getInstances(getMetaObject(type), considerSubTypes);
	}

	@Override
	public <T extends MDWObject> MDWList<T> getInstances(MetaObject type) {
		return contents.getInstances(type);
	}

	/**
	 * With subtypes, the instances of every concrete type of the hierarchy are gathered, each type
	 * once.
	 */
	private <T extends MDWObject> MDWList<T> getInstances(MetaObject metaObject, boolean considerSubTypes) {
		// Without subtypes, only the exact meta object's bucket is read, even when that type is
		// abstract.
		if (!considerSubTypes) {
			return contents.getInstances(metaObject);
		}
		List<MetaObject> concreteTypes = new ArrayList<MetaObject>();
		// A depth-first walk over getSubTypes. The shared set of known types keeps a type reached
		// along two paths from being listed twice.
		collectConcreteTypes(metaObject, concreteTypes, new HashSet<MetaObject>());
		// The bucket sizes are summed before the list is built. For example, buckets of 3 and 4
		// pass 7 to the DefaultMDWList constructor.
		int size = 0;
		for (MetaObject type : concreteTypes) {
			size += contents.size(type);
		}
		MDWList<T> result = new DefaultMDWList<T>(size);
		// Types come in walk order: the queried type first if it is concrete, then each subtree in
		// getSubTypes order.
		for (MetaObject type : concreteTypes) {
			MDWList<T> instances = contents.getInstances(type);
			result.addAll(instances);
		}
		return result;
	}

	private static void collectConcreteTypes(MetaObject type, List<MetaObject> concreteTypes, Set<MetaObject> knownTypes) {
		// Set.add returns false for a type already visited, which ends this branch and also stops
		// the walk from looping on a cycle.
		if (!knownTypes.add(type)) {
			return;
		}
		// Abstract types are still descended into, so their concrete subtypes are found, but they
		// are not collected themselves.
		if (!type.isAbstract()) {
			concreteTypes.add(type);
		}
		for (MetaObject subType : type.getSubTypes()) {
			collectConcreteTypes(subType, concreteTypes, knownTypes);
		}
	}
}
