/*
 * Decides whether one element may reference another, returning null when access is allowed and a
 * message when it is not. For model elements, entry points, public members and the caller's
 * descendants always pass. From another package, only protected scripts can pass, through a
 * type-hierarchy check, and within one package only private elements are refused, except private
 * scripts of the caller's own type. For Java members, non-static fields and non-public members are
 * refused. Flag or hierarchy lookup failures resolve permissively.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.Member;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;
import org.eclipse.osgi.util.NLS;

public class AccessValidator {

    /**
     * For example, a package-visible rule in the caller's package passes at the end, while a
     * private non-script element in the same package gets a not-accessible message. A protected
     * script in another package passes only if the hierarchy check accepts the caller's type.
     */
    public static String validate(MDWPackageElement caller, MDWElement called) {

        // check that the called member is accessible depending on its visibility and the caller package
        VisibilityKind visibility = getVisibility(called);
        if (visibility.isEntryPoint() || visibility.isPublic()) {
            return null;
        }

        // check caller is ancestor of called resource
        if (caller.isAncestorOf(called)) {
            return null;
        }

        // Both elements must have a package-fragment ancestor, since getPackageName dereferences
        // it without a check.
        if (!getPackageName(caller).equals(getPackageName(called))) {
            if ((called instanceof Script) && visibility.isProtected()) {
                return checkTypeVisibility(caller, (Script) called, visibility);
            }
            return ProjectMessages.notAccessible(getQualifiedName(called), caller.getQualifiedName());
        }

        if (visibility.isPrivate()) {
            if (called instanceof Script) {
                return checkTypeVisibility(caller, (Script) called, visibility);
            }
            return ProjectMessages.notAccessible(getQualifiedName(called), caller.getQualifiedName());
        }

        // Within the same package every non-private visibility, including package and protected,
        // is allowed.
        return null;
    }

    /**
     * Private access needs the caller's type to equal the script's type, while protected access
     * needs the hierarchy to report the called type assignable from the caller's type. A
     * CoreException, or any other visibility, yields null, which grants access.
     */
    private static String checkTypeVisibility(MDWPackageElement caller, Script called, VisibilityKind visibility) {
        if (!(caller instanceof ScriptContainer)) {
            // only script containers can be compared in the type hierarchy
            return ProjectMessages.notAccessible(getQualifiedName(called), caller.getQualifiedName());
        }
        try {
            // A new hierarchy is built on every check.
            TypeHierarchy hierarchy = caller.getMDWProject().createTypeHierarchy(null);
            Type calledType = hierarchy.getType(called.getScriptContainer());
            Type callerType = hierarchy.getType((ScriptContainer) caller);
            if (visibility.isPrivate()) {
                if (calledType.equals(callerType)) {
                    return null;
                }
                return ProjectMessages.notAccessible(called.getQualifiedName(), caller.getQualifiedName());
            }
            if (visibility.isProtected()) {
                if (hierarchy.isAssignableFrom(calledType, callerType)) {
                    return null;
                }
                return ProjectMessages.notAccessible(called.getQualifiedName(), caller.getQualifiedName());
            }
        } catch (CoreException e) {
            // ignore
        }
        return null;
    }

    /**
     * The default is PUBLIC, so an element that is neither a MethodElement nor a ProjectUnit, a
     * missing visibility string, a read failure or an unrecognised string all grant public access.
     */
    private static VisibilityKind getVisibility(MDWElement called) {
        VisibilityKind visibility = VisibilityKind.PUBLIC;
        try {
            String visibilityString = null;
            if (called instanceof MethodElement) {
                visibilityString = ((MethodElement) called).getVisibility();
            } else if (called instanceof ProjectUnit) {
                visibilityString = ((ProjectUnit) called).getVisibility();
            }
            if (visibilityString != null) {
                // match PACKAGE by its string form before resolving by constant name
                if (VisibilityKind.PACKAGE.toString().equals(visibilityString)) {
                    visibility = VisibilityKind.PACKAGE;
                } else {
                    visibility = VisibilityKind.valueOf(visibilityString);
                }
            }
        } catch (CoreException e) {
            // ignore
        } catch (IllegalArgumentException e) {
            // ignore
        }
        return visibility;
    }

    /**
     * Throws NullPointerException for an element without a package-fragment ancestor.
     */
    private static String getPackageName(MDWElement element) {
        MDWPackageFragment fragment = (MDWPackageFragment) element.getAncestor(MDWElement.PACKAGE_FRAGMENT);
        return fragment.getElementName();
    }

    /**
     * Elements that are neither package elements nor members fall back to their simple element
     * name in messages.
     */
    private static String getQualifiedName(MDWElement element) {
        if (element instanceof MDWPackageElement) {
            return ((MDWPackageElement) element).getQualifiedName();
        }
        if (element instanceof Member) {
            return ((Member) element).getQualifiedName();
        }
        return element.getElementName();
    }

    /**
     * The static check comes before the public check, so a public instance field is refused with
     * the not-static message.
     */
    public static String validate(MDWPackageElement caller, IMember member) throws CoreException {
        if (member instanceof IField && !isStatic((IField) member)) {
            // do not bind non-static fields
            return NLS.bind(Messages.AccessValidator_messageNotStatic, CompilerUtil.getQualifiedName(member));
        }
        if (!isPublic(member)) {
            // do not bind inaccessible members
            return CompilerUtil.notPublic(caller.getQualifiedName(), member);
        }
        return null;
    }

    /**
     * The value -1 marks unreadable flags, and the callers test for it explicitly before
     * consulting Flags.
     */
    private static int safeGetFlags(IMember member) {
        try {
            return member.getFlags();
        } catch (CoreException e) {
            // ignore error - it is safe to assume static/non-static by default
            return -1;
        }
    }

    /**
     * Any field declared in an interface or enum is treated as static, and so is a field whose
     * flags cannot be read.
     */
    public static final boolean isStatic(IField field) throws CoreException {
        IType type = field.getDeclaringType();
        if (type != null && (type.isInterface() || type.isEnum())) {
            return true;
        }
        int flags = safeGetFlags(field);
        if (flags != -1 && !Flags.isStatic(flags)) {
            return false;
        }

        return true;
    }

    /**
     * Members of interfaces and enums count as public, as do members whose flags cannot be read.
     */
    private static final boolean isPublic(IMember member) throws CoreException {
        IType type = member.getDeclaringType();
        if (type != null && (type.isInterface() || type.isEnum())) {
            return true;
        }
        int flags = safeGetFlags(member);
        if (flags == -1 || Flags.isPublic(flags)) {
            return true;
        }
        return false;
    }

}
