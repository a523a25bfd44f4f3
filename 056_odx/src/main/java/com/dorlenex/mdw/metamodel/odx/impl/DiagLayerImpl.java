/*
 * Holds the parts of a diagnostic layer model object as EMF features: five single child references
 * (description, long name, admin data, data dictionary spec, diag comms) kept in plain fields, and
 * twelve list features whose lists are built the first time they are read. Each single-reference
 * setter detaches the old child and attaches the new one through eInverseRemove/eInverseAdd with
 * an EOPPOSITE_FEATURE_BASE offset. It then records the field change through the matching basicSet
 * method and dispatches every notification gathered on the way as one batch. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove switch on OdxPackage feature IDs, route
 * each ID to these accessors and hand any other ID to ODXIdentifiedObjectImpl. The two feature-ID
 * mapping methods translate between this class's IDs and those of ODXDescribedObject,
 * ODXLongNamedObject, ODXExtensibleObject and ODXAdministrativeObject.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.CompanyData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DiagComms;
import com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.DiagLayer;
import com.dorlenex.mdw.metamodel.odx.FunctClass;
import com.dorlenex.mdw.metamodel.odx.GlobalNegResponse;
import com.dorlenex.mdw.metamodel.odx.Library;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.NegResponse;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PosResponse;
import com.dorlenex.mdw.metamodel.odx.Request;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.StateChart;
import com.dorlenex.mdw.metamodel.odx.SubComponent;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Diag Layer</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getAdminData <em>Admin Data</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getCompanyDatas <em>Company Datas</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getFunctClasss <em>Funct Classs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getDiagDataDictionarySpec <em>Diag Data Dictionary Spec</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getDiagComms <em>Diag Comms</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getRequests <em>Requests</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getPosResponses <em>Pos Responses</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getNegResponses <em>Neg Responses</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getGlobalNegResponses <em>Global Neg Responses</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getImportRefs <em>Import Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getStateCharts <em>State Charts</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getAdditionalAudiences <em>Additional Audiences</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getSubComponents <em>Sub Components</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagLayerImpl#getLibrarys <em>Librarys</em>}</li>
 * </ul>
 */
public abstract class DiagLayerImpl extends ODXIdentifiedObjectImpl implements DiagLayer {
    /**
     * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
     * @see #getDesc()
     */
    protected Description desc;

    /**
     * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
     * @see #getLongName()
     */
    protected LongName longName;

    /**
     * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
     * @see #getSdgs()
     */
    protected MDWEList<Sdg> sdgs;

    /**
     * The cached value of the '{@link #getAdminData() <em>Admin Data</em>}' containment reference.
     * @see #getAdminData()
     */
    protected AdminData adminData;

    /**
     * The cached value of the '{@link #getCompanyDatas() <em>Company Datas</em>}' containment reference list.
     * @see #getCompanyDatas()
     */
    protected MDWEList<CompanyData> companyDatas;

    /**
     * The cached value of the '{@link #getFunctClasss() <em>Funct Classs</em>}' containment reference list.
     * @see #getFunctClasss()
     */
    protected MDWEList<FunctClass> functClasss;

    /**
     * The cached value of the '{@link #getDiagDataDictionarySpec() <em>Diag Data Dictionary Spec</em>}' containment reference.
     * @see #getDiagDataDictionarySpec()
     */
    protected DiagDataDictionarySpec diagDataDictionarySpec;

    /**
     * The cached value of the '{@link #getDiagComms() <em>Diag Comms</em>}' containment reference.
     * @see #getDiagComms()
     */
    protected DiagComms diagComms;

    /**
     * The cached value of the '{@link #getRequests() <em>Requests</em>}' containment reference list.
     * @see #getRequests()
     */
    protected MDWEList<Request> requests;

    /**
     * The cached value of the '{@link #getPosResponses() <em>Pos Responses</em>}' containment reference list.
     * @see #getPosResponses()
     */
    protected MDWEList<PosResponse> posResponses;

    /**
     * The cached value of the '{@link #getNegResponses() <em>Neg Responses</em>}' containment reference list.
     * @see #getNegResponses()
     */
    protected MDWEList<NegResponse> negResponses;

    /**
     * The cached value of the '{@link #getGlobalNegResponses() <em>Global Neg Responses</em>}' containment reference list.
     * @see #getGlobalNegResponses()
     */
    protected MDWEList<GlobalNegResponse> globalNegResponses;

