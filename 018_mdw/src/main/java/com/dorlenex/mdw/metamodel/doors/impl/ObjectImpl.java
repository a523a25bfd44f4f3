package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEcoreEList;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.CellStyle;
import com.dorlenex.mdw.metamodel.doors.CreatedThruKind;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DiscussionContainer;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.Object;
import com.dorlenex.mdw.metamodel.doors.ObjectKind;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Object</b></em>'.
 * 
 * @generated NOT
 */
public class ObjectImpl extends AttributedElementImpl implements Object {

	private static final String NULL_ON_DEMAND_STRING = "NULL_ON_DEMAND_STRING";
	private static final RichText NULL_ON_DEMAND_RICHTEXT = RichText.valueOf("NULL_ON_DEMAND_RICHTEXT", RichTextType.PLAIN_TEXT_LITERAL);

	/**
	 * The default value of the '{@link #getURL() <em>URL</em>}' attribute.
	 * @see #getURL()
	 * @generated
	 * @ordered
	 */
	protected static final String URL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getURL() <em>URL</em>}' attribute.
	 * @see #getURL()
	 * @generated
	 * @ordered
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDiscussions() <em>Discussions</em>}' containment reference list.
	 * @see #getDiscussions()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Discussion> discussions;

	/**
	 * The default value of the '{@link #getObjectLevel() <em>Object Level</em>}' attribute.
	 * @see #getObjectLevel()
	 * @generated
	 * @ordered
	 */
	protected static final String OBJECT_LEVEL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getObjectLevel() <em>Object Level</em>}' attribute.
	 * @see #getObjectLevel()
	 * @generated
	 * @ordered
	 */
	protected String objectLevel = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getObjectHeading() <em>Object Heading</em>}' attribute.
	 * @see #getObjectHeading()
	 * @generated
	 * @ordered
	 */
	protected static final RichText OBJECT_HEADING_EDEFAULT = (RichText)DoorsFactory.eINSTANCE.createFromString(DoorsPackage.eINSTANCE.getRichText(), "");

	/**
	 * The cached value of the '{@link #getObjectHeading() <em>Object Heading</em>}' attribute.
	 * @see #getObjectHeading()
	 * @generated
	 * @ordered
	 */
	protected RichText objectHeading = NULL_ON_DEMAND_RICHTEXT;

	/**
	 * The default value of the '{@link #getAbsoluteNumber() <em>Absolute Number</em>}' attribute.
	 * @see #getAbsoluteNumber()
	 * @generated
	 * @ordered
	 */
	protected static final int ABSOLUTE_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAbsoluteNumber() <em>Absolute Number</em>}' attribute.
	 * @see #getAbsoluteNumber()
	 * @generated
	 * @ordered
	 */
	protected int absoluteNumber = ABSOLUTE_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedThru() <em>Created Thru</em>}' attribute.
	 * @see #getCreatedThru()
	 * @generated
	 * @ordered
	 */
	protected static final CreatedThruKind CREATED_THRU_EDEFAULT = CreatedThruKind.MANUAL_INPUT_LITERAL;

	/**
	 * The cached value of the '{@link #getCreatedThru() <em>Created Thru</em>}' attribute.
	 * @see #getCreatedThru()
	 * @generated
	 * @ordered
	 */
	protected CreatedThruKind createdThru = CREATED_THRU_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectText() <em>Object Text</em>}' attribute.
	 * @see #getObjectText()
	 * @generated
	 * @ordered
	 */
	protected static final RichText OBJECT_TEXT_EDEFAULT = (RichText)DoorsFactory.eINSTANCE.createFromString(DoorsPackage.eINSTANCE.getRichText(), "");

	/**
	 * The cached value of the '{@link #getObjectText() <em>Object Text</em>}' attribute.
	 * @see #getObjectText()
	 * @generated
	 * @ordered
	 */
	protected RichText objectText = NULL_ON_DEMAND_RICHTEXT;

	/**
	 * The default value of the '{@link #getObjectShortText() <em>Object Short Text</em>}' attribute.
	 * @see #getObjectShortText()
	 * @generated
	 * @ordered
	 */
	protected static final RichText OBJECT_SHORT_TEXT_EDEFAULT = (RichText)DoorsFactory.eINSTANCE.createFromString(DoorsPackage.eINSTANCE.getRichText(), "");

	/**
	 * The cached value of the '{@link #getObjectShortText() <em>Object Short Text</em>}' attribute.
	 * @see #getObjectShortText()
	 * @generated
	 * @ordered
	 */
	protected RichText objectShortText = NULL_ON_DEMAND_RICHTEXT;

	/**
	 * The default value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
	 * @see #getObjectIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String OBJECT_IDENTIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
	 * @see #getObjectIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String objectIdentifier = NULL_ON_DEMAND_STRING;

	/**
	 * The cached value of the '{@link #getExternalLinks() <em>External Links</em>}' containment reference list.
	 * @see #getExternalLinks()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<ExternalLink> externalLinks;

	/**
	 * The cached value of the '{@link #getNestedObjects() <em>Nested Objects</em>}' containment reference list.
	 * @see #getNestedObjects()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Object> nestedObjects;
	
	private boolean allObjectsInitialized;
	
	/**
	 * The cached value of the '{@link #getInLinks() <em>In Links</em>}' reference list.
	 * @see #getInLinks()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Link> inLinks;

	/**
	 * The cached value of the '{@link #getOutLinks() <em>Out Links</em>}' reference list.
	 * @see #getOutLinks()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Link> outLinks;

	/**
	 * The default value of the '{@link #getObjectNumber() <em>Object Number</em>}' attribute.
	 * @see #getObjectNumber()
	 * @generated
	 * @ordered
	 */
	protected static final String OBJECT_NUMBER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getObjectNumber() <em>Object Number</em>}' attribute.
	 * @see #getObjectNumber()
	 * @generated
	 * @ordered
	 */
	protected String objectNumber = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getImage() <em>Image</em>}' attribute.
	 * @see #getImage()
	 * @generated
	 * @ordered
	 */
	protected static final String IMAGE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getImage() <em>Image</em>}' attribute.
	 * @see #getImage()
	 * @generated
	 * @ordered
	 */
	protected String image = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getObjectKind() <em>Object Kind</em>}' attribute.
	 * @see #getObjectKind()
	 * @generated
	 * @ordered
	 */
	protected static final ObjectKind OBJECT_KIND_EDEFAULT = ObjectKind.DEFAULT_LITERAL;

	/**
	 * The cached value of the '{@link #getObjectKind() <em>Object Kind</em>}' attribute.
	 * @see #getObjectKind()
	 * @generated
	 * @ordered
	 */
	protected ObjectKind objectKind = OBJECT_KIND_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeleted() <em>Is Deleted</em>}' attribute.
	 * @see #isDeleted()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DELETED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeleted() <em>Is Deleted</em>}' attribute.
	 * @see #isDeleted()
	 * @generated
	 * @ordered
	 */
	protected boolean isDeleted = IS_DELETED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCellstyle() <em>Cellstyle</em>}' containment reference.
	 * @see #getCellstyle()
	 * @generated
	 * @ordered
	 */
	protected CellStyle cellstyle;

	/**
	 * @generated NOT
	 */
	protected ObjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.OBJECT;
	}
	
	/**
	 * The URL of the object.
	 * @return URL
	 * @generated
	 */
	public String getURL() {
		return url;
	}

	/**
	 * Sets the value of the '<em>URL</em>' attribute.
	 * 
	 * @param newURL the new value of the '<em>URL</em>' attribute.
	 * @generated
	 */
	public void setURL(String newURL) {
		String oldURL = url;
		url = newURL;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__URL, oldURL, url));
		}
	}


	/**
	 * The discussion objects containing the discussions of the object.
	 * @return the discussions
	 * @generated
	 */
	public MDWEList<Discussion> getDiscussions() {
		if (discussions == null) {
			discussions = (MDWEList) new MDWEObjectContainmentEList(Discussion.class, this, DoorsPackage.OBJECT__DISCUSSIONS);
			load(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions());
		}
		return discussions;
	}
	
	/**
	 * The level of the object in the module this object belongs to.
	 * @return level
	 * @generated
	 */
	public String getObjectLevel() {
		if (objectLevel == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getObject_ObjectLevel());
			markSystemAttributesLoaded();
		}
		return objectLevel;
	}

	/**
	 * Sets the value of the '<em>Object Level</em>' attribute.
	 * 
	 * @param newObjectLevel the new value of the '<em>Object Level</em>' attribute.
	 * @generated
	 */
	public void setObjectLevel(String newObjectLevel) {
		getObjectLevel();
		String oldObjectLevel = objectLevel;
		objectLevel = newObjectLevel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_LEVEL, oldObjectLevel, objectLevel));
		}
	}
	
	/**{@inheritDoc}*/
	@Override
	void markSystemAttributesLoaded() {
		super.markSystemAttributesLoaded();
		
		if (objectLevel == NULL_ON_DEMAND_STRING) {
			objectLevel = "";
		}
		if (objectHeading == NULL_ON_DEMAND_RICHTEXT) {
			objectHeading = OBJECT_HEADING_EDEFAULT;
		}
		if (objectText == NULL_ON_DEMAND_RICHTEXT) {
			objectText = OBJECT_TEXT_EDEFAULT;
		}
		if (objectShortText == NULL_ON_DEMAND_RICHTEXT) {
			objectShortText = OBJECT_SHORT_TEXT_EDEFAULT;
		}
		if (objectIdentifier == NULL_ON_DEMAND_STRING) {
			objectIdentifier = "";
		}
		if (objectNumber == NULL_ON_DEMAND_STRING) {
			objectNumber = "";
		}
	}

	/**
	 * The Object heading.
	 * @return the heading
	 * @generated
	 */
	public RichText getObjectHeading() {
		if (objectHeading == NULL_ON_DEMAND_RICHTEXT) {
			load(DoorsPackage.eINSTANCE.getObject_ObjectHeading());
			markSystemAttributesLoaded();
		}
		return objectHeading;
	}

	/**
	 * Sets the value of the '{@link RichText}' attribute.
	 * 
	 * @param newObjectHeading the new value of the '{@link RichText}' attribute.
	 * @generated
	 */
	public void setObjectHeading(RichText newObjectHeading) {
		getObjectHeading();
		RichText oldObjectHeading = objectHeading;
		objectHeading = newObjectHeading;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_HEADING, oldObjectHeading, objectHeading));
		}
	}

	/**
	 * The absolute number of the object.
	 * @return the number
	 * @generated
	 */
	public int getAbsoluteNumber() {
		return absoluteNumber;
	}

	/**
	 * Sets the value of the '<em>Absolute Number</em>' attribute.
	 * 
	 * @param newAbsoluteNumber the new value of the '<em>Absolute Number</em>' attribute.
	 * @generated
	 */
	public void setAbsoluteNumber(int newAbsoluteNumber) {
		int oldAbsoluteNumber = absoluteNumber;
		absoluteNumber = newAbsoluteNumber;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__ABSOLUTE_NUMBER, oldAbsoluteNumber, absoluteNumber));
		}
	}

	/**
	 * How the object was created.
	 * @return the thru
	 * @generated
	 */
	public CreatedThruKind getCreatedThru() {
		return createdThru;
	}

	/**
	 * Sets the value of the '{@link CreatedThruKind}' attribute.
	 * 
	 * @param newCreatedThru the new value of the '{@link CreatedThruKind}' attribute.
	 * @generated
	 */
	public void setCreatedThru(CreatedThruKind newCreatedThru) {
		CreatedThruKind oldCreatedThru = createdThru;
		createdThru = newCreatedThru == null ? CREATED_THRU_EDEFAULT : newCreatedThru;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__CREATED_THRU, oldCreatedThru, createdThru));
		}
	}

	/**
	 * The object text.
	 * @return the text
	 * @generated
	 */
	public RichText getObjectText() {
		if (objectText == NULL_ON_DEMAND_RICHTEXT) {
			load(DoorsPackage.eINSTANCE.getObject_ObjectText());
			markSystemAttributesLoaded();
		}
		return objectText;
	}

	/**
	 * Sets the value of the '{@link RichText}' attribute.
	 * 
	 * @param newObjectText the new value of the '{@link RichText}' attribute.
	 * @generated
	 */
	public void setObjectText(RichText newObjectText) {
		getObjectText();
		RichText oldObjectText = objectText;
		objectText = newObjectText;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_TEXT, oldObjectText, objectText));
		}
	}

	/**
	 * The abstracted object text
	 * @return the text
	 * @generated
	 */
	public RichText getObjectShortText() {
		if (objectShortText == NULL_ON_DEMAND_RICHTEXT) {
			load(DoorsPackage.eINSTANCE.getObject_ObjectShortText());
			markSystemAttributesLoaded();
		}
		return objectShortText;
	}

	/**
	 * Sets the value of the '{@link RichText}' attribute.
	 * 
	 * @param newObjectShortText the new value of the '{@link RichText}' attribute.
	 * @generated
	 */
	public void setObjectShortText(RichText newObjectShortText) {
		getObjectShortText();
		RichText oldObjectShortText = objectShortText;
		objectShortText = newObjectShortText;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_SHORT_TEXT, oldObjectShortText, objectShortText));
		}
	}
	
	/**
	 * Returns the value of the '<em><b>Object Identifier</b></em>' attribute.
	 * @return the identifier
	 * @generated
	 */
	public String getObjectIdentifier() {
		if (objectIdentifier == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getObject_ObjectIdentifier());
			markSystemAttributesLoaded();
		}
		return objectIdentifier;
	}

	/**
	 * Sets the value of the '<em>Object Identifier</em>' attribute.
	 * 
	 * @param newObjectIdentifier the new value of the '<em>Object Identifier</em>' attribute.
	 * @generated
	 */
	public void setObjectIdentifier(String newObjectIdentifier) {
		getObjectIdentifier();
		String oldObjectIdentifier = objectIdentifier;
		objectIdentifier = newObjectIdentifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_IDENTIFIER, oldObjectIdentifier, objectIdentifier));
		}
	}

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 * The module containing the object.
	 * @return the owner, or null if the object is not directly contained in a module
	 * @generated
	 */
	public FormalModule getOwner() {
		if (eContainerFeatureID() != DoorsPackage.OBJECT__OWNER) return null;
		return (FormalModule)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOwner(FormalModule newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwner, DoorsPackage.OBJECT__OWNER, msgs);
		return msgs;
	}

	/**
	 * Sets the value of the '{@link FormalModule <em>Formal Module</em>}' container reference.
	 * @param newOwner the new value of the '{@link FormalModule <em>Formal Module</em>}' container reference.
	 * @generated
	 */
	public void setOwner(FormalModule newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.OBJECT__OWNER && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, DoorsPackage.FORMAL_MODULE__OBJECTS, FormalModule.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OWNER, newOwner, newOwner));
	}

	/**
	 * Links to external sources related to this object.
	 * @generated
	 */
	public MDWEList<ExternalLink> getExternalLinks() {
		if (externalLinks == null) {
			externalLinks = (MDWEList) new MDWEObjectContainmentWithInverseEList(ExternalLink.class, this, DoorsPackage.OBJECT__EXTERNAL_LINKS, DoorsPackage.EXTERNAL_LINK__OWNER);
			load(DoorsPackage.eINSTANCE.getObject_ExternalLinks());
		}
		return externalLinks;
	}
	
	/**
	 * Returns the value of the '<em><b>Nesting Object</b></em>' container reference.
	 * The object containing this object. This must not be confused with the 
	 * {@link Link#getFromObject from object }. 
	 * @generated
	 */
	public Object getNestingObject() {
		if (eContainerFeatureID() != DoorsPackage.OBJECT__NESTING_OBJECT) return null;
		return (Object)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetNestingObject(Object newNestingObject, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newNestingObject, DoorsPackage.OBJECT__NESTING_OBJECT, msgs);
		return msgs;
	}

	/**
	 * Sets the value of the '{@link Object <em>Object</em>}' container reference.
	 * It is bidirectional and its opposite is '{@link Object#getNestedObjects <em>Nested Objects</em>}'.
	 * @param newNestingObject the new value of the '{@link Object <em>Object</em>}' container reference.
	 * @generated
	 */
	public void setNestingObject(Object newNestingObject) {
		if (newNestingObject != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.OBJECT__NESTING_OBJECT && newNestingObject != null)) {
			if (EcoreUtil.isAncestor(this, newNestingObject))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newNestingObject != null)
				msgs = ((InternalEObject)newNestingObject).eInverseAdd(this, DoorsPackage.OBJECT__NESTED_OBJECTS, Object.class, msgs);
			msgs = basicSetNestingObject(newNestingObject, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__NESTING_OBJECT, newNestingObject, newNestingObject));
	}

	/**
	 * The objects directly nested in this object.
	 * @generated
	 */
	public MDWEList<Object> getNestedObjects() {
		if (nestedObjects == null) {
			nestedObjects = (MDWEList) new MDWEObjectContainmentWithInverseEList(Object.class, this, DoorsPackage.OBJECT__NESTED_OBJECTS, DoorsPackage.OBJECT__NESTING_OBJECT);
			load(DoorsPackage.eINSTANCE.getObject_NestedObjects());
		}
		return nestedObjects;
		
	}

	/**
	 * The links ending in this object. An incoming link is a {@link Link } 
	 * which has this object as its to object.
	 */
	public MDWEList<Link> getInLinks() {
		if (inLinks == null) {
			inLinks = (MDWEList) new MDWEObjectWithInverseResolvingEList(Link.class, this, DoorsPackage.OBJECT__IN_LINKS, DoorsPackage.LINK__TARGET);
			load(DoorsPackage.eINSTANCE.getObject_InLinks());
		}
		return inLinks;
		
	}

	/**
	 * The links originating from this object. An outgoing link is a 
	 * {@link Link } which has this object as its from object.
	 */
	public MDWEList<Link> getOutLinks() {
		if (outLinks == null) {
			outLinks = (MDWEList) new MDWEObjectWithInverseResolvingEList(Link.class, this, DoorsPackage.OBJECT__OUT_LINKS, DoorsPackage.LINK__SOURCE);
			load(DoorsPackage.eINSTANCE.getObject_OutLinks());
		}
		return outLinks;
		
	}

	/**
	 * Returns the value of the '<em><b>Object Number</b></em>' attribute.
	 * The custom object number, if any.
	 * @return the number
	 * @generated
	 */
	public String getObjectNumber() {
		if (objectNumber == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getObject_ObjectNumber());
			markSystemAttributesLoaded();
		}
		return objectNumber;
	}

	/**
	 * Sets the value of the '<em>Object Number</em>' attribute.
	 * 
	 * @param newObjectNumber the new value of the '<em>Object Number</em>' attribute.
	 * @generated
	 */
	public void setObjectNumber(String newObjectNumber) {
		getObjectNumber();
		String oldObjectNumber = objectNumber;
		objectNumber = newObjectNumber;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_NUMBER, oldObjectNumber, objectNumber));
		}
	}

	/**
	 * Returns the module that contains this object.
	 * @return the module or null, if it is not contained
	 */
	public FormalModule getModule() {
		EObject eCont = eContainer();
		while (eCont != null) {
			if (eCont instanceof FormalModule) {
				return (FormalModule)eCont;
			}
			eCont = eCont.eContainer();
		}
		return null;
	}

	/**
	 * Returns all objects nested in this object, at any depth.
	 * @generated NOT
	 */
	public MDWEList<Object> getAllObjects() {
		loadAllObjects();
		
		allObjectsInitialized = true;
		List<Object> result = new ArrayList<Object>();
		collectObjects(getNestedObjects(), result);
		return (MDWEList<Object>) new MDWEcoreEList.UnmodifiableEList(this, DoorsPackage.eINSTANCE.getObject_AllObjects(), result.size(), result.toArray());
	}
	
	private void loadAllObjects() {
		if (nestedObjects == null) {
			nestedObjects = (MDWEList) new MDWEObjectContainmentWithInverseEList(Object.class, this, DoorsPackage.OBJECT__NESTED_OBJECTS, DoorsPackage.OBJECT__NESTING_OBJECT);
			load(DoorsPackage.eINSTANCE.getObject_AllObjects());
		}
	}

	static void collectObjects(MDWEList<Object> objects, List<Object> result) {
		for (Object object : objects) {
			ObjectImpl impl = (ObjectImpl) object;
			impl.loadAllObjects();
			impl.allObjectsInitialized = true;
			result.add(object);
			collectObjects(impl.getNestedObjects(), result);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 */
	public String getImage() {
		if (image == NULL_ON_DEMAND_STRING) {
			image = "";
			load(DoorsPackage.eINSTANCE.getObject_Image());
		}
		return image;
	}

	/**
	 * Sets the value of the '<em>Image</em>' attribute.
	 * 
	 * @param newImage the new value of the '<em>Image</em>' attribute.
	 * @generated
	 */
	public void setImage(String newImage) {
		String oldImage = image;
		image = newImage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__IMAGE, oldImage, image));
		}
	}

	/**
	 * Returns the value of the '<em><b>Object Kind</b></em>' attribute.
	 * The object kind.
	 * @return the kind
	 * @generated
	 */
	public ObjectKind getObjectKind() {
		return objectKind;
	}

	/**
	 * Sets the value of the '{@link ObjectKind}' attribute.
	 * 
	 * @param newObjectKind the new value of the '{@link ObjectKind}' attribute.
	 * @generated
	 */
	public void setObjectKind(ObjectKind newObjectKind) {
		ObjectKind oldObjectKind = objectKind;
		objectKind = newObjectKind == null ? OBJECT_KIND_EDEFAULT : newObjectKind;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__OBJECT_KIND, oldObjectKind, objectKind));
		}
	}

	/**
	 * Flag for checking deleted object.
	 * @generated
	 */
	public boolean isDeleted() {
		return isDeleted;
	}

	/**
	 * Sets the value of the '<em>Is Deleted</em>' attribute.
	 * 
	 * @param newIsDeleted the new value of the '<em>Is Deleted</em>' attribute.
	 * @generated
	 */
	public void setIsDeleted(boolean newIsDeleted) {
		boolean oldIsDeleted = isDeleted;
		isDeleted = newIsDeleted;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__IS_DELETED, oldIsDeleted, isDeleted));
		}
	}

	/**
	 * Returns the value of the '<em><b>Cellstyle</b></em>' containment reference.
	 * Style definition for the object
	 * @return the cellstyle
	 * @generated
	 */
	public CellStyle getCellstyle() {
		return cellstyle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCellstyle(CellStyle newCellstyle, NotificationChain msgs) {
		CellStyle oldCellstyle = cellstyle;
		cellstyle = newCellstyle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__CELLSTYLE, oldCellstyle, newCellstyle);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link CellStyle <em>Cell Style</em>}' containment reference.
	 * @param newCellstyle the new value of the '{@link CellStyle <em>Cell Style</em>}' containment reference.
	 * @generated
	 */
	public void setCellstyle(CellStyle newCellstyle) {
		if (newCellstyle != cellstyle) {
			NotificationChain msgs = null;
			if (cellstyle != null)
				msgs = ((InternalEObject)cellstyle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DoorsPackage.OBJECT__CELLSTYLE, null, msgs);
			if (newCellstyle != null)
				msgs = ((InternalEObject)newCellstyle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DoorsPackage.OBJECT__CELLSTYLE, null, msgs);
			msgs = basicSetCellstyle(newCellstyle, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.OBJECT__CELLSTYLE, newCellstyle, newCellstyle));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.OBJECT__OWNER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((FormalModule)otherEnd, msgs);
			case DoorsPackage.OBJECT__EXTERNAL_LINKS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getExternalLinks()).basicAdd(otherEnd, msgs);
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetNestingObject((Object)otherEnd, msgs);
			case DoorsPackage.OBJECT__NESTED_OBJECTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getNestedObjects()).basicAdd(otherEnd, msgs);
			case DoorsPackage.OBJECT__IN_LINKS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInLinks()).basicAdd(otherEnd, msgs);
			case DoorsPackage.OBJECT__OUT_LINKS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutLinks()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.OBJECT__DISCUSSIONS:
				return ((InternalEList<?>)getDiscussions()).basicRemove(otherEnd, msgs);
			case DoorsPackage.OBJECT__OWNER:
				return basicSetOwner(null, msgs);
			case DoorsPackage.OBJECT__EXTERNAL_LINKS:
				return ((InternalEList<?>)getExternalLinks()).basicRemove(otherEnd, msgs);
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				return basicSetNestingObject(null, msgs);
			case DoorsPackage.OBJECT__NESTED_OBJECTS:
				return ((InternalEList<?>)getNestedObjects()).basicRemove(otherEnd, msgs);
			case DoorsPackage.OBJECT__IN_LINKS:
				return ((InternalEList<?>)getInLinks()).basicRemove(otherEnd, msgs);
			case DoorsPackage.OBJECT__OUT_LINKS:
				return ((InternalEList<?>)getOutLinks()).basicRemove(otherEnd, msgs);
			case DoorsPackage.OBJECT__CELLSTYLE:
				return basicSetCellstyle(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DoorsPackage.OBJECT__OWNER:
				return eInternalContainer().eInverseRemove(this, DoorsPackage.FORMAL_MODULE__OBJECTS, FormalModule.class, msgs);
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				return eInternalContainer().eInverseRemove(this, DoorsPackage.OBJECT__NESTED_OBJECTS, Object.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DoorsPackage.OBJECT__URL:
				return getURL();
			case DoorsPackage.OBJECT__DISCUSSIONS:
				return getDiscussions();
			case DoorsPackage.OBJECT__OBJECT_LEVEL:
				return getObjectLevel();
			case DoorsPackage.OBJECT__OBJECT_HEADING:
				return getObjectHeading();
			case DoorsPackage.OBJECT__ABSOLUTE_NUMBER:
				return getAbsoluteNumber();
			case DoorsPackage.OBJECT__CREATED_THRU:
				return getCreatedThru();
			case DoorsPackage.OBJECT__OBJECT_TEXT:
				return getObjectText();
			case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT:
				return getObjectShortText();
			case DoorsPackage.OBJECT__OBJECT_IDENTIFIER:
				return getObjectIdentifier();
			case DoorsPackage.OBJECT__OWNER:
				return getOwner();
			case DoorsPackage.OBJECT__EXTERNAL_LINKS:
				return getExternalLinks();
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				return getNestingObject();
			case DoorsPackage.OBJECT__NESTED_OBJECTS:
				return getNestedObjects();
			case DoorsPackage.OBJECT__IN_LINKS:
				return getInLinks();
			case DoorsPackage.OBJECT__OUT_LINKS:
				return getOutLinks();
			case DoorsPackage.OBJECT__OBJECT_NUMBER:
				return getObjectNumber();
			case DoorsPackage.OBJECT__MODULE:
				return getModule();
			case DoorsPackage.OBJECT__ALL_OBJECTS:
				return getAllObjects();
			case DoorsPackage.OBJECT__IMAGE:
				return getImage();
			case DoorsPackage.OBJECT__OBJECT_KIND:
				return getObjectKind();
			case DoorsPackage.OBJECT__IS_DELETED:
				return isDeleted();
			case DoorsPackage.OBJECT__CELLSTYLE:
				return getCellstyle();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
			case DoorsPackage.OBJECT__URL:
				setURL((String)newValue);
				return;
			case DoorsPackage.OBJECT__DISCUSSIONS:
				getDiscussions().clear();
				getDiscussions().addAll((Collection<? extends Discussion>)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_LEVEL:
				setObjectLevel((String)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_HEADING:
				setObjectHeading((RichText)newValue);
				return;
			case DoorsPackage.OBJECT__ABSOLUTE_NUMBER:
				setAbsoluteNumber((Integer)newValue);
				return;
			case DoorsPackage.OBJECT__CREATED_THRU:
				setCreatedThru((CreatedThruKind)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_TEXT:
				setObjectText((RichText)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT:
				setObjectShortText((RichText)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_IDENTIFIER:
				setObjectIdentifier((String)newValue);
				return;
			case DoorsPackage.OBJECT__OWNER:
				setOwner((FormalModule)newValue);
				return;
			case DoorsPackage.OBJECT__EXTERNAL_LINKS:
				getExternalLinks().clear();
				getExternalLinks().addAll((Collection<? extends ExternalLink>)newValue);
				return;
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				setNestingObject((Object)newValue);
				return;
			case DoorsPackage.OBJECT__NESTED_OBJECTS:
				getNestedObjects().clear();
				getNestedObjects().addAll((Collection<? extends Object>)newValue);
				return;
			case DoorsPackage.OBJECT__IN_LINKS:
				getInLinks().clear();
				getInLinks().addAll((Collection<? extends Link>)newValue);
				return;
			case DoorsPackage.OBJECT__OUT_LINKS:
				getOutLinks().clear();
				getOutLinks().addAll((Collection<? extends Link>)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_NUMBER:
				setObjectNumber((String) newValue);
				return;
			case DoorsPackage.OBJECT__IMAGE:
				setImage((String)newValue);
				return;
			case DoorsPackage.OBJECT__OBJECT_KIND:
				setObjectKind((ObjectKind)newValue);
				return;
			case DoorsPackage.OBJECT__IS_DELETED:
				setIsDeleted((boolean)newValue);
				return;
			case DoorsPackage.OBJECT__CELLSTYLE:
				setCellstyle((CellStyle)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DoorsPackage.OBJECT__URL:
				setURL(URL_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__DISCUSSIONS:
				getDiscussions().clear();
				return;
			case DoorsPackage.OBJECT__OBJECT_LEVEL:
				setObjectLevel(OBJECT_LEVEL_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__OBJECT_HEADING:
				setObjectHeading(OBJECT_HEADING_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__ABSOLUTE_NUMBER:
				setAbsoluteNumber(ABSOLUTE_NUMBER_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__CREATED_THRU:
				setCreatedThru(CREATED_THRU_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__OBJECT_TEXT:
				setObjectText(OBJECT_TEXT_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT:
				setObjectShortText(OBJECT_SHORT_TEXT_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__OBJECT_IDENTIFIER:
				setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__OWNER:
				setOwner((FormalModule)null);
				return;
			case DoorsPackage.OBJECT__EXTERNAL_LINKS:
				getExternalLinks().clear();
				return;
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				setNestingObject((Object)null);
				return;
			case DoorsPackage.OBJECT__NESTED_OBJECTS:
				getNestedObjects().clear();
				return;
			case DoorsPackage.OBJECT__IN_LINKS:
				getInLinks().clear();
				return;
			case DoorsPackage.OBJECT__OUT_LINKS:
				getOutLinks().clear();
				return;
			case DoorsPackage.OBJECT__OBJECT_NUMBER:
				setObjectNumber(OBJECT_NUMBER_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__IMAGE:
				setImage(IMAGE_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__OBJECT_KIND:
				setObjectKind(OBJECT_KIND_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__IS_DELETED:
				setIsDeleted(IS_DELETED_EDEFAULT);
				return;
			case DoorsPackage.OBJECT__CELLSTYLE:
				setCellstyle((CellStyle)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
			// attributes of the object
			case DoorsPackage.OBJECT__INSTANTIATED_ATTRIBUTES: {
				FormalModule module = getModule();
				if (module != null && hasNoObjectAttributes(module)) {
					return true;
				} else if (instantiatedAttributes != null) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__DISCUSSIONS: {
				if (discussions != null) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OBJECT_LEVEL: {
				if (objectLevel != NULL_ON_DEMAND_STRING) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OBJECT_HEADING: {
				if (objectHeading != NULL_ON_DEMAND_RICHTEXT) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OBJECT_TEXT: {
				if (objectText != NULL_ON_DEMAND_RICHTEXT) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT: {
				if (objectShortText != NULL_ON_DEMAND_RICHTEXT) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OBJECT_IDENTIFIER: {
				if (objectIdentifier != NULL_ON_DEMAND_STRING) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__EXTERNAL_LINKS: {
				if (externalLinks != null) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__NESTED_OBJECTS: {
				if (nestedObjects != null) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__IN_LINKS: {
				if (inLinks != null) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OUT_LINKS: {
				if (outLinks != null) {
					return true;
				} else {
                	return false;
                }
			}
			case DoorsPackage.OBJECT__OBJECT_NUMBER: {
				if (objectNumber != NULL_ON_DEMAND_STRING) {
					return true;
				} else {
                	return false;
				}
			}
			case DoorsPackage.OBJECT__ALL_OBJECTS: {
				if (!allObjectsInitialized) {
					return false;
				}
				for (Object object: nestedObjects) {
					ObjectImpl impl = (ObjectImpl) object;
					if (!impl.eIsInitialized(featureID)) {
						return false;
					}
				}
				return true;
			}
			case DoorsPackage.OBJECT__IMAGE: {
				if (image != NULL_ON_DEMAND_STRING) {
					return true;
				} else {
					return false;
				}
			}
		}
		return super.eIsInitialized(featureID);
	}

	/**
	 * Whether the module attributes are loaded and none of them applies to objects.
	 */
	private static boolean hasNoObjectAttributes(FormalModule module) {
		if (module.eIsInitialized(DoorsPackage.FORMAL_MODULE__ATTRIBUTES)) {
			for (Attribute attribute : module.getAttributes()) {
				if (attribute.isExistsForObjects()) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DoorsPackage.OBJECT__URL:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case DoorsPackage.OBJECT__DISCUSSIONS:
				return discussions != null && !discussions.isEmpty();
			case DoorsPackage.OBJECT__OBJECT_LEVEL:
				return OBJECT_LEVEL_EDEFAULT == null ? objectLevel != null : !OBJECT_LEVEL_EDEFAULT.equals(objectLevel);
			case DoorsPackage.OBJECT__OBJECT_HEADING:
				return OBJECT_HEADING_EDEFAULT == null ? objectHeading != null : !OBJECT_HEADING_EDEFAULT.equals(objectHeading);
			case DoorsPackage.OBJECT__ABSOLUTE_NUMBER:
				return absoluteNumber != ABSOLUTE_NUMBER_EDEFAULT;
			case DoorsPackage.OBJECT__CREATED_THRU:
				return createdThru != CREATED_THRU_EDEFAULT;
			case DoorsPackage.OBJECT__OBJECT_TEXT:
				return OBJECT_TEXT_EDEFAULT == null ? objectText != null : !OBJECT_TEXT_EDEFAULT.equals(objectText);
			case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT:
				return OBJECT_SHORT_TEXT_EDEFAULT == null ? objectShortText != null : !OBJECT_SHORT_TEXT_EDEFAULT.equals(objectShortText);
			case DoorsPackage.OBJECT__OBJECT_IDENTIFIER:
				return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
			case DoorsPackage.OBJECT__OWNER:
				return getOwner() != null;
			case DoorsPackage.OBJECT__EXTERNAL_LINKS:
				return externalLinks != null && !externalLinks.isEmpty();
			case DoorsPackage.OBJECT__NESTING_OBJECT:
				return getNestingObject() != null;
			case DoorsPackage.OBJECT__NESTED_OBJECTS:
				return nestedObjects != null && !nestedObjects.isEmpty();
			case DoorsPackage.OBJECT__IN_LINKS:
				return inLinks != null && !inLinks.isEmpty();
			case DoorsPackage.OBJECT__OUT_LINKS:
				return outLinks != null && !outLinks.isEmpty();
			case DoorsPackage.OBJECT__OBJECT_NUMBER:
				return OBJECT_NUMBER_EDEFAULT == null ? objectNumber != null : !OBJECT_NUMBER_EDEFAULT.equals(objectNumber);
			case DoorsPackage.OBJECT__MODULE:
				return getModule() != null;
			case DoorsPackage.OBJECT__ALL_OBJECTS:
				return !getAllObjects().isEmpty();
			case DoorsPackage.OBJECT__IMAGE:
				return IMAGE_EDEFAULT == null ? image != null : !IMAGE_EDEFAULT.equals(image);
			case DoorsPackage.OBJECT__OBJECT_KIND:
				return objectKind != OBJECT_KIND_EDEFAULT;
			case DoorsPackage.OBJECT__IS_DELETED:
				return isDeleted != IS_DELETED_EDEFAULT;
			case DoorsPackage.OBJECT__CELLSTYLE:
				return cellstyle != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == SituatedElement.class) {
			switch (derivedFeatureID) {
				case DoorsPackage.OBJECT__URL: return DoorsPackage.SITUATED_ELEMENT__URL;
				default: return -1;
			}
		}
		if (baseClass == DiscussionContainer.class) {
			switch (derivedFeatureID) {
				case DoorsPackage.OBJECT__DISCUSSIONS: return DoorsPackage.DISCUSSION_CONTAINER__DISCUSSIONS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == SituatedElement.class) {
			switch (baseFeatureID) {
				case DoorsPackage.SITUATED_ELEMENT__URL: return DoorsPackage.OBJECT__URL;
				default: return -1;
			}
		}
		if (baseClass == DiscussionContainer.class) {
			switch (baseFeatureID) {
				case DoorsPackage.DISCUSSION_CONTAINER__DISCUSSIONS: return DoorsPackage.OBJECT__DISCUSSIONS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**{@inheritDoc}*/
	@Override
	public String toString() {
		if (getObjectKind() == ObjectKind.TABLE_LITERAL) {
			return ">> Table";
		} else if (getObjectKind() == ObjectKind.ROW_LITERAL) {
			return ">> Row";
		} else {
			RichText[] texts = new RichText[] {
				getObjectHeading(),
				getObjectText(),
				getObjectShortText()
			};
			for (RichText text : texts) {
				if (!text.isEmpty()) {
					String plainText = text.toPlainText();
					if (plainText.length() != 0) {
						return plainText;
					}
				}
			}
			if (getAbsoluteNumber() != 0) {
				return String.valueOf(getAbsoluteNumber());
			} else {
				return "";
			}
		}
	}

} // ObjectImpl
