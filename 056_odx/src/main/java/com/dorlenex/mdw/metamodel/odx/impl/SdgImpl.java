/*
 * Models a group of special data entries kept in one contained list, together with an optional
 * contained caption, an optional contained caption link and a string attribute si. The Sdg and Sd
 * features store nothing of their own. getSdg and getSd scan the special data list on every call
 * and return a fresh list of the entries of that type, and the reflective eSet, eUnset and eIsSet
 * for those features edit or read the special data list. The caption and the link use the
 * single-containment pattern: detach the old child, attach the new one, write the field, dispatch
 * one chain. toString prints only the special data list.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sd;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.SdgCaption;
import com.dorlenex.mdw.metamodel.odx.SpecialData;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Sdg</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgImpl#getSdgCaptionRef <em>Sdg Caption Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgImpl#getSdgCaption <em>Sdg Caption</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgImpl#getSdg <em>Sdg</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgImpl#getSd <em>Sd</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgImpl#getSi <em>Si</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SdgImpl#getSpecialData <em>Special Data</em>}</li>
 * </ul>
 */
public class SdgImpl extends SpecialDataImpl implements Sdg {
  /**
   * The cached value of the '{@link #getSdgCaptionRef() <em>Sdg Caption Ref</em>}' containment reference.
   * @see #getSdgCaptionRef()
   */
  protected ODXLink sdgCaptionRef;

  /**
   * The cached value of the '{@link #getSdgCaption() <em>Sdg Caption</em>}' containment reference.
   * @see #getSdgCaption()
   */
  protected SdgCaption sdgCaption;

