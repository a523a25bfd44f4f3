/*
 * Computes completion proposals and hover bindings for an editor whose MDW package element is
 * resolved. codeComplete splits on resource kind. MQL text goes through codeCompleteMQL, which
 * picks a routine from the AST element at the caret. TGL text is classified by partition into
 * interpolation, start or end directive, macro call or plain text. Each routine builds a prefix,
 * asks the completion provider, the Java engine or the proposal factory for candidates, and pushes
 * them into the caller's CodeCompletionRequestor. The sourceElement field is shared state: each
 * entry path sets it before the helpers that cast and read it run.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.completion;

import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.TransientLinkList;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.InternalRDTPlugin;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.CodeBindingStatus;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.SelectionEngine;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.SelectionResolver;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.WordFinder;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.java.JavaCompletionEngine;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.MQLKeywords;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.TGLDirective;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLPartitionsUtils;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.TGLPartitionsUtils;
import com.dorlenex.mdw.platform.rdt.CompletionProposal;
import com.dorlenex.mdw.platform.rdt.CompletionProvider;
import com.dorlenex.mdw.platform.rdt.CompletionRequestor;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyManager;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLResource;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTGLResource;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUsing;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclarationStatement;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPartitioningException;
import org.eclipse.jface.text.IRegion;

/**
 * Completion engine used when the host resource is resolved
 */
class CodeCompletionEngineResolved extends CodeCompletionEngine {
	// Providers and engines
	private final CompletionProvider mdwCompletionProvider;
	// Objects
	private final MDWLEditor editor;
	/**
	 * Builds every proposal object handed to the caller's requestor; it is bound to the editor and
	 * package element at construction.
	 */
	private final CodeCompletionProposalFactory proposalFactory;
	/**
	 * Resolved element being edited. It supplies the completion provider, the Java project, the
	 * workspace type hierarchy and the package name offered for package declarations.
	 */
	private final MDWPackageElement packageElement;
	/**
	 * AST of the edited resource, taken from the editor once in the constructor. Its runtime type
	 * (ASTMQLResource, ASTTGLResource, ASTRuleSet) decides whether keyword, macro and local rule
	 * completions apply.
	 */
	private final ASTPackageElement sourcePackageElement;
	/**
	 * AST element under the caret for the current request. getHoverCodeBinding, codeCompleteMQL,
	 * completeInterpolation and the MQL-in-TGL path overwrite it, and the complete* helpers read
	 * and cast it afterwards, so they only work after one of those has set it in the same request.
	 */
	private ASTSourceElement sourceElement;

	/**
	 * Extracts the expression text that ends at the caret for completeStatement and
	 * completeMQLKeyword, and resolves the binding returned for hover.
	 */
	private final SelectionEngine codeAssist;
	/**
	 * Supplies Java type, import and member proposals; the member queries take a fully qualified
	 * class name plus the typed prefix.
	 */
	private final JavaCompletionEngine javaEngine;
	/**
	 * Looks up type and rule bindings by name while completeResolvedExpression reduces a receiver
	 * to a type; its problems reach lastErrorMessage through CodeAssistProblemRequestor.
	 */
	private final ResolveRequestor resolveRequestor;
	/**
	 * Latest problem message recorded by CodeAssistProblemRequestor. It starts null and is only
	 * overwritten, never cleared, so completeResolvedExpression reports whatever message was
	 * recorded last when a type lookup yields nothing.
	 */
	private String lastErrorMessage = null;

	/**
	 * Collects the rule set proposals that the completion provider pushes through accept during
	 * completeRuleSet. completeRuleSetAndLocalRule reads their targets back through getRuleSets
	 * once that call returns; problems sent here are dropped.
	 */
	private class MDWRuleSetRequestor extends CompletionRequestor {
		private final List proposals;
		private final String key;
		private final boolean matchExactly;
		
		private MDWRuleSetRequestor(String key, boolean keyMatchExactly) {
			this.key=key;
			this.proposals=new ArrayList(0);
			this.matchExactly=keyMatchExactly;
		}
		
		public void accept(CompletionProposal proposal) {
			// Kind PACKAGE_ELEMENT_REF targets are cast to MDWPackageElement, and only RuleSet
			// targets are kept.
			if (proposal.getKind()==CompletionProposal.PACKAGE_ELEMENT_REF) {
				MDWPackageElement packageElement=(MDWPackageElement)proposal.getTarget();
				if (packageElement instanceof RuleSet) {
					addProposal(proposal);
				}
			}
		}

		/**
		 * With matchExactly false, a proposal that passed the kind and type filter in accept is
		 * kept as it is, in arrival order; every requestor in this class is created with false.
		 */
		private void addProposal(CompletionProposal proposal) {
			if (!this.matchExactly) {
				proposals.add(proposal);
			} else {
			    if (CodeCompletionEngineResolved.this.packageElement.getElementName().substring(0, CodeCompletionEngineResolved.this
                        .packageElement.getElementName().lastIndexOf('.')).equals(this.key)) {
                    proposals.add(proposal);
                }
			}
		}

		public void acceptProblem(String message) {
		}

		/**
		 * Maps each kept proposal to its target in acceptance order, building a new list on each
		 * call; every element is a RuleSet because accept filters on that type.
		 */
		private List getRuleSets() {
			List rulesets=new ArrayList();
			for (int i = 0; i < proposals.size(); i++) {
				rulesets.add(((CompletionProposal)proposals.get(i)).getTarget());
			}
			return rulesets;
		}
	}
	
	/**
	 * Same collecting scheme as MDWRuleSetRequestor, keeping only Library targets, which
	 * completeUsingDeclaration reads back after completeLibrary returns.
	 */
	private class MDWLibraryRequestor extends CompletionRequestor {
		private final List proposals;
		private final String key;
		private final boolean matchExactly;
		
		private MDWLibraryRequestor(String key, boolean keyMatchExactly) {
			this.key=key;
			this.proposals=new ArrayList(0);
			this.matchExactly=keyMatchExactly;
		}
		
		public void accept(CompletionProposal proposal) {
			// Kind PACKAGE_ELEMENT_REF targets are cast to MDWPackageElement, and only Library
			// targets are kept.
			if (proposal.getKind()==CompletionProposal.PACKAGE_ELEMENT_REF) {
				MDWPackageElement packageElement=(MDWPackageElement)proposal.getTarget();
				if (packageElement instanceof Library) {
					addProposal(proposal);
				}
			}
		}

		private void addProposal(CompletionProposal proposal) {
			if (!this.matchExactly) {
				proposals.add(proposal);
			} else {
			    if (CodeCompletionEngineResolved.this.packageElement.getElementName().substring(0, CodeCompletionEngineResolved.this
                        .packageElement.getElementName().lastIndexOf('.')).equals(this.key)) {
                    proposals.add(proposal);
                }
			}
		}

		public void acceptProblem(String message) {
		}

		/**
		 * Every returned element is a Library, which lets completeUsingDeclaration cast without a
		 * check.
		 */
		private List getLibraries() {
			List libraries=new ArrayList();
			for (int i = 0; i < proposals.size(); i++) {
				libraries.add(((CompletionProposal)proposals.get(i)).getTarget());
			}
			return libraries;
		}
	}
	
    // True when the current source element of a TGL resource is inside a macro
    private boolean isInMacro(int offset) {
        // Macros exist only in TGL resources, so an MQL resource or a missing source element
        // answers false without walking. Otherwise the element itself or any ancestor being an
        // ASTMacro counts, and the walk ends at the root, whose parent is null.
        if (this.sourcePackageElement instanceof ASTTGLResource && this.sourceElement!=null) {
            if (this.sourceElement instanceof ASTMacro) {
                return true;
            }
            ASTElement parent;
            parent=this.sourceElement.getParent();
            while (parent!=null) {
                if (parent instanceof ASTMacro) {
                    return true;
                }
                parent=parent.getParent();
            }
            return false;
        } else {
            return false;
        }
    }

	/**
	 * Collects TextTemplate targets for completeIncludeDeclaration and completeTextTemplate; both
	 * iterate getTextTemplates after the provider's completeTextTemplate returns.
	 */
	private class MDWTextTemplateRequestor extends CompletionRequestor {
		private final List proposals;
		private final String key;
		private final boolean matchExactly;
		
