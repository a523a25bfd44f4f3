/*
 * Supplies tree content for the folder selection dialog and handles three kinds of node: model
 * Folders, platform DoorsFolders and plain Collections used as viewer input. For a DoorsFolder,
 * only child folders are returned. hasChildren answers true for a Folder whose owned items are not
 * initialized or a DoorsFolder whose children are not known, so it does not fetch children just to
 * draw an expander.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * A very basic Doors elements content provider that returns only
 * DoorsElements.
 * 
 * 
 */
class DoorsContentProvider extends ArrayContentProvider implements ITreeContentProvider {


    /**
     * In the dialog the input is a one-element collection holding the database, so the database
     * becomes the only root.
     */
    public Object[] getElements(Object inputElement) {
        // Should only have DoorsDatabase root object
        return getChildren(inputElement);
    }


    public boolean hasChildren(Object element) {
        if (element instanceof Folder) {
            Folder folder = (Folder) element;
            // FOLDER__OWNED_ITEMS holds the owned items
            if (folder.eIsInitialized(DoorsPackage.FOLDER__OWNED_ITEMS)) {
                return !folder.getOwnedItems().isEmpty();
            }
            else {
                // we assume it has children
                return true;
            }
        }
        else if (element instanceof DoorsFolder) {
            DoorsFolder folder = (DoorsFolder) element;
            if (folder.hasKnownChildren()) {
                // has some children but may remove empty folders
                Object[] children = getChildren(element);
                return (children.length != 0);
            }
            else {
                // assume has children
                return true;
            }
        }
        else if (element instanceof Collection) {
            return !((Collection) element).isEmpty();
        }
        else {
            return false;
        }
    }


    public Object[] getChildren(Object parentElement) {
        
        if (parentElement instanceof Folder) {
        	return ((Folder) parentElement).getOwnedItems().toArray();
        }
        else if (parentElement instanceof DoorsFolder) {
            List<Object> result = new ArrayList<Object>();
            // Non-folder children are dropped, so only folders appear below a DoorsFolder.
            for (Object child : ((DoorsFolder) parentElement).getChildren()) {
                if (child instanceof DoorsFolder) {
                    result.add(child);
                }
            }
            return result.toArray();
        }
        else if (parentElement instanceof Collection) {
            return ((Collection) parentElement).toArray();
        }
        else {
            return new Object[0];
        }
    }


    /**
     * Returns null for Folders and Collections, since only DoorsElement exposes a parent here.
     */
    public Object getParent(Object element) {
        if (element instanceof DoorsElement) {
            return ((DoorsElement) element).getParent();
        }
        else {
            return null;
        }
    }

}
