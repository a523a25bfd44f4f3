/*
 * Caches per-project lookup state and answers method and getter queries over JDT types for the
 * binding resolver. Element scopes, supertype hierarchies, the import manager and the project type
 * hierarchy are each created on first use and reused afterwards. A method or getter search feeds
 * every candidate of the type, and then of all its supertypes, into one MethodQuery. That query
 * keeps the best valid match or, if there is none, a rejected candidate that explains why no call
 * fits.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;

public class BindingEnvironment {

    /**
     * Collects the candidates for one lookup. A valid match always beats rejected candidates and
     * clears their flags. Among rejected candidates, the first not-applicable one is kept until an
     * invalid-access one replaces it. Both flags can therefore be true, and resolveMethod checks
     * invalid access first.
     */
    static class MethodQuery {
        private IMethod method;
        private IMethod invalidMethod;
        private boolean isAmbiguous;
        private boolean isInvalidAccess;
        private boolean isNotApplicable;

        IMethod getMethod() {
            // Returns the valid match if there is one and otherwise the rejected candidate, so a
            // non-null result does not by itself mean the call is valid.
            return (method != null) ? method : invalidMethod;
        }

        boolean isAmbiguous() {
            return isAmbiguous;
        }

        boolean isNotApplicable() {
            return isNotApplicable;
        }

        boolean isInvalidAccess() {
            return isInvalidAccess;
        }

        private void addInvalidAccess(IMethod method) {
            if (this.method == null) {
                invalidMethod = method;
                this.isInvalidAccess = true;
            }
        }

        private void addNotApplicable(IMethod method) {
            if ((invalidMethod != null) || (this.method != null)) {
                return;
            }
            invalidMethod = method;
            this.isNotApplicable = true;
        }

        /**
         * Once the query is ambiguous it ignores every later candidate. Two valid matches whose
         * return type signature strings are equal are not ambiguous: the one whose visibility
         * compares greater under VisibilityKind's ordering is kept. Return type signatures that
         * differ make the query ambiguous.
         */
        private void add(IMethod method) throws CoreException {
            if (isAmbiguous) {
                return;
            }
            if (this.method == null) {
                this.method = method;
                isNotApplicable = false;
                isInvalidAccess = false;
                invalidMethod = null;
            } else if (this.method.getReturnType().equals(method.getReturnType())) {
                if (getVisibility(method).compareTo(getVisibility(this.method)) > 0) {
                    this.method = method;
                }
            } else {
                isAmbiguous = true;
            }
        }

        private static final VisibilityKind getVisibility(IMethod method) throws CoreException {
            // When no access modifier flag is set, the method counts as package visible.
            int visibility = method.getFlags();
            if (Flags.isPublic(visibility)) {
                return VisibilityKind.PUBLIC;
            }
            if (Flags.isProtected(visibility)) {
                return VisibilityKind.PROTECTED;
            }
            if (Flags.isPrivate(visibility)) {
                return VisibilityKind.PRIVATE;
            }
            return VisibilityKind.PACKAGE;
        }
    }

    private final MDWProject project;
    private ImportBindingManager importManager;
    private Map javaHierarchies;
    private IType javaLangObjectType;
    private TypeHierarchy typeHierarchy;
    /**
     * One map holds two kinds of entry: PackageElementScope values keyed by MDWPackageElement and
     * JavaTypeScope values keyed by IType.
     */
    private final Map scopes;

    public BindingEnvironment(MDWProject project) {
        this.project = project;
        this.scopes = new HashMap();
    }

    public MDWProject getProject() {
        return project;
    }

    ElementScope getElementScope(MDWPackageElement element) {
        ElementScope scope = (ElementScope) scopes.get(element);
        if (scope == null) {
            scope = new PackageElementScope(this, element);
            scopes.put(element, scope);
        }
        return scope;
    }

    ElementScope getElementScope(IType type, IMethod method) {
        try {
            // A method with type parameters gets a new, uncached JavaMethodScope nested in its
            // type's scope. A null method, a non-generic method, or a CoreException while reading
            // the type parameters falls back to the cached type scope.
            if ((method != null) && (method.getTypeParameters().length != 0)) {
                return new JavaMethodScope(getElementScope(type), type, method);
            }
        } catch (CoreException e) {
            // ignore
        }
        return getElementScope(type);
    }

    private ElementScope getElementScope(IType type) {
        ElementScope scope = (ElementScope) scopes.get(type);
        if (scope == null) {
            scope = new JavaTypeScope(this, type);
            scopes.put(type, scope);
        }
        return scope;
    }

    public ImportBindingManager getImportManager() {
        if (importManager == null) {
            importManager = new ImportBindingManager(project);
        }
        return importManager;
    }

    /**
     * Builds the supertype hierarchy once per type, with no progress monitor, and keeps it for the
     * life of this environment.
     */
    private ITypeHierarchy getTypeHierarchy(IType type) throws CoreException {
        if (javaHierarchies == null) {
            javaHierarchies = new HashMap();
        }
        ITypeHierarchy hierarchy = (ITypeHierarchy) javaHierarchies.get(type);
        if (hierarchy == null) {
            hierarchy = type.newSupertypeHierarchy(null);
            javaHierarchies.put(type, hierarchy);
        }
        return hierarchy;
    }

    List getAllSupertypes(IType type) throws CoreException {
        ITypeHierarchy hierarchy = getTypeHierarchy(type);
        IType[] superTypes = hierarchy.getAllSupertypes(type);
        // For an interface, java.lang.Object is appended, looked up once from the Java project, so
        // that Object's methods are also searched. For a class, the hierarchy's supertypes are
        // returned as they are.
        if (type.isInterface()) {
            if (javaLangObjectType == null) {
                javaLangObjectType = getProject().getJavaProject().findType(Object.class.getName());
            }
            List result = new ArrayList();
            result.addAll(Arrays.asList(superTypes));
            result.add(javaLangObjectType);
            return result;
        } else {
            return Arrays.asList(superTypes);
        }
    }

    /**
     * Searches only the type itself. The result is also true when the only candidate was rejected
     * for its argument count or static-ness, because getMethod falls back to that candidate.
     */
    boolean isLocalMethod(IType type, String name, int argCount, boolean isStatic) throws CoreException {
        // search in type
        MethodQuery query = new MethodQuery();
        queryMethods(query, type, name, argCount, isStatic);
        if (query.getMethod() != null) {
            return true;
        }
        return false;
    }

    /**
     * The type is searched before its supertypes, all into one query, and the search stops at the
     * first ambiguity. Supertypes add no constructors, because queryMethods treats a name as a
     * constructor only on a type with that simple name.
     */
    MethodQuery getMethod(IType type, String name, int argCount, boolean isStatic) throws CoreException {
        // search in type
        MethodQuery query = new MethodQuery();
        queryMethods(query, type, name, argCount, isStatic);
        if (query.isAmbiguous()) {
            return query;
        }

        // search in parent types
        for (Iterator i = getAllSupertypes(type).iterator(); i.hasNext();) {
            IType parentType = (IType) i.next();
            queryMethods(query, parentType, name, argCount, isStatic);
            if (query.isAmbiguous()) {
                return query;
            }
        }
        return query;
    }

    boolean isConstructor(IType type, String name) {
        // A name counts as a constructor when it equals the type's simple name, for example
        // "Order" on a type named Order.
        return type.getElementName().equals(name);
    }

    /**
     * A constructor name matches only constructors, and any other name matches only
     * non-constructors. A wrong parameter count marks a candidate not applicable. A static method
     * found by an instance lookup, or an instance method found by a static lookup, marks invalid
     * access, and constructors skip that check.
     */
    private void queryMethods(MethodQuery query, IType type, String name, int argCount, boolean isStatic) throws CoreException {
        boolean isConstructor = isConstructor(type, name);

        for (IMethod method : type.getMethods()) {
            if (!isConstructor == method.isConstructor()) {
                continue;
            }

            // check same name
            if (!method.getElementName().equals(name)) {
                continue;
            }

            // check argument count
            if (method.getNumberOfParameters() != argCount) {
                query.addNotApplicable(method);
                continue;
            }

            // check that the static access matches, constructors excepted
            if (isConstructor || (Flags.isStatic(method.getFlags()) == isStatic)) {
                query.add(method);
            } else {
                query.addInvalidAccess(method);
            }
        }
    }

    boolean isLocalGetter(IType type, String name) throws CoreException {
        String capitalizedName = StringUtils.capitalize(name);
        String setMethodName = "get" + capitalizedName;
        String isMethodName = "is" + capitalizedName;

        // search in type
        MethodQuery query = new MethodQuery();
        querySetter(query, type, setMethodName, isMethodName);
        if (query.getMethod() != null) {
            return true;
        }
        return false;
    }

    /**
     * For the property "name", both getName and isName are candidates in the same query, searched
     * in the type first and then its supertypes. If both exist with the same return type, they
     * resolve to one method; with different return types, the query is ambiguous.
     */
    MethodQuery getGetter(IType type, String name) throws CoreException {
        String capitalizedName = StringUtils.capitalize(name);
        String setMethodName = "get" + capitalizedName;
        String isMethodName = "is" + capitalizedName;

        // search in type
        MethodQuery query = new MethodQuery();
        querySetter(query, type, setMethodName, isMethodName);
        if (query.isAmbiguous()) {
            return query;
        }

        // search in parent types
        for (Iterator i = getAllSupertypes(type).iterator(); i.hasNext();) {
            IType parentType = (IType) i.next();
            querySetter(query, parentType, setMethodName, isMethodName);
            if (query.isAmbiguous()) {
                return query;
            }
        }
        return query;
    }

    /**
     * A getter candidate must be a non-constructor named with either form. Having parameters makes
     * it not applicable, and being static marks invalid access.
     */
    private void querySetter(MethodQuery query, IType type, String setMethodName, String isMethodName) throws CoreException {
        for (IMethod method : type.getMethods()) {
            if (method.isConstructor()) {
                continue;
            }

            // check same name
            if (!method.getElementName().equals(setMethodName) && !method.getElementName().equals(isMethodName)) {
                continue;
            }

            // check argument count
            if (method.getNumberOfParameters() != 0) {
                query.addNotApplicable(method);
                continue;
            }

            // check that the method is not static
            if (Flags.isStatic(method.getFlags())) {
                query.addInvalidAccess(method);
            } else {
                query.add(method);
            }
        }

    }
    
    /**
     * Project-wide hierarchy, created once with no progress monitor and shared by every later
     * caller.
     */
    public TypeHierarchy getTypeHierarchy() throws CoreException {
    	if (typeHierarchy==null) {
    		typeHierarchy = project.createTypeHierarchy(null);
    	}
    	return typeHierarchy;
    }
    
}
