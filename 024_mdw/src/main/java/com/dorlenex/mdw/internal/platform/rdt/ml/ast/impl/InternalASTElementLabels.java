/*
 * Builds display labels for AST elements by appending text to a StringBuffer. getElementLabel
 * picks a formatter from the element's type code, and each formatter reads bit flags from
 * JavaElementLabels through getFlag to add package qualifiers, parameter lists and return types.
 * Rules and scripts share getMethodLabel, and project units and script containers share
 * getPackageElementLabel. getTextLabel also accepts non-AST objects by asking their
 * IWorkbenchAdapter. All members are static and no state is shared between calls.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Internal support class to generate labels for any ASTElement.
 */
public abstract class InternalASTElementLabels {
	/**
	 * Separator between a name and its type, as in "x : Object" for a parameter with no type.
	 */
	private static final String CONCAT_RETURN_STRING = " : ";

	/**
	 * Returns the label for an ASTElement.
	 */
	public static String getElementLabel(final ASTElement element, final long flags) {
		// Allocates a fresh buffer so that callers who only need the text do not have to manage
		// one.
		final StringBuffer buf = new StringBuffer();
		getElementLabel(element, flags, buf);
		return buf.toString();
	}

	/**
	 * Gets the label for an ASTElement, appending it to the given buffer.
	 */
	public static void getElementLabel(final ASTElement element, final long flags, final StringBuffer buf) {
		// The type code selects the formatter, and each case casts to the matching interface, so
		// the element must really be of that kind or the cast fails. Codes 16 to 18 get a fixed
		// keyword whatever the flags are, and any other code falls back to the plain element name.
		final int type= element.getElementType();

		switch (type) {
		case 2:
			getTemplateLabel((ASTProjectUnit) element, flags, buf);
			break;
		case 3:
			getScriptContainerLabel((ASTScriptContainer) element, flags, buf);
			break;
		case 7:
			getRuleLabel((ASTRule) element, flags, buf);
			break;
		case 8:
			getScriptLabel((ASTScript) element, flags, buf);
			break;
		case 10:
			getParameterLabel((ASTParameter) element, flags, buf);
			break;
		case 9:
			getVariableLabel((ASTVariableDeclaration) element, flags, buf);
			break;
		case 6:
			getMacroLabel((ASTMacro) element, flags, buf);
			break;
		case 16:
			buf.append("select");
			break;
		case 17:
			buf.append("do");
			break;
		case 18:
			buf.append("foreach");
			break;
		default:
			buf.append(element.getElementName());
		}
	}

	/**
	 * Returns the label for the given object, or the empty string if 
	 * no label is available.
	 */
	public static String getTextLabel(final Object obj, final long flags) {
		// AST elements are checked first, so they always use the AST formatters even if they are
		// also adaptable.
		if (obj instanceof ASTElement) {
			return getElementLabel((ASTElement) obj, flags);
		} else if (obj instanceof IAdaptable) {
			// Only used when the object can supply a workbench adapter.
			IWorkbenchAdapter wbadapter= ((IAdaptable) obj).getAdapter(IWorkbenchAdapter.class);
			if (wbadapter != null) {
				return wbadapter.getLabel(obj);
			}
		}
		// Used when the object is neither an AST element nor adaptable to a workbench adapter.
		return ""; //$NON-NLS-1$
	}

	/**
	 * Gets a parameter label.
	 */
	public static void getParameterLabel(final ASTParameter project, final long flags, final StringBuffer buf) {
		buf.append(project.getElementName());
		// The type suffix appears only when M_PARAMETER_TYPES is set. A null type or an empty
		// simple name falls back to "Object".
		if (getFlag(flags, JavaElementLabels.M_PARAMETER_TYPES)) {
			String type = "Object"; //$NON-NLS-1$
			if (project.getType() != null) {
				type = ClassUtils.getSimpleName(project.getType());
				if (type.length() == 0) {
					type = "Object"; //$NON-NLS-1$
				}
			}
			buf.append(CONCAT_RETURN_STRING + type);
		}
	}

