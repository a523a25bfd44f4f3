/*
 * Base for EMF objects that know the model they belong to and can run scripts on themselves. One
 * field holds either the owning DefaultModel or, once detached, only the Metamodel; from it the
 * object finds its meta object, script invoker and profile provider, falling back to a null
 * invoker and no provider when the field is empty. Type checks walk the meta object's super types,
 * and profile checks ask the script invoker. Removal cuts the object out of cross references, its
 * children, its container and the model, and leaves it holding only the metamodel. The typed to...
 * methods run a script through toObject and convert its result.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.ExtendedClass;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.corext.model.DefaultModel;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.ScriptableUtil;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;
import com.dorlenex.mdw.internal.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.FlatEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

public abstract class AbstractEMFMDWObject extends FlatEObjectImpl implements InternalMDWObject, EObject {

	/**
	 * Holds a DefaultModel while attached, a Metamodel after detaching, or null; eIsRemoved,
	 * eMetamodel and the script lookups all branch on which of these it is.
	 */
	private Object model;

	private String uniqueID;

	@Override
	public final void eDefaultModel(DefaultModel model) {
		// A non-null model replaces whatever was held; null falls back from a model to its
		// metamodel and leaves a held metamodel or null unchanged.
		if (model != null) {
			this.model = model;
		}
		else if (this.model instanceof Model) {
			this.model = ((Model) this.model).getMetamodel();
		}
	}

	public final void eSetMetamodel(Metamodel metamodel) {
		// Allowed only when nothing is held or this same metamodel already is; an object attached
		// to a model is refused with IllegalStateException unless that model is this very object.
		if (this.model != null && this.model != metamodel) {
			throw new IllegalStateException();
		}
		this.model = metamodel;
	}

	@Override
	public final DefaultModel eDefaultModel() {
		return model instanceof DefaultModel ? (DefaultModel) model : null;
	}

	@Override
	public final Model eModel() {
		return eDefaultModel();
	}

	@Override
	public final Metamodel eMetamodel() {
		// With neither a model nor a metamodel held, checkModel throws InvalidCallException.
		return model instanceof Metamodel ? (Metamodel) model : checkModel().getMetamodel();
	}

	EStructuralFeature eGetEStructuralFeature(String featureName) {
		// Attached objects resolve features through the extended class from the metamodel;
		// detached ones fall back to the plain EClass.
		if (model != null) {
			return eExtendedClass().getEStructuralFeature(featureName);
		}
		else {
			return eClass().getEStructuralFeature(featureName);
		}
	}

	private ScriptInvoker eGetScriptInvoker() {
		if (model != null) {
			return ((AbstractMetamodel) eMetamodel()).getScriptInvoker();
		}
		else {
			// With nothing held there is no metamodel to ask, so scripts go to the shared null
			// invoker.
			return DelegateScriptInvoker.NULL_INVOKER;
		}
	}

	private ProfileProvider eGetProfileProvider() {
		if (model != null) {
			return ((InternalMetamodel) eMetamodel()).getProfileProvider();
		}
		else {
			return null;
		}
	}

	@Override
	public final ExtendedClass eExtendedClass() {
		return eMetaObject();
	}

	@Override
	public final MetaObject eMetaObject() {
		return ((InternalMetamodel) eMetamodel()).getMetaObject(eClass());
	}

	@Override
	public final String eMetaTypeName() {
		return eClass().getName();
	}

	@Override
	public final boolean eIsInstanceOf(String typeName) {
		// Every object counts as an instance of the root type name, without any metamodel lookup.
		if (InternalMetamodelManager.MDWOBJECT_TYPE_NAME.equals(typeName)) {
			return true;
		}

		// Resolves the named type in the metamodel and checks whether it is this object's own meta
		// object or one of its ancestors.
		return isSuperTypeOf(((InternalMetamodel) eMetamodel()).getMetaObject(typeName), eMetaObject());
	}

	@Override
	public final boolean eIsInstanceOf(String typeName, String profileName) {
		// Both must hold: the type matches, and the object is profiled with the named profile with
		// sub types taken into account.
		if (eIsInstanceOf(typeName) && eIsProfiled(profileName, true)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final boolean eIsProfiled(String profileName, boolean considerSubTypes) {
		return eGetScriptInvoker().isProfiled(this, profileName, considerSubTypes, eGetProfileProvider());
	}

	private static boolean isSuperTypeOf(MetaObject superType, MetaObject subType) {
		if (superType.equals(subType)) {
			return true;
		}

		// Depth-first walk up the super types: for C extends B extends A, isSuperTypeOf(A, C)
		// fails on C, recurses into B, finds A among B's super types and returns true.
		for (Iterator<MetaObject> i = subType.getSuperTypes().iterator(); i.hasNext();) {
			subType = i.next();
			if (isSuperTypeOf(superType, subType)) {
				return true;
			}
		}

		return false;
	}

	private DefaultModel checkModel() {
		if (!(model instanceof DefaultModel)) {
			// Only a DefaultModel counts as attached here; a held Metamodel and null both throw.
			throw new InvalidCallException("The object " + this.toString() + " is not attached to a model (" + Model.class.getName() + ")");
		}
		return (DefaultModel) model;
	}

	@Override
	public final String eUniqueID() {
		return uniqueID;
	}

	@Override
	public final void eSetUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	/**
	 * The label of the object, as the model views, the debugger's values and compareTo show it: the
	 * value of its "name" feature, else of its first attribute; "" when it has none.
	 */
	@Override
	public String toString() {
		EStructuralFeature feature = eClass().getEStructuralFeature("name");
		if (feature == null && !eClass().getEAllAttributes().isEmpty()) {
			feature = eClass().getEAllAttributes().get(0);
		}
		Object value = feature != null ? eGet(feature) : null;
		return value != null ? value.toString() : "";
	}

	@Override
	public int compareTo(Object o) {
		// Compares the labels from toString, so two objects with the same label compare as equal.
		return toString().compareTo(o.toString());
	}

	@Override
	public boolean eIsRemoved() {
		// True when the object was never attached to a model, has been detached, or holds only a
		// metamodel.
		return !(this.model instanceof Model);
	}

	@Override
	public void eRemove() {
		// Removing an already removed object does nothing.
		if (eIsRemoved()) {
			return;
		}

		// remove references
		removeReferences(EcoreUtil.UsageCrossReferencer.find(this, eModel().getInstances()));

		// remove containment relationships
		List<EObject> contents = eContents();
		if (!contents.isEmpty()) {
			// copy to avoid ConcurrentModificationException
			for (EObject child : new ArrayList<EObject>(contents)) {
				EReference feature = child.eContainmentFeature();
				// A many-valued containment loses only this child from its list; a single-valued
				// one is unset.
				if (FeatureMapUtil.isMany(this, feature)) {
					((EList<?>) eGet(feature)).remove(child);
				}
				else {
					eUnset(feature);
				}
			}
		}

		// the remove itself
		EcoreUtil.remove(this);
		// The detach from container or resource above runs before the model drops the object,
		// while eModel still yields the model.
		eModel().remove(this);

		// clear the model (remains attached to the metamodel)
		if (eModel() != null) {
			// eModel can be null here if the model's remove has already reset the field through
			// eDefaultModel(null), in which case the metamodel is held already; either way
			// eMetamodel keeps working after removal.
			this.model = eModel().getMetamodel();
		}
	}

	private void removeReferences(Collection<EStructuralFeature.Setting> references) {
		for (EStructuralFeature.Setting setting : references) {
			// Unchangeable features are skipped, so references held through them remain;
			// many-valued ones lose this object from the resolved list, and single-valued ones are
			// unset.
			if (setting.getEStructuralFeature().isChangeable()) {
				if (setting.getEStructuralFeature().isMany()) {
					((List<?>) setting.get(true)).remove(this);
				}
				else {
					setting.unset();
				}
			}
		}
	}

	@Override
	public final Object toObject(String scriptName, List<?> arguments) {
		// Runs the named script on this object with the metamodel's profile provider; a detached
		// object goes to the null invoker with no provider. The overloads without arguments pass
		// null here.
		return eGetScriptInvoker().invoke(this, scriptName, arguments, eGetProfileProvider());
	}

	@Override
	public final Object toObject(String scriptName) {
		return toObject(scriptName, null);
	}

	@Override
	public final Object superScript(String scriptName) {
		return superScript(scriptName, null);
	}

	@Override
	public final Object superScript(String scriptName, List<?> arguments) {
		// Asks the invoker for the super type's version of the script, with the same invoker and
		// provider rules as toObject.
		return eGetScriptInvoker().superInvoke(this, scriptName, arguments, eGetProfileProvider());
	}

	@Override
	public final String toString(String scriptName) {
		// Each typed variant from here on runs the script through toObject and leaves the
		// conversion of its result to ScriptableUtil.
		return ScriptableUtil.toString(toObject(scriptName, null));
	}

	@Override
	public final String toString(String scriptName, List<?> arguments) {
		return ScriptableUtil.toString(toObject(scriptName, arguments));
	}

	@Override
	public final boolean toBoolean(String scriptName) {
		return ScriptableUtil.toBoolean(toObject(scriptName, null));
	}

	@Override
	public final boolean toBoolean(String scriptName, List<?> arguments) {
		return ScriptableUtil.toBoolean(toObject(scriptName, arguments));
	}

	@Override
	public final int toInt(String scriptName) {
		return ScriptableUtil.toInt(toObject(scriptName, null));
	}

	@Override
	public final int toInt(String scriptName, List<?> arguments) {
		return ScriptableUtil.toInt(toObject(scriptName, arguments));
	}

	@Override
	public final long toLong(String scriptName) {
		return ScriptableUtil.toLong(toObject(scriptName, null));
	}

	@Override
	public final long toLong(String scriptName, List<?> arguments) {
		return ScriptableUtil.toLong(toObject(scriptName, arguments));
	}

	@Override
	public final short toShort(String scriptName) {
		return ScriptableUtil.toShort(toObject(scriptName, null));
	}

	@Override
	public final short toShort(String scriptName, List<?> arguments) {
		return ScriptableUtil.toShort(toObject(scriptName, arguments));
	}

	@Override
	public final float toFloat(String scriptName) {
		return ScriptableUtil.toFloat(toObject(scriptName, null));
	}

	@Override
	public final float toFloat(String scriptName, List<?> arguments) {
		return ScriptableUtil.toFloat(toObject(scriptName, arguments));
	}

	@Override
	public final double toDouble(String scriptName) {
		return ScriptableUtil.toDouble(toObject(scriptName, null));
	}

	@Override
	public final double toDouble(String scriptName, List<?> arguments) {
		return ScriptableUtil.toDouble(toObject(scriptName, arguments));
	}

	@Override
	public final byte toByte(String scriptName) {
		return ScriptableUtil.toByte(toObject(scriptName, null));
	}

	@Override
	public final byte toByte(String scriptName, List<?> arguments) {
		return ScriptableUtil.toByte(toObject(scriptName, arguments));
	}

	@Override
	public final char toChar(String scriptName) {
		return ScriptableUtil.toChar(toObject(scriptName, null));
	}

	@Override
	public final char toChar(String scriptName, List<?> arguments) {
		return ScriptableUtil.toChar(toObject(scriptName, arguments));
	}

	@Override
	public final <T> MDWSet<T> toSet(String scriptName) {
		return ScriptableUtil.toSet(toObject(scriptName, null));
	}

	@Override
	public final <T> MDWSet<T> toSet(String scriptName, List<?> arguments) {
		return ScriptableUtil.toSet(toObject(scriptName, arguments));
	}

	@Override
	public final <T> MDWList<T> toList(String scriptName) {
		return ScriptableUtil.toList(toObject(scriptName, null));
	}

	@Override
	public final <T> MDWList<T> toList(String scriptName, List<?> arguments) {
		return ScriptableUtil.toList(toObject(scriptName, arguments));
	}

	@Override
	public final <E> MDWList<E> toList(Collection<E> values) {
		// The three toList overloads wrap a collection, an iterator drained into a list, or an
		// array seen as a fixed-size list in a DefaultMDWList.
		return new DefaultMDWList<E>(values);
	}

	@Override
	public final <E> MDWList<E> toList(Iterator<E> values) {
		return new DefaultMDWList<E>(CollectionUtils.toList(values));
	}

	@Override
	public final <E> MDWList<E> toList(E[] values) {
		return new DefaultMDWList<E>(Arrays.asList(values));
	}
}
