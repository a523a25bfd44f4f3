/*
 * Builds the completion proposals for the DXL editor from three sources: templates from the
 * superclass, language keywords, and functions found in the project index. Proposals that do not
 * match the typed prefix are dropped. The rest are kept once per display string and sorted so that
 * prefix matches come first and the others follow in collator order. Templates come from the
 * activator's template store under one fixed context type, and each one is evaluated in a
 * DXLDocumentTemplateContext so its text fits the editor's delimiter and indent settings.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLImageRegistry;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.index.ProjectIndex;
import com.dorlenex.mdw.internal.platform.doors.dxl.source.Keywords;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateCompletionProcessor;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.swt.graphics.Image;

/**
 * DXL content assist processor (auto-complete).
 */
class DXLContentAssistProcessor extends TemplateCompletionProcessor {

  /**
   * List that keeps only the first proposal added for each display string; a later proposal with
   * the same display string is rejected and add returns false. Callers filter out nulls first,
   * because add reads the display string at once.
   */
  private static class ProposalList extends ArrayList<ICompletionProposal> {

    private final Set<String> displayStrings = new HashSet<String>();

    @Override
    public boolean add(ICompletionProposal o) {
      String displayString = o.getDisplayString();
      // Set.add returns false when the string is already present, so an earlier contributor wins
      // over a later one.
      if (displayStrings.add(displayString)) {
        return super.add(o);
      } else {
        return false;
      }
    }
  }

  private final DXLEditor editor;

  DXLContentAssistProcessor(DXLEditor editor) {
    this.editor = editor;
  }

