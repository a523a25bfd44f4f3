/*
 * Caches a hyperlink's URL and target element, read lazily through the IRPHyperLink accessor, and
 * maps them to EMF reflection by their HYPER_LINK feature constants. Other features fall through
 * to the dependency base class. Each getter fills its field once. Each setter calls the api write,
 * runs the refresh hooks, then clears and re-reads the field before it reports any write error.
 * Setting a target also passes the previous and the new target to a per-target refresh hook.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class HyperLinkImpl extends DependencyImpl implements HyperLink {

    /**
     * Typed Object rather than ModelElement so that it can hold the NULL marker as well as a
     * resolved element; null here means not read yet.
     */
    protected Object target = null;

    protected String url = null;

    protected HyperLinkImpl() {
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case RhapsodyPackage.HYPER_LINK__URL:
                return getURL();
            case RhapsodyPackage.HYPER_LINK__TARGET:
                return getTarget();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RhapsodyPackage.HYPER_LINK__URL:
                return true;
            case RhapsodyPackage.HYPER_LINK__TARGET:
                // Unlike the URL, the target counts as set only when the model has one, and this
                // check itself runs the lazy read.
                return this.getTarget() != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RhapsodyPackage.HYPER_LINK__URL:
                setURL((String) newValue);
                return;
            case RhapsodyPackage.HYPER_LINK__TARGET:
                setTarget((ModelElement) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getHyperLink();
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case RhapsodyPackage.HYPER_LINK__URL:
                url = null;
                return;
            case RhapsodyPackage.HYPER_LINK__TARGET:
                target = null;
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    IRPHyperLink getTypedComAccessor() {
        return super.getComAccessor(IRPHyperLink.class);
    }

    public ModelElement getTarget() {
        // Reads once: the COM target is resolved to its element wrapper, and a missing one is
        // stored as the NULL marker. Later calls then return null without asking the model again.
        if (this.target == null) {
            try {
                this.basicSetTarget(this.apiGetTarget());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get target: " + this.getComApplication().getErrorMessage());
            }
        }
        return this.basicGetTarget();
    }

    public String getURL() {
        if (this.url == null) {
            try {
                this.basicSetURL(this.apiGetURL());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get url: " + this.getComApplication().getErrorMessage());
            }
        }
        return this.basicGetURL();
    }

    public ModelElement basicGetTarget() {
        // Turns the NULL marker back into a plain null for callers.
        return this.target != NULL ? (ModelElement) this.target : null;
    }

    public String basicGetURL() {
        return this.url != NULL ? this.url : "";
    }

    public void basicSetTarget(ModelElement newTarget) {
        // NULL marks a target that was read and found empty
        if (newTarget == null) {
            this.target = NULL;
        } else {
            this.target = newTarget;
        }
    }

    public void basicSetURL(String newURL) {
        this.url = newURL;
        if (this.url == null) {
            // A null URL from the model is cached as "", so it is fetched only once.
            this.url = "";
        }
    }

    protected ModelElement apiGetTarget() {
        // resolve maps the COM element to its wrapper, and the cast expects that wrapper to be a
        // ModelElement.
        return (ModelElement) this.resolve(this.getTypedComAccessor().getTarget());
    }

    protected void apiSetTarget_refreshSelf() {

    }

    protected void apiSetTarget_refreshTarget(ModelElementImpl target) {

    }

    protected void apiSetTarget(ModelElementImpl newTarget) {
        throw new UnsupportedOperationException();
    }

    protected String apiGetURL() {
        return this.getTypedComAccessor().getURL();
    }

    protected void apiSetURL_refreshSelf() {

    }

    protected void apiSetURL(String newURL) {
        throw new UnsupportedOperationException();
    }

    public void setTarget(ModelElement newTarget) {
        String errorMessage = null;
        // Read before the write so the previous target is still known afterwards for its refresh
        // hook. Both arguments are later cast, so newTarget must be a ModelElementImpl or null.
        ModelElement oldTarget = this.getTarget();
        try {
            this.apiSetTarget((ModelElementImpl) newTarget);
        } catch (RhapsodyRuntimeException e) {
            // The write error is kept and raised only after the cache has been refreshed below.
            errorMessage = this.getComApplication().getErrorMessage();
        }
        try {
            this.apiSetTarget_refreshSelf();
            // Cleared and re-read even if the write failed, so the cache holds the model's actual
            // target.
            this.target = null;
            this.getTarget();
            // Both ends are refreshed: with old target A and new target B, A gets the hook first,
            // then B; a null end is skipped.
            if (oldTarget != null) {
                this.apiSetTarget_refreshTarget((ModelElementImpl) oldTarget);
            }
            if (newTarget != null) {
                this.apiSetTarget_refreshTarget((ModelElementImpl) newTarget);
            }
        } catch (RhapsodyRuntimeException e) {
            // With write error W and refresh error R, the message reads "Cannot set value: W AND
            // Impossible to access to new value :R".
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + this.getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setURL(String newURL) {
        String errorMessage = null;
        try {
            this.apiSetURL(newURL);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = this.getComApplication().getErrorMessage();
        }
        try {
            // Same order as setTarget, without per-target hooks: hook, clear, then re-read into
            // the cache.
            this.apiSetURL_refreshSelf();
            this.url = null;
            this.getURL();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + this.getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
        }
        // Raised only after the re-read, so the cache is already current when the caller sees the
        // failure.
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }
}
