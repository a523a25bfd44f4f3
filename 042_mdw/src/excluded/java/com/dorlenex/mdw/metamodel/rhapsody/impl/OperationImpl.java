/*
 * Stores the attributes of an Operation model object (visibility, a set of boolean flags, and text
 * for body, initializer and implementation signature) plus two single-valued references, flowchart
 * and returns. Each setter writes its field and, when adapters listen, sends a SET notification
 * tagged with that feature's ID. eGet, eSet, eUnset and eIsSet map IDs 64 to 79 onto these
 * getters, setters and default constants and hand all other IDs to InterfaceItemImpl. The two
 * references resolve EMF proxies lazily on read, and each feature's default constant doubles as
 * its unset value and as the baseline eIsSet compares against.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class OperationImpl extends InterfaceItemImpl implements Operation {

  /**
   * Default visibility; setVisibility substitutes it for null, and eUnset and eIsSet use it as the
   * unset state.
   */
  protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;

  protected VisibilityKind visibility = VISIBILITY_EDEFAULT;

  /**
   * Each boolean feature pairs a false default constant with a field; eUnset restores the constant
   * and eIsSet reports set only when the field differs from it, so a flag explicitly set to false
   * reads as not set.
   */
  protected static final boolean IS_STATIC_EDEFAULT = false;

  protected boolean isStatic = IS_STATIC_EDEFAULT;

  protected static final boolean IS_VIRTUAL_EDEFAULT = false;

  protected boolean isVirtual = IS_VIRTUAL_EDEFAULT;

  protected static final boolean IS_CONST_EDEFAULT = false;

  protected boolean isConst = IS_CONST_EDEFAULT;

  /**
   * String defaults are used the same way; eIsSet compares with equals, so null and any text other
   * than the default count as set.
   */
  protected static final String BODY_EDEFAULT = "";

  protected String body = BODY_EDEFAULT;

  protected static final boolean IS_CG_DERIVED_EDEFAULT = false;

  protected boolean isCgDerived = IS_CG_DERIVED_EDEFAULT;

  protected static final boolean IS_CTOR_EDEFAULT = false;

  protected boolean isCtor = IS_CTOR_EDEFAULT;

  protected static final boolean IS_DTOR_EDEFAULT = false;

  protected boolean isDtor = IS_DTOR_EDEFAULT;

  protected static final String INITIALIZER_EDEFAULT = "";

  protected String initializer = INITIALIZER_EDEFAULT;

  protected static final boolean IS_TRIGGER_EDEFAULT = false;

  protected boolean isTrigger = IS_TRIGGER_EDEFAULT;

  protected static final boolean IS_FINAL_EDEFAULT = false;

  protected boolean isFinal = IS_FINAL_EDEFAULT;

  protected static final boolean IS_ABSTRACT_EDEFAULT = false;

  protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;

  protected static final boolean IS_INLINE_EDEFAULT = false;

  protected boolean isInline = IS_INLINE_EDEFAULT;

  protected static final String IMPLEMENTATION_SIGNATURE_EDEFAULT = "";

  protected String implementationSignature = IMPLEMENTATION_SIGNATURE_EDEFAULT;

  /**
   * May hold an unresolved EMF proxy until getFlowchart is called; basicGetFlowchart returns it
   * unresolved.
   */
  protected Flowchart flowchart;

  /**
   * Same proxy handling as flowchart, through getReturns and basicGetReturns.
   */
  protected Classifier returns;

  protected OperationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {

    // Ties this object to the Operation EClass from the package singleton, which the reflective
    // EMF machinery uses for its feature metadata.
    return RhapsodyPackage.eINSTANCE.getOperation();

  }

  public VisibilityKind getVisibility() {

    return visibility;
  }

  public void setVisibility( VisibilityKind newVisibility ) {

    VisibilityKind oldVisibility = visibility;

    // A null argument is replaced by the default, so this setter keeps visibility non-null and
    // eIsSet can compare against the default literal.
    visibility = ( newVisibility == null ) ? VISIBILITY_EDEFAULT : newVisibility;

    if( eNotificationRequired() ) {
      // Sent only when eNotificationRequired is true, and sent even if the new value equals the
      // old one.
      eNotify( new ENotificationImpl( this, Notification.SET,
          64, oldVisibility, visibility ) );
    }
  }

  public boolean isStatic() {

    return isStatic;
  }

  public void setIsStatic( boolean newIsStatic ) {

    boolean oldIsStatic = isStatic;

    isStatic = newIsStatic;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          65, oldIsStatic, isStatic ) );
    }
  }

  public boolean isVirtual() {

    return isVirtual;
  }

  public void setIsVirtual( boolean newIsVirtual ) {

    boolean oldIsVirtual = isVirtual;

    isVirtual = newIsVirtual;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          66, oldIsVirtual, isVirtual ) );
    }
  }

  public boolean isConst() {

    return isConst;
  }

  public void setIsConst( boolean newIsConst ) {

    boolean oldIsConst = isConst;

    isConst = newIsConst;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET, 67,
          oldIsConst, isConst ) );
    }
  }

  public String getBody() {

    return body;
  }

  public void setBody( String newBody ) {

    String oldBody = body;

    // No null substitution here, unlike setVisibility: a null body is stored and eIsSet then
    // reports the feature as set.
    body = newBody;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET, 68,
          oldBody, body ) );
    }
  }

  public boolean isCgDerived() {

    return isCgDerived;
  }

  public void setIsCgDerived( boolean newIsCgDerived ) {

    boolean oldIsCgDerived = isCgDerived;

    isCgDerived = newIsCgDerived;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          69, oldIsCgDerived, isCgDerived ) );
    }
  }

  public boolean isCtor() {

    return isCtor;
  }

  public void setIsCtor( boolean newIsCtor ) {

    boolean oldIsCtor = isCtor;

    isCtor = newIsCtor;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET, 70,
          oldIsCtor, isCtor ) );
    }
  }

  public boolean isDtor() {

    return isDtor;
  }

  public void setIsDtor( boolean newIsDtor ) {

    boolean oldIsDtor = isDtor;

    isDtor = newIsDtor;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET, 71,
          oldIsDtor, isDtor ) );
    }
  }

  public String getInitializer() {

    return initializer;
  }

  public void setInitializer( String newInitializer ) {

    String oldInitializer = initializer;

    initializer = newInitializer;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          72, oldInitializer, initializer ) );
    }
  }

  public boolean isTrigger() {

    return isTrigger;
  }

  public void setIsTrigger( boolean newIsTrigger ) {

    boolean oldIsTrigger = isTrigger;

    isTrigger = newIsTrigger;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          73, oldIsTrigger, isTrigger ) );
    }
  }

  public boolean isFinal() {

    return isFinal;
  }

  public void setIsFinal( boolean newIsFinal ) {

    boolean oldIsFinal = isFinal;

    isFinal = newIsFinal;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET, 74,
          oldIsFinal, isFinal ) );
    }
  }

  public boolean isAbstract() {

    return isAbstract;
  }

  public void setIsAbstract( boolean newIsAbstract ) {

    boolean oldIsAbstract = isAbstract;

    isAbstract = newIsAbstract;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          75, oldIsAbstract, isAbstract ) );
    }
  }

  public boolean isInline() {

    return isInline;
  }

  public void setIsInline( boolean newIsInline ) {

    boolean oldIsInline = isInline;

    isInline = newIsInline;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          76, oldIsInline, isInline ) );
    }
  }

  public String getImplementationSignature() {

    return implementationSignature;
  }

  public void setImplementationSignature( String newImplementationSignature ) {

    String oldImplementationSignature = implementationSignature;

    implementationSignature = newImplementationSignature;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          77, oldImplementationSignature,
          implementationSignature ) );
    }
  }

  public Flowchart getFlowchart() {

    // Resolution happens on read: the resolved object overwrites the proxy in the field, and
    // RESOLVE is sent under feature ID 78 only when a different object came back; if eResolveProxy
    // hands back the same proxy, the field keeps it and nothing is sent.
    if( flowchart != null && flowchart.eIsProxy() ) {
      InternalEObject oldFlowchart = (InternalEObject) flowchart;
      flowchart = (Flowchart) eResolveProxy( oldFlowchart );
      if( flowchart != oldFlowchart ) {
        if( eNotificationRequired() ) {
          eNotify( new ENotificationImpl( this, Notification.RESOLVE,
              78, oldFlowchart, flowchart ) );
        }
      }
    }

    return flowchart;
  }

  /**
   * Returns the stored value without resolving, so it can be a proxy.
   */
  public Flowchart basicGetFlowchart() {

    return flowchart;
  }

  public void setFlowchart( Flowchart newFlowchart ) {

    Flowchart oldFlowchart = flowchart;

    flowchart = newFlowchart;

    if( eNotificationRequired() ) {
      // Uses the same feature ID 78 as the RESOLVE notification, so listeners see both kinds of
      // change on one feature.
      eNotify( new ENotificationImpl( this, Notification.SET,
          78, oldFlowchart, flowchart ) );
    }
  }

  public Classifier getReturns() {

    // Mirrors getFlowchart for the returns reference under feature ID 79.
    if( returns != null && returns.eIsProxy() ) {
      InternalEObject oldReturns = (InternalEObject) returns;
      returns = (Classifier) eResolveProxy( oldReturns );
      if( returns != oldReturns ) {
        if( eNotificationRequired() ) {
          eNotify( new ENotificationImpl( this, Notification.RESOLVE,
              79, oldReturns, returns ) );
        }
      }
    }

    return returns;
  }

  public Classifier basicGetReturns() {

    return returns;
  }

  public void setReturns( Classifier newReturns ) {

    Classifier oldReturns = returns;

    returns = newReturns;

    if( eNotificationRequired() ) {
      // Setting does not resolve or check the new reference; a proxy can be stored directly and
      // resolved later by getReturns.
      eNotify( new ENotificationImpl( this, Notification.SET,
          79, oldReturns, returns ) );
    }
  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType ) {

    switch( featureID ) {

      case 64:
        return getVisibility();

      case 65:
        // Boolean flags are boxed for the reflective Object return; Boolean.TRUE and Boolean.FALSE
        // are shared instances, so no new objects are made.
        return isStatic() ? Boolean.TRUE : Boolean.FALSE;

      case 66:
        return isVirtual() ? Boolean.TRUE : Boolean.FALSE;

      case 67:
        return isConst() ? Boolean.TRUE : Boolean.FALSE;

      case 68:
        return getBody();

      case 69:
        return isCgDerived() ? Boolean.TRUE : Boolean.FALSE;

      case 70:
        return isCtor() ? Boolean.TRUE : Boolean.FALSE;

      case 71:
        return isDtor() ? Boolean.TRUE : Boolean.FALSE;

      case 72:
        return getInitializer();

      case 73:
        return isTrigger() ? Boolean.TRUE : Boolean.FALSE;

      case 74:
        return isFinal() ? Boolean.TRUE : Boolean.FALSE;

      case 75:
        return isAbstract() ? Boolean.TRUE : Boolean.FALSE;

      case 76:
        return isInline() ? Boolean.TRUE : Boolean.FALSE;

      case 77:
        return getImplementationSignature();

      case 78:
        // resolve=false lets callers read the stored reference without triggering proxy resolution
        // or a RESOLVE notification.
        if( resolve ) {
          return getFlowchart();
        }
        return basicGetFlowchart();

      case 79:
        if( resolve ) {
          return getReturns();
        }
        return basicGetReturns();

      default:
        // IDs outside 64 to 79 fall through to InterfaceItemImpl, which handles inherited
        // features.
        return super.eGet( featureID, resolve, coreType );
    }

  }

  @Override
  public void eSet( int featureID, Object newValue ) {

    switch( featureID ) {

      case 64:
        // null is accepted here and becomes the default inside setVisibility.
        setVisibility( (VisibilityKind) newValue );
        return;

      case 65:
        // newValue is unboxed into the boolean parameter, so it must be a non-null Boolean; the
        // same holds for every flag case below.
        setIsStatic( (Boolean) newValue );
        return;

      case 66:
        setIsVirtual( (Boolean) newValue );
        return;

      case 67:
        setIsConst( (Boolean) newValue );
        return;

      case 68:
        // Text features accept null, which is stored as it is.
        setBody( (String) newValue );
        return;

      case 69:
        setIsCgDerived( (Boolean) newValue );
        return;

      case 70:
        setIsCtor( (Boolean) newValue );
        return;

      case 71:
        setIsDtor( (Boolean) newValue );
        return;

      case 72:
        setInitializer( (String) newValue );
        return;

      case 73:
        setIsTrigger( (Boolean) newValue );
        return;

      case 74:
        setIsFinal( (Boolean) newValue );
        return;

      case 75:
        setIsAbstract( (Boolean) newValue );
        return;

      case 76:
        setIsInline( (Boolean) newValue );
        return;

      case 77:
        setImplementationSignature( (String) newValue );
        return;

      case 78:
        // Casts directly; a value of another type fails here with ClassCastException before the
        // field changes.
        setFlowchart( (Flowchart) newValue );
        return;

      case 79:
        setReturns( (Classifier) newValue );
        return;

      default:
        super.eSet( featureID, newValue );
        return;
    }

  }

  @Override
  public void eUnset( int featureID ) {

    switch( featureID ) {

      case 64:
        // Each case restores the field's default constant through its setter, so listeners get a
        // SET notification for the reset.
        setVisibility( VISIBILITY_EDEFAULT );
        return;

      case 65:
        setIsStatic( IS_STATIC_EDEFAULT );
        return;

      case 66:
        setIsVirtual( IS_VIRTUAL_EDEFAULT );
        return;

      case 67:
        setIsConst( IS_CONST_EDEFAULT );
        return;

      case 68:
        setBody( BODY_EDEFAULT );
        return;

      case 69:
        setIsCgDerived( IS_CG_DERIVED_EDEFAULT );
        return;

      case 70:
        setIsCtor( IS_CTOR_EDEFAULT );
        return;

      case 71:
        setIsDtor( IS_DTOR_EDEFAULT );
        return;

      case 72:
        setInitializer( INITIALIZER_EDEFAULT );
        return;

      case 73:
        setIsTrigger( IS_TRIGGER_EDEFAULT );
        return;

      case 74:
        setIsFinal( IS_FINAL_EDEFAULT );
        return;

      case 75:
        setIsAbstract( IS_ABSTRACT_EDEFAULT );
        return;

      case 76:
        setIsInline( IS_INLINE_EDEFAULT );
        return;

      case 77:
        setImplementationSignature( IMPLEMENTATION_SIGNATURE_EDEFAULT );
        return;

      case 78:
        // References have no default constant; unsetting stores null, which eIsSet treats as not
        // set.
        setFlowchart( (Flowchart) null );
        return;

      case 79:
        setReturns( (Classifier) null );
        return;

      default:
        super.eUnset( featureID );
        return;
    }

  }

  @Override
  public boolean eIsSet( int featureID ) {

    switch( featureID ) {

      case 64:
        // Identity comparison against the default literal: only that exact instance counts as not
        // set.
        return visibility != VISIBILITY_EDEFAULT;

      case 65:
        return isStatic != IS_STATIC_EDEFAULT;

      case 66:
        return isVirtual != IS_VIRTUAL_EDEFAULT;

      case 67:
        return isConst != IS_CONST_EDEFAULT;

      case 68:
        // The default constant is non-null, so the equals branch runs; for example, body set to
        // null gives true, and body set back to the default gives false.
        return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals( body );

      case 69:
        return isCgDerived != IS_CG_DERIVED_EDEFAULT;

      case 70:
        return isCtor != IS_CTOR_EDEFAULT;

      case 71:
        return isDtor != IS_DTOR_EDEFAULT;

      case 72:
        return INITIALIZER_EDEFAULT == null ? initializer != null : !INITIALIZER_EDEFAULT.equals( initializer );

      case 73:
        return isTrigger != IS_TRIGGER_EDEFAULT;

      case 74:
        return isFinal != IS_FINAL_EDEFAULT;

      case 75:
        return isAbstract != IS_ABSTRACT_EDEFAULT;

      case 76:
        return isInline != IS_INLINE_EDEFAULT;

      case 77:
        return IMPLEMENTATION_SIGNATURE_EDEFAULT == null ? implementationSignature != null : !IMPLEMENTATION_SIGNATURE_EDEFAULT.equals( implementationSignature );

      case 78:
        // Reads the raw field, so an unresolved proxy counts as set and is not resolved by this
        // check.
        return flowchart != null;

      case 79:
        return returns != null;

      default:
        return super.eIsSet( featureID );
    }

  }

}
