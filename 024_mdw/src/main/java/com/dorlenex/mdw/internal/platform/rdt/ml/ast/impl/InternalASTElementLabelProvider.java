/*
 * Supplies JFace labels for ML AST elements. Text comes from InternalASTElementLabels using
 * textFlags, which the constructor derives once from JavaElementLabelProvider SHOW_* options.
 * Images are picked by each element's numeric type code, and vary further by visibility string for
 * rules and scripts, by container kind for script containers, and by subtype for project units.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;

import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public abstract class InternalASTElementLabelProvider extends LabelProvider {

    /**
     * Bit set of JavaElementLabelProvider SHOW_* options, read only by updateTextProviderFlags
     * during construction.
     */
    private final int flags; // Flags from org.eclipse.jdt.ui.JavaElementLabelProvider

	/**
	 * Derived from flags in the constructor. As a protected, non-final long it can be changed
	 * afterwards, and getText uses whatever value it then holds.
	 */
	protected long textFlags;

	public InternalASTElementLabelProvider() {
		this(JavaElementLabelProvider.SHOW_DEFAULT);
	}

	public InternalASTElementLabelProvider(int flags) {
		this.flags= flags;
		updateTextProviderFlags();
	}

	/*
	 * @see ILabelProvider#getText(Object)
	 */
	public String getText(Object element) {
		return InternalASTElementLabels.getTextLabel(element, textFlags);
	}

	public Image getImage(Object element) {
        // Anything that is not an ASTElement gets LabelProvider's default image.
        if (element instanceof ASTElement) {
            return getImage((ASTElement) element);
        }
		return super.getImage(element);
	}

	public Image getImage(ASTElement element) {
        // Codes without a case, such as 9 from the variable declaration nodes, get null.
        switch(element.getElementType()) {
            
        case 5:
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
            
        case 13:
            return MLImageRegistry.get("/icons/obj16/package_obj.gif");
            
        case 14:
            return MLImageRegistry.get("/icons/obj16/using.gif");
            
        case 1:
            return MLImageRegistry.get("/icons/obj16/import.gif");
            
        case 3: 
            // A code-3 element must be an ASTScriptContainer; containers of neither checked kind
            // get no image.
            ASTScriptContainer container = (ASTScriptContainer) element;
            if (container.isTGLScriptContainer()) {
                return MLImageRegistry.get("/icons/obj16/script_cont_text_obj.gif");
            } else if (container.isMQLScriptContainer()) {
                return MLImageRegistry.get("/icons/obj16/script_cont_mdw_obj.gif");
            } else {   // TODO : handle other scripts of ScriptContainer
                return null;
            }
            
        case 6:
            return MDWImageRegistry.get("/icons/obj16/macro_obj.png");
            
        case 8:
            ASTScript script = (ASTScript) element;
            String visibility = script.getVisibility();
            // Scripts with no visibility reuse the rule package image. Any visibility other than
            // public or protected, including unknown strings, gets the private image.
            if ((visibility == null) || (visibility.length() == 0)) {
    			return MDWImageRegistry.get("/icons/obj16/rule_package_obj.gif");
            } else if (VisibilityKind.PUBLIC.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/script_public_obj.gif");
            } else if (VisibilityKind.PROTECTED.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/script_protected_obj.gif");
            } else {
                return MDWImageRegistry.get("/icons/obj16/script_private_obj.gif");
            }
            
        case 7: 
            ASTRule rule = (ASTRule) element;
            String visibility2 = rule.getVisibility();
            // Rules check one more visibility than scripts, entry point, before protected;
            // anything unrecognised again falls to the private image.
            if ((visibility2 == null) || (visibility2.length() == 0)) {
    			return MDWImageRegistry.get("/icons/obj16/rule_package_obj.gif");
            } else if (VisibilityKind.PUBLIC.toString().equals(visibility2)) {
                return MDWImageRegistry.get("/icons/obj16/rule_public_obj.gif");
            } else if (VisibilityKind.ENTRY_POINT.toString().equals(visibility2)) {
                return MDWImageRegistry.get("/icons/obj16/rule_entry_point_obj.gif");
            } else if (VisibilityKind.PROTECTED.toString().equals(visibility2)) {
                return MDWImageRegistry.get("/icons/obj16/rule_protected_obj.gif");
            } else {
                return MDWImageRegistry.get("/icons/obj16/rule_private_obj.gif");
            }
            
        case 15:
            return MDWImageRegistry.get("/icons/obj16/library_obj.gif");
            
        case 12:
            // Code 12 takes its parent's image, recursing until it reaches an ancestor with
            // another code.
            return getImage(element.getParent());
            
        case 2:
            ASTProjectUnit template = (ASTProjectUnit) element;
            // Project units that are neither text templates nor rule sets break out of the switch
            // and get null.
            if (template instanceof ASTTextTemplate)  {
                return MDWImageRegistry.get("/icons/obj16/text_tpl_obj.gif");
            } else if (template instanceof ASTRuleSet) {
                return MDWImageRegistry.get("/icons/obj16/ruleset_obj.gif");
            }
            break;
            
        case 16:
            return MLImageRegistry.get("/icons/obj16/select.gif");
            
        case 17:
            return MLImageRegistry.get("/icons/obj16/do.png");
            
        case 18:
            return MLImageRegistry.get("/icons/obj16/foreach.gif");
        }
		return null;
	}

	/**
	 * @param flag One of the flags in {@link org.eclipse.jdt.ui.JavaElementLabelProvider}
	 *  @return Returns if the flag set
	 */
	private boolean getFlag(int flag) {
		// Bit test: true when any bit of the given flag is also set in flags.
		if ((flags & flag) != 0) {
			return true;
		}
		return false;
	}
    
	// maps the label provider flags to the text label flags
	private void updateTextProviderFlags() {
		// Always includes type parameters, then ORs in one JavaElementLabels flag per matching
		// SHOW_* option. For example, SHOW_RETURN_TYPE plus SHOW_PARAMETERS gives
		// T_TYPE_PARAMETERS | M_APP_RETURNTYPE | M_PARAMETER_TYPES.
		textFlags = JavaElementLabels.T_TYPE_PARAMETERS;
		
		if (getFlag(JavaElementLabelProvider.SHOW_RETURN_TYPE)) {
			textFlags |= JavaElementLabels.M_APP_RETURNTYPE;
		}		
		if (getFlag(JavaElementLabelProvider.SHOW_PARAMETERS)) {
			textFlags |= JavaElementLabels.M_PARAMETER_TYPES;
		}		
		if (getFlag(JavaElementLabelProvider.SHOW_TYPE)) {
			textFlags |= JavaElementLabels.F_APP_TYPE_SIGNATURE;
		}		
		if (getFlag(JavaElementLabelProvider.SHOW_ROOT)) {
			textFlags |= JavaElementLabels.APPEND_ROOT_PATH;
		}		
		if (getFlag(JavaElementLabelProvider.SHOW_VARIABLE)) {
			textFlags |= JavaElementLabels.ROOT_VARIABLE;
		}		
		if (getFlag(JavaElementLabelProvider.SHOW_QUALIFIED)) {
			textFlags |= JavaElementLabels.DEFAULT_QUALIFIED;
		}		
		if (getFlag(JavaElementLabelProvider.SHOW_POST_QUALIFIED)) {
			// This option ORs in a literal mask instead of a named constant. The literal must stay
			// a long because its value exceeds the int range.
			textFlags |= 0x112120900L;
		}		
	}

}
