/*
 * Abstract base for the properties that all flash-data objects share. It holds four contained
 * single objects, a description, a long name, a data format and an encrypt/compress method, plus
 * two long values, the size length and the address length, each with its own set flag. Each
 * contained object has a pair of methods: basicSetX swaps the field and queues a notification, and
 * setX first detaches the old child, then attaches the new one, then calls basicSetX and
 * dispatches every queued notification in one go. The two lengths keep a separate flag, so a 0
 * that was stored on purpose can be told apart from the untouched default. The reflective switches
 * fall back to the superclass for other feature ids, and the two id-mapping methods translate the
 * description and long-name ids to and from the ODXDescribedObject and ODXLongNamedObject
 * interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Dataformat;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod;
import com.dorlenex.mdw.metamodel.odx.Flashdata;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class FlashdataImpl extends ODXIdentifiedObjectImpl implements Flashdata 
{
        /**
         * Contained description; null means absent, and eIsSet reports null as not set.
         */
        protected Description desc;

        protected LongName longName;

        /**
         * Value that unsetSizeLength restores. It equals the Java default for long, so a new
         * object reads 0 with its flag false.
         */
        protected static final long SIZE_LENGTH_EDEFAULT = 0l;

        protected long sizeLength = FlashdataImpl.SIZE_LENGTH_EDEFAULT;

        /**
         * Turns true on any setSizeLength call, even setSizeLength(0), and false again after
         * unsetSizeLength; eIsSet reports this flag instead of comparing sizeLength with the
         * default.
         */
        protected boolean sizeLengthESet;

        protected static final long ADDRESS_LENGTH_EDEFAULT = 0l;

        /**
         * Pairs with addressLengthESet in the same way that sizeLength pairs with its flag,
         * starting at 0.
         */
        protected long addressLength = FlashdataImpl.ADDRESS_LENGTH_EDEFAULT;

        protected boolean addressLengthESet;

        /**
         * Contained data format; null means absent.
         */
        protected Dataformat dataformat;

        /**
         * Contained encrypt/compress method; null means absent.
         */
        protected EncryptCompressMethod encryptCompressMethod;

        /**
         * The class is abstract, so only subclass constructors reach this.
         */
        protected FlashdataImpl() {
                super();
        }

        @Override
        protected EClass eStaticClass() {
                return OdxPackage.eINSTANCE.getFlashdata();
        }

        public Description getDesc() {
        return this.desc;
        } 

        /**
         * Stores newDesc with no inverse calls, so the child's container is left untouched. It is
         * meant for callers that have already handled the other end, namely setDesc and
         * eInverseRemove. A SET notification is built only when listeners need one. It is appended
         * to msgs, or, when msgs is null, it becomes the start of the chain that is returned, and
         * the caller must dispatch that chain.
         */
        public NotificationChain basicSetDesc(final Description newDesc, NotificationChain msgs) {
        Description oldDesc = this.desc;
        this.desc = newDesc;
                if (this.eNotificationRequired()) {
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__DESC, oldDesc, newDesc);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        public void setDesc(final Description newDesc) {
                // This is an identity check, so an equal but distinct object still counts as a
                // change.
                if (newDesc != this.desc) {
                NotificationChain msgs = null;
                    // The old child is told it is no longer held under this feature.
                    // EOPPOSITE_FEATURE_BASE minus the feature id is EMF's way of naming a
                    // containment as seen from the child's side.
                    if (this.desc != null) {
                        msgs = ((InternalEObject)this.desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__DESC, null, msgs);
                    }
                    // The new child records this object as its container. Under EMF's base
                    // behaviour this also takes it away from any earlier container, and that
                    // container's eInverseRemove then clears its own field.
                    if (newDesc != null) {
                        msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__DESC, null, msgs);
                    }
                    // The field changes only after both inverse calls, and every notification from
                    // the three steps goes out in one dispatch, so listeners never see a move that
                    // is only half done.
                    msgs = this.basicSetDesc(newDesc, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                // Setting the current value again touches neither child but still reports a SET in
                // which the old and new values are the same object.
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__DESC, newDesc, newDesc));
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
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__LONG_NAME, oldLongName, newLongName);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        public void setLongName(final LongName newLongName) {
                // Same order of steps as setDesc: detach the old child, attach the new one, store,
                // then dispatch once.
                if (newLongName != this.longName) {
                NotificationChain msgs = null;
                    if (this.longName != null) {
                        msgs = ((InternalEObject)this.longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__LONG_NAME, null, msgs);
                    }
                    if (newLongName != null) {
                        msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__LONG_NAME, null, msgs);
                    }
                    msgs = this.basicSetLongName(newLongName, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__LONG_NAME, newLongName, newLongName));
                }
        } 

        public long getSizeLength() {
        return this.sizeLength;
        } 

        /**
         * There is no equality check, so setting 5 over 5 still notifies. The last argument tells
         * listeners whether the set flag changed. On a new object, setSizeLength(5) reports old 0,
         * new 5 and a flag change of true; a second call reports a flag change of false.
         */
        public void setSizeLength(final long newSizeLength) {
        long oldSizeLength = this.sizeLength;
        this.sizeLength = newSizeLength;
        boolean oldSizeLengthESet = this.sizeLengthESet;
        this.sizeLengthESet = true;
                if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__SIZE_LENGTH, oldSizeLength, this.sizeLength, !oldSizeLengthESet));
                }
        } 

        /**
         * Restores 0 and clears the flag. The old flag is passed as the flag-change argument, so
         * unsetting a value that was never set reports an UNSET with no flag change.
         */
        public void unsetSizeLength() {
        long oldSizeLength = this.sizeLength;
        boolean oldSizeLengthESet = this.sizeLengthESet;
        this.sizeLength = FlashdataImpl.SIZE_LENGTH_EDEFAULT;
        this.sizeLengthESet = false;
                if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.FLASHDATA__SIZE_LENGTH, oldSizeLength, FlashdataImpl.SIZE_LENGTH_EDEFAULT, oldSizeLengthESet));
                }
        } 

        /**
         * Reports only the flag, because getSizeLength returns 0 both after unsetSizeLength and
         * after setSizeLength(0).
         */
        public boolean isSetSizeLength() {
        return this.sizeLengthESet;
        } 

        public long getAddressLength() {
        return this.addressLength;
        } 

        /**
         * Same steps as setSizeLength, but for addressLength and its flag.
         */
        public void setAddressLength(final long newAddressLength) {
        long oldAddressLength = this.addressLength;
        this.addressLength = newAddressLength;
        boolean oldAddressLengthESet = this.addressLengthESet;
        this.addressLengthESet = true;
                if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__ADDRESS_LENGTH, oldAddressLength, this.addressLength, !oldAddressLengthESet));
                }
        } 

        /**
         * Same steps as unsetSizeLength: the value goes back to 0 and the flag to false.
         */
        public void unsetAddressLength() {
        long oldAddressLength = this.addressLength;
        boolean oldAddressLengthESet = this.addressLengthESet;
        this.addressLength = FlashdataImpl.ADDRESS_LENGTH_EDEFAULT;
        this.addressLengthESet = false;
                if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.FLASHDATA__ADDRESS_LENGTH, oldAddressLength, FlashdataImpl.ADDRESS_LENGTH_EDEFAULT, oldAddressLengthESet));
                }
        } 

        public boolean isSetAddressLength() {
        return this.addressLengthESet;
        } 

        public Dataformat getDataformat() {
        return this.dataformat;
        } 

        /**
         * Works like basicSetDesc, but for the data-format field.
         */
        public NotificationChain basicSetDataformat(final Dataformat newDataformat, NotificationChain msgs) {
        Dataformat oldDataformat = this.dataformat;
        this.dataformat = newDataformat;
                if (this.eNotificationRequired()) {
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__DATAFORMAT, oldDataformat, newDataformat);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        /**
         * Same detach, attach, store and dispatch sequence as setDesc.
         */
        public void setDataformat(final Dataformat newDataformat) {
                if (newDataformat != this.dataformat) {
                NotificationChain msgs = null;
                    if (this.dataformat != null) {
                        msgs = ((InternalEObject)this.dataformat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__DATAFORMAT, null, msgs);
                    }
                    if (newDataformat != null) {
                        msgs = ((InternalEObject)newDataformat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__DATAFORMAT, null, msgs);
                    }
                    msgs = this.basicSetDataformat(newDataformat, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__DATAFORMAT, newDataformat, newDataformat));
                }
        } 

        public EncryptCompressMethod getEncryptCompressMethod() {
        return this.encryptCompressMethod;
        } 

        /**
         * Works like basicSetDesc, but for the encrypt/compress method field.
         */
        public NotificationChain basicSetEncryptCompressMethod(final EncryptCompressMethod newEncryptCompressMethod, NotificationChain msgs) {
        EncryptCompressMethod oldEncryptCompressMethod = this.encryptCompressMethod;
        this.encryptCompressMethod = newEncryptCompressMethod;
                if (this.eNotificationRequired()) {
                        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD, oldEncryptCompressMethod, newEncryptCompressMethod);
                        if (msgs != null) {
                                msgs.add(notification);
                        } else {
                                msgs = notification;
                        }
                }
        return msgs;
        } 

        /**
         * Same detach, attach, store and dispatch sequence as setDesc.
         */
        public void setEncryptCompressMethod(final EncryptCompressMethod newEncryptCompressMethod) {
                if (newEncryptCompressMethod != this.encryptCompressMethod) {
                NotificationChain msgs = null;
                    if (this.encryptCompressMethod != null) {
                        msgs = ((InternalEObject)this.encryptCompressMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD, null, msgs);
                    }
                    if (newEncryptCompressMethod != null) {
                        msgs = ((InternalEObject)newEncryptCompressMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD, null, msgs);
                    }
                    msgs = this.basicSetEncryptCompressMethod(newEncryptCompressMethod, msgs);
                    if (msgs != null) {
                        msgs.dispatch();
                    }
                } else if (this.eNotificationRequired()) {
                this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD, newEncryptCompressMethod, newEncryptCompressMethod));
                }
        } 

        /**
         * Runs when one of the four contained children is taken by another container. It clears
         * the matching field through basicSetX(null), so nothing calls back into the child, and
         * passes the chain on. The two lengths are plain values, not containments, so their ids go
         * to the superclass.
         */
        @Override
        public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
                switch (featureID) {
                        case OdxPackage.FLASHDATA__DESC:
                                return this.basicSetDesc(null, msgs);
                        case OdxPackage.FLASHDATA__LONG_NAME:
                                return this.basicSetLongName(null, msgs);
                        case OdxPackage.FLASHDATA__DATAFORMAT:
                                return this.basicSetDataformat(null, msgs);
                        case OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD:
                                return this.basicSetEncryptCompressMethod(null, msgs);
                        default :
                                return  super.eInverseRemove(otherEnd, featureID, msgs);
                }
        }

        /**
         * The two lengths come back boxed as Long.
         */
        @Override
        public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
                switch (featureID) {
                        case OdxPackage.FLASHDATA__DESC:
                                return this.getDesc();
                        case OdxPackage.FLASHDATA__LONG_NAME:
                                return this.getLongName();
                        case OdxPackage.FLASHDATA__SIZE_LENGTH:
                                return this.getSizeLength();
                        case OdxPackage.FLASHDATA__ADDRESS_LENGTH:
                                return this.getAddressLength();
                        case OdxPackage.FLASHDATA__DATAFORMAT:
                                return this.getDataformat();
                        case OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD:
                                return this.getEncryptCompressMethod();
                }
                return super.eGet(featureID, resolve, coreType);
        }

        /**
         * Lengths must arrive as a non-null Long: any other type throws ClassCastException, and
         * null throws NullPointerException when it is unboxed. Object features go through their
         * setX so that containment and notifications stay consistent.
         */
        @Override
        public void eSet(final int featureID, final Object newValue) {
                switch (featureID) {
                        case OdxPackage.FLASHDATA__DESC:
                                this.setDesc((Description)newValue);
                                return;
                        case OdxPackage.FLASHDATA__LONG_NAME:
                                this.setLongName((LongName)newValue);
                                return;
                        case OdxPackage.FLASHDATA__SIZE_LENGTH:
                                this.setSizeLength((Long)newValue);
                                return;
                        case OdxPackage.FLASHDATA__ADDRESS_LENGTH:
                                this.setAddressLength((Long)newValue);
                                return;
                        case OdxPackage.FLASHDATA__DATAFORMAT:
                                this.setDataformat((Dataformat)newValue);
                                return;
                        case OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD:
                                this.setEncryptCompressMethod((EncryptCompressMethod)newValue);
                                return;
                }
                super.eSet(featureID, newValue);
        }

        /**
         * Object features are unset by passing null to setX, which also detaches the old child.
         * Lengths use unsetX so that their flags are cleared as well.
         */
        @Override
        public void eUnset(final int featureID) {
                switch (featureID) {
                        case OdxPackage.FLASHDATA__DESC:
                                this.setDesc((Description)null);
                                return;
                        case OdxPackage.FLASHDATA__LONG_NAME:
                                this.setLongName((LongName)null);
                                return;
                        case OdxPackage.FLASHDATA__SIZE_LENGTH:
                                this.unsetSizeLength();
                                return;
                        case OdxPackage.FLASHDATA__ADDRESS_LENGTH:
                                this.unsetAddressLength();
                                return;
                        case OdxPackage.FLASHDATA__DATAFORMAT:
                                this.setDataformat((Dataformat)null);
                                return;
                        case OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD:
                                this.setEncryptCompressMethod((EncryptCompressMethod)null);
                                return;
                }
                super.eUnset(featureID);
        }

        /**
         * Object features count as set when their field is not null; the lengths report their
         * flags, so a 0 stored by setSizeLength counts as set.
         */
        @Override
        public boolean eIsSet(final int featureID) {
                switch (featureID) {
                        case OdxPackage.FLASHDATA__DESC:
                                return this.desc != null;
                        case OdxPackage.FLASHDATA__LONG_NAME:
                                return this.longName != null;
                        case OdxPackage.FLASHDATA__SIZE_LENGTH:
                                return this.isSetSizeLength();
                        case OdxPackage.FLASHDATA__ADDRESS_LENGTH:
                                return this.isSetAddressLength();
                        case OdxPackage.FLASHDATA__DATAFORMAT:
                                return this.dataformat != null;
                        case OdxPackage.FLASHDATA__ENCRYPT_COMPRESS_METHOD:
                                return this.encryptCompressMethod != null;
                }
                return super.eIsSet(featureID);
        }

        /**
         * Maps this class's feature id to the id the same feature has in one of the interfaces it
         * implements. For either interface handled here, any other feature gives -1; for example,
         * FLASHDATA__LONG_NAME with ODXDescribedObject gives -1. Other interfaces go to the
         * superclass.
         */
        @Override
        public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
                if (baseClass == ODXDescribedObject.class) {
                        switch (derivedFeatureID) {
                                case OdxPackage.FLASHDATA__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
                                default: return -1;
                        }
                }
                if (baseClass == ODXLongNamedObject.class) {
                        switch (derivedFeatureID) {
                                case OdxPackage.FLASHDATA__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
                                default: return -1;
                        }
                }
                return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
        }

        /**
         * The reverse mapping, from an interface's feature id to this class's id, again with -1
         * for a feature that the named interface does not map here.
         */
        @Override
        public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
                if (baseClass == ODXDescribedObject.class) {
                        switch (baseFeatureID) {
                                case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.FLASHDATA__DESC;
                                default: return -1;
                        }
                }
                if (baseClass == ODXLongNamedObject.class) {
                        switch (baseFeatureID) {
                                case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.FLASHDATA__LONG_NAME;
                                default: return -1;
                        }
                }
                return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
        }

}
