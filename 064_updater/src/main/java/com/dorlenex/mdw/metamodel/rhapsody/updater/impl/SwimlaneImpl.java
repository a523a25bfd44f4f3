package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPSwimlane;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class SwimlaneImpl extends ModelElementImpl implements Swimlane {
	private static final ProxyObject.CollectionGetter<SwimlaneImpl> CONTENTS_GET = new ProxyObject.IRPCollectionGetter<SwimlaneImpl>() {
		
		@Override
		public IRPCollection get(SwimlaneImpl source) {
			return source.apiGetContents();
		}
	};

	private static final ProxyObject.Modifier<SwimlaneImpl, StateVertexImpl> CONTENTS_ADD = new ProxyObject.Modifier<SwimlaneImpl, StateVertexImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, StateVertexImpl target) {
			source.apiSetContents_add(target);
		}
	};

	private static final ProxyObject.Modifier<SwimlaneImpl, StateVertexImpl> CONTENTS_REMOVE = new ProxyObject.Modifier<SwimlaneImpl, StateVertexImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, StateVertexImpl target) {
			source.apiSetContents_remove(target);
		}
	};

	private static final ProxyObject.RefreshObjectMethod<SwimlaneImpl, SwimlaneImpl> CONTENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<SwimlaneImpl, SwimlaneImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, SwimlaneImpl target) {
			source.apiSetContents_refreshSelf();
		}
	};

	private static final ProxyObject.RefreshObjectMethod<SwimlaneImpl, StateVertexImpl> CONTENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<SwimlaneImpl, StateVertexImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, StateVertexImpl target) {
			source.apiSetContents_refreshTarget(target);
		}
	};

	private static final ProxyObject.CollectionGetter<SwimlaneImpl> SWIMLANES_GET = new ProxyObject.IRPCollectionGetter<SwimlaneImpl>() {
		
		@Override
		public IRPCollection get(SwimlaneImpl source) {
			return source.apiGetSwimlanes();
		}
	};

	private static final ProxyObject.Modifier<SwimlaneImpl, SwimlaneImpl> SWIMLANES_ADD = new ProxyObject.Modifier<SwimlaneImpl, SwimlaneImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, SwimlaneImpl target) {
			source.apiSetSwimlanes_add(target);
		}
	};

	private static final ProxyObject.Modifier<SwimlaneImpl, SwimlaneImpl> SWIMLANES_REMOVE = new ProxyObject.Modifier<SwimlaneImpl, SwimlaneImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, SwimlaneImpl target) {
			source.apiSetSwimlanes_remove(target);
		}
	};

	private static final ProxyObject.RefreshObjectMethod<SwimlaneImpl, SwimlaneImpl> SWIMLANES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<SwimlaneImpl, SwimlaneImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, SwimlaneImpl target) {
			source.apiSetSwimlanes_refreshSelf();
		}
	};

	private static final ProxyObject.RefreshObjectMethod<SwimlaneImpl, SwimlaneImpl> SWIMLANES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<SwimlaneImpl, SwimlaneImpl>() {
		
		@Override
		public void run(SwimlaneImpl source, SwimlaneImpl target) {
			source.apiSetSwimlanes_refreshTarget(target);
		}
	};

	protected MDWEList contents = null;
	protected Object represents = null;
	protected MDWEList swimlanes = null;

	/**
	 * @generated
	 */
	protected SwimlaneImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35 :
			return getRepresents();
		case 36 :
			return getContents();
		case 37 :
			return getSwimlanes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35 :
			return getRepresents() != null;
		case 36 :
			return contents != null;
		case 37 :
			return swimlanes != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35 :
			setRepresents((ModelElement)newValue);
			return;
		case 36 :
			getContents().clear();
			getContents().addAll((Collection<?>)newValue);
			return;
		case 37 :
			getSwimlanes().clear();
			getSwimlanes().addAll((Collection<?>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSwimlane();
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35 :
			represents = null;
			return;
		case 36 :
			contents = null;
			return;
		case 37 :
			swimlanes = null;
			return;
		}
		super.eUnset(featureID);
	}
	/**
	 * @generated NOT
	 */
	@Override
	IRPSwimlane getTypedComAccessor() {
		return super.getComAccessor(IRPSwimlane.class);
	}

	/**
	 * @generated NOT
	 */
	public ModelElement getRepresents() {
		if (represents == null) {
			try {
				basicSetRepresents(apiGetRepresents());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get represents: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRepresents();
	}

	/**
	 * @generated NOT
	 */
	public MDWEList getContents() {
		if (contents == null) {
			contents = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getSwimlane_Contents(), CONTENTS_ADD, CONTENTS_REMOVE, CONTENTS_GET, CONTENTS_REFRESH_SELF, CONTENTS_REFRESH_TARGET);
		}
		return contents;
	}

	/**
	 * @generated NOT
	 */
	public MDWEList getSwimlanes() {
		if (swimlanes == null) {
			swimlanes = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getSwimlane_Swimlanes(), SWIMLANES_ADD, SWIMLANES_REMOVE, SWIMLANES_GET, SWIMLANES_REFRESH_SELF, SWIMLANES_REFRESH_TARGET);
		}
		return swimlanes;
	}

	/**
	 * @generated NOT
	 */
	public ModelElement basicGetRepresents() {
		return represents != NULL ? (ModelElement)represents : null;
	}

	/**
	 * @generated NOT
	 */
	public void basicSetRepresents(ModelElement newRepresents) {
		if (newRepresents == null) {
			represents = NULL;
		} else {
			represents = newRepresents;
		}
	}


	/**
	 * @generated NOT
	 */
	protected IRPCollection apiGetContents() {
		return getTypedComAccessor().getContents();
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetContents_refreshSelf() {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetContents_refreshTarget(StateVertexImpl contents) {
	}

	/**
	 * @generated NOT
	 */
	protected ModelElement apiGetRepresents() {
		return (ModelElement)resolve(getTypedComAccessor().getRepresents());
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetRepresents_refreshSelf() {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetRepresents_refreshTarget(ModelElementImpl represents) {
	}
	
	/**
	 * @generated NOT
	 */
	protected void apiSetRepresents(ModelElementImpl newRepresents) {
		throw new UnsupportedOperationException();
	}

	
	/**
	 * @generated NOT
	 */
	protected IRPCollection apiGetSwimlanes() {
		try {
			return getTypedComAccessor().getSwimlanes();
		} catch (RhapsodyRuntimeException e) {
			// Treat a failing accessor as having no nested swimlanes
			return null;
		}
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetSwimlanes_refreshSelf() {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetSwimlanes_refreshTarget(SwimlaneImpl swimlanes) {
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetContents_add(StateVertexImpl newcontents) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetContents_remove(StateVertexImpl removedcontents) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetSwimlanes_add(SwimlaneImpl newswimlanes) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	protected void apiSetSwimlanes_remove(SwimlaneImpl removedswimlanes) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	public void setRepresents(ModelElement newRepresents) {
		String errorMessage = null;
		
		ModelElement oldRepresents = this.getRepresents();

		try {
			apiSetRepresents((ModelElementImpl)newRepresents);
		} catch (RhapsodyRuntimeException re) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
			apiSetRepresents_refreshSelf();
			represents = null;
			getRepresents();
			if (oldRepresents != null) {
				apiSetRepresents_refreshTarget((ModelElementImpl)oldRepresents);
			}
			if (newRepresents != null) {
				apiSetRepresents_refreshTarget((ModelElementImpl)newRepresents);
			}
		} catch (RhapsodyRuntimeException re) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