		private MDWTextTemplateRequestor(String key, boolean keyMatchExactly) {
			this.key=key;
			this.proposals=new ArrayList(0);
			this.matchExactly=keyMatchExactly;
		}
		
		public void accept(CompletionProposal proposal) {
			// Kind PACKAGE_ELEMENT_REF targets are cast to MDWPackageElement, and only TextTemplate
			// targets are kept.
			if (proposal.getKind()==CompletionProposal.PACKAGE_ELEMENT_REF) {
				MDWPackageElement packageElement=(MDWPackageElement)proposal.getTarget();
				if (packageElement instanceof TextTemplate) {
					addProposal(proposal);
				}
			}
		}

		private void addProposal(CompletionProposal proposal) {
			if (!this.matchExactly) {
				proposals.add(proposal);
			} else {
			    if (CodeCompletionEngineResolved.this.packageElement.getElementName().substring(0, CodeCompletionEngineResolved.this
                        .packageElement.getElementName().lastIndexOf('.')).equals(this.key)) {
                    proposals.add(proposal);
                }
			}
		}

		public void acceptProblem(String message) {
		}

		/**
		 * Elements are TextTemplate instances in acceptance order, in a fresh list per call.
		 */
		private List getTextTemplates() {
			List templates=new ArrayList();
			for (int i = 0; i < proposals.size(); i++) {
				templates.add(((CompletionProposal)proposals.get(i)).getTarget());
			}
			return templates;
		}
	}
	
	/**
	 * Static because, unlike the package element requestors, it reads nothing from the enclosing
	 * engine; it keeps RULE_REF proposals for completeRule.
	 */
	private static class MDWRuleRequestor extends CompletionRequestor {
		private final List proposals;
		private final String key;
		private final boolean matchExactly;
		
		private MDWRuleRequestor(String key, boolean keyMatchExactly) {
			this.key=key;
			this.proposals=new ArrayList(0);
			this.matchExactly=keyMatchExactly;
		}
		
		public void accept(CompletionProposal proposal) {
			// Kind RULE_REF targets are cast to Rule when matching exactly.
			if (proposal.getKind()==CompletionProposal.RULE_REF) {
				if (!this.matchExactly) {
					proposals.add(proposal);
				} else {
					Rule rule=(Rule)proposal.getTarget();
					if (rule.getElementName().equals(key))
						proposals.add(proposal);
				}
			}
		}

		public void acceptProblem(String message) {
		}

		/**
		 * Returns Rule targets, which completeRule casts to Rule for the proposal factory.
		 */
		private List getRules() {
			List rules=new ArrayList();
			for (int i = 0; i < proposals.size(); i++) {
				rules.add(((CompletionProposal)proposals.get(i)).getTarget());
			}
			return rules;
		}
	}
	
	/**
	 * Gathers the members of a metatype for completeMetaTypeMember. Scripts and structural
	 * features arrive through the same accept call and are kept together in arrival order.
	 */
	private static class MDWTypeMembersRequestor extends CompletionRequestor {
		private final List proposals;
		private final String key;
		private final boolean matchExactly;
		
		private MDWTypeMembersRequestor(String key, boolean matchExactly) {
			this.key=key;
			this.proposals=new ArrayList(0);
			this.matchExactly=matchExactly;
		}
		
		public void accept(CompletionProposal proposal) {
			// Kind SCRIPT_REF targets are Script and kind FEATURE_REF targets are
			// EStructuralFeature. Both are kept, so completeMetaTypeMember must handle both kinds.
			if (proposal.getKind()==CompletionProposal.SCRIPT_REF) {
				if (!this.matchExactly) {
					proposals.add(proposal);
				} else {
					Script script=(Script)proposal.getTarget();
					if (script.getElementName().equals(key))
						proposals.add(proposal);
				}
			}
			if (proposal.getKind()==CompletionProposal.FEATURE_REF) {
				if (!this.matchExactly) {
					proposals.add(proposal);
				} else {
					EStructuralFeature feature=(EStructuralFeature)proposal.getTarget();
					if (feature.getName().equals(key))
						proposals.add(proposal);
				}
			}
		}

		public void acceptProblem(String message) {
		}

		/**
		 * Returns the internal list of whole proposals rather than their targets, because
		 * completeMetaTypeMember still needs each proposal's kind to choose between a script and a
		 * feature proposal.
		 */
		private List getProposals() {
			return proposals;
		}
	}
	
	/**
	 * Handed to the resolve requestor in the constructor. It writes the message of the latest
	 * problem or error into lastErrorMessage so that a failed type lookup can be explained to the
	 * user; warnings and tasks are ignored.
	 */
	private class CodeAssistProblemRequestor implements ProblemRequestor {
		/**
		 * Keeps only the status message; the source range is not used.
		 */
		public void acceptProblem(IStatus status, SourceRange range) {
		    lastErrorMessage = status.getMessage();
		}

		public void acceptError(String message, SourceRange range) {
		    lastErrorMessage = message;
		}

		public void acceptWarning(String message, SourceRange range) {
		}

		public void acceptTask(String message, SourceRange range, int priority) {
		}
	}

	/**
	 * Wires all collaborators from the editor and the resolved element. No request state is set
	 * here: sourceElement stays null until a hover or completion request looks it up.
	 */
	CodeCompletionEngineResolved(MDWLEditor editor, MDWPackageElement element) {
		this.editor=editor;
		this.packageElement=element;
		this.proposalFactory = new CodeCompletionProposalFactory(editor, this.packageElement);
		this.mdwCompletionProvider = this.packageElement.createCompletionProvider();
		this.codeAssist = new SelectionEngine(editor, this.packageElement);
		this.sourcePackageElement=editor.getSourcePackageElement();
		// Needs sourcePackageElement, so it must stay after the assignment above; the Java project
		// comes from the element's package fragment.
		this.javaEngine= new JavaCompletionEngine(packageElement.getPackageFragment().getJavaFragment().getJavaProject(), this.sourcePackageElement);
		// The problem requestor created here is an inner instance, so errors found while resolving
		// are written into this engine's lastErrorMessage.
		this.resolveRequestor = InternalRDTPlugin.getDefaultInternal().createCompletionHelper(this.packageElement, new CodeAssistProblemRequestor());
	}
	
    /**
     * Finds what the token at offset binds to, for hover. Every rejection comes back as a
     * CodeBindingStatus carrying a message rather than as an exception. As a side effect,
     * sourceElement is set to the element at offset.
     */
    public CodeBindingStatus getHoverCodeBinding(int offset) {
        String document=editor.getDocument().get();
        if (document==null) {
            return new CodeBindingStatus("No document");
        }
        // Offsets from -1 up to the document length inclusive pass, the same range codeComplete
        // accepts.
        if (offset < -1 || offset > document.length()) {
            return new CodeBindingStatus("Selection offset out of document bounds");
        }
        
        /* Do not support java completion inside String Literals or Comments */
        try {
            // In MQL, comments and string literals are refused. In TGL the rule is reversed: only
            // interpolations and start directives are accepted, and plain text, end directives and
            // macros are refused.
            if (editor.getResourceKind().isMQLResource()) {
                if (MQLPartitionsUtils.isComment(editor.getDocument(), offset) 
                        || MQLPartitionsUtils.isString(editor.getDocument(), offset)) {
                    return new CodeBindingStatus("No completion available");
                }
            }
            else {
                if (!TGLPartitionsUtils.isInterpolation(editor.getDocument(), offset) 
                        && !TGLPartitionsUtils.isStartDirective(editor.getDocument(), offset)) {
                    return new CodeBindingStatus("No completion available");
                }
            }
        } catch (BadPartitioningException e) {
            // A partitioning or location failure is treated the same as an unsupported position.
            return new CodeBindingStatus("No completion available");
        } catch (BadLocationException e) {
            return new CodeBindingStatus("No completion available");
        }
        
        // Looked up only after the partition checks pass; a position with no AST element is
        // reported instead of being passed to codeSelect.
        this.sourceElement=this.sourcePackageElement.getAST().getSourceElement(offset);
        if (this.sourceElement == null) {
            return new CodeBindingStatus("No source element found at the selection offset");
        }
        return this.codeAssist.codeSelect(offset);
    }

