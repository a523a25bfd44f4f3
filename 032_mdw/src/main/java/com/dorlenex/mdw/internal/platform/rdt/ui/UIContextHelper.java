/*
 * Works out a UIContext for the active workbench page and converts selections into MDW elements.
 * getContext tries, in turn, the active part's own adapter, the first element of a structured
 * selection, and the active editor's input. Any MDW element found on the way is wrapped in a
 * DefaultUIContext. Resources are mapped by walking up their parents until the RDT plug-in
 * recognises one. A separate query returns the active editor's text selection.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Commons queries with result for UI actions
 */
public class UIContextHelper {
	
	/**
	 * Returns null when there is no active window, so callers must check the result.
	 */
	private static IWorkbenchPage getActivePage() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			return window.getActivePage();
		} else {
			return null;
		}
	}
	
	public static UIContext getContext() {
	    IWorkbenchPage page = getActivePage();
	    if (page == null) {
	    	return null;
	    }
	    // A part that adapts to UIContext itself takes priority over the selection.
	    IWorkbenchPart activePart = page.getActivePart();
	    if (activePart != null) {
	    	UIContext context = activePart.getAdapter(UIContext.class);
	    	if (context != null) {
	    		return context;
	    	}
	    }

	    ISelection selection = page.getSelection();
	    if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// Only the first selected element is considered; the rest of a multi-selection is
			// ignored.
			if (!structuredSelection.isEmpty()) {
				Object firstElement = structuredSelection.getFirstElement();
				if (firstElement instanceof IAdaptable) {
					UIContext context = ((IAdaptable) firstElement).getAdapter(UIContext.class);
					if (context != null) {
						return context;
					}
				}
				// Reached when the element does not adapt to UIContext; a null element falls
				// through to the editor lookup.
				MDWElement element = getMDWElement(firstElement);
				if (element != null) {
					return createUIContext(element);
				}
			}
	    }

	    IEditorPart part = page.getActiveEditor();
	    if (part != null) {
	        IEditorInput input = part.getEditorInput();
	        // The adapters are tried in this order and the first non-null one decides. If the Java
	        // element or resource then yields no MDW element, null is returned without trying the
	        // next adapter.
	        MDWElement mdwElement = input.getAdapter(MDWElement.class);
	        if (mdwElement != null) {
	        	// The context wraps the element itself.
	        	return createUIContext(mdwElement);
	        }
	        IJavaElement javaElement = input.getAdapter(IJavaElement.class);
	        if (javaElement != null) {
	        	return createUIContext(RDTPlugin.getDefault().create(javaElement));
	        }
	        IResource resource = input.getAdapter(IResource.class);
	        if (resource != null) {
	        	return createUIContext(create(resource));
	        }
	    }

	    return null;
	}
	
	/**
	 * Accepts null, so conversion results can be passed straight in.
	 */
	private static UIContext createUIContext(MDWElement element) {
		if (element != null) {
			return new DefaultUIContext(element);
		} else {
			return null;
		}
	}
	
    /**
     * Extracts a significant MDWModelElement from an element
     */
    public static MDWElement getMDWElement(Object source) {
        if (source instanceof MDWElement) {
            return (MDWElement) source;
        }
        // Java model elements are converted through the RDT plug-in, which may return null.
        if (source instanceof IJavaElement) {
            return RDTPlugin.getDefault().create((IJavaElement) source);
        }        
        if (source instanceof IResource) {
            return create((IResource) source);
        }
        
        return null;
    }
    
    /**
     * Extracts significant MDWModelElements from a selection
     */
    public static Collection getMDWElements(ISelection selection) {
        // Empty or non-structured selections yield the shared immutable empty list, so callers
        // must not add to it.
        if (selection.isEmpty() || !(selection instanceof IStructuredSelection)) {
            return Collections.EMPTY_LIST;
        }
        // Keeps the selection order and drops elements that have no MDW counterpart.
        Collection elements = new ArrayList();
        Iterator i = ((IStructuredSelection) selection).iterator();
        while (i.hasNext()) {
            MDWElement element = getMDWElement(i.next());
            if (element != null) {
                elements.add(element);
            }
        }
        return elements;
    }
    
    /**
     * Walks up the resource tree. For a file in a folder, the file is tried first, then the
     * folder, the project and the workspace root, until one maps.
     */
    private static MDWElement create(IResource resource) {
        IResource currentResource = resource;
        while (currentResource != null) {
            MDWElement element =  RDTPlugin.getDefault().create(currentResource);
            if (element != null) {
                return element;
            }
            currentResource = currentResource.getParent();
        }
        return null;
    }

    /**
     * Returns null unless the active editor's selection provider currently holds a text selection.
     */
    public static ITextSelection getCurrentTextSelection() {
        IWorkbenchPage page = getActivePage();
        if(page != null){
            IEditorPart editorPart = page.getActiveEditor();
            if (editorPart!=null) {
            	ISelectionProvider provider = editorPart.getSite().getSelectionProvider();
            	if (provider != null) {
		            ISelection selection =  provider.getSelection(); 
		            if(selection instanceof ITextSelection) {
		                return (ITextSelection)selection;
		            }
            	}
            }
        }
        return null;
    }
    
    private UIContextHelper() {
        // no instances
    }
}
