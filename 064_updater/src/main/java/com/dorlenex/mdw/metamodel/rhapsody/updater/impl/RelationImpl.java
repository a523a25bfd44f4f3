/*
 * Exposes a relation held in a Rhapsody model as an EMF model object. Attributes are read lazily
 * from the tool through a COM accessor, and changes are written back to it. Each public getter
 * checks its cache field; when the field is null it calls the matching api getter, stores the
 * result through the basic setter and returns it through the basic getter. Each public setter
 * calls the api setter, runs the refresh hooks, clears the cache and re-reads it, so the cache
 * holds what the tool reports after the write. The reflective eGet, eSet, eIsSet and eUnset
 * methods route feature IDs 46 to 61 to these accessors and pass every other ID to UnitImpl. Of
 * the sixteen features, only multiplicity, isNavigable, relationType and otherClass have api
 * setters that write to the tool here; the other twelve throw UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Every protected field below is a per-attribute cache. A null field means the attribute has not
 * been fetched yet, so clearing a field is how the class forces a fresh read from the tool.
 */
public class RelationImpl extends UnitImpl implements Relation {
	/**
	 * The reference caches are typed Object so they can hold either a model object or the NULL
	 * marker. The basic setters store that marker when the tool reports no target, so an absent
	 * target is not fetched again.
	 */
	protected Object associationClass = null;
	protected Object inverse = null;
	/**
	 * The Boolean caches stay null until first read and then hold the boxed flag, so later reads
	 * no longer go to the tool.
	 */
	protected Boolean isNavigable = null;
	protected Boolean isSymmetric = null;
	protected Boolean isTypelessObject = null;
	/**
	 * The basic setters turn a null string from the tool into "", so once fetched this field stays
	 * non-null and is not re-read.
	 */
	protected String multiplicity = null;
	protected Object ObjectAsObjectType = null;
	protected Object ofClass = null;
	protected Object otherClass = null;
	protected String qualifier = null;
	protected Object qualifierType = null;
	protected String relationLabel = null;
	protected String relationLinkName = null;
	protected String relationRoleName = null;
	/**
	 * The enum caches store the api getter's result as is, so a null result leaves the field
	 * unfetched and the next read asks the tool again.
	 */
	protected RelationKind relationType = null;
	protected VisibilityKind visibility = null;
    
	/**
	 * Adds no state beyond UnitImpl's constructor; every cache starts null, so the first read of
	 * each attribute goes to the tool.
	 */
	protected RelationImpl() {
		super();
	}
  /**
   * Narrows the inherited COM accessor to IRPRelation; every api getter in this class reads
   * through this method.
   */
  @Override
  IRPRelation getTypedComAccessor() {
    return super.getComAccessor(IRPRelation.class);
  }
    
	/**
	 * Writes the text straight to the tool. setMultiplicity then clears the cache and re-reads it,
	 * so no local copy of the argument is kept.
	 */
	protected void apiSetMultiplicity (String newMultiplicity) {
    getComAccessor(IRPRelation.class).setMultiplicity(newMultiplicity);
  }
    
	/**
	 * The tool's flag is an int, so true is sent as 1 and false as 0; apiIsNavigable later treats
	 * only 1 as true.
	 */
	protected void apiSetIsNavigable (boolean newIsNavigable) {
    getComAccessor(IRPRelation.class).setIsNavigable(newIsNavigable ? 1 : 0);
  }
    
	/**
	 * Compares against the three supported literals by identity and sends the tool the matching
	 * type name.
	 */
	protected void apiSetRelationType (RelationKind newRelationType) {
    if (RelationKind.AGGREGATION_LITERAL == newRelationType) {
      getComAccessor(IRPRelation.class).setRelationType("Aggregation");
    } else if (RelationKind.ASSOCIATION_LITERAL == newRelationType) {
      getComAccessor(IRPRelation.class).setRelationType("Association");
    } else if (RelationKind.COMPOSITION_LITERAL == newRelationType) {
      getComAccessor(IRPRelation.class).setRelationType("Composition");
    } else {
      // Any other kind, null included, ends here; for null the message reads "The relationtype
      // null is not implemented". setRelationType catches only RhapsodyRuntimeException, so this
      // exception leaves it before its cache is cleared.
      throw new IllegalArgumentException("The relationtype " + newRelationType + " is not implemented");
    }
  }
    
