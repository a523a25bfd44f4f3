/*
 * Presents a Rhapsody attribute as an EMF object with six properties: visibility, static,
 * multiplicity, ordered, reference and constant. Each property is read lazily from the
 * IRPAttribute COM accessor and cached in a nullable field. The reflective eGet, eSet and eUnset
 * switches route each feature ID to the typed getter, setter or cache reset, and pass every other
 * feature to VariableImpl. A getter calls its api* reader only while its field is null, stores the
 * result through basicSet*, and returns it through basic*. Setters call an api* writer, then clear
 * the cache and re-read so the field mirrors the tool, while eUnset only clears the cache so the
 * next read fetches again.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class AttributeImpl extends VariableImpl implements Attribute  {

    /**
     * Each cache field stays null until its first read, and null here means "fetch from the tool
     * on next access", not false or empty.
     */
    protected Boolean isConstant = null;
	protected Boolean isOrdered = null;
	protected Boolean isReference = null;
	protected Boolean isStatic = null;
	protected String multiplicity = null;
	protected VisibilityKind visibility = null;

	protected AttributeImpl() {
		super();
	}

	/**
	 * Only the six attribute features are answered here, each through its lazy getter, so a
	 * reflective read may call into the tool and throw RuntimeException; the empty default falls
	 * through to VariableImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch(featureID) {
            case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
                return getVisibility();
            case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
                return isStatic();
            case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
                return getMultiplicity();
            case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
                return isOrdered();
            case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
                return isReference();
            case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
                return isConstant();
            default:

        }

        return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * All six features report set unconditionally without looking at the cache, so reflective copy
	 * or save code will read each of them, and that read triggers a fetch.
	 */
	@Override
	public boolean eIsSet(int featureID) {
	    switch(featureID) {
            case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
                return true;
            case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
                return true;
            case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
                return true;
            case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
                return true;
            case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
                return true;
            case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
                return true;
            default:

        }

        return super.eIsSet(featureID);
	}

	/**
	 * Each value is cast to the setter's parameter type: a value of the wrong class throws
	 * ClassCastException, and a null Boolean throws NullPointerException when unboxed for the
	 * primitive boolean setters.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
	    switch(featureID) {
            case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
                setVisibility((VisibilityKind)newValue);
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
                setIsStatic((Boolean)newValue);
                return;
            case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
                setMultiplicity((String)newValue);
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
                setIsOrdered((Boolean)newValue);
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
                setIsReference((Boolean)newValue);
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
                setIsConstant((Boolean)newValue);
                return;
            default:

        }

        super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAttribute();
	}

	/**
	 * Unsetting writes nothing to the tool; it only drops the cached value, so the next getter
	 * call fetches the tool's current value again.
	 */
	@Override
	public void eUnset(int featureID) {
	    switch(featureID) {
	        case RhapsodyPackage.ATTRIBUTE__VISIBILITY:
	            visibility = null;
	            return;
            case RhapsodyPackage.ATTRIBUTE__IS_STATIC:
                isStatic = null;
                return;
            case RhapsodyPackage.ATTRIBUTE__MULTIPLICITY:
                multiplicity = null;
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_ORDERED:
                isOrdered = null;
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_REFERENCE:
                isReference = null;
                return;
            case RhapsodyPackage.ATTRIBUTE__IS_CONSTANT:
                isConstant = null;
                return;
            default:

        }

        super.eUnset(featureID);
	}
	
	/**
	 * Narrows the inherited COM accessor to IRPAttribute, the type every api* reader in this class
	 * calls.
	 */
	@Override
	IRPAttribute getTypedComAccessor(){
		return super.getComAccessor(IRPAttribute.class);
	}

	/**
	 * The tool is queried only while the cache is null. A RhapsodyRuntimeException is rethrown as
	 * an unchecked RuntimeException carrying the application's last error message rather than the
	 * exception's own text, and the other five getters follow the same pattern.
	 */
	public boolean isConstant() {
		if(isConstant == null){
			try {
				basicSetIsConstant(apiIsConstant());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isConstant: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsConstant();
	}

	public boolean isOrdered() {
		if(isOrdered == null){
			try {
				basicSetIsOrdered(apiIsOrdered());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isOrdered: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsOrdered();
	}

	public boolean isReference() {
		if(isReference == null){
			try {
				basicSetIsReference(apiIsReference());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isReference: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsReference();
	}

	public boolean isStatic() {
		if(isStatic == null){
			try {
				basicSetIsStatic(apiIsStatic());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isStatic: "+getComApplication().getErrorMessage());
			}
		}
		return basicIsStatic();
	}

	public String getMultiplicity() {
		if(multiplicity == null){
			try {
				basicSetMultiplicity(apiGetMultiplicity());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get multiplicity: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetMultiplicity();
	}

	public VisibilityKind getVisibility() {
		if(visibility == null){
			try {
				basicSetVisibility(apiGetVisibility());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get visibility: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetVisibility();
	}

    /**
     * Returns false when the field equals the inherited NULL marker, otherwise the cached flag; no
     * fetch is made, so a caller wanting the tool's value uses isConstant instead.
     */
    public boolean basicIsConstant() {
		 return isConstant != NULL ? isConstant.booleanValue() : false;
	}

    public boolean basicIsOrdered() {
		 return isOrdered != NULL ? isOrdered.booleanValue() : false;
	}

    public boolean basicIsReference() {
		 return isReference != NULL ? isReference.booleanValue() : false;
	}

    public boolean basicIsStatic() {
		 return isStatic != NULL ? isStatic.booleanValue() : false;
	}

    /**
     * Returns an empty string in place of the NULL marker, so this accessor yields text for that
     * case instead of the marker.
     */
    public String basicGetMultiplicity() {
		 return multiplicity != NULL ? multiplicity : "";
	}

    /**
     * Returns null when the field holds the NULL marker, otherwise the cached kind; unlike
     * multiplicity there is no non-null default.
     */
    public VisibilityKind basicGetVisibility() {
		 return visibility != NULL ? visibility : null;
	}

	public void basicSetIsConstant(boolean newIsConstant) {
		this.isConstant = newIsConstant;
	}

	public void basicSetIsOrdered(boolean newIsOrdered) {
		this.isOrdered = newIsOrdered;
	}

	public void basicSetIsReference(boolean newIsReference) {
		this.isReference = newIsReference;
	}

	public void basicSetIsStatic(boolean newIsStatic) {
		this.isStatic = newIsStatic;
	}

	/**
	 * A null from the tool is normalised to an empty string, so after any fetch the field is
	 * non-null and getMultiplicity does not fetch again until the cache is cleared.
	 */
	public void basicSetMultiplicity(String newMultiplicity) {
		this.multiplicity = newMultiplicity;
		if(multiplicity == null){
			multiplicity = "";
		}
	}

	public void basicSetVisibility(VisibilityKind newVisibility) {
		this.visibility = newVisibility;
	}

	/**
	 * Returns the tool's multiplicity text as is, without parsing it.
	 */
	protected String apiGetMultiplicity() {
		return getTypedComAccessor().getMultiplicity();
	}
	

	/**
	 * Called by setMultiplicity after the write and before the cache is cleared and re-read,
	 * giving an override a point to refresh tool-side state first.
	 */
	protected void apiSetMultiplicity_refreshSelf() {
            // by default, do nothing
	}
	

	/**
	 * As written, every write of multiplicity ends here: UnsupportedOperationException is not a
	 * RhapsodyRuntimeException, so setMultiplicity lets it escape before the cache is touched.
	 */
	protected void apiSetMultiplicity(String newMultiplicity) {
		throw new UnsupportedOperationException();
	}
	

	/**
	 * Matching is exact and case-sensitive. "private", "protected" and "public" map to their
	 * literals, and any other text, such as "Public", yields UNKNOWN_LITERAL.
	 */
	protected VisibilityKind apiGetVisibility() {
		String name = getTypedComAccessor().getVisibility();
		if(name.equals("private")){
			return VisibilityKind.PRIVATE_LITERAL;
		}
		else if(name.equals("protected")){
			return VisibilityKind.PROTECTED_LITERAL;
		}
		else if(name.equals("public")){
			return VisibilityKind.PUBLIC_LITERAL;
		}
		else {
			return VisibilityKind.UNKNOWN_LITERAL;
		}
	}


	protected void apiSetVisibility_refreshSelf() {
            // by default, do nothing
	}


	/**
	 * Like apiSetMultiplicity, this exception passes through setVisibility uncaught, so the
	 * visibility cache keeps its current value.
	 */
	protected void apiSetVisibility(VisibilityKind newVisibility) {
		throw new UnsupportedOperationException();
	}


	/**
	 * The tool reports the flag as an int, and only 1 means true, so 0 or any other value such as
	 * -1 reads as false; the ordered, reference and static readers use the same rule.
	 */
	protected boolean apiIsConstant() {
		if(getTypedComAccessor().getIsConstant() == 1){
			return true;
		}
		else {
			return false;
		}
	}


	protected void apiSetIsConstant_refreshSelf() {
            // by default, do nothing
	}


	/**
	 * The same uncaught UnsupportedOperationException applies to this writer and to the ordered,
	 * reference and static writers below, so their setters end before any refresh.
	 */
	protected void apiSetIsConstant(boolean newIsConstant) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsOrdered() {
		if(getTypedComAccessor().getIsOrdered() == 1){
			return true;
		}
		else {
			return false;
		}
	}


	protected void apiSetIsOrdered_refreshSelf() {
            // by default, do nothing
	}


	protected void apiSetIsOrdered(boolean newIsOrdered) {
		throw new UnsupportedOperationException();
	}


	protected boolean apiIsReference() {
		if(getTypedComAccessor().getIsReference() == 1){
			return true;
		}
		else {
			return false;
		}
	}


	protected void apiSetIsReference_refreshSelf() {
            // by default, do nothing
	}


	protected void apiSetIsReference(boolean newIsReference) {
		throw new UnsupportedOperationException();
	}


	protected boolean apiIsStatic() {
		if(getTypedComAccessor().getIsStatic() == 1){
			return true;
		}
		else {
			return false;
		}
	}


	protected void apiSetIsStatic_refreshSelf() {
            // by default, do nothing
	}


	protected void apiSetIsStatic(boolean newIsStatic) {
		throw new UnsupportedOperationException();
	}


	/**
	 * The write's error is held rather than thrown, so the cache is still cleared and re-read from
	 * the tool when the write failed, leaving the cached flag equal to what the tool actually
	 * holds.
	 */
	public void setIsConstant(boolean newIsConstant) {
		String errorMessage = null;
        try {
        	apiSetIsConstant(newIsConstant);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = getComApplication().getErrorMessage();
        }
        // If the re-read also fails, both messages are combined into one RuntimeException;
        // otherwise any stored write error is raised only after the cache is consistent.
        try {
        	apiSetIsConstant_refreshSelf();
	        // Clearing the field before calling isConstant forces a fresh fetch instead of
	        // returning the old cached flag.
	        isConstant = null;
	        isConstant();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        // Reached only after a successful refresh, so a failed write still leaves the cache
        // holding the tool's unchanged value.
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}


	/**
	 * Uses the same write, clear and re-read sequence as setIsConstant, applied to the ordered
	 * flag.
	 */
	public void setIsOrdered(boolean newIsOrdered) {
		String errorMessage = null;
        try {
        	apiSetIsOrdered(newIsOrdered);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = getComApplication().getErrorMessage();
        }
        try {
        	apiSetIsOrdered_refreshSelf();
	        isOrdered = null;
	        isOrdered();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}


	/**
	 * Uses the same sequence for the reference flag: a failed write is reported only after the
	 * cache has been re-read from the tool.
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
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}


	/**
	 * Uses the same sequence for the static flag; the re-read through isStatic decides the cached
	 * value, not the argument.
	 */
	public void setIsStatic(boolean newIsStatic) {
		String errorMessage = null;
        try {
        	apiSetIsStatic(newIsStatic);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = getComApplication().getErrorMessage();
        }
        try {
        	apiSetIsStatic_refreshSelf();
	        isStatic = null;
	        isStatic();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}


	/**
	 * Uses the same sequence; the re-read goes through basicSetMultiplicity, so a null from the
	 * tool is cached as an empty string.
	 */
	public void setMultiplicity(String newMultiplicity) {
		String errorMessage = null;
        try {
        	apiSetMultiplicity(newMultiplicity);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = getComApplication().getErrorMessage();
        }
        try {
        	apiSetMultiplicity_refreshSelf();
	        multiplicity = null;
	        getMultiplicity();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}


	/**
	 * Uses the same sequence; after the refresh the cache holds whatever apiGetVisibility maps the
	 * tool's keyword to, which may be UNKNOWN_LITERAL rather than the requested kind.
	 */
	public void setVisibility(VisibilityKind newVisibility) {
		String errorMessage = null;
        try {
        	apiSetVisibility(newVisibility);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = getComApplication().getErrorMessage();
        }
        try {
        	apiSetVisibility_refreshSelf();
	        visibility = null;
	        getVisibility();
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}

} //AttributeImpl