	/**
	 * Gets a variable label.
	 */
	public static void getVariableLabel(final ASTVariableDeclaration project, final long flags, final StringBuffer buf) {
		buf.append(project.getElementName());
		// Same rule as for parameters: a null type or an empty simple name is shown as "Object"
		// after " : ".
		if (getFlag(flags, JavaElementLabels.M_PARAMETER_TYPES)) {
			String type = "Object"; //$NON-NLS-1$
			if (project.getType() != null) {
				type = ClassUtils.getSimpleName(project.getType());
				if (type.length() == 0) {
					type = "Object"; //$NON-NLS-1$
				}
			}
			buf.append(CONCAT_RETURN_STRING + type);
		}
	}

	/**
	 * Gets a text template label.
	 */
	public static void getTemplateLabel(final ASTProjectUnit template, final long flags, final StringBuffer buf) {
		getPackageElementLabel(template, flags, buf);
	}

	/**
	 * The package prefix is added when either CU_QUALIFIED or T_FULLY_QUALIFIED is set, and an
	 * empty package adds no dot. For package "a.b" and simple name "C", T_FULLY_QUALIFIED gives
	 * "a.b.C", while CU_POST_QUALIFIED gives "C", then CONCAT_STRING, then "a.b".
	 */
	private static void getPackageElementLabel(final ASTPackageElement element, final long flags, final StringBuffer buf) {
		if (getFlag(flags, JavaElementLabels.CU_QUALIFIED) || getFlag(flags, JavaElementLabels.T_FULLY_QUALIFIED)) {
			final String packName = element.getPackageName();
			if (packName.length() != 0) {
				buf.append(packName).append('.');
			}
		}
		buf.append(element.getSimpleName());

		if (getFlag(flags, JavaElementLabels.CU_POST_QUALIFIED)) {
			final String packName = element.getPackageName();
			if (packName.length() != 0) {
				buf.append(JavaElementLabels.CONCAT_STRING);
				buf.append(packName);
			}
		}
	}

	/**
	 * Gets a rule label.
	 */
	public static void getRuleLabel(final ASTRule method, final long flags, final StringBuffer buf) {
		// The return type is prefixed only when it is non-null, and a space separates it from the
		// rest of the label.
		if (getFlag(flags, JavaElementLabels.M_PRE_RETURNTYPE)) {
			final String retTypeSig = method.getReturnType();
			if (retTypeSig != null) {
				buf.append(ClassUtils.getSimpleName(retTypeSig));
				buf.append(' ');
			}
		}
		if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
			// The rule set is labelled with only T_FULLY_QUALIFIED and not the caller's flags, so
			// the qualifier is always the full package path.
			getTemplateLabel(method.getRuleSet(), JavaElementLabels.T_FULLY_QUALIFIED, buf);
			buf.append('.');
		}

		// Appends the rule name with its parenthesised parameters and any appended return type.
		getMethodLabel(method, flags, buf);

