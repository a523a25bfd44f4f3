/*
 * Resolves properties and methods referenced on an RDT meta type into member bindings, wrapping
 * each result, error or warning in a TypeMemberBindingStatus. A property is looked up first as a
 * zero-parameter script in the type hierarchy, then as an EMF structural feature of the meta
 * object, then as a public field of the JDT type. A method is looked up first as a script, then as
 * a Java method. A script found with the wrong parameter count is kept as a not-applicable status,
 * which is returned only when no other source matches and no subtype defines the member. When
 * nothing matches, subtypes are scanned so that a member defined only lower in the hierarchy gets
 * the severity set by a project option.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.eval.scripts.ScriptCall;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.InternalTypeHierarchy;
import com.dorlenex.mdw.ext.platform.rdt.ScriptSearchResult;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IType;

/**
 * Implementation of the TypeBinding interface that relies on the RDT
 * infrastructure of a given MDW project.
 */
class MetaTypeBinding extends AbstractTypeBinding {
	/**
	 * Meta type that supplies the binding name, the meta object used for feature lookup, and the
	 * starting point for script and subtype searches in the hierarchy.
	 */
	private final Type type;
	/**
	 * JDT type searched for public fields and methods by the inherited lookups.
	 */
	private final IType javaType;

	/**
	 * Constructor.
	 * 
	 * @param type Type in the RDT infrastructure of a given MDW project.
	 * @param javaType Associated JDT type.
	 */
	MetaTypeBinding(Type type, IType javaType) {
		this.type = type;
		this.javaType = javaType;
	}

	public String getName() {
		return type.getID();
	}

	@Override
	public boolean isMetaType() {
		return true;
	}

	@Override
	public Type getMetaType() {
		return type;
	}

	@Override
	boolean canLookupScripts() {
		return true;
	}

    public IType getJavaType() {
        return this.javaType;
    }

    /**
     * Compares the instance class by identity, so only the exact MDWObject class matches and a
     * subclass does not; when it matches, the resolve methods return a status with a null member
     * binding instead of reporting the member as undefined.
     */
    private boolean isMDWObject() {
        if (type.getMetaObject().getInstanceClass() == MDWObject.class) {
            return true;
        } else {
            return false;
        }
    }

	@Override
	TypeMemberBindingStatus resolveProperty(BindingResolver resolver, String name, LookupType lookupType) {
		// A CoreException from the script, field or subtype lookups becomes a status that carries
		// only the exception message.
		try {
		    // first check if we have a suitable script
		    TypeMemberBindingStatus currentStatus = null;
	        if (lookupType.isScript()) {
	            // A property is searched as a script that takes zero parameters.
	            TypeMemberBindingStatus status = resolveScript(resolver, name, 0, lookupType);
	            if (status != null) {
	            	if (status.isNotApplicable() == false) {
	                    // we found a script, that's the property
	            		return status;
	            	} else {
	            		// A script with this name exists but takes parameters, so it is not
	            		// applicable as a property; the status is kept for unresolvedMember in
	            		// case no later step finds a match.
	            		currentStatus = status;
	            	}
	            }
	        }

	        // if no script was found, then try to resolve this property as a MDW feature
	        if (lookupType.isScript()) {
	            // A structural feature with the property name is returned at once, so it wins over
	            // any Java field of the same name.
	            EStructuralFeature feature = type.getMetaObject().getEStructuralFeature(name);
	            if (feature != null) {
	                return resolveFeature(resolver, name, feature);
	            }
	        }
	        
	        // if still not found, then try to resolve this property as public field
	        if (lookupType.isField()) {
	            // A null status means no field matched, and resolution goes on to the MDWObject
	            // check.
	            TypeMemberBindingStatus status = resolveField(resolver, javaType, name, lookupType);
	            if (status != null) {
	                return status;
	            }
	        }

	        // on MDWObject itself, always accept the property
            if (isMDWObject()) {
    	        return new TypeMemberBindingStatus((TypeMemberBinding)null);
            }

	        // we can't resolve this property
	        return unresolvedMember(resolver, name, 0, true, lookupType, currentStatus);
	        
		} catch (CoreException e) {
			return new TypeMemberBindingStatus(e.getMessage());
		}
	}

