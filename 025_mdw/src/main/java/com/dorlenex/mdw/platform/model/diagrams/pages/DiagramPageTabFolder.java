/*
 * Shows the folder's enabled diagram pages as tabs of a CTabFolder, where tab i holds the control
 * of enabled page i. After the base class recomputes the enabled pages, it calls refreshPages,
 * which reuses, adds or disposes tabs until their count matches. setSelectedPage moves the tab
 * selection to the page's index. Tab clicks go back through setActivePage. createControl must run
 * before either hook, since both use the folder.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.parts.ModelSite;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A tabbed diagram page folder (based on a {@link CTabFolder}).
 */
public class DiagramPageTabFolder extends DiagramPageFolder {
	
	private CTabFolder folder;
	
	/**
	 * Creates a tabbed diagram page folder.
	 * 
	 * @param modelSite
	 *            the model site of the page folder
	 */
	public DiagramPageTabFolder(ModelSite modelSite) {
		super(modelSite);
	}

	@Override
	protected void setSelectedPage(DiagramPage page) {
		int index = getDiagramPages().indexOf(page);
		if (folder.getSelectionIndex() != index) {
			folder.setSelection(index);
		}
	}
	
	@Override
	protected void refreshPages() {
		List<DiagramPage> enabledPages = getDiagramPages();
		int pagesCount = enabledPages.size();
		int itemsCount = folder.getItemCount();
		
		// Tabs up to the smaller count are reused by reconfiguring each with the page at the same
		// index. For example, 3 tabs and 5 pages reconfigure tabs 0 to 2, then add tabs 3 and 4.
		int count = Math.min(itemsCount, pagesCount);

		for (int i = 0; i < count; i++) {
			CTabItem item = folder.getItem(i);
			configure(item, enabledPages.get(i));
		}
		
		if (itemsCount > pagesCount) {
			// Removing from the end keeps the indices of the remaining tabs equal to those of
			// their pages.
			while (folder.getItemCount() > pagesCount) {
				CTabItem item = folder.getItem(folder.getItemCount() - 1);
				item.dispose();
			}
		}
		else if (itemsCount < pagesCount) {
			for (int i = itemsCount; i < pagesCount; i++) {
				DiagramPage page = enabledPages.get(i);
				CTabItem item = new CTabItem(folder, SWT.NONE);
				configure(item, page);
			}
		}
	}
	
	private void configure(CTabItem item, DiagramPage page) {
		item.setText(page.getPageName());
		item.setImage(page.getPageImage());
		// A page's control is created only the first time it is put on a tab; later refreshes just
		// re-attach it.
		if (page.getControl() == null) {
			page.createControl(folder);
			page.setActionBars(page.getModelSite().getActionBars());
		}
		item.setControl(page.getControl());
	}

	@Override
	public void createControl(Composite parent) {
		folder = new CTabFolder(parent, SWT.BORDER | SWT.FLAT);
		folder.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CTabItem item = (CTabItem) e.item;
				if (item != null) {
					DiagramPage page = getDiagramPage(item);
					// The public setActivePage ignores this while the base class is inside
					// refreshPages.
					DiagramPageTabFolder.this.setActivePage(page);
				}
				else {
					DiagramPageTabFolder.this.setActivePage(null);
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	@Override
	public void dispose() {
		if (folder != null) {
			folder.dispose();
		}
		super.dispose();
	}

	@Override
	public Control getControl() {
		return folder;
	}

	private DiagramPage getDiagramPage(CTabItem item) {
		Control control = item.getControl();
		if (control != null && !control.isDisposed()) {
			// Tabs keep no page reference, so the page is found by matching controls.
			for (DiagramPage page : getDiagramPages()) {
				if (control.equals(page.getControl())) {
					return page;
				}
			}
		}
		return null;
	}

}