  /**
   * The default value of the '{@link #getSi() <em>Si</em>}' attribute.
   * @see #getSi()
   */
  protected static final String SI_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getSi() <em>Si</em>}' attribute.
   * @see #getSi()
   */
  protected String si = SI_EDEFAULT;

  /**
   * The cached value of the '{@link #getSpecialData() <em>Special Data</em>}' containment reference list.
   * @see #getSpecialData()
   */
  protected MDWEList<SpecialData> specialData;

  /**
   * Protected, so instances are created by subclasses or code in this package.
   */
  protected SdgImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return OdxPackage.eINSTANCE.getSdg();
  }

  @Override
  public ODXLink getSdgCaptionRef() {
    return sdgCaptionRef;
  }

  /**
   * Writes the field without container bookkeeping and, when listeners exist, adds the SET
   * notification to msgs or starts a chain with it. The caller must dispatch the result.
   */
  public NotificationChain basicSetSdgCaptionRef(ODXLink newSdgCaptionRef, NotificationChain msgs) {
    ODXLink oldSdgCaptionRef = sdgCaptionRef;
    sdgCaptionRef = newSdgCaptionRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SDG__SDG_CAPTION_REF, oldSdgCaptionRef, newSdgCaptionRef);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setSdgCaptionRef(ODXLink newSdgCaptionRef) {
    // The old link is detached and the new one attached before the field changes. Setting the
    // same object again still notifies, with equal old and new values.
    if (newSdgCaptionRef != sdgCaptionRef) {
      NotificationChain msgs = null;
      // A null old value skips the detach, and a null new value skips the attach, so clearing the
      // link only runs eInverseRemove.
      if (sdgCaptionRef != null)
        msgs = ((InternalEObject)sdgCaptionRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG__SDG_CAPTION_REF, null, msgs);
      if (newSdgCaptionRef != null)
        msgs = ((InternalEObject)newSdgCaptionRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG__SDG_CAPTION_REF, null, msgs);
      // The field changes only after both ends are updated, and its notification joins the chain
      // so one dispatch reports every change.
      msgs = basicSetSdgCaptionRef(newSdgCaptionRef, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SDG__SDG_CAPTION_REF, newSdgCaptionRef, newSdgCaptionRef));
  }

  @Override
  public SdgCaption getSdgCaption() {
    return sdgCaption;
  }

  /**
   * Follows the same contract as basicSetSdgCaptionRef: swap the field, queue the notification,
   * leave dispatch to the caller.
   */
  public NotificationChain basicSetSdgCaption(SdgCaption newSdgCaption, NotificationChain msgs) {
    SdgCaption oldSdgCaption = sdgCaption;
    sdgCaption = newSdgCaption;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SDG__SDG_CAPTION, oldSdgCaption, newSdgCaption);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setSdgCaption(SdgCaption newSdgCaption) {
    // Same pattern for the caption.
    if (newSdgCaption != sdgCaption) {
      NotificationChain msgs = null;
      if (sdgCaption != null)
        msgs = ((InternalEObject)sdgCaption).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG__SDG_CAPTION, null, msgs);
      if (newSdgCaption != null)
        msgs = ((InternalEObject)newSdgCaption).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SDG__SDG_CAPTION, null, msgs);
      // Both container updates are already in msgs at this point, so the caption's own SET
      // notification is queued last.
      msgs = basicSetSdgCaption(newSdgCaption, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SDG__SDG_CAPTION, newSdgCaption, newSdgCaption));
  }

  /**
   * Returns a new list holding the Sdg entries found in the special data.
   */
  @SuppressWarnings("unchecked")
  @Override
  public MDWEList<Sdg> getSdg() {
    // Builds a new list on every call, so adding to or removing from the result never changes the
    // special data list. The entries keep the order they have in getSpecialData.
    MDWEList<Sdg> sdgs = (MDWEList<Sdg>) new MDWEObjectEList(Sdg.class, this, OdxPackage.SDG__SDG);
    for (SpecialData specData : getSpecialData()) {
      // basicAdd is the InternalEList entry point that does no inverse updating, so collecting an
      // entry here leaves its container untouched.
      if (specData instanceof Sdg) {
        ((InternalEList<Sdg>) sdgs).basicAdd((Sdg) specData, null);
      }
    }
    return sdgs;
  }

  /**
   * Returns a new list holding the Sd entries found in the special data.
   */
  @SuppressWarnings("unchecked")
  @Override
  public MDWEList<Sd> getSd() {
    // Runs the same scan as getSdg with Sd as the filter, and likewise returns a fresh snapshot on
    // each call.
    MDWEList<Sd> sds = (MDWEList<Sd>) new MDWEObjectEList(Sd.class, this, OdxPackage.SDG__SD);
    for (SpecialData specData : getSpecialData()) {
      if (specData instanceof Sd) {
        ((InternalEList<Sd>) sds).basicAdd((Sd) specData, null);
      }
    }
    return sds;
  }

  @Override
  public String getSi() {
    return si;
  }

  @Override
  public void setSi(String newSi) {
    // A plain attribute with no containment and no equality check. A SET notification goes out
    // even when old and new values are equal, and null is stored as given.
    String oldSi = si;
    si = newSi;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SDG__SI, oldSi, si));
  }

  @SuppressWarnings("unchecked")
  @Override
  public MDWEList<SpecialData> getSpecialData() {
    // The containment list is created on first access. eIsSet reads the field directly, so
    // checking it does not create the list.
    if (specialData == null) {
      specialData = (MDWEList<SpecialData>) new MDWEObjectContainmentEList(SpecialData.class, this, OdxPackage.SDG__SPECIAL_DATA);
    }
    return specialData;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case OdxPackage.SDG__SDG_CAPTION_REF:
        return basicSetSdgCaptionRef(null, msgs);
      case OdxPackage.SDG__SDG_CAPTION:
        return basicSetSdgCaption(null, msgs);
      case OdxPackage.SDG__SPECIAL_DATA:
        // basicRemove drops the leaving child from the containment list without calling back into
        // it.
        return ((InternalEList<?>)getSpecialData()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case OdxPackage.SDG__SDG_CAPTION_REF:
        return getSdgCaptionRef();
      case OdxPackage.SDG__SDG_CAPTION:
        return getSdgCaption();
      case OdxPackage.SDG__SDG:
        // Returns a freshly filtered list, not stored state.
        return getSdg();
      case OdxPackage.SDG__SD:
        return getSd();
      case OdxPackage.SDG__SI:
        return getSi();
      case OdxPackage.SDG__SPECIAL_DATA:
        return getSpecialData();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case OdxPackage.SDG__SDG_CAPTION_REF:
        setSdgCaptionRef((ODXLink)newValue);
        return;
      case OdxPackage.SDG__SDG_CAPTION:
        setSdgCaption((SdgCaption)newValue);
        return;
      case OdxPackage.SDG__SDG:
        // For example, special data [sd1, sdgA, sd2] set with [sdgB] becomes [sd1, sd2, sdgB]. The
        // old Sdg entries are removed first, using a snapshot taken before removal, and the new
        // ones are appended at the end, while the other entries keep their relative order.
        getSpecialData().removeAll(getSdg());
        getSpecialData().addAll((Collection<? extends Sdg>)newValue);
        return;
      case OdxPackage.SDG__SD:
        // Does the same replacement for Sd entries and leaves every Sdg entry where it was.
        getSpecialData().removeAll(getSd());
        getSpecialData().addAll((Collection<? extends Sd>)newValue);
        return;
      case OdxPackage.SDG__SI:
        setSi((String)newValue);
        return;
      case OdxPackage.SDG__SPECIAL_DATA:
        // Replaces the whole list: it is cleared first, then the new entries are added in their
        // given order.
        getSpecialData().clear();
        getSpecialData().addAll((Collection<? extends SpecialData>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case OdxPackage.SDG__SDG_CAPTION_REF:
        setSdgCaptionRef((ODXLink)null);
        return;
      case OdxPackage.SDG__SDG_CAPTION:
        setSdgCaption((SdgCaption)null);
        return;
      case OdxPackage.SDG__SDG:
        // Removes only the Sdg entries and keeps the others. Afterwards eIsSet for this feature is
        // false.
        getSpecialData().removeAll(getSdg());
        return;
      case OdxPackage.SDG__SD:
        getSpecialData().removeAll(getSd());
        return;
      case OdxPackage.SDG__SI:
        // Restores the default constant through setSi, so listeners are notified.
        setSi(SI_EDEFAULT);
        return;
      case OdxPackage.SDG__SPECIAL_DATA:
        getSpecialData().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case OdxPackage.SDG__SDG_CAPTION_REF:
        return sdgCaptionRef != null;
      case OdxPackage.SDG__SDG_CAPTION:
        return sdgCaption != null;
      case OdxPackage.SDG__SDG:
        // Builds a fresh filtered list on each call. The feature is set when at least one Sdg
        // entry is present.
        return !getSdg().isEmpty();
      case OdxPackage.SDG__SD:
        return !getSd().isEmpty();
      case OdxPackage.SDG__SI:
        // The default is a non-null constant, so this reduces to an equals test, and a null si
        // counts as set.
        return SI_EDEFAULT == null ? si != null : !SI_EDEFAULT.equals(si);
      case OdxPackage.SDG__SPECIAL_DATA:
        return specialData != null && !specialData.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // Calls getSpecialData, so printing creates the empty list if it does not exist yet. The
    // caption, the link and si do not appear in the text.
    return getSpecialData().toString();
  }

} //SdgImpl