	/**
	 * Public entry point for completion. A null requestor is a caller error and throws. A missing
	 * document or an out-of-range offset yields no proposals and no problem. Results are only
	 * pushed into the requestor; nothing is returned.
	 */
	public void codeComplete(int offset, CodeCompletionRequestor requestor) {
		if (requestor==null)
			throw new IllegalArgumentException("Completion requestor cannot be null");
		String document=editor.getDocument().get();
		if (document==null)
			return;
		// Offset -1 passes this check. On the MQL path, reading the character before it then
		// fails, and the request ends empty.
		if (offset < -1 || offset > document.length()) {
			return;
		}
		if (editor.getResourceKind().isMQLResource()) {
			codeCompleteMQL(offset, requestor);
		} else {
			codeCompleteTGL(offset, requestor);
		}
	}

	/**
	 * Classifies the caret by TGL partition and handles one case only. Interpolations, and start
	 * directives that turn out to hold MQL, go through the AST. Directive names are completed from
	 * the fixed predefined directive list, and macro calls from the macros of used libraries.
	 */
	private void codeCompleteTGL(int offset, CodeCompletionRequestor requestor) {
		if (TGLPartitionsUtils.isInterpolation(editor.getDocument(), offset)) {
			// Complete script or feature in interpolation
			completeInterpolation(offset, requestor);
		}
		else if (TGLPartitionsUtils.isStartDirective(editor.getDocument(), offset)) {
			IRegion region=WordFinder.findWord(editor.getDocument().get(), offset-1);
			String currentExpression=editor.getDocument().get().substring(region.getOffset(), region.getOffset()+region.getLength());
			// Check if there is a bracket to start a TGL directive
			try {
				// beginToken steps back over the prefix and the two bracket characters. For '[#fo'
				// with the caret after 'fo' and a found word of 'fo', it is offset-4, where '[#'
				// must start for the caret to be on the directive name.
				int beginToken=offset-currentExpression.length()-2;
				if (beginToken>=0 && editor.getDocument().get(beginToken, 2).equals("[#")) {
					completeTGLStartDirective(currentExpression, offset, false, requestor);
					return;
				}
			} catch (BadLocationException e) {
				// Nothing to do
			}

			// Not on the directive name, so the code scans back from the caret within the start
			// directive partition. Meeting whitespace means the caret is in an MQL expression
			// after the keyword, which is then completed as MQL. Reaching the start of the
			// partition first means the caret is still in the tag word, and nothing is offered.
			// The loop stops before index 0.
			boolean propagate=true;
			if (TGLPartitionsUtils.isStartDirective(editor.getDocument(), offset)) {
				for (int i=offset-1;i>0;i--) {
					if (!TGLPartitionsUtils.isStartDirective(editor.getDocument(), i)) 
						break;
					try {
						if (Character.isWhitespace(editor.getDocument().getChar(i))) {
							// MQL
							propagate=false;
							break;
						}
					} catch (BadLocationException e) {
						// Nothing to do
					}
				}
				//Check and complete only if the cursor isn't in TGL tag... 
				if (propagate) {
					return;
				}
			}
			
			// MQL in TGL
			// update the source element
			this.sourceElement=this.sourcePackageElement.getAST().getSourceElement(offset);
			if (this.sourceElement != null) {
				codeCompleteMQL(offset, requestor);
			}
		} else if (TGLPartitionsUtils.isEndDirective(editor.getDocument(), offset)) {
			IRegion region=WordFinder.findWord(editor.getDocument().get(), offset-1);
			String currentExpression=editor.getDocument().get().substring(region.getOffset(), region.getOffset()+region.getLength());
			// Check if there is a bracket to end a TGL directive
			try {
				// Same check as for start directives, but with the three characters '[/#' in front
				// of the prefix, so only an explicitly opened closing tag gets end directive
				// proposals.
				int beginToken=offset-currentExpression.length()-3;
				if (beginToken>=0 && editor.getDocument().get(beginToken, 3).equals("[/#")) {
					completeTGLEndDirective(currentExpression, offset, requestor);
				}
			} catch (BadLocationException e) {
				// Nothing to do
			}
		} else if (TGLPartitionsUtils.isMacro(editor.getDocument(), offset)) {
			// The macro name is read backwards from the caret, taking identifier characters and
			// dots, then reversed, so an aliased name such as 'lib.mac' stays whole. If identifier
			// characters reach the document start, reading position -1 throws and the request ends
			// with nothing.
			StringBuffer macroCallName=new StringBuffer();
			int i=offset-1;
			try {
				char c=editor.getDocument().getChar(i);
				while (Character.isJavaIdentifierPart(c) || (c=='.' && i>0)) {
					macroCallName.append(c);
					c=editor.getDocument().getChar(--i);
				}
			} catch (BadLocationException e) {
				return;
			}
			String currentExpression=macroCallName.reverse().toString();
			// Check if there is a bracket to start a macro call
			try {
				int beginToken=offset-currentExpression.length()-2;
				// For '[@lib.mac' with the caret at its end, the name has 7 characters and
				// beginToken is offset-9, where '[@' must sit.
				if (beginToken>=0 && editor.getDocument().get(beginToken, 2).equals("[@")) {
					completeTGLStartMacro(currentExpression, offset, requestor);
				}
			} catch (BadLocationException e) {
				// Nothing to do
			}
		} else if (TGLPartitionsUtils.isText(editor.getDocument(), offset)) {
			// In plain text, a '[' just before the caret triggers start directive completion with
			// an empty prefix, so every predefined directive is offered. addPound is set because
			// no '#' has been typed yet.
			if (offset-1 >= 0) {
    			try {
    				if (editor.getDocument().getChar(offset-1)=='[') {
    					// if we are in front of a '[' : complete immediately the start directive
    					completeTGLStartDirective("", offset, true, requestor);
    				}
    			} catch (BadLocationException e) {
    				// Nothing to do
    			}
			}
		}
	}

	/**
	 * Completes inside a TGL interpolation by locating the AST element and delegating to
	 * completeStatement, the same expression path MQL bodies use.
	 */
	private void completeInterpolation(int offset, CodeCompletionRequestor requestor) {
		// Check if the previous char is a '.'
		try {
			// When the character before the caret belongs to the word being typed, the element is
			// looked up one position back. That way 'x.' or 'na' resolves to the element
			// containing that text rather than whatever starts at the caret. At offset 0 the read
			// fails and nothing is completed.
			char charToComplete=editor.getDocument().getChar(offset-1);
			if (charToComplete == '.' || Character.isJavaIdentifierPart(charToComplete)) {
				this.sourceElement = this.sourcePackageElement.getAST().getSourceElement(offset - 1);
			}
			else {
				this.sourceElement = this.sourcePackageElement.getAST().getSourceElement(offset);
			} 
		} catch (BadLocationException e) {
			return;
		}
		if (this.sourceElement == null) {
			return;
		}
		completeStatement(offset, requestor);
	}

