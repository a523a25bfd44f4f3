/*
 * Base for EMF-backed model objects that keeps a single field holding either the owning model or,
 * once detached, its metamodel, and derives metamodel, meta-object, feature lookup and script
 * invoker from whichever is held. Type tests walk the meta-object supertype graph. Profile tests
 * and every typed script call go through the metamodel's script invoker together with its profile
 * provider. Removal clears incoming references and owned children, detaches the object from its
 * container and model, then keeps the metamodel so calls made after removal still resolve.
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

public abstract class AbstractEMFMDWObject
extends FlatEObjectImpl
implements InternalMDWObject, EObject {

	/**
	 * Holds the attached DefaultModel, or a Metamodel when unattached or removed, or null before
	 * either is set; most methods branch on its runtime type.
	 */
	private Object model;

	private String uniqueID;

	/**
	 * A non-null argument attaches the object; null detaches it by replacing a held Model with its
	 * metamodel, and leaves a held Metamodel or null as it is.
	 */
	@Override
	public final void eDefaultModel(DefaultModel model) {
		if (model != null) {
			this.model = model;
		} else
			if (this.model instanceof Model) {
				this.model = ((Model) this.model).getMetamodel();
			}
	}

	/**
	 * Accepts the metamodel only when nothing is held yet or the same instance is held; any other
	 * non-null value, such as an attached model, makes it throw IllegalStateException.
	 */
	public final void eSetMetamodel(Metamodel metamodel) {
		if ((this.model != null) && (this.model != metamodel)) {
			throw new IllegalStateException();
		}
		this.model = metamodel; 
	}

	@Override
	public final DefaultModel eDefaultModel() {
		// Returns null rather than throwing when only a metamodel or nothing is held.
		return model instanceof DefaultModel ? (DefaultModel) model : null;
	}

	@Override
	public final Model eModel() {
		return eDefaultModel();
	}

	/**
	 * A held metamodel is returned directly; otherwise checkModel throws InvalidCallException
	 * unless a DefaultModel is held.
	 */
	@Override
	public final Metamodel eMetamodel() {
		if (model instanceof Metamodel) {
			return (Metamodel) model;
		} else {
			return checkModel().getMetamodel();
		}
	}

	/*
	 * package
	 */
	EStructuralFeature eGetEStructuralFeature(String featureName) {
		// With a model or metamodel held, the feature is looked up on the meta-object for this
		// EClass; with nothing held it falls back to the EClass, because eMetamodel would throw.
		if (model != null) {
			return eExtendedClass().getEStructuralFeature(featureName);
		} else {
			return eClass().getEStructuralFeature(featureName);
		}
	}

	/**
	 * Unattached objects get NULL_INVOKER instead of reaching eMetamodel, which would throw; the
	 * cast requires the metamodel to be an AbstractMetamodel.
	 */
	private ScriptInvoker eGetScriptInvoker() {
		if (model != null) {
			return ((AbstractMetamodel) eMetamodel()).getScriptInvoker();
		} else {
			return DelegateScriptInvoker.NULL_INVOKER;
		}
	}

	/**
	 * Returns null when nothing is held; the invoker receives that null as the provider.
	 */
	private ProfileProvider eGetProfileProvider() {
		if (model != null) {
			return ((InternalMetamodel) eMetamodel()).getProfileProvider();
		} else {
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

	/**
	 * The MDWObject type name matches every object without a metamodel lookup; any other name is
	 * resolved to a meta-object, and the result is true when it is this object's meta-object or
	 * one of its ancestors.
	 */
	@Override
	public final boolean eIsInstanceOf(String typeName) {
		if (InternalMetamodelManager.MDWOBJECT_TYPE_NAME.equals(typeName)) {
			return true;
		} else {
			return isSuperTypeOf(((InternalMetamodel) eMetamodel()).getMetaObject(typeName), eMetaObject());
		}
	}

	/**
	 * True only when the type test passes and the profile test, with subtypes considered, also
	 * passes.
	 */
	@Override
	public final boolean eIsInstanceOf(String typeName, String profileName) {
		// check type and profile
		if (!eIsInstanceOf(typeName)) {
			return false;
		}
		if (eIsProfiled(profileName, true)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean eIsProfiled(String profileName, boolean considerSubTypes) {
		return eGetScriptInvoker().isProfiled(this, profileName, considerSubTypes, eGetProfileProvider());
	}

	/**
	 * Depth-first recursion over getSuperTypes using equals: for C extends B extends A,
	 * isSuperTypeOf(A, C) compares C, then B, then A and returns true; an ancestor shared by two
	 * branches can be visited twice.
	 */
	private static boolean isSuperTypeOf(MetaObject superType, MetaObject subType) {
		if (superType.equals(subType)) {
			return true;
		}
		for (MetaObject subType2 : subType.getSuperTypes()) {
			if (isSuperTypeOf(superType, subType2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Throws InvalidCallException naming the object whenever the field holds no DefaultModel,
	 * including the detached case where it holds a metamodel.
	 */
	private com.dorlenex.mdw.corext.model.DefaultModel checkModel() {
		if (!(model instanceof DefaultModel)) {
			throw new InvalidCallException("The object " + toString() + " is not attached to a model (" + Model.class.getName() + ")");
		}
		return (com.dorlenex.mdw.corext.model.DefaultModel) model;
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
	 * Orders by toString text, so two distinct objects with equal strings compare as 0.
	 */
	@Override
	public int compareTo(Object o) {
		return toString().compareTo(o.toString());
	}

	/**
	 * True when the field holds a metamodel or null, i.e. the object was never attached or has
	 * gone through eRemove.
	 */
	@Override
	public boolean eIsRemoved() {
		return !(this.model instanceof Model);
	}
	
	@Override
	public void eRemove() {
		// An unattached object has nothing to remove from, so the method returns without changes.
		Model eModel = eModel();
		if (eModel == null) {
			return;
		}
		
		// remove references
		Collection<EStructuralFeature.Setting> references = EcoreUtil.UsageCrossReferencer.find(this, eModel.getInstances());
		// Every setting among the model's instances that points to this object is cleared first,
		// while the model still lists those instances.
		removeReferences(references);
		
		// remove content
		List<EObject> contents = eContents();
		if (!contents.isEmpty()) {
			// Iterates over a copy because removing each child changes the live contents list;
			// many-valued containments drop the child and single-valued ones are unset.
			for (EObject child : new ArrayList<EObject>(contents)) {
				EReference feature = child.eContainmentFeature();
				if (FeatureMapUtil.isMany(this, feature)) {
					EList featureList = (EList) eGet(feature);
					featureList.remove(child);
				} else {
					eUnset(feature);
				}
			}
		}
		
		// remove self
		EcoreUtil.remove(this);
		// EcoreUtil.remove has already detached the object from its container or resource; this
		// drops it from the model, after which the field switches to the metamodel.
		eModel.remove(this);
		
		// set metamodel for post removal operations
		this.model = eModel.getMetamodel();
	}
	
	/**
	 * Only changeable features are edited: a many-valued setting drops this object from its list,
	 * a single-valued one is unset, and unchangeable settings keep the reference.
	 */
	private void removeReferences(Collection<EStructuralFeature.Setting> references) {
		for (EStructuralFeature.Setting setting : references) {
			if (setting.getEStructuralFeature().isChangeable()) {
				if (setting.getEStructuralFeature().isMany()) {
					List settingValue = (List) setting.get(true);
					settingValue.remove(this);
				} else {
					setting.unset();
				}
			}
		}
	}

	// script invocation through the metamodel's script invoker

	@Override
	public final Object toObject(String scriptName, List<?> arguments) {
		// Every typed script call funnels here; invoker and profile provider come from the
		// metamodel, or are the null invoker and null when unattached.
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
		// Same routing as toObject but through superInvoke.
		return eGetScriptInvoker().superInvoke(this, scriptName, arguments, eGetProfileProvider());
	}

	@Override
	public final String toString(String scriptName) {
		// Each typed variant runs the script through toObject and hands the result to the matching
		// ScriptableUtil conversion.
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
	public final<T> MDWSet<T> toSet(String scriptName) {
		return ScriptableUtil.toSet(toObject(scriptName, null));
	}

	@Override
	public final<T> MDWSet<T> toSet(String scriptName, List<?> arguments) {
		return ScriptableUtil.toSet(toObject(scriptName, arguments));
	}

	@Override
	public final<T> MDWList<T> toList(String scriptName) {
		return ScriptableUtil.toList(toObject(scriptName, null));
	}

	@Override
	public final<T> MDWList<T> toList(String scriptName, List<?> arguments) {
		return ScriptableUtil.toList(toObject(scriptName, arguments));
	}

	@Override
	public final<E> MDWList<E> toList(Collection<E> values) {
		// Wraps the given values directly, with no script invocation.
		return new DefaultMDWList<E>(values);
	}

	@Override
	public final<E> MDWList<E> toList(Iterator<E> values) {
		// Drains the iterator into a list before wrapping it.
		return new DefaultMDWList<E>(CollectionUtils.toList(values));
	}

	@Override
	public final<E> MDWList<E> toList(E[] values) {
		// Arrays.asList gives a fixed-size list view backed by the array.
		return new DefaultMDWList<E>(Arrays.asList(values));
	}
	
}
