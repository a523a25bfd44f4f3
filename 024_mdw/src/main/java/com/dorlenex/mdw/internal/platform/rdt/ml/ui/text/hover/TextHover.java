/*
 * Builds the hover text for the MDW language editor. When the cursor rests on text, any error
 * annotation or problem marker covering that offset wins and its message is shown. Otherwise the
 * word under the cursor is found, stretched over a following call's parentheses, and resolved by
 * the code completion engine into a binding. Each binding kind is then rendered as an HTML header
 * and, for some kinds, a paragraph. The public entry point wraps the result with
 * HTMLContentProvider. The editor given to the constructor decides which document partitioning is
 * scanned and feeds the completion engine.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.hover.HTMLContentProvider;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBindingStatus;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.WordFinder;
import com.dorlenex.mdw.internal.platform.rdt.ml.completion.CodeCompletionEngine;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.MQLHeuristicScanner;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.ModelParameter;
import com.dorlenex.mdw.platform.rdt.Parameter;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElementLabels;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabels;

import java.io.Reader;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.ui.text.java.hover.AbstractJavaEditorTextHover;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jdt.ui.JavadocContentAccess;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.TextUtilities;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.texteditor.MarkerAnnotation;

/**
 * The suppression covers the use of AbstractJavaEditorTextHover, which lives in an internal JDT
 * package and is the superclass here.
 */
@SuppressWarnings("restriction")
public class TextHover extends AbstractJavaEditorTextHover {

    /**
     * These bits ask JavaElementLabels for fully qualified names, the return type before a method,
     * parameter types and names, thrown exceptions, a field's type before its name, type
     * parameters and resolved types; getInfoText uses them for every element that is not a local
     * variable.
     */
    private final long LABEL_FLAGS = JavaElementLabels.ALL_FULLY_QUALIFIED | JavaElementLabels.M_PRE_RETURNTYPE
            | JavaElementLabels.M_PARAMETER_TYPES | JavaElementLabels.M_PARAMETER_NAMES | JavaElementLabels.M_EXCEPTIONS
            | JavaElementLabels.F_PRE_TYPE_SIGNATURE | JavaElementLabels.M_PRE_TYPE_PARAMETERS
            | JavaElementLabels.T_TYPE_PARAMETERS | JavaElementLabels.USE_RESOLVED;

    /**
     * Same as LABEL_FLAGS with one bit cleared and another set; getInfoText uses it only for
     * elements of type LOCAL_VARIABLE.
     */
    private final long LOCAL_VARIABLE_FLAGS = (LABEL_FLAGS & ~JavaElementLabels.F_FULLY_QUALIFIED)
            | JavaElementLabels.F_POST_QUALIFIED;

    /**
     * Set once by the constructor; its resource kind chooses between the generation and MQL
     * partitionings, and it is handed to CodeCompletionEngine.create on each hover.
     */
    private final MDWLEditor editor;

    /**
     * An empty array gives null. Several elements give bullet labels for members and type
     * LOCAL_VARIABLE only. One member gives a header plus its Javadoc. A buffer still empty at the
     * end gives null.
     */
    protected String getHoverInfo(IJavaElement[] result) {
        StringBuffer buffer = new StringBuffer();
        int nResults = result.length;
        if (nResults == 0)
            return null;
        if (nResults > 1) {
            // Each element opens and closes its own bullet list, so an element that is neither a
            // member nor a local variable still writes list markup and leaves the buffer
            // non-empty.
            for (IJavaElement curr : result) {
                HTMLPrinter.startBulletList(buffer);
                if (curr instanceof IMember || curr.getElementType() == IJavaElement.LOCAL_VARIABLE)
                    HTMLPrinter.addBullet(buffer, getInfoText(curr));
                HTMLPrinter.endBulletList(buffer);
            }
        }
        else {
            // Only this single-element path checks for a null entry; a null element leaves the
            // buffer empty and the method returns null.
            IJavaElement curr = result[0];
            if (curr != null) {
                if (curr instanceof IMember) {
                    IMember member = (IMember) curr;
                    HTMLPrinter.addSmallHeader(buffer, getInfoText(member));
                    Reader reader;
                    try {
                        // The reader may include inherited Javadoc but not attached Javadoc; a
                        // null reader leaves just the header, while a JavaModelException drops the
                        // whole hover even though the header was already written.
                        reader = JavadocContentAccess.getHTMLContentReader(member, true, false);
                    }
                    catch (JavaModelException e) {
                        return null;
                    }
                    if (reader != null) {
                        HTMLPrinter.addParagraph(buffer, reader);
                    }
                }
                else if (curr.getElementType() == IJavaElement.LOCAL_VARIABLE || curr.getElementType() == IJavaElement.TYPE_PARAMETER) {
                    HTMLPrinter.addSmallHeader(buffer, getInfoText(curr));
                }
            }
        }
        // A single element of any other kind writes nothing, so the caller gets null instead of an
        // empty string.
        if (buffer.length() > 0)
            return buffer.toString();
        return null;
    }