	/**
	 * Chooses between the property and the method wording for the message; parameterCount is used
	 * only in the method message.
	 */
	private String undefinedMember(String name, int parameterCount, boolean isProperty, LookupType lookupType) {
		if (isProperty) {
			return BindingMessages.undefinedProperty(this, name, lookupType);
		}
		return BindingMessages.undefinedMethod(this, name, parameterCount, lookupType);
	}

	/**
	 * Chooses the property or method wording for a member found only on a subtype.
	 */
	private String definedOnSubTypeMember(String name, int parameterCount, boolean isProperty, LookupType lookupType) {
		if (isProperty) {
			return BindingMessages.definedOnSubTypeProperty(this, name, lookupType);
		}
		return BindingMessages.definedOnSubTypeMethod(this, name, parameterCount, lookupType);
	}

	/**
	 * A subtype definition takes precedence over a saved not-applicable status. A plain
	 * undefined-member error is built only when neither exists. For example, a call to foo with 2
	 * arguments, where this type has a script foo with 1 parameter and a subtype defines foo with
	 * 2, reports the subtype problem rather than the parameter mismatch.
	 */
	private TypeMemberBindingStatus unresolvedMember(BindingResolver resolver, String name, int parameterCount, boolean isProperty, LookupType lookupType, 
	        TypeMemberBindingStatus currentStatus) {
	    if (isDefinedOnSubType(resolver, name, parameterCount, isProperty, lookupType)) {
	        return unresolvedSubTypeMember(resolver, name, parameterCount, isProperty, lookupType);
	    }
	    if (currentStatus != null) {
	        return currentStatus;
	    }
		return new TypeMemberBindingStatus(undefinedMember(name, parameterCount, isProperty, lookupType), IStatus.ERROR);
	}

	private TypeMemberBindingStatus unresolvedSubTypeMember(BindingResolver resolver, String name, int parameterCount, boolean isProperty, LookupType lookupType) {
	    // member was found in a subtype
	    String value = null;
        // Whether the lookup is on self decides which of the two project options sets the
        // severity, so the two cases can be configured differently.
        if (lookupType.isSelf()) {
            value = resolver.getPackageElement().getMDWProject().getOption("com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSelfSubType");
        } else {
            value = resolver.getPackageElement().getMDWProject().getOption("com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSubType");
        }
		// Only the exact values "error" and "warning" produce a problem. Any other value, null
		// included, accepts the member with a null binding and no message.
		if ("error".equals(value)) {
			return new TypeMemberBindingStatus(definedOnSubTypeMember(name, parameterCount, isProperty, lookupType), IStatus.ERROR);
		}
		if ("warning".equals(value)) {
			return new TypeMemberBindingStatus(definedOnSubTypeMember(name, parameterCount, isProperty, lookupType), IStatus.WARNING);
		}
		return new TypeMemberBindingStatus((TypeMemberBinding)null);
	}
    
    /**
     * Walks every subtype of the meta type in the environment's hierarchy and stops at the first
     * one whose binding defines the member locally. Subtypes for which resolver.create returns
     * null are skipped. A CoreException is logged and the member is treated as not defined on a
     * subtype.
     */
    private boolean isDefinedOnSubType(BindingResolver resolver, String name, int parameterCount, boolean isProperty, LookupType lookupType) {
        try {
            Iterator i = resolver.getBindingEnvironment().getTypeHierarchy().getAllSubTypes(getMetaType()).iterator();
            while (i.hasNext()) {
                Type subType = (Type) i.next();
                MetaTypeBinding subTypeBinding = resolver.create(subType);
                if (subTypeBinding != null) {
                    boolean definedOnSubType = false;
                    if (isProperty) {
                        definedOnSubType = subTypeBinding.isLocalProperty(resolver, name, lookupType);
                    } else {
                        definedOnSubType = subTypeBinding.isLocalMethod(resolver, name, parameterCount, lookupType);
                    }
                    if (definedOnSubType) {
                        // The matching subtype's meta object and its supertypes are recorded with
                        // the resolver, as for any other referenced type.
                        recordReference(resolver, subType);
                        return true;
                    }
                }
            }
        }
        catch (CoreException e) {
            StatusUtils.log(e);
        }
        return false;
    }

