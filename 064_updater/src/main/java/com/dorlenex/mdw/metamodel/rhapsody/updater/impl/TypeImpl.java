/*
 * Mirrors a Rhapsody type element as an EMF model object, caching each property it reads through
 * the IRPType COM accessor. Each public getter fills its field on first use with an apiXxx call
 * and a basicSetXxx step, then returns it through basicXxx, so a Java null in a field means "not
 * fetched yet". Each setter first tries an apiSetXxx write, then clears the field and calls the
 * getter again so the cache holds whatever Rhapsody now reports, and only then reports a recorded
 * write error. The reflective methods eGet, eSet, eIsSet and eUnset send feature IDs 63 to 87 to
 * these members. Enumeration literals sit in a proxy list wired to the static callback objects
 * declared first.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Adds Type's own features on top of ClassifierImpl. getComAccessor, resolve, getComApplication
 * and the NULL marker used below are not declared here and are inherited from supertypes.
 */
public class TypeImpl extends ClassifierImpl implements Type {

  /**
   * Tells the enumeration-literal list how to fetch the live IRPCollection from Rhapsody. Being
   * static, one instance serves every TypeImpl and receives the owning object as its source
   * argument.
   */
  private static final ProxyObject.CollectionGetter<TypeImpl> ENUMERATIONLITERALS_GET = new ProxyObject.IRPCollectionGetter<TypeImpl>() {
    public IRPCollection get(TypeImpl source) {
      return source.apiGetEnumerationLiterals();
    }
  };

  /**
   * Callback the list is given for additions. It forwards the literal to
   * apiSetEnumerationLiterals_add, which throws UnsupportedOperationException in this class.
   */
  private static final ProxyObject.Modifier<TypeImpl, EnumerationLiteralImpl> ENUMERATIONLITERALS_ADD = new ProxyObject.Modifier<TypeImpl, EnumerationLiteralImpl>() {
    public void run(TypeImpl source, EnumerationLiteralImpl target) {
      source.apiSetEnumerationLiterals_add(target);
    }
  };

  /**
   * Callback the list is given for removals. It forwards to apiSetEnumerationLiterals_remove,
   * which also throws UnsupportedOperationException in this class.
   */
  private static final ProxyObject.Modifier<TypeImpl, EnumerationLiteralImpl> ENUMERATIONLITERALS_REMOVE = new ProxyObject.Modifier<TypeImpl, EnumerationLiteralImpl>() {
    public void run(TypeImpl source, EnumerationLiteralImpl target) {
      source.apiSetEnumerationLiterals_remove(target);
    }
  };

  /**
   * Refresh callback for the owning type. It ignores the target argument and calls
   * apiSetEnumerationLiterals_refreshSelf, whose body is empty here.
   */
  private static final ProxyObject.RefreshObjectMethod<TypeImpl, TypeImpl> ENUMERATIONLITERALS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<TypeImpl, TypeImpl>() {
    public void run(TypeImpl source, TypeImpl target) {
      source.apiSetEnumerationLiterals_refreshSelf();
    }
  };

  /**
   * Refresh callback for a literal on the other end of the relation. It passes that literal to
   * apiSetEnumerationLiterals_refreshTarget, also empty in this class.
   */
  private static final ProxyObject.RefreshObjectMethod<TypeImpl, EnumerationLiteralImpl> ENUMERATIONLITERALS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<TypeImpl, EnumerationLiteralImpl>() {
    public void run(TypeImpl source, EnumerationLiteralImpl target) {
      source.apiSetEnumerationLiterals_refreshTarget(target);
    }
  };

  // Attributes
  protected String declaration = null;
  /**
   * Created by the first getEnumerationLiterals call and reset to null by eUnset. eIsSet for
   * feature 87 reports only whether this list object exists, not whether it holds any literals.
   */
  protected MDWEList enumerationLiterals = null;
  /**
   * Boolean rather than boolean so that null can mean "not read from Rhapsody yet". The same holds
   * for each flag down to isUnion: basicSetXxx fills it by autoboxing, and eUnset or the matching
   * setter clears it.
   */
  protected Boolean isArray = null;
  protected Boolean isEnum = null;
  protected Boolean isImplicit = null;
  protected Boolean isKindEnumeration = null;
  protected Boolean isKindLanguage = null;
  protected Boolean isKindStructure = null;
  protected Boolean isKindTypedef = null;
  protected Boolean isKindUnion = null;
  protected Boolean isPointer = null;
  protected Boolean isPointerToPointer = null;
  protected Boolean isPredefined = null;
  protected Boolean isReference = null;
  protected Boolean isReferenceToPointer = null;
  protected Boolean isStruct = null;
  protected Boolean isTemplate = null;
  protected Boolean isTypedef = null;
  protected Boolean isTypedefConstant = null;
  protected Boolean isTypedefOrdered = null;
  protected Boolean isTypedefReference = null;
  protected Boolean isUnion = null;
  /**
   * Cached kind text. basicSetKind turns a null from Rhapsody into an empty string, so a value
   * that has been fetched never looks unfetched.
   */
  protected String kind = null;
  /**
   * Typed Object so that it can hold the NULL marker, which basicSetTypedefBaseType stores when no
   * base type is resolved. Java null here still means "not fetched yet".
   */
  protected Object typedefBaseType = null;
  /**
   * Cached multiplicity text, turned from null into an empty string on store, as declaration and
   * kind are.
   */
  protected String typedefMultiplicity = null;

  /**
   * Protected, so only subclasses and classes in this package can create one. Every cache field
   * starts out null, so the first read of each property goes to Rhapsody.
   */
  protected TypeImpl() {
    super();
  }