    /**
     * Gives "Kind Owner.name". A single-valued feature shows its EType name; a many-valued one
     * shows MDWEList or EList depending on its containing class. For example, a many-valued
     * "items" on an MDW-based class whose instance class name is "x.Order" yields "MDWEList
     * x.Order.items".
     */
    private String getInfoText(EStructuralFeature feature) {
        StringBuffer buff = new StringBuffer();
        String multiplicity = "";
        if (!feature.isMany()) {
            multiplicity = feature.getEType().getName();
        }
        else if (EMFUtils.isMDWObjectBased(feature.getEContainingClass())) {
            multiplicity = "MDWEList";
        }
        else {
            multiplicity = "EList";
        }
        buff.append(multiplicity + " ");
        buff.append(EMFUtils.getEContainingClass(feature).getInstanceClassName() + "." + feature.getName());
        return buff.toString();
    }

    /**
     * Renders "type name - where" as a header. For example, an untyped variable "v" outside any
     * rule in unit "gen" gives "java.lang.Object v - gen". Inside a rule, the rule's qualified
     * name replaces the unit name.
     */
    private String getHoverInfo(ASTVariableDeclaration variable) {
        String type = variable.getType();
        // A declaration without a type is shown as java.lang.Object, so the label never reads
        // "null".
        if (type == null) {
            type = "java.lang.Object";
        }
        String hoverInfo = type + " " + variable.getElementName();
        ASTRule rule = ASTUtils.getRule(variable);
        ASTPackageElement compilationUnit = variable.getCompilationUnit();
        if (ASTUtils.getRule(variable) != null) {
            hoverInfo = hoverInfo + " - " + ASTUtils.getRuleQualifiedName(rule);
        }
        else {
            hoverInfo = hoverInfo + " - " + compilationUnit.getSimpleName();
        }
        StringBuffer buffer = new StringBuffer();
        HTMLPrinter.addSmallHeader(buffer, hoverInfo);
        return buffer.toString();
    }

    /**
     * For a metamodel with unique ID "uml" and presentation name "UML", and an object named
     * "Class", the header reads "uml.Class self - UML".
     */
    private String getHoverInfo(MetaObject metaObject) {
        String hoverInfo = metaObject.getMetamodel().getUniqueID() + "." + metaObject.getName() + " self" + " - "
                + metaObject.getMetamodel().getPresentationName();
        StringBuffer buffer = new StringBuffer();
        HTMLPrinter.addSmallHeader(buffer, hoverInfo);
        return buffer.toString();
    }

    /**
     * The header comes from getInfoText and the body from getFeatureText, so both share the same
     * owner and feature naming.
     */
    private String getHoverInfo(EStructuralFeature feature) {
        StringBuffer buffer = new StringBuffer();
        HTMLPrinter.addSmallHeader(buffer, getInfoText(feature));
        String featureText = getFeatureText(feature);
        HTMLPrinter.addParagraph(buffer, featureText);
        return buffer.toString();
    }

    private String getHoverInfo(Script script) {
        StringBuffer buffer = new StringBuffer();
        // Scripts, AST rules and rules all pass the same numeric label flags to their label
        // providers.
        HTMLPrinter.addSmallHeader(buffer, MDWElementLabels.getTextLabel(script, 193L));
        return buffer.toString();
    }

