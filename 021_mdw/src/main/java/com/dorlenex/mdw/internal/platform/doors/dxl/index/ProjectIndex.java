package com.dorlenex.mdw.internal.platform.doors.dxl.index;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLEditor;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.ListMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

/**
 * A per-project index of parsed files. Saved versions come from the indexing job, edited versions
 * from open editors, and functionsByName reflects whichever version is current per file.
 */
public class ProjectIndex {

	private final IndexManager manager;
	private final IProject project;
	private final Map<IFile, AST> fileToASTMap;
	private final Map<IFile, AST> editedFileToASTMap;
	/**
	 * Holds the functions of the current version of each file only; astChanged keeps it in step.
	 */
	private final ListMap<String, ASTFunction> functionsByName;

	ProjectIndex(IndexManager manager, IProject project) {
		this.manager = manager;
		this.project = project;
		this.fileToASTMap = new HashMap<IFile, AST>();
		this.editedFileToASTMap = new HashMap<IFile, AST>();
		this.functionsByName = new ListMap<String, ASTFunction>();
	}
	
	public IProject getProject() {
		return project;
	}
	
	boolean contains(IFile file) {
		synchronized (fileToASTMap) {
			return fileToASTMap.containsKey(file);
		}
	}

	/**
	 * @param file
	 * @return the {@link AST} for a file; edited files take precedence over saved files
	 */
	public AST getAST(IFile file) {
		// try edited files first
		synchronized (editedFileToASTMap) {
			AST ast = editedFileToASTMap.get(file);
			if (ast != null) {
				return ast;
			}
		}
		
		// try saved files
		synchronized (fileToASTMap) {
			AST ast = fileToASTMap.get(file);
			if (ast != null) {
				return ast;
			}
		}
		
		return null;
	}

	public void add(IFile file, AST ast) {
		synchronized (fileToASTMap) {
			// The saved map is always updated, but the functions index changes only when no edited
			// version hides it.
			fileToASTMap.put(file, ast);
		}
		
		// are we overriding the version being edited?
		boolean isEdited = false;
		synchronized (editedFileToASTMap) {
			isEdited = editedFileToASTMap.containsKey(file);
		}

		// While an editor is open its functions stay indexed. The saved AST's functions are added
		// when the editor closes.
		if (!isEdited) {
			astChanged(ast, true, true);
		}
	}
	
	void remove(IFile file) {
		AST ast = null;
		synchronized (fileToASTMap) {
			// No event is fired for a file that wasn't indexed.
			ast = fileToASTMap.remove(file);
		}

		if (ast != null) {
			astChanged(ast, false, true);
		}
	}

	public void reconciled(DXLEditor editor, AST ast) {
		IResource resource = (IResource) editor.getAdapter(IResource.class);
		if (resource instanceof IFile) {
			// remove previously existing version
			AST currentAST = getAST((IFile) resource);
			if (currentAST != null) {
				astChanged(currentAST, false, false); // remove without informing yet
			}
			
			// add new edited version and inform
			synchronized (editedFileToASTMap) {
				editedFileToASTMap.put((IFile) resource, ast);
				astChanged(ast, true, true);
			}
		}
	}
	
	public void closed(DXLEditor editor) {
		IResource resource = (IResource) editor.getAdapter(IResource.class);
		if (resource instanceof IFile) {
			// remove edited version
			synchronized (editedFileToASTMap) {
				// Drops the editor's functions silently. The event fires once the saved version is
				// restored below.
				AST ast = editedFileToASTMap.remove(resource);
				if (ast != null) {
					astChanged(ast, false, false); // update the local maps
				}
			}

			// revert to saved version
			AST ast = getAST((IFile) resource);
			if (ast != null) {
				astChanged(ast, true, true); // update and inform
			}
		}
	}

	/**
	 * 
	 * @param ast
	 * @param added <code>true</code> if the AST was added, <code>false</code> if it was removed
	 */
	private void astChanged(AST ast, boolean added, boolean fireEvent) {
		synchronized (functionsByName) {
			// Removal matches the same node objects, so it needs the AST instance that was added.
			for (ASTNode node : ast.getNodes()) {
				if (node instanceof ASTFunction) {
					String name = ((ASTFunction) node).getName();
					if (added) {
						functionsByName.add(name, (ASTFunction) node);
					}
					else {
						functionsByName.remove(name, node);
					}
				}
			}
		}
		if (fireEvent) {
			// Fired after the functionsByName lock is released.
			manager.fireIndexChangeEvent(new IndexChangeEvent(ast));
		}
	}

	/**
	 * @param name
	 * @return the indexed functions by name, which may be from several files
	 */
	public Collection<ASTFunction> getFunctions(String name) {
		synchronized (functionsByName) {
			return functionsByName.get(name);
		}
	}

	/**
	 * @param prefix
	 * @return the indexed functions by prefix, which may be from several files; may return an empty collection
	 */
	public Collection<ASTFunction> getFunctionsByPrefix(String prefix) {
		Collection<ASTFunction> result = new ArrayList<ASTFunction>();
		synchronized (functionsByName) {
			for (String name : functionsByName.keySet()) {
				if (matchesPrefix(name, prefix)) {
					functionsByName.getInto(name, result);
				}
			}
			return result;
		}
	}

	/**
	 * A case-insensitive prefix test. A null or empty prefix matches every name; "get" matches
	 * "GetName".
	 */
	private static boolean matchesPrefix(String name, String prefix) {
		if (prefix == null || prefix.length() == 0) {
			// nothing to check
		}
		else if (!name.regionMatches(true, 0, prefix, 0, prefix.length())) {
			return false;
		}
		return true;
	}

}