	/**
	 * Chooses a completion routine from the element type of the AST element at the caret. The
	 * element is found as in completeInterpolation, one position back when the caret follows a dot
	 * or an identifier character. Without an element, or with an element type that has no case,
	 * nothing is offered.
	 */
	private void codeCompleteMQL(int offset, CodeCompletionRequestor requestor) {
		// Check if the previous char is a '.' or part of an identifier
		try {
		    char charToComplete=editor.getDocument().getChar(offset-1);
		    if (charToComplete == '.' || Character.isJavaIdentifierPart(charToComplete)) {
		        this.sourceElement = this.sourcePackageElement.getAST().getSourceElement(offset - 1);
		    }
		    else {
		        this.sourceElement = this.sourcePackageElement.getAST().getSourceElement(offset);
		    } 
		} catch (BadLocationException e) {
			return;
		}
		if (this.sourceElement == null) {
			return;
		}

		switch (this.sourceElement.getElementType()) {
		case 7:
			// Return type
			completeMethodeElement(offset, requestor);
			break;
		case 8:
			// Return type
			completeMethodeElement(offset, requestor);
			break;
		case 14:
			// Complete using declaration
			completeUsingDeclaration(offset, requestor);
			break;
		case 19:
			// Complete include declaration
			completeIncludeDeclaration(offset, requestor);
			break;
		case 1:
			// Complete import declaration
			completeImportDeclaration(offset, requestor);
			break;
		case 13:
			// Complete package declaration
			completePackageDeclaration(offset, requestor);
			break;
		case 10:
			this.completeVariableTypeDeclaration(offset, requestor);
			break;
		case 9:
			// For a variable declaration statement, the caret position decides. On the name
			// nothing is offered and on the type, types are completed. With a name present but the
			// caret elsewhere, an expression is completed; without a name, type completion is the
			// fallback. Any other element of this type also gets type completion.
			if (this.sourceElement instanceof ASTVariableDeclarationStatement) {
				ASTVariableDeclarationStatement declaration = (ASTVariableDeclarationStatement) this.sourceElement;
				SourceRange nameRange = declaration.getNameRange();
				SourceRange typeRange = declaration.getTypeRange();
				// Complete in name range
				if (nameRange != null && nameRange.includes(offset)) {
					// Do nothing
				}
				// Complete in type range
				else if (typeRange != null && typeRange.includes(offset)) {
					completeVariableTypeDeclaration(offset, requestor);
					break;
				}
				else if (nameRange != null)  {
					completeStatement(offset, requestor);
				} else {
					completeVariableTypeDeclaration(offset, requestor);
				}
			} else {
				completeVariableTypeDeclaration(offset, requestor);
			}
			break;
		case 5:
			// Complete the parameter declaration
			completeModelParameterDeclaration(offset, requestor);
			break;
		case 11:
			// Inside a method element, or anywhere in a TGL resource, the text is an expression,
			// so statement completion runs; elsewhere only rule directive keywords are offered.
			if (this.isInMethodElement(sourceElement) || sourcePackageElement instanceof ASTTGLResource) {
				// MQL in TGL, Never return MQL keywords
				completeStatement(offset, requestor);
			}
			else {
				completeMQLKeyword(offset, requestor);
			}
			break;
		case 16:
			completeStatement(offset, requestor);
			break;
		case 17:
			completeStatement(offset, requestor);
			break;
		case 18:
			completeStatement(offset, requestor);
			break;
		default:
			break;
		}
	}

	/**
	 * Walks the parent chain from the element's parent up to the root; the element itself is not
	 * tested.
	 */
	private boolean isInMethodElement(ASTSourceElement sourceElement) {
	    ASTElement parent;
        parent=sourceElement.getParent();
        while (parent!=null) {
            if (parent instanceof ASTMethodElement) {
                return true;
            }
            parent=parent.getParent();
        }
        return false;
    }

    /**
     * Casts sourceElement to ASTMethodElement. Without a signature range, or with the caret
     * outside the signature, the caret is in the body and an expression is completed. Inside the
     * signature only the return type is completed, and a caret on the parameters gets nothing.
     */
    private void completeMethodeElement(int offset, CodeCompletionRequestor requestor) {
		// Return type
		ASTMethodElement methodElement = (ASTMethodElement) this.sourceElement;
		if (methodElement.getSignatureRange() != null) {
			SourceRange signatureRange = methodElement.getSignatureRange();
			SourceRange returnTypeRange = methodElement.getReturnTypeRange();
			// The offset to complete are after the (), so go to the script body
			// case
			if (!signatureRange.includes(offset)) {
				completeStatement(offset, requestor);
			}
			// Complete return type prefix
			else if (returnTypeRange != null && returnTypeRange.includes(offset)) {
				completeReturnTypeDeclaration(offset, requestor);
			}
			// Do nothing on the parameters
		} else {
			completeStatement(offset, requestor);
		}
	}

	/**
	 * Splits the text before the caret into previousExpression, the receiver, and
	 * currentExpression, the member prefix being typed. A receiver followed by a prefix is
	 * resolved through SelectionResolver, and its members are completed. Otherwise, a receiver
	 * starting with '$' completes text templates, one starting with '@' completes rule sets and
	 * local rules, and anything else is completed as a single word. With no expression at all,
	 * only variables, context and self are offered.
	 */
	private void completeStatement(int offset, CodeCompletionRequestor requestor) {
		String completeExpression=this.codeAssist.getExpressionAt(offset, true);
		
		if (completeExpression!=null) {
			String currentExpression=null;
			String previousExpression="";
			// A trailing dot means the member name is still empty: 'foo.' gives receiver 'foo' and
			// prefix ''.
			if (completeExpression.endsWith(".")) {
				previousExpression = completeExpression.substring(0, completeExpression.length()-1);
				currentExpression="";
			}
			// Find the element to complete
			else if (completeExpression.length()>0 && Character.isJavaIdentifierPart(completeExpression.charAt(completeExpression.length()-1))) {
				// The last word becomes the prefix and the text before it the receiver, with the
				// joining dot removed. For 'foo.ba' with 'ba' as the found word, the receiver is
				// 'foo'. A lone word such as 'ba' leaves the receiver '', which still goes to the
				// resolver below.
				IRegion region=WordFinder.findWord(completeExpression, completeExpression.length()-1);
				if (region != null) {
					currentExpression = completeExpression.substring(region.getOffset(), completeExpression.length());
					previousExpression = completeExpression.substring(0, region.getOffset());
					if (previousExpression.endsWith(".")) {
						previousExpression=previousExpression.substring(0, previousExpression.length()-1);
					}
				} else {
					previousExpression=completeExpression;
				}
			}
			// Complete @
			else if (completeExpression.equals("@")) {
				// A lone '@' leaves the prefix null, which later routes to rule set completion
				// with an empty prefix.
				previousExpression=completeExpression;
			}

			// A receiver that still ends with a dot, as 'foo..' produces, cannot be resolved, so
			// the request ends without proposals.
			if (previousExpression.endsWith(".")) {
				//Kill this strange case
				return;
			}
			CodeBindingStatus status=null;
			// For '@na' with 'na' as the found word, the receiver is '@' and the prefix 'na'. The
			// '@' test sends it past the resolver to rule set completion with prefix 'na'.
			if (currentExpression!=null && !previousExpression.equals("@")) {
			    SelectionResolver expressionValidator = new SelectionResolver(this.sourcePackageElement, this.packageElement);
                try {
                    int validateOffset=offset;
                    try {
                        // Check if the previous char is a '.' or part of an identifier
                        char charToComplete=editor.getDocument().getChar(offset-1);
                        // The receiver is resolved at the position of the last typed character,
                        // matching the element lookup in codeCompleteMQL.
                        if (charToComplete == '.' || Character.isJavaIdentifierPart(charToComplete)) {
                            validateOffset=offset-1;
                        }
                    } catch (BadLocationException ex) {
                        return;
                    }
                    // A receiver ending in a quote is a string literal, so String members are
                    // offered without resolving anything.
                    if (previousExpression.endsWith("\"")) {
                        completeStringLiteral(currentExpression, offset, requestor);
                        return;
                    }
                    // A failed resolution, whether a status or a CoreException, is passed to the
                    // requestor as a problem, and nothing else is offered.
                    status=expressionValidator.resolve(previousExpression, validateOffset);
                    if (!status.isOK()) {
                        requestor.acceptProblem(status.getMessage());
                        return;
                    }
                } catch (CoreException e) {
                    requestor.acceptProblem(e.getMessage());
                    return;
                }
				// Retrieve the return type and complete
				CodeBinding element=status.getElement();
				this.completeResolvedExpression(element, currentExpression, offset, requestor);
				return;
			}
				
			 // @ expression
			boolean textTemplate=previousExpression.startsWith("$");
			boolean ruleSet=previousExpression.startsWith("@");
			// Complete text template
			if (textTemplate) {
				// The '$' is dropped, so '$tpl' completes text templates with prefix 'tpl'.
				currentExpression=previousExpression;
				currentExpression=currentExpression.substring(1);
				completeTextTemplate(currentExpression, offset, requestor);
				return;
			}
			// Complete ruleset or local rule
			else if (ruleSet) {
				// For '@rs' the prefix becomes 'rs'. For a bare '@' it stays as split above, with
				// null turned into '' so every rule set and local rule is offered.
				if (!previousExpression.equals("@")) {
					currentExpression = previousExpression.substring(1);
				}
				if (currentExpression==null)
					currentExpression="";
				completeRuleSetAndLocalRule(currentExpression, offset, requestor);
			}
			// An identifier
			else {
				// The receiver serves as the word prefix. It is the whole text when no word region
				// was found, or '' when the text ended with neither a dot nor an identifier
				// character, which gives the broadest completion.
				currentExpression=previousExpression;
				completeWord(currentExpression, offset, requestor);
			}
		} else {
			// getExpressionAt returned null, which is taken as an empty statement.
			completeEmptyStatement(offset, requestor);
		}
	}

