/*
 * Mirrors a Rhapsody variable's declaration, default value and type as EMF features, caching each
 * one lazily from the COM variable object. Each getX fills its cache through apiGetX when the
 * field is null and then reads it through basicGetX. The eGet, eSet, eIsSet and eUnset switches
 * route feature IDs to these same accessors. Each setX writes through apiSetX, then clears the
 * cache and re-reads it so the field holds what the tool now reports, and only then raises any
 * write error. COM failures are rethrown as RuntimeException carrying the application's last error
 * message.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public abstract class VariableImpl extends com.dorlenex.mdw.metamodel.rhapsody.updater.impl.ModelElementImpl implements com.dorlenex.mdw.metamodel.rhapsody.Variable {

    /**
     * Cached declaration; null means not yet loaded, and once loaded it is never null because
     * basicSetDeclaration turns null into an empty string.
     */
    protected String declaration = null;  

    /**
     * Cached default value, with the same load-once rule as declaration.
     */
    protected String defaultValue = null;  

    /**
     * Cached type, typed Object so it can hold either a Classifier or the NULL marker that
     * basicSetType stores for an absent type.
     */
    protected Object type = null;  

    protected VariableImpl () {  
        super();  
    }  

    /**
     * Writes straight to the COM variable; setDefaultValue calls it and then reloads the cache, so
     * calling it alone leaves defaultValue stale.
     */
    protected void apiSetDefaultValue(String newDefaultValue) {  
        this.getComAccessor(com.telelogic.rhapsody.core.IRPVariable.class).setDefaultValue(newDefaultValue);  
    }  


    /**
     * Converts the target classifier to its COM IRPClassifier view before assigning it; setType
     * passes a cast argument, so only ClassifierImpl instances or null reach here.
     */
    protected void apiSetType(ClassifierImpl newType) {  
        this.getComAccessor(com.telelogic.rhapsody.core.IRPVariable.class).setType(this.getComAccessor(newType, com.telelogic.rhapsody.core.IRPClassifier.class));  
    }  


    /**
     * The resolve and coreType flags are ignored for these three features; each read goes through
     * the lazy getter and may therefore call into COM.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {  
        switch(featureID) {  
        case RhapsodyPackage.VARIABLE__DECLARATION:  
            return getDeclaration();  
        case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:  
            return getDefaultValue();  
        case RhapsodyPackage.VARIABLE__TYPE:  
            return getType();  
        default:  
            return super.eGet(featureID, resolve, coreType);  
        }  
    }  


    /**
     * Declaration and default value always count as set, since their getters return an empty
     * string rather than null; type counts only when getType yields a classifier, which may
     * trigger a COM read.
     */
    public boolean eIsSet(int featureID) {  
        switch (featureID) {  
        case RhapsodyPackage.VARIABLE__DECLARATION:  
            return true;  
        case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:  
            return true;  
        case RhapsodyPackage.VARIABLE__TYPE:  
            return getType() != null;      
        default:  
            return super.eIsSet(featureID);  
        }  
    }  


    /**
     * Casts the value to the feature's type, so a wrong type fails with ClassCastException before
     * any COM call; each branch then runs the write-and-reload setter.
     */
    public void eSet(int featureID, Object newValue) {  
        switch (featureID) {  
        case RhapsodyPackage.VARIABLE__DECLARATION:  
            setDeclaration((String)newValue);  
            return;  
        case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:  
            setDefaultValue((String)newValue);  
            return;  
        case RhapsodyPackage.VARIABLE__TYPE:  
            setType((Classifier)newValue);  
            return;      
        default:  
            super.eSet(featureID, newValue);  
        }  
    }  

    
    @Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getVariable();
	}
    
    
    /**
     * Only clears the local cache and writes nothing to the tool, so the next get reloads the
     * tool's current value.
     */
    public void eUnset(int featureID) {  
        switch (featureID) {  
        case RhapsodyPackage.VARIABLE__DECLARATION:  
            this.declaration = null;  
            return;  
        case RhapsodyPackage.VARIABLE__DEFAULT_VALUE:  
            this.defaultValue = null;  
            return;  
        case RhapsodyPackage.VARIABLE__TYPE:  
            type = null;  
            return;      
        default:  
            super.eUnset(featureID);  
        }  
    }  


    //============================================================================================================
    //= Rhapsody COM API access
    //============================================================================================================	

	@Override
    com.telelogic.rhapsody.core.IRPVariable getTypedComAccessor () {
        return super.getComAccessor(com.telelogic.rhapsody.core.IRPVariable.class);
    }
    
    
    //============================================================================================================
    //= Properties accessors
    //============================================================================================================	

    public String getDeclaration() {  
        // The null check is the load-once guard: after the first load the field is at least an
        // empty string, so later calls skip COM until a setter or eUnset clears it.
        if (this.declaration == null) {  
            try {  
                basicSetDeclaration(apiGetDeclaration());  
            } catch (RhapsodyRuntimeException e) {  
                // The message comes from the COM application's last error, not from e, and the
                // cause is not chained.
                throw new RuntimeException("Cannot get declaration: " + this.getComApplication().getErrorMessage());  
            }  
        }  
        return basicGetDeclaration();  
    }  

    public String getDefaultValue() {  
        if (this.defaultValue == null) {  
            try {  
                basicSetDefaultValue(apiGetDefaultValue());  
            } catch (RhapsodyRuntimeException e) {  
                throw new RuntimeException("Cannot get defaultValue: " + this.getComApplication().getErrorMessage());  
            }  
        }  
        return basicGetDefaultValue();  
    }  

    public Classifier getType() {  
        // basicSetType records an absent type as NULL and basicGetType turns it back into null for
        // callers.
        if (this.type == null) {  
            try {  
                basicSetType(apiGetType());  
            } catch (RhapsodyRuntimeException e) {  
                throw new RuntimeException("Cannot get type: " + this.getComApplication().getErrorMessage());  
            }  
        }  
        return basicGetType();  
    }  
    
    public String basicGetDeclaration() {  
        // Returns an empty string when the field holds the NULL marker.
        return (this.declaration != NULL) ? this.declaration : "";  
    }  
    
    public String basicGetDefaultValue() {  
        return (this.defaultValue != NULL) ? this.defaultValue : "";  
    }  
    
    public Classifier basicGetType() {  
        // Maps the NULL marker back to null and casts anything else to Classifier.
        return (this.type != NULL) ? (Classifier)this.type : null;  
    }  
    
    /**
     * Normalizes null, e.g. a COM declaration of null is stored as "", so getDeclaration's null
     * check treats the field as loaded.
     */
    public void basicSetDeclaration(String newDeclaration){ 
        this.declaration = newDeclaration;  
        if(this.declaration == null){ 
            this.declaration = "";  
        }  
    } 
    
    public void basicSetDefaultValue(String newDefaultValue){ 
        this.defaultValue = newDefaultValue;  
        if(this.defaultValue == null){ 
            this.defaultValue = "";  
        }  
    } 
    
    public void basicSetType(Classifier newType){ 
        if(newType == null){ 
            this.type = NULL;  
        }else{ 
            this.type = newType;  
        }  
    } 
    
    protected String apiGetDeclaration() {  
        return getTypedComAccessor().getDeclaration();  
    }  
    /**
     * Empty hook run by setDeclaration before the cache is reloaded; subclasses can override it to
     * refresh related state.
     */
    protected void apiSetDeclaration_refreshSelf() {  
    }  
    
    /**
     * Always throws UnsupportedOperationException, so setDeclaration fails at its first step
     * unless a subclass overrides this.
     */
    protected void apiSetDeclaration (String newDeclaration) {  
        throw new UnsupportedOperationException();  
    }  
    
    protected String apiGetDefaultValue() {  
        return getTypedComAccessor().getDefaultValue();  
    }  
    protected void apiSetDefaultValue_refreshSelf() {  
    }  
    
    protected Classifier apiGetType() {  
        // resolve maps the COM classifier to its model object; the cast assumes that object is a
        // Classifier.
        return (Classifier)resolve(getTypedComAccessor().getType()); 
    }  
    protected void apiSetType_refreshSelf() {  
    }  
    
    /**
     * Empty hook that setType calls for the old and the new type after the reload, so subclasses
     * can refresh the classifiers on either side.
     */
    protected void apiSetType_refreshTarget(ClassifierImpl type) {  
    }  
    

    public void setDeclaration(String newDeclaration) {  
        // Holds the write error so the reload below still runs; the error is raised only after the
        // cache matches the tool.
        String errorMessage = null;  
        try {  
            apiSetDeclaration(newDeclaration);  
        } catch (RhapsodyRuntimeException e) {  
            errorMessage = this.getComApplication().getErrorMessage();  
        }  

        try {  
            apiSetDeclaration_refreshSelf();   
            // Clearing the field forces getDeclaration to fetch from COM instead of returning the
            // old cached value.
            this.declaration = null;  
            getDeclaration();  

        } catch (RhapsodyRuntimeException e) {  
            // When both the write and the reload fail, one exception reports both error messages.
            if (errorMessage != null) {  
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());  
            } else {  
                throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());  
            }  
        }  
        // Raised last so that a failed write still leaves a refreshed cache.
        if (errorMessage != null) {  
            throw new RuntimeException("Cannot set value: " + errorMessage);   
        }  
    }  
    

    /**
     * Same write, reload, then report order as setDeclaration, applied to the default value
     * through apiSetDefaultValue.
     */
    public void setDefaultValue(String newDefaultValue) {  
        String errorMessage = null;  
        try {  
            apiSetDefaultValue(newDefaultValue);  
        } catch (RhapsodyRuntimeException e) {  
            errorMessage = this.getComApplication().getErrorMessage();  
        }  

        try {  
            apiSetDefaultValue_refreshSelf();   
            this.defaultValue = null;  
            getDefaultValue();  

        } catch (RhapsodyRuntimeException e) {  
            if (errorMessage != null) {  
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());  
            } else {  
                throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());  
            }  
        }  
        if (errorMessage != null) {  
            throw new RuntimeException("Cannot set value: " + errorMessage);   
        }  
    }  
    

    public void setType(Classifier newType) {  
        String errorMessage = null;  
        // Read before the write so the previous classifier can be passed to
        // apiSetType_refreshTarget; this read may itself load from COM and throw before anything
        // is written.
        Classifier oldType = this.getType(); 
        try {  
            // The cast accepts null or a ClassifierImpl; any other Classifier fails here with
            // ClassCastException, outside the RhapsodyRuntimeException catch.
            apiSetType((ClassifierImpl)newType);  
        } catch (RhapsodyRuntimeException e) {  
            errorMessage = this.getComApplication().getErrorMessage();  
        }  

        try {  
            apiSetType_refreshSelf();   
            this.type = null;  
            getType();  
            // Example: changing from type A to type B refreshes A first and then B; with no
            // previous type only B is refreshed, and setting null refreshes only A.
            if (oldType != null) {  
                apiSetType_refreshTarget((ClassifierImpl)oldType);        
            }  
            if (newType != null) {  
                apiSetType_refreshTarget((ClassifierImpl)newType);        
            }  

        } catch (RhapsodyRuntimeException e) {  
            if (errorMessage != null) {  
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());  
            } else {  
                throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());  
            }  
        }  
        if (errorMessage != null) {  
            throw new RuntimeException("Cannot set value: " + errorMessage);   
        }  
    }  
    
}
