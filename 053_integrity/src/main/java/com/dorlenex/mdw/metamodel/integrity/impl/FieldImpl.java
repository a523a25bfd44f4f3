/*
 * Holds one Field model object's settings in plain fields and exposes them through typed getters
 * and setters and through the reflective eGet, eSet, eUnset and eIsSet switches keyed by
 * IntegrityPackage feature IDs. Each setter stores the value and sends a SET notification carrying
 * the old and new values, but only when eNotificationRequired is true. Four plain references
 * (reference, backingType, pairedField, defaultAttachmentField) are resolved lazily from proxies
 * by their typed getters. The defaultValue, min and max children are owned FieldValue objects
 * whose container link is kept in step through eInverseAdd, eInverseRemove and the basicSet
 * helpers. The picks and allowedTypes lists are owned too and are built on first access; any
 * feature ID not handled here falls through to PositionElementImpl.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.operations.FieldOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#isMultiValued <em>Is Multi Valued</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#isRichContent <em>Is Rich Content</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getPicks <em>Picks</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getMaxLength <em>Max Length</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getReference <em>Reference</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getBackingType <em>Backing Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#isShowDateTime <em>Is Show Date Time</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getMin <em>Min</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getMax <em>Max</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#isReadOnly <em>Is Read Only</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getAllowedTypes <em>Allowed Types</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getPairedField <em>Paired Field</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldImpl#getDefaultAttachmentField <em>Default Attachment Field</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldImpl extends PositionElementImpl implements Field {
   /**
    * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
    * @see #getDisplayName()
    */
   protected static final String DISPLAY_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
    * @see #getDisplayName()
    */
   protected String displayName = DISPLAY_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getType() <em>Type</em>}' attribute.
    * @see #getType()
    */
   protected static final String TYPE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
    * @see #getType()
    */
   protected String type = TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #isMultiValued() <em>Is Multi Valued</em>}' attribute.
    * @see #isMultiValued()
    */
   protected static final boolean IS_MULTI_VALUED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isMultiValued() <em>Is Multi Valued</em>}' attribute.
    * @see #isMultiValued()
    */
   protected boolean isMultiValued = IS_MULTI_VALUED_EDEFAULT;

   /**
    * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' containment reference.
    * @see #getDefaultValue()
    */
   protected FieldValue defaultValue;

   /**
    * The default value of the '{@link #isRichContent() <em>Is Rich Content</em>}' attribute.
    * @see #isRichContent()
    */
   protected static final boolean IS_RICH_CONTENT_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isRichContent() <em>Is Rich Content</em>}' attribute.
    * @see #isRichContent()
    */
   protected boolean isRichContent = IS_RICH_CONTENT_EDEFAULT;

   /**
    * The cached value of the '{@link #getPicks() <em>Picks</em>}' containment reference list.
    * @see #getPicks()
    */
   protected MDWEList<Pick> picks;

   /**
    * The default value of the '{@link #getMaxLength() <em>Max Length</em>}' attribute.
    * @see #getMaxLength()
    */
   protected static final int MAX_LENGTH_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getMaxLength() <em>Max Length</em>}' attribute.
    * @see #getMaxLength()
    */
   protected int maxLength = MAX_LENGTH_EDEFAULT;

   /**
    * The cached value of the '{@link #getReference() <em>Reference</em>}' reference.
    * @see #getReference()
    */
   protected Field reference;

   /**
    * The cached value of the '{@link #getBackingType() <em>Backing Type</em>}' reference.
    * @see #getBackingType()
    */
   protected Type backingType;

   /**
    * The default value of the '{@link #isShowDateTime() <em>Is Show Date Time</em>}' attribute.
    * @see #isShowDateTime()
    */
   protected static final boolean IS_SHOW_DATE_TIME_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isShowDateTime() <em>Is Show Date Time</em>}' attribute.
    * @see #isShowDateTime()
    */
   protected boolean isShowDateTime = IS_SHOW_DATE_TIME_EDEFAULT;

   /**
    * The cached value of the '{@link #getMin() <em>Min</em>}' containment reference.
    * @see #getMin()
    */
   protected FieldValue min;

   /**
    * The cached value of the '{@link #getMax() <em>Max</em>}' containment reference.
    * @see #getMax()
    */
   protected FieldValue max;

   /**
    * The default value of the '{@link #isReadOnly() <em>Is Read Only</em>}' attribute.
    * @see #isReadOnly()
    */
   protected static final boolean IS_READ_ONLY_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isReadOnly() <em>Is Read Only</em>}' attribute.
    * @see #isReadOnly()
    */
   protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;

   /**
    * The cached value of the '{@link #getAllowedTypes() <em>Allowed Types</em>}' containment reference list.
    * @see #getAllowedTypes()
    */
   protected MDWEList<AllowedType> allowedTypes;

   /**
    * The cached value of the '{@link #getPairedField() <em>Paired Field</em>}' reference.
    * @see #getPairedField()
    */
   protected Field pairedField;

   /**
    * The cached value of the '{@link #getDefaultAttachmentField() <em>Default Attachment Field</em>}' reference.
    * @see #getDefaultAttachmentField()
    */
   protected Field defaultAttachmentField;

   /**
    * Starts every attribute at its EDEFAULT constant and leaves all references, child values and
    * both lists null; the lists are built only when first read.
    */
   protected FieldImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // The returned EClass is the one whose FIELD__ feature IDs drive every switch below; any ID
      // not matched in a switch goes up to PositionElementImpl.
      return IntegrityPackage.Literals.FIELD;
   }

   @Override
   public String getDisplayName() {
      return displayName;
   }

   @Override
   public void setDisplayName(String newDisplayName) {
      // The old value is captured before assignment so the notification can report both values;
      // there is no equality check, so setting the same name again still notifies.
      String oldDisplayName = displayName;
      displayName = newDisplayName;
      // Checking eNotificationRequired first means no notification object is built when no adapter
      // is listening.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__DISPLAY_NAME, oldDisplayName, displayName));
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public void setType(String newType) {
      String oldType = type;
      type = newType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__TYPE, oldType, type));
   }

   @Override
   public boolean isMultiValued() {
      return isMultiValued;
   }

   @Override
   public void setIsMultiValued(boolean newIsMultiValued) {
      boolean oldIsMultiValued = isMultiValued;
      isMultiValued = newIsMultiValued;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__IS_MULTI_VALUED, oldIsMultiValued, isMultiValued));
   }

   @Override
   public FieldValue getDefaultValue() {
      return defaultValue;
   }

   /**
    * Swaps the stored child without touching either child's container link. It adds a SET
    * notification to msgs, or starts the chain with it when msgs is null, and returns the chain.
    * The caller owns the chain and must dispatch it: setDefaultValue does so after fixing both
    * children, and eInverseRemove passes null here when the child is leaving this Field.
    */
   public NotificationChain basicSetDefaultValue(FieldValue newDefaultValue, NotificationChain msgs) {
      FieldValue oldDefaultValue = defaultValue;
      defaultValue = newDefaultValue;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__DEFAULT_VALUE, oldDefaultValue, newDefaultValue);
         // A null chain means nothing is pending yet, so the single notification becomes the chain
         // itself; otherwise it is appended and dispatched with the rest.
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   @Override
   public void setDefaultValue(FieldValue newDefaultValue) {
      // The comparison is by identity. Handing in the object already held skips all container work
      // and only sends a SET whose old and new values are the same object, if anyone listens.
      if (newDefaultValue != defaultValue) {
         NotificationChain msgs = null;
         // The old child is detached first so it no longer names this Field as its container.
         // EOPPOSITE_FEATURE_BASE - FIELD__DEFAULT_VALUE tells it the link is that containment
         // feature, which has no explicit opposite.
         if (defaultValue != null)
            msgs = ((InternalEObject)defaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IntegrityPackage.FIELD__DEFAULT_VALUE, null, msgs);
         // The new child is attached with this Field as its container, which also detaches it from
         // any previous container; notifications for that move join the same chain.
         if (newDefaultValue != null)
            msgs = ((InternalEObject)newDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IntegrityPackage.FIELD__DEFAULT_VALUE, null, msgs);
         // The field itself is stored last, after both children's container links have been
         // adjusted, so the chain holds every change before it is dispatched once.
         msgs = basicSetDefaultValue(newDefaultValue, msgs);
         // msgs stays null when no object involved needed to notify anyone, so dispatch is
         // skipped.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__DEFAULT_VALUE, newDefaultValue, newDefaultValue));
   }

   @Override
   public boolean isRichContent() {
      return isRichContent;
   }

   @Override
   public void setIsRichContent(boolean newIsRichContent) {
      boolean oldIsRichContent = isRichContent;
      isRichContent = newIsRichContent;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__IS_RICH_CONTENT, oldIsRichContent, isRichContent));
   }

   @Override
   public MDWEList<Pick> getPicks() {
      if (picks == null) {
         // The list is created on first access. FIELD__PICKS ties it to the branches for that
         // feature below, including basicRemove in eInverseRemove.
         picks = new MDWEObjectContainmentEList<Pick>(Pick.class, this, IntegrityPackage.FIELD__PICKS);
      }
      return picks;
   }

   @Override
   public int getMaxLength() {
      return maxLength;
   }

   @Override
   public void setMaxLength(int newMaxLength) {
      int oldMaxLength = maxLength;
      maxLength = newMaxLength;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__MAX_LENGTH, oldMaxLength, maxLength));
   }

   @Override
   public Field getReference() {
      // A stored proxy is resolved on read and the result replaces it in the field, so later calls
      // return it directly. If resolution gives back the same proxy because it could not be
      // loaded, the proxy stays cached and no notification is sent.
      if (reference != null && reference.eIsProxy()) {
         InternalEObject oldReference = (InternalEObject)reference;
         reference = (Field)eResolveProxy(oldReference);
         // A RESOLVE notification, not SET, tells listeners that the value changed only through
         // proxy resolution.
         if (reference != oldReference) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.FIELD__REFERENCE, oldReference, reference));
         }
      }
      return reference;
   }

   /**
    * Returns the stored value as it is, possibly an unresolved proxy; eGet uses this when resolve
    * is false.
    */
   public Field basicGetReference() {
      return reference;
   }

   @Override
   public void setReference(Field newReference) {
      // A plain non-containment reference: no container links change and there is no identity
      // check, so each call notifies listeners when required.
      Field oldReference = reference;
      reference = newReference;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__REFERENCE, oldReference, reference));
   }

   @Override
   public Type getBackingType() {
      // Uses the same lazy proxy resolution as getReference, reporting FIELD__BACKING_TYPE in the
      // RESOLVE notification.
      if (backingType != null && backingType.eIsProxy()) {
         InternalEObject oldBackingType = (InternalEObject)backingType;
         backingType = (Type)eResolveProxy(oldBackingType);
         if (backingType != oldBackingType) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.FIELD__BACKING_TYPE, oldBackingType, backingType));
         }
      }
      return backingType;
   }

   /**
    * Returns backingType without resolving a proxy; used by eGet when resolve is false.
    */
   public Type basicGetBackingType() {
      return backingType;
   }

   @Override
   public void setBackingType(Type newBackingType) {
      Type oldBackingType = backingType;
      backingType = newBackingType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__BACKING_TYPE, oldBackingType, backingType));
   }

   @Override
   public boolean isShowDateTime() {
      return isShowDateTime;
   }

   @Override
   public void setIsShowDateTime(boolean newIsShowDateTime) {
      boolean oldIsShowDateTime = isShowDateTime;
      isShowDateTime = newIsShowDateTime;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__IS_SHOW_DATE_TIME, oldIsShowDateTime, isShowDateTime));
   }

   @Override
   public FieldValue getMin() {
      return min;
   }

   /**
    * Counterpart of basicSetDefaultValue for the minimum child: stores it and queues a SET
    * notification without touching container links; eInverseRemove calls it with null.
    */
   public NotificationChain basicSetMin(FieldValue newMin, NotificationChain msgs) {
      FieldValue oldMin = min;
      min = newMin;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__MIN, oldMin, newMin);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   @Override
   public void setMin(FieldValue newMin) {
      // Mirrors setDefaultValue: the old child is detached with EOPPOSITE_FEATURE_BASE -
      // FIELD__MIN, the new one is attached, the field is stored and the chain is dispatched once.
      // Passing the object already held only sends a touch notification.
      if (newMin != min) {
         NotificationChain msgs = null;
         if (min != null)
            msgs = ((InternalEObject)min).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IntegrityPackage.FIELD__MIN, null, msgs);
         if (newMin != null)
            msgs = ((InternalEObject)newMin).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IntegrityPackage.FIELD__MIN, null, msgs);
         msgs = basicSetMin(newMin, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__MIN, newMin, newMin));
   }

   @Override
   public FieldValue getMax() {
      return max;
   }

   /**
    * Counterpart of basicSetMin for the maximum child, called with null from eInverseRemove.
    */
   public NotificationChain basicSetMax(FieldValue newMax, NotificationChain msgs) {
      FieldValue oldMax = max;
      max = newMax;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__MAX, oldMax, newMax);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   @Override
   public void setMax(FieldValue newMax) {
      // Same detach, attach, store and dispatch order as setMin, using FIELD__MAX as the
      // containment feature.
      if (newMax != max) {
         NotificationChain msgs = null;
         if (max != null)
            msgs = ((InternalEObject)max).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IntegrityPackage.FIELD__MAX, null, msgs);
         if (newMax != null)
            msgs = ((InternalEObject)newMax).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IntegrityPackage.FIELD__MAX, null, msgs);
         msgs = basicSetMax(newMax, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__MAX, newMax, newMax));
   }

   @Override
   public boolean isReadOnly() {
      return isReadOnly;
   }

   @Override
   public void setIsReadOnly(boolean newIsReadOnly) {
      boolean oldIsReadOnly = isReadOnly;
      isReadOnly = newIsReadOnly;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__IS_READ_ONLY, oldIsReadOnly, isReadOnly));
   }

   @Override
   public MDWEList<AllowedType> getAllowedTypes() {
      if (allowedTypes == null) {
         // The list is created on first access. FIELD__ALLOWED_TYPES ties it to the branches for
         // that feature below.
         allowedTypes = new MDWEObjectContainmentEList<AllowedType>(AllowedType.class, this, IntegrityPackage.FIELD__ALLOWED_TYPES);
      }
      return allowedTypes;
   }

   @Override
   public Field getPairedField() {
      // Resolves a proxy paired field on read and caches the result; a proxy that cannot be
      // resolved stays in place.
      if (pairedField != null && pairedField.eIsProxy()) {
         InternalEObject oldPairedField = (InternalEObject)pairedField;
         pairedField = (Field)eResolveProxy(oldPairedField);
         if (pairedField != oldPairedField) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.FIELD__PAIRED_FIELD, oldPairedField, pairedField));
         }
      }
      return pairedField;
   }

   /**
    * Returns pairedField without proxy resolution, for eGet with resolve false.
    */
   public Field basicGetPairedField() {
      return pairedField;
   }

   @Override
   public void setPairedField(Field newPairedField) {
      Field oldPairedField = pairedField;
      pairedField = newPairedField;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__PAIRED_FIELD, oldPairedField, pairedField));
   }

   @Override
   public Field getDefaultAttachmentField() {
      // Same proxy resolution as the other plain references, reported under
      // FIELD__DEFAULT_ATTACHMENT_FIELD.
      if (defaultAttachmentField != null && defaultAttachmentField.eIsProxy()) {
         InternalEObject oldDefaultAttachmentField = (InternalEObject)defaultAttachmentField;
         defaultAttachmentField = (Field)eResolveProxy(oldDefaultAttachmentField);
         if (defaultAttachmentField != oldDefaultAttachmentField) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD, oldDefaultAttachmentField, defaultAttachmentField));
         }
      }
      return defaultAttachmentField;
   }

   /**
    * Returns defaultAttachmentField without proxy resolution, for eGet with resolve false.
    */
   public Field basicGetDefaultAttachmentField() {
      return defaultAttachmentField;
   }

   @Override
   public void setDefaultAttachmentField(Field newDefaultAttachmentField) {
      Field oldDefaultAttachmentField = defaultAttachmentField;
      defaultAttachmentField = newDefaultAttachmentField;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD, oldDefaultAttachmentField, defaultAttachmentField));
   }

   /**
    * Delegates entirely to FieldOperations.getAllowedTypesFrom, passing this Field and the given
    * type; this method itself reads and changes no state.
    */
   @Override
   public MDWEList<Type> getAllowedTypesFrom(Type type) {
      return FieldOperations.getAllowedTypesFrom(this, type);
   }

   /**
    * Called from a child's side when it leaves this Field, for example when it is moved into
    * another container. Each owned feature is cleared through its basicSet or basicRemove path,
    * which does not call back into the child, so the detach cannot loop. The returned chain is for
    * the caller to dispatch, and the four plain references have no case here.
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // case labels are the feature IDs of the Field class
      switch (featureID) {
         case IntegrityPackage.FIELD__DEFAULT_VALUE:
            return basicSetDefaultValue(null, msgs);
         case IntegrityPackage.FIELD__PICKS:
            // getPicks is used instead of the field so that the list exists; basicRemove drops
            // otherEnd from the list without making further inverse calls.
            return ((InternalEList<?>)getPicks()).basicRemove(otherEnd, msgs);
         case IntegrityPackage.FIELD__MIN:
            return basicSetMin(null, msgs);
         case IntegrityPackage.FIELD__MAX:
            return basicSetMax(null, msgs);
         case IntegrityPackage.FIELD__ALLOWED_TYPES:
            return ((InternalEList<?>)getAllowedTypes()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * Reflective read by feature ID. Primitive attributes come back boxed, so a maxLength of 5 is
    * returned as Integer 5. For the four plain references, resolve true goes through the getter
    * and may resolve a proxy, while resolve false returns the stored value untouched. Reading
    * picks or allowedTypes creates the empty list if it was null, and coreType is only passed up
    * with unmatched IDs.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD__DISPLAY_NAME:
            return getDisplayName();
         case IntegrityPackage.FIELD__TYPE:
            return getType();
         case IntegrityPackage.FIELD__IS_MULTI_VALUED:
            return isMultiValued();
         case IntegrityPackage.FIELD__DEFAULT_VALUE:
            return getDefaultValue();
         case IntegrityPackage.FIELD__IS_RICH_CONTENT:
            return isRichContent();
         case IntegrityPackage.FIELD__PICKS:
            return getPicks();
         case IntegrityPackage.FIELD__MAX_LENGTH:
            return getMaxLength();
         case IntegrityPackage.FIELD__REFERENCE:
            if (resolve) return getReference();
            return basicGetReference();
         case IntegrityPackage.FIELD__BACKING_TYPE:
            if (resolve) return getBackingType();
            return basicGetBackingType();
         case IntegrityPackage.FIELD__IS_SHOW_DATE_TIME:
            return isShowDateTime();
         case IntegrityPackage.FIELD__MIN:
            return getMin();
         case IntegrityPackage.FIELD__MAX:
            return getMax();
         case IntegrityPackage.FIELD__IS_READ_ONLY:
            return isReadOnly();
         case IntegrityPackage.FIELD__ALLOWED_TYPES:
            return getAllowedTypes();
         case IntegrityPackage.FIELD__PAIRED_FIELD:
            if (resolve) return getPairedField();
            return basicGetPairedField();
         case IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD:
            if (resolve) return getDefaultAttachmentField();
            return basicGetDefaultAttachmentField();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Reflective write that routes each ID to its typed setter, so notifications and container
    * handling match direct calls.
    */
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD__DISPLAY_NAME:
            setDisplayName((String)newValue);
            return;
         case IntegrityPackage.FIELD__TYPE:
            setType((String)newValue);
            return;
         case IntegrityPackage.FIELD__IS_MULTI_VALUED:
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException, both before the field changes.
            setIsMultiValued((Boolean)newValue);
            return;
         case IntegrityPackage.FIELD__DEFAULT_VALUE:
            setDefaultValue((FieldValue)newValue);
            return;
         case IntegrityPackage.FIELD__IS_RICH_CONTENT:
            setIsRichContent((Boolean)newValue);
            return;
         case IntegrityPackage.FIELD__PICKS:
            // A list feature is replaced wholesale: it is cleared, then filled from newValue.
            // newValue must be a Collection or the cast throws; the old picks are removed before
            // the new ones are added.
            getPicks().clear();
            getPicks().addAll((Collection<? extends Pick>)newValue);
            return;
         case IntegrityPackage.FIELD__MAX_LENGTH:
            // Same unboxing rule as the Boolean cases: a null or non-Integer newValue throws
            // before maxLength changes.
            setMaxLength((Integer)newValue);
            return;
         case IntegrityPackage.FIELD__REFERENCE:
            setReference((Field)newValue);
            return;
         case IntegrityPackage.FIELD__BACKING_TYPE:
            setBackingType((Type)newValue);
            return;
         case IntegrityPackage.FIELD__IS_SHOW_DATE_TIME:
            setIsShowDateTime((Boolean)newValue);
            return;
         case IntegrityPackage.FIELD__MIN:
            setMin((FieldValue)newValue);
            return;
         case IntegrityPackage.FIELD__MAX:
            setMax((FieldValue)newValue);
            return;
         case IntegrityPackage.FIELD__IS_READ_ONLY:
            setIsReadOnly((Boolean)newValue);
            return;
         case IntegrityPackage.FIELD__ALLOWED_TYPES:
            getAllowedTypes().clear();
            getAllowedTypes().addAll((Collection<? extends AllowedType>)newValue);
            return;
         case IntegrityPackage.FIELD__PAIRED_FIELD:
            setPairedField((Field)newValue);
            return;
         case IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD:
            setDefaultAttachmentField((Field)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Restores each feature to its default through the normal setters, so listeners are notified.
    * Attributes go back to their EDEFAULT constants, references and child values become null, and
    * lists are emptied but kept.
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD__DISPLAY_NAME:
            setDisplayName(DISPLAY_NAME_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__TYPE:
            setType(TYPE_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__IS_MULTI_VALUED:
            setIsMultiValued(IS_MULTI_VALUED_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__DEFAULT_VALUE:
            // Going through setDefaultValue rather than assigning null means the old child no
            // longer has this Field as its container.
            setDefaultValue((FieldValue)null);
            return;
         case IntegrityPackage.FIELD__IS_RICH_CONTENT:
            setIsRichContent(IS_RICH_CONTENT_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__PICKS:
            getPicks().clear();
            return;
         case IntegrityPackage.FIELD__MAX_LENGTH:
            setMaxLength(MAX_LENGTH_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__REFERENCE:
            setReference((Field)null);
            return;
         case IntegrityPackage.FIELD__BACKING_TYPE:
            setBackingType((Type)null);
            return;
         case IntegrityPackage.FIELD__IS_SHOW_DATE_TIME:
            setIsShowDateTime(IS_SHOW_DATE_TIME_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__MIN:
            setMin((FieldValue)null);
            return;
         case IntegrityPackage.FIELD__MAX:
            setMax((FieldValue)null);
            return;
         case IntegrityPackage.FIELD__IS_READ_ONLY:
            setIsReadOnly(IS_READ_ONLY_EDEFAULT);
            return;
         case IntegrityPackage.FIELD__ALLOWED_TYPES:
            getAllowedTypes().clear();
            return;
         case IntegrityPackage.FIELD__PAIRED_FIELD:
            setPairedField((Field)null);
            return;
         case IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD:
            setDefaultAttachmentField((Field)null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * Reports whether a feature differs from its default. Primitive attributes are compared with
    * their EDEFAULT, so a maxLength explicitly set to 0, or a flag set to false, reads as not set.
    * References and child values count as set when non-null.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD__DISPLAY_NAME:
            // The null branch is taken only if the default constant is null; otherwise equals
            // decides, and any displayName not equal to the default counts as set.
            return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
         case IntegrityPackage.FIELD__TYPE:
            return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
         case IntegrityPackage.FIELD__IS_MULTI_VALUED:
            return isMultiValued != IS_MULTI_VALUED_EDEFAULT;
         case IntegrityPackage.FIELD__DEFAULT_VALUE:
            return defaultValue != null;
         case IntegrityPackage.FIELD__IS_RICH_CONTENT:
            return isRichContent != IS_RICH_CONTENT_EDEFAULT;
         case IntegrityPackage.FIELD__PICKS:
            // A list that was never created and an empty list both read as unset; testing the
            // field directly avoids creating the list, as getPicks would.
            return picks != null && !picks.isEmpty();
         case IntegrityPackage.FIELD__MAX_LENGTH:
            return maxLength != MAX_LENGTH_EDEFAULT;
         case IntegrityPackage.FIELD__REFERENCE:
            return reference != null;
         case IntegrityPackage.FIELD__BACKING_TYPE:
            return backingType != null;
         case IntegrityPackage.FIELD__IS_SHOW_DATE_TIME:
            return isShowDateTime != IS_SHOW_DATE_TIME_EDEFAULT;
         case IntegrityPackage.FIELD__MIN:
            return min != null;
         case IntegrityPackage.FIELD__MAX:
            return max != null;
         case IntegrityPackage.FIELD__IS_READ_ONLY:
            return isReadOnly != IS_READ_ONLY_EDEFAULT;
         case IntegrityPackage.FIELD__ALLOWED_TYPES:
            // Reads allowedTypes directly for the same reason, so calling eIsSet never builds the
            // list.
            return allowedTypes != null && !allowedTypes.isEmpty();
         case IntegrityPackage.FIELD__PAIRED_FIELD:
            return pairedField != null;
         case IntegrityPackage.FIELD__DEFAULT_ATTACHMENT_FIELD:
            return defaultAttachmentField != null;
      }
      return super.eIsSet(featureID);
   }

} //FieldImpl