	/**
	 * The binding's type is the Java binding of the feature's instance class. A many-valued
	 * feature wraps that element binding in a list binding. The collection type is MDWList when
	 * the containing class is MDWObject-based and EList otherwise. For example, a many-valued
	 * String feature on an MDWObject-based class binds to MDWList with String elements.
	 */
	private TypeMemberBindingStatus resolveFeature(BindingResolver resolver, String name, EStructuralFeature feature) {
		AbstractTypeBinding returnType  = (AbstractTypeBinding)resolver.resolveJavaTypeBinding(feature.getEType().getInstanceClass());
		if (feature.isMany()) {
			IType collectionType = null;
			if (EMFUtils.isMDWObjectBased(feature.getEContainingClass())) {
				collectionType = resolver.getImportManager().getNamedImport(MDWList.class).getType();
			} else {
				collectionType = resolver.getImportManager().getNamedImport(EList.class).getType();
			}
			MDWListBinding listType = new MDWListBinding(collectionType, returnType);
			return new TypeMemberBindingStatus(new FeatureBinding(listType, feature));
		} else {
			return new TypeMemberBindingStatus(new FeatureBinding(returnType, feature));
		}
	}

    @Override
	TypeMemberBindingStatus resolveMethod(BindingResolver resolver, String name, int parameterCount, LookupType lookupType) {
		// Unlike property lookup, there is no feature or field step. A not-applicable Java method
		// status is kept only when no not-applicable script status was stored before it.
		try {
		    // first check if any suitable script is found
	        TypeMemberBindingStatus currentStatus = null;
	        if (lookupType.isScript()) {
	        	TypeMemberBindingStatus status = resolveScript(resolver, name, parameterCount, lookupType);
	            if (status != null) {
                    if (status.isNotApplicable() == false) {
                		return status;
                    }
                    currentStatus = status;
	            }
	        }
	
	        // if no script was found, then try to resolve this method as public method
	        if (lookupType.isMethod()) {
	        	// This overload takes the JDT type and searches its Java methods; it is not a
	        	// recursive call to this method.
	        	TypeMemberBindingStatus status = resolveMethod(resolver, javaType, name, parameterCount, lookupType);
	            if (status != null) {
                    if (status.isNotApplicable() == false) {
                		return status;
                    }
	            	if (currentStatus == null) {
		            	// keep the first not applicable status
	            		currentStatus = status;
	            	}
	            }
	        }
	
	        // on MDWObject itself, always accept the method
            if (isMDWObject()) {
    	        return new TypeMemberBindingStatus((TypeMemberBinding)null);
            }
	        
	        // we can't resolve this method
	        return unresolvedMember(resolver, name, parameterCount, false, lookupType, currentStatus);
	        
		} catch (CoreException e) {
			return new TypeMemberBindingStatus(e.getMessage());
		}
	}
	
