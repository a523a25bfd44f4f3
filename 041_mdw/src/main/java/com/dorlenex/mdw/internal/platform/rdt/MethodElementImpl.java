/*
 * Adds method-like details to a member: an optional visibility, lists of parameter names and
 * types, and an optional return type name. Unset values fall back to defaults when read.
 * computeSignature folds these details into a structure signature, and equality uses the class,
 * the name, the parameter count and the member-level checks.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MethodElement;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

@SuppressWarnings({ "unchecked", "rawtypes" })
abstract class MethodElementImpl extends MemberImpl implements MethodElement {

    private static final String DEFAULT_TYPENAME = "Object";

    private String visibility;
    private List parameterNames;
    private List parameterTypes;
    private String returnTypeName;

    MethodElementImpl(MDWElement parent, String name) {
        super(parent, name);
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        // The runtime classes must match exactly, so two different method element subclasses with
        // the same name never compare equal.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        if (this.getParameterCount() == ((MethodElementImpl) obj).getParameterCount()) {
            // Assumes particular parameter types do not need to be checked to distinguish methods
            // Otherwise should be modified to compare particular parameter types
            return (this.getElementName().equals(((MethodElementImpl) obj).getElementName()) && super.equals(obj));
        }
        return false;
    }

    @Override
    public String getVisibility() {
        if (visibility != null) {
            return visibility;
        }
        // An unset visibility reads as the package visibility kind, so callers never receive null.
        return VisibilityKind.PACKAGE.toString();
    }

    final void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public final int getParameterCount() {
        // Counts only the names list; the types list passed to setParameters is expected to run
        // parallel to it.
        return parameterNames != null ? parameterNames.size() : 0;
    }

    @Override
    public final List getParameterNames() {
        if (parameterNames != null) {
            return Collections.unmodifiableList(parameterNames);
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final List getParameterTypeNames() {
        if (parameterTypes != null) {
            return Collections.unmodifiableList(parameterTypes);
        }
        return Collections.EMPTY_LIST;
    }

    // Stores the lists as given, without copying, and the getters wrap them read-only. Both lists
    // should be the same size, because toDebugString indexes them together.
    final void setParameters(List paramNames, List paramTypes) {
        parameterNames = paramNames;
        parameterTypes = paramTypes;
    }

    @Override
    public boolean hasReturnTypeName() {
        if (returnTypeName != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the return type name of the method, or "Object" if none is set.
     */
    @Override
    public final String getReturnTypeName() {
        if (returnTypeName != null) {
            return returnTypeName;
        }

        return DEFAULT_TYPENAME;
    }

    final void setReturnType(String returnType) {
        this.returnTypeName = returnType;
    }

    void computeSignature(StructureSignature signature) {
        signature.append(getElementType()).append(getElementName());
        // The return type is appended only when it was set explicitly. A method with no return
        // type and one declared as Object therefore give different signatures, even though both
        // read as Object.
        if (hasReturnTypeName()) {
            signature.append(getReturnTypeName());
        }
        signature.append(getVisibility()).append(getParameterCount());
    }

    @Override
    void toDebugString(StringBuffer buffer, int indent) throws CoreException {
        buffer.append("(");
        List names = getParameterNames();
        List paramTypeNames = getParameterTypeNames();
        // Indexes the type list by the name index, producing text such as "(String a, int b)".
        for (int i = 0; i < names.size(); i++) {
            buffer.append(paramTypeNames.get(i) + " " + names.get(i));
            if (i < names.size() - 1) {
                buffer.append(", ");
            }
        }
        buffer.append(")");
    }
}
