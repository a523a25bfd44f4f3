/*
 * Builds plain-text labels for MDW elements and related model objects by appending to a
 * StringBuffer. getTextLabel picks the label source by object kind. MDW elements go to
 * getElementLabel, which can wrap the label in the package fragment root path and switches on the
 * element type to a per-type appender. Java-backed elements delegate to JDT JavaElementLabels,
 * package-level elements share getPackageElementLabel, and rules, macros and scripts share
 * getMethodLabel. Container qualifiers come from nested calls with the fixed flag
 * T_FULLY_QUALIFIED into the same buffer, so each appender only adds to the end of what is already
 * there.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.MDWElementHolder;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.ui.model.IWorkbenchAdapter;

public abstract class InternalMDWElementLabels {

    /**
     * Creates a fresh buffer, so the result holds only this element's label.
     */
    public static String getElementLabel(MDWElement element, long flags) {
        StringBuffer buffer = new StringBuffer();
        getElementLabel(element, flags, buffer);
        return buffer.toString();
    }

    public static void getElementLabel(MDWElement element, long flags, StringBuffer buffer) {
        int type = element.getElementType();
        MDWPackageFragmentRoot root = null;

        // The root is looked up at most once and reused for APPEND_ROOT_PATH below. With both root
        // flags set, the root path appears on both sides of the label, and an element with no root
        // ancestor gets no root text.
        if (getFlag(flags, JavaElementLabels.PREPEND_ROOT_PATH)) {
            root = (MDWPackageFragmentRoot) element.getAncestor(MDWElement.PACKAGE_FRAGMENT_ROOT);
            if (root != null) {
                getPackageFragmentRootLabel(root, JavaElementLabels.ROOT_QUALIFIED, buffer);
                buffer.append(JavaElementLabels.CONCAT_STRING);
            }
        }

        switch (type) {
        case MDWElement.PROJECT:
            getProjectLabel((MDWProject) element, flags, buffer);
            break;
        case MDWElement.PACKAGE_FRAGMENT_ROOT:
            getPackageFragmentRootLabel((MDWPackageFragmentRoot) element, flags, buffer);
            break;
        case MDWElement.PACKAGE_FRAGMENT:
            getPackageFragmentLabel((MDWPackageFragment) element, flags, buffer);
            break;
        case MDWElement.TEXT_TEMPLATE:
            getTextTemplateLabel((TextTemplate) element, flags, buffer);
            break;
        case MDWElement.RULE_SET:
            getRuleSetLabel((RuleSet) element, flags, buffer);
            break;
        case MDWElement.LIBRARY:
            getLibraryLabel((Library) element, flags, buffer);
            break;
        case MDWElement.JAVA_TYPE:
            getJavaTypeLabel((JavaType) element, flags, buffer);
            break;
        case MDWElement.RULE:
            getRuleLabel((Rule) element, flags, buffer);
            break;
        case MDWElement.MACRO:
            getMacroLabel((Macro) element, flags, buffer);
            break;
        case MDWElement.PROFILE:
            getProfileLabel((Profile) element, flags, buffer);
            break;
        case MDWElement.PROFILE_ELEMENT:
            getProfileElementLabel((ProfileElement) element, flags, buffer);
            break;
        case MDWElement.TYPE:
            getTypeLabel((Type) element, flags, buffer);
            break;
        case MDWElement.SCRIPT_CONTAINER:
            getScriptContainerLabel((ScriptContainer) element, flags, buffer);
            break;
        case MDWElement.SCRIPT:
            getScriptLabel((Script) element, flags, buffer);
            break;
        // Element types without a case here are shown by element name alone.
        default:
            buffer.append(element.getElementName());
            break;
        }

        if (getFlag(flags, JavaElementLabels.APPEND_ROOT_PATH)) {
            if (root == null) {
                root = (MDWPackageFragmentRoot) element.getAncestor(MDWElement.PACKAGE_FRAGMENT_ROOT);
            }
            if (root != null) {
                buffer.append(JavaElementLabels.CONCAT_STRING);
                getPackageFragmentRootLabel(root, JavaElementLabels.ROOT_QUALIFIED, buffer);
            }
        }
    }

    /**
     * The checks run in this order and the first match wins. An object that matches none, or whose
     * adapter lookup returns null, yields an empty string.
     */
    public static String getTextLabel(Object obj, long flags) {
        if (obj instanceof MDWElement) {
            return getElementLabel((MDWElement) obj, flags);
        }
        if (obj instanceof MDWElementHolder) {
            return getElementLabel(((MDWElementHolder) obj).getElement(), flags);
        }
        if (obj instanceof Reference) {
            return ((Reference) obj).getPresentationName();
        }
        if (obj instanceof Metamodel) {
            return ((Metamodel) obj).getPresentationName();
        }
        if (obj instanceof MetaObject) {
            return ((MetaObject) obj).getName();
        }
        if (obj instanceof IAdaptable) {
            // Adaptable objects fall back to the label from their workbench adapter.
            IWorkbenchAdapter wbadapter = ((IAdaptable) obj).getAdapter(IWorkbenchAdapter.class);
            if (wbadapter != null) {
                return wbadapter.getLabel(obj);
            }
        }
        return ""; //$NON-NLS-1$
    }
    /**
     * Mask representing the type of the MDW elements. To be used since the types
     * can be defined as a metamodel qualified (as opposed to Java)  
     */
    public final static int TYPE_METAMODEL = 0x1600;

    public static void getProjectLabel(MDWProject project, long flags, StringBuffer result) {
        // Flags are ignored; a project is always shown by its element name alone.
        result.append(project.getElementName());
    }

    /**
     * Appends the label of an <code>IPackageFragmentRoot</code>.
     * 
     * @param root the element to render.
     * @param flags the rendering flags. All flags defined in {@link JavaElementLabels} apply.
     */
    public static void getPackageFragmentRootLabel(MDWPackageFragmentRoot root, long flags, StringBuffer result) {
        JavaElementLabels.getPackageFragmentRootLabel(root.getJavaFragmentRoot(), flags, result);
    }

    /**
     * Appends the label of an <code>IPackageFragment</code>. May be a qualified label if option <code>JavaElementLabels.P_COMPRESSED</code> is set.
     * 
     * @param fragment The element to render.
     * @param flags The rendering flags. All flags defined in {@link JavaElementLabels} apply.
     */
    public static void getPackageFragmentLabel(MDWPackageFragment fragment, long flags, StringBuffer result) {
        JavaElementLabels.getPackageFragmentLabel(fragment.getJavaFragment(), flags, result);
    }

    public static void getJavaTypeLabel(JavaType type, long flags, StringBuffer buffer) {
        try {
            // If the Java type cannot be resolved, the error is logged and the MDW element name is
            // appended instead, so a label is still produced.
            JavaElementLabels.getTypeLabel(type.getJavaType(), flags, buffer);
        }
        catch (CoreException e) {
            ExceptionHandler.log(e);
            buffer.append(type.getElementName());
        }
    }
    /**
     * Text templates, like rule sets, libraries, script containers and profiles, are labelled as
     * package elements.
     */
    public static void getTextTemplateLabel(TextTemplate t, long flags, StringBuffer buffer) {
        getPackageElementLabel(t, flags, buffer);
    }


    public static void getRuleSetLabel(RuleSet ruleSet, long flags, StringBuffer result) {
        getPackageElementLabel(ruleSet, flags, result);
    }



    public static void getLibraryLabel(Library library, long flags, StringBuffer result) {
        getPackageElementLabel(library, flags, result);
    }

    private static void getPackageElementLabel(MDWPackageElement element, long flags, StringBuffer buffer) {
        if (getFlag(flags, JavaElementLabels.CU_QUALIFIED)) {
            MDWPackageFragment fragment = element.getPackageFragment();
            // The package prefix is left out for the default package. Only the P_COMPRESSED bit of
            // the caller's flags is passed on to the fragment label.
            if (!fragment.getJavaFragment().isDefaultPackage()) {
                getPackageFragmentLabel(fragment, (flags & JavaElementLabels.P_COMPRESSED), buffer);
                buffer.append('.');
            }
        }

        // The simple name is always written, between the optional prefix and suffix. For example,
        // the simple name Foo in package a.b gives a.b.Foo with CU_QUALIFIED, only Foo in the
        // default package, and Foo followed by CONCAT_STRING and a.b with CU_POST_QUALIFIED.
        buffer.append(element.getSimpleName());

        // Unlike the prefix, the suffix is also written for the default package, using whatever
        // JDT renders for it.
        if (getFlag(flags, JavaElementLabels.CU_POST_QUALIFIED)) {
            buffer.append(JavaElementLabels.CONCAT_STRING);
            MDWPackageFragment fragment = element.getPackageFragment();
            getPackageFragmentLabel(fragment, (flags & JavaElementLabels.P_COMPRESSED), buffer);
        }
    }


    /**
     * The qualifier comes from the owning rule set: before the method label with M_FULLY_QUALIFIED
     * and after it with M_POST_QUALIFIED. With both bits set, the rule set appears twice.
     */
    public static void getRuleLabel(Rule rule, long flags, StringBuffer result) {
        if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
            // Nested container labels always use the fixed flags T_FULLY_QUALIFIED, whatever flags
            // the caller passed.
            getRuleSetLabel(rule.getRuleSet(), JavaElementLabels.T_FULLY_QUALIFIED, result);
            result.append('.');
        }

        getMethodLabel(rule, flags, result);

        if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
            result.append(JavaElementLabels.CONCAT_STRING);
            getRuleSetLabel(rule.getRuleSet(), JavaElementLabels.T_FULLY_QUALIFIED, result);
        }
    }

    /**
     * Unlike rules, the macro's parent goes through the general getElementLabel switch, so its
     * label depends on the parent's element type.
     */
    public static void getMacroLabel(Macro macro, long flags, StringBuffer result) {
        if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
            getElementLabel(macro.getParent(), JavaElementLabels.T_FULLY_QUALIFIED, result);
            result.append('.');
        }

        getMethodLabel(macro, flags, result);

        if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
            result.append(JavaElementLabels.CONCAT_STRING);
            getElementLabel(macro.getParent(), JavaElementLabels.T_FULLY_QUALIFIED, result);
        }

    }

    public static void getTypeLabel(Type type, long flags, StringBuffer buffer) {
        // All bits of TYPE_METAMODEL must be set, and a null metamodel drops the prefix. For
        // example, metamodel ID m1 and type name Entity give m1.Entity; without the flags only
        // Entity is written.
        if ((flags & TYPE_METAMODEL) == TYPE_METAMODEL && type.getMetamodel() != null) {
            buffer.append(type.getMetamodel().getUniqueID());
            buffer.append('.');
        }
        buffer.append(type.getElementName());
    }

    public static void getScriptContainerLabel(ScriptContainer container, long flags, StringBuffer result) {
        getPackageElementLabel(container, flags, result);
    }


    public static void getScriptLabel(Script script, long flags, StringBuffer result) {

        if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
            // Full qualification uses the container's package element label.
            getScriptContainerLabel(script.getScriptContainer(), JavaElementLabels.T_FULLY_QUALIFIED, result);
            result.append('.');
        }
        getMethodLabel(script, flags, result);

        // Post qualification uses the container's instance class name, shortened by
        // ClassUtils.getSimpleName, rather than the container label. A null name adds nothing. Any
        // exception is logged and the label keeps what was built so far, because CONCAT_STRING is
        // appended only once the name is known.
        if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
            try {
                String className = script.getScriptContainer().getInstanceClassName();
                if (className != null) {
                    String typeName = ClassUtils.getSimpleName(className);
                    result.append(JavaElementLabels.CONCAT_STRING);
                    result.append(typeName);
                }
            }
            catch (Exception e) {
                ExceptionHandler.log(e);
            }
        }

    }

    /**
     * Appends the name of a method element, followed by its parameters and return type as requested by the flags.
     */
    private static void getMethodLabel(MethodElement method, long flags, StringBuffer buffer) {
        buffer.append(method.getElementName());

        // Parentheses are always written. Parameters appear only with M_PARAMETER_TYPES, and names
        // only with M_PARAMETER_NAMES as well. The loop walks the type list, and index always
        // equals i, so the names list must be at least as long.
        buffer.append('(');
        if (getFlag(flags, JavaElementLabels.M_PARAMETER_TYPES)) {
            // sz only decides whether the lists are read at all; the loop below runs over the type
            // list.
            int sz = method.getParameterCount();

            if (sz > 0) {
                List names = null;
                if (getFlag(flags, JavaElementLabels.M_PARAMETER_NAMES)) {
                    names = method.getParameterNames();
                }

                List types = method.getParameterTypeNames();
                int index = 0;

                // For example, a method named run with names [s, n], simple type names [String,
                // int] and both parameter flags gives run(s : String, n : int), with COMMA_STRING
                // as the separator.
                for (int i = 0; i < types.size(); i++) {
                    if (names != null) {
                        buffer.append(names.get(index));
                        buffer.append(" : "); //$NON-NLS-1$
                    }

                    // Each type name is passed through ClassUtils.getSimpleName, and the separator
                    // goes between entries but not after the last one.
                    buffer.append(ClassUtils.getSimpleName((String) types.get(i)));

                    if (i < types.size() - 1) {
                        buffer.append(JavaElementLabels.COMMA_STRING);
                    }

                    index++;
                }
            }
        }
        buffer.append(')');

        // The return type is appended after " : " only when the flag is set and the name is
        // non-empty; a null or empty return type adds nothing.
        if (getFlag(flags, JavaElementLabels.M_APP_RETURNTYPE)) {
            String returnType = method.getReturnTypeName();
            if (returnType != null && returnType.length() > 0) {
                buffer.append(" : "); //$NON-NLS-1$
                buffer.append(ClassUtils.getSimpleName(returnType));
            }

        }
    }

    public static void getProfileLabel(Profile profile, long flags, StringBuffer result) {
        getPackageElementLabel(profile, flags, result);
    }


    /**
     * The label is the base class simple name, a colon and the element name, for example
     * Class:Entity for base class name Class and element name Entity. It is optionally wrapped in
     * the owning profile's label.
     */
    private static void getProfileElementLabel(ProfileElement profileElement, long flags, StringBuffer result) {
        if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
            getProfileLabel(profileElement.getProfile(), JavaElementLabels.T_FULLY_QUALIFIED, result);
            result.append('.');
        }

        result.append(ClassUtils.getSimpleName(profileElement.getBaseClassName()));
        result.append(':');
        result.append(profileElement.getElementName());

        if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
            result.append(JavaElementLabels.CONCAT_STRING);
            getProfileLabel(profileElement.getProfile(), JavaElementLabels.T_FULLY_QUALIFIED, result);
        }

    }

    /**
     * True if any bit of the mask is set, whereas getTypeLabel tests TYPE_METAMODEL for all of its
     * bits.
     */
    private static final boolean getFlag(long flags, long flag) {
        return (flags & flag) != 0;
    }

    /**
     * The private constructor prevents instances, since every member is static.
     */
    private InternalMDWElementLabels() {
        // no instance
    }
}