  @Override
  public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, final int offset) {
    final String prefix = extractPrefix(viewer, offset);
    List<ICompletionProposal> proposals = new ProposalList();

    // contributors: order determines favorite order
    contributeTemplates(offset, proposals, prefix, viewer);
    // Keywords are added after templates, so a keyword whose display string equals a template's is
    // dropped by ProposalList.
    contributeKeywords(offset, proposals, prefix);
    contributeFunctions(offset, proposals, prefix);

    // sort final result
    Collections.sort(proposals, new Comparator<ICompletionProposal>() {

      @Override
      public int compare(ICompletionProposal o1, ICompletionProposal o2) {

        String s1 = o1.getDisplayString();
        String s2 = o2.getDisplayString();

        // put start with in first position (but not when prefix is empty that is usually when using ctrl+space)
        if (prefix != null && prefix.length() != 0) {
          // Starts-with here is case-sensitive, but filtering was case-insensitive. With prefix
          // "wh", "while" sorts before "abs", while "While" is kept but ranked with the
          // non-matching entries. When both or neither start with the prefix, the collator
          // decides.
          if (s1.startsWith(prefix)) {
            if (!s2.startsWith(prefix)) {
              return -1;
            }
          } else if (s2.startsWith(prefix)) {
            return 1;
          }
        }

        // then sort alphabetically
        return Collator.getInstance().compare(s1, s2);
      }
    });

    return proposals.toArray(new ICompletionProposal[proposals.size()]);
  }

  /**
   * Null means the proposal was rejected by createProposal. Keyword and function proposals built
   * by createProposal are already prefix-checked, so only templates need the extra test here.
   */
  private boolean isIgnorable(ICompletionProposal proposal, String prefix) {

    // handle null
    if (proposal == null) {
      return true;
    }

    // TemplateProposal may be created even when prefix does not match the proposal (the processor only knows the matching prefix from the document content)
    if (proposal instanceof TemplateProposal) {
      if (prefix != null && prefix.length() != 0) {
        // The check is case-insensitive and anchored at the start: prefix "FO" keeps a template
        // displayed as "for - loop" and drops "if".
        if (!proposal.getDisplayString().regionMatches(true, 0, prefix, 0, prefix.length())) {
          return true;
        }
      }
    }

    return false;
  }

  private void contributeTemplates(int offset, List<ICompletionProposal> proposals, String prefix, ITextViewer viewer) {
    // The superclass calls back into this class's getContextType, createContext and getTemplates
    // to build these proposals.
    for (ICompletionProposal proposal : Arrays.asList(super.computeCompletionProposals(viewer, offset))) {
      if (!isIgnorable(proposal, prefix)) {
        proposals.add(proposal);
      }
    }
  }

  private void contributeKeywords(int offset, List<ICompletionProposal> proposals, String prefix) {
    for (String keyword : Keywords.getDefault().getAllKeywords()) {
      ICompletionProposal proposal = createProposal(offset, prefix, keyword, null, keyword);
      if (!isIgnorable(proposal, prefix)) {
        proposals.add(proposal);
      }
    }
  }

  /**
   * Contributes nothing unless the editor input adapts to a workspace resource. The inserted text
   * includes parameter names, while the shown label comes from the label provider. The label
   * provider is created for each call and disposed once the loop ends.
   */
  private void contributeFunctions(int offset, List<ICompletionProposal> proposals, String prefix) {
    IResource resource = (IResource) editor.getAdapter(IResource.class);
    if (resource != null) {
      ProjectIndex index = DXLActivator.getDefault().getIndexManager().getIndex(resource.getProject());
      DXLLabelProvider labelProvider = new DXLLabelProvider();
      for (ASTFunction function : index.getFunctionsByPrefix(prefix)) {
        ICompletionProposal proposal = createProposal(offset, prefix, DXLLabelProvider.getText(function, DXLLabelProvider.DISPLAY_PARAMETERS_NAMES), labelProvider.getImage(function), labelProvider.getText(function));
        if (!isIgnorable(proposal, prefix)) {
          proposals.add(new FunctionCompletionProposal(function, proposal));
        }
      }
      labelProvider.dispose();
    }
  }

  // do it like template as not all ICompletionProposal may have a matching prefix with the completion prefix depending on how it was built
  // so filter here and ignore proposal if they do not match the prefix
  private ICompletionProposal createProposal(int offset, String prefix, String proposal, Image image, String displayString) {
    // Example: offset 10, prefix "wh", proposal "while" gives replacement offset 8 and length 2,
    // and the cursor ends up 5 characters after 8, at 13. With a null or empty prefix the text is
    // inserted at the offset and replaces nothing. A non-matching proposal yields null.
    if (prefix != null && prefix.length() != 0) {
      if (proposal.regionMatches(true, 0, prefix, 0, prefix.length())) {
        return new CompletionProposal(proposal, offset - prefix.length(), prefix.length(), proposal.length(), image, displayString, null, null);
      }
    } else {
      return new CompletionProposal(proposal, offset, 0, proposal.length(), image, displayString, null, null);
    }
    return null;
  }

  @Override
  protected TemplateContext createContext(ITextViewer viewer, IRegion region) {
    // Returns null when the context type is not registered, which leaves the superclass without a
    // template context.
    TemplateContextType contextType = getContextType(viewer, region);
    if (contextType != null) {
      IDocument document = viewer.getDocument();
      return new DXLDocumentTemplateContext(contextType, document, region.getOffset(), region.getLength());
    }
    return null;
  }

  @Override
  protected TemplateContextType getContextType(ITextViewer viewer, IRegion region) {
    // The same context type id is used whatever the viewer or region.
    return DXLActivator.getDefault().getContextTypeRegistry().getContextType("com.dorlenex.mdw.platform.doors.dxl.contextType");
  }

  @Override
  protected Template[] getTemplates(String contextTypeId) {
    return DXLActivator.getDefault().getTemplateStore().getTemplates(contextTypeId);
  }

  @Override
  protected Image getImage(Template template) {
    // Every template shares one image.
    return DXLImageRegistry.get(DXLImageRegistry.OBJ_CODE_TEMPLATE);
  }
}
