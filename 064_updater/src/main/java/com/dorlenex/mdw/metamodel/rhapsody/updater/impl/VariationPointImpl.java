/*
 * Holds the two Rhapsody classes of a variation-point link, in the variant and variationPoint
 * fields, exposed as EMF features 2 and 1. Getters read a local cache and fall back to apiGetX.
 * Setters write through apiSetX, clear the cache, reload it and then refresh the old and new
 * classes, the same write-and-reload order the variable implementation uses. As shown, every
 * apiGetX and apiSetX throws UnsupportedOperationException, so values appear only after basicSetX
 * stores them unless a subclass overrides these. Errors are reported with the caught exception's
 * own message.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class VariationPointImpl extends DefaultMDWEObject implements com.dorlenex.mdw.metamodel.rhapsody.VariationPoint {

    /**
     * Cached variant; null means unloaded, and since basicSetVariant stores null as given, an
     * empty value is fetched again on each get.
     */
    protected com.dorlenex.mdw.metamodel.rhapsody.Class variant = null;  

    protected com.dorlenex.mdw.metamodel.rhapsody.Class variationPoint = null;  

    protected VariationPointImpl () {  
        super();  
    }  

    /**
     * Feature IDs are literal numbers here: 1 selects variationPoint and 2 selects variant, and
     * the resolve and coreType flags are ignored.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {  
        switch(featureID) {  
        case 1:  
            return getVariationPoint();  
        case 2:  
            return getVariant();  
        default:  
            return super.eGet(featureID, resolve, coreType);  
        }  
    }  


    /**
     * Both answers go through the lazy getters, so asking whether a feature is set calls apiGetX
     * whenever the cache is empty.
     */
    public boolean eIsSet(int featureID) {  
        switch (featureID) {  
        case 1:  
            return getVariationPoint() != null;     
        case 2:  
            return getVariant() != null;     
        default:  
            return super.eIsSet(featureID);  
        }  
    }  


    public void eSet(int featureID, Object newValue) {  
        switch (featureID) {  
        case 1:  
            setVariationPoint((com.dorlenex.mdw.metamodel.rhapsody.Class)newValue);  
            return;  
        case 2:  
            setVariant((com.dorlenex.mdw.metamodel.rhapsody.Class)newValue);  
            return;     
        default:  
            super.eSet(featureID, newValue);  
        }  
    }  

    
    @Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getVariationPoint();
	}
    
    
    /**
     * Clears only the cache; nothing is written through the API.
     */
    public void eUnset(int featureID) {  
        switch (featureID) {  
        case 1:  
            variationPoint = null;  
            return;  
        case 2:  
            variant = null;  
            return;     
        default:  
            super.eUnset(featureID);  
        }  
    }  

    
    //============================================================================================================
    //= Properties accessors
    //============================================================================================================	

    public com.dorlenex.mdw.metamodel.rhapsody.Class getVariant() {  
        // A null cache triggers apiGetVariant; only RhapsodyRuntimeException is wrapped, so the
        // UnsupportedOperationException from the base apiGetVariant passes through unchanged.
        if (this.variant == null) {  
            try {  
                basicSetVariant(apiGetVariant());  
            } catch (RhapsodyRuntimeException e) {  
                // Unlike the variable accessors, the message comes from the caught exception
                // itself rather than from the application's error lookup.
                throw new RuntimeException("Cannot get variant: " + e.getMessage());  
            }  
        }  
        return basicGetVariant();  
    }  

    public com.dorlenex.mdw.metamodel.rhapsody.Class getVariationPoint() {  
        if (this.variationPoint == null) {  
            try {  
                basicSetVariationPoint(apiGetVariationPoint());  
            } catch (RhapsodyRuntimeException e) {  
                throw new RuntimeException("Cannot get variationPoint: " + e.getMessage());  
            }  
        }  
        return basicGetVariationPoint();  
    }  

    public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetVariant() {  
        return this.variant;  
    }  
    
    public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetVariationPoint() {  
        return this.variationPoint;  
    }  
    
    public void basicSetVariant(com.dorlenex.mdw.metamodel.rhapsody.Class newVariant){ 
        // Stores the reference as given, including null, with no conversion.
        this.variant = newVariant;  
    } 
    
    public void basicSetVariationPoint(com.dorlenex.mdw.metamodel.rhapsody.Class newVariationPoint){ 
        this.variationPoint = newVariationPoint;  
    } 
    
    protected com.dorlenex.mdw.metamodel.rhapsody.Class apiGetVariant() {  
        throw new UnsupportedOperationException();  
    }
    protected void apiSetVariant_refreshSelf() {  
    }  
    
    /**
     * Empty hook called by setVariant for the previous and the new variant after the reload.
     */
    protected void apiSetVariant_refreshTarget(ClassImpl variant) {  
    }  
    
    protected void apiSetVariant(ClassImpl newVariant) {  
        throw new UnsupportedOperationException();  
    }  
    
    protected com.dorlenex.mdw.metamodel.rhapsody.Class apiGetVariationPoint() {  
        throw new UnsupportedOperationException();  
    }
    protected void apiSetVariationPoint_refreshSelf() {  
    }  
    
    protected void apiSetVariationPoint_refreshTarget(ClassImpl variationPoint) {  
    }  
    
    protected void apiSetVariationPoint(ClassImpl newVariationPoint) {  
        throw new UnsupportedOperationException();  
    }  
    

    public void setVariant(com.dorlenex.mdw.metamodel.rhapsody.Class newVariant) {  
        String errorMessage = null;  
        // Taken before the write so the previous class can be refreshed afterwards; with an empty
        // cache this read goes through apiGetVariant first.
        com.dorlenex.mdw.metamodel.rhapsody.Class oldVariant = this.getVariant(); 
        try {  
            // The cast accepts a ClassImpl or null; a failed write is remembered and raised only
            // after the reload.
            apiSetVariant((ClassImpl)newVariant);  
        } catch (RhapsodyRuntimeException e) {  
            errorMessage = e.getMessage();  
        }  

        try {  
            apiSetVariant_refreshSelf();   
            // Cleared so getVariant reloads rather than returning the value read above.
            this.variant = null;  
            getVariant();  
            if (oldVariant != null) {  
                apiSetVariant_refreshTarget((ClassImpl)oldVariant);        
            }  
            if (newVariant != null) {  
                apiSetVariant_refreshTarget((ClassImpl)newVariant);        
            }  

        } catch (RhapsodyRuntimeException e) {  
            // When the write also failed, both failures are combined into one message.
            if (errorMessage != null) {  
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + e.getMessage());  
            } else {  
                throw new RuntimeException("Impossible to access to new value :" + e.getMessage());  
            }  
        }  
        if (errorMessage != null) {  
            throw new RuntimeException("Cannot set value: " + errorMessage);   
        }  
    }  
    

    /**
     * Follows setVariant step for step, using the variationPoint field and its own hooks.
     */
    public void setVariationPoint(com.dorlenex.mdw.metamodel.rhapsody.Class newVariationPoint) {  
        String errorMessage = null;  
        // Same rules as setVariant: the cast requires a ClassImpl or null.
        com.dorlenex.mdw.metamodel.rhapsody.Class oldVariationPoint = this.getVariationPoint(); 
        try {  
            apiSetVariationPoint((ClassImpl)newVariationPoint);  
        } catch (RhapsodyRuntimeException e) {  
            errorMessage = e.getMessage();  
        }  

        try {  
            apiSetVariationPoint_refreshSelf();   
            this.variationPoint = null;  
            getVariationPoint();  
            // Example: moving from class P to class Q refreshes P and then Q; a null on either
            // side skips that call.
            if (oldVariationPoint != null) {  
                apiSetVariationPoint_refreshTarget((ClassImpl)oldVariationPoint);        
            }  
            if (newVariationPoint != null) {  
                apiSetVariationPoint_refreshTarget((ClassImpl)newVariationPoint);        
            }  

        } catch (RhapsodyRuntimeException e) {  
            if (errorMessage != null) {  
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + e.getMessage());  
            } else {  
                throw new RuntimeException("Impossible to access to new value :" + e.getMessage());  
            }  
        }  
        if (errorMessage != null) {  
            throw new RuntimeException("Cannot set value: " + errorMessage);   
        }  
    }  
    
}
