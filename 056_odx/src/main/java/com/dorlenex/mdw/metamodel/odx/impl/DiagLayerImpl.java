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
     * Only subclasses can be instantiated. Every reference starts null, and each list is created
     * on its first access.
     */
    protected DiagLayerImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The metaclass whose feature order the ids 4 to 20 used throughout this class must
        // follow.
        return OdxPackage.eINSTANCE.getDiagLayer();
    }

    public Description getDesc() {
        return desc;
    }

    /**
     * Changes only the field and queues a notification. It does not update the child's container
     * and does not dispatch, so the caller must dispatch the returned chain. Outside the inverse
     * protocol, use setDesc instead. Null clears the reference.
     */
    public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
        Description oldDesc = desc;
        desc = newDesc;
        // Notifications are built only when adapters are attached, so an unobserved object
        // allocates nothing here.
        if (eNotificationRequired()) {
            // Feature id 4 is Desc. The same number appears in the reflective switches and in
            // eBaseStructuralFeatureID, which maps it to feature 1 of ODXDescribedObject.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setDesc(Description newDesc) {
        if (newDesc != desc) {
            NotificationChain msgs = null;
            if (desc != null) {
                // The old child is detached before the new one is attached. EOPPOSITE_FEATURE_BASE
                // - 4 is the negative id EMF uses for a containment with no explicit opposite
                // reference, so this 4 must stay equal to the feature id in basicSetDesc and in
                // every switch below, or the child records the wrong containing feature.
                msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            }
            if (newDesc != null) {
                // If the new child already sits in another container, eInverseAdd takes it out of
                // there first, so one object is never contained in two places.
                msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            }
            // The inverse updates and the field change all add their notifications to msgs, and a
            // single dispatch sends them once the state is consistent. Listeners never see a
            // half-done move.
            msgs = basicSetDesc(newDesc, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Setting the value that is already held changes nothing, but when listeners exist it
            // still sends a SET whose old and new values are equal.
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
        }
    }

    public LongName getLongName() {
        return longName;
    }

    public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
        LongName oldLongName = longName;
        longName = newLongName;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setLongName(LongName newLongName) {
        if (newLongName != longName) {
            NotificationChain msgs = null;
            if (longName != null) {
                // Same detach, attach, set and dispatch order as setDesc, with feature id 5.
                msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }
            if (newLongName != null) {
                msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }
            msgs = basicSetLongName(newLongName, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
        }
    }

    public MDWEList<Sdg> getSdgs() {
        if (sdgs == null) {
            // The list is created on first access, so a new object holds none. The 6 makes this
            // object the container of each element under the Sdgs feature. eIsSet reads the field
            // directly so that a query does not create the list.
            sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList(Sdg.class, this, 6);
        }
        return sdgs;
    }

    public AdminData getAdminData() {
        return adminData;
    }

    public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
        AdminData oldAdminData = adminData;
        adminData = newAdminData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAdminData, newAdminData);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setAdminData(AdminData newAdminData) {
        if (newAdminData != adminData) {
            NotificationChain msgs = null;
            if (adminData != null) {
                // Same order as setDesc, with feature id 7, which maps to feature 1 of
                // ODXAdministrativeObject.
                msgs = ((InternalEObject) adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            }
            if (newAdminData != null) {
                msgs = ((InternalEObject) newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            }
            msgs = basicSetAdminData(newAdminData, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newAdminData, newAdminData));
        }
    }

    public MDWEList<CompanyData> getCompanyDatas() {
        if (companyDatas == null) {
            // Lazily created like getSdgs. Elements are contained under feature id 8.
            companyDatas = (MDWEList<CompanyData>) new MDWEObjectContainmentEList(CompanyData.class, this, 8);
        }
        return companyDatas;
    }

    public MDWEList<FunctClass> getFunctClasss() {
        if (functClasss == null) {
            functClasss = (MDWEList<FunctClass>) new MDWEObjectContainmentEList(FunctClass.class, this, 9);
        }
        return functClasss;
    }

    public DiagDataDictionarySpec getDiagDataDictionarySpec() {
        return diagDataDictionarySpec;
    }

    public NotificationChain basicSetDiagDataDictionarySpec(DiagDataDictionarySpec newDiagDataDictionarySpec, NotificationChain msgs) {
        DiagDataDictionarySpec oldDiagDataDictionarySpec = diagDataDictionarySpec;
        diagDataDictionarySpec = newDiagDataDictionarySpec;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldDiagDataDictionarySpec, newDiagDataDictionarySpec);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setDiagDataDictionarySpec(DiagDataDictionarySpec newDiagDataDictionarySpec) {
        if (newDiagDataDictionarySpec != diagDataDictionarySpec) {
            NotificationChain msgs = null;
            if (diagDataDictionarySpec != null) {
                // Same order as setDesc, with feature id 10.
                msgs = ((InternalEObject) diagDataDictionarySpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            }
            if (newDiagDataDictionarySpec != null) {
                msgs = ((InternalEObject) newDiagDataDictionarySpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            }
            msgs = basicSetDiagDataDictionarySpec(newDiagDataDictionarySpec, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newDiagDataDictionarySpec, newDiagDataDictionarySpec));
        }
    }

    public DiagComms getDiagComms() {
        return diagComms;
    }

    public NotificationChain basicSetDiagComms(DiagComms newDiagComms, NotificationChain msgs) {
        DiagComms oldDiagComms = diagComms;
        diagComms = newDiagComms;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldDiagComms, newDiagComms);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setDiagComms(DiagComms newDiagComms) {
        if (newDiagComms != diagComms) {
            NotificationChain msgs = null;
            if (diagComms != null) {
                // Same order as setDesc, with feature id 11.
                msgs = ((InternalEObject) diagComms).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            }
            if (newDiagComms != null) {
                msgs = ((InternalEObject) newDiagComms).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            }
            msgs = basicSetDiagComms(newDiagComms, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newDiagComms, newDiagComms));
        }
    }

    public MDWEList<Request> getRequests() {
        if (requests == null) {
            requests = (MDWEList<Request>) new MDWEObjectContainmentEList(Request.class, this, 12);
        }
        return requests;
    }

    public MDWEList<PosResponse> getPosResponses() {
        if (posResponses == null) {
            posResponses = (MDWEList<PosResponse>) new MDWEObjectContainmentEList(PosResponse.class, this, 13);
        }
        return posResponses;
    }

    public MDWEList<NegResponse> getNegResponses() {
        if (negResponses == null) {
            negResponses = (MDWEList<NegResponse>) new MDWEObjectContainmentEList(NegResponse.class, this, 14);
        }
        return negResponses;
    }

    public MDWEList<GlobalNegResponse> getGlobalNegResponses() {
        if (globalNegResponses == null) {
            // Lazily created. Feature id 15 keeps GlobalNegResponse elements apart from the
            // NegResponse list, which uses 14.
            globalNegResponses = (MDWEList<GlobalNegResponse>) new MDWEObjectContainmentEList(GlobalNegResponse.class, this, 15);
        }
        return globalNegResponses;
    }

    public MDWEList<ODXLink> getImportRefs() {
        if (importRefs == null) {
            // Import references are contained here, not referenced, so adding an ODXLink from
            // elsewhere moves it into this list.
            importRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList(ODXLink.class, this, 16);
        }
        return importRefs;
    }

    public MDWEList<StateChart> getStateCharts() {
        if (stateCharts == null) {
            stateCharts = (MDWEList<StateChart>) new MDWEObjectContainmentEList(StateChart.class, this, 17);
        }
        return stateCharts;
    }

    public MDWEList<AdditionalAudience> getAdditionalAudiences() {
        if (additionalAudiences == null) {
            additionalAudiences = (MDWEList<AdditionalAudience>) new MDWEObjectContainmentEList(AdditionalAudience.class, this, 18);
        }
        return additionalAudiences;
    }

    public MDWEList<SubComponent> getSubComponents() {
        if (subComponents == null) {
            subComponents = (MDWEList<SubComponent>) new MDWEObjectContainmentEList(SubComponent.class, this, 19);
        }
        return subComponents;
    }

    public MDWEList<Library> getLibrarys() {
        if (librarys == null) {
            librarys = (MDWEList<Library>) new MDWEObjectContainmentEList(Library.class, this, 20);
        }
        return librarys;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                return basicSetDesc(null, msgs);
            case 5:
                return basicSetLongName(null, msgs);
            case 6:
                return ((InternalEList<?>) getSdgs()).basicRemove(otherEnd, msgs);
            case 7:
                return basicSetAdminData(null, msgs);
            case 8:
                return ((InternalEList<?>) getCompanyDatas()).basicRemove(otherEnd, msgs);
            case 9:
                return ((InternalEList<?>) getFunctClasss()).basicRemove(otherEnd, msgs);
            case 10:
                return basicSetDiagDataDictionarySpec(null, msgs);
            case 11:
                return basicSetDiagComms(null, msgs);
            case 12:
                return ((InternalEList<?>) getRequests()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList<?>) getPosResponses()).basicRemove(otherEnd, msgs);
            case 14:
                return ((InternalEList<?>) getNegResponses()).basicRemove(otherEnd, msgs);
            case 15:
                return ((InternalEList<?>) getGlobalNegResponses()).basicRemove(otherEnd, msgs);
            case 16:
                return ((InternalEList<?>) getImportRefs()).basicRemove(otherEnd, msgs);
            case 17:
                return ((InternalEList<?>) getStateCharts()).basicRemove(otherEnd, msgs);
            case 18:
                return ((InternalEList<?>) getAdditionalAudiences()).basicRemove(otherEnd, msgs);
            case 19:
                return ((InternalEList<?>) getSubComponents()).basicRemove(otherEnd, msgs);
            case 20:
                return ((InternalEList<?>) getLibrarys()).basicRemove(otherEnd, msgs);
        }
        // Ids below 4 belong to the inherited features and are handled by the superclass.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getDesc();
            case 5:
                return getLongName();
            case 6:
                return getSdgs();
            case 7:
                return getAdminData();
            case 8:
                return getCompanyDatas();
            case 9:
                return getFunctClasss();
            case 10:
                return getDiagDataDictionarySpec();
            case 11:
                return getDiagComms();
            case 12:
                return getRequests();
            case 13:
                return getPosResponses();
            case 14:
                return getNegResponses();
            case 15:
                return getGlobalNegResponses();
            case 16:
                return getImportRefs();
            case 17:
                return getStateCharts();
            case 18:
                return getAdditionalAudiences();
            case 19:
                return getSubComponents();
            case 20:
                return getLibrarys();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setDesc((Description) newValue);
                return;
            case 5:
                setLongName((LongName) newValue);
                return;
            case 6:
                getSdgs().clear();
                getSdgs().addAll((Collection<? extends Sdg>) newValue);
                return;
            case 7:
                setAdminData((AdminData) newValue);
                return;
            case 8:
                getCompanyDatas().clear();
                getCompanyDatas().addAll((Collection<? extends CompanyData>) newValue);
                return;
            case 9:
                getFunctClasss().clear();
                getFunctClasss().addAll((Collection<? extends FunctClass>) newValue);
                return;
            case 10:
                setDiagDataDictionarySpec((DiagDataDictionarySpec) newValue);
                return;
            case 11:
                setDiagComms((DiagComms) newValue);
                return;
            case 12:
                getRequests().clear();
                getRequests().addAll((Collection<? extends Request>) newValue);
                return;
            case 13:
                getPosResponses().clear();
                getPosResponses().addAll((Collection<? extends PosResponse>) newValue);
                return;
            case 14:
                getNegResponses().clear();
                getNegResponses().addAll((Collection<? extends NegResponse>) newValue);
                return;
            case 15:
                getGlobalNegResponses().clear();
                getGlobalNegResponses().addAll((Collection<? extends GlobalNegResponse>) newValue);
                return;
            case 16:
                getImportRefs().clear();
                getImportRefs().addAll((Collection<? extends ODXLink>) newValue);
                return;
            case 17:
                getStateCharts().clear();
                getStateCharts().addAll((Collection<? extends StateChart>) newValue);
                return;
            case 18:
                getAdditionalAudiences().clear();
                getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>) newValue);
                return;
            case 19:
                getSubComponents().clear();
                getSubComponents().addAll((Collection<? extends SubComponent>) newValue);
                return;
            case 20:
                getLibrarys().clear();
                getLibrarys().addAll((Collection<? extends Library>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setDesc((Description) null);
                return;
            case 5:
                setLongName((LongName) null);
                return;
            case 6:
                getSdgs().clear();
                return;
            case 7:
                setAdminData((AdminData) null);
                return;
            case 8:
                getCompanyDatas().clear();
                return;
            case 9:
                getFunctClasss().clear();
                return;
            case 10:
                setDiagDataDictionarySpec((DiagDataDictionarySpec) null);
                return;
            case 11:
                setDiagComms((DiagComms) null);
                return;
            case 12:
                getRequests().clear();
                return;
            case 13:
                getPosResponses().clear();
                return;
            case 14:
                getNegResponses().clear();
                return;
            case 15:
                getGlobalNegResponses().clear();
                return;
            case 16:
                getImportRefs().clear();
                return;
            case 17:
                getStateCharts().clear();
                return;
            case 18:
                getAdditionalAudiences().clear();
                return;
            case 19:
                getSubComponents().clear();
                return;
            case 20:
                getLibrarys().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                return desc != null;
            case 5:
                return longName != null;
            case 6:
                return sdgs != null && !sdgs.isEmpty();
            case 7:
                return adminData != null;
            case 8:
                return companyDatas != null && !companyDatas.isEmpty();
            case 9:
                return functClasss != null && !functClasss.isEmpty();
            case 10:
                return diagDataDictionarySpec != null;
            case 11:
                return diagComms != null;
            case 12:
                return requests != null && !requests.isEmpty();
            case 13:
                return posResponses != null && !posResponses.isEmpty();
            case 14:
                return negResponses != null && !negResponses.isEmpty();
            case 15:
                return globalNegResponses != null && !globalNegResponses.isEmpty();
            case 16:
                return importRefs != null && !importRefs.isEmpty();
            case 17:
                return stateCharts != null && !stateCharts.isEmpty();
            case 18:
                return additionalAudiences != null && !additionalAudiences.isEmpty();
            case 19:
                return subComponents != null && !subComponents.isEmpty();
            case 20:
                return librarys != null && !librarys.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == ODXDescribedObject.class) {
            switch (derivedFeatureID) {
                case 4: return 1;
                default: return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (derivedFeatureID) {
                case 5: return 2;
                default: return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (derivedFeatureID) {
                case 6: return 1;
                default: return -1;
            }
        }
        if (baseClass == ODXAdministrativeObject.class) {
            switch (derivedFeatureID) {
                case 7: return 1;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == ODXDescribedObject.class) {
            switch (baseFeatureID) {
                case 1: return 4;
                default: return -1;
            }
        }
        if (baseClass == ODXLongNamedObject.class) {
            switch (baseFeatureID) {
                case 2: return 5;
                default: return -1;
            }
        }
        if (baseClass == ODXExtensibleObject.class) {
            switch (baseFeatureID) {
                case 1: return 6;
                default: return -1;
            }
        }
        if (baseClass == ODXAdministrativeObject.class) {
            switch (baseFeatureID) {
                case 1: return 7;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //DiagLayerImpl