	/**
	 * Hands the tool the target's IRPClassifier accessor, obtained through the two-argument
	 * getComAccessor, rather than the model object itself.
	 */
	protected void apiSetOtherClass (ClassifierImpl newOtherClass) {
    getComAccessor(IRPRelation.class).setOtherClass(getComAccessor(newOtherClass, IRPClassifier.class));
  }
  /**
   * Unlike the other refreshSelf hooks in this class, which are empty, this one calls the
   * inherited refresh() after the other end changes.
   */
  protected void apiSetOtherClass_refreshSelf () {
    refresh();
  }
  /**
   * setOtherClass calls this for both the previous and the new classifier, so each re-reads its
   * ModelElement references feature after the link moves.
   */
  protected void apiSetOtherClass_refreshTarget (ClassifierImpl otherClass) {
    otherClass.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
  }
	
	/**
	 * IDs 46 to 61 map one-to-one onto this class's getters, and any other ID goes to UnitImpl.
	 * Reference features 56 to 61 may fetch from the tool on first access. Flags 51, 54 and 55
	 * come back boxed as Boolean.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 46 : return getRelationRoleName ( );
      case 47 : return getMultiplicity ( );
      case 48 : return getQualifier ( );
      case 49 : return getRelationType ( );
      case 50 : return getVisibility ( );
      case 51 : return isSymmetric ( );
      case 52 : return getRelationLinkName ( );
      case 53 : return getRelationLabel ( );
      case 54 : return isNavigable ( );
      case 55 : return isTypelessObject ( );
      case 56 : return getOfClass ( );
      case 57 : return getOtherClass ( );
      case 58 : return getInverse ( );
      case 59 : return getObjectAsObjectType ( );
      case 60 : return getAssociationClass ( );
      case 61 : return getQualifierType ( );
    }
    return super.eGet ( featureID, resolve, coreType );
  }
	
    /**
     * Attributes 46 to 55 always report as set, even before they have been fetched. References 56
     * to 61 report as set only when their getter returns non-null, so asking can trigger a tool
     * read and can throw RuntimeException if that read fails.
     */
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 46 : return true;
			case 47 : return true;
			case 48 : return true;
			case 49 : return true;
			case 50 : return true;
			case 51 : return true;
			case 52 : return true;
			case 53 : return true;
			case 54 : return true;
			case 55 : return true;
			// For example, when the tool reports no owning classifier the cache holds NULL,
			// getOfClass returns null, and this answers false.
			case 56 : if (getOfClass() != null) return true;
				return false;
			case 57 : if (getOtherClass() != null) return true;
				return false;
			case 58 : if (getInverse() != null) return true;
				return false;
			case 59 : if (getObjectAsObjectType() != null) return true;
				return false;
			case 60 : if (getAssociationClass() != null) return true;
				return false;
			case 61 : if (getQualifierType() != null) return true;
				return false;
		}
		return super.eIsSet( featureID );
	}
	
    /**
     * Routes reflective writes through the public setters, so each write goes to the tool and the
     * cache is re-read. A value of the wrong type fails the cast with ClassCastException. Features
     * whose api setter is unsupported throw UnsupportedOperationException here as well.
     */
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 46 :
				setRelationRoleName((String) newValue);
				return;
			case 47 :
				setMultiplicity((String) newValue);
				return;
			case 48 :
				setQualifier((String) newValue);
				return;
			case 49 :
				setRelationType((RelationKind) newValue);
				return;
			case 50 :
				setVisibility((VisibilityKind) newValue);
				return;
			case 51 :
				setIsSymmetric((Boolean) newValue);
				return;
			case 52 :
				setRelationLinkName((String) newValue);
				return;
			case 53 :
				setRelationLabel((String) newValue);
				return;
			case 54 :
				setIsNavigable((Boolean) newValue);
				return;
			case 55 :
				setIsTypelessObject((Boolean) newValue);
				return;
			case 56 :
				setOfClass((Classifier) newValue);
				return;
			case 57 :
				setOtherClass((Classifier) newValue);
				return;
			case 58 :
				setInverse((Relation) newValue);
				return;
			case 59 :
				// The type is fully qualified because an unqualified Class would resolve to
				// java.lang.Class.
				setObjectAsObjectType((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
				return;
			case 60 :
				setAssociationClass((AssociationClass) newValue);
				return;
			case 61 :
				setQualifierType((Classifier) newValue);
				return;
		}
		super.eSet( featureID, newValue );
	}
	
    /**
     * Ties this implementation to the Relation EClass of the Rhapsody package, which EMF uses to
     * look up features and their IDs.
     */
    protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getRelation();
	}
	
    /**
     * Only resets the cache field to null, meaning unfetched; nothing is written to the tool, so
     * the next read returns the tool's current value again.
     */
    public void eUnset(int featureID) {
		switch (featureID) {
			case 46 :
				relationRoleName = null;
				return;
			case 47 :
				multiplicity = null;
				return;
			case 48 :
				qualifier = null;
				return;
			case 49 :
				relationType = null;
				return;
			case 50 :
				visibility = null;
				return;
			case 51 :
				isSymmetric = null;
				return;
			case 52 :
				relationLinkName = null;
				return;
			case 53 :
				relationLabel = null;
				return;
			case 54 :
				isNavigable = null;
				return;
			case 55 :
				isTypelessObject = null;
				return;
			case 56 :
				ofClass = null;
				return;
			case 57 :
				otherClass = null;
				return;
			case 58 :
				inverse = null;
				return;
			case 59 :
				ObjectAsObjectType = null;
				return;
			case 60 :
				associationClass = null;
				return;
			case 61 :
				qualifierType = null;
				return;
		}
		super.eUnset( featureID );
	}
	
	/**
	 * This is the lazy pattern shared by every public getter: fetch only while the field is null,
	 * store through the basic setter, and return through the basic getter. A failed fetch leaves
	 * the field null, so the next call tries again.
	 */
	public AssociationClass getAssociationClass() {
		if (associationClass == null) {
			try {
				basicSetAssociationClass(apiGetAssociationClass());
			} catch (RhapsodyRuntimeException re) {
				// The message comes from the application's last error rather than from the caught
				// exception, and that exception is not attached as the cause.
				throw new RuntimeException("Cannot get associationClass: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetAssociationClass();
	}
		
	/**
	 * apiGetInverse has no catch of its own, so a failing tool call surfaces here as "Cannot get
	 * inverse: " followed by the application's error text.
	 */
	public Relation getInverse() {
		if (inverse == null) {
			try {
				basicSetInverse(apiGetInverse());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get inverse: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetInverse();
	}
		
	/**
	 * The primitive returned by apiIsNavigable is boxed on storage, so after one successful read
	 * the field is non-null and the tool is not asked again.
	 */
	public boolean isNavigable() {
		if (isNavigable == null) {
			try {
				basicSetIsNavigable(apiIsNavigable());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get isNavigable: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsNavigable();
	}
		
	/**
	 * Same lazy read as isNavigable, using the tool's symmetric flag.
	 */
	public boolean isSymmetric() {
		if (isSymmetric == null) {
			try {
				basicSetIsSymmetric(apiIsSymmetric());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get isSymmetric: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsSymmetric();
	}
		
	/**
	 * Same lazy read, using the tool's isTypelessObject call, which returns an int.
	 */
	public boolean isTypelessObject() {
		if (isTypelessObject == null) {
			try {
				basicSetIsTypelessObject(apiIsTypelessObject());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get isTypelessObject: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsTypelessObject();
	}
		
	/**
	 * Because basicSetMultiplicity maps null to "", a tool that returns null is asked once, and
	 * the value is served as "" from then on.
	 */
	public String getMultiplicity() {
		if (multiplicity == null) {
			try {
				basicSetMultiplicity(apiGetMultiplicity());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get multiplicity: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetMultiplicity();
	}
		
	/**
	 * An absent object type is cached as NULL and returned as null, so repeated calls do not reach
	 * the tool.
	 */
	public com.dorlenex.mdw.metamodel.rhapsody.Class getObjectAsObjectType() {
		if (ObjectAsObjectType == null) {
			try {
				basicSetObjectAsObjectType(apiGetObjectAsObjectType());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get ObjectAsObjectType: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetObjectAsObjectType();
	}
		
	/**
	 * The result is whatever resolve yields for the tool's owning classifier, cast to Classifier.
	 */
	public Classifier getOfClass() {
		if (ofClass == null) {
			try {
				basicSetOfClass(apiGetOfClass());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get ofClass: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetOfClass();
	}
		
	/**
	 * setOtherClass reads this both before the write, to capture the old target, and after it, to
	 * refill the cache.
	 */
	public Classifier getOtherClass() {
		if (otherClass == null) {
			try {
				basicSetOtherClass(apiGetOtherClass());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get otherClass: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetOtherClass();
	}
		
	/**
	 * A null qualifier from the tool is stored as "" and returned as "".
	 */
	public String getQualifier() {
		if (qualifier == null) {
			try {
				basicSetQualifier(apiGetQualifier());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get qualifier: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetQualifier();
	}
		
	/**
	 * Absent qualifier types are cached as NULL, just as for the other references.
	 */
	public Classifier getQualifierType() {
		if (qualifierType == null) {
			try {
				basicSetQualifierType(apiGetQualifierType());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get qualifierType: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetQualifierType();
	}
		
	/**
	 * A null label from the tool is normalised to "" by basicSetRelationLabel.
	 */
	public String getRelationLabel() {
		if (relationLabel == null) {
			try {
				basicSetRelationLabel(apiGetRelationLabel());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get relationLabel: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRelationLabel();
	}
		
	/**
	 * A null link name from the tool is normalised to "" by basicSetRelationLinkName.
	 */
	public String getRelationLinkName() {
		if (relationLinkName == null) {
			try {
				basicSetRelationLinkName(apiGetRelationLinkName());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get relationLinkName: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRelationLinkName();
	}
		
	/**
	 * A null role name from the tool is normalised to "" by basicSetRelationRoleName.
	 */
	public String getRelationRoleName() {
		if (relationRoleName == null) {
			try {
				basicSetRelationRoleName(apiGetRelationRoleName());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get relationRoleName: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRelationRoleName();
	}
		
	/**
	 * The converter's result is cached unchanged, so a null result is fetched again on every call.
	 */
	public RelationKind getRelationType() {
		if (relationType == null) {
			try {
				basicSetRelationType(apiGetRelationType());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get relationType: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetRelationType();
	}
		
	/**
	 * Same as getRelationType: a null visibility from the converter is not cached and is read
	 * again next time.
	 */
	public VisibilityKind getVisibility() {
		if (visibility == null) {
			try {
				basicSetVisibility(apiGetVisibility());
			} catch (RhapsodyRuntimeException re) {
				throw new RuntimeException("Cannot get visibility: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetVisibility();
	}
		
	/**
	 * Reads the cache only and never contacts the tool. The NULL marker is turned back into null,
	 * and a field that was never fetched also yields null.
	 */
	public AssociationClass basicGetAssociationClass() {
		if (associationClass != NULL) return (AssociationClass) associationClass;
		return null;
	}
    
	public Relation basicGetInverse() {
		if (inverse != NULL) return (Relation) inverse;
		return null;
	}
    
	/**
	 * Returns the cached flag without fetching; callers that need the tool's value go through
	 * isNavigable, which fills the cache first.
	 */
	public boolean basicIsNavigable() {
		if (isNavigable != NULL) return isNavigable;
		return false;
	}
    
	public boolean basicIsSymmetric() {
		if (isSymmetric != NULL) return isSymmetric;
		return false;
	}
    
	public boolean basicIsTypelessObject() {
		if (isTypelessObject != NULL) return isTypelessObject;
		return false;
	}
    
	/**
	 * The "" fallback covers a field holding the NULL marker; a fetched multiplicity is never null
	 * because basicSetMultiplicity stores "" in its place.
	 */
	public String basicGetMultiplicity() {
		if (multiplicity != NULL) return multiplicity;
		return "";
	}
    
	public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetObjectAsObjectType() {
		if (ObjectAsObjectType != NULL) return (com.dorlenex.mdw.metamodel.rhapsody.Class) ObjectAsObjectType;
		return null;
	}
    
	public Classifier basicGetOfClass() {
		if (ofClass != NULL) return (Classifier) ofClass;
		return null;
	}
    
	public Classifier basicGetOtherClass() {
		if (otherClass != NULL) return (Classifier) otherClass;
		return null;
	}
    
	public String basicGetQualifier() {
		if (qualifier != NULL) return qualifier;
		return "";
	}
    
	public Classifier basicGetQualifierType() {
		if (qualifierType != NULL) return (Classifier) qualifierType;
		return null;
	}
    
	public String basicGetRelationLabel() {
		if (relationLabel != NULL) return relationLabel;
		return "";
	}
    
	public String basicGetRelationLinkName() {
		if (relationLinkName != NULL) return relationLinkName;
		return "";
	}
    
	public String basicGetRelationRoleName() {
		if (relationRoleName != NULL) return relationRoleName;
		return "";
	}
    
	public RelationKind basicGetRelationType() {
		if (relationType != NULL) return relationType;
		return null;
	}
    
	public VisibilityKind basicGetVisibility() {
		if (visibility != NULL) return visibility;
		return null;
	}
    
	/**
	 * Storing NULL instead of null makes the getter see a filled cache, so an absent association
	 * class is fetched once. The other reference basic setters follow the same rule.
	 */
	public void basicSetAssociationClass(AssociationClass newAssociationClass) {
		if (newAssociationClass == null) associationClass = NULL;
		else associationClass = newAssociationClass;
	}
    
	public void basicSetInverse(Relation newInverse) {
		if (newInverse == null) inverse = NULL;
		else inverse = newInverse;
	}
    
	/**
	 * The primitive is boxed into the cache; there is no null case, so any call marks the flag as
	 * fetched.
	 */
	public void basicSetIsNavigable(boolean newIsNavigable) {
		isNavigable = newIsNavigable;
	}
    
	public void basicSetIsSymmetric(boolean newIsSymmetric) {
		isSymmetric = newIsSymmetric;
	}
    
	public void basicSetIsTypelessObject(boolean newIsTypelessObject) {
		isTypelessObject = newIsTypelessObject;
	}
    
	/**
	 * For example, if the tool returns null the field becomes "", getMultiplicity returns "", and
	 * no further fetch happens.
	 */
	public void basicSetMultiplicity(String newMultiplicity) {
		multiplicity = newMultiplicity;
		if (multiplicity == null) multiplicity = "";
	}
    
	public void basicSetObjectAsObjectType(com.dorlenex.mdw.metamodel.rhapsody.Class newObjectAsObjectType) {
		if (newObjectAsObjectType == null) ObjectAsObjectType = NULL;
		else ObjectAsObjectType = newObjectAsObjectType;
	}
    
	public void basicSetOfClass(Classifier newOfClass) {
		if (newOfClass == null) ofClass = NULL;
		else ofClass = newOfClass;
	}
    
	public void basicSetOtherClass(Classifier newOtherClass) {
		if (newOtherClass == null) otherClass = NULL;
		else otherClass = newOtherClass;
	}
    
	public void basicSetQualifier(String newQualifier) {
		qualifier = newQualifier;
		if (qualifier == null) qualifier = "";
	}
    
	public void basicSetQualifierType(Classifier newQualifierType) {
		if (newQualifierType == null) qualifierType = NULL;
		else qualifierType = newQualifierType;
	}
    
	public void basicSetRelationLabel(String newRelationLabel) {
		relationLabel = newRelationLabel;
		if (relationLabel == null) relationLabel = "";
	}
    
	public void basicSetRelationLinkName(String newRelationLinkName) {
		relationLinkName = newRelationLinkName;
		if (relationLinkName == null) relationLinkName = "";
	}
    
	public void basicSetRelationRoleName(String newRelationRoleName) {
		relationRoleName = newRelationRoleName;
		if (relationRoleName == null) relationRoleName = "";
	}
    
	/**
	 * Unlike the string setters, null is stored as is, which leaves the relation type unfetched.
	 */
	public void basicSetRelationType(RelationKind newRelationType) {
		relationType = newRelationType;
	}
    
	public void basicSetVisibility(VisibilityKind newVisibility) {
		visibility = newVisibility;
	}
    
	/**
	 * The tool's COM object is passed through the inherited resolve and cast to AssociationClass;
	 * a resolved object of another type fails with ClassCastException.
	 */
	protected AssociationClass apiGetAssociationClass() {
    try {
      return (AssociationClass) resolve(getTypedComAccessor().getAssociationClass());
    } catch (RhapsodyRuntimeException e) {
      // a failing lookup is treated as having no association class
      return null;
    }
  }
  protected void apiSetAssociationClass_refreshSelf () {}
  protected void apiSetAssociationClass_refreshTarget (AssociationClassImpl associationClass) {}
  /**
   * setAssociationClass catches only RhapsodyRuntimeException, so this exception escapes it before
   * the cache is cleared, though only after the old value has been read.
   */
  protected void apiSetAssociationClass (AssociationClassImpl newAssociationClass) {throw new UnsupportedOperationException();}
    
	/**
	 * Unlike apiGetAssociationClass there is no catch here, so tool failures reach getInverse and
	 * become its RuntimeException.
	 */
	protected Relation apiGetInverse() {
    return (Relation) resolve(getTypedComAccessor().getInverse());
  }
  protected void apiSetInverse_refreshSelf () {}
  protected void apiSetInverse_refreshTarget (RelationImpl inverse) {}
  protected void apiSetInverse (RelationImpl newInverse) {throw new UnsupportedOperationException();}
    
	/**
	 * Returns the tool's raw text; basicSetMultiplicity takes care of null.
	 */
	protected String apiGetMultiplicity() {
    return getTypedComAccessor().getMultiplicity();
  }
  /**
   * Left empty, so setMultiplicity relies only on clearing and re-reading its cache.
   */
  protected void apiSetMultiplicity_refreshSelf () {}
    
	protected com.dorlenex.mdw.metamodel.rhapsody.Class apiGetObjectAsObjectType() {
    return (com.dorlenex.mdw.metamodel.rhapsody.Class) resolve(getTypedComAccessor().getObjectAsObjectType());
  }
  protected void apiSetObjectAsObjectType_refreshSelf () {}
  protected void apiSetObjectAsObjectType_refreshTarget (ClassImpl ObjectAsObjectType) {}
  protected void apiSetObjectAsObjectType (ClassImpl newObjectAsObjectType) {throw new UnsupportedOperationException();}
    
	protected Classifier apiGetOfClass() {
    return (Classifier) resolve(getTypedComAccessor().getOfClass());
  }
  protected void apiSetOfClass_refreshSelf () {}
  protected void apiSetOfClass_refreshTarget (ClassifierImpl ofClass) {}
  protected void apiSetOfClass (ClassifierImpl newOfClass) {throw new UnsupportedOperationException();}
    
	/**
	 * The refresh hooks for this feature are declared with apiSetOtherClass, near the top of the
	 * class.
	 */
	protected Classifier apiGetOtherClass() {
    return (Classifier) resolve(getTypedComAccessor().getOtherClass());
  }
    
	protected String apiGetQualifier() {
    return getTypedComAccessor().getQualifier();
  }
  protected void apiSetQualifier_refreshSelf () {}
  protected void apiSetQualifier (String newQualifier) {throw new UnsupportedOperationException();}
    
	protected Classifier apiGetQualifierType() {
    return (Classifier) resolve(getTypedComAccessor().getQualifierType());
  }
  protected void apiSetQualifierType_refreshSelf () {}
  protected void apiSetQualifierType_refreshTarget (ClassifierImpl qualifierType) {}
  protected void apiSetQualifierType (ClassifierImpl newQualifierType) {throw new UnsupportedOperationException();}
    
	protected String apiGetRelationLabel() {
    return getTypedComAccessor().getRelationLabel();
  }
  protected void apiSetRelationLabel_refreshSelf () {}
  protected void apiSetRelationLabel (String newRelationLabel) {throw new UnsupportedOperationException();}
    
	protected String apiGetRelationLinkName() {
    return getTypedComAccessor().getRelationLinkName();
  }
  protected void apiSetRelationLinkName_refreshSelf () {}
  protected void apiSetRelationLinkName (String newRelationLinkName) {throw new UnsupportedOperationException();}
    
	protected String apiGetRelationRoleName() {
    return getTypedComAccessor().getRelationRoleName();
  }
  protected void apiSetRelationRoleName_refreshSelf () {}
  protected void apiSetRelationRoleName (String newRelationRoleName) {throw new UnsupportedOperationException();}
    
	/**
	 * RhapsodyEnumerationConverter maps the tool's relation-type value to a RelationKind literal.
	 */
	protected RelationKind apiGetRelationType() {
    return RhapsodyEnumerationConverter.getMDWRelationType(getTypedComAccessor().getRelationType());
  }
  protected void apiSetRelationType_refreshSelf () {}
    
	protected VisibilityKind apiGetVisibility() {
    // RhapsodyEnumerationConverter maps the tool's visibility value to a VisibilityKind literal.
    return RhapsodyEnumerationConverter.getMDWVisibility(getTypedComAccessor().getVisibility());
  }
  protected void apiSetVisibility_refreshSelf () {}
  protected void apiSetVisibility (VisibilityKind newVisibility) {throw new UnsupportedOperationException();}
    
	/**
	 * Any value other than 1, such as 0 or -1, reads as false.
	 */
	protected boolean apiIsNavigable() {
    if (getTypedComAccessor().getIsNavigable() == 1) return true;
    return false;
  }
  protected void apiSetIsNavigable_refreshSelf () {}
    
	protected boolean apiIsSymmetric() {
    if (getTypedComAccessor().getIsSymmetric() == 1) return true;
    return false;
  }
  protected void apiSetIsSymmetric_refreshSelf () {}
  protected void apiSetIsSymmetric (boolean newIsSymmetric) {throw new UnsupportedOperationException();}
    
	/**
	 * The tool names this call isTypelessObject rather than getIs..., but it still returns an int,
	 * and only 1 counts as true.
	 */
	protected boolean apiIsTypelessObject() {
    if (getTypedComAccessor().isTypelessObject() == 1) return true;
    return false;
  }
  protected void apiSetIsTypelessObject_refreshSelf () {}
  protected void apiSetIsTypelessObject (boolean newIsTypelessObject) {throw new UnsupportedOperationException();}
    
	/**
	* Set the associationClass object. 
	* @param newAssociationClass
	*/
	public void setAssociationClass(AssociationClass newAssociationClass) {
		// r keeps the tool's error text from a failed write, so the refresh and re-read still run
		// and both failures can be reported together.
		String r = null;
		// Taken before the write, because the field is cleared below.
		AssociationClass old = getAssociationClass();
        try {
			apiSetAssociationClass((AssociationClassImpl) newAssociationClass);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			// The order matters: the refresh hook runs first, the cache is cleared, the getter
			// re-reads, and only then are the old and new targets refreshed. Without the clear,
			// the getter would return the stale cached value.
			apiSetAssociationClass_refreshSelf();
			associationClass = null;
			getAssociationClass();
			if (old != null) {
				apiSetAssociationClass_refreshTarget((AssociationClassImpl) old);
			}
			if (newAssociationClass != null) {
				apiSetAssociationClass_refreshTarget((AssociationClassImpl) newAssociationClass);
			}
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		// Reached when the write failed but the re-read succeeded; the cache now matches the tool
		// even though the call reports failure.
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the inverse object. 
	* @param newInverse
	*/
	public void setInverse(Relation newInverse) {
		String r = null;
		// The old inverse is fetched through the getter, so this can read from the tool and throw
		// before anything is written.
		Relation old = getInverse();
        try {
			apiSetInverse((RelationImpl) newInverse);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetInverse_refreshSelf();
			inverse = null;
			getInverse();
			if (old != null) {
				apiSetInverse_refreshTarget((RelationImpl) old);
			}
			if (newInverse != null) {
				apiSetInverse_refreshTarget((RelationImpl) newInverse);
			}
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the isNavigable value. 
	* @param newIsNavigable
	*/
	public void setIsNavigable(boolean newIsNavigable) {
		// A flag has no linked targets, so only this relation's cache is refreshed. For example,
		// setIsNavigable(true) sends 1, the re-read gets 1, and TRUE is cached.
		String r = null;
        try {
			apiSetIsNavigable(newIsNavigable);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsNavigable_refreshSelf();
			isNavigable = null;
			isNavigable();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the isSymmetric value. 
	* @param newIsSymmetric
	*/
	public void setIsSymmetric(boolean newIsSymmetric) {
		String r = null;
        try {
			// apiSetIsSymmetric throws UnsupportedOperationException, which this catch does not
			// cover, so the call fails at once and the cache is left as it was.
			apiSetIsSymmetric(newIsSymmetric);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsSymmetric_refreshSelf();
			isSymmetric = null;
			isSymmetric();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the isTypelessObject value. 
	* @param newIsTypelessObject
	*/
	public void setIsTypelessObject(boolean newIsTypelessObject) {
		String r = null;
        try {
			// The same holds for the typeless flag: the unsupported api setter ends the call
			// before the cache is touched.
			apiSetIsTypelessObject(newIsTypelessObject);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsTypelessObject_refreshSelf();
			isTypelessObject = null;
			isTypelessObject();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the multiplicity value. 
	* @param newMultiplicity
	*/
	public void setMultiplicity(String newMultiplicity) {
		String r = null;
        try {
			// The cache ends up with whatever the tool returns on the re-read, not with the
			// argument itself, so a value the tool rewrites is cached in the tool's form.
			apiSetMultiplicity(newMultiplicity);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetMultiplicity_refreshSelf();
			multiplicity = null;
			getMultiplicity();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the ObjectAsObjectType object. 
	* @param newObjectAsObjectType
	*/
	public void setObjectAsObjectType(com.dorlenex.mdw.metamodel.rhapsody.Class newObjectAsObjectType) {
		String r = null;
		// The field is read directly rather than through getObjectAsObjectType, so no fetch
		// happens; an unfetched or absent value yields null, and in that case no old target is
		// refreshed.
		com.dorlenex.mdw.metamodel.rhapsody.Class old = (ObjectAsObjectType != NULL) ? (com.dorlenex.mdw.metamodel.rhapsody.Class) ObjectAsObjectType : null;
        try {
			apiSetObjectAsObjectType((ClassImpl) newObjectAsObjectType);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetObjectAsObjectType_refreshSelf();
			ObjectAsObjectType = null;
			getObjectAsObjectType();
			if (old != null) {
				apiSetObjectAsObjectType_refreshTarget((ClassImpl) old);
			}
			if (newObjectAsObjectType != null) {
				apiSetObjectAsObjectType_refreshTarget((ClassImpl) newObjectAsObjectType);
			}
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the ofClass object. 
	* @param newOfClass
	*/
	public void setOfClass(Classifier newOfClass) {
		String r = null;
		// The old owning classifier is fetched first so its refresh hook can be called after the
		// change.
		Classifier old = getOfClass();
        try {
			apiSetOfClass((ClassifierImpl) newOfClass);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetOfClass_refreshSelf();
			ofClass = null;
			getOfClass();
			if (old != null) {
				apiSetOfClass_refreshTarget((ClassifierImpl) old);
			}
			if (newOfClass != null) {
				apiSetOfClass_refreshTarget((ClassifierImpl) newOfClass);
			}
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the otherClass object. 
	* @param newOtherClass
	*/
	public void setOtherClass(Classifier newOtherClass) {
		String r = null;
		// The supported reference write works like this: the old target is captured, the tool is
		// updated, refresh() runs on this relation, the cache is re-read, and both classifiers
		// refresh their references. The casts require ClassifierImpl instances; any other
		// Classifier implementation fails with ClassCastException.
		Classifier old = getOtherClass();
        try {
			apiSetOtherClass((ClassifierImpl) newOtherClass);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetOtherClass_refreshSelf();
			otherClass = null;
			getOtherClass();
			if (old != null) {
				apiSetOtherClass_refreshTarget((ClassifierImpl) old);
			}
			if (newOtherClass != null) {
				apiSetOtherClass_refreshTarget((ClassifierImpl) newOtherClass);
			}
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the qualifier value. 
	* @param newQualifier
	*/
	public void setQualifier(String newQualifier) {
		String r = null;
        try {
			// apiSetQualifier is unsupported, so the UnsupportedOperationException passes through
			// before the refresh block runs.
			apiSetQualifier(newQualifier);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetQualifier_refreshSelf();
			qualifier = null;
			getQualifier();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the qualifierType object. 
	* @param newQualifierType
	*/
	public void setQualifierType(Classifier newQualifierType) {
		String r = null;
		// The old qualifier type is fetched first, which can itself throw if the tool read fails.
		Classifier old = getQualifierType();
        try {
			apiSetQualifierType((ClassifierImpl) newQualifierType);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetQualifierType_refreshSelf();
			qualifierType = null;
			getQualifierType();
			if (old != null) {
				apiSetQualifierType_refreshTarget((ClassifierImpl) old);
			}
			if (newQualifierType != null) {
				apiSetQualifierType_refreshTarget((ClassifierImpl) newQualifierType);
			}
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the relationLabel value. 
	* @param newRelationLabel
	*/
	public void setRelationLabel(String newRelationLabel) {
		String r = null;
        try {
			// apiSetRelationLabel is unsupported here, so this setter fails before clearing its
			// cache.
			apiSetRelationLabel(newRelationLabel);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetRelationLabel_refreshSelf();
			relationLabel = null;
			getRelationLabel();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the relationLinkName value. 
	* @param newRelationLinkName
	*/
	public void setRelationLinkName(String newRelationLinkName) {
		String r = null;
        try {
			// apiSetRelationLinkName is unsupported here, so this setter fails before clearing its
			// cache.
			apiSetRelationLinkName(newRelationLinkName);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetRelationLinkName_refreshSelf();
			relationLinkName = null;
			getRelationLinkName();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the relationRoleName value. 
	* @param newRelationRoleName
	*/
	public void setRelationRoleName(String newRelationRoleName) {
		String r = null;
        try {
			// apiSetRelationRoleName is unsupported here, so this setter fails before clearing its
			// cache.
			apiSetRelationRoleName(newRelationRoleName);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetRelationRoleName_refreshSelf();
			relationRoleName = null;
			getRelationRoleName();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the relationType value. 
	* @param newRelationType
	*/
	public void setRelationType(RelationKind newRelationType) {
		String r = null;
        try {
			// Only aggregation, association and composition reach the tool; other kinds raise
			// IllegalArgumentException, which passes through this catch unchanged.
			apiSetRelationType(newRelationType);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetRelationType_refreshSelf();
			relationType = null;
			getRelationType();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
	/**
	* Set the visibility value. 
	* @param newVisibility
	*/
	public void setVisibility(VisibilityKind newVisibility) {
		String r = null;
        try {
			// apiSetVisibility is unsupported, so the call fails with
			// UnsupportedOperationException and the cached visibility stays as it was.
			apiSetVisibility(newVisibility);
		} catch (RhapsodyRuntimeException re) {
			r = getComApplication().getErrorMessage();
		}
		try {
			apiSetVisibility_refreshSelf();
			visibility = null;
			getVisibility();
		} catch (RhapsodyRuntimeException re) {
			if (r != null) {
				throw new RuntimeException("Cannot set value: " + r + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (r != null) {
			throw new RuntimeException("Cannot set value: " + r);
		}
	}
		
}