    /**
     * Offers java.lang.String members for the typed prefix; it is used after a string literal
     * receiver.
     */
    private void completeStringLiteral(String currentExpression, int offset, CodeCompletionRequestor requestor) {
        CodeCompletionProposal[] javaProposals=this.javaEngine.completeJavaMember(String.class.getName(), currentExpression, offset);
        requestor.acceptAll(javaProposals);
    }

	/**
	 * Gathers every candidate a bare word can start: visible variables, context, nested only
	 * inside a TGL macro, and self only when the edited element is a ScriptContainer. Java types
	 * follow, then rule directive keywords in MQL resources. Each keyword test is a
	 * case-insensitive prefix test, so 'Con' still offers context.
	 */
	private void completeWord(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		// Complete variable
		this.completeVariable(currentExpression, offset, requestor);
		// TGL specials
		if ("context".startsWith(currentExpression.toLowerCase())) {
			requestor.accept(this.proposalFactory.newContextCompletionProposal(currentExpression, offset));
		}
		if ("nested".startsWith(currentExpression.toLowerCase()) && this.isInMacro(offset)) {
			requestor.accept(this.proposalFactory.newNestedCompletionProposal(currentExpression, offset));
		}
		if (this.packageElement instanceof ScriptContainer && "self".startsWith(currentExpression.toLowerCase())) {
		    requestor.accept(this.proposalFactory.newSelfCompletionProposal(currentExpression, offset));
		}
		// Java types
		requestor.acceptAll(this.javaEngine.completeJavaType(currentExpression, offset));
		// Keywords
		if (this.sourcePackageElement instanceof ASTMQLResource) {
			completeMQLKeyword(currentExpression, offset, requestor);
		}
	}

	/**
	 * Like completeWord with an empty prefix, but without nested, Java types and keywords. Since
	 * '' is a prefix of every word, the context test always passes.
	 */
	private void completeEmptyStatement(int offset, CodeCompletionRequestor requestor) {
	    String currentExpression;
	    currentExpression = "";
		// Complete variable
		this.completeVariable(currentExpression, offset, requestor);
        if ("context".startsWith(currentExpression.toLowerCase())) {
            requestor.accept(this.proposalFactory.newContextCompletionProposal(currentExpression, offset));
        }
        if (this.packageElement instanceof ScriptContainer && "self".startsWith(currentExpression.toLowerCase())) {
            requestor.accept(this.proposalFactory.newSelfCompletionProposal(currentExpression, offset));
        }
	}
	
	/**
	 * Offers only the package name of the element's own fragment. The prefix is the declared name
	 * up to the caret: with the name range starting at 8 and the caret at 11, a declared 'com.x'
	 * gives 'com'. The proposal appears if the fragment name starts with that prefix.
	 */
	private void completePackageDeclaration(int offset, CodeCompletionRequestor requestor) {
		String packageName=packageElement.getPackageFragment().getElementName();
		SourceRange nameRange=this.sourceElement.getNameRange();
		String currentExpression="";
		if (nameRange != null && nameRange.includes(offset)) {
			String declaredName=this.sourceElement.getElementName();
			currentExpression = declaredName.substring(0, offset-nameRange.getOffset());
		}
		if (packageName.startsWith(currentExpression)) {
			requestor.accept(proposalFactory.newPackageDeclarationCompletionProposal(packageName, currentExpression, offset));
		}
	}
	
	/**
	 * Takes the declared import name up to the caret as the prefix, or '' with the caret outside
	 * the name, and lets the Java engine offer matching imports.
	 */
	private void completeImportDeclaration(int offset, CodeCompletionRequestor requestor) {
		SourceRange nameRange=this.sourceElement.getNameRange();
		String currentExpression="";
		if (nameRange != null && nameRange.includes(offset)) {
			String declaredName=this.sourceElement.getElementName();
			currentExpression = declaredName.substring(0, offset-nameRange.getOffset());
		}
		//Java import
		requestor.acceptAll(this.javaEngine.completeJavaImport(currentExpression, offset));
	}

	/**
	 * The prefix is the declared library name up to the caret, or '' with the caret outside the
	 * name. A provider failure is reported as a problem, and whatever the requestor collected
	 * before it is still offered.
	 */
	private void completeUsingDeclaration(int offset, CodeCompletionRequestor requestor) {
		SourceRange nameRange=this.sourceElement.getNameRange();
		String currentExpression="";
		if (nameRange != null && nameRange.includes(offset)) {
			String declaredName=this.sourceElement.getElementName();
			currentExpression = declaredName.substring(0, offset-nameRange.getOffset());
		}
		MDWLibraryRequestor libraryRequestor=new MDWLibraryRequestor(currentExpression, false);
		try {
			this.mdwCompletionProvider.completeLibrary(currentExpression, libraryRequestor);
		} catch (CoreException e) {
			requestor.acceptProblem(e.getMessage());
		}
		for (int i = 0; i < libraryRequestor.getLibraries().size(); i++) {
			Library library=(Library)libraryRequestor.getLibraries().get(i);
			requestor.accept(proposalFactory.newLibraryCompletionProposal(library, currentExpression, offset));
		}
	}
	
	/**
	 * Same scheme as completeUsingDeclaration but for text templates; a null declared name leaves
	 * the prefix empty.
	 */
	private void completeIncludeDeclaration(int offset, CodeCompletionRequestor requestor) {
		SourceRange nameRange=this.sourceElement.getNameRange();
		String currentExpression="";
		if (nameRange != null && nameRange.includes(offset)) {
			String declaredName=this.sourceElement.getElementName();
			if (declaredName != null)
				currentExpression = declaredName.substring(0, offset-nameRange.getOffset());
		} else {
			currentExpression="";
		}
		MDWTextTemplateRequestor textTemplateRequestor=new MDWTextTemplateRequestor(currentExpression, false);
		try {
			this.mdwCompletionProvider.completeTextTemplate(currentExpression, textTemplateRequestor);
		} catch (CoreException e) {
			requestor.acceptProblem(e.getMessage());
		}
		for (int i = 0; i < textTemplateRequestor.getTextTemplates().size(); i++) {
			TextTemplate textTemplate=(TextTemplate)textTemplateRequestor.getTextTemplates().get(i);
			requestor.accept(proposalFactory.newTextTemplateCompletionProposal(textTemplate, currentExpression, offset));
		}
	}
	
	/**
	 * Casts sourceElement to ASTVariableDeclaration, so it must only run for variable declaration
	 * elements. The typed part of the type name up to the caret is the prefix. With nothing typed,
	 * or the caret outside the type, nothing is offered. Otherwise metamodels or their metatypes
	 * are offered, then Java types with the same prefix.
	 */
	private void completeVariableTypeDeclaration(int offset, CodeCompletionRequestor requestor) {
		SourceRange typeRange=((ASTVariableDeclaration)this.sourceElement).getTypeRange();
		String currentExpression="";
		if (typeRange != null && typeRange.includes(offset)) {
			String declaredType=((ASTVariableDeclaration)this.sourceElement).getType();
			currentExpression = declaredType.substring(0, offset-typeRange.getOffset());
		}
		if (currentExpression.length()>0) {
			// Complete metamodel or metatypes
			completeMetamodelOrMetatypes(currentExpression, offset, true, requestor);
			// Complete Java type
			requestor.acceptAll(this.javaEngine.completeJavaType(currentExpression, offset));
		}
	}

