package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.operations.MetaPropertyOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Meta Property</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpAltLabelLong <em>Meta Prp Alt Label Long</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpAltLabelShort <em>Meta Prp Alt Label Short</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpDefault <em>Meta Prp Default</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpEditFlags <em>Meta Prp Edit Flags</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpEditLength <em>Meta Prp Edit Length</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpEditType <em>Meta Prp Edit Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpEditTypeNum <em>Meta Prp Edit Type Num</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpHelp <em>Meta Prp Help</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpHelpId <em>Meta Prp Help Id</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpKey <em>Meta Prp Key</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpLabel <em>Meta Prp Label</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpName <em>Meta Prp Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpOfFlags <em>Meta Prp Of Flags</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpOfMajorType <em>Meta Prp Of Major Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpOfMajorTypeName <em>Meta Prp Of Major Type Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpOfMinorType <em>Meta Prp Of Minor Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpOfMinorTypeName <em>Meta Prp Of Minor Type Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpOfRelateType <em>Meta Prp Of Relate Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpRangeMax <em>Meta Prp Range Max</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpRangeMin <em>Meta Prp Range Min</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaPrpRequired <em>Meta Prp Required</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaKeyedBy <em>Meta Keyed By</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getInstances <em>Instances</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getInheritedFrom <em>Inherited From</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getInheritedFromProperty <em>Inherited From Property</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.MetaPropertyImpl#getMetaList <em>Meta List</em>}</li>
 * </ul>
 */
