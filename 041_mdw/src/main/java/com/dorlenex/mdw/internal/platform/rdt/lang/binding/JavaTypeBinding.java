package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

/**
 * A Binding that represents a Java type. Each Java type is a TypeBinding.
 */
class JavaTypeBinding extends AbstractTypeBinding {

	private static final String OBJECT_QUALIFIED_NAME = Object.class.getName();

	private static final String OBJECT_SIMPLE_NAME = "Object";

	private final IType type;
	
	JavaTypeBinding(IType type) {
		this.type = type;
	}
	
	public IType getJavaType() {
		return this.type;
	}
	
	/**
	 * The cheap simple-name test runs first, so the fully qualified name is only built for likely
	 * matches.
	 */
	private boolean isJavaLangObject() {
		if (type.getElementName().equals(OBJECT_SIMPLE_NAME)
				&& type.getFullyQualifiedName().equals(OBJECT_QUALIFIED_NAME)) {
			return true;
		}
		return false;
	}

	/**
	 * Lookup for fields only in the scope of the Java Type that
	 * this TypeBinding represents.
	 * 
	 * Called from a BindingResolver instance.
	 */
	TypeMemberBindingStatus resolveProperty(BindingResolver resolver, String propertyName, LookupType lookupType) {
		if (lookupType.isField()) {
			// A null status means no field was found here, so the code falls through to the Object
			// check and then the error.
			TypeMemberBindingStatus status = resolveField(resolver, type, propertyName, lookupType);
			if (status != null){
				return status;
			}
		}
		if (isJavaLangObject()) {
			// no error reported when the type is java.lang.Object
			return new TypeMemberBindingStatus((TypeMemberBinding) null);
		}
		return new TypeMemberBindingStatus(BindingMessages.undefinedProperty(this, propertyName, lookupType));
	}

	/**
	 * Lookup for methods only in the scope of the Java Type that this
	 * TypeBinding represents.
	 * 
	 * Called from a BindingResolver instance.
	 */
	TypeMemberBindingStatus resolveMethod(BindingResolver resolver, String methodName, int argCount, LookupType lookupType) {
		if (lookupType.isMethod()) {
			// This calls the overload taking an IType, not this method; null again means not
			// found.
			TypeMemberBindingStatus status = resolveMethod(resolver, type, methodName, argCount, lookupType);
			if (status != null){
				return status;
			}
		}
		// Same rule as for properties: unknown members on java.lang.Object are not reported as
		// errors.
		if (isJavaLangObject()) {
			// no error reported when the type is java.lang.Object
			return new TypeMemberBindingStatus((TypeMemberBinding) null);
		}
		return new TypeMemberBindingStatus( BindingMessages.undefinedMethod(this, methodName, argCount, lookupType) );
	}
	
	public String getName() {
		return type.getFullyQualifiedName();
	}

	void recordReference(BindingResolver resolver) {
		recordReference(resolver, type);
	}
	
	static final void recordReference(BindingResolver resolver, IType type){
		// The supertype walk runs only when recording the type itself returns true.
		if (resolver.recordReference(type)) {
			// record all super types of the type as well
			try {
				List superTypes = resolver.getBindingEnvironment().getAllSupertypes(type);
				for (Iterator i=superTypes.iterator(); i.hasNext(); ) {
					resolver.recordReference((IType)i.next());
				}
			}
			catch (CoreException e) {
				// A failure computing supertypes is logged, and the type itself stays recorded.
				StatusUtils.log(e);
			}
		}
	}
}