  /**
   * Each case goes through a public getter, so a reflective read can start a COM call and throw
   * RuntimeException when that call fails. Flags come back autoboxed.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Feature IDs 63 to 87 belong to Type. eGet, eIsSet, eSet and eUnset must use the same number
    // for each feature; other IDs fall through to ClassifierImpl.
    switch (featureID) {
      case 63:
        return isTypedef();
      case 64:
        return isPredefined();
      case 65:
        return getDeclaration();
      case 66:
        return getKind();
      case 67:
        return getTypedefMultiplicity();
      case 68:
        return isTypedefOrdered();
      case 69:
        return isTypedefReference();
      case 70:
        return isTypedefConstant();
      case 71:
        return isArray();
      case 72:
        return isEnum();
      case 73:
        return isImplicit();
      case 74:
        return isKindEnumeration();
      case 75:
        return isKindLanguage();
      case 76:
        return isKindStructure();
      case 77:
        return isKindTypedef();
      case 78:
        return isKindUnion();
      case 79:
        return isPointer();
      case 80:
        return isPointerToPointer();
      case 81:
        return isReference();
      case 82:
        return isReferenceToPointer();
      case 83:
        return isStruct();
      case 84:
        return isTemplate();
      case 85:
        return isUnion();
      // Feature 86 returns the resolved Classifier, or null when the cache holds the NULL marker.
      case 86:
        return getTypedefBaseType();
      // Feature 87 returns the live list, creating it first if needed. The resolve flag plays no
      // part for any Type feature here.
      case 87:
        return getEnumerationLiterals();
    }
    // IDs outside 63 to 87 are left to ClassifierImpl.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Features 63 to 85 always count as set, because their getters fetch from Rhapsody on demand
    // whatever the cache holds.
    switch (featureID) {
      case 63:
        return true;
      case 64:
        return true;
      case 65:
        return true;
      case 66:
        return true;
      case 67:
        return true;
      case 68:
        return true;
      case 69:
        return true;
      case 70:
        return true;
      case 71:
        return true;
      case 72:
        return true;
      case 73:
        return true;
      case 74:
        return true;
      case 75:
        return true;
      case 76:
        return true;
      case 77:
        return true;
      case 78:
        return true;
      case 79:
        return true;
      case 80:
        return true;
      case 81:
        return true;
      case 82:
        return true;
      case 83:
        return true;
      case 84:
        return true;
      case 85:
        return true;
      // Unlike the flags, feature 86 goes through its getter, so asking whether it is set can
      // fetch the base type from Rhapsody. It counts as set only when a base type was resolved.
      case 86:
        return getTypedefBaseType() != null;
      // Feature 87 counts as set once the list object exists, even when that list is empty.
      case 87:
        return enumerationLiterals != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Sends reflective writes to the public setters, so each one follows the same sequence of write
   * attempt, re-read and error report.
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      // The Boolean casts feed setters that take a primitive boolean. A null value therefore
      // throws NullPointerException on unboxing before the setter runs.
      case 63:
        setIsTypedef((Boolean)newValue);
        return;
      case 64:
        setIsPredefined((Boolean)newValue);
        return;
      case 65:
        setDeclaration((String)newValue);
        return;
      case 66:
        setKind((String)newValue);
        return;
      case 67:
        setTypedefMultiplicity((String)newValue);
        return;
      case 68:
        setIsTypedefOrdered((Boolean)newValue);
        return;
      case 69:
        setIsTypedefReference((Boolean)newValue);
        return;
      case 70:
        setIsTypedefConstant((Boolean)newValue);
        return;
      case 71:
        setIsArray((Boolean)newValue);
        return;
      case 72:
        setIsEnum((Boolean)newValue);
        return;
      case 73:
        setIsImplicit((Boolean)newValue);
        return;
      case 74:
        setIsKindEnumeration((Boolean)newValue);
        return;
      case 75:
        setIsKindLanguage((Boolean)newValue);
        return;
      case 76:
        setIsKindStructure((Boolean)newValue);
        return;
      case 77:
        setIsKindTypedef((Boolean)newValue);
        return;
      case 78:
        setIsKindUnion((Boolean)newValue);
        return;
      case 79:
        setIsPointer((Boolean)newValue);
        return;
      case 80:
        setIsPointerToPointer((Boolean)newValue);
        return;
      case 81:
        setIsReference((Boolean)newValue);
        return;
      case 82:
        setIsReferenceToPointer((Boolean)newValue);
        return;
      case 83:
        setIsStruct((Boolean)newValue);
        return;
      case 84:
        setIsTemplate((Boolean)newValue);
        return;
      case 85:
        setIsUnion((Boolean)newValue);
        return;
      // A value that is not a Classifier fails this cast with ClassCastException.
      case 86:
        setTypedefBaseType((Classifier)newValue);
        return;
      // Replaces the whole collection by clearing and re-adding through the proxy list. That list
      // was built with the add and remove callbacks, whose api methods throw
      // UnsupportedOperationException in this class.
      case 87:
        getEnumerationLiterals().clear();
        getEnumerationLiterals().addAll((Collection)newValue);
        return;
    }
    // IDs outside 63 to 87 go to ClassifierImpl.
    super.eSet(featureID, newValue);
  }

  /**
   * Returns the Type EClass from the package singleton, so reflective lookups on this object use
   * Type's metadata.
   */
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getType();
  }

  /**
   * Only drops cached values and writes nothing to Rhapsody. The next getter call reads the
   * property again, so unsetting works as a cache refresh for that one feature.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 63:
        isTypedef = null;
        return;
      case 64:
        isPredefined = null;
        return;
      case 65:
        declaration = null;
        return;
      case 66:
        kind = null;
        return;
      case 67:
        typedefMultiplicity = null;
        return;
      case 68:
        isTypedefOrdered = null;
        return;
      case 69:
        isTypedefReference = null;
        return;
      case 70:
        isTypedefConstant = null;
        return;
      case 71:
        isArray = null;
        return;
      case 72:
        isEnum = null;
        return;
      case 73:
        isImplicit = null;
        return;
      case 74:
        isKindEnumeration = null;
        return;
      case 75:
        isKindLanguage = null;
        return;
      case 76:
        isKindStructure = null;
        return;
      case 77:
        isKindTypedef = null;
        return;
      case 78:
        isKindUnion = null;
        return;
      case 79:
        isPointer = null;
        return;
      case 80:
        isPointerToPointer = null;
        return;
      case 81:
        isReference = null;
        return;
      case 82:
        isReferenceToPointer = null;
        return;
      case 83:
        isStruct = null;
        return;
      case 84:
        isTemplate = null;
        return;
      case 85:
        isUnion = null;
        return;
      // Clears to Java null, not to NULL, so the base type is fetched again rather than remembered
      // as absent.
      case 86:
        typedefBaseType = null;
        return;
      // Dropping the list object makes the next getEnumerationLiterals build a fresh one. Code
      // that still holds the old list keeps its own reference to it.
      case 87:
        enumerationLiterals = null;
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Narrows the superclass COM accessor to IRPType. Every apiXxx read below goes through it.
   */
  @Override
  IRPType getTypedComAccessor() {
    return super.getComAccessor(IRPType.class);
  }

  /**
   * Lazy read: on the first call, or after eUnset or setDeclaration cleared the field, it asks
   * Rhapsody and caches the answer; later calls return the cache without COM traffic. A
   * RhapsodyRuntimeException becomes a RuntimeException carrying the application's last error
   * message, and the original exception is not attached as its cause.
   */
  public String getDeclaration() {
    if (declaration == null) {
      try {
        basicSetDeclaration(apiGetDeclaration());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get declaration: " + getComApplication().getErrorMessage());
      }
    }
    // basicSetDeclaration has already turned a null from Rhapsody into an empty string, so the
    // result here is a non-null string.
    return basicGetDeclaration();
  }

  /**
   * Same lazy pattern as getDeclaration. A null field triggers apiIsArray, and the autoboxed
   * result stays cached until eUnset or setIsArray clears it.
   */
  public boolean isArray() {
    if (isArray == null) {
      try {
        basicSetIsArray(apiIsArray());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isArray: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsArray();
  }

  /**
   * If the COM read throws, basicSetIsEnum is never reached and the field stays null, so the next
   * call tries Rhapsody again.
   */
  public boolean isEnum() {
    if (isEnum == null) {
      try {
        basicSetIsEnum(apiIsEnum());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isEnum: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsEnum();
  }

  /**
   * Cached after the first successful read. The error text names isImplicit, so a failure can be
   * traced to this property.
   */
  public boolean isImplicit() {
    if (isImplicit == null) {
      try {
        basicSetIsImplicit(apiIsImplicit());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isImplicit: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsImplicit();
  }

  /**
   * Kept apart from isEnum. Each reads its own accessor method into its own cache, and the code
   * derives neither one from the other.
   */
  public boolean isKindEnumeration() {
    if (isKindEnumeration == null) {
      try {
        basicSetIsKindEnumeration(apiIsKindEnumeration());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isKindEnumeration: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsKindEnumeration();
  }

  /**
   * Once cached, the value is not read again even if the Rhapsody model changes, until eUnset or
   * setIsKindLanguage clears the field.
   */
  public boolean isKindLanguage() {
    if (isKindLanguage == null) {
      try {
        basicSetIsKindLanguage(apiIsKindLanguage());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isKindLanguage: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsKindLanguage();
  }

  /**
   * The COM call behind this flag is isKindStruct, as apiIsKindStructure shows; only the
   * model-side names use "Structure".
   */
  public boolean isKindStructure() {
    if (isKindStructure == null) {
      try {
        basicSetIsKindStructure(apiIsKindStructure());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isKindStructure: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsKindStructure();
  }

  /**
   * Distinct from isTypedef. This flag reads isKindTypedef on the accessor, while isTypedef reads
   * getIsTypedef, and each has its own cache field.
   */
  public boolean isKindTypedef() {
    if (isKindTypedef == null) {
      try {
        basicSetIsKindTypedef(apiIsKindTypedef());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isKindTypedef: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsKindTypedef();
  }

  /**
   * Lazily filled from isKindUnion. The cached Boolean is unboxed on each return through
   * basicIsKindUnion.
   */
  public boolean isKindUnion() {
    if (isKindUnion == null) {
      try {
        basicSetIsKindUnion(apiIsKindUnion());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isKindUnion: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsKindUnion();
  }

  /**
   * A failed read throws RuntimeException and leaves the cache empty, so a later call retries the
   * COM read.
   */
  public boolean isPointer() {
    if (isPointer == null) {
      try {
        basicSetIsPointer(apiIsPointer());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isPointer: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsPointer();
  }

  /**
   * Has its own flag and cache, separate from isPointer. Both come from their own accessor calls.
   */
  public boolean isPointerToPointer() {
    if (isPointerToPointer == null) {
      try {
        basicSetIsPointerToPointer(apiIsPointerToPointer());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isPointerToPointer: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsPointerToPointer();
  }

  /**
   * Backed by getIsPredefined on the accessor, one of the flags whose COM method carries a get
   * prefix.
   */
  public boolean isPredefined() {
    if (isPredefined == null) {
      try {
        basicSetIsPredefined(apiIsPredefined());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isPredefined: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsPredefined();
  }

  /**
   * Reads isReference once and keeps the result until eUnset or setIsReference sets the field back
   * to null.
   */
  public boolean isReference() {
    if (isReference == null) {
      try {
        basicSetIsReference(apiIsReference());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isReference: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsReference();
  }

  /**
   * Separate from isReference and isPointer. Its value comes only from the isReferenceToPointer
   * COM call.
   */
  public boolean isReferenceToPointer() {
    if (isReferenceToPointer == null) {
      try {
        basicSetIsReferenceToPointer(apiIsReferenceToPointer());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isReferenceToPointer: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsReferenceToPointer();
  }

  /**
   * Independent of isKindStructure. This one reads isStruct on the accessor into its own cache.
   */
  public boolean isStruct() {
    if (isStruct == null) {
      try {
        basicSetIsStruct(apiIsStruct());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isStruct: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsStruct();
  }

  /**
   * Lazy read of isTemplate; the error text names the property when the COM read fails.
   */
  public boolean isTemplate() {
    if (isTemplate == null) {
      try {
        basicSetIsTemplate(apiIsTemplate());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isTemplate: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsTemplate();
  }

  /**
   * Feature 63, the first Type entry in the reflective switches. It is filled from getIsTypedef on
   * first use.
   */
  public boolean isTypedef() {
    if (isTypedef == null) {
      try {
        basicSetIsTypedef(apiIsTypedef());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isTypedef: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsTypedef();
  }

  /**
   * Filled from getIsTypedefConstant on the accessor and cached like every other flag.
   */
  public boolean isTypedefConstant() {
    if (isTypedefConstant == null) {
      try {
        basicSetIsTypedefConstant(apiIsTypedefConstant());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isTypedefConstant: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsTypedefConstant();
  }

  /**
   * Filled from getIsTypedefOrdered on the accessor; the same lazy cache and error wrapping apply.
   */
  public boolean isTypedefOrdered() {
    if (isTypedefOrdered == null) {
      try {
        basicSetIsTypedefOrdered(apiIsTypedefOrdered());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isTypedefOrdered: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsTypedefOrdered();
  }

  /**
   * Filled from getIsTypedefReference on the accessor; the same lazy cache and error wrapping
   * apply.
   */
  public boolean isTypedefReference() {
    if (isTypedefReference == null) {
      try {
        basicSetIsTypedefReference(apiIsTypedefReference());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isTypedefReference: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsTypedefReference();
  }

  /**
   * Independent of isKindUnion, with its own COM call (isUnion) and its own cache.
   */
  public boolean isUnion() {
    if (isUnion == null) {
      try {
        basicSetIsUnion(apiIsUnion());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isUnion: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsUnion();
  }

  /**
   * Returns a non-null string: basicSetKind stores an empty string when Rhapsody reports none,
   * which also keeps the field from being fetched again on each call.
   */
  public String getKind() {
    if (kind == null) {
      try {
        basicSetKind(apiGetKind());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get kind: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetKind();
  }

  /**
   * When no base type is resolved, the basic setter stores the NULL marker and this method returns
   * null. Because the field is then non-null, later calls skip Rhapsody. Example: the first call
   * fetches, stores NULL and returns null; the second call finds NULL, skips the fetch and again
   * returns null.
   */
  public Classifier getTypedefBaseType() {
    if (typedefBaseType == null) {
      try {
        basicSetTypedefBaseType(apiGetTypedefBaseType());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get typedefBaseType: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetTypedefBaseType();
  }

  /**
   * Lazy read like getKind; a null multiplicity from Rhapsody is cached and returned as an empty
   * string.
   */
  public String getTypedefMultiplicity() {
    if (typedefMultiplicity == null) {
      try {
        basicSetTypedefMultiplicity(apiGetTypedefMultiplicity());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get typedefMultiplicity: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetTypedefMultiplicity();
  }

  /**
   * Builds the proxy list on first use and returns the same object afterwards. The EMF feature and
   * the five static callbacks tell it how to read, change and refresh the literals. This method
   * makes no Rhapsody call itself.
   */
  @SuppressWarnings("unchecked")
  public MDWEList getEnumerationLiterals() {
    if (enumerationLiterals == null) {
      enumerationLiterals = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getType_EnumerationLiterals(),
          ENUMERATIONLITERALS_ADD, ENUMERATIONLITERALS_REMOVE, ENUMERATIONLITERALS_GET, ENUMERATIONLITERALS_REFRESH_SELF, ENUMERATIONLITERALS_REFRESH_TARGET);
    }
    return enumerationLiterals;
  }

  /**
   * Reads the cache only, never Rhapsody, falling back to an empty string when the field holds the
   * NULL marker. Callers that need a fetched value use getDeclaration instead.
   */
  public String basicGetDeclaration() {
    return declaration != NULL ? declaration : "";
  }

  /**
   * Cache-only read with false as the fallback for the NULL marker. The public getter calls it
   * only after the field has been filled.
   */
  public boolean basicIsArray() {
    return isArray != NULL ? isArray : false;
  }

  public boolean basicIsEnum() {
    return isEnum != NULL ? isEnum : false;
  }

  public boolean basicIsImplicit() {
    return isImplicit != NULL ? isImplicit : false;
  }

  /**
   * Cache-only read of the kind-enumeration flag; it makes no COM call.
   */
  public boolean basicIsKindEnumeration() {
    return isKindEnumeration != NULL ? isKindEnumeration : false;
  }

  public boolean basicIsKindLanguage() {
    return isKindLanguage != NULL ? isKindLanguage : false;
  }

  public boolean basicIsKindStructure() {
    return isKindStructure != NULL ? isKindStructure : false;
  }

  public boolean basicIsKindTypedef() {
    return isKindTypedef != NULL ? isKindTypedef : false;
  }

  public boolean basicIsKindUnion() {
    return isKindUnion != NULL ? isKindUnion : false;
  }

  /**
   * Cache-only read, like the other basicIsXxx methods; isPointer calls it after making sure the
   * field is filled.
   */
  public boolean basicIsPointer() {
    return isPointer != NULL ? isPointer : false;
  }

  public boolean basicIsPointerToPointer() {
    return isPointerToPointer != NULL ? isPointerToPointer : false;
  }

  public boolean basicIsPredefined() {
    return isPredefined != NULL ? isPredefined : false;
  }

  public boolean basicIsReference() {
    return isReference != NULL ? isReference : false;
  }

  public boolean basicIsReferenceToPointer() {
    return isReferenceToPointer != NULL ? isReferenceToPointer : false;
  }

  public boolean basicIsStruct() {
    return isStruct != NULL ? isStruct : false;
  }

  public boolean basicIsTemplate() {
    return isTemplate != NULL ? isTemplate : false;
  }

  /**
   * Cache-only read of the typedef flag, used by isTypedef once the field has been filled.
   */
  public boolean basicIsTypedef() {
    return isTypedef != NULL ? isTypedef : false;
  }

  public boolean basicIsTypedefConstant() {
    return isTypedefConstant != NULL ? isTypedefConstant : false;
  }

  public boolean basicIsTypedefOrdered() {
    return isTypedefOrdered != NULL ? isTypedefOrdered : false;
  }

  public boolean basicIsTypedefReference() {
    return isTypedefReference != NULL ? isTypedefReference : false;
  }

  public boolean basicIsUnion() {
    return isUnion != NULL ? isUnion : false;
  }

  /**
   * Cache-only read with an empty-string fallback for the NULL marker.
   */
  public String basicGetKind() {
    return kind != NULL ? kind : "";
  }

  /**
   * Turns the NULL marker back into Java null and casts anything else to Classifier. The cast
   * holds for values stored by basicSetTypedefBaseType, which accepts only a Classifier or null.
   */
  public Classifier basicGetTypedefBaseType() {
    return typedefBaseType != NULL ? (Classifier)typedefBaseType : null;
  }

  /**
   * Cache-only read with an empty-string fallback for the NULL marker.
   */
  public String basicGetTypedefMultiplicity() {
    return typedefMultiplicity != NULL ? typedefMultiplicity : "";
  }

  /**
   * Writes the cache only; nothing is sent to Rhapsody. A null becomes an empty string, so null in
   * the field keeps meaning "not fetched yet".
   */
  public void basicSetDeclaration(String newDeclaration) {
    declaration = newDeclaration;
    if (declaration == null) {
      declaration = "";
    }
  }

  /**
   * Autoboxes the primitive, so the field is non-null afterwards and isArray stops calling
   * Rhapsody.
   */
  public void basicSetIsArray(boolean newIsArray) {
    isArray = newIsArray;
  }

  public void basicSetIsEnum(boolean newIsEnum) {
    isEnum = newIsEnum;
  }

  public void basicSetIsImplicit(boolean newIsImplicit) {
    isImplicit = newIsImplicit;
  }

  public void basicSetIsKindEnumeration(boolean newIsKindEnumeration) {
    isKindEnumeration = newIsKindEnumeration;
  }

  public void basicSetIsKindLanguage(boolean newIsKindLanguage) {
    isKindLanguage = newIsKindLanguage;
  }

  public void basicSetIsKindStructure(boolean newIsKindStructure) {
    isKindStructure = newIsKindStructure;
  }

  public void basicSetIsKindTypedef(boolean newIsKindTypedef) {
    isKindTypedef = newIsKindTypedef;
  }

  public void basicSetIsKindUnion(boolean newIsKindUnion) {
    isKindUnion = newIsKindUnion;
  }

  public void basicSetIsPointer(boolean newIsPointer) {
    isPointer = newIsPointer;
  }

  public void basicSetIsPointerToPointer(boolean newIsPointerToPointer) {
    isPointerToPointer = newIsPointerToPointer;
  }

  /**
   * Cache-only store. Filling the field this way makes isPredefined return this value without a
   * COM call.
   */
  public void basicSetIsPredefined(boolean newIsPredefined) {
    isPredefined = newIsPredefined;
  }

  public void basicSetIsReference(boolean newIsReference) {
    isReference = newIsReference;
  }

  public void basicSetIsReferenceToPointer(boolean newIsReferenceToPointer) {
    isReferenceToPointer = newIsReferenceToPointer;
  }

  public void basicSetIsStruct(boolean newIsStruct) {
    isStruct = newIsStruct;
  }

  public void basicSetIsTemplate(boolean newIsTemplate) {
    isTemplate = newIsTemplate;
  }

  public void basicSetIsTypedef(boolean newIsTypedef) {
    isTypedef = newIsTypedef;
  }

  public void basicSetIsTypedefConstant(boolean newIsTypedefConstant) {
    isTypedefConstant = newIsTypedefConstant;
  }

  public void basicSetIsTypedefOrdered(boolean newIsTypedefOrdered) {
    isTypedefOrdered = newIsTypedefOrdered;
  }

  public void basicSetIsTypedefReference(boolean newIsTypedefReference) {
    isTypedefReference = newIsTypedefReference;
  }

  public void basicSetIsUnion(boolean newIsUnion) {
    isUnion = newIsUnion;
  }

  /**
   * Turns null into an empty string so that a fetched "no kind" answer is not mistaken for an
   * unfetched one.
   */
  public void basicSetKind(String newKind) {
    kind = newKind;
    if (kind == null) {
      kind = "";
    }
  }

  /**
   * Stores NULL instead of null so that an absent base type is remembered as fetched and empty.
   * Storing null would send every getTypedefBaseType call back to Rhapsody.
   */
  public void basicSetTypedefBaseType(Classifier newTypedefBaseType) {
    if (newTypedefBaseType == null) {
      typedefBaseType = NULL;
    }
    else {
      typedefBaseType = newTypedefBaseType;
    }
  }

  /**
   * Same null-to-empty-string rule as declaration and kind.
   */
  public void basicSetTypedefMultiplicity(String newTypedefMultiplicity) {
    typedefMultiplicity = newTypedefMultiplicity;
    if (typedefMultiplicity == null) {
      typedefMultiplicity = "";
    }
  }

  /**
   * Direct COM read with no caching; getDeclaration is the method that caches the result.
   */
  protected String apiGetDeclaration() {
    return getTypedComAccessor().getDeclaration();
  }

  /**
   * Hook that setDeclaration runs after the write attempt and before the re-read; its body is
   * empty in this class.
   */
  protected void apiSetDeclaration_refreshSelf() {
  }

  /**
   * Writing the declaration is not supported here. UnsupportedOperationException is not a
   * RhapsodyRuntimeException, so setDeclaration does not catch it, and the call ends before the
   * cache is touched. The other apiSetXxx methods below that throw the same exception end their
   * setters the same way.
   */
  protected void apiSetDeclaration(String newDeclaration) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the raw COM collection for the list's getter callback; no conversion to model objects
   * happens here.
   */
  protected IRPCollection apiGetEnumerationLiterals() {
    return getTypedComAccessor().getEnumerationLiterals();
  }

  /**
   * Empty self-refresh hook run through ENUMERATIONLITERALS_REFRESH_SELF.
   */
  protected void apiSetEnumerationLiterals_refreshSelf() {
  }

  /**
   * Empty per-literal refresh hook run through ENUMERATIONLITERALS_REFRESH_TARGET.
   */
  protected void apiSetEnumerationLiterals_refreshTarget(EnumerationLiteralImpl enumerationLiterals) {
  }

  /**
   * Direct COM read of the kind; getKind caches it.
   */
  protected String apiGetKind() {
    return getTypedComAccessor().getKind();
  }

  protected void apiSetKind_refreshSelf() {
  }

  protected void apiSetKind(String newKind) {
    throw new UnsupportedOperationException();
  }

  /**
   * resolve maps the COM element to its model object, and the result is cast to Classifier. An
   * object of any other type would throw ClassCastException here.
   */
  protected Classifier apiGetTypedefBaseType() {
    return (Classifier)resolve(getTypedComAccessor().getTypedefBaseType());
  }

  protected void apiSetTypedefBaseType_refreshSelf() {
  }

  /**
   * Empty hook that setTypedefBaseType calls for both the old and the new base type.
   */
  protected void apiSetTypedefBaseType_refreshTarget(ClassifierImpl typedefBaseType) {
  }

  protected void apiSetTypedefBaseType(ClassifierImpl newTypedefBaseType) {
    throw new UnsupportedOperationException();
  }

  /**
   * Direct COM read of the typedef multiplicity; getTypedefMultiplicity caches it.
   */
  protected String apiGetTypedefMultiplicity() {
    return getTypedComAccessor().getTypedefMultiplicity();
  }

  protected void apiSetTypedefMultiplicity_refreshSelf() {
  }

  protected void apiSetTypedefMultiplicity(String newTypedefMultiplicity) {
    throw new UnsupportedOperationException();
  }

  /**
   * Rhapsody reports the flag as an int, and only exactly 1 counts as true. So 0, and also a value
   * such as 2 or -1, all give false.
   */
  protected boolean apiIsArray() {
    if (getTypedComAccessor().isArray() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsArray_refreshSelf() {
  }

  protected void apiSetIsArray(boolean newIsArray) {
    throw new UnsupportedOperationException();
  }

  /**
   * Same 1-means-true mapping, applied to isEnum.
   */
  protected boolean apiIsEnum() {
    if (getTypedComAccessor().isEnum() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsEnum_refreshSelf() {
  }

  protected void apiSetIsEnum(boolean newIsEnum) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsImplicit() {
    if (getTypedComAccessor().isImplicit() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsImplicit_refreshSelf() {
  }

  protected void apiSetIsImplicit(boolean newIsImplicit) {
    throw new UnsupportedOperationException();
  }

  /**
   * Same int-to-boolean mapping, applied to isKindEnumeration on the accessor.
   */
  protected boolean apiIsKindEnumeration() {
    if (getTypedComAccessor().isKindEnumeration() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsKindEnumeration_refreshSelf() {
  }

  protected void apiSetIsKindEnumeration(boolean newIsKindEnumeration) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsKindLanguage() {
    if (getTypedComAccessor().isKindLanguage() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsKindLanguage_refreshSelf() {
  }

  protected void apiSetIsKindLanguage(boolean newIsKindLanguage) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads isKindStruct, the COM name for what the model calls isKindStructure; only a result of 1
   * gives true.
   */
  protected boolean apiIsKindStructure() {
    if (getTypedComAccessor().isKindStruct() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsKindStructure_refreshSelf() {
  }

  protected void apiSetIsKindStructure(boolean newIsKindStructure) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsKindTypedef() {
    if (getTypedComAccessor().isKindTypedef() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsKindTypedef_refreshSelf() {
  }

  protected void apiSetIsKindTypedef(boolean newIsKindTypedef) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsKindUnion() {
    if (getTypedComAccessor().isKindUnion() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsKindUnion_refreshSelf() {
  }

  protected void apiSetIsKindUnion(boolean newIsKindUnion) {
    throw new UnsupportedOperationException();
  }

  /**
   * Only a result of 1 from isPointer counts as true.
   */
  protected boolean apiIsPointer() {
    if (getTypedComAccessor().isPointer() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsPointer_refreshSelf() {
  }

  protected void apiSetIsPointer(boolean newIsPointer) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsPointerToPointer() {
    if (getTypedComAccessor().isPointerToPointer() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsPointerToPointer_refreshSelf() {
  }

  protected void apiSetIsPointerToPointer(boolean newIsPointerToPointer) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads getIsPredefined; here too only 1 maps to true.
   */
  protected boolean apiIsPredefined() {
    if (getTypedComAccessor().getIsPredefined() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsPredefined_refreshSelf() {
  }

  protected void apiSetIsPredefined(boolean newIsPredefined) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsReference() {
    if (getTypedComAccessor().isReference() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsReference_refreshSelf() {
  }

  protected void apiSetIsReference(boolean newIsReference) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsReferenceToPointer() {
    if (getTypedComAccessor().isReferenceToPointer() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsReferenceToPointer_refreshSelf() {
  }

  protected void apiSetIsReferenceToPointer(boolean newIsReferenceToPointer) {
    throw new UnsupportedOperationException();
  }

  /**
   * Only a result of 1 from isStruct counts as true.
   */
  protected boolean apiIsStruct() {
    if (getTypedComAccessor().isStruct() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsStruct_refreshSelf() {
  }

  protected void apiSetIsStruct(boolean newIsStruct) {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsTemplate() {
    if (getTypedComAccessor().isTemplate() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsTemplate_refreshSelf() {
  }

  protected void apiSetIsTemplate(boolean newIsTemplate) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads getIsTypedef, with the get-prefixed COM name; only a result of 1 gives true.
   */
  protected boolean apiIsTypedef() {
    if (getTypedComAccessor().getIsTypedef() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsTypedef_refreshSelf() {
  }

  protected void apiSetIsTypedef(boolean newIsTypedef) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads getIsTypedefConstant; only a result of 1 gives true.
   */
  protected boolean apiIsTypedefConstant() {
    if (getTypedComAccessor().getIsTypedefConstant() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsTypedefConstant_refreshSelf() {
  }

  protected void apiSetIsTypedefConstant(boolean newIsTypedefConstant) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads getIsTypedefOrdered; only a result of 1 gives true.
   */
  protected boolean apiIsTypedefOrdered() {
    if (getTypedComAccessor().getIsTypedefOrdered() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsTypedefOrdered_refreshSelf() {
  }

  protected void apiSetIsTypedefOrdered(boolean newIsTypedefOrdered) {
    throw new UnsupportedOperationException();
  }

  /**
   * Reads getIsTypedefReference; only a result of 1 gives true.
   */
  protected boolean apiIsTypedefReference() {
    if (getTypedComAccessor().getIsTypedefReference() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsTypedefReference_refreshSelf() {
  }

  protected void apiSetIsTypedefReference(boolean newIsTypedefReference) {
    throw new UnsupportedOperationException();
  }

  /**
   * Only a result of 1 from isUnion counts as true.
   */
  protected boolean apiIsUnion() {
    if (getTypedComAccessor().isUnion() == 1) {
      return true;
    }
    return false;
  }

  protected void apiSetIsUnion_refreshSelf() {
  }

  protected void apiSetIsUnion(boolean newIsUnion) {
    throw new UnsupportedOperationException();
  }

  /**
   * Run through ENUMERATIONLITERALS_ADD. Adding a literal through the model list is not supported
   * in this class.
   */
  protected void apiSetEnumerationLiterals_add(EnumerationLiteralImpl newenumerationLiterals) {
    throw new UnsupportedOperationException();
  }

  /**
   * Run through ENUMERATIONLITERALS_REMOVE. Removing a literal through the model list is not
   * supported in this class.
   */
  protected void apiSetEnumerationLiterals_remove(EnumerationLiteralImpl removedenumerationLiterals) {
    throw new UnsupportedOperationException();
  }

  /**
   * Write, then re-read, then report. A RhapsodyRuntimeException from the write is only recorded,
   * so the cache is still refreshed from Rhapsody before anything is thrown. Example: the write
   * fails with message A and the re-read succeeds, so the field holds Rhapsody's current value and
   * "Cannot set value: A" is thrown last.
   */
  public void setDeclaration(String newDeclaration) {
    String errorMessage = null;
    try {
      apiSetDeclaration(newDeclaration);
    } catch (RhapsodyRuntimeException e) {
      // The error message is read in the catch, right after the failed call and before the refresh
      // makes further COM calls.
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetDeclaration_refreshSelf();
      // Clearing the field is what forces getDeclaration to go back to Rhapsody. Without it the
      // getter would return the old cached text.
      declaration = null;
      getDeclaration();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    // Thrown only after the cache has been refreshed, so a caller that catches it still sees
    // Rhapsody's real value.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same sequence as setDeclaration. The boolean argument reaches Rhapsody only through
   * apiSetIsArray, and the cached flag is whatever isArray reads back afterwards.
   */
  public void setIsArray(boolean newIsArray) {
    String errorMessage = null;
    try {
      apiSetIsArray(newIsArray);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsArray_refreshSelf();
      // Must come before the isArray() call; with a non-null field the getter would skip the COM
      // read.
      isArray = null;
      isArray();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Write attempt, then cache reset and re-read, then the recorded write error, in that order.
   */
  public void setIsEnum(boolean newIsEnum) {
    String errorMessage = null;
    try {
      apiSetIsEnum(newIsEnum);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsEnum_refreshSelf();
      isEnum = null;
      isEnum();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Updates the cache only from Rhapsody's answer, never from newIsImplicit directly.
   */
  public void setIsImplicit(boolean newIsImplicit) {
    String errorMessage = null;
    try {
      apiSetIsImplicit(newIsImplicit);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsImplicit_refreshSelf();
      isImplicit = null;
      isImplicit();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same three steps. The recorded message is null unless the write threw
   * RhapsodyRuntimeException.
   */
  public void setIsKindEnumeration(boolean newIsKindEnumeration) {
    String errorMessage = null;
    try {
      apiSetIsKindEnumeration(newIsKindEnumeration);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsKindEnumeration_refreshSelf();
      isKindEnumeration = null;
      isKindEnumeration();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same three steps: the refresh hook, the cleared field and the re-read keep the cache matched
   * to Rhapsody even after a failed write.
   */
  public void setIsKindLanguage(boolean newIsKindLanguage) {
    String errorMessage = null;
    try {
      apiSetIsKindLanguage(newIsKindLanguage);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsKindLanguage_refreshSelf();
      isKindLanguage = null;
      isKindLanguage();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Re-reads through isKindStructure, which calls isKindStruct on the accessor.
   */
  public void setIsKindStructure(boolean newIsKindStructure) {
    String errorMessage = null;
    try {
      apiSetIsKindStructure(newIsKindStructure);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsKindStructure_refreshSelf();
      isKindStructure = null;
      isKindStructure();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Only the isKindTypedef cache is refreshed; isTypedef keeps its own cached value.
   */
  public void setIsKindTypedef(boolean newIsKindTypedef) {
    String errorMessage = null;
    try {
      apiSetIsKindTypedef(newIsKindTypedef);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsKindTypedef_refreshSelf();
      isKindTypedef = null;
      isKindTypedef();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Only the isKindUnion cache is refreshed; isUnion is left as it is.
   */
  public void setIsKindUnion(boolean newIsKindUnion) {
    String errorMessage = null;
    try {
      apiSetIsKindUnion(newIsKindUnion);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsKindUnion_refreshSelf();
      isKindUnion = null;
      isKindUnion();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Resets and reloads only isPointer. isPointerToPointer and isReferenceToPointer keep their
   * cached values.
   */
  public void setIsPointer(boolean newIsPointer) {
    String errorMessage = null;
    try {
      apiSetIsPointer(newIsPointer);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsPointer_refreshSelf();
      isPointer = null;
      isPointer();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Reloads only this flag; the related pointer and reference flags are not refreshed here.
   */
  public void setIsPointerToPointer(boolean newIsPointerToPointer) {
    String errorMessage = null;
    try {
      apiSetIsPointerToPointer(newIsPointerToPointer);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsPointerToPointer_refreshSelf();
      isPointerToPointer = null;
      isPointerToPointer();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Re-reads through getIsPredefined after the write attempt.
   */
  public void setIsPredefined(boolean newIsPredefined) {
    String errorMessage = null;
    try {
      apiSetIsPredefined(newIsPredefined);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsPredefined_refreshSelf();
      isPredefined = null;
      isPredefined();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same write, re-read and report sequence, applied to isReference.
   */
  public void setIsReference(boolean newIsReference) {
    String errorMessage = null;
    try {
      apiSetIsReference(newIsReference);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsReference_refreshSelf();
      isReference = null;
      isReference();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same write, re-read and report sequence, applied to isReferenceToPointer.
   */
  public void setIsReferenceToPointer(boolean newIsReferenceToPointer) {
    String errorMessage = null;
    try {
      apiSetIsReferenceToPointer(newIsReferenceToPointer);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsReferenceToPointer_refreshSelf();
      isReferenceToPointer = null;
      isReferenceToPointer();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Re-reads through isStruct; isKindStructure's cache is left untouched.
   */
  public void setIsStruct(boolean newIsStruct) {
    String errorMessage = null;
    try {
      apiSetIsStruct(newIsStruct);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsStruct_refreshSelf();
      isStruct = null;
      isStruct();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same write, re-read and report sequence, applied to isTemplate.
   */
  public void setIsTemplate(boolean newIsTemplate) {
    String errorMessage = null;
    try {
      apiSetIsTemplate(newIsTemplate);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsTemplate_refreshSelf();
      isTemplate = null;
      isTemplate();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Reloads only isTypedef. isKindTypedef and the isTypedefXxx flags keep their cached values.
   */
  public void setIsTypedef(boolean newIsTypedef) {
    String errorMessage = null;
    try {
      apiSetIsTypedef(newIsTypedef);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsTypedef_refreshSelf();
      isTypedef = null;
      isTypedef();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same sequence for the typedef-constant flag, re-read through getIsTypedefConstant.
   */
  public void setIsTypedefConstant(boolean newIsTypedefConstant) {
    String errorMessage = null;
    try {
      apiSetIsTypedefConstant(newIsTypedefConstant);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsTypedefConstant_refreshSelf();
      isTypedefConstant = null;
      isTypedefConstant();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same sequence for the typedef-ordered flag, re-read through getIsTypedefOrdered.
   */
  public void setIsTypedefOrdered(boolean newIsTypedefOrdered) {
    String errorMessage = null;
    try {
      apiSetIsTypedefOrdered(newIsTypedefOrdered);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsTypedefOrdered_refreshSelf();
      isTypedefOrdered = null;
      isTypedefOrdered();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same sequence for the typedef-reference flag, re-read through getIsTypedefReference.
   */
  public void setIsTypedefReference(boolean newIsTypedefReference) {
    String errorMessage = null;
    try {
      apiSetIsTypedefReference(newIsTypedefReference);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsTypedefReference_refreshSelf();
      isTypedefReference = null;
      isTypedefReference();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same write, re-read and report sequence, applied to isUnion.
   */
  public void setIsUnion(boolean newIsUnion) {
    String errorMessage = null;
    try {
      apiSetIsUnion(newIsUnion);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsUnion_refreshSelf();
      isUnion = null;
      isUnion();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same sequence for kind. After the re-read, basicSetKind turns a null answer into an empty
   * string.
   */
  public void setKind(String newKind) {
    String errorMessage = null;
    try {
      apiSetKind(newKind);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetKind_refreshSelf();
      kind = null;
      getKind();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Reads the old base type before the write, since after the write the getter would return the
   * new one. That read can itself call Rhapsody and throw. After the re-read, the old and new
   * targets are each passed to the refreshTarget hook.
   */
  public void setTypedefBaseType(Classifier newTypedefBaseType) {
    String errorMessage = null;
    Classifier oldTypedefBaseType = getTypedefBaseType();
    try {
      // The cast assumes the Classifier passed in is a ClassifierImpl; any other implementation
      // throws ClassCastException here, which the catch does not take.
      apiSetTypedefBaseType((ClassifierImpl)newTypedefBaseType);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetTypedefBaseType_refreshSelf();
      // Reset to Java null rather than NULL, so getTypedefBaseType fetches again instead of
      // keeping the old answer.
      typedefBaseType = null;
      getTypedefBaseType();
      // Skips the hook when there was no old base type; the check below does the same when the new
      // value is null.
      if (oldTypedefBaseType != null) {
        apiSetTypedefBaseType_refreshTarget((ClassifierImpl)oldTypedefBaseType);
      }
      if (newTypedefBaseType != null) {
        apiSetTypedefBaseType_refreshTarget((ClassifierImpl)newTypedefBaseType);
      }
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same sequence for the multiplicity. After the re-read, basicSetTypedefMultiplicity turns a
   * null answer into an empty string.
   */
  public void setTypedefMultiplicity(String newTypedefMultiplicity) {
    String errorMessage = null;
    try {
      apiSetTypedefMultiplicity(newTypedefMultiplicity);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetTypedefMultiplicity_refreshSelf();
      typedefMultiplicity = null;
      getTypedefMultiplicity();
    } catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

}