	/**
	 * Returns null when no script with the name exists at all. It returns a not-applicable status
	 * when a script exists with another parameter count. It returns an error status for an
	 * ambiguous match or a failed expected-type check, and otherwise the resolved script.
	 * Super-script lookups use searchSuperScripts; every other lookup type uses searchScripts,
	 * both starting from this type.
	 */
	private TypeMemberBindingStatus resolveScript(BindingResolver resolver, String name, int parameterCount, LookupType lookupType) throws CoreException {
        InternalTypeHierarchy hierarchy = (InternalTypeHierarchy) resolver.getBindingEnvironment().getTypeHierarchy();
        ScriptSearchResult result = null; 
        Type expectedType = null;
        if (lookupType == LookupType.SUPER_SCRIPT) {
            // A super-script name may carry an expected type and a profile. After parsing, name
            // holds only the bare script name, which is used for the search and in later messages.
            if (ScriptCall.hasExpectedType(name)) {
                ScriptCall call = ScriptCall.parse(name);
                String typeName = call.getTypeName();
                String profileName = call.getProfileName();
                name = call.getScriptName();
                // A type name without a dot is prefixed with the metamodel's unique ID. For
                // example, "Order" with a unique ID of 12 becomes "12.Order". With no metamodel,
                // the name is left unqualified.
                if (typeName.indexOf('.') < 0) {
                    Metamodel metamodel = this.type.getMetamodel();
                    if (metamodel != null) {
                        typeName = String.valueOf(metamodel.getUniqueID()) + '.' + typeName;
                    }
                }
                // An invalid type reference stops resolution before any script search, and its
                // message becomes the status.
                TypeStatus typeStatus = RDTValidator.DEFAULT.validateTypeReference(resolver.getPackageElement().getMDWProject(), typeName, profileName);
                if (typeStatus.isOK() == false) {
                    return new TypeMemberBindingStatus(typeStatus.getMessage());
                }
                expectedType = typeStatus.getType();
            }
            result = hierarchy.searchSuperScripts(this.type, name, parameterCount);
        } else {
            result = hierarchy.searchScripts(this.type, name, parameterCount);
        }
        if (result.isEmpty()) {
            if (result.isNotApplicable()) {
                // a script was found but its number of formal parameter does
                // not fit
                Script notApplicableScript = result.getNotApplicableScript();
                // The message reports the declared parameter count of the mismatched script, the
                // type name of its container and the requested count.
                return TypeMemberBindingStatus.createNotApplicable(ProjectMessages.notApplicableScript(name, notApplicableScript.getParameterCount(),
                        ((InternalScriptContainer) notApplicableScript.getScriptContainer()).getTypeName(), parameterCount));
            }
            return null;
        } else {
            // ensuring the script is unique
            Iterator scripts = result.getScripts().iterator();
            // The result is not empty here, so the first call to next always has an element.
            Script script = (Script) scripts.next();
            if (scripts.hasNext() == false) {
                // With a single match and an expected type, the script must be declared in exactly
                // that type; otherwise the error names both types.
                if (expectedType != null) {
                    Type scriptType = hierarchy.getType(script.getScriptContainer());
                    if (expectedType.equals(scriptType) == false) {
                        return new TypeMemberBindingStatus(ProjectMessages.invalidExpectedSuperScript(name, parameterCount,
                                expectedType.getElementName(), scriptType.getElementName()));
                    }
                }
                return resolvedScript(resolver, script, lookupType);
            } else {
                if (expectedType != null) {
                    Type scriptType = hierarchy.getType(script.getScriptContainer());
                    // With several matches and an expected type, the first script declared in the
                    // expected type is chosen, so the expected type settles the ambiguity. If none
                    // matches, the error names the type of the last script examined.
                    while (expectedType.equals(scriptType) == false && scripts.hasNext()) {
                        script = (Script) scripts.next();
                        scriptType = hierarchy.getType(script.getScriptContainer());
                    }
                    if (expectedType.equals(scriptType) == false) {
                        return new TypeMemberBindingStatus(ProjectMessages.invalidExpectedSuperScript(name, parameterCount,
                                expectedType.getElementName(), scriptType.getElementName()));
                    }
                    return resolvedScript(resolver, script, lookupType);
                }
                // Without an expected type, two or more matches are ambiguous; the message names
                // only the containers of the first two scripts.
                Script script2 = (Script) scripts.next();
                return new TypeMemberBindingStatus(ProjectMessages.ambiguousScript(name, parameterCount, ((InternalScriptContainer) script.getScriptContainer())
                        .getTypeName(), ((InternalScriptContainer) script2.getScriptContainer()).getTypeName()));
            }
        }
    }

