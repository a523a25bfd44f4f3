/*
 * Implements a model relation as a set of plain attributes (role name, multiplicity, qualifier
 * text, kind, visibility, three flags, link name and label) and six single-valued references to
 * other model objects (both end classifiers, the inverse relation, an object type, an association
 * class and a qualifier type). Each setter stores its value and, when adapters are listening,
 * sends an EMF notification tagged with a fixed feature ID. Each reference getter swaps a proxy
 * for the object it stands for on first read. The reflective eGet, eSet, eUnset and eIsSet methods
 * route those same feature IDs to the typed accessors, so generic EMF code and typed callers see
 * the same state.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Relation</b></em>'.
 * <!-- end-user-doc -->
 */
public class RelationImpl extends UnitImpl implements Relation {

    /**
     * The default value of the '{@link #getRelationRoleName() <em>Relation Role Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationRoleName()
     */
    protected static final String RELATION_ROLE_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRelationRoleName() <em>Relation Role Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationRoleName()
     */
    protected String relationRoleName = RELATION_ROLE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMultiplicity()
     */
    protected static final String MULTIPLICITY_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMultiplicity()
     */
    protected String multiplicity = MULTIPLICITY_EDEFAULT;

    /**
     * The default value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQualifier()
     */
    protected static final String QUALIFIER_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQualifier()
     */
    protected String qualifier = QUALIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getRelationType() <em>Relation Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationType()
     */
    protected static final RelationKind RELATION_TYPE_EDEFAULT = RelationKind.ASSOCIATION_LITERAL;

    /**
     * The cached value of the '{@link #getRelationType() <em>Relation Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationType()
     */
    protected RelationKind relationType = RELATION_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVisibility()
     */
    protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;

    /**
     * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVisibility()
     */
    protected VisibilityKind visibility = VISIBILITY_EDEFAULT;

    /**
     * The default value of the '{@link #isSymmetric() <em>Is Symmetric</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSymmetric()
     */
    protected static final boolean IS_SYMMETRIC_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSymmetric() <em>Is Symmetric</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSymmetric()
     */
    protected boolean isSymmetric = IS_SYMMETRIC_EDEFAULT;

    /**
     * The default value of the '{@link #getRelationLinkName() <em>Relation Link Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationLinkName()
     */
    protected static final String RELATION_LINK_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRelationLinkName() <em>Relation Link Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationLinkName()
     */
    protected String relationLinkName = RELATION_LINK_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getRelationLabel() <em>Relation Label</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationLabel()
     */
    protected static final String RELATION_LABEL_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRelationLabel() <em>Relation Label</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationLabel()
     */
    protected String relationLabel = RELATION_LABEL_EDEFAULT;

    /**
     * The default value of the '{@link #isNavigable() <em>Is Navigable</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isNavigable()
     */
    protected static final boolean IS_NAVIGABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isNavigable() <em>Is Navigable</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isNavigable()
     */
    protected boolean isNavigable = IS_NAVIGABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isTypelessObject() <em>Is Typeless Object</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isTypelessObject()
     */
    protected static final boolean IS_TYPELESS_OBJECT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isTypelessObject() <em>Is Typeless Object</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isTypelessObject()
     */
    protected boolean isTypelessObject = IS_TYPELESS_OBJECT_EDEFAULT;

    /**
     * The cached value of the '{@link #getOfClass() <em>Of Class</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOfClass()
     */
    protected Classifier ofClass;

    /**
     * The cached value of the '{@link #getOtherClass() <em>Other Class</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOtherClass()
     */
    protected Classifier otherClass;

    /**
     * The cached value of the '{@link #getInverse() <em>Inverse</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInverse()
     */
    protected Relation inverse;

    /**
     * The cached value of the '{@link #getObjectAsObjectType() <em>Object As Object Type</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getObjectAsObjectType()
     */
    protected com.dorlenex.mdw.metamodel.rhapsody.Class objectAsObjectType;

    /**
     * The cached value of the '{@link #getAssociationClass() <em>Association Class</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAssociationClass()
     */
    protected AssociationClass associationClass;

    /**
     * The cached value of the '{@link #getQualifierType() <em>Qualifier Type</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQualifierType()
     */
    protected Classifier qualifierType;

