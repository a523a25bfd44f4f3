/*
 * Models a value tied to an attribute as an EMF object with two lazily fetched properties: the
 * value text (feature 1) and the attribute (feature 2). Getters fill a null cache field through
 * api* readers. Setters write through api* writers, clear the cache and re-read, and an attribute
 * change also refreshes the old and new attribute. As written, every api* reader and writer throws
 * UnsupportedOperationException, which the getters and setters do not catch. Unlike AttributeImpl,
 * failures report the exception's own message instead of the application's error text.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class AttributeValueImpl extends DefaultMDWEObject implements AttributeValue {

    /**
     * Null marks "not fetched" and there is no separate marker, so a null result from
     * apiGetAttribute is fetched again on every getAttribute call.
     */
    protected Attribute attribute = null;
	protected String value = null;

	protected AttributeValueImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch(featureID) {
            case 1:
                return getValue();
            case 2:
                return getAttribute();
            default:

        }

        return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Both features always report set, so reflective traversal calls the getters and triggers
	 * fetches.
	 */
	@Override
	public boolean eIsSet(int featureID) {
	    switch(featureID) {
            case 1:
                return true;
            case 2:
                return true;
            default:

        }

        return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
	    switch(featureID) {
            case 1:
                setValue((String)newValue);
                return;
            case 2:
                setAttribute((Attribute)newValue);
                return;
            default:

        }

        super.eSet(featureID, newValue);
	}

	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAttributeValue();
	}

	@Override
	public void eUnset(int featureID) {
	    switch(featureID) {
	        case 1:
	            value = null;
	            return;
            case 2:
                attribute = null;
                return;
            default:
                
        }

        super.eUnset(featureID);
	}
	
	/**
	 * Fetches only while the field is null, and wraps a RhapsodyRuntimeException in
	 * RuntimeException using e.getMessage().
	 */
	public Attribute getAttribute() {
		if(attribute == null){
			try {
				basicSetAttribute( apiGetAttribute() );
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get attribute: "+e.getMessage());
			}
		}
		return basicGetAttribute();
	}

	public String getValue() {
		if(value == null){
			try {
				basicSetValue( apiGetValue() );
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get value: "+e.getMessage());
			}
		}
		return basicGetValue();
	}

    public Attribute basicGetAttribute() {
		 return attribute;
	}
    	
    /**
     * Returns the raw field, which is null until a fetch or basicSetValue has run.
     */
    public String basicGetValue() {
		 return value;
	}

	public void basicSetAttribute(Attribute newAttribute) {
		this.attribute = newAttribute;
	}

	/**
	 * Normalises null to an empty string, so a fetched but empty value is not fetched again.
	 */
	public void basicSetValue(String newValue) {
		this.value = newValue;
		if(value == null){
			value = "";
		}
	}

	protected Attribute apiGetAttribute() {
		throw new UnsupportedOperationException();
	}
		

	protected void apiSetAttribute_refreshSelf() {
            // by default, do nothing
	}
		

	protected void apiSetAttribute_refreshTarget(AttributeImpl attribute) {
            // by default, do nothing
	}
		

	protected void apiSetAttribute(AttributeImpl newAttribute) {
		throw new UnsupportedOperationException();
	}
	

	protected String apiGetValue() {
		throw new UnsupportedOperationException();
	}
	

	protected void apiSetValue_refreshSelf() {
            // by default, do nothing
	}
	

	protected void apiSetValue(String newValue) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * The old attribute is read first, possibly fetching it, so both the previous and the new
	 * attribute can be refreshed after the change. An argument that is not an AttributeImpl throws
	 * ClassCastException before any write.
	 */
	public void setAttribute(Attribute newAttribute) {
		String errorMessage = null;
		Attribute oldAttribute = getAttribute();
        try {
        	apiSetAttribute((AttributeImpl)newAttribute);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = e.getMessage();
        }
        try {
        	apiSetAttribute_refreshSelf();
	        attribute = null;
	        getAttribute();
	        // Old and new targets are refreshed separately, so when both are the same object the
	        // hook runs twice.
	        if (oldAttribute != null) {
                apiSetAttribute_refreshTarget((AttributeImpl)oldAttribute);
            }
	        if (newAttribute != null) {
                apiSetAttribute_refreshTarget((AttributeImpl)newAttribute);
            }
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+e.getMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}


	/**
	 * Uses the same write, clear and re-read sequence as setAttribute but without a target
	 * refresh; a write error is thrown only after the re-read succeeds.
	 */
	public void setValue(String newValue) {
		String errorMessage = null;
        try {
        	apiSetValue(newValue);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = e.getMessage();
        }
        try {
        	apiSetValue_refreshSelf();
	        value = null;
	        getValue();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+e.getMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}

} //AttributeValueImpl