	/**
	 * Same scheme as completeVariableTypeDeclaration, reading the return type range and text of
	 * the ASTMethodElement.
	 */
	private void completeReturnTypeDeclaration(int offset, CodeCompletionRequestor requestor) {
		SourceRange typeRange=((ASTMethodElement)this.sourceElement).getReturnTypeRange();
		String currentExpression="";
		if (typeRange != null && typeRange.includes(offset)) {
			String declaredType=((ASTMethodElement)this.sourceElement).getReturnType();
			currentExpression = declaredType.substring(0, offset-typeRange.getOffset());
		}
		if (currentExpression.length()>0) {
			// Complete metamodel or metatypes
			completeMetamodelOrMetatypes(currentExpression, offset, true, requestor);
			// Complete Java type
			requestor.acceptAll(this.javaEngine.completeJavaType(currentExpression, offset));
		}
	}
	
	/**
	 * Model parameters are typed by a metamodel ID alone, so a dotted prefix is reported as a
	 * problem and metatypes are never offered. Unlike the other type completions, an empty prefix
	 * is allowed here, and then every metamodel is listed.
	 */
	private void completeModelParameterDeclaration(int offset, CodeCompletionRequestor requestor) {
		SourceRange typeRange=((ASTVariableDeclaration)this.sourceElement).getTypeRange();
		String currentExpression="";
		if (typeRange != null && typeRange.includes(offset)) {
			String declaredType=((ASTVariableDeclaration)this.sourceElement).getType();
			currentExpression = declaredType.substring(0, offset-typeRange.getOffset());
		}
		if (currentExpression.indexOf(".") >=0)
			requestor.acceptProblem("Model parameter must be a valid metamodel ID");
		else completeMetamodelOrMetatypes(currentExpression, offset, false, requestor);
	}

	/**
	 * Offers local variables visible at the caret in the editor's synchronized AST whose names
	 * start with the prefix, ignoring case. Each variable's declared type is first checked through
	 * selectType so the proposal can mark metatypes. A missing type or a CoreException leaves the
	 * variable marked as not a metatype.
	 */
	private void completeVariable(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		//Complete local variables
		List availableVariables = ASTUtils.getVariables(this.editor.getSynchronizedAST(), offset);
		for (int i = 0; i < availableVariables.size(); i++) {
			ASTVariableDeclaration variable=(ASTVariableDeclaration)availableVariables.get(i);
			boolean isMetaType=false;
			try {
				if (variable.getType() != null) {
					TypeStatus status=this.mdwCompletionProvider.selectType(variable.getType());
					isMetaType=status.isOK();
				}
			} catch (CoreException e) {
			}
			if (startsWithIgnoreCase(variable, currentExpression)) {
			    requestor.accept(this.proposalFactory.newVariableCompletionProposal(variable, currentExpression, offset, isMetaType));
            }
		}
	}
	
	/**
	 * If the text before the last dot names a valid metamodel and metatypes are wanted, that
	 * metamodel's types are completed. Otherwise metamodels whose unique ID starts with the whole
	 * text, ignoring case, are listed. For 'mm.Cla' the ID is 'mm'; if it validates, metatypes
	 * prefixed 'Cla' are offered. Text without a dot, or with a dot only at position 0, is taken
	 * whole as an ID prefix.
	 */
	private void completeMetamodelOrMetatypes(String currentExpression, int offset, boolean completeMetatype, CodeCompletionRequestor requestor) {
		String metamodelID=currentExpression;
		if (currentExpression.indexOf('.')>0) {
			metamodelID=currentExpression.substring(0, currentExpression.lastIndexOf('.'));
		}

		MetamodelStatus status=StatusValidator.DEFAULT.validateMetamodel(metamodelID);
		if (completeMetatype && status.isOK() && currentExpression.indexOf('.')>0) {
			completeMetaType(status.getMetamodel(), currentExpression, offset, requestor);
			return;
		}
		// Also reached when the dotted ID fails validation, so 'mm.Cla' then only matches
		// metamodel IDs beginning with 'mm.cla' in any case.
		String prefix=currentExpression;
		try {
			MetamodelManager metamodelManager=RDTPlugin.getDefault().getWorkbench().getMetamodelManager();
			Iterator metamodels = metamodelManager.getMetamodels().iterator();
			while (metamodels.hasNext()) {
				Metamodel metamodel=(Metamodel)metamodels.next();
				if (metamodel.getUniqueID().toLowerCase().startsWith(prefix.toLowerCase())) {
					requestor.accept(this.proposalFactory.newMetamodelCompletionProposal(metamodel, prefix, offset));
				}
			}
		} catch (CoreException e) {
			requestor.acceptProblem(e.getMessage());
		}
	}

	/**
	 * Builds the workspace type hierarchy for the element's project on each call. It offers the
	 * non-profile types of the given metamodel whose names start with the text after the last dot.
	 * If the hierarchy cannot be created, nothing is offered and nothing is reported.
	 */
	private void completeMetaType(Metamodel metamodelToComplete, String completeExpression, int offset, CodeCompletionRequestor requestor) {
		// Complete metatype
		TypeHierarchyManager typeManager = this.packageElement.getMDWWorkspace().getTypeHierarchyManager();
		TypeHierarchy typeHierarchy;
		try {
			typeHierarchy = typeManager.create(this.packageElement.getMDWProject(), null);
		} catch (CoreException e) {
			return;
		}
		Iterator types = typeHierarchy.getTypes().iterator();
		while (types.hasNext()) {
			Type type = (Type) types.next();
			if (type.isProfileBased())
				continue;
			Metamodel metamodel = type.getMetamodel();
			String typePrefix="";
			// The type prefix is the part after the last dot, '' when the text ends with a dot, or
			// the whole text when it has no dot: 'mm.Cla' gives 'Cla' and 'mm.' gives ''. It does
			// not depend on the type, so it is the same on each pass.
			if (completeExpression.lastIndexOf('.') >-1) {
				if (completeExpression.lastIndexOf('.')!=completeExpression.length()-1) {
				typePrefix=completeExpression.substring(completeExpression.lastIndexOf('.')+1);
				} 
			} else {
				typePrefix = completeExpression;
			}
			if (metamodel != null && metamodel.equals(metamodelToComplete) && startsWithIgnoreCase(type, typePrefix))
				requestor.accept(this.proposalFactory.newMDWTypeCompletionProposal(type, typePrefix, offset));
		}
	}

