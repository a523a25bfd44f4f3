/*
 * Static helpers that build status objects for compiler problems and render JDT types, methods and
 * other members as readable names for problem messages.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

class CompilerUtil {

    private CompilerUtil() {
        // hidden
    }

    static IStatus createProblem(String message, String severity) {
        return createProblem(message, 0, severity);
    }

    /**
     * The processor ID becomes the status code, which CompilationResultImpl.acceptProblem later
     * stores as the problem ID.
     */
    static IStatus createProblem(String message, int processorID, String severity) {
        int severityCode = IStatus.ERROR;
        // Only the exact lower-case string "warning" gives a warning; null, "error", "Warning" or
        // anything else gives an error.
        if ("warning".equals(severity)) {
            severityCode = IStatus.WARNING;
        }
        return new Status(severityCode, "com.dorlenex.mdw.platform.rdt", processorID, message, null);
    }

    static String notPublic(String desc, IMember m) throws CoreException {
        return ProjectMessages.notPublic(getQualifiedName(m), desc);
    }

    /**
     * Types give their simple name, methods give the declaring type, a dot and the signature, and
     * other members give the declaring type, a dot and their name.
     */
    static String getQualifiedName(IMember m) throws CoreException {
        if (m instanceof IType) {
            return m.getElementName();
        } else if (m instanceof IMethod) {
            IMethod method = (IMethod) m;
            StringBuilder name = new StringBuilder();
            name.append(m.getDeclaringType().getElementName());
            name.append('.');
            String signature = method.getSignature();
            // Parameter types are rendered unqualified and the return type is left out, so method
            // foo(String, int) in Bar gives "Bar.foo(String, int)".
            String methodSignature = Signature.toString(signature, method.getElementName(), null, false, false);
            name.append(methodSignature);
            return name.toString();
        } else {
            StringBuilder name = new StringBuilder();
            name.append(m.getDeclaringType().getElementName());
            name.append('.');
            name.append(m.getElementName());
            return name.toString();
        }
    }
}