    /**
     * Shows the element label, then lists the parameters of a TextTemplate or RuleSet. A model
     * parameter is written as "direction name : metamodelID", and any other parameter as "name :
     * typeName".
     */
    private String getHoverInfo(MDWPackageElement template) {
        StringBuffer buffer = new StringBuffer();
        HTMLPrinter.addSmallHeader(buffer, MDWElementLabels.getElementLabel(template, JavaElementLabels.CU_QUALIFIED));
        StringBuffer templateText = new StringBuffer();

        // This stays null for any other MDWPackageElement, and a CoreException gives an empty
        // list; in both cases no parameter section is written.
        List<Parameter> templateParameters = null;
        try {
            if (template instanceof TextTemplate) {
                templateParameters = ((TextTemplate) template).getParameters();
            }
            else if (template instanceof RuleSet) {
                templateParameters = ((RuleSet) template).getParameters();
            }
        }
        catch (CoreException e) {
            templateParameters = Collections.emptyList();
        }
        if (templateParameters != null) {
            if (templateParameters.size() > 0) {
                templateText.append("<b>Parameters:</b><br>");
                for (int i = 0; i < templateParameters.size(); i++) {
                    Parameter parameter = templateParameters.get(i);
                    if (parameter instanceof ModelParameter) {
                        ModelParameter modelParameter = (ModelParameter) parameter;
                        templateText.append("<dd>" + modelParameter.getDirection() + " " + modelParameter.getElementName() + " : " + modelParameter.getMetamodelID() + "<br>");
                    }
                    else {
                        templateText.append("<dd>" + parameter.getElementName() + " : " + parameter.getTypeName() + "<br>");
                    }
                }
            }
        }
        // The paragraph is added even when templateText is empty, for example when there are no
        // parameters.
        HTMLPrinter.addParagraph(buffer, templateText.toString());
        return buffer.toString();
    }

    private String getHoverInfo(ASTRule rule) {
        StringBuffer buffer = new StringBuffer();
        HTMLPrinter.addSmallHeader(buffer, ASTElementLabels.getElementLabel(rule, 193L));
        return buffer.toString();
    }

    private String getHoverInfo(Rule rule) {
        StringBuffer buffer = new StringBuffer();
        HTMLPrinter.addSmallHeader(buffer, MDWElementLabels.getElementLabel(rule, 193L));
        return buffer.toString();
    }