	/**
	 * Turns the receiver's binding into member proposals. Context, nested and transient link
	 * receivers map to members of fixed Java classes and stop there. A metamodel receiver offers
	 * its metatypes and a rule set receiver its rules. A typed receiver is reduced to a
	 * TypeBinding; its metatype members go to the requestor one by one, and its Java members are
	 * sent together at the end.
	 */
	private void completeResolvedExpression(CodeBinding element, String currentExpression, int offset, CodeCompletionRequestor requestor) {
		List allProposals=new ArrayList();

		// MDW Eval Context
		if (element.getKind() == CodeBinding.CONTEXT) {
			CodeCompletionProposal[] javaProposals=this.javaEngine.completeJavaMember(EvaluationContext.class.getName(), currentExpression, offset);
			requestor.acceptAll(javaProposals);
			return;
		}
		
        if (element.getKind() == CodeBinding.NESTED) {
            CodeCompletionProposal[] javaProposals=this.javaEngine.completeJavaMember(String.class.getName(), currentExpression, offset);
            requestor.acceptAll(javaProposals);
            return;
        }
        
        if (element.getKind() == CodeBinding.TRANSIENT_LINK) {
            CodeCompletionProposal[] javaProposals=this.javaEngine.completeJavaMember(TransientLinkList.class.getName(), currentExpression, offset);
            requestor.acceptAll(javaProposals);
            return;
        }
        
        // Complete metatypes
        if (element.getKind()==CodeBinding.METAMODEL) {
			// The metatypes of the bound metamodel are offered, and execution continues to the
			// typed element check below.
			completeMetaType((Metamodel)element.getBinding(), currentExpression, offset, requestor);
		}
        
		if (element.getKind()==CodeBinding.RULESET) {
			completeRule((RuleSet)element.getBinding(), currentExpression, offset, requestor);
		}
		
		// Kind VARIABLE and kind AST_RULE look the type up by its declared name. A missing declared
		// type leaves typeBinding null, and that ends in a reported problem.
		if (element.isTypedElement()) {
			TypeBinding typeBinding=null;
			switch (element.getKind()) {
			case CodeBinding.TYPE:
				typeBinding=(TypeBinding)element.getBinding();
				break;
			case CodeBinding.VARIABLE: {
				String type=((ASTVariableDeclaration)element.getBinding()).getType();
				typeBinding=(type!=null)?this.resolveRequestor.findType(type):null;
				break;
			}
			case CodeBinding.MEMBER:
				typeBinding=((TypeMemberBinding)element.getBinding()).getReturnType();
			 	break;
			case CodeBinding.SELF:
				// The type is looked up by the name of the self object's instance class.
				typeBinding=this.resolveRequestor.findType(((MetaObject)element.getBinding()).getInstanceClass().getName());
				break;
			case CodeBinding.RULE: {
				if (((element.getBinding()) instanceof RuleBinding)) {
					typeBinding=((RuleBinding)element.getBinding()).getReturnType();
				}
				else if (((element.getBinding()) instanceof Rule)) {
					Rule rule=(Rule)element.getBinding();
					// A plain Rule is resolved again by name, parameter count and rule set to
					// obtain its return type; a rule that does not resolve leaves typeBinding
					// null.
					RuleBinding ruleBinding=this.resolveRequestor.resolveRule(rule.getElementName(), rule.getParameterCount(), rule.getRuleSet(), null);
					if (ruleBinding!=null) {
						typeBinding=ruleBinding.getReturnType();
					}
				}
			 	break;
			}
			case CodeBinding.AST_RULE: {
				// Return type
				String returnType=((ASTRule)element.getBinding()).getReturnType();
				typeBinding = (returnType!=null)?this.resolveRequestor.findType(returnType):null;
				break;
			}
			}
			// A typed receiver whose type was not found reports lastErrorMessage, the latest
			// message from the resolve requestor, instead of proposals.
			if (typeBinding==null)  {
				requestor.acceptProblem(this.lastErrorMessage);
				return;
			}
			IType javaType=typeBinding.getJavaType();
			// A void receiver has no members, so it is reported rather than completed.
			if (javaType!=null && javaType.getFullyQualifiedName().equals("java.lang.Void")) {
				requestor.acceptProblem("Cannot complete void expression");
				return;
			}
			// Complete metatypes
			if (typeBinding.isMetaType()&&(
					element.getKind()==CodeBinding.MEMBER||
					element.getKind()==CodeBinding.VARIABLE||
					element.getKind()==CodeBinding.SELF)) {
				// Only member, variable and self receivers get metatype members here; type, rule
				// and AST rule receivers get Java members only.
				Type metatype=typeBinding.getMetaType();
				completeMetaTypeMember(metatype, offset, currentExpression, requestor);
			}
			if (element.getKind() == CodeBinding.MEMBER) {
				TypeBinding returnTypeBinding=((TypeMemberBinding)element.getBinding()).getReturnType();
				// For an array or collection member whose component type is a metatype, the
				// component's members are offered as well as the member's own Java members.
				boolean isMany = returnTypeBinding.isArray() || returnTypeBinding.isCollection();
				if (isMany && returnTypeBinding.getComponentType()!=null) {
					TypeBinding componentType=returnTypeBinding.getComponentType();
					if (componentType.isMetaType()) {
						Type metatype=componentType.getMetaType();
						completeMetaTypeMember(metatype, offset, currentExpression, requestor);
					}
				}
				// A collection member is completed with the Java members of its declared return
				// type; other members use typeBinding when it has a Java type.
				if (returnTypeBinding.isCollection()) {
					// Java members
					CodeCompletionProposal[] mdwEListProposals=this.javaEngine.completeJavaMember(returnTypeBinding.getJavaType().getFullyQualifiedName(), currentExpression, offset);
					allProposals.addAll(Arrays.asList(mdwEListProposals));
				} else {
					if (typeBinding.getJavaType() != null) {
						CodeCompletionProposal[] javaProposals=this.javaEngine.completeJavaMember(typeBinding.getJavaType().getFullyQualifiedName(), currentExpression, offset);
						allProposals.addAll(Arrays.asList(javaProposals));
					}
				}
			} else {
				// A TypeBinding with no Java type adds no Java proposals, leaving only any
				// metatype members already pushed.
				if (typeBinding.getJavaType() != null) {
					// Java members
					CodeCompletionProposal[] javaProposals=(CodeCompletionProposal[])null;
					// Kind TYPE binds a TypeBinding directly, so only static Java members apply.
					if (element.getKind()==CodeBinding.TYPE) {
						javaProposals = this.javaEngine.completeStaticJavaMember(typeBinding.getJavaType().getFullyQualifiedName(), currentExpression, offset);
					}
					else {
						javaProposals = this.javaEngine.completeJavaMember(typeBinding.getJavaType().getFullyQualifiedName(), currentExpression, offset);
					}
					allProposals.addAll(Arrays.asList(javaProposals));
				}
			}
			// All Java proposals reach the requestor in one acceptAll call, after the metatype
			// member proposals that were accepted one at a time.
			CodeCompletionProposal[] completionProposals = (CodeCompletionProposal[])allProposals.toArray(new CodeCompletionProposal[allProposals.size()]);
			requestor.acceptAll(completionProposals);
			return;
		}
	}

	/**
	 * Asks the provider for the metatype's members matching the prefix, turning each script into a
	 * script proposal and each structural feature into a feature proposal. A provider failure
	 * yields no members and, unlike the other provider calls here, no reported problem.
	 */
	private void completeMetaTypeMember(Type metatype, int offset, String currentExpression, CodeCompletionRequestor completionRequestor) {
		MDWTypeMembersRequestor memberRequestor=new MDWTypeMembersRequestor(currentExpression, false);
		List mdwObjectMembers;
		try {
			this.mdwCompletionProvider.completeTypeMember(currentExpression, metatype, memberRequestor);
			mdwObjectMembers = memberRequestor.getProposals();
		} catch (CoreException e) {
			mdwObjectMembers=Collections.EMPTY_LIST;
		}
		for (int i=0;i<mdwObjectMembers.size();i++) {
			CompletionProposal mdwProposal=(CompletionProposal)mdwObjectMembers.get(i);
			if (mdwProposal.getKind() == CompletionProposal.SCRIPT_REF) {
				completionRequestor.accept(this.proposalFactory.newScriptCompletionProposal((Script)mdwProposal.getTarget(), currentExpression, offset));
			}
			if (mdwProposal.getKind() == CompletionProposal.FEATURE_REF) {
				completionRequestor.accept(this.proposalFactory.newFeatureCompletionProposal(mdwProposal.getTarget(), currentExpression, offset));
			}
		}
	}

	/**
	 * Uses the full expression before the caret as the keyword prefix.
	 */
	private void completeMQLKeyword(int offset, CodeCompletionRequestor requestor) {
		String currentExpression=this.codeAssist.getExpressionAt(offset, true);
		completeMQLKeyword(currentExpression, offset, requestor);
	}
	
	/**
	 * Offers rule directive keywords whose tag starts with the prefix, ignoring case, and only in
	 * MQL resources. An empty prefix yields nothing, so keywords are never proposed before a
	 * character is typed.
	 */
	private void completeMQLKeyword(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		if (this.sourcePackageElement instanceof ASTMQLResource) {
			MQLKeywords keywords[] = MQLKeywords.RULE_DIRECTIVES;
			for (MQLKeywords keyword : keywords) {
				if (currentExpression.toLowerCase().length()>0 && keyword.getTag().toLowerCase().startsWith(currentExpression.toLowerCase())) {
					requestor.accept(this.proposalFactory.newKeywordCompletionProposal(keyword.getTag(), currentExpression, offset));
				}
			}
		}
	}

