/*
 * Builds the content-assist proposals for an MDW editor. Each factory method takes the prefix
 * already typed and the caret offset, and wraps a JFace CompletionProposal that replaces the
 * prefix with the chosen text. It then tags the proposal with a kind constant from
 * CodeCompletionProposal, sometimes with a relevance of 100. The editor supplies the document,
 * which is probed for an existing "(" after the caret, and the synchronized AST. The package
 * element decides whether rule sets and text templates from other packages are inserted qualified.
 * The EMF label provider is built once, on demand, and reused.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.TGLDirective;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElementLabelProvider;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElementLabels;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTModelParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.editors.TGLResourceEditor;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabels;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.provider.EcoreItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.swt.graphics.Image;

/**
 * Factory class to create code completion proposals.
 * 
 */
class CodeCompletionProposalFactory {

	/**
	 * Source of the document text and of the synchronized AST used by several proposal builders.
	 */
	private final MDWLEditor editor;
	/**
	 * Package of the edited element; may be null, in which case getReplacementFlags never asks for
	 * a qualified label.
	 */
	private final MDWPackageElement packageElement;
	/**
	 * Created lazily by getEMFLabelProvider and kept for later feature proposals.
	 */
	private AdapterFactoryLabelProvider emfProvider;

	CodeCompletionProposalFactory(MDWLEditor editor, MDWPackageElement element) {
		this.editor = editor;
		this.packageElement = element;
	}

	/**
	 * Builds the Ecore-backed label provider on first use only, so editors that never propose
	 * features do not create it.
	 */
	AdapterFactoryLabelProvider getEMFLabelProvider() {
		if (emfProvider == null) {
			emfProvider = new AdapterFactoryLabelProvider(new EcoreItemProviderAdapterFactory());
		}
		return emfProvider;

	}

	/**
	 * Target must be an EStructuralFeature, because it is cast without a check and a different
	 * object throws ClassCastException.
	 */
	CodeCompletionProposal newFeatureCompletionProposal(Object target, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		EStructuralFeature feature = (EStructuralFeature) target; 
		String replacementString = feature.getName();
		int replacementOffset = offset;
		// Passed as the cursor position argument of CompletionProposal, so the caret ends just
		// after the inserted name. For example, prefix "na" at offset 10 with feature "name"
		// replaces the range 8–10 and leaves the caret at 12.
		int replacementLength = replacementString.length();
		Image image = null;
		// Any failure while looking up the icon is swallowed, and the proposal is shown without an
		// image.
		try {
			image = getEMFLabelProvider().getImage(feature);
		} catch (Throwable t) {
		}
		String type = feature.getEType().getName();
		// Plain data types show their Java instance class name, such as java.lang.String. Enums
		// and classes keep their Ecore name.
		if(feature.getEType() instanceof EDataType && !(feature.getEType() instanceof EEnum)) {
			type = feature.getEType().getInstanceClassName();
		}
		// Multi-valued features show the collection type around the element type. The collection
		// is MDWEList when the containing class is MDW-object based and EList otherwise, giving
		// for example "EList<Person>".
		if(feature.isMany()){
			Class collectionType = null;
			if(EMFUtils.isMDWObjectBased(feature.getEContainingClass())){
				collectionType = MDWEList.class;
			} else {
				collectionType = EList.class;
			}
			type = ClassUtils.getSimpleName(collectionType)+"<"+type+">";
		}
		// For example, "name : java.lang.String - Person", where the last part is the name of the
		// feature's containing class.
		String displayString = replacementString+" : "+type+" - "+EMFUtils.getEContainingClass(feature).getName();
		String sortString = null;
		// Derived features are marked with a leading "/" in the label. The unmarked label is kept
		// as the sort string, so the marker does not move them in the sorted list.
		if(feature.isDerived()){
			sortString = displayString;
			displayString = "/"+displayString;
		}
		CompletionProposal proposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		// Relevance 100, like the context, self and variable proposals. The nested, keyword,
		// directive and element proposals use the two-argument constructor instead.
		CodeCompletionProposal codeProposal = new CodeCompletionProposal(CodeCompletionProposal.FEATURE, proposal, 100);
		if(sortString != null){
			codeProposal.setSortString(sortString);
		}
		return codeProposal;
	}
	
