/*
 * Caches a guard's body text, read lazily from the Rhapsody model through the IRPGuard COM
 * accessor, and exposes it to EMF reflection as feature ID 35. getBody fills the field on first
 * use. setBody writes through apiSetBody, then clears and re-reads the field. eUnset only empties
 * the cache, so the next read goes back to the model. Owner lookup is redirected when the guard
 * sits under a label.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPGuard;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class GuardImpl extends ModelElementImpl implements Guard {

    /**
     * Null means not read yet; after a read it holds the text, with a missing body kept as an
     * empty string.
     */
    protected String body = null;

    protected GuardImpl() {
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 35:
                return getBody();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 35:
                // Always reported as set, because the value comes from the model rather than from
                // a default.
                return true;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 35:
                setBody((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getGuard();
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 35:
                // Only the cached copy is dropped; the model keeps its body and the next getBody
                // fetches it again.
                body = null;
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    IRPGuard getTypedComAccessor() {
        return super.getComAccessor(IRPGuard.class);
    }



    public String getBody() {
        // A null field triggers one COM fetch; since basicSetBody stores a null answer as "", a
        // guard with no body costs one call and later calls return "" from the cache.
        if (this.body == null) {
            try {
                this.basicSetBody(this.apiGetBody());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get body: "+this.getComApplication().getErrorMessage());
            }
        }
        return this.basicGetBody();
    }

    public String basicGetBody() {
        // Yields "" when the field holds the NULL marker.
        return this.body != NULL ? this.body : "";
    }

    public void basicSetBody(String newBody) {
        this.body = newBody;
        if (this.body == null) {
            this.body = "";
        }
    }

    protected String apiGetBody() {
        return this.getTypedComAccessor().getBody();
    }

    protected void apiSetBody_refreshSelf() {

    }

    protected void apiSetBody(String newBody) {
        throw new UnsupportedOperationException();
    }

    public void setBody(String newBody) {
        String errorMessage = null;
        try {
            // A failed write is kept as text, not thrown, so the cache below is still refreshed.
            this.apiSetBody(newBody);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = this.getComApplication().getErrorMessage();
        }
        try {
         this.apiSetBody_refreshSelf();
         // Cleared and re-read even after a failed write, so the cache shows what the model really
         // holds, not what was asked for.
         this.body = null;
         this.getBody();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage!=null) {
                throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+this.getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+this.getComApplication().getErrorMessage());
        }
        // With write error W and a working refresh, this raises "Cannot set value: W".
        if (errorMessage!=null) {
         throw new RuntimeException("Cannot set value: "+errorMessage);
        }
    }

    @Override
    public ModelElement apiGetOwner() {
        IRPModelElement currentOwner = this.getComAccessor().getOwner();
        // a guard shown through a label belongs to the label's owner
        if ("Label".equals(currentOwner.getMetaClass())) {
            return (ModelElement) this.resolve(currentOwner.getOwner());
        }

        // Any other owner is resolved by the inherited lookup.
        return super.apiGetOwner();
    }
}
