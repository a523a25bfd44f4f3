/*
 * Holds a connector's uncompressed size, source start address bytes and two connector references,
 * one read and one write, in the EMF generated pattern: typed accessors do the work, and the
 * feature-ID switches in eGet, eSet, eUnset and eIsSet route reflective calls to them. The size
 * keeps its own set flag, so a size explicitly set to zero is told apart from an unset one, while
 * the address counts as set only when it is non-null. Each connector setter first detaches the old
 * object and attaches the new one through eInverseRemove/eInverseAdd, then stores the field
 * through basicSet, gathering the notifications in one chain that is dispatched last.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ReadDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.WriteDiagCommConnector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Diag Comm Data Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommDataConnectorImpl#getUncompressedSize
 * <em>Uncompressed Size</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommDataConnectorImpl#getSourceStartAddress
 * <em>Source Start Address</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommDataConnectorImpl#getReadDiagCommConnector <em>
 * Read Diag Comm Connector</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommDataConnectorImpl#getWriteDiagCommConnector <em>
 * Write Diag Comm Connector</em>}</li>
 * </ul>
 */
public class DiagCommDataConnectorImpl extends DefaultMDWEObject implements DiagCommDataConnector {
  /**
   * The default value of the '{@link #getUncompressedSize() <em>Uncompressed Size</em>}' attribute.
   *
   * @see #getUncompressedSize()
   */
  protected static final long UNCOMPRESSED_SIZE_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getUncompressedSize() <em>Uncompressed Size</em>}' attribute.
   *
   * @see #getUncompressedSize()
   */
  protected long uncompressedSize = UNCOMPRESSED_SIZE_EDEFAULT;

  /**
   * This is true if the Uncompressed Size attribute has been set.
   */
  protected boolean uncompressedSizeESet;

  /**
   * The default value of the '{@link #getSourceStartAddress() <em>Source Start Address</em>}' attribute.
   *
   * @see #getSourceStartAddress()
   */
  protected static final byte[] SOURCE_START_ADDRESS_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSourceStartAddress() <em>Source Start Address</em>}' attribute.
   *
   * @see #getSourceStartAddress()
   */
  protected byte[] sourceStartAddress = SOURCE_START_ADDRESS_EDEFAULT;

  /**
   * The cached value of the '{@link #getReadDiagCommConnector() <em>Read Diag Comm Connector</em>}' reference.
   *
   * @see #getReadDiagCommConnector()
   */
  protected ReadDiagCommConnector readDiagCommConnector;

  /**
   * The cached value of the '{@link #getWriteDiagCommConnector() <em>Write Diag Comm Connector</em>}' reference.
   *
   * @see #getWriteDiagCommConnector()
   */
  protected WriteDiagCommConnector writeDiagCommConnector;

  protected DiagCommDataConnectorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // The feature ID constants used by the switches below belong to the EClass returned here.
    return OdxPackage.eINSTANCE.getDiagCommDataConnector();
  }

  @Override
  public long getUncompressedSize() {
    return uncompressedSize;
  }

  @Override
  public void setUncompressedSize(long newUncompressedSize) {
    // Old value and old set flag are captured before overwriting so one notification can report
    // both; when no adapter listens, no event object is built.
    long oldUncompressedSize = uncompressedSize;
    uncompressedSize = newUncompressedSize;
    boolean oldUncompressedSizeESet = uncompressedSizeESet;
    uncompressedSizeESet = true;
    if (eNotificationRequired()) {
      // The last argument marks a change of set state: on a fresh object, setUncompressedSize(0)
      // leaves the value at 0 but still reports true, because the flag goes from false to true.
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE, oldUncompressedSize, uncompressedSize,
                                    !oldUncompressedSizeESet));
    }
  }

  @Override
  public void unsetUncompressedSize() {
    // Unlike a plain set to 0, this clears the flag, so afterwards isSetUncompressedSize() and
    // eIsSet both return false.
    long oldUncompressedSize = uncompressedSize;
    boolean oldUncompressedSizeESet = uncompressedSizeESet;
    uncompressedSize = UNCOMPRESSED_SIZE_EDEFAULT;
    uncompressedSizeESet = false;
    if (eNotificationRequired()) {
      // The set-state argument is the old flag, so unsetting a size that was never set reports no
      // set-state change.
      eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE, oldUncompressedSize,
                                    UNCOMPRESSED_SIZE_EDEFAULT, oldUncompressedSizeESet));
    }
  }

  @Override
  public boolean isSetUncompressedSize() {
    return uncompressedSizeESet;
  }

  @Override
  public byte[] getSourceStartAddress() {
    // Returns the stored array itself, so a caller that changes its bytes changes this object's
    // state without any notification.
    return sourceStartAddress;
  }

  @Override
  public void setSourceStartAddress(byte[] newSourceStartAddress) {
    byte[] oldSourceStartAddress = sourceStartAddress;
    // The caller's array reference is kept as given, with no set flag, and null is accepted and
    // means the same as unset.
    sourceStartAddress = newSourceStartAddress;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS, oldSourceStartAddress,
                                    sourceStartAddress));
    }
  }

  @Override
  public ReadDiagCommConnector getReadDiagCommConnector() {
    return readDiagCommConnector;
  }

  /**
   * Changes only this field and queues the SET notification in msgs without touching the other
   * object; callers that need the other side updated must have done that already, as
   * setReadDiagCommConnector does.
   */
  public NotificationChain basicSetReadDiagCommConnector(ReadDiagCommConnector newReadDiagCommConnector, NotificationChain msgs) {
    ReadDiagCommConnector oldReadDiagCommConnector = readDiagCommConnector;
    readDiagCommConnector = newReadDiagCommConnector;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                                                             OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR, oldReadDiagCommConnector,
                                                             newReadDiagCommConnector);
      // With no chain yet, the notification itself becomes the chain, so a single change needs no
      // extra list.
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setReadDiagCommConnector(ReadDiagCommConnector newReadDiagCommConnector) {
    // Identity, not equals, decides whether anything is detached or attached.
    if (newReadDiagCommConnector != readDiagCommConnector) {
      NotificationChain msgs = null;
      if (readDiagCommConnector != null) {
        // EOPPOSITE_FEATURE_BASE minus this feature's ID is EMF's encoding for a reference with no
        // declared opposite feature, so the old object drops this object as its container; its
        // notifications join msgs.
        msgs = ((InternalEObject) readDiagCommConnector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR, null,
                                                                        msgs);
      }
      if (newReadDiagCommConnector != null) {
        // The new object records this object as its container through the same encoded feature ID,
        // which also detaches it from any previous container.
        msgs = ((InternalEObject) newReadDiagCommConnector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR, null,
                                                                        msgs);
      }
      // The field is written only after both ends have been updated, and its notification is
      // appended to the same chain.
      msgs = basicSetReadDiagCommConnector(newReadDiagCommConnector, msgs);
      if (msgs != null) {
        // Dispatch happens once, at the end, so listeners see the detach, attach and field change
        // only after all are done.
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Setting the same connector again still fires a SET with equal old and new values, letting
      // listeners observe the touch.
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR, newReadDiagCommConnector,
                                    newReadDiagCommConnector));
    }
  }

  @Override
  public WriteDiagCommConnector getWriteDiagCommConnector() {
    return writeDiagCommConnector;
  }

  /**
   * Same contract as basicSetReadDiagCommConnector.
   */
  public NotificationChain basicSetWriteDiagCommConnector(WriteDiagCommConnector newWriteDiagCommConnector, NotificationChain msgs) {
    WriteDiagCommConnector oldWriteDiagCommConnector = writeDiagCommConnector;
    writeDiagCommConnector = newWriteDiagCommConnector;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                                                             OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR, oldWriteDiagCommConnector,
                                                             newWriteDiagCommConnector);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Same protocol as setReadDiagCommConnector.
   */
  @Override
  public void setWriteDiagCommConnector(WriteDiagCommConnector newWriteDiagCommConnector) {
    if (newWriteDiagCommConnector != writeDiagCommConnector) {
      NotificationChain msgs = null;
      if (writeDiagCommConnector != null) {
        msgs = ((InternalEObject) writeDiagCommConnector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR, null,
                                                                         msgs);
      }
      if (newWriteDiagCommConnector != null) {
        msgs = ((InternalEObject) newWriteDiagCommConnector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR, null,
                                                                         msgs);
      }
      msgs = basicSetWriteDiagCommConnector(newWriteDiagCommConnector, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR, newWriteDiagCommConnector,
                                    newWriteDiagCommConnector));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR:
      // Called when a connector held here leaves this container; only the field is cleared,
      // because calling back into the other object would repeat the removal it is already
      // performing.
      return basicSetReadDiagCommConnector(null, msgs);
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR:
      return basicSetWriteDiagCommConnector(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE:
      // The primitive long is boxed to a Long for the reflective Object result.
      return getUncompressedSize();
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS:
      return getSourceStartAddress();
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR:
      return getReadDiagCommConnector();
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR:
      return getWriteDiagCommConnector();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE:
      // The value must be a non-null Long, since it is unboxed to call the typed setter.
      setUncompressedSize((Long) newValue);
      return;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS:
      setSourceStartAddress((byte[]) newValue);
      return;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR:
      setReadDiagCommConnector((ReadDiagCommConnector) newValue);
      return;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR:
      setWriteDiagCommConnector((WriteDiagCommConnector) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE:
      unsetUncompressedSize();
      return;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS:
      // Resetting the address to its null default goes through the setter, so listeners receive a
      // SET rather than an UNSET event.
      setSourceStartAddress(SOURCE_START_ADDRESS_EDEFAULT);
      return;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR:
      // The cast picks the typed setter; null detaches the current connector through the same
      // inverse-remove path as a normal replacement.
      setReadDiagCommConnector((ReadDiagCommConnector) null);
      return;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR:
      setWriteDiagCommConnector((WriteDiagCommConnector) null);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__UNCOMPRESSED_SIZE:
      return isSetUncompressedSize();
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__SOURCE_START_ADDRESS:
      // With a null default this reduces to sourceStartAddress != null; an empty array still
      // counts as set.
      return SOURCE_START_ADDRESS_EDEFAULT == null ? sourceStartAddress != null : !SOURCE_START_ADDRESS_EDEFAULT.equals(sourceStartAddress);
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__READ_DIAG_COMM_CONNECTOR:
      // References have no separate flag, so set means non-null.
      return readDiagCommConnector != null;
    case OdxPackage.DIAG_COMM_DATA_CONNECTOR__WRITE_DIAG_COMM_CONNECTOR:
      return writeDiagCommConnector != null;
    }
    return super.eIsSet(featureID);
  }

} //DiagCommDataConnectorImpl