public class MetaPropertyImpl extends EncyclopediaElementImpl implements MetaProperty {
	/**
	 * The default value of the '{@link #getMetaPrpAltLabelLong() <em>Meta Prp Alt Label Long</em>}' attribute.
	 * @see #getMetaPrpAltLabelLong()
	 */
	protected static final String META_PRP_ALT_LABEL_LONG_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpAltLabelLong() <em>Meta Prp Alt Label Long</em>}' attribute.
	 * @see #getMetaPrpAltLabelLong()
	 */
	protected String metaPrpAltLabelLong = META_PRP_ALT_LABEL_LONG_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpAltLabelShort() <em>Meta Prp Alt Label Short</em>}' attribute.
	 * @see #getMetaPrpAltLabelShort()
	 */
	protected static final String META_PRP_ALT_LABEL_SHORT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpAltLabelShort() <em>Meta Prp Alt Label Short</em>}' attribute.
	 * @see #getMetaPrpAltLabelShort()
	 */
	protected String metaPrpAltLabelShort = META_PRP_ALT_LABEL_SHORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpDefault() <em>Meta Prp Default</em>}' attribute.
	 * @see #getMetaPrpDefault()
	 */
	protected static final String META_PRP_DEFAULT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpDefault() <em>Meta Prp Default</em>}' attribute.
	 * @see #getMetaPrpDefault()
	 */
	protected String metaPrpDefault = META_PRP_DEFAULT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpEditFlags() <em>Meta Prp Edit Flags</em>}' attribute.
	 * @see #getMetaPrpEditFlags()
	 */
	protected static final String META_PRP_EDIT_FLAGS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpEditFlags() <em>Meta Prp Edit Flags</em>}' attribute.
	 * @see #getMetaPrpEditFlags()
	 */
	protected String metaPrpEditFlags = META_PRP_EDIT_FLAGS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpEditLength() <em>Meta Prp Edit Length</em>}' attribute.
	 * @see #getMetaPrpEditLength()
	 */
	protected static final String META_PRP_EDIT_LENGTH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpEditLength() <em>Meta Prp Edit Length</em>}' attribute.
	 * @see #getMetaPrpEditLength()
	 */
	protected String metaPrpEditLength = META_PRP_EDIT_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpEditType() <em>Meta Prp Edit Type</em>}' attribute.
	 * @see #getMetaPrpEditType()
	 */
	protected static final String META_PRP_EDIT_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpEditType() <em>Meta Prp Edit Type</em>}' attribute.
	 * @see #getMetaPrpEditType()
	 */
	protected String metaPrpEditType = META_PRP_EDIT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpEditTypeNum() <em>Meta Prp Edit Type Num</em>}' attribute.
	 * @see #getMetaPrpEditTypeNum()
	 */
	protected static final String META_PRP_EDIT_TYPE_NUM_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpEditTypeNum() <em>Meta Prp Edit Type Num</em>}' attribute.
	 * @see #getMetaPrpEditTypeNum()
	 */
	protected String metaPrpEditTypeNum = META_PRP_EDIT_TYPE_NUM_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpHelp() <em>Meta Prp Help</em>}' attribute.
	 * @see #getMetaPrpHelp()
	 */
	protected static final String META_PRP_HELP_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpHelp() <em>Meta Prp Help</em>}' attribute.
	 * @see #getMetaPrpHelp()
	 */
	protected String metaPrpHelp = META_PRP_HELP_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpHelpId() <em>Meta Prp Help Id</em>}' attribute.
	 * @see #getMetaPrpHelpId()
	 */
	protected static final String META_PRP_HELP_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpHelpId() <em>Meta Prp Help Id</em>}' attribute.
	 * @see #getMetaPrpHelpId()
	 */
	protected String metaPrpHelpId = META_PRP_HELP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpKey() <em>Meta Prp Key</em>}' attribute.
	 * @see #getMetaPrpKey()
	 */
	protected static final String META_PRP_KEY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpKey() <em>Meta Prp Key</em>}' attribute.
	 * @see #getMetaPrpKey()
	 */
	protected String metaPrpKey = META_PRP_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpLabel() <em>Meta Prp Label</em>}' attribute.
	 * @see #getMetaPrpLabel()
	 */
	protected static final String META_PRP_LABEL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpLabel() <em>Meta Prp Label</em>}' attribute.
	 * @see #getMetaPrpLabel()
	 */
	protected String metaPrpLabel = META_PRP_LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpName() <em>Meta Prp Name</em>}' attribute.
	 * @see #getMetaPrpName()
	 */
	protected static final String META_PRP_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpName() <em>Meta Prp Name</em>}' attribute.
	 * @see #getMetaPrpName()
	 */
	protected String metaPrpName = META_PRP_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpOfFlags() <em>Meta Prp Of Flags</em>}' attribute.
	 * @see #getMetaPrpOfFlags()
	 */
	protected static final String META_PRP_OF_FLAGS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpOfFlags() <em>Meta Prp Of Flags</em>}' attribute.
	 * @see #getMetaPrpOfFlags()
	 */
	protected String metaPrpOfFlags = META_PRP_OF_FLAGS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpOfMajorType() <em>Meta Prp Of Major Type</em>}' attribute.
	 * @see #getMetaPrpOfMajorType()
	 */
	protected static final String META_PRP_OF_MAJOR_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpOfMajorType() <em>Meta Prp Of Major Type</em>}' attribute.
	 * @see #getMetaPrpOfMajorType()
	 */
	protected String metaPrpOfMajorType = META_PRP_OF_MAJOR_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpOfMajorTypeName() <em>Meta Prp Of Major Type Name</em>}' attribute.
	 * @see #getMetaPrpOfMajorTypeName()
	 */
	protected static final String META_PRP_OF_MAJOR_TYPE_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpOfMajorTypeName() <em>Meta Prp Of Major Type Name</em>}' attribute.
	 * @see #getMetaPrpOfMajorTypeName()
	 */
	protected String metaPrpOfMajorTypeName = META_PRP_OF_MAJOR_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpOfMinorType() <em>Meta Prp Of Minor Type</em>}' attribute.
	 * @see #getMetaPrpOfMinorType()
	 */
	protected static final String META_PRP_OF_MINOR_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpOfMinorType() <em>Meta Prp Of Minor Type</em>}' attribute.
	 * @see #getMetaPrpOfMinorType()
	 */
	protected String metaPrpOfMinorType = META_PRP_OF_MINOR_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpOfMinorTypeName() <em>Meta Prp Of Minor Type Name</em>}' attribute.
	 * @see #getMetaPrpOfMinorTypeName()
	 */
	protected static final String META_PRP_OF_MINOR_TYPE_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpOfMinorTypeName() <em>Meta Prp Of Minor Type Name</em>}' attribute.
	 * @see #getMetaPrpOfMinorTypeName()
	 */
	protected String metaPrpOfMinorTypeName = META_PRP_OF_MINOR_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpOfRelateType() <em>Meta Prp Of Relate Type</em>}' attribute.
	 * @see #getMetaPrpOfRelateType()
	 */
	protected static final String META_PRP_OF_RELATE_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpOfRelateType() <em>Meta Prp Of Relate Type</em>}' attribute.
	 * @see #getMetaPrpOfRelateType()
	 */
	protected String metaPrpOfRelateType = META_PRP_OF_RELATE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpRangeMax() <em>Meta Prp Range Max</em>}' attribute.
	 * @see #getMetaPrpRangeMax()
	 */
	protected static final String META_PRP_RANGE_MAX_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpRangeMax() <em>Meta Prp Range Max</em>}' attribute.
	 * @see #getMetaPrpRangeMax()
	 */
	protected String metaPrpRangeMax = META_PRP_RANGE_MAX_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpRangeMin() <em>Meta Prp Range Min</em>}' attribute.
	 * @see #getMetaPrpRangeMin()
	 */
	protected static final String META_PRP_RANGE_MIN_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpRangeMin() <em>Meta Prp Range Min</em>}' attribute.
	 * @see #getMetaPrpRangeMin()
	 */
	protected String metaPrpRangeMin = META_PRP_RANGE_MIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaPrpRequired() <em>Meta Prp Required</em>}' attribute.
	 * @see #getMetaPrpRequired()
	 */
	protected static final String META_PRP_REQUIRED_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaPrpRequired() <em>Meta Prp Required</em>}' attribute.
	 * @see #getMetaPrpRequired()
	 */
	protected String metaPrpRequired = META_PRP_REQUIRED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMetaKeyedBy() <em>Meta Keyed By</em>}' containment reference list.
	 * @see #getMetaKeyedBy()
	 */
	protected MDWEList<MetaKeyedBy> metaKeyedBy;

	/**
	 * The cached value of the '{@link #getInstances() <em>Instances</em>}' reference list.
	 * @see #getInstances()
	 */
	protected MDWEList<Property> instances;

	/**
	 * The cached value of the '{@link #getInheritedFrom() <em>Inherited From</em>}' reference.
	 * @see #getInheritedFrom()
	 */
	protected MetaItem inheritedFrom;

	/**
	 * The cached value of the derived '{@link #getInheritedFromProperty() <em>Inherited From Property</em>}' reference.
	 * @see #getInheritedFromProperty()
	 */
	protected MetaProperty inheritedFromProperty;

	/**
	 * The cached value of the '{@link #getMetaList() <em>Meta List</em>}' reference.
	 * @see #getMetaList()
	 */
	protected MetaList metaList;

	/**
	 * Only this class and its subclasses can create an instance directly.
	 */
	protected MetaPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs 1 to 26 in this class are positions in this EClass. They must stay in line
		// with the setters, the list constructors, eGet, eSet, eUnset and eIsSet.
		return SaPackage.Literals.META_PROPERTY;
	}

	@Override
	public String getMetaPrpAltLabelLong() {
		return metaPrpAltLabelLong;
	}

	@Override
	public void setMetaPrpAltLabelLong(String newMetaPrpAltLabelLong) {
		// The old value is read before the assignment so the notification can carry both the old
		// and the new value.
		String oldMetaPrpAltLabelLong = metaPrpAltLabelLong;
		metaPrpAltLabelLong = newMetaPrpAltLabelLong;
		// The value is not compared before notifying. Setting the same string again still sends a
		// SET event with equal old and new values. Null is accepted and stored as given.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG, oldMetaPrpAltLabelLong, metaPrpAltLabelLong));
	}

	@Override
	public String getMetaPrpAltLabelShort() {
		return metaPrpAltLabelShort;
	}

	@Override
	public void setMetaPrpAltLabelShort(String newMetaPrpAltLabelShort) {
		String oldMetaPrpAltLabelShort = metaPrpAltLabelShort;
		metaPrpAltLabelShort = newMetaPrpAltLabelShort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT, oldMetaPrpAltLabelShort, metaPrpAltLabelShort));
	}

	@Override
	public String getMetaPrpDefault() {
		return metaPrpDefault;
	}

	@Override
	public void setMetaPrpDefault(String newMetaPrpDefault) {
		String oldMetaPrpDefault = metaPrpDefault;
		metaPrpDefault = newMetaPrpDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_DEFAULT, oldMetaPrpDefault, metaPrpDefault));
	}

	@Override
	public String getMetaPrpEditFlags() {
		return metaPrpEditFlags;
	}

	@Override
	public void setMetaPrpEditFlags(String newMetaPrpEditFlags) {
		String oldMetaPrpEditFlags = metaPrpEditFlags;
		metaPrpEditFlags = newMetaPrpEditFlags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS, oldMetaPrpEditFlags, metaPrpEditFlags));
	}

	@Override
	public String getMetaPrpEditLength() {
		return metaPrpEditLength;
	}

	@Override
	public void setMetaPrpEditLength(String newMetaPrpEditLength) {
		String oldMetaPrpEditLength = metaPrpEditLength;
		metaPrpEditLength = newMetaPrpEditLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH, oldMetaPrpEditLength, metaPrpEditLength));
	}

	@Override
	public String getMetaPrpEditType() {
		return metaPrpEditType;
	}

	@Override
	public void setMetaPrpEditType(String newMetaPrpEditType) {
		String oldMetaPrpEditType = metaPrpEditType;
		metaPrpEditType = newMetaPrpEditType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE, oldMetaPrpEditType, metaPrpEditType));
	}

	@Override
	public String getMetaPrpEditTypeNum() {
		return metaPrpEditTypeNum;
	}

	@Override
	public void setMetaPrpEditTypeNum(String newMetaPrpEditTypeNum) {
		String oldMetaPrpEditTypeNum = metaPrpEditTypeNum;
		metaPrpEditTypeNum = newMetaPrpEditTypeNum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM, oldMetaPrpEditTypeNum, metaPrpEditTypeNum));
	}

	@Override
	public String getMetaPrpHelp() {
		return metaPrpHelp;
	}

	@Override
	public void setMetaPrpHelp(String newMetaPrpHelp) {
		String oldMetaPrpHelp = metaPrpHelp;
		metaPrpHelp = newMetaPrpHelp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_HELP, oldMetaPrpHelp, metaPrpHelp));
	}

	@Override
	public String getMetaPrpHelpId() {
		return metaPrpHelpId;
	}

	@Override
	public void setMetaPrpHelpId(String newMetaPrpHelpId) {
		String oldMetaPrpHelpId = metaPrpHelpId;
		metaPrpHelpId = newMetaPrpHelpId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_HELP_ID, oldMetaPrpHelpId, metaPrpHelpId));
	}

	@Override
	public String getMetaPrpKey() {
		return metaPrpKey;
	}

	@Override
	public void setMetaPrpKey(String newMetaPrpKey) {
		String oldMetaPrpKey = metaPrpKey;
		metaPrpKey = newMetaPrpKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_KEY, oldMetaPrpKey, metaPrpKey));
	}

	@Override
	public String getMetaPrpLabel() {
		return metaPrpLabel;
	}

	@Override
	public void setMetaPrpLabel(String newMetaPrpLabel) {
		String oldMetaPrpLabel = metaPrpLabel;
		metaPrpLabel = newMetaPrpLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_LABEL, oldMetaPrpLabel, metaPrpLabel));
	}

	@Override
	public String getMetaPrpName() {
		return metaPrpName;
	}

	@Override
	public void setMetaPrpName(String newMetaPrpName) {
		String oldMetaPrpName = metaPrpName;
		metaPrpName = newMetaPrpName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_NAME, oldMetaPrpName, metaPrpName));
	}

	@Override
	public String getMetaPrpOfFlags() {
		return metaPrpOfFlags;
	}

	@Override
	public void setMetaPrpOfFlags(String newMetaPrpOfFlags) {
		String oldMetaPrpOfFlags = metaPrpOfFlags;
		metaPrpOfFlags = newMetaPrpOfFlags;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_OF_FLAGS, oldMetaPrpOfFlags, metaPrpOfFlags));
	}

	@Override
	public String getMetaPrpOfMajorType() {
		return metaPrpOfMajorType;
	}

	@Override
	public void setMetaPrpOfMajorType(String newMetaPrpOfMajorType) {
		String oldMetaPrpOfMajorType = metaPrpOfMajorType;
		metaPrpOfMajorType = newMetaPrpOfMajorType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE, oldMetaPrpOfMajorType, metaPrpOfMajorType));
	}

	@Override
	public String getMetaPrpOfMajorTypeName() {
		return metaPrpOfMajorTypeName;
	}

	@Override
	public void setMetaPrpOfMajorTypeName(String newMetaPrpOfMajorTypeName) {
		String oldMetaPrpOfMajorTypeName = metaPrpOfMajorTypeName;
		metaPrpOfMajorTypeName = newMetaPrpOfMajorTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME, oldMetaPrpOfMajorTypeName, metaPrpOfMajorTypeName));
	}

	@Override
	public String getMetaPrpOfMinorType() {
		return metaPrpOfMinorType;
	}

	@Override
	public void setMetaPrpOfMinorType(String newMetaPrpOfMinorType) {
		String oldMetaPrpOfMinorType = metaPrpOfMinorType;
		metaPrpOfMinorType = newMetaPrpOfMinorType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE, oldMetaPrpOfMinorType, metaPrpOfMinorType));
	}

	@Override
	public String getMetaPrpOfMinorTypeName() {
		return metaPrpOfMinorTypeName;
	}

	@Override
	public void setMetaPrpOfMinorTypeName(String newMetaPrpOfMinorTypeName) {
		String oldMetaPrpOfMinorTypeName = metaPrpOfMinorTypeName;
		metaPrpOfMinorTypeName = newMetaPrpOfMinorTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME, oldMetaPrpOfMinorTypeName, metaPrpOfMinorTypeName));
	}

	@Override
	public String getMetaPrpOfRelateType() {
		return metaPrpOfRelateType;
	}

	@Override
	public void setMetaPrpOfRelateType(String newMetaPrpOfRelateType) {
		String oldMetaPrpOfRelateType = metaPrpOfRelateType;
		metaPrpOfRelateType = newMetaPrpOfRelateType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE, oldMetaPrpOfRelateType, metaPrpOfRelateType));
	}

	@Override
	public String getMetaPrpRangeMax() {
		return metaPrpRangeMax;
	}

	@Override
	public void setMetaPrpRangeMax(String newMetaPrpRangeMax) {
		String oldMetaPrpRangeMax = metaPrpRangeMax;
		metaPrpRangeMax = newMetaPrpRangeMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_RANGE_MAX, oldMetaPrpRangeMax, metaPrpRangeMax));
	}

	@Override
	public String getMetaPrpRangeMin() {
		return metaPrpRangeMin;
	}

	@Override
	public void setMetaPrpRangeMin(String newMetaPrpRangeMin) {
		String oldMetaPrpRangeMin = metaPrpRangeMin;
		metaPrpRangeMin = newMetaPrpRangeMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_RANGE_MIN, oldMetaPrpRangeMin, metaPrpRangeMin));
	}

	@Override
	public String getMetaPrpRequired() {
		return metaPrpRequired;
	}

	@Override
	public void setMetaPrpRequired(String newMetaPrpRequired) {
		String oldMetaPrpRequired = metaPrpRequired;
		metaPrpRequired = newMetaPrpRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_PRP_REQUIRED, oldMetaPrpRequired, metaPrpRequired));
	}

	@Override
	public MDWEList<MetaKeyedBy> getMetaKeyedBy() {
		if (metaKeyedBy == null) {
			// This is a containment list with feature ID 22. Adding a MetaKeyedBy makes this
			// object its container, and the element leaves any container it had before. The list
			// is created on first access, so the field stays null until something reads it.
			metaKeyedBy = (MDWEList<MetaKeyedBy>) new MDWEObjectContainmentEList<MetaKeyedBy>(MetaKeyedBy.class, this, SaPackage.META_PROPERTY__META_KEYED_BY);
		}
		return metaKeyedBy;
	}

	@Override
	public MDWEList<Property> getInstances() {
		if (instances == null) {
			// Feature 23 is paired with feature 9 on Property. Adding or removing a Property here
			// also updates feature 9 on that Property, and the other end calls back into
			// eInverseAdd or eInverseRemove with ID 23.
			instances = (MDWEList<Property>) new MDWEObjectWithInverseResolvingEList<Property>(Property.class, this, SaPackage.META_PROPERTY__INSTANCES, SaPackage.PROPERTY__META_PROPERTY);
		}
		return instances;
	}

	@Override
	public MetaItem getInheritedFrom() {
		// A reference loaded from another resource can be a proxy until it is first read.
		// Resolving replaces the field with the real object, so later reads skip this step.
		if (inheritedFrom != null && inheritedFrom.eIsProxy()) {
			InternalEObject oldInheritedFrom = (InternalEObject)inheritedFrom;
			inheritedFrom = (MetaItem)eResolveProxy(oldInheritedFrom);
			// A RESOLVE notification is sent only when resolution produced a different object. If
			// the proxy could not be resolved, the field still holds the proxy and no event is
			// sent.
			if (inheritedFrom != oldInheritedFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaPackage.META_PROPERTY__INHERITED_FROM, oldInheritedFrom, inheritedFrom));
			}
		}
		return inheritedFrom;
	}

	/**
	 * Returns the field as stored, which may still be an unresolved proxy. No notification is sent
	 * and nothing is loaded.
	 */
	public MetaItem basicGetInheritedFrom() {
		return inheritedFrom;
	}

	@Override
	public void setInheritedFrom(MetaItem newInheritedFrom) {
		MetaItem oldInheritedFrom = inheritedFrom;
		inheritedFrom = newInheritedFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__INHERITED_FROM, oldInheritedFrom, inheritedFrom));
	}

	@Override
	public MetaProperty getInheritedFromProperty() {
		// This delegates to the caching method, so the public getter and the basic getter behave
		// the same. Neither fires a notification when the value is first computed.
		return basicGetInheritedFromProperty();
	}

	/**
	 * Computes the inherited property on first access and caches it.
	 */
	public MetaProperty basicGetInheritedFromProperty() {
		// The operation runs only while the cache is null. Once it returns a non-null property,
		// that object is returned on every later call without running the operation again. A null
		// result is not kept, so the operation runs again on the next call.
		if(inheritedFromProperty == null){
			inheritedFromProperty = MetaPropertyOperations.getInheritedFromProperty(this);
		}
		return inheritedFromProperty;
	}

	@Override
	public MetaList getMetaList() {
		// The same proxy resolution as for feature 24, here for feature 26.
		if (metaList != null && metaList.eIsProxy()) {
			InternalEObject oldMetaList = (InternalEObject)metaList;
			metaList = (MetaList)eResolveProxy(oldMetaList);
			if (metaList != oldMetaList) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaPackage.META_PROPERTY__META_LIST, oldMetaList, metaList));
			}
		}
		return metaList;
	}

	/**
	 * Returns the stored reference, which may still be an unresolved proxy.
	 */
	public MetaList basicGetMetaList() {
		return metaList;
	}

	@Override
	public void setMetaList(MetaList newMetaList) {
		MetaList oldMetaList = metaList;
		metaList = newMetaList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.META_PROPERTY__META_LIST, oldMetaList, metaList));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only feature 23 has a two-way link that needs handling when the other end adds this
		// object. Other IDs go to the superclass.
		switch (featureID) {
			case SaPackage.META_PROPERTY__INSTANCES:
				// basicAdd adds without starting the inverse update again. Using the public add
				// here would call back into the Property, which would call back here without end.
				// The double cast is needed because the list's element type is Property, not
				// InternalEObject.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInstances()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Feature 22 is removed as a contained child and feature 23 as the other end of a two-way
		// link. Any other ID goes to the superclass.
		switch (featureID) {
			case SaPackage.META_PROPERTY__META_KEYED_BY:
				// Feature 22 is a containment list. This runs when a contained MetaKeyedBy leaves
				// this object, for example when it is moved into another container. The element is
				// dropped without notifying it again.
				return ((InternalEList<?>)getMetaKeyedBy()).basicRemove(otherEnd, msgs);
			case SaPackage.META_PROPERTY__INSTANCES:
				// basicRemove is used for the same reason as basicAdd: the other end has already
				// updated itself.
				return ((InternalEList<?>)getInstances()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs not listed here go to the superclass. For the single references 24 and 26,
		// the resolve flag decides whether a proxy is resolved before it is returned.
		switch (featureID) {
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG:
				return getMetaPrpAltLabelLong();
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT:
				return getMetaPrpAltLabelShort();
			case SaPackage.META_PROPERTY__META_PRP_DEFAULT:
				return getMetaPrpDefault();
			case SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS:
				return getMetaPrpEditFlags();
			case SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH:
				return getMetaPrpEditLength();
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE:
				return getMetaPrpEditType();
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM:
				return getMetaPrpEditTypeNum();
			case SaPackage.META_PROPERTY__META_PRP_HELP:
				return getMetaPrpHelp();
			case SaPackage.META_PROPERTY__META_PRP_HELP_ID:
				return getMetaPrpHelpId();
			case SaPackage.META_PROPERTY__META_PRP_KEY:
				return getMetaPrpKey();
			case SaPackage.META_PROPERTY__META_PRP_LABEL:
				return getMetaPrpLabel();
			case SaPackage.META_PROPERTY__META_PRP_NAME:
				return getMetaPrpName();
			case SaPackage.META_PROPERTY__META_PRP_OF_FLAGS:
				return getMetaPrpOfFlags();
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE:
				return getMetaPrpOfMajorType();
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME:
				return getMetaPrpOfMajorTypeName();
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE:
				return getMetaPrpOfMinorType();
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME:
				return getMetaPrpOfMinorTypeName();
			case SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE:
				return getMetaPrpOfRelateType();
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MAX:
				return getMetaPrpRangeMax();
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MIN:
				return getMetaPrpRangeMin();
			case SaPackage.META_PROPERTY__META_PRP_REQUIRED:
				return getMetaPrpRequired();
			case SaPackage.META_PROPERTY__META_KEYED_BY:
				return getMetaKeyedBy();
			case SaPackage.META_PROPERTY__INSTANCES:
				return getInstances();
			case SaPackage.META_PROPERTY__INHERITED_FROM:
				if (resolve) return getInheritedFrom();
				return basicGetInheritedFrom();
			case SaPackage.META_PROPERTY__INHERITED_FROM_PROPERTY:
				// Both branches end in the same computation, so even a non-resolving eGet runs the
				// operation the first time it is read.
				if (resolve) return getInheritedFromProperty();
				return basicGetInheritedFromProperty();
			case SaPackage.META_PROPERTY__META_LIST:
				if (resolve) return getMetaList();
				return basicGetMetaList();
		}
		// IDs outside 1 to 26 belong to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Features 23 and 25 have no case here and are passed to the superclass. Instances change
		// through the list or through the Property side, and 25 is only computed.
		switch (featureID) {
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG:
				setMetaPrpAltLabelLong((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT:
				setMetaPrpAltLabelShort((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_DEFAULT:
				setMetaPrpDefault((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS:
				setMetaPrpEditFlags((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH:
				setMetaPrpEditLength((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE:
				setMetaPrpEditType((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM:
				setMetaPrpEditTypeNum((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_HELP:
				setMetaPrpHelp((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_HELP_ID:
				setMetaPrpHelpId((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_KEY:
				setMetaPrpKey((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_LABEL:
				setMetaPrpLabel((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_NAME:
				setMetaPrpName((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_FLAGS:
				setMetaPrpOfFlags((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE:
				setMetaPrpOfMajorType((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME:
				setMetaPrpOfMajorTypeName((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE:
				setMetaPrpOfMinorType((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME:
				setMetaPrpOfMinorTypeName((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE:
				setMetaPrpOfRelateType((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MAX:
				setMetaPrpRangeMax((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MIN:
				setMetaPrpRangeMin((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_PRP_REQUIRED:
				setMetaPrpRequired((String)newValue);
				return;
			case SaPackage.META_PROPERTY__META_KEYED_BY:
				// The old contents are cleared before the new ones are added, so the list ends up
				// holding exactly the given collection. Cleared children lose this object as their
				// container. The value must be a Collection of MetaKeyedBy, or the cast fails.
				getMetaKeyedBy().clear();
				getMetaKeyedBy().addAll((Collection<? extends MetaKeyedBy>)newValue);
				return;
			// Setting this reference does not clear the cached value of feature 25.
			case SaPackage.META_PROPERTY__INHERITED_FROM:
				setInheritedFrom((MetaItem)newValue);
				return;
			case SaPackage.META_PROPERTY__META_LIST:
				setMetaList((MetaList)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each string feature is reset to its declared default, which is an empty string, not
		// null. So after unset, the getters return "" and eIsSet returns false.
		switch (featureID) {
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG:
				setMetaPrpAltLabelLong(META_PRP_ALT_LABEL_LONG_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT:
				setMetaPrpAltLabelShort(META_PRP_ALT_LABEL_SHORT_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_DEFAULT:
				setMetaPrpDefault(META_PRP_DEFAULT_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS:
				setMetaPrpEditFlags(META_PRP_EDIT_FLAGS_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH:
				setMetaPrpEditLength(META_PRP_EDIT_LENGTH_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE:
				setMetaPrpEditType(META_PRP_EDIT_TYPE_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM:
				setMetaPrpEditTypeNum(META_PRP_EDIT_TYPE_NUM_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_HELP:
				setMetaPrpHelp(META_PRP_HELP_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_HELP_ID:
				setMetaPrpHelpId(META_PRP_HELP_ID_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_KEY:
				setMetaPrpKey(META_PRP_KEY_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_LABEL:
				setMetaPrpLabel(META_PRP_LABEL_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_NAME:
				setMetaPrpName(META_PRP_NAME_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_FLAGS:
				setMetaPrpOfFlags(META_PRP_OF_FLAGS_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE:
				setMetaPrpOfMajorType(META_PRP_OF_MAJOR_TYPE_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME:
				setMetaPrpOfMajorTypeName(META_PRP_OF_MAJOR_TYPE_NAME_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE:
				setMetaPrpOfMinorType(META_PRP_OF_MINOR_TYPE_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME:
				setMetaPrpOfMinorTypeName(META_PRP_OF_MINOR_TYPE_NAME_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE:
				setMetaPrpOfRelateType(META_PRP_OF_RELATE_TYPE_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MAX:
				setMetaPrpRangeMax(META_PRP_RANGE_MAX_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MIN:
				setMetaPrpRangeMin(META_PRP_RANGE_MIN_EDEFAULT);
				return;
			case SaPackage.META_PROPERTY__META_PRP_REQUIRED:
				setMetaPrpRequired(META_PRP_REQUIRED_EDEFAULT);
				return;
			// Clearing removes every contained MetaKeyedBy from this object. The list object
			// itself is kept.
			case SaPackage.META_PROPERTY__META_KEYED_BY:
				getMetaKeyedBy().clear();
				return;
			// Unsetting a single reference stores null and sends a SET notification like any other
			// set.
			case SaPackage.META_PROPERTY__INHERITED_FROM:
				setInheritedFrom((MetaItem)null);
				return;
			case SaPackage.META_PROPERTY__META_LIST:
				setMetaList((MetaList)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Every string default is "", so only the equals branch can run. A value counts as set
		// when it differs from "": "abc" gives true, "" gives false, and null gives true because
		// "".equals(null) is false.
		switch (featureID) {
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_LONG:
				// eUnset stores "", which makes this false again.
				return META_PRP_ALT_LABEL_LONG_EDEFAULT == null ? metaPrpAltLabelLong != null : !META_PRP_ALT_LABEL_LONG_EDEFAULT.equals(metaPrpAltLabelLong);
			case SaPackage.META_PROPERTY__META_PRP_ALT_LABEL_SHORT:
				return META_PRP_ALT_LABEL_SHORT_EDEFAULT == null ? metaPrpAltLabelShort != null : !META_PRP_ALT_LABEL_SHORT_EDEFAULT.equals(metaPrpAltLabelShort);
			case SaPackage.META_PROPERTY__META_PRP_DEFAULT:
				return META_PRP_DEFAULT_EDEFAULT == null ? metaPrpDefault != null : !META_PRP_DEFAULT_EDEFAULT.equals(metaPrpDefault);
			case SaPackage.META_PROPERTY__META_PRP_EDIT_FLAGS:
				return META_PRP_EDIT_FLAGS_EDEFAULT == null ? metaPrpEditFlags != null : !META_PRP_EDIT_FLAGS_EDEFAULT.equals(metaPrpEditFlags);
			case SaPackage.META_PROPERTY__META_PRP_EDIT_LENGTH:
				return META_PRP_EDIT_LENGTH_EDEFAULT == null ? metaPrpEditLength != null : !META_PRP_EDIT_LENGTH_EDEFAULT.equals(metaPrpEditLength);
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE:
				return META_PRP_EDIT_TYPE_EDEFAULT == null ? metaPrpEditType != null : !META_PRP_EDIT_TYPE_EDEFAULT.equals(metaPrpEditType);
			case SaPackage.META_PROPERTY__META_PRP_EDIT_TYPE_NUM:
				return META_PRP_EDIT_TYPE_NUM_EDEFAULT == null ? metaPrpEditTypeNum != null : !META_PRP_EDIT_TYPE_NUM_EDEFAULT.equals(metaPrpEditTypeNum);
			case SaPackage.META_PROPERTY__META_PRP_HELP:
				return META_PRP_HELP_EDEFAULT == null ? metaPrpHelp != null : !META_PRP_HELP_EDEFAULT.equals(metaPrpHelp);
			case SaPackage.META_PROPERTY__META_PRP_HELP_ID:
				return META_PRP_HELP_ID_EDEFAULT == null ? metaPrpHelpId != null : !META_PRP_HELP_ID_EDEFAULT.equals(metaPrpHelpId);
			case SaPackage.META_PROPERTY__META_PRP_KEY:
				return META_PRP_KEY_EDEFAULT == null ? metaPrpKey != null : !META_PRP_KEY_EDEFAULT.equals(metaPrpKey);
			case SaPackage.META_PROPERTY__META_PRP_LABEL:
				return META_PRP_LABEL_EDEFAULT == null ? metaPrpLabel != null : !META_PRP_LABEL_EDEFAULT.equals(metaPrpLabel);
			case SaPackage.META_PROPERTY__META_PRP_NAME:
				return META_PRP_NAME_EDEFAULT == null ? metaPrpName != null : !META_PRP_NAME_EDEFAULT.equals(metaPrpName);
			case SaPackage.META_PROPERTY__META_PRP_OF_FLAGS:
				return META_PRP_OF_FLAGS_EDEFAULT == null ? metaPrpOfFlags != null : !META_PRP_OF_FLAGS_EDEFAULT.equals(metaPrpOfFlags);
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE:
				return META_PRP_OF_MAJOR_TYPE_EDEFAULT == null ? metaPrpOfMajorType != null : !META_PRP_OF_MAJOR_TYPE_EDEFAULT.equals(metaPrpOfMajorType);
			case SaPackage.META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME:
				return META_PRP_OF_MAJOR_TYPE_NAME_EDEFAULT == null ? metaPrpOfMajorTypeName != null : !META_PRP_OF_MAJOR_TYPE_NAME_EDEFAULT.equals(metaPrpOfMajorTypeName);
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE:
				return META_PRP_OF_MINOR_TYPE_EDEFAULT == null ? metaPrpOfMinorType != null : !META_PRP_OF_MINOR_TYPE_EDEFAULT.equals(metaPrpOfMinorType);
			case SaPackage.META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME:
				return META_PRP_OF_MINOR_TYPE_NAME_EDEFAULT == null ? metaPrpOfMinorTypeName != null : !META_PRP_OF_MINOR_TYPE_NAME_EDEFAULT.equals(metaPrpOfMinorTypeName);
			case SaPackage.META_PROPERTY__META_PRP_OF_RELATE_TYPE:
				return META_PRP_OF_RELATE_TYPE_EDEFAULT == null ? metaPrpOfRelateType != null : !META_PRP_OF_RELATE_TYPE_EDEFAULT.equals(metaPrpOfRelateType);
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MAX:
				return META_PRP_RANGE_MAX_EDEFAULT == null ? metaPrpRangeMax != null : !META_PRP_RANGE_MAX_EDEFAULT.equals(metaPrpRangeMax);
			case SaPackage.META_PROPERTY__META_PRP_RANGE_MIN:
				return META_PRP_RANGE_MIN_EDEFAULT == null ? metaPrpRangeMin != null : !META_PRP_RANGE_MIN_EDEFAULT.equals(metaPrpRangeMin);
			case SaPackage.META_PROPERTY__META_PRP_REQUIRED:
				return META_PRP_REQUIRED_EDEFAULT == null ? metaPrpRequired != null : !META_PRP_REQUIRED_EDEFAULT.equals(metaPrpRequired);
			case SaPackage.META_PROPERTY__META_KEYED_BY:
				// A list that has never been created and a list that is empty both count as unset.
				// Calling getMetaKeyedBy creates the list but does not make it set.
				return metaKeyedBy != null && !metaKeyedBy.isEmpty();
			case SaPackage.META_PROPERTY__INSTANCES:
				// Same rule for instances. Adding a Property from the Property side fills this
				// list through eInverseAdd, so it can become set without a direct call here.
				return instances != null && !instances.isEmpty();
			case SaPackage.META_PROPERTY__INHERITED_FROM:
				// A proxy that has not been resolved still counts as set, because only the stored
				// field is checked.
				return inheritedFrom != null;
			case SaPackage.META_PROPERTY__INHERITED_FROM_PROPERTY:
				// This only checks the cache and never runs the computation. It stays false until
				// a getter has run and got a non-null result, so the same model can report false
				// before a read and true after it.
				return inheritedFromProperty != null;
			case SaPackage.META_PROPERTY__META_LIST:
				// Same as feature 24. The stored reference is checked without resolving it.
				return metaList != null;
		}
		// IDs outside 1 to 26 are checked by the superclass.
		return super.eIsSet(featureID);
	}

} //MetaPropertyImpl
