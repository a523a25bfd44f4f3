/*
 * Supplies the icon and text shown for each outline tree entry. getText picks a label by checking
 * the element's runtime type and builds it from that element's name, type, direction, owner or
 * parameters. The import-declarations marker gets a fixed icon, and every other image comes from
 * the inherited provider. Rule labels read the outline page's show-parameters setting on each
 * call, so the same rule can be labelled differently after that setting changes.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElementLabelProvider;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElementLabels;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTModelParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTStatement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;

import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.swt.graphics.Image;

class OutlineLabelProvider extends ASTElementLabelProvider {
    
    /**
     * Outline page set once in the constructor; getText asks it whether rule parameters should be
     * shown.
     */
    private final OutlinePage viewer;
    ASTElementLabelProvider labelProvider;

    /**
     * Creates a plain ASTElementLabelProvider on the first call and returns that same instance on
     * later calls.
     */
    ASTElementLabelProvider getLabelProvider() {
        if (labelProvider == null) {
            labelProvider = new ASTElementLabelProvider();
        }
        return labelProvider;
    }

    OutlineLabelProvider(OutlinePage viewer) {
        this.viewer = viewer;
    }

    @Override
    public Image getImage(Object anElement) {
        // anElement is dereferenced before any check, so a null element throws
        // NullPointerException.
        if (anElement.equals(OutlineContentProvider.IMPORT_DECLARATIONS)) {
            return MLImageRegistry.get("/icons/obj16/import_collection.gif");
        } else if (anElement instanceof ASTElement) {
            return super.getImage(anElement);
        }
        return super.getImage(anElement);
    }

    @Override
    public String getText(Object anElement) {

        // The instanceof checks run top to bottom and the first match wins, so an element matching
        // several of these types gets the label of the earliest branch.
        if (anElement instanceof ASTScriptContainer) {
            ASTScriptContainer container = (ASTScriptContainer) anElement;
            // A null or empty profile name yields only the meta type; otherwise meta type "X" with
            // profile "P" gives "X:P".
            if (container.getProfileName() == null || container.getProfileName().length() == 0) {
                return container.getMetaType();
            }
            return container.getMetaType() + ":" + container.getProfileName(); //$NON-NLS-1$
        } else if (anElement instanceof ASTModelParameter) {
            ASTModelParameter parameter = (ASTModelParameter) anElement;
            // The direction comes first, then a space and the name; for example direction "in",
            // name "m" and type "T" give "in m : T", and with no type just "in m".
            String baseName = parameter.getDirection() + " " + parameter.getElementName(); //$NON-NLS-1$
            if (parameter.getType() != null) {
                return baseName + " : " + parameter.getType(); //$NON-NLS-1$
            }
            return baseName;
        } else if (anElement instanceof ASTParameter) {
            ASTParameter parameter = (ASTParameter) anElement;
            if (parameter.getType() != null) {
                return parameter.getElementName() + " : " + parameter.getType(); //$NON-NLS-1$
            }
            return parameter.getElementName();
        } else if (anElement instanceof ASTVariableDeclaration) {
            ASTVariableDeclaration variable = (ASTVariableDeclaration) anElement;
            if (variable.getType() != null) {
                return variable.getElementName() + " : " + variable.getType(); //$NON-NLS-1$
            }
            return variable.getElementName();
        } else if (anElement instanceof ASTMacro) {
            // Macros always list parameter names, whatever the page's show-parameters setting is.
            return ASTElementLabels.getTextLabel(anElement, JavaElementLabels.M_PARAMETER_NAMES);
        } else if (anElement instanceof ASTRule) {
            ASTRule rule = (ASTRule) anElement;
            String ruleToString = ""; //$NON-NLS-1$
            // With parameters hidden, a rule named r that has parameters becomes "r(...)", and a
            // parameterless rule uses the label with no flags; with parameters shown, the label
            // includes parameter types.
            if(!viewer.isShowParameters()) {
                if (rule.getParameterCount() != 0) {
                    ruleToString = rule.getElementName() + "(...)"; //$NON-NLS-1$
                } else {
                    ruleToString = ASTElementLabels.getTextLabel(anElement, 0L);
                }
            } else {
                ruleToString = ASTElementLabels.getTextLabel(anElement, JavaElementLabels.M_PARAMETER_TYPES);
            }
            // The owner prefix is added only when an owner name exists but no owner element is
            // set; for example owner name "O" and label "r(...)" give "O::r(...)".
            if(rule.getOwnerName() != null && rule.getOwner() == null) {
                return rule.getOwnerName() + "::" + ruleToString;
            }
            return ruleToString;
        } else if (anElement instanceof ASTMethodElement) {
            return ASTElementLabels.getTextLabel(anElement, JavaElementLabels.M_PARAMETER_TYPES);
        } else if (anElement instanceof ASTStatement) {
            return ((ASTStatement) anElement).getImage();
        } else if (anElement instanceof ASTSourceElement) {
            return ((ASTSourceElement) anElement).getElementName();
        } else if (anElement instanceof ASTPackageElement) {
            return ((ASTPackageElement) anElement).getElementName();
           } else {
            // Any object not matched above is labelled by its own toString.
            return anElement.toString();
        }
    }
}