    /**
     * Fields start at their declared defaults: empty strings, the ASSOCIATION and PUBLIC literals,
     * false flags and null references.
     */
    protected RelationImpl() {
        super();
    }

    /**
     * Returns the Relation metaclass from the package singleton. The hard-coded IDs 46 to 61 in
     * the setters and switches must stay in step with the feature numbering of that metaclass, or
     * notifications and reflective calls will address the wrong feature.
     */
    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getRelation();
    }

    public String getRelationRoleName() {
        return relationRoleName;
    }

    /**
     * Stores the value as given, null included. When adapters listen, it then sends a SET
     * notification with the old and new value under feature 46. There is no equality check, so
     * setting the same string again still notifies. A null is not turned back into the empty
     * default, so eIsSet(46) reports true afterwards.
     */
    public void setRelationRoleName( String newRelationRoleName ) {
        String oldRelationRoleName = relationRoleName;
        relationRoleName = newRelationRoleName;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 46, oldRelationRoleName,
                    relationRoleName ) );
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    /**
     * Follows the role name pattern under feature 47. The multiplicity text is kept exactly as
     * passed; its form is not parsed or checked.
     */
    public void setMultiplicity( String newMultiplicity ) {
        String oldMultiplicity = multiplicity;
        multiplicity = newMultiplicity;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 47, oldMultiplicity, multiplicity ) );
    }

    public String getQualifier() {
        return qualifier;
    }

    /**
     * Holds the qualifier text under feature 48. The qualifier's type is a separate reference,
     * qualifierType, under feature 61.
     */
    public void setQualifier( String newQualifier ) {
        String oldQualifier = qualifier;
        qualifier = newQualifier;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 48, oldQualifier, qualifier ) );
    }

    public RelationKind getRelationType() {
        return relationType;
    }

    public void setRelationType( RelationKind newRelationType ) {
        RelationKind oldRelationType = relationType;
        // A null argument falls back to ASSOCIATION_LITERAL, so this setter never leaves the field
        // null, and the notification then carries the default rather than null.
        relationType = newRelationType == null ? RELATION_TYPE_EDEFAULT : newRelationType;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 49, oldRelationType, relationType ) );
    }

    public VisibilityKind getVisibility() {
        return visibility;
    }

    public void setVisibility( VisibilityKind newVisibility ) {
        VisibilityKind oldVisibility = visibility;
        // As with the relation type, null becomes PUBLIC_LITERAL before storing and notifying.
        visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 50, oldVisibility, visibility ) );
    }

    public boolean isSymmetric() {
        return isSymmetric;
    }

    /**
     * Sends the old and new flag under feature 51, even when both are equal.
     */
    public void setIsSymmetric( boolean newIsSymmetric ) {
        boolean oldIsSymmetric = isSymmetric;
        isSymmetric = newIsSymmetric;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 51, oldIsSymmetric, isSymmetric ) );
    }

    public String getRelationLinkName() {
        return relationLinkName;
    }

    /**
     * Stores the link name under feature 52 with the same null and notification behaviour as the
     * other string setters.
     */
    public void setRelationLinkName( String newRelationLinkName ) {
        String oldRelationLinkName = relationLinkName;
        relationLinkName = newRelationLinkName;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 52, oldRelationLinkName,
                    relationLinkName ) );
    }

    public String getRelationLabel() {
        return relationLabel;
    }

    /**
     * Stores the label under feature 53; null is kept as null, not reset to the empty default.
     */
    public void setRelationLabel( String newRelationLabel ) {
        String oldRelationLabel = relationLabel;
        relationLabel = newRelationLabel;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 53, oldRelationLabel,
                    relationLabel ) );
    }

    public boolean isNavigable() {
        return isNavigable;
    }

    /**
     * Notifies under feature 54 on every call, whether or not the flag changes.
     */
    public void setIsNavigable( boolean newIsNavigable ) {
        boolean oldIsNavigable = isNavigable;
        isNavigable = newIsNavigable;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 54, oldIsNavigable, isNavigable ) );
    }

    public boolean isTypelessObject() {
        return isTypelessObject;
    }

    /**
     * Notifies under feature 55 on every call, whether or not the flag changes.
     */
    public void setIsTypelessObject( boolean newIsTypelessObject ) {
        boolean oldIsTypelessObject = isTypelessObject;
        isTypelessObject = newIsTypelessObject;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 55, oldIsTypelessObject,
                    isTypelessObject ) );
    }

    /**
     * Resolves lazily. If the cached classifier is a proxy, eResolveProxy looks up the real
     * object, and the field is overwritten so later calls skip the lookup. A RESOLVE notification
     * for feature 56 is sent only when resolution yielded a different object. If the proxy cannot
     * be resolved, EMF hands back the proxy itself, so the field is unchanged and nothing is sent.
     */
    public Classifier getOfClass() {
        if( ofClass != null && ofClass.eIsProxy() ) {
            InternalEObject oldOfClass = (InternalEObject) ofClass;
            ofClass = (Classifier) eResolveProxy( oldOfClass );
            // Identity comparison: an unresolvable proxy comes back as the same instance, and that
            // case must not produce a RESOLVE event.
            if( ofClass != oldOfClass ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 56, oldOfClass, ofClass ) );
            }
        }
        return ofClass;
    }

    /**
     * Returns the field without resolving, so the caller may receive an unresolved proxy. eGet
     * uses this when its resolve flag is false.
     */
    public Classifier basicGetOfClass() {
        return ofClass;
    }

    /**
     * Replaces the reference as passed, proxy or not, without resolving it and without touching
     * the classifier on either side. The SET notification reuses feature 56, the same ID as the
     * RESOLVE event from the getter.
     */
    public void setOfClass( Classifier newOfClass ) {
        Classifier oldOfClass = ofClass;
        ofClass = newOfClass;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 56, oldOfClass, ofClass ) );
    }

    /**
     * Resolves the second end classifier in the same steps as getOfClass, reporting under feature
     * 57.
     */
    public Classifier getOtherClass() {
        if( otherClass != null && otherClass.eIsProxy() ) {
            InternalEObject oldOtherClass = (InternalEObject) otherClass;
            otherClass = (Classifier) eResolveProxy( oldOtherClass );
            if( otherClass != oldOtherClass ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 57, oldOtherClass,
                            otherClass ) );
            }
        }
        return otherClass;
    }

    public Classifier basicGetOtherClass() {
        return otherClass;
    }

    public void setOtherClass( Classifier newOtherClass ) {
        Classifier oldOtherClass = otherClass;
        otherClass = newOtherClass;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 57, oldOtherClass, otherClass ) );
    }

    /**
     * Resolves the inverse relation like getOfClass, reporting under feature 58.
     */
    public Relation getInverse() {
        if( inverse != null && inverse.eIsProxy() ) {
            InternalEObject oldInverse = (InternalEObject) inverse;
            inverse = (Relation) eResolveProxy( oldInverse );
            if( inverse != oldInverse ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 58, oldInverse, inverse ) );
            }
        }
        return inverse;
    }

    public Relation basicGetInverse() {
        return inverse;
    }

    /**
     * Changes only this object's field. If two relations should name each other as inverse,
     * setInverse has to be called on both, and each call sends its own SET notification.
     */
    public void setInverse( Relation newInverse ) {
        Relation oldInverse = inverse;
        inverse = newInverse;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 58, oldInverse, inverse ) );
    }

    /**
     * Resolves the object type reference like the other getters, reporting under feature 59.
     */
    public com.dorlenex.mdw.metamodel.rhapsody.Class getObjectAsObjectType() {
        if( objectAsObjectType != null && objectAsObjectType.eIsProxy() ) {
            InternalEObject oldObjectAsObjectType = (InternalEObject) objectAsObjectType;
            // The cast assumes the resolved object is of the model's Class type; anything else
            // fails with ClassCastException here.
            objectAsObjectType = (com.dorlenex.mdw.metamodel.rhapsody.Class) eResolveProxy( oldObjectAsObjectType );
            if( objectAsObjectType != oldObjectAsObjectType ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 59,
                            oldObjectAsObjectType, objectAsObjectType ) );
            }
        }
        return objectAsObjectType;
    }

    public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetObjectAsObjectType() {
        return objectAsObjectType;
    }

    public void setObjectAsObjectType( com.dorlenex.mdw.metamodel.rhapsody.Class newObjectAsObjectType ) {
        com.dorlenex.mdw.metamodel.rhapsody.Class oldObjectAsObjectType = objectAsObjectType;
        objectAsObjectType = newObjectAsObjectType;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 59, oldObjectAsObjectType,
                    objectAsObjectType ) );
    }

    /**
     * Resolves the association class reference under feature 60 with the same proxy handling.
     */
    public AssociationClass getAssociationClass() {
        if( associationClass != null && associationClass.eIsProxy() ) {
            InternalEObject oldAssociationClass = (InternalEObject) associationClass;
            associationClass = (AssociationClass) eResolveProxy( oldAssociationClass );
            if( associationClass != oldAssociationClass ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 60,
                            oldAssociationClass, associationClass ) );
            }
        }
        return associationClass;
    }

    public AssociationClass basicGetAssociationClass() {
        return associationClass;
    }

    public void setAssociationClass( AssociationClass newAssociationClass ) {
        AssociationClass oldAssociationClass = associationClass;
        associationClass = newAssociationClass;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 60, oldAssociationClass,
                    associationClass ) );
    }

    /**
     * Resolves the qualifier's type under feature 61, the reference counterpart to the qualifier
     * text of feature 48.
     */
    public Classifier getQualifierType() {
        if( qualifierType != null && qualifierType.eIsProxy() ) {
            InternalEObject oldQualifierType = (InternalEObject) qualifierType;
            qualifierType = (Classifier) eResolveProxy( oldQualifierType );
            if( qualifierType != oldQualifierType ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 61, oldQualifierType,
                            qualifierType ) );
            }
        }
        return qualifierType;
    }

    public Classifier basicGetQualifierType() {
        return qualifierType;
    }

    public void setQualifierType( Classifier newQualifierType ) {
        Classifier oldQualifierType = qualifierType;
        qualifierType = newQualifierType;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 61, oldQualifierType, qualifierType ) );
    }

    // Feature IDs 46 to 61 are the features declared by Relation; others go to the superclass.
    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        // The three flags come back boxed as Boolean.TRUE or Boolean.FALSE. For the six
        // references, resolve picks between the resolving getter and the basic one. For example,
        // eGet(56, false, true) on a relation whose ofClass is still a proxy returns that proxy
        // and sends nothing, while eGet(56, true, true) triggers resolution.
        switch( featureID ) {
        case 46:
            return getRelationRoleName();
        case 47:
            return getMultiplicity();
        case 48:
            return getQualifier();
        case 49:
            return getRelationType();
        case 50:
            return getVisibility();
        case 51:
            return isSymmetric() ? Boolean.TRUE : Boolean.FALSE;
        case 52:
            return getRelationLinkName();
        case 53:
            return getRelationLabel();
        case 54:
            return isNavigable() ? Boolean.TRUE : Boolean.FALSE;
        case 55:
            return isTypelessObject() ? Boolean.TRUE : Boolean.FALSE;
        case 56:
            if( resolve )
                return getOfClass();
            return basicGetOfClass();
        case 57:
            if( resolve )
                return getOtherClass();
            return basicGetOtherClass();
        case 58:
            if( resolve )
                return getInverse();
            return basicGetInverse();
        case 59:
            if( resolve )
                return getObjectAsObjectType();
            return basicGetObjectAsObjectType();
        case 60:
            if( resolve )
                return getAssociationClass();
            return basicGetAssociationClass();
        case 61:
            if( resolve )
                return getQualifierType();
            return basicGetQualifierType();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public void eSet( int featureID, Object newValue ) {
        // newValue is cast to the feature's type, so a wrong type raises ClassCastException. For
        // 51, 54 and 55 the Boolean is unboxed, so passing null throws NullPointerException. Null
        // for 49 or 50 becomes the enum default inside the setters, while null for a string
        // feature is stored as null.
        switch( featureID ) {
        case 46:
            setRelationRoleName( (String) newValue );
            return;
        case 47:
            setMultiplicity( (String) newValue );
            return;
        case 48:
            setQualifier( (String) newValue );
            return;
        case 49:
            setRelationType( (RelationKind) newValue );
            return;
        case 50:
            setVisibility( (VisibilityKind) newValue );
            return;
        case 51:
            setIsSymmetric( (Boolean) newValue );
            return;
        case 52:
            setRelationLinkName( (String) newValue );
            return;
        case 53:
            setRelationLabel( (String) newValue );
            return;
        case 54:
            setIsNavigable( (Boolean) newValue );
            return;
        case 55:
            setIsTypelessObject( (Boolean) newValue );
            return;
        case 56:
            setOfClass( (Classifier) newValue );
            return;
        case 57:
            setOtherClass( (Classifier) newValue );
            return;
        case 58:
            setInverse( (Relation) newValue );
            return;
        case 59:
            setObjectAsObjectType( (com.dorlenex.mdw.metamodel.rhapsody.Class) newValue );
            return;
        case 60:
            setAssociationClass( (AssociationClass) newValue );
            return;
        case 61:
            setQualifierType( (Classifier) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        // Restores defaults through the ordinary setters, so unsetting also sends a SET
        // notification. String features go back to the empty string, which eIsSet treats as unset,
        // and references become null.
        switch( featureID ) {
        case 46:
            setRelationRoleName( RELATION_ROLE_NAME_EDEFAULT );
            return;
        case 47:
            setMultiplicity( MULTIPLICITY_EDEFAULT );
            return;
        case 48:
            setQualifier( QUALIFIER_EDEFAULT );
            return;
        case 49:
            setRelationType( RELATION_TYPE_EDEFAULT );
            return;
        case 50:
            setVisibility( VISIBILITY_EDEFAULT );
            return;
        case 51:
            setIsSymmetric( IS_SYMMETRIC_EDEFAULT );
            return;
        case 52:
            setRelationLinkName( RELATION_LINK_NAME_EDEFAULT );
            return;
        case 53:
            setRelationLabel( RELATION_LABEL_EDEFAULT );
            return;
        case 54:
            setIsNavigable( IS_NAVIGABLE_EDEFAULT );
            return;
        case 55:
            setIsTypelessObject( IS_TYPELESS_OBJECT_EDEFAULT );
            return;
        case 56:
            setOfClass( (Classifier) null );
            return;
        case 57:
            setOtherClass( (Classifier) null );
            return;
        case 58:
            setInverse( (Relation) null );
            return;
        case 59:
            setObjectAsObjectType( (com.dorlenex.mdw.metamodel.rhapsody.Class) null );
            return;
        case 60:
            setAssociationClass( (AssociationClass) null );
            return;
        case 61:
            setQualifierType( (Classifier) null );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        // Reads the raw fields and never calls a resolving getter, so checking a reference does
        // not load its target.
        switch( featureID ) {
        case 46:
            // String features compare against the empty default with equals, so an empty string
            // counts as unset but null counts as set. For example, after setMultiplicity(null),
            // eIsSet(47) returns true because "".equals(null) is false.
            return RELATION_ROLE_NAME_EDEFAULT == null ? relationRoleName != null : !RELATION_ROLE_NAME_EDEFAULT.equals( relationRoleName );
        case 47:
            return MULTIPLICITY_EDEFAULT == null ? multiplicity != null : !MULTIPLICITY_EDEFAULT.equals( multiplicity );
        case 48:
            return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals( qualifier );
        case 49:
            // Enum literals are single instances, so identity comparison is enough. An explicit
            // setRelationType(ASSOCIATION_LITERAL) therefore reads as unset, just like never
            // setting it.
            return relationType != RELATION_TYPE_EDEFAULT;
        case 50:
            return visibility != VISIBILITY_EDEFAULT;
        case 51:
            return isSymmetric != IS_SYMMETRIC_EDEFAULT;
        case 52:
            return RELATION_LINK_NAME_EDEFAULT == null ? relationLinkName != null : !RELATION_LINK_NAME_EDEFAULT.equals( relationLinkName );
        case 53:
            return RELATION_LABEL_EDEFAULT == null ? relationLabel != null : !RELATION_LABEL_EDEFAULT.equals( relationLabel );
        case 54:
            return isNavigable != IS_NAVIGABLE_EDEFAULT;
        case 55:
            return isTypelessObject != IS_TYPELESS_OBJECT_EDEFAULT;
        case 56:
            // Any non-null value counts as set, including an unresolved proxy.
            return ofClass != null;
        case 57:
            return otherClass != null;
        case 58:
            return inverse != null;
        case 59:
            return objectAsObjectType != null;
        case 60:
            return associationClass != null;
        case 61:
            return qualifierType != null;
        }
        return super.eIsSet( featureID );
    }

} // RelationImpl
