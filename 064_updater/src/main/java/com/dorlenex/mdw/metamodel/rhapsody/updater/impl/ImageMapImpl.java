/*
 * Holds seven cached image-map properties (shape, points, target, name, isGUID, picture file name
 * and interface name), each read lazily through an api getter and exposed to EMF reflection under
 * feature IDs 1 to 7. A getter fills its field once and then serves it from the cache. A setter
 * calls the api write, runs a refresh hook, clears the field and reads it back so the cache
 * mirrors the model, then raises any write error. Errors are reported with the caught exception's
 * own message. The api getters and setters here only throw UnsupportedOperationException, so reads
 * and writes fail unless they are overridden.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ImageMap;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ImageMapImpl extends ProxyObject implements ImageMap {

    /**
     * Each field below is null until its getter first reads it; the string fields then hold "" for
     * an absent value.
     */
    protected String interfaceName = null;

    /**
     * Boxed so that null can mean not read yet, distinct from false.
     */
    protected Boolean isGUID = null;

    protected String name = null;

    protected String pictureFileName = null;

    protected String points = null;

    protected String shape = null;

    protected String target = null;

    protected ImageMapImpl() {
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // IDs 1 to 7 map to the same seven properties in the same order in all four switches
        // (eGet, eIsSet, eSet, eUnset), so a change to one case must be made in each of them.
        switch (featureID) {
            case 1:
                return getShape();
            case 2:
                return getPoints();
            case 3:
                return getTarget();
            case 4:
                return getName();
            case 5:
                return isGUID();
            case 6:
                return getPictureFileName();
            case 7:
                return getInterfaceName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Every property reports as set because its value comes from the model; an empty string
        // still counts as set.
        switch (featureID) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setShape((String) newValue);
                return;
            case 2:
                setPoints((String) newValue);
                return;
            case 3:
                setTarget((String) newValue);
                return;
            case 4:
                setName((String) newValue);
                return;
            case 5:
                // newValue must be a non-null Boolean: it is unboxed for setIsGUID, and a null
                // would throw a NullPointerException.
                setIsGUID((Boolean) newValue);
                return;
            case 6:
                setPictureFileName((String) newValue);
                return;
            case 7:
                setInterfaceName((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getImageMap();
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting clears only the cache; the model keeps its value, and the next getter call
        // reads it again.
        switch (featureID) {
            case 1:
                shape = null;
                return;
            case 2:
                points = null;
                return;
            case 3:
                target = null;
                return;
            case 4:
                name = null;
                return;
            case 5:
                isGUID = null;
                return;
            case 6:
                pictureFileName = null;
                return;
            case 7:
                interfaceName = null;
                return;
        }
        super.eUnset(featureID);
    }

    public String getInterfaceName() {
        // On a null field the value is fetched once through apiGetInterfaceName. A null answer is
        // stored as "", so later calls do not fetch again.
        if (this.interfaceName == null) {
            try {
                this.basicSetInterfaceName(this.apiGetInterfaceName());
            } catch (RhapsodyRuntimeException e) {
                // Only RhapsodyRuntimeException is wrapped here; the UnsupportedOperationException
                // from the default api getter reaches the caller unchanged.
                throw new RuntimeException("Cannot get interfaceName: " + e.getMessage());
            }
        }
        return this.basicGetInterfaceName();
    }

    public boolean isGUID() {
        // A null box means not read yet. After the fetch it holds true or false until eUnset or
        // setIsGUID clears it.
        if (this.isGUID == null) {
            try {
                this.basicSetIsGUID(this.apiIsGUID());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get isGUID: " + e.getMessage());
            }
        }
        return this.basicIsGUID();
    }

    public String getName() {
        if (this.name == null) {
            try {
                this.basicSetName(this.apiGetName());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get name: " + e.getMessage());
            }
        }
        return this.basicGetName();
    }

    public String getPictureFileName() {
        if (this.pictureFileName == null) {
            try {
                this.basicSetPictureFileName(this.apiGetPictureFileName());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get pictureFileName: " + e.getMessage());
            }
        }
        return this.basicGetPictureFileName();
    }

    public String getPoints() {
        if (this.points == null) {
            try {
                this.basicSetPoints(this.apiGetPoints());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get points: " + e.getMessage());
            }
        }
        return this.basicGetPoints();
    }

    public String getShape() {
        if (this.shape == null) {
            try {
                this.basicSetShape(this.apiGetShape());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get shape: " + e.getMessage());
            }
        }
        return this.basicGetShape();
    }

    public String getTarget() {
        // As with the other strings, an absent target read from the model becomes "" and is served
        // from the cache after that.
        if (this.target == null) {
            try {
                this.basicSetTarget(this.apiGetTarget());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get target: " + e.getMessage());
            }
        }
        return this.basicGetTarget();
    }

    public String basicGetInterfaceName() {
        // Returns the raw field, so before the first getter call this is null rather than "".
        return this.interfaceName;
    }

    public boolean basicIsGUID() {
        // Unboxes the cache, so it must run after isGUID() has filled it; on a null field it
        // throws a NullPointerException.
        return (boolean) this.isGUID;
    }

    public String basicGetName() {
        return this.name;
    }

    public String basicGetPictureFileName() {
        return this.pictureFileName;
    }

    public String basicGetPoints() {
        return this.points;
    }

    public String basicGetShape() {
        return this.shape;
    }

    public String basicGetTarget() {
        return this.target;
    }

    public void basicSetInterfaceName(String newInterfaceName) {
        // Storing "" instead of null keeps an absent value marked as read; for example, a null
        // interface name becomes "" and getInterfaceName stops fetching.
        this.interfaceName = newInterfaceName;
        if (this.interfaceName == null) {
            this.interfaceName = "";
        }
    }

    /**
     * Takes a primitive, so it can store only true or false, never the not-read null.
     */
    public void basicSetIsGUID(boolean newIsGUID) {
        this.isGUID = newIsGUID;
    }

    public void basicSetName(String newName) {
        this.name = newName;
        if (this.name == null) {
            this.name = "";
        }
    }

    public void basicSetPictureFileName(String newPictureFileName) {
        this.pictureFileName = newPictureFileName;
        if (this.pictureFileName == null) {
            this.pictureFileName = "";
        }
    }

    public void basicSetPoints(String newPoints) {
        this.points = newPoints;
        if (this.points == null) {
            this.points = "";
        }
    }

    public void basicSetShape(String newShape) {
        this.shape = newShape;
        if (this.shape == null) {
            this.shape = "";
        }
    }

    public void basicSetTarget(String newTarget) {
        this.target = newTarget;
        if (this.target == null) {
            this.target = "";
        }
    }

    protected String apiGetInterfaceName() {
        // Default read: unsupported. It is not a RhapsodyRuntimeException, so getInterfaceName
        // passes it on without wrapping.
        throw new UnsupportedOperationException();
    }

    /**
     * Hook run after each write attempt and before the field is cleared and re-read; it does
     * nothing here.
     */
    protected void apiSetInterfaceName_refreshSelf() {

    }

    protected void apiSetInterfaceName(String newInterfaceName) {
        // Default write: unsupported. The setter catches only RhapsodyRuntimeException, so this
        // escapes before the cache is touched.
        throw new UnsupportedOperationException();
    }

    protected String apiGetName() {
        throw new UnsupportedOperationException();
    }

    protected void apiSetName_refreshSelf() {

    }

    protected void apiSetName(String newName) {
        throw new UnsupportedOperationException();
    }

    protected String apiGetPictureFileName() {
        throw new UnsupportedOperationException();
    }

    protected void apiSetPictureFileName_refreshSelf() {

    }

    protected void apiSetPictureFileName(String newPictureFileName) {
        throw new UnsupportedOperationException();
    }

    protected String apiGetPoints() {
        throw new UnsupportedOperationException();
    }

    protected void apiSetPoints_refreshSelf() {

    }

    protected void apiSetPoints(String newPoints) {
        throw new UnsupportedOperationException();
    }

    protected String apiGetShape() {
        throw new UnsupportedOperationException();
    }

    protected void apiSetShape_refreshSelf() {

    }

    protected void apiSetShape(String newShape) {
        throw new UnsupportedOperationException();
    }

    protected String apiGetTarget() {
        throw new UnsupportedOperationException();
    }

    protected void apiSetTarget_refreshSelf() {

    }

    protected void apiSetTarget(String newTarget) {
        throw new UnsupportedOperationException();
    }

    protected boolean apiIsGUID() {
        throw new UnsupportedOperationException();
    }

    protected void apiSetIsGUID_refreshSelf() {

    }

    protected void apiSetIsGUID(boolean newIsGUID) {
        throw new UnsupportedOperationException();
    }

    public void setInterfaceName(String newInterfaceName) {
        String errorMessage = null;
        try {
            // Step one is the write. A RhapsodyRuntimeException is kept as text instead of thrown,
            // so the refresh below still runs.
            this.apiSetInterfaceName(newInterfaceName);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetInterfaceName_refreshSelf();
            // Cleared and re-read even after a failed write, so the cached value is what the model
            // holds, not what was requested.
            this.interfaceName = null;
            this.getInterfaceName();
        } catch (RhapsodyRuntimeException e) {
            // Write error W plus a RhapsodyRuntimeException R in the refresh block give "Cannot
            // set value: W AND Impossible to access to new value :R".
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            // The write worked but the refresh block failed, so only the refresh message R is
            // reported.
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        // The write failed but the refresh worked: the cache is already current, and the error is
        // raised alone as "Cannot set value: W".
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setIsGUID(boolean newIsGUID) {
        String errorMessage = null;
        try {
            this.apiSetIsGUID(newIsGUID);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetIsGUID_refreshSelf();
            // For the flag, null is the not-read state, so the re-read always goes back through
            // apiIsGUID.
            this.isGUID = null;
            this.isGUID();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setName(String newName) {
        String errorMessage = null;
        try {
            this.apiSetName(newName);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetName_refreshSelf();
            // Same write, hook, clear, re-read order as setInterfaceName; a null name read back is
            // cached as "".
            this.name = null;
            this.getName();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setPictureFileName(String newPictureFileName) {
        String errorMessage = null;
        try {
            this.apiSetPictureFileName(newPictureFileName);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetPictureFileName_refreshSelf();
            // The picture file name follows the same sequence, so a failed write still leaves the
            // cache equal to the model's file name.
            this.pictureFileName = null;
            this.getPictureFileName();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setPoints(String newPoints) {
        String errorMessage = null;
        try {
            this.apiSetPoints(newPoints);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetPoints_refreshSelf();
            // Points are re-read in full after the write; the cache never keeps the requested
            // string unless the model returns it.
            this.points = null;
            this.getPoints();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setShape(String newShape) {
        String errorMessage = null;
        try {
            this.apiSetShape(newShape);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetShape_refreshSelf();
            // Shape uses the same refresh order; with write error W and a clean re-read, the
            // caller gets "Cannot set value: W".
            this.shape = null;
            this.getShape();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    public void setTarget(String newTarget) {
        String errorMessage = null;
        try {
            this.apiSetTarget(newTarget);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = e.getMessage();
        }
        try {
            this.apiSetTarget_refreshSelf();
            // Last of the seven: the target is cleared and re-read like the others, and an absent
            // value comes back as "".
            this.target = null;
            this.getTarget();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
                        + e.getMessage());
            }
            throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }
}
