/*
 * Holds three contained single objects, a description, a long name and administrative data, on top
 * of what ODXIdentifiedObjectImpl holds. Each one has a pair of methods: basicSetX stores the
 * field and queues a notification, and setX detaches the old child, attaches the new one, calls
 * basicSetX and dispatches the queued notifications once. The reflective eGet, eSet, eUnset and
 * eIsSet switch on the three feature ids and pass any other id to the superclass, where an unset
 * property is simply null. The two id-mapping methods translate between this class's ids and those
 * of ODXDescribedObject, ODXLongNamedObject and ODXAdministrativeObject, so code written against
 * those interfaces reaches the fields here.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.FunctClass;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FunctClassImpl extends ODXIdentifiedObjectImpl implements FunctClass 
{
        /**
         * Contained description; null means absent and counts as not set.
         */
        protected Description desc;

        /**
         * Contained long name; null means absent.
         */
        protected LongName longName;

        /**
         * Contained administrative data; null means absent.
         */
        protected AdminData adminData;

        /**
         * Protected, so only subclasses and code in this package can create instances directly.
         */
        protected FunctClassImpl() {
                super();
        }

        @Override
        protected EClass eStaticClass() {
                return OdxPackage.eINSTANCE.getFunctClass();
        }

        public Description getDesc() {
        return this.desc;
        } 

        /**
         * Swaps the field without touching either child's container, so callers must have handled
         * that already: setDesc does this itself, and eInverseRemove runs when the child is
         * already leaving. The notification exists only if listeners need it; it is appended to
         * msgs or, when msgs is null, becomes the chain that is returned, and the caller
         * dispatches it.
         */
        public NotificationChain basicSetDesc(final Description newDesc, NotificationChain msgs) {
        Description oldDesc = this.desc;
        this.desc = newDesc;
                if (this.eNotificationRequired()) {
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCT_CLASS__DESC, oldDesc, newDesc);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        /**
         * Same steps as setAdminData.
         */
        public void setDesc(final Description newDesc) {
                if (newDesc != this.desc) {
                NotificationChain msgs = null;
                    // Skipped when no description is held, so replacing null sends no inverse
                    // call.
                    if (this.desc != null) {
                        msgs = ((InternalEObject)this.desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCT_CLASS__DESC, null, msgs);
                    }
                    // The new description is attached with this object as its container; under
                    // EMF's base behaviour it also leaves any earlier container, whose own
                    // eInverseRemove clears its field.
                    if (newDesc != null) {
                        msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCT_CLASS__DESC, null, msgs);
                    }
                    // The field is stored last, and one dispatch sends everything queued by the
                    // three steps.
                    msgs = this.basicSetDesc(newDesc, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                // Passing the current description again touches neither child but still reports a
                // SET with the same old and new value.
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCT_CLASS__DESC, newDesc, newDesc));
                }
        } 

        public LongName getLongName() {
        return this.longName;
        } 

        /**
         * Works like basicSetDesc, but for the long-name field and its feature id.
         */
        public NotificationChain basicSetLongName(final LongName newLongName, NotificationChain msgs) {
        LongName oldLongName = this.longName;
        this.longName = newLongName;
                if (this.eNotificationRequired()) {
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCT_CLASS__LONG_NAME, oldLongName, newLongName);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        /**
         * Same detach, attach, store and dispatch order as setDesc, checked by identity, so an
         * equal but distinct object still counts as a change.
         */
        public void setLongName(final LongName newLongName) {
                if (newLongName != this.longName) {
                NotificationChain msgs = null;
                    if (this.longName != null) {
                        msgs = ((InternalEObject)this.longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCT_CLASS__LONG_NAME, null, msgs);
                    }
                    if (newLongName != null) {
                        msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCT_CLASS__LONG_NAME, null, msgs);
                    }
                    msgs = this.basicSetLongName(newLongName, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCT_CLASS__LONG_NAME, newLongName, newLongName));
                }
        } 

        public AdminData getAdminData() {
        return this.adminData;
        } 

        /**
         * Works like basicSetDesc, but for the admin-data field.
         */
        public NotificationChain basicSetAdminData(final AdminData newAdminData, NotificationChain msgs) {
        AdminData oldAdminData = this.adminData;
        this.adminData = newAdminData;
                if (this.eNotificationRequired()) {
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCT_CLASS__ADMIN_DATA, oldAdminData, newAdminData);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        public void setAdminData(final AdminData newAdminData) {
                // Identity check: passing the object already held skips the inverse calls.
                if (newAdminData != this.adminData) {
                NotificationChain msgs = null;
                    if (this.adminData != null) {
                        // The old admin data is told it is no longer held here.
                        // EOPPOSITE_FEATURE_BASE minus the feature id names this containment from
                        // the child's side.
                        msgs = ((InternalEObject)this.adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCT_CLASS__ADMIN_DATA, null, msgs);
                    }
                    if (newAdminData != null) {
                        // The new admin data is attached with this object as its container before
                        // the field changes.
                        msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCT_CLASS__ADMIN_DATA, null, msgs);
                    }
                    // Notifications queued by the inverse calls and by the store go out together
                    // in one dispatch.
                    msgs = this.basicSetAdminData(newAdminData, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                // A repeated set still notifies listeners, with old and new being the same object.
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCT_CLASS__ADMIN_DATA, newAdminData, newAdminData));
                }
        } 

        /**
         * Runs when one of the three contained children is taken by another container. It clears
         * the matching field through basicSetX(null), which makes no call back into the child, and
         * returns the chain for the caller to dispatch.
         */
        @Override
        public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
                switch (featureID) {
                        case OdxPackage.FUNCT_CLASS__DESC:
                                return this.basicSetDesc(null, msgs);
                        case OdxPackage.FUNCT_CLASS__LONG_NAME:
                                return this.basicSetLongName(null, msgs);
                        case OdxPackage.FUNCT_CLASS__ADMIN_DATA:
                                return this.basicSetAdminData(null, msgs);
                        default :
                                return  super.eInverseRemove(otherEnd, featureID, msgs);
                }
        }

        /**
         * Returns the current field values; other ids are answered by the superclass.
         */
        @Override
        public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
                switch (featureID) {
                        case OdxPackage.FUNCT_CLASS__DESC:
                                return this.getDesc();
                        case OdxPackage.FUNCT_CLASS__LONG_NAME:
                                return this.getLongName();
                        case OdxPackage.FUNCT_CLASS__ADMIN_DATA:
                                return this.getAdminData();
                }
                return super.eGet(featureID, resolve, coreType);
        }

        /**
         * newValue must match the feature's type, or the cast throws ClassCastException. Going
         * through setX keeps the containment and the notifications consistent.
         */
        @Override
        public void eSet(final int featureID, final Object newValue) {
                switch (featureID) {
                        case OdxPackage.FUNCT_CLASS__DESC:
                                this.setDesc((Description)newValue);
                                return;
                        case OdxPackage.FUNCT_CLASS__LONG_NAME:
                                this.setLongName((LongName)newValue);
                                return;
                        case OdxPackage.FUNCT_CLASS__ADMIN_DATA:
                                this.setAdminData((AdminData)newValue);
                                return;
                }
                super.eSet(featureID, newValue);
        }

        /**
         * Unsetting means setting null through setX, so the old child is detached and listeners
         * are told.
         */
        @Override
        public void eUnset(final int featureID) {
                switch (featureID) {
                        case OdxPackage.FUNCT_CLASS__DESC:
                                this.setDesc((Description)null);
                                return;
                        case OdxPackage.FUNCT_CLASS__LONG_NAME:
                                this.setLongName((LongName)null);
                                return;
                        case OdxPackage.FUNCT_CLASS__ADMIN_DATA:
                                this.setAdminData((AdminData)null);
                                return;
                }
                super.eUnset(featureID);
        }

        /**
         * A property counts as set exactly when its field is not null.
         */
        @Override
        public boolean eIsSet(final int featureID) {
                switch (featureID) {
                        case OdxPackage.FUNCT_CLASS__DESC:
                                return this.desc != null;
                        case OdxPackage.FUNCT_CLASS__LONG_NAME:
                                return this.longName != null;
                        case OdxPackage.FUNCT_CLASS__ADMIN_DATA:
                                return this.adminData != null;
                }
                return super.eIsSet(featureID);
        }

        /**
         * Maps this class's feature id to the id that the same feature has in one of the three
         * interfaces handled here. For example, FUNCT_CLASS__ADMIN_DATA with
         * ODXAdministrativeObject gives ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA, while
         * FUNCT_CLASS__DESC with that interface gives -1. Other interfaces go to the superclass.
         */
        @Override
        public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
                if (baseClass == ODXDescribedObject.class) {
                        switch (derivedFeatureID) {
                                case OdxPackage.FUNCT_CLASS__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
                                default: return -1;
                        }
                }
                if (baseClass == ODXLongNamedObject.class) {
                        switch (derivedFeatureID) {
                                case OdxPackage.FUNCT_CLASS__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
                                default: return -1;
                        }
                }
                if (baseClass == ODXAdministrativeObject.class) {
                        switch (derivedFeatureID) {
                                case OdxPackage.FUNCT_CLASS__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
                                default: return -1;
                        }
                }
                return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
        }

        /**
         * The reverse mapping, from an interface's feature id to this class's id, with -1 for any
         * other id under one of the three interfaces handled here.
         */
        @Override
        public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
                if (baseClass == ODXDescribedObject.class) {
                        switch (baseFeatureID) {
                                case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.FUNCT_CLASS__DESC;
                                default: return -1;
                        }
                }
                if (baseClass == ODXLongNamedObject.class) {
                        switch (baseFeatureID) {
                                case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.FUNCT_CLASS__LONG_NAME;
                                default: return -1;
                        }
                }
                if (baseClass == ODXAdministrativeObject.class) {
                        switch (baseFeatureID) {
                                case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.FUNCT_CLASS__ADMIN_DATA;
                                default: return -1;
                        }
                }
                return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
        }

}