	/**
	 * Access is checked before the return type is resolved. The return type name is resolved in
	 * the element scope of the script's container. A name that does not resolve is reported as an
	 * undefined method, using the script's own name and parameter count. A script with no return
	 * type name gets a null return binding.
	 */
	private TypeMemberBindingStatus resolvedScript(BindingResolver resolver, Script script, LookupType lookupType) throws CoreException {
		String visibilityProblem = resolver.validateAccess(script);
		if (visibilityProblem != null) {
			return new TypeMemberBindingStatus(visibilityProblem);
		}
		TypeBinding returnType = null;
		if (script.hasReturnTypeName()) {
			ElementScope scope = resolver.getBindingEnvironment().getElementScope(script.getScriptContainer());
			returnType = scope.resolveTypeBinding(script.getReturnTypeName()).getType();
			if (returnType == null) {
				return new TypeMemberBindingStatus(BindingMessages.undefinedMethod(this, script.getElementName(), script.getParameterCount(), lookupType));
			}
		}
		return new TypeMemberBindingStatus(new ScriptBinding(returnType, script));
	}

	/**
	 * The super-script test runs first, so a name and parameter count that satisfy both tests are
	 * classified as a super-script call. Anything else falls back to the inherited classification.
	 */
	@Override
	int computeMethodKind(String name, int parameterCount) {
		if (ScriptMethodUtils.isMDWObjectSuperScriptMethod(name, parameterCount)) {
			return MethodBinding.KIND_SUPER_SCRIPT_CALL;
		}
		if (ScriptMethodUtils.isMDWObjectScriptMethod(name, parameterCount)) {
			return MethodBinding.KIND_SCRIPT_CALL;
		}
		return super.computeMethodKind(name, parameterCount);
	}

	/**
	 * Checks only what this type itself declares, for use by the subtype scan. For a profile-based
	 * type, only script existence with zero parameters counts. Features and fields are checked
	 * only for types that are not profile-based.
	 */
	private boolean isLocalProperty(BindingResolver resolver, String name, LookupType lookupType) throws CoreException {
		if (lookupType.isScript()) {
			// 1- check if defined in a script
			InternalTypeHierarchy hierarchy = (InternalTypeHierarchy) resolver.getBindingEnvironment().getTypeHierarchy();
			if (hierarchy.exists(type, name, 0)) {
				return true;
			}
		}
		
		if (getMetaType().isProfileBased() == false) {
			// 2- check if a feature is available
			if (lookupType.isScript() && type.getMetaObject().getEStructuralFeature(name) != null) {
				return true;
			}
			if (lookupType.isField() && isLocalField(resolver, javaType, name, lookupType)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Same as isLocalProperty but for methods. For types that are not profile-based, the overload
	 * taking the JDT type checks the Java methods.
	 */
	private boolean isLocalMethod(BindingResolver resolver, String name, int parameterCount, LookupType lookupType) throws CoreException {
		if (lookupType.isScript()) {
			// 1- check if defined in a script
			InternalTypeHierarchy hierarchy = (InternalTypeHierarchy) resolver.getBindingEnvironment().getTypeHierarchy();
			if (hierarchy.exists(type, name, parameterCount)) {
				return true;
			}
		}
		if (getMetaType().isProfileBased() == false) {
			// 2- check if a Java method exists
			if (lookupType.isMethod() && isLocalMethod(resolver, javaType, name, parameterCount, lookupType)) {
				return true;
			}
		}
		return false;
	}

	@Override
	void recordReference(BindingResolver resolver) {
		recordReference(resolver, type);
	}

    /**
     * A meta type without a meta object records nothing. Supertypes are recorded only when the
     * resolver's recordReference returns true for the type's own meta object; a false result skips
     * the supertype walk.
     */
    private static void recordReference(BindingResolver resolver, Type type) {
        MetaObject metaObject = type.getMetaObject();
        if (metaObject != null) {
            if (resolver.recordReference(metaObject)) {
                for (Object element : metaObject.getAllSuperTypes()) {
                    MetaObject superType = (MetaObject) element;
                    resolver.recordReference(superType);
                }
            }
        }
    }
}
