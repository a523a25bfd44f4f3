/*
 * Implements an EMF model object for a configuration record that holds seven single-valued child
 * objects and five child lists, all kept as containment features. The typed setters keep the
 * containment link right on both ends and gather change notifications into one NotificationChain
 * before sending them. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs from
 * OdxPackage, route to those getters and setters, and pass unknown IDs to the superclass. Lists
 * are created only on first access, so eIsSet treats a missing list and an empty list alike. The
 * last two methods translate feature IDs between this class and four base interfaces for
 * description, long name, SDGs and audience.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.ConfigIdItem;
import com.dorlenex.mdw.metamodel.odx.ConfigRecord;
import com.dorlenex.mdw.metamodel.odx.DataIdItem;
import com.dorlenex.mdw.metamodel.odx.DataRecord;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DiagCommDataConnector;
import com.dorlenex.mdw.metamodel.odx.IdentValue;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OptionItem;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.SystemItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ConfigRecordImpl extends ODXNamedObjectImpl implements ConfigRecord {

	/**
	 * Single-valued children such as this one start null; setDesc attaches the object as a
	 * contained child, while basicSetDesc only stores it.
	 */
	protected Description desc;

	protected LongName longName;

	/**
	 * Null until getSdgs first runs; eIsSet reads this raw field and treats null the same as an
	 * empty list.
	 */
	protected MDWEList<Sdg> sdgs;

	protected Audience audience;

	protected ConfigIdItem configIdItem;

	protected MDWEList<DiagCommDataConnector> diagCommDataConnectors;

	protected IdentValue configId;

	protected MDWEList<DataRecord> dataRecords;

	protected MDWEList<SystemItem> systemItems;

	protected DataIdItem dataIdItem;

	protected MDWEList<OptionItem> optionItems;

	/**
	 * Held as a contained child like the other single values and changed through
	 * setDefaultDataRecordSnref.
	 */
	protected Snref defaultDataRecordSnref;

	/**
	 * Protected and empty, so code outside this package and its subclasses cannot call it; every
	 * field keeps its null default.
	 */
	protected ConfigRecordImpl() {
	}

	/**
	 * Tells the EMF runtime which EClass from the OdxPackage singleton describes this object,
	 * which the reflective feature lookups rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getConfigRecord();
	}

	@Override
	public Description getDesc() {
		return this.desc;
	}

	/**
	 * Low-level setter: it stores the new value and, only when a listener exists, records a SET
	 * notification, but it neither detaches the old child nor attaches the new one. eInverseRemove
	 * uses it with null when the child leaves this object.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = this.desc;
		this.desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__DESC, oldDesc, newDesc);
			// The first notification becomes the chain itself and later ones are appended, so one
			// dispatch sends them in order.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Full setter. Example: with desc = d1, setDesc(d2) first tells d1 it has left this container,
	 * then attaches d2 here, then basicSetDesc stores d2 and appends SET d1→d2, and one dispatch
	 * fires every collected notification.
	 */
	@Override
	public void setDesc(Description newDesc) {
		// Identity test, not equals, so an equal but distinct Description still replaces the
		// current one.
		if (newDesc != this.desc) {
			NotificationChain msgs = null;
			if (this.desc != null) {
				// The feature ID is passed as EOPPOSITE_FEATURE_BASE minus the local ID, the EMF
				// form for a containment with no named opposite; this clears the old child's
				// container link.
				msgs = ((InternalEObject) this.desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__DESC, null, msgs);
			}
			if (newDesc != null) {
				// If the new child already sits in another container, EMF removes it from there
				// first, so it is never owned twice.
				msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__DESC, null, msgs);
			}
			// Runs after both inverse updates so the SET notification for this feature comes last
			// in the chain.
			msgs = basicSetDesc(newDesc, msgs);
			// msgs stays null when nobody listens and no inverse call produced a notification;
			// then nothing is sent.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__DESC, newDesc, newDesc));
		}
	}

	@Override
	public LongName getLongName() {
		return this.longName;
	}

	/**
	 * Same contract as basicSetDesc, for the long name: store and queue a notification, with no
	 * inverse handling.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = this.longName;
		this.longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same order as setDesc: detach the old child, attach the new one, store it, dispatch once.
	 */
	@Override
	public void setLongName(LongName newLongName) {
		if (newLongName != this.longName) {
			NotificationChain msgs = null;
			if (this.longName != null) {
				msgs = ((InternalEObject) this.longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__LONG_NAME, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__LONG_NAME, null, msgs);
			}
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__LONG_NAME, newLongName, newLongName));
		}
	}

	/**
	 * Creates the containment list on first call, bound to this owner and the SDGS feature ID, so
	 * adding an Sdg makes this object its container. The result is never null, but an untouched
	 * record has no list yet.
	 */
	@Override
	public MDWEList<Sdg> getSdgs() {
		if (this.sdgs == null) {
			this.sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.CONFIG_RECORD__SDGS);
		}
		return this.sdgs;
	}

	@Override
	public Audience getAudience() {
		return this.audience;
	}

	/**
	 * Store-only counterpart of setAudience; the caller owns the chain and must dispatch it.
	 */
	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = this.audience;
		this.audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__AUDIENCE, oldAudience, newAudience);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store, dispatch sequence as setDesc, for the audience feature.
	 */
	@Override
	public void setAudience(Audience newAudience) {
		if (newAudience != this.audience) {
			NotificationChain msgs = null;
			if (this.audience != null) {
				msgs = ((InternalEObject) this.audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__AUDIENCE, null, msgs);
			}
			if (newAudience != null) {
				msgs = ((InternalEObject) newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__AUDIENCE, null, msgs);
			}
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__AUDIENCE, newAudience, newAudience));
		}
	}

	@Override
	public ConfigIdItem getConfigIdItem() {
		return this.configIdItem;
	}

	/**
	 * Store-only counterpart of setConfigIdItem; no inverse calls happen here.
	 */
	public NotificationChain basicSetConfigIdItem(ConfigIdItem newConfigIdItem, NotificationChain msgs) {
		ConfigIdItem oldConfigIdItem = this.configIdItem;
		this.configIdItem = newConfigIdItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM, oldConfigIdItem, newConfigIdItem);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same sequence as setDesc; passing null detaches the current config ID item and leaves the
	 * field null.
	 */
	@Override
	public void setConfigIdItem(ConfigIdItem newConfigIdItem) {
		if (newConfigIdItem != this.configIdItem) {
			NotificationChain msgs = null;
			if (this.configIdItem != null) {
				msgs = ((InternalEObject) this.configIdItem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM, null, msgs);
			}
			if (newConfigIdItem != null) {
				msgs = ((InternalEObject) newConfigIdItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM, null, msgs);
			}
			msgs = basicSetConfigIdItem(newConfigIdItem, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM, newConfigIdItem, newConfigIdItem));
		}
	}

	/**
	 * The returned list is live: changes made through it notify under the
	 * DIAG_COMM_DATA_CONNECTORS feature ID.
	 */
	@Override
	public MDWEList<DiagCommDataConnector> getDiagCommDataConnectors() {
		if (this.diagCommDataConnectors == null) {
			// Lazily created like getSdgs.
			this.diagCommDataConnectors = (MDWEList<DiagCommDataConnector>) new MDWEObjectContainmentEList(DiagCommDataConnector.class, this,
					OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS);
		}
		return this.diagCommDataConnectors;
	}

	@Override
	public IdentValue getConfigId() {
		return this.configId;
	}

	/**
	 * Store-only counterpart of setConfigId, also reached from eInverseRemove when the IdentValue
	 * moves elsewhere.
	 */
	public NotificationChain basicSetConfigId(IdentValue newConfigId, NotificationChain msgs) {
		IdentValue oldConfigId = this.configId;
		this.configId = newConfigId;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__CONFIG_ID, oldConfigId, newConfigId);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same sequence as setDesc, for the config ID value object.
	 */
	@Override
	public void setConfigId(IdentValue newConfigId) {
		if (newConfigId != this.configId) {
			NotificationChain msgs = null;
			if (this.configId != null) {
				msgs = ((InternalEObject) this.configId).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__CONFIG_ID, null, msgs);
			}
			if (newConfigId != null) {
				msgs = ((InternalEObject) newConfigId).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__CONFIG_ID, null, msgs);
			}
			msgs = basicSetConfigId(newConfigId, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__CONFIG_ID, newConfigId, newConfigId));
		}
	}

	/**
	 * Lazily created containment list of data records; empty, not null, after the first call.
	 */
	@Override
	public MDWEList<DataRecord> getDataRecords() {
		if (this.dataRecords == null) {
			this.dataRecords = (MDWEList<DataRecord>) new MDWEObjectContainmentEList(DataRecord.class, this, OdxPackage.CONFIG_RECORD__DATA_RECORDS);
		}
		return this.dataRecords;
	}

	/**
	 * Lazily created containment list of system items, bound to the SYSTEM_ITEMS feature ID.
	 */
	@Override
	public MDWEList<SystemItem> getSystemItems() {
		if (this.systemItems == null) {
			this.systemItems = (MDWEList<SystemItem>) new MDWEObjectContainmentEList(SystemItem.class, this, OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS);
		}
		return this.systemItems;
	}

	@Override
	public DataIdItem getDataIdItem() {
		return this.dataIdItem;
	}

	/**
	 * Store-only counterpart of setDataIdItem; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetDataIdItem(DataIdItem newDataIdItem, NotificationChain msgs) {
		DataIdItem oldDataIdItem = this.dataIdItem;
		this.dataIdItem = newDataIdItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__DATA_ID_ITEM, oldDataIdItem, newDataIdItem);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same sequence as setDesc, for the data ID item.
	 */
	@Override
	public void setDataIdItem(DataIdItem newDataIdItem) {
		if (newDataIdItem != this.dataIdItem) {
			NotificationChain msgs = null;
			if (this.dataIdItem != null) {
				msgs = ((InternalEObject) this.dataIdItem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__DATA_ID_ITEM, null, msgs);
			}
			if (newDataIdItem != null) {
				msgs = ((InternalEObject) newDataIdItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__DATA_ID_ITEM, null, msgs);
			}
			msgs = basicSetDataIdItem(newDataIdItem, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__DATA_ID_ITEM, newDataIdItem, newDataIdItem));
		}
	}

	/**
	 * Lazily created containment list of option items; adding an item moves it here from any
	 * earlier container.
	 */
	@Override
	public MDWEList<OptionItem> getOptionItems() {
		if (this.optionItems == null) {
			this.optionItems = (MDWEList<OptionItem>) new MDWEObjectContainmentEList(OptionItem.class, this, OdxPackage.CONFIG_RECORD__OPTION_ITEMS);
		}
		return this.optionItems;
	}

	@Override
	public Snref getDefaultDataRecordSnref() {
		return this.defaultDataRecordSnref;
	}

	/**
	 * Store-only counterpart of setDefaultDataRecordSnref.
	 */
	public NotificationChain basicSetDefaultDataRecordSnref(Snref newDefaultDataRecordSnref, NotificationChain msgs) {
		Snref oldDefaultDataRecordSnref = this.defaultDataRecordSnref;
		this.defaultDataRecordSnref = newDefaultDataRecordSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF, oldDefaultDataRecordSnref,
					newDefaultDataRecordSnref);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same sequence as setDesc; the Snref is contained here like the other single values.
	 */
	@Override
	public void setDefaultDataRecordSnref(Snref newDefaultDataRecordSnref) {
		if (newDefaultDataRecordSnref != this.defaultDataRecordSnref) {
			NotificationChain msgs = null;
			if (this.defaultDataRecordSnref != null) {
				msgs = ((InternalEObject) this.defaultDataRecordSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF, null, msgs);
			}
			if (newDefaultDataRecordSnref != null) {
				msgs = ((InternalEObject) newDefaultDataRecordSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF, null, msgs);
			}
			msgs = basicSetDefaultDataRecordSnref(newDefaultDataRecordSnref, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF, newDefaultDataRecordSnref, newDefaultDataRecordSnref));
		}
	}

	/**
	 * Called by EMF when a contained child leaves this object, for example when it is added to
	 * another container. Single-valued features are cleared through their basicSet method using
	 * the passed chain, so no second inverse call starts; list features drop the child with
	 * basicRemove, which also skips inverse handling.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.CONFIG_RECORD__DESC:
			return basicSetDesc(null, msgs);
		case OdxPackage.CONFIG_RECORD__LONG_NAME:
			return basicSetLongName(null, msgs);
		case OdxPackage.CONFIG_RECORD__SDGS:
			return ((InternalEList<?>) getSdgs()).basicRemove(otherEnd, msgs);
		case OdxPackage.CONFIG_RECORD__AUDIENCE:
			return basicSetAudience(null, msgs);
		case OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM:
			return basicSetConfigIdItem(null, msgs);
		case OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS:
			return ((InternalEList<?>) getDiagCommDataConnectors()).basicRemove(otherEnd, msgs);
		case OdxPackage.CONFIG_RECORD__CONFIG_ID:
			return basicSetConfigId(null, msgs);
		case OdxPackage.CONFIG_RECORD__DATA_RECORDS:
			return ((InternalEList<?>) getDataRecords()).basicRemove(otherEnd, msgs);
		case OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS:
			return ((InternalEList<?>) getSystemItems()).basicRemove(otherEnd, msgs);
		case OdxPackage.CONFIG_RECORD__DATA_ID_ITEM:
			return basicSetDataIdItem(null, msgs);
		case OdxPackage.CONFIG_RECORD__OPTION_ITEMS:
			return ((InternalEList<?>) getOptionItems()).basicRemove(otherEnd, msgs);
		case OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF:
			return basicSetDefaultDataRecordSnref(null, msgs);
		default:
			// IDs of inherited features go to the superclass.
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * Reflective read by feature ID; every case here returns through its getter, so list cases
	 * create an empty list if none exists yet. resolve and coreType only reach the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.CONFIG_RECORD__DESC:
			return getDesc();
		case OdxPackage.CONFIG_RECORD__LONG_NAME:
			return getLongName();
		case OdxPackage.CONFIG_RECORD__SDGS:
			return getSdgs();
		case OdxPackage.CONFIG_RECORD__AUDIENCE:
			return getAudience();
		case OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM:
			return getConfigIdItem();
		case OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS:
			return getDiagCommDataConnectors();
		case OdxPackage.CONFIG_RECORD__CONFIG_ID:
			return getConfigId();
		case OdxPackage.CONFIG_RECORD__DATA_RECORDS:
			return getDataRecords();
		case OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS:
			return getSystemItems();
		case OdxPackage.CONFIG_RECORD__DATA_ID_ITEM:
			return getDataIdItem();
		case OdxPackage.CONFIG_RECORD__OPTION_ITEMS:
			return getOptionItems();
		case OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF:
			return getDefaultDataRecordSnref();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * Reflective write. Single values go through the full setters, so containment links and
	 * notifications match a direct call; newValue must have the feature's type or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.CONFIG_RECORD__DESC:
			setDesc((Description) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__LONG_NAME:
			setLongName((LongName) newValue);
			return;
		// List features replace their contents: clear, then addAll, so eSet(SDGS, [a, b]) on a
		// list holding c leaves exactly a, b. newValue must be a Collection; a null makes addAll
		// throw after the clear has already run.
		case OdxPackage.CONFIG_RECORD__SDGS:
			getSdgs().clear();
			getSdgs().addAll((Collection<? extends Sdg>) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__AUDIENCE:
			setAudience((Audience) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM:
			setConfigIdItem((ConfigIdItem) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS:
			getDiagCommDataConnectors().clear();
			getDiagCommDataConnectors().addAll((Collection<? extends DiagCommDataConnector>) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__CONFIG_ID:
			setConfigId((IdentValue) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__DATA_RECORDS:
			getDataRecords().clear();
			getDataRecords().addAll((Collection<? extends DataRecord>) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS:
			getSystemItems().clear();
			getSystemItems().addAll((Collection<? extends SystemItem>) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__DATA_ID_ITEM:
			setDataIdItem((DataIdItem) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__OPTION_ITEMS:
			getOptionItems().clear();
			getOptionItems().addAll((Collection<? extends OptionItem>) newValue);
			return;
		case OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF:
			setDefaultDataRecordSnref((Snref) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	/**
	 * Unset means null for single values, which detaches the old child with notifications, and an
	 * emptied list for list features; lists are cleared, not set back to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.CONFIG_RECORD__DESC:
			setDesc((Description) null);
			return;
		case OdxPackage.CONFIG_RECORD__LONG_NAME:
			setLongName((LongName) null);
			return;
		case OdxPackage.CONFIG_RECORD__SDGS:
			getSdgs().clear();
			return;
		case OdxPackage.CONFIG_RECORD__AUDIENCE:
			setAudience((Audience) null);
			return;
		case OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM:
			setConfigIdItem((ConfigIdItem) null);
			return;
		case OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS:
			getDiagCommDataConnectors().clear();
			return;
		case OdxPackage.CONFIG_RECORD__CONFIG_ID:
			setConfigId((IdentValue) null);
			return;
		case OdxPackage.CONFIG_RECORD__DATA_RECORDS:
			getDataRecords().clear();
			return;
		case OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS:
			getSystemItems().clear();
			return;
		case OdxPackage.CONFIG_RECORD__DATA_ID_ITEM:
			setDataIdItem((DataIdItem) null);
			return;
		case OdxPackage.CONFIG_RECORD__OPTION_ITEMS:
			getOptionItems().clear();
			return;
		case OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF:
			setDefaultDataRecordSnref((Snref) null);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	/**
	 * Reads the raw fields, so calling a getter never makes a feature count as set; single values
	 * count as set when non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.CONFIG_RECORD__DESC:
			return this.desc != null;
		case OdxPackage.CONFIG_RECORD__LONG_NAME:
			return this.longName != null;
		case OdxPackage.CONFIG_RECORD__SDGS:
			// A list counts as set only when it exists and holds at least one element: after
			// getSdgs() creates it empty this stays false, and after adding one Sdg it becomes
			// true.
			return this.sdgs != null && !this.sdgs.isEmpty();
		case OdxPackage.CONFIG_RECORD__AUDIENCE:
			return this.audience != null;
		case OdxPackage.CONFIG_RECORD__CONFIG_ID_ITEM:
			return this.configIdItem != null;
		case OdxPackage.CONFIG_RECORD__DIAG_COMM_DATA_CONNECTORS:
			return this.diagCommDataConnectors != null && !this.diagCommDataConnectors.isEmpty();
		case OdxPackage.CONFIG_RECORD__CONFIG_ID:
			return this.configId != null;
		case OdxPackage.CONFIG_RECORD__DATA_RECORDS:
			return this.dataRecords != null && !this.dataRecords.isEmpty();
		case OdxPackage.CONFIG_RECORD__SYSTEM_ITEMS:
			return this.systemItems != null && !this.systemItems.isEmpty();
		case OdxPackage.CONFIG_RECORD__DATA_ID_ITEM:
			return this.dataIdItem != null;
		case OdxPackage.CONFIG_RECORD__OPTION_ITEMS:
			return this.optionItems != null && !this.optionItems.isEmpty();
		case OdxPackage.CONFIG_RECORD__DEFAULT_DATA_RECORD_SNREF:
			return this.defaultDataRecordSnref != null;
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * Maps a feature ID of this class to the ID the same feature has in a base interface. Example:
	 * ODXDescribedObject with CONFIG_RECORD__DESC gives ODX_DESCRIBED_OBJECT__DESC; any other ID
	 * with that base class gives -1, meaning the interface has no such feature.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.CONFIG_RECORD__DESC:
				return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.CONFIG_RECORD__LONG_NAME:
				return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
			default:
				return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.CONFIG_RECORD__SDGS:
				return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.CONFIG_RECORD__AUDIENCE:
				return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
			default:
				return -1;
			}
		}
		// Base classes not checked here go to the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: ODXAudienceObject with ODX_AUDIENCE_OBJECT__AUDIENCE
	 * yields CONFIG_RECORD__AUDIENCE. Both methods must stay in step when a mapped feature changes
	 * on either side.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
				return OdxPackage.CONFIG_RECORD__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return OdxPackage.CONFIG_RECORD__LONG_NAME;
			default:
				return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS:
				return OdxPackage.CONFIG_RECORD__SDGS;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE:
				return OdxPackage.CONFIG_RECORD__AUDIENCE;
			default:
				return -1;
			}
		}
		// Other base classes go to the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ConfigRecordImpl
