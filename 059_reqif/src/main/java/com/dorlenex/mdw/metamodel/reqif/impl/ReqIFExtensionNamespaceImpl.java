/*
 * Holds one namespace declaration for extension content as three string attributes: a prefix, a
 * namespace URI and a schema location. Each attribute has a getter and a setter that fires an EMF
 * SET notification. The reflective eGet, eSet, eUnset and eIsSet methods switch on ReqifPackage
 * feature IDs, delegate to those accessors and pass unknown IDs to DefaultMDWEObject. Each
 * attribute defaults to an empty string, and unsetting any of them writes that default back
 * through its setter.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Req IF Extension Namespace</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionNamespaceImpl#getNamespacePrefix <em>Namespace Prefix</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionNamespaceImpl#getNamespaceURI <em>Namespace URI</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionNamespaceImpl#getSchemaLocation <em>Schema Location</em>}</li>
 * </ul>
 * </p>
 */
public class ReqIFExtensionNamespaceImpl extends DefaultMDWEObject implements ReqIFExtensionNamespace {
    /**
     * The default value of the '{@link #getNamespacePrefix() <em>Namespace Prefix</em>}' attribute.
     * @see #getNamespacePrefix()
     */
    protected static final String NAMESPACE_PREFIX_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getNamespacePrefix() <em>Namespace Prefix</em>}' attribute.
     * @see #getNamespacePrefix()
     */
    protected String namespacePrefix = NAMESPACE_PREFIX_EDEFAULT;

    /**
     * The default value of the '{@link #getNamespaceURI() <em>Namespace URI</em>}' attribute.
     * @see #getNamespaceURI()
     */
    protected static final String NAMESPACE_URI_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getNamespaceURI() <em>Namespace URI</em>}' attribute.
     * @see #getNamespaceURI()
     */
    protected String namespaceURI = NAMESPACE_URI_EDEFAULT;

    /**
     * The default value of the '{@link #getSchemaLocation() <em>Schema Location</em>}' attribute.
     * @see #getSchemaLocation()
     */
    protected static final String SCHEMA_LOCATION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSchemaLocation() <em>Schema Location</em>}' attribute.
     * @see #getSchemaLocation()
     */
    protected String schemaLocation = SCHEMA_LOCATION_EDEFAULT;

    /**
     * The fields are already initialised from their default constants, so no further setup happens
     * here.
     */
    protected ReqIFExtensionNamespaceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the metaclass whose feature IDs the switches below use.
        return ReqifPackage.Literals.REQ_IF_EXTENSION_NAMESPACE;
    }

    @Override
    public String getNamespacePrefix() {
        return namespacePrefix;
    }

    @Override
    public void setNamespacePrefix(String newNamespacePrefix) {
        // The old value is kept so the notification can report the change. The setter accepts null
        // and neither validates nor normalises the value.
        String oldNamespacePrefix = namespacePrefix;
        namespacePrefix = newNamespacePrefix;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX, oldNamespacePrefix, namespacePrefix));
    }

    @Override
    public String getNamespaceURI() {
        return namespaceURI;
    }

    @Override
    public void setNamespaceURI(String newNamespaceURI) {
        // The value is assigned first and listeners are notified only when an adapter is attached,
        // so with no adapters the assignment is the whole cost.
        String oldNamespaceURI = namespaceURI;
        namespaceURI = newNamespaceURI;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI, oldNamespaceURI, namespaceURI));
    }

    @Override
    public String getSchemaLocation() {
        return schemaLocation;
    }

    @Override
    public void setSchemaLocation(String newSchemaLocation) {
        String oldSchemaLocation = schemaLocation;
        // No comparison is made before notifying, so a notification is sent even when the new
        // schema location equals the old one.
        schemaLocation = newSchemaLocation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION, oldSchemaLocation, schemaLocation));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each case returns the field through its getter. resolve and coreType have no effect on
        // string attributes and are only passed on to the superclass.
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX:
            return getNamespacePrefix();
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI:
            return getNamespaceURI();
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION:
            return getSchemaLocation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX:
            // The value is cast to String, so a value of another type raises ClassCastException,
            // while null is stored as it is.
            setNamespacePrefix((String)newValue);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI:
            setNamespaceURI((String)newValue);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION:
            setSchemaLocation((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX:
            // The default is written through the setter rather than the field, so listeners see
            // the reset as an ordinary SET notification.
            setNamespacePrefix(NAMESPACE_PREFIX_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI:
            setNamespaceURI(NAMESPACE_URI_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION:
            setSchemaLocation(SCHEMA_LOCATION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX:
            // The default is non-null, so the null branch never applies and a prefix counts as set
            // whenever it differs from the default. A null prefix therefore counts as set.
            return NAMESPACE_PREFIX_EDEFAULT == null ? namespacePrefix != null : !NAMESPACE_PREFIX_EDEFAULT.equals(namespacePrefix);
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI:
            return NAMESPACE_URI_EDEFAULT == null ? namespaceURI != null : !NAMESPACE_URI_EDEFAULT.equals(namespaceURI);
        case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION:
            // The URI and schema location follow the same rule. For example, after eUnset on the
            // schema location this returns false, and after setSchemaLocation(null) it returns
            // true.
            return SCHEMA_LOCATION_EDEFAULT == null ? schemaLocation != null : !SCHEMA_LOCATION_EDEFAULT.equals(schemaLocation);
        }
        return super.eIsSet(featureID);
    }

} //ReqIFExtensionNamespaceImpl