    /**
     * The cached value of the '{@link #getImportRefs() <em>Import Refs</em>}' containment reference list.
     * @see #getImportRefs()
     */
    protected MDWEList<ODXLink> importRefs;

    /**
     * The cached value of the '{@link #getStateCharts() <em>State Charts</em>}' containment reference list.
     * @see #getStateCharts()
     */
    protected MDWEList<StateChart> stateCharts;

    /**
     * The cached value of the '{@link #getAdditionalAudiences() <em>Additional Audiences</em>}' containment reference list.
     * @see #getAdditionalAudiences()
     */
    protected MDWEList<AdditionalAudience> additionalAudiences;

    /**
     * The cached value of the '{@link #getSubComponents() <em>Sub Components</em>}' containment reference list.
     * @see #getSubComponents()
     */
    protected MDWEList<SubComponent> subComponents;

    /**
     * The cached value of the '{@link #getLibrarys() <em>Librarys</em>}' containment reference list.
     * @see #getLibrarys()
     */
    protected MDWEList<Library> librarys;

    /**
     * The class is abstract, so only subclasses construct it; every reference field starts null
     * and every list field stays null until its getter first runs.
     */
    protected DiagLayerImpl() {
        super();
    }

    /**
     * EMF uses this EClass whenever no dynamic class has been set on the instance, so reflective
     * lookups and the feature IDs used below resolve against the DiagLayer class of the package
     * singleton.
     */
    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getDiagLayer();
    }

    /**
     * Returns the field as is, which may be null; unlike the list getters, nothing is created on
     * demand.
     */
    public Description getDesc() {
        return desc;
    }

    /**
     * Only swaps the field and queues a SET notification; it does not touch the child's own
     * container pointer, so callers must already have done that or be reacting to the child having
     * done it.
     */
    public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
        Description oldDesc = desc;
        desc = newDesc;
        // Without listeners no notification object is built, and msgs comes back unchanged,
        // possibly still null.
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__DESC, oldDesc, newDesc);
            // The first notification becomes the chain itself; later ones are appended, so a
            // caller that passed null gets back either null or a chain it must dispatch.
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * The old child is detached first, then the new child is attached, then the field is swapped,
     * and all notifications from the three steps are sent together at the end.
     */
    public void setDesc(Description newDesc) {
        // Compares by identity, so a different but equal Description object still counts as a
        // change and triggers the full detach and attach.
        if (newDesc != desc) {
            NotificationChain msgs = null;
            if (desc != null) {
                // The negative offset EOPPOSITE_FEATURE_BASE minus DIAG_LAYER__DESC is how a
                // reference without its own opposite is recorded on the child; removing it clears
                // the child's container pointer to this object.
                msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__DESC, null, msgs);
            }
            if (newDesc != null) {
                // By standard EMF behaviour, a child that already sits in another container is
                // first removed from it here, so one Description is never contained in two places.
                msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__DESC, null, msgs);
            }
            // This runs after both inverse calls so that its SET notification is queued behind
            // theirs in the same chain.
            msgs = basicSetDesc(newDesc, msgs);
            if (msgs != null) {
                // Nothing is sent until this point; listeners therefore never see the field and
                // the child's container out of step mid-change.
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Setting the same object again still informs listeners, with old and new value equal,
            // which EMF reports as a touch rather than a change.
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__DESC, newDesc, newDesc));
        }
    }

    /**
     * Like getDesc, this reads the field directly and returns null when no long name has been set.
     */
    public LongName getLongName() {
        return longName;
    }

    /**
     * Same pattern as basicSetDesc, tagged with DIAG_LAYER__LONG_NAME so listeners can tell which
     * feature changed.
     */
    public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
        LongName oldLongName = longName;
        longName = newLongName;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__LONG_NAME, oldLongName, newLongName);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Follows the setDesc sequence: detach old, attach new, swap field, dispatch once; passing
     * null only detaches the current long name.
     */
    public void setLongName(LongName newLongName) {
        if (newLongName != longName) {
            NotificationChain msgs = null;
            if (longName != null) {
                msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__LONG_NAME, null, msgs);
            }
            if (newLongName != null) {
                msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__LONG_NAME, null, msgs);
            }
            msgs = basicSetLongName(newLongName, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // A repeated set of the same LongName, including null over null, yields only this
            // touch notification.
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__LONG_NAME, newLongName, newLongName));
        }
    }

    /**
     * The list is created on first call with this object as owner and DIAG_LAYER__SDGS as its
     * feature ID, then cached; the raw constructor needs an unchecked cast to the typed list.
     */
    public MDWEList<Sdg> getSdgs() {
        if (sdgs == null) {
            sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.DIAG_LAYER__SDGS);
        }
        return sdgs;
    }

    /**
     * Returns the admin data field directly; null means none is set.
     */
    public AdminData getAdminData() {
        return adminData;
    }

    /**
     * Swaps adminData and queues a SET notification under DIAG_LAYER__ADMIN_DATA without touching
     * the child's container pointer.
     */
    public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
        AdminData oldAdminData = adminData;
        adminData = newAdminData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__ADMIN_DATA, oldAdminData, newAdminData);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Replacing an admin data object with another first frees the old one from this container and
     * then claims the new one, as in setDesc.
     */
    public void setAdminData(AdminData newAdminData) {
        if (newAdminData != adminData) {
            NotificationChain msgs = null;
            if (adminData != null) {
                msgs = ((InternalEObject) adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__ADMIN_DATA, null, msgs);
            }
            if (newAdminData != null) {
                msgs = ((InternalEObject) newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__ADMIN_DATA, null, msgs);
            }
            msgs = basicSetAdminData(newAdminData, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Touch notification for setting the current admin data again.
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__ADMIN_DATA, newAdminData, newAdminData));
        }
    }

    /**
     * Lazily built like getSdgs; repeated calls return the same cached list object.
     */
    public MDWEList<CompanyData> getCompanyDatas() {
        if (companyDatas == null) {
            companyDatas = (MDWEList<CompanyData>) new MDWEObjectContainmentEList(CompanyData.class, this, OdxPackage.DIAG_LAYER__COMPANY_DATAS);
        }
        return companyDatas;
    }

    /**
     * Lazily built; the owner and DIAG_LAYER__FUNCT_CLASSS passed in tie list changes back to this
     * object.
     */
    public MDWEList<FunctClass> getFunctClasss() {
        if (functClasss == null) {
            functClasss = (MDWEList<FunctClass>) new MDWEObjectContainmentEList(FunctClass.class, this, OdxPackage.DIAG_LAYER__FUNCT_CLASSS);
        }
        return functClasss;
    }

    /**
     * Returns the field directly; may be null.
     */
    public DiagDataDictionarySpec getDiagDataDictionarySpec() {
        return diagDataDictionarySpec;
    }

    /**
     * Swaps diagDataDictionarySpec and chains a SET notification; the returned chain must be
     * dispatched by the caller.
     */
    public NotificationChain basicSetDiagDataDictionarySpec(DiagDataDictionarySpec newDiagDataDictionarySpec, NotificationChain msgs) {
        DiagDataDictionarySpec oldDiagDataDictionarySpec = diagDataDictionarySpec;
        diagDataDictionarySpec = newDiagDataDictionarySpec;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC, oldDiagDataDictionarySpec, newDiagDataDictionarySpec);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same detach, attach, swap and dispatch order as setDesc, for the data dictionary spec.
     */
    public void setDiagDataDictionarySpec(DiagDataDictionarySpec newDiagDataDictionarySpec) {
        if (newDiagDataDictionarySpec != diagDataDictionarySpec) {
            NotificationChain msgs = null;
            if (diagDataDictionarySpec != null) {
                msgs = ((InternalEObject) diagDataDictionarySpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC, null, msgs);
            }
            if (newDiagDataDictionarySpec != null) {
                msgs = ((InternalEObject) newDiagDataDictionarySpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC, null, msgs);
            }
            msgs = basicSetDiagDataDictionarySpec(newDiagDataDictionarySpec, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Touch notification when the same spec, or null over null, is set again.
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC, newDiagDataDictionarySpec, newDiagDataDictionarySpec));
        }
    }

    /**
     * Returns the field directly; may be null.
     */
    public DiagComms getDiagComms() {
        return diagComms;
    }

    /**
     * Swaps diagComms and chains a SET notification under DIAG_LAYER__DIAG_COMMS.
     */
    public NotificationChain basicSetDiagComms(DiagComms newDiagComms, NotificationChain msgs) {
        DiagComms oldDiagComms = diagComms;
        diagComms = newDiagComms;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__DIAG_COMMS, oldDiagComms, newDiagComms);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same detach, attach, swap and dispatch order as setDesc, for diag comms.
     */
    public void setDiagComms(DiagComms newDiagComms) {
        if (newDiagComms != diagComms) {
            NotificationChain msgs = null;
            if (diagComms != null) {
                msgs = ((InternalEObject) diagComms).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__DIAG_COMMS, null, msgs);
            }
            if (newDiagComms != null) {
                msgs = ((InternalEObject) newDiagComms).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_LAYER__DIAG_COMMS, null, msgs);
            }
            msgs = basicSetDiagComms(newDiagComms, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Touch notification when the current diag comms object is set again.
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_LAYER__DIAG_COMMS, newDiagComms, newDiagComms));
        }
    }

    /**
     * Lazily built list for DIAG_LAYER__REQUESTS; the same object is returned on every later call.
     */
    public MDWEList<Request> getRequests() {
        if (requests == null) {
            requests = (MDWEList<Request>) new MDWEObjectContainmentEList(Request.class, this, OdxPackage.DIAG_LAYER__REQUESTS);
        }
        return requests;
    }

    /**
     * Lazily built list for DIAG_LAYER__POS_RESPONSES.
     */
    public MDWEList<PosResponse> getPosResponses() {
        if (posResponses == null) {
            posResponses = (MDWEList<PosResponse>) new MDWEObjectContainmentEList(PosResponse.class, this, OdxPackage.DIAG_LAYER__POS_RESPONSES);
        }
        return posResponses;
    }

    /**
     * Lazily built list for DIAG_LAYER__NEG_RESPONSES.
     */
    public MDWEList<NegResponse> getNegResponses() {
        if (negResponses == null) {
            negResponses = (MDWEList<NegResponse>) new MDWEObjectContainmentEList(NegResponse.class, this, OdxPackage.DIAG_LAYER__NEG_RESPONSES);
        }
        return negResponses;
    }

    /**
     * Lazily built list for DIAG_LAYER__GLOBAL_NEG_RESPONSES.
     */
    public MDWEList<GlobalNegResponse> getGlobalNegResponses() {
        if (globalNegResponses == null) {
            globalNegResponses = (MDWEList<GlobalNegResponse>) new MDWEObjectContainmentEList(GlobalNegResponse.class, this, OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES);
        }
        return globalNegResponses;
    }

    /**
     * Lazily built list of ODXLink elements for DIAG_LAYER__IMPORT_REFS.
     */
    public MDWEList<ODXLink> getImportRefs() {
        if (importRefs == null) {
            importRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.DIAG_LAYER__IMPORT_REFS);
        }
        return importRefs;
    }

    /**
     * Lazily built list for DIAG_LAYER__STATE_CHARTS.
     */
    public MDWEList<StateChart> getStateCharts() {
        if (stateCharts == null) {
            stateCharts = (MDWEList<StateChart>) new MDWEObjectContainmentEList(StateChart.class, this, OdxPackage.DIAG_LAYER__STATE_CHARTS);
        }
        return stateCharts;
    }

    /**
     * Lazily built list for DIAG_LAYER__ADDITIONAL_AUDIENCES.
     */
    public MDWEList<AdditionalAudience> getAdditionalAudiences() {
        if (additionalAudiences == null) {
            additionalAudiences = (MDWEList<AdditionalAudience>) new MDWEObjectContainmentEList(AdditionalAudience.class, this, OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES);
        }
        return additionalAudiences;
    }

    /**
     * Lazily built list for DIAG_LAYER__SUB_COMPONENTS.
     */
    public MDWEList<SubComponent> getSubComponents() {
        if (subComponents == null) {
            subComponents = (MDWEList<SubComponent>) new MDWEObjectContainmentEList(SubComponent.class, this, OdxPackage.DIAG_LAYER__SUB_COMPONENTS);
        }
        return subComponents;
    }

    /**
     * Lazily built list for DIAG_LAYER__LIBRARYS.
     */
    public MDWEList<Library> getLibrarys() {
        if (librarys == null) {
            librarys = (MDWEList<Library>) new MDWEObjectContainmentEList(Library.class, this, OdxPackage.DIAG_LAYER__LIBRARYS);
        }
        return librarys;
    }

    /**
     * When a child held here leaves, EMF calls back with the plain DIAG_LAYER feature ID, since
     * EOPPOSITE_FEATURE_BASE minus the offset stored on the child gives that ID back; this side
     * then drops its end without calling the child again.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OdxPackage.DIAG_LAYER__DESC:
                // basicSetDesc rather than setDesc is used because the child is already detaching
                // itself; going through the setter would call eInverseRemove on it a second time.
                return basicSetDesc(null, msgs);
            case OdxPackage.DIAG_LAYER__LONG_NAME:
                return basicSetLongName(null, msgs);
            case OdxPackage.DIAG_LAYER__SDGS:
                // For list features only the given element is removed, through the list's internal
                // basicRemove, which does not call back into the child; the getter may create an
                // empty list here if none existed yet.
                return ((InternalEList<?>) getSdgs()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__ADMIN_DATA:
                return basicSetAdminData(null, msgs);
            case OdxPackage.DIAG_LAYER__COMPANY_DATAS:
                return ((InternalEList<?>) getCompanyDatas()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__FUNCT_CLASSS:
                return ((InternalEList<?>) getFunctClasss()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC:
                return basicSetDiagDataDictionarySpec(null, msgs);
            case OdxPackage.DIAG_LAYER__DIAG_COMMS:
                return basicSetDiagComms(null, msgs);
            case OdxPackage.DIAG_LAYER__REQUESTS:
                return ((InternalEList<?>) getRequests()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__POS_RESPONSES:
                return ((InternalEList<?>) getPosResponses()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__NEG_RESPONSES:
                return ((InternalEList<?>) getNegResponses()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES:
                return ((InternalEList<?>) getGlobalNegResponses()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__IMPORT_REFS:
                return ((InternalEList<?>) getImportRefs()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__STATE_CHARTS:
                return ((InternalEList<?>) getStateCharts()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES:
                return ((InternalEList<?>) getAdditionalAudiences()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__SUB_COMPONENTS:
                return ((InternalEList<?>) getSubComponents()).basicRemove(otherEnd, msgs);
            case OdxPackage.DIAG_LAYER__LIBRARYS:
                return ((InternalEList<?>) getLibrarys()).basicRemove(otherEnd, msgs);
        }
        // IDs not owned by this class are handled by the superclass's features.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The resolve and coreType flags are not used for any of this class's features; each case
     * returns what the typed getter returns.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.DIAG_LAYER__DESC:
                return getDesc();
            case OdxPackage.DIAG_LAYER__LONG_NAME:
                return getLongName();
            case OdxPackage.DIAG_LAYER__SDGS:
                // For list features the live list is returned, created on demand, so changes to it
                // change this object.
                return getSdgs();
            case OdxPackage.DIAG_LAYER__ADMIN_DATA:
                return getAdminData();
            case OdxPackage.DIAG_LAYER__COMPANY_DATAS:
                return getCompanyDatas();
            case OdxPackage.DIAG_LAYER__FUNCT_CLASSS:
                return getFunctClasss();
            case OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC:
                return getDiagDataDictionarySpec();
            case OdxPackage.DIAG_LAYER__DIAG_COMMS:
                return getDiagComms();
            case OdxPackage.DIAG_LAYER__REQUESTS:
                return getRequests();
            case OdxPackage.DIAG_LAYER__POS_RESPONSES:
                return getPosResponses();
            case OdxPackage.DIAG_LAYER__NEG_RESPONSES:
                return getNegResponses();
            case OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES:
                return getGlobalNegResponses();
            case OdxPackage.DIAG_LAYER__IMPORT_REFS:
                return getImportRefs();
            case OdxPackage.DIAG_LAYER__STATE_CHARTS:
                return getStateCharts();
            case OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES:
                return getAdditionalAudiences();
            case OdxPackage.DIAG_LAYER__SUB_COMPONENTS:
                return getSubComponents();
            case OdxPackage.DIAG_LAYER__LIBRARYS:
                return getLibrarys();
        }
        // Any other ID is looked up by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The unchecked cast is needed because list values arrive as plain Object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.DIAG_LAYER__DESC:
                // Single references go through their public setters, so container bookkeeping and
                // notifications match a direct setDesc call.
                setDesc((Description) newValue);
                return;
            case OdxPackage.DIAG_LAYER__LONG_NAME:
                setLongName((LongName) newValue);
                return;
            case OdxPackage.DIAG_LAYER__SDGS:
                // A list feature is replaced as a whole: the list is cleared first, then refilled
                // from the given collection in its order.
                getSdgs().clear();
                // The cast runs after clear, so a value that is not a Collection leaves the list
                // empty and then throws ClassCastException.
                getSdgs().addAll((Collection<? extends Sdg>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__ADMIN_DATA:
                setAdminData((AdminData) newValue);
                return;
            case OdxPackage.DIAG_LAYER__COMPANY_DATAS:
                getCompanyDatas().clear();
                getCompanyDatas().addAll((Collection<? extends CompanyData>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__FUNCT_CLASSS:
                getFunctClasss().clear();
                getFunctClasss().addAll((Collection<? extends FunctClass>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC:
                setDiagDataDictionarySpec((DiagDataDictionarySpec) newValue);
                return;
            case OdxPackage.DIAG_LAYER__DIAG_COMMS:
                setDiagComms((DiagComms) newValue);
                return;
            case OdxPackage.DIAG_LAYER__REQUESTS:
                getRequests().clear();
                getRequests().addAll((Collection<? extends Request>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__POS_RESPONSES:
                getPosResponses().clear();
                getPosResponses().addAll((Collection<? extends PosResponse>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__NEG_RESPONSES:
                getNegResponses().clear();
                getNegResponses().addAll((Collection<? extends NegResponse>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES:
                getGlobalNegResponses().clear();
                getGlobalNegResponses().addAll((Collection<? extends GlobalNegResponse>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__IMPORT_REFS:
                getImportRefs().clear();
                getImportRefs().addAll((Collection<? extends ODXLink>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__STATE_CHARTS:
                getStateCharts().clear();
                getStateCharts().addAll((Collection<? extends StateChart>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES:
                getAdditionalAudiences().clear();
                getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__SUB_COMPONENTS:
                getSubComponents().clear();
                getSubComponents().addAll((Collection<? extends SubComponent>) newValue);
                return;
            case OdxPackage.DIAG_LAYER__LIBRARYS:
                getLibrarys().clear();
                getLibrarys().addAll((Collection<? extends Library>) newValue);
                return;
        }
        // Feature IDs not handled here are passed to the superclass setter.
        super.eSet(featureID, newValue);
    }

    /**
     * Resetting a single reference sets it to null through its setter, which detaches the child;
     * resetting a list empties it.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.DIAG_LAYER__DESC:
                // The null is cast to pick the typed setter; setDesc(null) detaches any current
                // description and notifies.
                setDesc((Description) null);
                return;
            case OdxPackage.DIAG_LAYER__LONG_NAME:
                setLongName((LongName) null);
                return;
            case OdxPackage.DIAG_LAYER__SDGS:
                // Clearing leaves the list object in place, so eIsSet then reports false because
                // the list is empty.
                getSdgs().clear();
                return;
            case OdxPackage.DIAG_LAYER__ADMIN_DATA:
                setAdminData((AdminData) null);
                return;
            case OdxPackage.DIAG_LAYER__COMPANY_DATAS:
                getCompanyDatas().clear();
                return;
            case OdxPackage.DIAG_LAYER__FUNCT_CLASSS:
                getFunctClasss().clear();
                return;
            case OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC:
                setDiagDataDictionarySpec((DiagDataDictionarySpec) null);
                return;
            case OdxPackage.DIAG_LAYER__DIAG_COMMS:
                setDiagComms((DiagComms) null);
                return;
            case OdxPackage.DIAG_LAYER__REQUESTS:
                getRequests().clear();
                return;
            case OdxPackage.DIAG_LAYER__POS_RESPONSES:
                getPosResponses().clear();
                return;
            case OdxPackage.DIAG_LAYER__NEG_RESPONSES:
                getNegResponses().clear();
                return;
            case OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES:
                getGlobalNegResponses().clear();
                return;
            case OdxPackage.DIAG_LAYER__IMPORT_REFS:
                getImportRefs().clear();
                return;
            case OdxPackage.DIAG_LAYER__STATE_CHARTS:
                getStateCharts().clear();
                return;
            case OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES:
                getAdditionalAudiences().clear();
                return;
            case OdxPackage.DIAG_LAYER__SUB_COMPONENTS:
                getSubComponents().clear();
                return;
            case OdxPackage.DIAG_LAYER__LIBRARYS:
                getLibrarys().clear();
                return;
        }
        // Any other ID is reset by the superclass.
        super.eUnset(featureID);
    }

    /**
     * Reads the fields directly rather than the getters, so asking about an unread list does not
     * create it.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.DIAG_LAYER__DESC:
                // A single reference counts as set only when it is not null.
                return desc != null;
            case OdxPackage.DIAG_LAYER__LONG_NAME:
                return longName != null;
            case OdxPackage.DIAG_LAYER__SDGS:
                // A list counts as set only when it exists and has at least one element; a list
                // created but left empty counts as unset.
                return sdgs != null && !sdgs.isEmpty();
            case OdxPackage.DIAG_LAYER__ADMIN_DATA:
                return adminData != null;
            case OdxPackage.DIAG_LAYER__COMPANY_DATAS:
                return companyDatas != null && !companyDatas.isEmpty();
            case OdxPackage.DIAG_LAYER__FUNCT_CLASSS:
                return functClasss != null && !functClasss.isEmpty();
            case OdxPackage.DIAG_LAYER__DIAG_DATA_DICTIONARY_SPEC:
                return diagDataDictionarySpec != null;
            case OdxPackage.DIAG_LAYER__DIAG_COMMS:
                return diagComms != null;
            case OdxPackage.DIAG_LAYER__REQUESTS:
                return requests != null && !requests.isEmpty();
            case OdxPackage.DIAG_LAYER__POS_RESPONSES:
                return posResponses != null && !posResponses.isEmpty();
            case OdxPackage.DIAG_LAYER__NEG_RESPONSES:
                return negResponses != null && !negResponses.isEmpty();
            case OdxPackage.DIAG_LAYER__GLOBAL_NEG_RESPONSES:
                return globalNegResponses != null && !globalNegResponses.isEmpty();
            case OdxPackage.DIAG_LAYER__IMPORT_REFS:
                return importRefs != null && !importRefs.isEmpty();
            case OdxPackage.DIAG_LAYER__STATE_CHARTS:
                return stateCharts != null && !stateCharts.isEmpty();
            case OdxPackage.DIAG_LAYER__ADDITIONAL_AUDIENCES:
                return additionalAudiences != null && !additionalAudiences.isEmpty();
            case OdxPackage.DIAG_LAYER__SUB_COMPONENTS:
                return subComponents != null && !subComponents.isEmpty();
            case OdxPackage.DIAG_LAYER__LIBRARYS:
                return librarys != null && !librarys.isEmpty();
        }
        // Other IDs are answered by the superclass.
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID of this class to the matching ID in one of four interfaces; for example
     * DIAG_LAYER__DESC with ODXDescribedObject gives ODX_DESCRIBED_OBJECT__DESC.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Each interface check compares Class objects by identity and contributes exactly one
        // feature.
        if (baseClass == ODXDescribedObject.class) {
            switch (derivedFeatureID) {
                case OdxPackage.DIAG_LAYER__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
                // When the interface matches but the feature is not one of its own, such as
                // DIAG_LAYER__LONG_NAME asked against ODXDescribedObject, -1 is returned without
                // asking the superclass.
                default: return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (derivedFeatureID) {
                case OdxPackage.DIAG_LAYER__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
                default: return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (derivedFeatureID) {
                case OdxPackage.DIAG_LAYER__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
                default: return -1;
            }
        }
        if (baseClass == ODXAdministrativeObject.class) {
            switch (derivedFeatureID) {
                case OdxPackage.DIAG_LAYER__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
                default: return -1;
            }
        }
        // Interfaces not checked above are mapped by the superclass.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * The inverse of eBaseStructuralFeatureID: an interface feature ID is turned back into this
     * class's ID, for example ODX_EXTENSIBLE_OBJECT__SDGS with ODXExtensibleObject gives
     * DIAG_LAYER__SDGS.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == ODXDescribedObject.class) {
            switch (baseFeatureID) {
                // Each interface again owns a single feature; any other ID under the same
                // interface falls to the default branch and gives -1.
                case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.DIAG_LAYER__DESC;
                default: return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (baseFeatureID) {
                case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.DIAG_LAYER__LONG_NAME;
                default: return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (baseFeatureID) {
                case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.DIAG_LAYER__SDGS;
                default: return -1;
            }
        }
        if (baseClass == ODXAdministrativeObject.class) {
            switch (baseFeatureID) {
                case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.DIAG_LAYER__ADMIN_DATA;
                default: return -1;
            }
        }
        // For any other interface the superclass does the mapping.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //DiagLayerImpl
