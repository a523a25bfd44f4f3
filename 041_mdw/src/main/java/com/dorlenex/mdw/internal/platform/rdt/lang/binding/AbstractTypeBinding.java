/*
 * Resolves property and method references made against a type into member bindings by querying JDT
 * types through the resolver's BindingEnvironment. create picks the concrete binding for an IType,
 * and subclasses implement resolveProperty and resolveMethod using the shared helpers
 * resolveField, resolveMethod and the JavaBean getter fallback. Each lookup returns a
 * TypeMemberBindingStatus holding a binding, an error message, or a null binding for an ambiguous
 * call. A plain null from resolveMethod means nothing was found.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.compiler.AccessValidator;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;

abstract class AbstractTypeBinding implements TypeBinding {

    /**
     * The checks run in a fixed order and the first match wins: a meta type that the RDT validator
     * accepts (only when canBeMetaType is true), then an MDW list, then a collection, and
     * otherwise a plain Java type binding.
     */
    static final TypeBinding create(MDWProject project, IType type, boolean canBeMetaType) {

        // test if the type is a meta type
        if (canBeMetaType) {
            TypeStatus typeStatus = RDTValidator.DEFAULT.validateTypeReference(project, type.getFullyQualifiedName(), null);
            if (typeStatus.isOK()) {
                return new MetaTypeBinding(typeStatus.getType(), type);
            }
        }

        // test if the type is a MDWList
        if (MDWListBinding.isMDWList(type)) {
            return new MDWListBinding(type, null);
        }

        // test if the type is a Collection
        if (CollectionBinding.isCollection(type)) {
            return new CollectionBinding(type, null);
        }

        // it's just a normal type
        return new JavaTypeBinding(type);

    }

    abstract TypeMemberBindingStatus resolveProperty(BindingResolver resolver, String name, LookupType type);

    abstract TypeMemberBindingStatus resolveMethod(BindingResolver resolver, String name, int argCount, LookupType type);

    /**
     * True when the type itself declares a matching method. Because MethodQuery.getMethod falls
     * back to a rejected candidate, a method with the wrong argument count or the wrong
     * static-ness also counts.
     */
    final boolean isLocalMethod(BindingResolver resolver, IType type, String name, int argCount, LookupType lookupType)
                    throws CoreException {
        return resolver.getBindingEnvironment().isLocalMethod(type, name, argCount, lookupType.isStatic());
    }

    /**
     * Maps a property to a zero-argument getter. For example, "active" tries getActive() and then
     * isActive(). The is-form is tried only when the get-form returned null, so an ambiguous or
     * error status from getActive is returned unchanged.
     */
    private TypeMemberBindingStatus resolveJavaBeanMethod(BindingResolver resolver, IType type, String name) {
        String capitalizedName = StringUtils.capitalize(name);
        TypeMemberBindingStatus status = resolveMethod(resolver, type, "get" + capitalizedName, 0, LookupType.METHOD);
        if (status == null) {
            status = resolveMethod(resolver, type, "is" + capitalizedName, 0, LookupType.METHOD);
        }
        return status;
    }

    /**
     * A static lookup counts only a field that this type declares with the static flag. An
     * instance lookup counts a get or is getter declared on the type itself, and its supertypes
     * are not searched.
     */
    final boolean isLocalField(BindingResolver resolver, IType type, String name, LookupType lookupType) throws CoreException {
        if (lookupType.isStatic()) {
            // direct access to a static field
            IField field = type.getField(name);
            if ((field.exists()) && Flags.isStatic(field.getFlags())) {
                return true;
            }
            return false;
        } else {
            return resolver.getBindingEnvironment().isLocalGetter(type, name);
        }
    }

    /**
     * Only a static lookup reads a Java field directly, checking static-ness, access and the
     * field's declared type in that order. If the field does not exist, or the lookup is not
     * static, the name falls through to the JavaBean getter, so instance properties always resolve
     * through getters. A CoreException becomes an error status that carries its message.
     */
    final TypeMemberBindingStatus resolveField(BindingResolver resolver, IType type, String name, LookupType lookupType) {
        try {
            if (lookupType.isStatic()) {
                // direct access to a static field
                IField field = type.getField(name);
                if ((field.exists())) {
                    if (!AccessValidator.isStatic(field)) {
                        return new TypeMemberBindingStatus(BindingMessages.invalidFieldAccess(field, lookupType));
                    }
                    String problem = resolver.validateAccess(field);
                    if (problem != null) {
                        return new TypeMemberBindingStatus(problem);
                    }
                    TypeBinding returnType = resolver.findType(field.getDeclaringType(), null, field.getTypeSignature());
                    if (returnType == null) {
                        return new TypeMemberBindingStatus(BindingMessages.undefinedProperty(this, name, LookupType.FIELD));
                    }
                    return new TypeMemberBindingStatus(new FieldBinding(returnType, field));
                }
            }

            // maybe it's a javabean method
            return resolveJavaBeanMethod(resolver, type, name);

        } catch (CoreException e) {
            return new TypeMemberBindingStatus(e.getMessage());
        }
    }

    /**
     * The outcomes are checked in this order: an ambiguous query gives a status with a null
     * binding and no message, invalid static access wins over not-applicable, and a missing method
     * returns null so that callers such as resolveJavaBeanMethod can try another name.
     */
    final TypeMemberBindingStatus resolveMethod(BindingResolver resolver, IType type, String name, int argCount, LookupType lookupType) {
        try {
            BindingEnvironment.MethodQuery methodQuery = resolver.getBindingEnvironment().getMethod(type, name, argCount, lookupType.isStatic());
            if (methodQuery.isAmbiguous()) {
                return new TypeMemberBindingStatus((TypeMemberBinding) null);
            }
            if (methodQuery.isInvalidAccess()) {
                return new TypeMemberBindingStatus(BindingMessages.invalidMethodAccess(methodQuery.getMethod(), lookupType));
            }
            if (methodQuery.isNotApplicable()) {
                return TypeMemberBindingStatus.createNotApplicable(BindingMessages.notApplicable(methodQuery.getMethod(), argCount));
            }
            IMethod method = methodQuery.getMethod();
            if (method == null) {
                // When no method matches, a source type that declares no constructors still binds
                // a call made with its own simple name to the implicit constructor. Binary types
                // skip this step.
                if (!type.isBinary()) {
                    if (resolver.getBindingEnvironment().isConstructor(type, name) && !hasConstructors(type)) {
                        return new TypeMemberBindingStatus(new ImplicitSourceConstructorBinding(this));
                    }
                }
                return null;
            }

            String problem = resolver.validateAccess(method);
            if (problem != null) {
                return new TypeMemberBindingStatus(problem);
            }

            TypeBinding returnType = null;
            // A constructor produces the declaring type itself and passes canBeMetaType false. Any
            // other method resolves its return type signature in the context of its declaring type
            // and the method.
            if (method.isConstructor()) {
                returnType = AbstractTypeBinding.create(resolver.getBindingEnvironment().getProject(), type, false);
            } else {
                returnType = resolver.findType(method.getDeclaringType(), method, method.getReturnType());
            }
            if (returnType == null) {
                return new TypeMemberBindingStatus(BindingMessages.undefinedMethod(this, name, argCount, lookupType));
            }
            int kind = computeMethodKind(name, argCount);
            return new TypeMemberBindingStatus(new MethodBinding(returnType, method, kind));
        } catch (CoreException e) {
            return new TypeMemberBindingStatus(e.getMessage());
        }
    }

    /**
     * Only methods declared on this type are checked, so constructors inherited from supertypes do
     * not count.
     */
    private boolean hasConstructors(IType type) throws CoreException {
        for (IMethod method : type.getMethods()) {
            if (method.isConstructor()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hook for subclasses. The base implementation gives KIND_REGULAR for every method.
     */
    int computeMethodKind(@SuppressWarnings("unused") String name, @SuppressWarnings("unused") int argCount) {
        return MethodBinding.KIND_REGULAR;
    }

    abstract void recordReference(BindingResolver resolver);

    @Override
    public String toString() {
        return getName();
    }

    /**
     * These defaults describe a plain type that is not an array, collection, void or meta type.
     * ArrayTypeBinding overrides isArray and getComponentType.
     */
    @Override
    public Type getMetaType() {
        return null;
    }

    public abstract String getName();

    @Override
    public TypeBinding getComponentType() {
        return null;
    }

    @Override
    public boolean isArray() {
        return false;
    }

    @Override
    public boolean isCollection() {
        return false;
    }

    @Override
    public boolean isVoid() {
        return false;
    }

    @Override
    public boolean isMetaType() {
        return false;
    }

    boolean canLookupScripts() {
        return false;
    }
}
