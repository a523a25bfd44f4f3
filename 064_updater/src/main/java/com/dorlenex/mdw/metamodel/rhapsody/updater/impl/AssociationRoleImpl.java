/*
 * Presents a Rhapsody association role as an EMF model object whose values come from the tool's
 * COM accessor. The role type is read on first access, converted with RhapsodyEnumerationConverter
 * and cached in a field. Classifier roles and formal relations are created on first access as
 * ProxyObject.CustomizableList instances, each given static callback objects that forward to this
 * class's api* methods. The reflective eGet, eSet, eIsSet and eUnset methods map feature IDs 35 to
 * 37 onto these values and pass other IDs to the superclass. Here the api write methods throw
 * UnsupportedOperationException, and the refresh hooks are empty.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPAssociationRole;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class AssociationRoleImpl extends ModelElementImpl implements AssociationRole {

   	/**
   	 * Supplies the live IRPCollection of classifier roles from the COM accessor. It is handed to
   	 * the classifierRoles list as its collection getter.
   	 */
   	private static final ProxyObject.CollectionGetter<AssociationRoleImpl> CLASSIFIERROLES_GET = new ProxyObject.IRPCollectionGetter<AssociationRoleImpl>() {
		@Override
		public IRPCollection get(AssociationRoleImpl source) {
			return source.apiGetClassifierRoles();
		}			
	};

	/**
	 * Forwards a per-target refresh to apiSetClassifierRoles_refreshTarget, which is empty in this
	 * class.
	 */
	private static final ProxyObject.RefreshObjectMethod<AssociationRoleImpl, ClassifierRoleImpl> CLASSIFIERROLES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<AssociationRoleImpl, ClassifierRoleImpl>() {
		@Override
		public void run(AssociationRoleImpl source, ClassifierRoleImpl target) {
			source.apiSetClassifierRoles_refreshTarget(target);
		}

	};
	private static final ProxyObject.RefreshObjectMethod<AssociationRoleImpl, AssociationRoleImpl> CLASSIFIERROLES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<AssociationRoleImpl, AssociationRoleImpl>() {
		@Override
		public void run(AssociationRoleImpl source, AssociationRoleImpl target) {
			source.apiSetClassifierRoles_refreshSelf();
		}

	};

	/**
	 * Forwards adds to apiSetClassifierRoles_add. That method throws UnsupportedOperationException
	 * in this class, as does the matching remove handler below.
	 */
	private static final ProxyObject.Modifier<AssociationRoleImpl, ClassifierRoleImpl> CLASSIFIERROLES_ADD = new ProxyObject.Modifier<AssociationRoleImpl, ClassifierRoleImpl>() {
		@Override
		public void run(AssociationRoleImpl source, ClassifierRoleImpl target) {
			source.apiSetClassifierRoles_add(target);
		}

	};

	private static final ProxyObject.Modifier<AssociationRoleImpl, ClassifierRoleImpl> CLASSIFIERROLES_REMOVE = new ProxyObject.Modifier<AssociationRoleImpl, ClassifierRoleImpl>() {
		@Override
		public void run(AssociationRoleImpl source, ClassifierRoleImpl target) {
			source.apiSetClassifierRoles_remove(target);
		}

	};

   	/**
   	 * These callbacks mirror the classifier-role ones above but read and write formal relations
   	 * through the apiGetFormalRelations and apiSetFormalRelations_* methods.
   	 */
   	private static final ProxyObject.CollectionGetter<AssociationRoleImpl> FORMALRELATIONS_GET = new ProxyObject.IRPCollectionGetter<AssociationRoleImpl>() {
		@Override
		public IRPCollection get(AssociationRoleImpl source) {
			return source.apiGetFormalRelations();
		}			
	};

	private static final ProxyObject.RefreshObjectMethod<AssociationRoleImpl, RelationImpl> FORMALRELATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<AssociationRoleImpl, RelationImpl>() {
		@Override
		public void run(AssociationRoleImpl source, RelationImpl target) {
			source.apiSetFormalRelations_refreshTarget(target);
		}

	};
	private static final ProxyObject.RefreshObjectMethod<AssociationRoleImpl, AssociationRoleImpl> FORMALRELATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<AssociationRoleImpl, AssociationRoleImpl>() {
		@Override
		public void run(AssociationRoleImpl source, AssociationRoleImpl target) {
			source.apiSetFormalRelations_refreshSelf();
		}

	};

	private static final ProxyObject.Modifier<AssociationRoleImpl, RelationImpl> FORMALRELATIONS_ADD = new ProxyObject.Modifier<AssociationRoleImpl, RelationImpl>() {
		@Override
		public void run(AssociationRoleImpl source, RelationImpl target) {
			source.apiSetFormalRelations_add(target);
		}

	};

	private static final ProxyObject.Modifier<AssociationRoleImpl, RelationImpl> FORMALRELATIONS_REMOVE = new ProxyObject.Modifier<AssociationRoleImpl, RelationImpl>() {
		@Override
		public void run(AssociationRoleImpl source, RelationImpl target) {
			source.apiSetFormalRelations_remove(target);
		}

	};






	protected AssociationRoleImpl() {
		super();
	}


	@Override
	public Object eGet(final int featureID, boolean resolve, boolean coreType)
	{
		// ID 35 is the role type, 36 the classifier roles and 37 the formal relations. Any other
		// ID goes to ModelElementImpl.
		switch (featureID) {
			case 35:
				return this.getRoleType();
			case 36:
				return this.getClassifierRoles();
			case 37:
				return this.getFormalRelations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 35:
				// The role type always counts as set, even when the cache is empty, because
				// getRoleType fetches it on demand.
				return true;
			case 36:
				// A list counts as set only after its getter has created it, so an untouched list
				// reports false even if the tool holds related elements.
				if (this.classifierRoles != null) {
					return true;
				}
				return false;
			case 37:
				if (this.formalRelations != null) {
					return true;
				}
				return false;
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue)
	{
		switch (featureID) {
			case 35:
				this.setRoleType((RoleKind) newValue);
				return;
			case 36:
				// The update goes through the getter so the list exists first. Its contents are
				// replaced by clearing and then adding every element of newValue. A newValue that
				// is not a Collection fails with ClassCastException.
				this.getClassifierRoles().clear();
				this.getClassifierRoles().addAll(
						(Collection) newValue);
				return;
			case 37:
				this.getFormalRelations().clear();
				this.getFormalRelations().addAll(
						(Collection) newValue);
				return;
			default:
				break;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass()
	{
		return RhapsodyPackage.eINSTANCE.getAssociationRole();
	}

	@Override
	public void eUnset(final int featureID)
	{
		switch (featureID) {
			case 35:
				// Emptying a cache makes the next getter call read the role type again or build a
				// fresh list.
				this.roleType = null;
				return;
			case 36:
				this.classifierRoles = null;
				return;
			case 37:
				this.formalRelations = null;
				return;
		}
		super.eUnset(featureID);
	}



	/**
	 * Narrows the generic COM accessor to IRPAssociationRole for the api* methods below.
	 */
	@Override
	IRPAssociationRole getTypedComAccessor() {
		return super.getComAccessor(IRPAssociationRole.class);
	}



	protected MDWEList classifierRoles = null;

	protected MDWEList formalRelations = null;

	protected RoleKind roleType = null;	



	@Override
	public RoleKind getRoleType() {
		// The tool is queried only while the cache is null. A RhapsodyRuntimeException becomes a
		// RuntimeException carrying the application's error message, and the original exception is
		// not chained.
		if (this.roleType == null) {
			try {
				this.basicSetRoleType(this.apiGetRoleType());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get roleType: " + this.getComApplication().getErrorMessage());
			}
		}
		return this.basicGetRoleType();
	}

	@Override
	public MDWEList getClassifierRoles() {
		if (this.classifierRoles == null) {
			// The list is built once and reused. It receives the ClassifierRoles feature plus the
			// add, remove, get and refresh callbacks defined above.
			this.classifierRoles = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getAssociationRole_ClassifierRoles(), CLASSIFIERROLES_ADD, CLASSIFIERROLES_REMOVE, CLASSIFIERROLES_GET, CLASSIFIERROLES_REFRESH_SELF, CLASSIFIERROLES_REFRESH_TARGET);
		}
		return this.classifierRoles;
	}

	@Override
	public MDWEList getFormalRelations() {
		if (this.formalRelations == null) {
			this.formalRelations = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getAssociationRole_FormalRelations(), FORMALRELATIONS_ADD, FORMALRELATIONS_REMOVE, FORMALRELATIONS_GET, FORMALRELATIONS_REFRESH_SELF, FORMALRELATIONS_REFRESH_TARGET);
		}
		return this.formalRelations;
	}

	public RoleKind basicGetRoleType() {
		// A cached value identical to NULL is reported as null. Because that value is not null,
		// getRoleType does not re-fetch and returns null.
		return (this.roleType != NULL ? this.roleType : null);
	}

	public void basicSetRoleType(RoleKind newRoleType) {
		this.roleType = newRoleType;
	}

	protected IRPCollection apiGetClassifierRoles() {
		return this.getTypedComAccessor().getClassifierRoles();
	}


	protected void apiSetClassifierRoles_refreshSelf() {
	}

	protected void apiSetClassifierRoles_refreshTarget(final ClassifierRoleImpl classifierRoles) {
	}

	protected IRPCollection apiGetFormalRelations() {
		return this.getTypedComAccessor().getFormalRelations();
	}


	protected void apiSetFormalRelations_refreshSelf() {
	}

	protected void apiSetFormalRelations_refreshTarget(final RelationImpl formalRelations) {
	}

	protected RoleKind apiGetRoleType() {
		// Reads the tool's role type and converts it to the RoleKind enumeration.
		return RhapsodyEnumerationConverter.getMDWRoleType(this.getTypedComAccessor().getRoleType());
	}

	protected void apiSetRoleType_refreshSelf() {
	}

	/**
	 * Always throws UnsupportedOperationException. setRoleType does not catch that type, so the
	 * exception leaves setRoleType before any refresh.
	 */
	protected void apiSetRoleType(final RoleKind newRoleType) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetClassifierRoles_add(final ClassifierRoleImpl newclassifierRoles) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetClassifierRoles_remove(final ClassifierRoleImpl removedclassifierRoles) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetFormalRelations_add(final RelationImpl newformalRelations) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetFormalRelations_remove(final RelationImpl removedformalRelations) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setRoleType(RoleKind newRoleType) {
		// The write is attempted first, and any RhapsodyRuntimeException message is saved instead
		// of thrown. The cache is then refreshed from the tool, so the local value matches the
		// tool whether or not the write succeeded.
		String errorMessage = null;
		try {
			this.apiSetRoleType(newRoleType);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			this.apiSetRoleType_refreshSelf();
			// Clearing the cache forces getRoleType to read the tool again instead of returning
			// the old value.
			this.roleType = null;
			this.getRoleType();
		} catch (RhapsodyRuntimeException e) {
			// If both the write and the re-read failed, the two error messages are combined in one
			// exception.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		// A failed write is reported only after the refreshed value has been stored.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