	/**
	 * Offered after '[/#'. Only directives that enclose nested content have closing tags, and
	 * these are matched on the typed prefix, ignoring case.
	 */
	public void completeTGLEndDirective(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		TGLDirective[] directives = TGLDirective.PREDEFINED_DIRECTIVES;
		for (TGLDirective directive : directives) {
			// Only directives of type NESTED_CONTENT_DIRECTIVE are offered as end tags.
			if (directive.getType() == TGLDirective.NESTED_CONTENT_DIRECTIVE && 
					directive.getTag().toLowerCase().startsWith(currentExpression.toLowerCase()))
				requestor.accept(this.proposalFactory.newEndTGLDirectiveCompletionProposal(directive.getTag(), currentExpression, offset));
		}
	}

	/**
	 * Offers every predefined directive whose tag starts with the prefix, ignoring case. addPound
	 * is passed through to the factory; within this class it is true only when just '[' has been
	 * typed.
	 */
	public void completeTGLStartDirective(String currentExpression, int offset, boolean addPound, CodeCompletionRequestor requestor) {
		TGLDirective[] directives = TGLDirective.PREDEFINED_DIRECTIVES;
		for (TGLDirective directive : directives) {
			if (directive.getTag().toLowerCase().startsWith(currentExpression.toLowerCase()))
				requestor.accept(this.proposalFactory.newStartTGLDirectiveCompletionProposal(directive, currentExpression, addPound, offset));
		}
	}

	/**
	 * Casts the source to ASTTGLResource, so it is only valid in TGL resources. Each using
	 * declaration's library is looked up by name, and each of its macros is named 'alias.name'
	 * when the using has a non-empty alias, otherwise 'name'. A macro is offered when that name
	 * starts with the prefix, ignoring case. A library that does not resolve is skipped; a
	 * CoreException is reported and the next using is still processed.
	 */
	public void completeTGLStartMacro(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		List usings=((ASTTGLResource) this.sourcePackageElement).getUsings();
		for (int i = 0; i < usings.size(); i++) {
			ASTUsing using=(ASTUsing)usings.get(i);
			String libraryName=using.getElementName();
			String alias=using.getAlias();
			try {
				PackageElementStatus status=this.mdwCompletionProvider.selectLibrary(libraryName);
				if (status.isOK()) {
					Library library=(Library)status.getPackageElement();
					Iterator macros=library.getMacros().iterator();
					while (macros.hasNext()) {
						Macro macro=(Macro)macros.next();
						String completeName="";
						if (alias!=null && alias.length()>0) {
							completeName=alias+'.'+macro.getElementName();
						} else {
							completeName=macro.getElementName();
						}
						if (completeName.toLowerCase().startsWith(currentExpression.toLowerCase())) {
							requestor.accept(this.proposalFactory.newMacroCompletionProposal(completeName, currentExpression, offset));
						}
					}
				}
			} catch (CoreException e) {
				requestor.acceptProblem(e.getMessage());
			}
		}
	}

	/**
	 * Offers rule sets from the provider that match the prefix. Only when the edited resource is
	 * itself a rule set are its local rules offered too. A provider failure is reported but does
	 * not stop local rule completion.
	 */
	private void completeRuleSetAndLocalRule(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		// Complete rule set
		MDWRuleSetRequestor rulesetRequestor = new MDWRuleSetRequestor(currentExpression, false);
		try {
			this.mdwCompletionProvider.completeRuleSet(currentExpression, rulesetRequestor);
		} catch (CoreException e) {
			requestor.acceptProblem(e.getMessage());
		}
		for (int i = 0; i < rulesetRequestor.getRuleSets().size(); i++) {
			RuleSet ruleset=(RuleSet)rulesetRequestor.getRuleSets().get(i);
			requestor.accept(this.proposalFactory.newRuleSetCompletionProposal(ruleset, currentExpression, offset));
		}
		// Complete local rule
		if (this.sourcePackageElement instanceof ASTRuleSet) {
			completeLocalRule((ASTRuleSet) this.sourcePackageElement, currentExpression, offset, requestor);
		}
	}
	
	/**
	 * Provider-backed completion of text template names for a '$' reference. Failures become
	 * problems, and templates already collected are still offered.
	 */
	private void completeTextTemplate(String currentExpression, int offset, CodeCompletionRequestor requestor) {
		MDWTextTemplateRequestor textTemplateRequestor=new MDWTextTemplateRequestor(currentExpression, false);
		try {
			this.mdwCompletionProvider.completeTextTemplate(currentExpression, textTemplateRequestor);
		} catch (CoreException e) {
			requestor.acceptProblem(e.getMessage());
		}
		for (int i = 0; i < textTemplateRequestor.getTextTemplates().size(); i++) {
			TextTemplate textTemplate=(TextTemplate)textTemplateRequestor.getTextTemplates().get(i);
			requestor.accept(this.proposalFactory.newTextTemplateCompletionProposal(textTemplate, currentExpression, offset));
		}
	}

	/**
	 * Offers three groups of source rules by case-insensitive prefix. These are the rule set's
	 * top-level rules that have no owner name, the rule enclosing the caret when it has an owner,
	 * and that rule's sub rules. A caret outside any rule gets only the first group.
	 */
	private void completeLocalRule(ASTRuleSet sourceRuleSet, String currentExpression, int offset, CodeCompletionRequestor requestor) {
		// Complete first level local rule
		Iterator firstLevelRules=sourceRuleSet.getRules().iterator();
		while (firstLevelRules.hasNext()) {
			ASTRule firstLevelRule=(ASTRule)firstLevelRules.next();
			// Complete the local rules in the rule set
			if (firstLevelRule.getOwnerName() == null &&  startsWithIgnoreCase(firstLevelRule, currentExpression)) {
				requestor.accept(proposalFactory.newSourceRuleCompletionProposal(firstLevelRule, currentExpression, offset));
			}
		}
		// Complete local sub rules in a the local rule
		ASTRule rule = ASTUtils.getRule(this.sourceElement);
		if (rule != null) {
			// Complete self
			if (rule.getOwner() != null &&  startsWithIgnoreCase(rule, currentExpression)) {
				requestor.accept(proposalFactory.newSourceRuleCompletionProposal(rule, currentExpression, offset));
			}
			// Complete the local sub rules
			Iterator subrules=rule.getSubrules().iterator();
			while (subrules.hasNext()) {
				ASTRule subrule=(ASTRule)subrules.next();
				if (startsWithIgnoreCase(subrule, currentExpression))
					requestor.accept(proposalFactory.newSourceRuleCompletionProposal(subrule, currentExpression, offset));
			}
		}
	}

	
	/**
	 * Offers the rules of the receiver rule set whose names match the prefix, reporting a provider
	 * failure as a problem.
	 */
	private void completeRule(RuleSet ruleset, String currentExpression, int offset, CodeCompletionRequestor requestor) {
		MDWRuleRequestor ruleRequestor=new MDWRuleRequestor(currentExpression, false);
		try {
			this.mdwCompletionProvider.completeRule(currentExpression, ruleset, ruleRequestor);
		} catch (CoreException e) {
			requestor.acceptProblem(e.getMessage());
		}
		for (int i = 0; i < ruleRequestor.getRules().size(); i++) {
			Rule rule=(Rule)ruleRequestor.getRules().get(i);
			requestor.accept(this.proposalFactory.newRuleCompletionProposal(rule, currentExpression, offset));
		}

	}

	/**
	 * Case-insensitive prefix test on an MDW element's name. An empty prefix matches every name,
	 * and the name must not be null.
	 */
	private static final boolean startsWithIgnoreCase(MDWElement element, String prefix) {
		return element.getElementName().toLowerCase().startsWith(prefix.toLowerCase());
	}
	
	/**
	 * AST elements may be unnamed, so a null name counts as no match instead of failing.
	 */
	private static final boolean startsWithIgnoreCase(ASTElement element, String prefix) {
		String name = element.getElementName();
		if (name != null && name.toLowerCase().startsWith(prefix.toLowerCase()))
			return true;
		return false;
	}
	
}