	/**
	 * Proposes the fixed word "context", labelled as EvaluationContext.
	 */
	CodeCompletionProposal newContextCompletionProposal(String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = "context";
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = MLImageRegistry.get("/icons/obj16/tool.jpg");
		String displayString = replacementString+ "   EvaluationContext";
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.CONTEXT, internalProposal, 100);
	}

	/**
	 * Proposes the fixed word "nested", labelled as String, with no explicit relevance.
	 */
	CodeCompletionProposal newNestedCompletionProposal(String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = "nested";
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = MLImageRegistry.get("/icons/obj16/predefined_directive_call.gif");
		String displayString = replacementString+ "   String";
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.NESTED, internalProposal);
	}

	CodeCompletionProposal newSelfCompletionProposal(String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = "self";
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = MLImageRegistry.get("/icons/obj16/localvariable_obj.gif");
		// The source package element of the editor's synchronized AST must be an
		// ASTScriptContainer, because the cast fails otherwise. Its meta type becomes the label
		// shown next to "self".
		String displayString = replacementString+"   "+ ((ASTScriptContainer)editor.getSynchronizedAST().getSourcePackageElement()).getMetaType();
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.SELF, internalProposal, 100);
	}

	/**
	 * Inserts the keyword verbatim, with no icon and with the keyword itself as the label.
	 */
	CodeCompletionProposal newKeywordCompletionProposal(String keyword, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = keyword;
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = null;
		String displayString = replacementString;
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.KEYWORD, internalProposal);
	}

	CodeCompletionProposal newEndTGLDirectiveCompletionProposal(String keyword, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		
		// The closing bracket is inserted with the keyword, and the label shows "/" plus the
		// keyword. For example, keyword "list" with prefix "li" replaces those two characters with
		// "list]" and puts the caret after the "]".
		String replacementString = keyword + "]";
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = MLImageRegistry.get("/icons/obj16/system_directive_obj.gif");
		String displayString = "/"+keyword;
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.KEYWORD, internalProposal);
	}

	CodeCompletionProposal newStartTGLDirectiveCompletionProposal(TGLDirective directive, String prefix, boolean addPound, int offset) {
		if (prefix == null){
			prefix = "";
		}
		// Kept unchanged for the label, while replacementString is extended below.
		String replacementText = directive.getTag();
		String replacementString = directive.getTag();
		// The tag is displayed bare whatever is inserted. For example, tag "list" with addPound
		// and type NESTED_CONTENT_DIRECTIVE inserts "#list][/#list]" and puts the cursor at 14,
		// after the closing tag.
		if (addPound) {
			replacementString = "#" + replacementString;
		}
		int replacementOffset = offset;
		// directives of type NESTED_CONTENT_DIRECTIVE get a matching closing tag
		if (directive.getType() == TGLDirective.NESTED_CONTENT_DIRECTIVE) {
			replacementString += "][/#" + directive.getTag() + "]";
		} else {
			replacementString += "]";
		}
		int replacementLength = replacementString.length();
		Image image = MLImageRegistry.get("/icons/obj16/system_directive_obj.gif");
		String displayString = replacementText;
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.KEYWORD, internalProposal);
	}

	/**
	 * Same text handling as keyword proposals, but with the macro icon; the kind stays KEYWORD.
	 */
	CodeCompletionProposal newMacroCompletionProposal(String keyword, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = keyword;
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = MDWImageRegistry.get("/icons/obj16/macro_obj.png");
		String displayString = replacementString;
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.KEYWORD, internalProposal);
	}

	CodeCompletionProposal newPackageDeclarationCompletionProposal(String packageName, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = packageName;
		// Computes the same replacement range as the other builders, but inline. The range starts
		// at the prefix start and spans the prefix length, and the caret goes after the full
		// package name.
		int replacementOffset = offset -prefix.length();
		int cursorPosition = packageName.length();
		int replacementLength = prefix.length();
		Image image = MLImageRegistry.get("/icons/obj16/package_obj.gif");
		String displayString = replacementString;
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset, replacementLength, cursorPosition, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.PACKAGE, internalProposal);
	}
	

	/**
	 * The icon depends on the declaration subtype: model parameters get the model icon, and every
	 * other declaration gets the local-variable icon. A failing lookup leaves it null.
	 */
	CodeCompletionProposal newVariableCompletionProposal(ASTVariableDeclaration parameter, String prefix, int offset, boolean isMetatype) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = parameter.getElementName();
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = null;
		try {
			if(parameter instanceof ASTModelParameter){
				image = ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
			} else if(parameter instanceof ASTParameter) {
				image = MLImageRegistry.get("/icons/obj16/localvariable_obj.gif");
			} else {
				image = MLImageRegistry.get("/icons/obj16/localvariable_obj.gif");
			}
				
		} catch (Throwable e) {
			// ignore
		}
		String type = parameter.getType();
		// Declarations without a declared type are labelled with "Object".
		if(type == null){
			type = "Object";
		}
		String displayString = replacementString+"   "+type;
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		// Kind is the literal 1, with relevance 100.
		return new CodeCompletionProposal(1, internalProposal, 100);
	}
	
	/**
	 * Unlike the builders above, prefix is not defaulted here, so a null prefix throws
	 * NullPointerException at prefix.length().
	 */
	CodeCompletionProposal newRuleSetCompletionProposal(RuleSet ruleset, String prefix, int replacementOffset) {
		final MDWElementLabelProvider displayProvider = new MDWElementLabelProvider();
		String displayString = MDWElementLabels.getElementLabel(ruleset, 259L);
		// Inserts the label followed by an empty argument list. The label is qualified only when
		// getReplacementFlags finds the rule set in a different package.
		String replacementString = MDWElementLabels.getElementLabel(ruleset, getReplacementFlags(ruleset)) + "()";
		int cursorPosition = replacementString.length();
		try {
			// When a "(" already follows the caret, only the simple name is inserted and the caret
			// moves one past it, landing inside the existing parentheses. If the offset cannot be
			// read, for example at the end of the document, the "()" form is kept.
			if (editor.getDocument().get(replacementOffset, 1).equals("(")) {
				replacementString = ruleset.getSimpleName();
				cursorPosition = replacementString.length() + 1;
			}
		} catch (BadLocationException e) {
		}
		try {
			// With parameters, the caret is put between the inserted parentheses. For example,
			// with a label of "transform", the text "transform()" puts the caret at 10 instead of
			// 11. If the parameters cannot be read, the caret stays after ")".
			if(replacementString.endsWith(")") && ruleset.getParameters().size() > 0) {
				cursorPosition--;
			}		
		} catch (CoreException e) {
			// ignore
		}
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, displayProvider.getImage(ruleset), displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.RULESET, internalProposal);
	}
	
	
	/**
	 * Libraries are always inserted with the compilation-unit qualified label, without parentheses
	 * or a document check, and the caret goes at the end.
	 */
	CodeCompletionProposal newLibraryCompletionProposal(Library textTemplate, String prefix, int replacementOffset) {
		final MDWElementLabelProvider displayProvider = new MDWElementLabelProvider();
		String displayString = MDWElementLabels.getElementLabel(textTemplate, JavaElementLabels.M_POST_QUALIFIED);
		String replacementString = MDWElementLabels.getElementLabel(textTemplate, JavaElementLabels.CU_QUALIFIED);
		int cursorPosition = replacementString.length();
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, displayProvider.getImage(textTemplate), displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.LIBRARY, internalProposal);
	}
	

	/**
	 * Follows the same steps as newRuleSetCompletionProposal: the qualification rule, the check
	 * for a "(" after the caret, and the placement of the caret between parentheses when
	 * parameters exist.
	 */
	CodeCompletionProposal newTextTemplateCompletionProposal(TextTemplate textTemplate, String prefix, int replacementOffset) {
		final MDWElementLabelProvider displayProvider = new MDWElementLabelProvider();
		String displayString = MDWElementLabels.getElementLabel(textTemplate, 259L);
		String replacementString = MDWElementLabels.getElementLabel(textTemplate, getReplacementFlags(textTemplate)) + "()";
		int cursorPosition = replacementString.length();
		try {
			if (editor.getDocument().get(replacementOffset, 1).equals("(")) {
				replacementString = textTemplate.getSimpleName();
				cursorPosition = replacementString.length() + 1;
			}
		} catch (BadLocationException e) {
		}
		try {
			if(replacementString.endsWith(")") && textTemplate.getParameters().size() > 0) {
				cursorPosition--;
			}		
		} catch (CoreException e) {
			// ignore
		}
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, displayProvider.getImage(textTemplate), displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.TEXT_TEMPLATE, internalProposal);
	}

	/**
	 * Returns either no flags or CU_QUALIFIED. Packages are compared by the element names of their
	 * fragments, so equal names count as the same package.
	 */
	private long getReplacementFlags(MDWPackageElement elementToInsert) {
		long flags = 0;
		// elements from another package are inserted with a qualified label
		if(packageElement != null && !packageElement.getPackageFragment().getElementName().equals(elementToInsert.getPackageFragment().getElementName())) {
			flags |= JavaElementLabels.CU_QUALIFIED;
		}
		return flags;
	}
	
	/**
	 * Inserts the bare type name. The label appends the presentation name of the type's metamodel.
	 */
	CodeCompletionProposal newMDWTypeCompletionProposal(Type type, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		String replacementString = type.getElementName();
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = null;
		try {
			image = ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE);
		} catch (Throwable e) {
			// ignore
		}
		String displayString = replacementString+" - "+type.getMetamodel().getPresentationName();
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.METATYPE, internalProposal);
	}

	CodeCompletionProposal newMDWTypeNameCompletionProposal(Type type, String prefix, int offset) {
		if (prefix == null){
			prefix = "";
		}
		// Inserts the name as a quoted string, for example "Person" with the quotes. The caret
		// goes after the closing quote, and the label shows the quotes too.
		String replacementString = "\""+type.getElementName()+"\"";
		int replacementOffset = offset;
		int replacementLength = replacementString.length();
		Image image = null;
		try {
			image = ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE);
		} catch (Throwable e) {
			// ignore
		}
		String displayString = replacementString+" - "+type.getMetamodel().getPresentationName();
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				replacementLength, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.METATYPE, internalProposal);
	}

	/**
	 * Script labels are taken with no flags for insertion and with flags 291 for display. There is
	 * no check for an existing "(" in the document.
	 */
	CodeCompletionProposal newScriptCompletionProposal(Script script, String prefix, int replacementOffset) {
		final MDWElementLabelProvider displayProvider = new MDWElementLabelProvider();
		String displayString = MDWElementLabels.getElementLabel(script, 291L);
		String replacementString = MDWElementLabels.getElementLabel(script, 0L);
		// In TGL resource editors, a trailing "()" is removed so only the name is inserted.
		if(editor instanceof TGLResourceEditor) {
			if(replacementString.endsWith("()")) {
				replacementString = replacementString.substring(0, replacementString.length()-2);
			}
		}
		int cursorPosition = replacementString.length();
		// Any text still ending in ")" puts the caret one character back, whether or not the
		// script has parameters. For example, "run()" leaves the caret at 4, between the
		// parentheses.
		if(replacementString.endsWith(")")) {
			cursorPosition--;
		}
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, displayProvider.getImage(script), displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.SCRIPT, internalProposal);
	}

	/**
	 * Inserts the metamodel's unique ID. The label shows the ID and the presentation name, and the
	 * prefix must not be null.
	 */
	CodeCompletionProposal newMetamodelCompletionProposal(Metamodel metamodel, String prefix, int replacementOffset) {
		String replacementString = metamodel.getUniqueID();
		String displayString = metamodel.getUniqueID()+" - "+metamodel.getPresentationName();
		Image image =ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
		int cursorPosition = replacementString.length();
		// Moves the caret back one character only when the ID itself ends in ")".
		if(replacementString.endsWith(")")) {
			cursorPosition--;
		}
		CompletionProposal internalProposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, image, displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.METAMODEL, internalProposal);
	}
	
	/**
	 * Works like newRuleSetCompletionProposal, but without package qualification. It takes its
	 * name from getElementName and reads the parameter count directly, so no CoreException is
	 * involved.
	 */
	CodeCompletionProposal newRuleCompletionProposal(Rule rule, String prefix, int replacementOffset) {
		final MDWElementLabelProvider displayProvider = new MDWElementLabelProvider();
		
		String displayString = MDWElementLabels.getElementLabel(rule, 291L);
		String replacementString = MDWElementLabels.getElementLabel(rule, 0L);
		int cursorPosition = replacementString.length();
		try {
			if (editor.getDocument().get(replacementOffset, 1).equals("(")) {
				replacementString = rule.getElementName();
				cursorPosition = replacementString.length() + 1;
			}
		} catch (BadLocationException e) {
		}
		// Moving the caret back puts it between the parentheses of a rule that takes arguments. A
		// rule with no parameters keeps the caret after ")".
		if(replacementString.endsWith(")") && rule.getParameterCount() > 0) {
			cursorPosition--;
		}
		CompletionProposal proposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, displayProvider.getImage(rule), displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.RULE, proposal);
	}

	/**
	 * Same steps as newRuleCompletionProposal, applied to a rule from the source AST and labelled
	 * through the AST label classes.
	 */
	CodeCompletionProposal newSourceRuleCompletionProposal(ASTRule rule, String prefix, int replacementOffset) {
		final ASTElementLabelProvider displayProvider = new ASTElementLabelProvider();
		
		String displayString = ASTElementLabels.getElementLabel(rule, 291L);
		String replacementString = ASTElementLabels.getElementLabel(rule, 0L);
		int cursorPosition = replacementString.length();
		try {
			if (editor.getDocument().get(replacementOffset, 1).equals("(")) {
				replacementString = rule.getElementName();
				cursorPosition = replacementString.length() + 1;
			}
		} catch (BadLocationException e) {
		}
		// Uses the size of the AST rule's parameter list to decide whether the caret goes between
		// the parentheses.
		if(replacementString.endsWith(")") && rule.getParameters().size() > 0) {
			cursorPosition--;
		}
		CompletionProposal proposal = new CompletionProposal(replacementString, replacementOffset - prefix.length(), prefix.length(),
				cursorPosition, displayProvider.getImage(rule), displayString, null, null);
		return new CodeCompletionProposal(CodeCompletionProposal.RULE, proposal);
	}


}
