package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Argument access goes through static, stateless callbacks shared by all instances; each one
 * delegates to a protected hook so subclasses can change the behaviour per element kind.
 */
public abstract class InterfaceItemImpl extends ClassifierImpl implements InterfaceItem {

	// Getter for collection access
    private static final ProxyObject.CollectionGetter<InterfaceItemImpl> ARGUMENTS_GET = new ProxyObject.IRPCollectionGetter<InterfaceItemImpl>() {
		public IRPCollection get(InterfaceItemImpl source) {
			return source.apiGetArguments();
        }
    };
	
	// Modifiers for collection modification
	private static final ProxyObject.Modifier<InterfaceItemImpl, ArgumentImpl> ARGUMENTS_ADD = new ProxyObject.Modifier<InterfaceItemImpl, ArgumentImpl>() {
		public void run(InterfaceItemImpl source, ArgumentImpl target) {
			source.apiSetArguments_add(target);
		}
	};
	
	private static final ProxyObject.Modifier<InterfaceItemImpl, ArgumentImpl> ARGUMENTS_REMOVE = new ProxyObject.Modifier<InterfaceItemImpl, ArgumentImpl>() {
		public void run(InterfaceItemImpl source, ArgumentImpl target) {
			source.apiSetArguments_remove(target);
		}
	};
	
	// Refresh methods
	private static final ProxyObject.RefreshObjectMethod<InterfaceItemImpl, InterfaceItemImpl> ARGUMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InterfaceItemImpl, InterfaceItemImpl>() {
		public void run(InterfaceItemImpl source, InterfaceItemImpl target) {
			source.apiSetArguments_refreshSelf();
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<InterfaceItemImpl, ArgumentImpl> ARGUMENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InterfaceItemImpl, ArgumentImpl>() {
		public void run(InterfaceItemImpl source, ArgumentImpl target) {
			source.apiSetArguments_refreshTarget(target);
		}
	};
	
	
	/**
	 * The cached value of the '{@link #getArguments() <em>Arguments</em>}' reference list.
	 * @see #getArguments()
	 */
	protected MDWEList arguments = null;

	/**
	 * The cached value of the '{@link #getSignature() <em>Signature</em>}' attribute.
	 * @see #getSignature()
	 */
	protected String signature = null;

	/**
	 * Constructs a new InterfaceItemImpl object.
	 */
	protected InterfaceItemImpl() {
		super();

	}

	/**
	 * Returns the property value that corresponds to the feature of "feature id" in this object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature 63 is served by the signature and 64 by the arguments; any other id goes to
		// ClassifierImpl.
		switch (featureID) {

			case 63:
				return getSignature();

			case 64:
				return getArguments();

			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * Indicates whether the specified feature "set" property (identified by a feature id) has been set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {

			// The signature always reports as set, even before it has been read from the tool.
			case 63:
				return true;

			case 64:
				if (this.arguments != null) {
					return true;
				}
				return false;

			default:
				return super.eIsSet(featureID);
		}
	}

	/**
	 * Sets the property "value to be set" that corresponds to the feature of "feature id" in this object.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {

			case 63:
				setSignature((String) newValue);
				return;

			// The whole list is replaced by clearing it and then adding every element of newValue,
			// which must be a Collection.
			case 64: {
				getArguments().clear();
				getArguments().addAll((Collection) newValue);
				return;
			}

			default:
				super.eSet(featureID, newValue);
				return;
		}
	}

	/**
	 * Returns the class definition that models this kind of objects.
	 */
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInterfaceItem();
	}

	/**
	 * Unsets the property that corresponds to the feature of "feature id" in this object, clearing its cached value.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {

			case 63:
				this.signature = null;
				return;

			case 64:
				// Dropping the list means the next getArguments() builds a fresh list wrapper.
				this.arguments = null;
				return;

			default:
				super.eUnset(featureID);
				return;
		}
	}


	@Override
	IRPInterfaceItem getTypedComAccessor() {
		return getComAccessor(IRPInterfaceItem.class);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem#getSignature()
	 */
	public String getSignature() {
		// A null field means "not yet read". basicSetSignature stores "" for a null result, so an
		// empty signature is read only once.
		if (signature == null) {
			try {
				basicSetSignature(apiGetSignature());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get signature: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetSignature();		
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem#getArguments()
	 */
	public MDWEList getArguments() {
		if (this.arguments == null) {
			// The list is created lazily, once per cache lifetime, and wired to this class's add,
			// remove, get and refresh callbacks.
			this.arguments = new ProxyObject.CustomizableList<>(this, 
					RhapsodyPackage.eINSTANCE.getInterfaceItem_Arguments(),
					ARGUMENTS_ADD, ARGUMENTS_REMOVE, ARGUMENTS_GET, ARGUMENTS_REFRESH_SELF, ARGUMENTS_REFRESH_TARGET);
		}
		return this.arguments;
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem#basicGetSignature()
	 */
	public String basicGetSignature() {
		// This never triggers a read. If the signature has not been loaded, it returns "" rather
		// than null.
		return (this.signature != null ? this.signature : "");
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem#basicSetSignature(java.lang.String)
	 */
	public void basicSetSignature(String newSignature) {
		this.signature = newSignature;
		if (this.signature == null) {
			this.signature = "";
		}
	}

	/**
	 * Get the arguments collection
	 */
	protected IRPCollection apiGetArguments() {
		return getTypedComAccessor().getArguments();
	}
	
	/**
	 * Hook run on this object after the arguments are changed
	 */
	protected void apiSetArguments_refreshSelf() {
		// do nothing by default
	}
	
	/**
	 * Hook run for a target argument after the arguments are changed
	 */
	protected void apiSetArguments_refreshTarget(ArgumentImpl arguments) {
		// do nothing by default
	}
	
	/**
	 * Get the signature
	 */
	protected String apiGetSignature() {
		return getTypedComAccessor().getSignature();
	}
	
	/**
	 * Do something after the signature is changed on MDW side
	 */
	protected void apiSetSignature_refreshSelf() {
		// do nothing by default
	}
	
	
	/**
	 * basic set of signature
	 */
	protected void apiSetSignature(String newSignature) {
		// This throws by default, so setSignature fails unless a subclass supplies the write.
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Add a element to arguments
	 */
	protected void apiSetArguments_add(ArgumentImpl newarguments) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Delete a element from arguments
	 */
	protected void apiSetArguments_remove(ArgumentImpl removedarguments) {
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem#setSignature(java.lang.String)
	 */
	public void setSignature(String newSignature) {
		// A failed write is recorded instead of thrown, so the cache is still refreshed before any
		// error is raised.
		String errorMessage = null;
		try {
			apiSetSignature(newSignature);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetSignature_refreshSelf();
			// The cache is cleared and read back, so it holds what the tool actually stores rather
			// than newSignature.
			this.signature = null;
			getSignature();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// The write error is raised only after the refresh succeeds. If both fail, the message
		// above carries both errors.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	};

}