    /**
     * Labels can contain generic types; "<" and ">" are escaped so "List<String>" shows as
     * "List&lt;String&gt;" rather than as HTML tags.
     */
    private String getInfoText(IJavaElement member) {
        // Local variables use LOCAL_VARIABLE_FLAGS; every other element uses LABEL_FLAGS.
        long flags = member.getElementType() == IJavaElement.LOCAL_VARIABLE ? LOCAL_VARIABLE_FLAGS : LABEL_FLAGS;
        String label = JavaElementLabels.getElementLabel(member, flags);
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < label.length(); i++) {
            char ch = label.charAt(i);
            if (ch == '<') {
                buf.append("&lt;");
            }
            else if (ch == '>') {
                buf.append("&gt;");
            }
            else {
                buf.append(ch);
            }
        }
        return buf.toString();
    }

    public TextHover(MDWLEditor editor) {
        this.editor = editor;
    }

    /**
     * The scanner reads the document using the partitioning that matches the editor's resource
     * kind, limited to the given partition type. It starts one character after offset, and its
     * result comes straight from findClosingPeer.
     */
    private int searchForClosingPeer(int offset, char openingPeer, char closingPeer, IDocument document, String partition) throws BadLocationException {
        MQLHeuristicScanner scanner = null;
        if (editor.getResourceKind().isTGLResource()) {
            scanner = new MQLHeuristicScanner(document, "__mdw_generation_partitioning", partition);
        }
        else {
            scanner = new MQLHeuristicScanner(document, "__mdw_mql_partitioning", partition);
        }
        return scanner.findClosingPeer(offset + 1, openingPeer, closingPeer);
    }

    /**
     * Scans every annotation and returns the first message whose span holds the offset. Non-marker
     * annotations count only when their type is the JDT error type. Marker annotations use the
     * marker's CHAR_START and CHAR_END, and a marker with a blank message is passed over. Both
     * ends are inclusive: a span starting at 10 with length 5 matches offsets 10 through 15.
     */
    private String getInfoForOffset(ISourceViewer aViewer, int anOffset) {
        IAnnotationModel model = aViewer.getAnnotationModel();
        if (model != null) {
            for (Iterator<?> iterator = model.getAnnotationIterator(); iterator.hasNext();) {
                Object o = iterator.next();
                if (o instanceof Annotation && !(o instanceof MarkerAnnotation)) {
                    Annotation annotation = (Annotation) o;
                    // Check annotation type for a compilation error
                    if (annotation.getType().equals("org.eclipse.jdt.ui.error")) {
                        int startOffset = model.getPosition(annotation).getOffset();
                        int endOffset = model.getPosition(annotation).getLength() + startOffset;
                        if (anOffset >= startOffset && anOffset <= endOffset) {
                            return annotation.getText();
                        }
                    }
                }
                else if (o instanceof MarkerAnnotation) {
                    MarkerAnnotation annotation = (MarkerAnnotation) o;
                    Integer charStart = null;
                    Integer charEnd = null;
                    try {
                        // getAttribute returns Object, so the values are cast to Integer; a marker
                        // missing either attribute is skipped by the null check below.
                        charStart = (Integer) annotation.getMarker().getAttribute(IMarker.CHAR_START);
                        charEnd = (Integer) annotation.getMarker().getAttribute(IMarker.CHAR_END);
                    }
                    catch (CoreException e) {
                        // A failure reading one marker ends the whole scan with null, so later
                        // annotations are not checked.
                        return null;
                    }
                    if (charStart != null && charEnd != null) {
                        int startOffset = charStart;
                        int endOffset = charEnd;
                        if (anOffset >= startOffset && anOffset <= endOffset) {
                            IMarker marker = annotation.getMarker();
                            // The two-argument getAttribute returns the given default, null here,
                            // when the marker has no message.
                            String message = marker.getAttribute(IMarker.MESSAGE, null);
                            if (message != null && message.trim().length() > 0) {
                                return message.trim();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getHoverInfo(ITextViewer textViewer, IRegion hoverRegion) {
        String text = doGetHoverInfo(textViewer, hoverRegion);
        if (text == null || text.length() == 0) {
            return null;
        }
        return HTMLContentProvider.getHTMLContent(text);
    }

    /**
     * Problems come first: an error or marker message at the hover offset replaces any element
     * information for that spot.
     */
    private String doGetHoverInfo(ITextViewer textViewer, IRegion hoverRegion) {
        if (hoverRegion == null) {
            return null;
        }

        // check if there is an error at this location
        if (textViewer instanceof ISourceViewer) {
            ISourceViewer sourceViewer = (ISourceViewer) textViewer;
            String info = getInfoForOffset(sourceViewer, hoverRegion.getOffset());
            if (info != null) {
                return info;
            }
        }

        // get the element at this offset
        if (hoverRegion.getLength() > -1) {
            // The word is found again from the full document text at the region's start; with no
            // word there, there is no hover.
            IRegion wordRegion = WordFinder.findWord(textViewer.getDocument().get(), hoverRegion.getOffset());
            if (wordRegion == null) {
                return null;
            }

            // This is the index of the word's last character. For example, a word at offset 5 with
            // length 3 ends at 7, and the character at 8 is then checked for "(".
            int endWordOffset = wordRegion.getOffset() + wordRegion.getLength() - 1;
            try {
                // When the word ends at the document's last character, reading one more character
                // throws BadLocationException, and the catch below returns no hover.
                String string = textViewer.getDocument().get(endWordOffset + 1, 1);
                if (string.equals("(")) {
                    // For an empty call "()" the end moves onto the ")", so 7 becomes 9 and the
                    // binding is resolved at the closing parenthesis.
                    if (textViewer.getDocument().get(endWordOffset + 2, 1).equals(")")) {
                        endWordOffset += 2;
                    }
                    else {
                        String partition = null;
                        // The content type at the word's end selects which partition the peer
                        // scanner stays within.
                        if (editor.getResourceKind().isTGLResource()) {
                            partition = TextUtilities.getContentType(textViewer.getDocument(), "__mdw_generation_partitioning", endWordOffset, false);
                        }
                        else {
                            partition = TextUtilities.getContentType(textViewer.getDocument(), "__mdw_mql_partitioning", endWordOffset, false);
                        }
                        // searchForClosingPeer adds one more, so for an end offset of 12 the scan
                        // starts at 14, just after the "("; -1 means no matching ")" and no hover.
                        endWordOffset = searchForClosingPeer(endWordOffset + 1, '(', ')', textViewer.getDocument(), partition);
                        if (endWordOffset == -1) {
                            return null;
                        }
                    }
                }
            }
            catch (BadLocationException e) {
                return null;
            }
            // A new engine is created on each hover and resolves the binding at the possibly
            // extended end offset; a status that is not OK means no hover.
            CodeCompletionEngine codeAssist = CodeCompletionEngine.create(editor);
            CodeBindingStatus status = codeAssist.getHoverCodeBinding(endWordOffset);
            if (!status.isOK()) {
                return null;
            }
            CodeBinding element = status.getElement();
            // type binding
            if (element.getKind() == CodeBinding.TYPE) {
                // A type binding is wrapped in a one-element array so it goes through the
                // single-member path, which shows the label and the Javadoc.
                return getHoverInfo(new IType[] { ((TypeBinding) element.getBinding()).getJavaType() });
            }
            // type member binding
            else if (element.getKind() == CodeBinding.MEMBER) {
                // A member binding that is not a script, a feature, a method or a field matches
                // none of the later kind checks, so it ends with null.
                TypeMemberBinding memberBinding = (TypeMemberBinding) element.getBinding();
                if (memberBinding.isScript()) {
                    return getHoverInfo(memberBinding.getScript());
                }
                else if (memberBinding.isFeature()) {
                    return getHoverInfo(memberBinding.getFeature());
                }
                else if (memberBinding.isJavaMember()) {
                    IMember javaMember = memberBinding.getJavaMember();
                    if (javaMember instanceof IMethod) {
                        return getHoverInfo(new IMethod[] { (IMethod) javaMember });
                    }
                    else if (javaMember instanceof IField) {
                        return getHoverInfo(new IField[] { (IField) javaMember });
                    }
                }
            }
            // variable declaration
            if (element.getKind() == CodeBinding.VARIABLE) {
                return getHoverInfo((ASTVariableDeclaration) element.getBinding());
            }
            // package elements (templates, rule sets)
            else if (element.getKind() == CodeBinding.TEXT_TEMPLATE || element.getKind() == CodeBinding.RULESET) {
                return getHoverInfo((MDWPackageElement) element.getBinding());
            }
            // metamodel object
            else if (element.getKind() == CodeBinding.SELF) {
                return getHoverInfo((MetaObject) element.getBinding());
            }
            // rule declared in the AST
            else if (element.getKind() == CodeBinding.AST_RULE) {
                return getHoverInfo((ASTRule) element.getBinding());
            }
            // rule
            else if (element.getKind() == CodeBinding.RULE) {
                return getHoverInfo((Rule) element.getBinding());
            }
        }

        return null;
    }

    @Override
    public IRegion getHoverRegion(ITextViewer textViewer, int offset) {
        // The hover region is the word under the cursor, or null when there is none, in which case
        // doGetHoverInfo returns null at once.
        return WordFinder.findWord(textViewer.getDocument().get(), offset);
    }

    /**
     * Builds a "Feature:" block as "Owner.name : type". A derived feature is prefixed with "/",
     * and a many-valued one has its type wrapped in a list type. For references with an opposite,
     * an "Opposite:" block follows in which owner and type swap roles.
     */
    private String getFeatureText(EStructuralFeature feature) {
        String name = ClassUtils.getSimpleName(feature.getName());
        String owner = ClassUtils.getSimpleName(EMFUtils.getEContainingClass(feature).getName());
        boolean isMany = feature.isMany();
        String type = feature.getEType().getName();
        EReference opposite = null;
        String oppositeType = owner;
        // These are taken before type is wrapped, so the opposite's owner stays plain. For
        // example, a many-valued MDW-based Order.items of type Item, with a single-valued opposite
        // "order", gives "Order.items : MDWEList&lt;Item&gt;" and "Item.order : Order".
        String oppositeOwner = type;
        if (feature instanceof EReference) {
            EReference reference = (EReference) feature;
            opposite = reference.getEOpposite();
        }
        StringBuffer buffer = new StringBuffer();
        if (isMany) {
            if (EMFUtils.isMDWObjectBased(feature.getEContainingClass())) {
                // The angle brackets are escaped because this text is added as HTML, giving e.g.
                // "EList&lt;Item&gt;".
                type = ClassUtils.getSimpleName(MDWEList.class) + "&lt;" + type + "&gt;";
            }
            else {
                type = ClassUtils.getSimpleName(EList.class) + "&lt;" + type + "&gt;";
            }
        }
        buffer.append("<b>Feature:</b><br><dd>");
        if (feature.isDerived()) {
            buffer.append("/");
        }
        buffer.append(owner + ".");
        buffer.append(name + " : " + type + "<br>");

        if (opposite != null) {
            if (opposite.isMany()) {
                // A many-valued opposite is wrapped in MDWEList whatever the containing class is.
                oppositeType = ClassUtils.getSimpleName(MDWEList.class) + "&lt;" + oppositeType + "&gt;";
            }
            buffer.append("<b>Opposite:</b><br><dd>");
            if (opposite.isDerived()) {
                buffer.append("/");
            }
            buffer.append(oppositeOwner + ".");
            buffer.append(opposite.getName() + " : " + oppositeType + "<br>");
        }
        return buffer.toString();
    }
}
