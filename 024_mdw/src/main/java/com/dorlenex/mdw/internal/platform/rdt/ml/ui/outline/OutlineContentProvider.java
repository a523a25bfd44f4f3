/*
 * Supplies the outline tree for the AST held by the outline page. The roots are the package
 * declaration, a synthetic imports node, and either the unit declaration or the package element
 * itself. Children depend on the node type and on the page's layout kind: a unit declaration lists
 * rules for rule sets and macros for libraries and text templates, a rule lists sub-rules only in
 * the hierarchical layout, and the imports node lists Java imports plus TGL usings. getParent
 * matches getChildren for imports, rules and scripts so the viewer can reveal nodes. On input
 * change the __mdw_template position category and its updater move from the old document to the
 * new one.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTJavaImport;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTLibrary;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTNamespace;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTGLResource;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.DefaultPositionUpdater;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IPositionUpdater;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

@SuppressWarnings({ "unchecked", "rawtypes" })
class OutlineContentProvider implements ITreeContentProvider {
	
		// Plain string used as the tree node that groups imports; getChildren recognises it by
		// equality, and hasChildren treats any String element as expandable.
		static String IMPORT_DECLARATIONS = "import declarations";
		/** Position category registered on the edited document */
		public static final String MDW_TEMPLATE= "__mdw_template";
		
	   /** The editor */
	    private final MDWLEditor fEditor;
	    /** The position updater for the template position category */
	    private final IPositionUpdater fPositionUpdater;
	    private final OutlinePage viewer;

	    public OutlineContentProvider(MDWLEditor anEditor, OutlinePage viewer) {
	        this.fEditor = anEditor;
	        // The updater shifts positions in the template category as the document is edited.
	        this.fPositionUpdater= new DefaultPositionUpdater(MDW_TEMPLATE);
	        this.viewer = viewer;
	    }

	    @Override
	    public void inputChanged(Viewer aViewer, Object anOldInput, Object aNewInput) {
	    	// Returning early for an unchanged input avoids removing and re-adding the category
	    	// and updater on the same document.
	    	if (anOldInput == aNewInput) {
				return;
			}
	    	if (anOldInput != null && fEditor.getDocumentProvider() != null) {
				IDocument document= fEditor.getDocumentProvider().getDocument(anOldInput);
				if (document != null) {
					try {
						// Removing a category that was never added throws
						// BadPositionCategoryException; it is ignored so the updater is still
						// detached.
						document.removePositionCategory(MDW_TEMPLATE);
					} catch (BadPositionCategoryException x) {
					}
					document.removePositionUpdater(fPositionUpdater);
				}
			}
			if (aNewInput != null) {
				IDocument document= fEditor.getDocumentProvider().getDocument(aNewInput);
				if (document != null) {
					document.addPositionCategory(MDW_TEMPLATE);
					document.addPositionUpdater(fPositionUpdater);
				}
			}
	    }

	    public boolean isDeleted(Object anElement) {
	        return false;
	    }

	    @Override
	    public void dispose() {
	    }
	    
	    private boolean hasImports(ASTPackageElement packageElement) {
	    	// For TGL resources usings count as imports, so the imports node appears when either
	    	// list is non-empty.
	    	if (packageElement.isTGLResource()) {
	    		if (packageElement.getJavaImports().isEmpty() && (((ASTTGLResource) packageElement).getUsings().isEmpty())) {
	    			return false;
	    		}
	    		return true;
	    	}
	    	return !packageElement.getJavaImports().isEmpty();
	    }
	    
	    private ASTPackageElement getSourcePackageElement() {
	    	// Null while the page has no AST, in which case getElements returns no roots.
	    	if (viewer.getAST() == null) {
	    		return null;
	    	}
	    	return viewer.getAST().getSourcePackageElement();
	    }

	    @Override
	    public Object[] getElements(Object inputElement) {
	    	ASTPackageElement packageElement = getSourcePackageElement();
	    	if (packageElement == null) {
	    		return new Object[0];
	    	}
	    	
	    	// Insertion order is the root order: package declaration, imports node, then unit
	    	// declaration or package element.
	    	Collection elements = new ArrayList();
	    	
	    	// Add package declaration
	    	if (packageElement.getPackageDeclaration() != null) {
	    		elements.add(packageElement.getPackageDeclaration());
	    	}
	    	
	    	// Add imports
	    	if (hasImports(packageElement)) {
	    		elements.add(IMPORT_DECLARATIONS);
	    	}
	    	
	    	if (packageElement instanceof ASTProjectUnit) {
	    		// Add unit declaration
	    		if (((ASTProjectUnit) packageElement).getUnitDeclaration() != null) {
	    			elements.add(((ASTProjectUnit) packageElement).getUnitDeclaration());
	    		}
	    	} else {
	    		// Not a project unit: the package element itself is added
	    		elements.add(packageElement);
	    	}
	    	
	    	return elements.toArray();
	    }
	    
	    private Object[] getRuleChildren(ASTRule rule) {
	    	Collection elements = new ArrayList();
	    	// 	Add sub-rules
	    	if (viewer.getLayoutKind() == OutlinePage.LAYOUT_HIERARCHICAL) {
	    		elements.addAll(rule.getSubrules());
	    	}
	    	return elements.toArray();
	    }
	    
	    private Object[] getNamespaceChildren(ASTNamespace namespace) {
	    	// Always empty, so namespace nodes never expand.
	    	Collection elements = new ArrayList();
	    	return elements.toArray();
	    }
	    
	    @Override
	    public boolean hasChildren(Object element) {
	        if (element instanceof String) {
				// The only String node is the imports node, which getElements adds only when there
				// are imports, so it is reported expandable without counting.
				return true;
			}
	        
	        if (element instanceof ASTPackageElement) {
	        	// Package elements expand only when getChildren finds scripts, which happens only
	        	// for script containers.
	        	return getChildren(element).length > 0;
	        }
	        
	        if (element instanceof ASTUnitDeclaration) {
				//Return has children depending of the parent
	        	element = ((ASTUnitDeclaration) element).getParent();
	        	if (element instanceof ASTRuleSet) {
					if (((ASTRuleSet) element).getRules().size() > 0) {
						return true;
					} else {
						return false;
					}
	        	} else if (element instanceof ASTTextTemplate) {
	        		if (((ASTTextTemplate) element).getMacros().size() > 0) {
	        			return true;
	        		} else {
						return false;
					}
	        	} else if (element instanceof ASTLibrary) {
	        		if (((ASTLibrary) element).getMacros().size() > 0) {
	        			return true;
	        		} else {
						return false;
					}
	        	} else if (element instanceof ASTScriptContainer) {
	        		if (((ASTScriptContainer) element).getScripts().size() > 0) {
	        			return true;
	        		} else {
						return false;
					}
	        	}
			}
	        
	        if (element instanceof ASTRule) {
	        	if (viewer.getLayoutKind() == OutlinePage.LAYOUT_HIERARCHICAL) {
	        		if (getRuleChildren((ASTRule) element).length > 0) {
						return true;
					} else {
						return false;
					}
	        	}
	        	return false;
	        }
	        	        
	        if (element instanceof ASTNamespace) {
	        	if (getNamespaceChildren((ASTNamespace) element).length > 0) {
					return true;
				} else {
					return false;
				}
	        }
	        
	        return false;
	    }

	    @Override
	    public Object[] getChildren(Object parentElement) {
	    	if (parentElement instanceof ASTPackageElement) {
	    		Collection elements = new ArrayList();
	    		ASTPackageElement packageElement = (ASTPackageElement) parentElement;
	    		// Only script containers list children directly under the package element; any
	    		// other package element returns none here.
	    		if (packageElement instanceof ASTScriptContainer) {
		    		elements.addAll(((ASTScriptContainer) packageElement).getScripts());
		    	} 
	    		return elements.toArray();
	    	}
	    	
	    	if (parentElement instanceof ASTUnitDeclaration) {
	    		Collection elements = new ArrayList();
	    		Object packageElement = ((ASTUnitDeclaration) parentElement).getParent();
	    		// Nothing is listed unless the unit's parent is a project unit; then rule sets add
	    		// rules, libraries and text templates add macros, and a parent of several kinds
	    		// adds each list.
	    		if (packageElement instanceof ASTProjectUnit) { 
	    			// Add rules
	    			if (packageElement instanceof ASTRuleSet) {
	    				// Outside LAYOUT_FLAT, only rules with no owner are listed here; nested
	    				// rules appear under their owner. LAYOUT_FLAT lists every rule flat.
	    				if (viewer.getLayoutKind()!= OutlinePage.LAYOUT_FLAT) {
	    					List rules = ((ASTRuleSet) packageElement).getRules();
	    					for (int i = 0; i < rules.size(); i++) {
	    						ASTRule rule = (ASTRule) rules.get(i);
	    						if (rule.getOwner() == null) {
	    							elements.add(rule);
	    						}
	    					}
	    				} else {
	    					elements.addAll(((ASTRuleSet) packageElement).getRules());
	    				}
	    			}
	    			
	    			// Add Macros
	    			if (packageElement instanceof ASTLibrary) {
	    				elements.addAll(((ASTLibrary) packageElement).getMacros());
	    			}
	    			
	    			if (packageElement instanceof ASTTextTemplate) {
	    				elements.addAll(((ASTTextTemplate) packageElement).getMacros());
	    			}
	    		}
	    		return elements.toArray();
	    	}
	    	
	    	if (IMPORT_DECLARATIONS.equals(parentElement)) {
		    	// MQL resources have only Java imports; any other resource is cast to a TGL
		    	// resource, and its usings are listed after its imports.
		    	if (getSourcePackageElement().isMQLResource()) {
		    		return getSourcePackageElement().getJavaImports().toArray();
		    	} else {//If it is a TGL Resource
		    		Collection elements = new ArrayList();
		    		elements.addAll(getSourcePackageElement().getJavaImports());
		    		elements.addAll(((ASTTGLResource) getSourcePackageElement()).getUsings());
		    		return elements.toArray();
		    	}
	    	}
	    	
	    	if (parentElement instanceof ASTRule) {
	    		return getRuleChildren((ASTRule) parentElement);
	    	}
	    	
	    	if (parentElement instanceof ASTNamespace) {
	    		return getNamespaceChildren((ASTNamespace) parentElement);
	    	}
	    	
	        return new Object[0];
	    }

	    @Override
	    public Object getParent(Object element) {
			if (element instanceof ASTJavaImport) {
          		// Java imports hang from the imports node, matching getChildren.
          		return IMPORT_DECLARATIONS;
			} else if (element instanceof ASTRule) {
				ASTRule rule = (ASTRule) element;
				// This must agree with getChildren. In LAYOUT_FLAT every rule hangs from the unit
				// declaration; otherwise only top-level rules do, and nested rules hang from their
				// owner.
				if (viewer.getLayoutKind() == OutlinePage.LAYOUT_FLAT) {
					return rule.getRuleSet().getUnitDeclaration();
				} else if (rule.getOwner() == null) {
					return rule.getRuleSet().getUnitDeclaration();
				} else {
					return rule.getOwner();
				}
			} else if (element instanceof ASTUnitDeclaration) {
				// Unit declarations are roots, so they report no parent.
				return null;
			} else if (element instanceof ASTScript) {
				// Scripts hang from the package element, whose getChildren lists them for script
				// containers.
				return getSourcePackageElement();
			} else if (element instanceof ASTElement) {
				// Any other AST element uses its own AST parent.
				return ((ASTElement) element).getParent();
			}
	        return null;
	    }

}