		if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
			buf.append(JavaElementLabels.CONCAT_STRING);
			getTemplateLabel(method.getRuleSet(), JavaElementLabels.T_FULLY_QUALIFIED, buf);
		}
	}


	/**
	 * Gets a script container label.
	 */
	public static void getScriptContainerLabel(final ASTScriptContainer container, final long flags, final StringBuffer buf) {
		getPackageElementLabel(container, flags, buf);
	}

	/**
	 * Gets a script label.
	 */
	public static void getScriptLabel(final ASTScript method, final long flags, final StringBuffer buf) {
		// The script container is labelled with only T_FULLY_QUALIFIED, and a dot joins it to the
		// script name.
		if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
			getScriptContainerLabel(method.getScriptContainer(), JavaElementLabels.T_FULLY_QUALIFIED, buf);
			buf.append('.');
		}

		getMethodLabel(method, flags, buf);

		if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
			// Unlike rules, the post-qualifier is the simple name of the container's meta type
			// rather than a package path.
			final String typeName = ClassUtils.getSimpleName(method.getScriptContainer().getMetaType());
			buf.append(JavaElementLabels.CONCAT_STRING);
			buf.append(typeName);
		}
	}

	/**
	 * Gets a macro label.
	 */
	public static void getMacroLabel(final ASTMacro macro, final long flags, final StringBuffer buf) {
		if (getFlag(flags, JavaElementLabels.M_FULLY_QUALIFIED)) {
			// The macro's compilation unit must be an ASTTextTemplate for this cast to succeed.
			getTemplateLabel((ASTTextTemplate) macro.getCompilationUnit(), JavaElementLabels.T_FULLY_QUALIFIED, buf);
			buf.append('.');
		}

		buf.append(macro.getElementName());

		// Macros show only parameter names, joined by COMMA_STRING. The loop runs over the type
		// list's size, and with no parameters the parentheses are left out entirely, whereas
		// getMethodLabel always writes "()".
		if (getFlag(flags, JavaElementLabels.M_PARAMETER_NAMES)) {
			final int param = macro.getParameterCount();
			if (param > 0) {
				buf.append('(');
				List names = null;
				names = macro.getParameterNames();
				final List types = macro.getParameterTypeNames();
				final int nParams = types.size();
				for (int j = 0; j < nParams; j++) {
					if (names != null) {
						buf.append(names.get(j));
					}
					if (j < nParams - 1) {
						buf.append(JavaElementLabels.COMMA_STRING);
					}
				}
			}
			if (param > 0) {
				buf.append(')');
			}
		}
		// The return type follows the name as " : " plus its simple name, and is skipped when null
		// or empty.
		if (getFlag(flags, JavaElementLabels.M_APP_RETURNTYPE)) {
			final String name = macro.getReturnType();
			if (name != null && name.length() > 0) {
				buf.append(CONCAT_RETURN_STRING);
				buf.append(ClassUtils.getSimpleName(name));
			}
		}

		if (getFlag(flags, JavaElementLabels.M_POST_QUALIFIED)) {
			buf.append(JavaElementLabels.CONCAT_STRING);
			getTemplateLabel((ASTTextTemplate) macro.getCompilationUnit(), JavaElementLabels.T_FULLY_QUALIFIED, buf);
		}
	}

	/**
	 * The parentheses are always written, but their contents appear only with M_PARAMETER_TYPES,
	 * and names only when M_PARAMETER_NAMES is also set. For example, a method "f" with parameter
	 * "x" whose type has an empty simple name gives "f(x : Object)".
	 */
	private static void getMethodLabel(final ASTMethodElement method, final long flags, final StringBuffer buf) {
		buf.append(method.getElementName());
		buf.append('(');
		if (getFlag(flags, JavaElementLabels.M_PARAMETER_TYPES)) {
			final int param = method.getParameterCount();
			if (param > 0) {
				List names = null;
				if (getFlag(flags, JavaElementLabels.M_PARAMETER_NAMES)) {
					names = method.getParameterNames();
				}
				final List types = method.getParameterTypeNames();
				final int nParams = types.size();
				// The type list's size bounds the loop, and the names list is read at the same
				// index.
				for (int j = 0; j < nParams; j++) {
					if (names != null) {
						buf.append(names.get(j));
						buf.append(" : ");
					}
					String simpleName = ClassUtils.getSimpleName((String) types.get(j));
					if (simpleName.length() == 0) {
						simpleName = "Object"; //$NON-NLS-1$
					}
					buf.append(simpleName);
					if (j < nParams - 1) {
						buf.append(JavaElementLabels.COMMA_STRING);
					}
				}
			}
		}
		buf.append(')');
		// The return type comes after the closing parenthesis, as in "f() : " followed by its
		// simple name.
		if (getFlag(flags, JavaElementLabels.M_APP_RETURNTYPE)) {
			final String name = method.getReturnType();
			if (name != null && name.length() > 0) {
				buf.append(CONCAT_RETURN_STRING);
				buf.append(ClassUtils.getSimpleName(name));
			}
		}
	}

	/*
	 * Tests whether the given flag is set in the passed flags.
	 */
	private final static boolean getFlag(final long flags, final long flag) {
		// True when any bit of flag is also set in flags.
		if ((flags & flag) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * The private constructor, together with the abstract modifier, keeps the class from being
	 * instantiated.
	 */
	private InternalASTElementLabels() {
		// No instance
	}
}
