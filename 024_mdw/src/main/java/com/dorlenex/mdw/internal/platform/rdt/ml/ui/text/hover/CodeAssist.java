/*
 * Resolves what the word under an editor offset refers to and acts on it. getCodeBindingAt finds
 * the word, extends a method call to its closing parenthesis, then asks the completion engine for
 * the hover binding at that end offset. openElementAt opens the target through the MDW or JDT open
 * action, or selects it in the editor. getASTElementAt and getMDWElementAt return the bound object
 * for document-local or MDW model kinds. The editor field supplies the document, site, resource
 * kind and status line for all of these.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBindingStatus;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.WordFinder;
import com.dorlenex.mdw.internal.platform.rdt.ml.completion.CodeCompletionEngine;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions.ActionMessages;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.MQLHeuristicScanner;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.platform.rdt.ui.actions.OpenAction;

import org.eclipse.jdt.core.IMember;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.TextUtilities;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.texteditor.IEditorStatusLine;

public class CodeAssist {

   MDWLEditor editor;

   public CodeAssist(MDWLEditor editor) {
      this.editor = editor;
   }

   /**
    * Reports an error on the editor's status line, and does nothing when the editor offers no
    * status line adapter.
    */
   private void noValidSelection() {
      IEditorStatusLine statusLine = (IEditorStatusLine) editor.getAdapter(IEditorStatusLine.class);
      if (statusLine != null) {
         statusLine.setMessage(true, ActionMessages.OpenAction_error_messageBadSelection(), null);
      }
   }

   public void openElementAt(int offset) {

      CodeBinding element = getCodeBindingAt(offset);

      if (element == null) {
         noValidSelection();
         return;
      }

      // Both actions are built up front, mdwAction for MDW model elements and javaAction for JDT
      // Java elements.
      OpenAction mdwAction = new OpenAction(editor.getSite());
      org.eclipse.jdt.ui.actions.OpenAction javaAction = new org.eclipse.jdt.ui.actions.OpenAction(editor.getSite());

      // Kind TYPE carries a TypeBinding: metatypes open in the MDW editor, arrays open their
      // component's Java type, and other types open their own Java type.
      if (element.getKind() == CodeBinding.TYPE) {

         if (((TypeBinding) element.getBinding()).isMetaType()) {
            Type metatype = ((TypeBinding) element.getBinding()).getMetaType();
            mdwAction.run(new StructuredSelection(metatype));
         }
         else if (((TypeBinding) element.getBinding()).isArray()) {
            javaAction.run(new StructuredSelection(((TypeBinding) element.getBinding()).getComponentType().getJavaType()));
         }
         else {
            javaAction.run(new StructuredSelection(((TypeBinding) element.getBinding()).getJavaType()));
         }
      }

      // The flags are tested independently, so each flag that is true runs its own open action.
      if (element.getKind() == CodeBinding.MEMBER) {
         TypeMemberBinding memberBinding = (TypeMemberBinding) element.getBinding();
         if (memberBinding.isScript()) {
            mdwAction.run(new StructuredSelection(memberBinding.getScript()));
         }
         if (memberBinding.isFeature()) {
            mdwAction.run(new StructuredSelection(memberBinding.getFeature()));
         }
         if (memberBinding.isJavaMember()) {
            IMember javaMember = memberBinding.getJavaMember();
            javaAction.run(new StructuredSelection(javaMember));
         }
      }

      if (element.getKind() == CodeBinding.TEXT_TEMPLATE || element.getKind() == CodeBinding.RULESET) {
         mdwAction.run(new StructuredSelection(element.getBinding()));
      }

      if (element.getKind() == CodeBinding.RULE) {
         mdwAction.run(new StructuredSelection(element.getBinding()));
      }

      // Variables and parsed rules live in this document, so they are selected and revealed in
      // place rather than opened.
      if (element.getKind() == CodeBinding.VARIABLE) {
         ASTVariableDeclaration variable = (ASTVariableDeclaration) element.getBinding();
         editor.selectAndReveal(variable.getNameRange().getOffset(), variable.getNameRange().getLength());
      }

      if (element.getKind() == CodeBinding.AST_RULE) {
         ASTRule rule = (ASTRule) element.getBinding();
         // An offset inside the rule signature but outside its name reports a bad selection. Any
         // other offset selects the rule's name.
         if (rule.getSignatureRange().includes(offset) && !rule.getNameRange().includes(offset)) {
            noValidSelection();
         }
         else {
            editor.selectAndReveal(rule.getNameRange().getOffset(), rule.getNameRange().getLength());
         }
      }
   }

   /**
    * Returns only the document-local kinds, variable declarations and parsed rules, and null for
    * every other kind.
    */
   public ASTElement getASTElementAt(int offset) {

      CodeBinding element = getCodeBindingAt(offset);

      if (element == null) {
         return null;
      }

      if (element.getKind() == CodeBinding.VARIABLE) {
         return (ASTVariableDeclaration) element.getBinding();
      }

      if (element.getKind() == CodeBinding.AST_RULE) {
         return (ASTRule) element.getBinding();
      }

      return null;
   }

   private CodeBinding getCodeBindingAt(int offset) {
      // if word is method, check for closed parenthesis after
      IDocument document = editor.getDocument();

      IRegion wordRegion = WordFinder.findWord(document.get(), offset);

      if (wordRegion == null) {
         return null;
      }

      // Inclusive index of the word's last character, so a word at offset 10 with length 4 gives
      // 13.
      int endWordOffset = wordRegion.getOffset() + wordRegion.getLength() - 1;

      try {
         if (document.get(endWordOffset + 1, 1).equals("(")) {
            // For "foo()" whose word ends at 12, '(' is at 13 and ')' at 14, so the end becomes
            // 14.
            if (document.get(endWordOffset + 2, 1).equals(")")) {
               endWordOffset += 2;
            }
            else {
               // The content type at the word's last character picks the partition that the
               // scanner searches. TGL resources use generation partitioning, and others use MQL
               // partitioning.
               String partition = null;
               if (editor.getResourceKind().isTGLResource()) {
                  partition = TextUtilities.getContentType(document, "__mdw_generation_partitioning", endWordOffset, false);
               }
               else {
                  partition = TextUtilities.getContentType(document, "__mdw_mql_partitioning", endWordOffset, false);
               }
               // The call's end moves to the matching ')' so the engine resolves the whole call.
               // An unclosed call yields no binding.
               endWordOffset = searchForClosingPeer(endWordOffset + 1, '(', ')', document, partition);
               if (endWordOffset == -1) {
                  return null;
               }
            }
         }

      }
      catch (BadLocationException e) {
         // Reading past the document end ends the lookup with null.
         return null;
      }

      // A failing status, like a missing word or an unmatched parenthesis, gives null to every
      // public caller.
      CodeCompletionEngine codeAssist = CodeCompletionEngine.create(editor);
      CodeBindingStatus status = codeAssist.getHoverCodeBinding(endWordOffset);
      if (!status.isOK()) {
         return null;
      }

      return status.getElement();
   }

   /**
    * Returns script members, text templates, rulesets and rules. Type, feature, Java member,
    * variable and AST rule bindings give null.
    */
   public MDWElement getMDWElementAt(int offset) {

      CodeBinding element = getCodeBindingAt(offset);

      if (element == null) {
         return null;
      }

      if (element.getKind() == CodeBinding.MEMBER) {
         TypeMemberBinding memberBinding = (TypeMemberBinding) element.getBinding();
         if (memberBinding.isScript()) {
            return memberBinding.getScript();
         }
      }

      if (element.getKind() == CodeBinding.TEXT_TEMPLATE || element.getKind() == CodeBinding.RULESET) {
         return (MDWPackageElement) element.getBinding();
      }

      if (element.getKind() == CodeBinding.RULE) {
         return (Rule) element.getBinding();
      }

      return null;
   }

   /**
    * Searches for the closing peer of the given character using a heuristic scanner.
    * 
    * @param offset the offset from which the search starts
    * @param openingPeer the opening peer character
    * @param closingPeer the closing peer character
    * @param document the document to search in
    * @param partition the content type of the partition to search in
    * @return the position of the closing peer if any found or -1
    */
   protected int searchForClosingPeer(int offset, char openingPeer, char closingPeer, IDocument document, String partition) throws BadLocationException {

      // TGL resources scan under generation partitioning and others under MQL partitioning, which
      // matches the choice in getCodeBindingAt.
      MQLHeuristicScanner scanner = null;
      if (editor.getResourceKind().isTGLResource()) {
         scanner = new MQLHeuristicScanner(document, "__mdw_generation_partitioning", partition);
      }
      else {
         scanner = new MQLHeuristicScanner(document, "__mdw_mql_partitioning", partition);
      }

      // The scan begins one past offset, which getCodeBindingAt passes as the opening peer's own
      // position.
      return scanner.findClosingPeer(offset + 1, openingPeer, closingPeer);
   }

}
