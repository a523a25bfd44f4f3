/*
 * Lets the user pick either a connector for a new model, or a recently used model reference, from
 * a tree, together with a URI, and turns that choice into a BaseModelReference. The setters
 * (initial metamodel or connector, initial URI and container, canOpenRecent, doubleClickSelects,
 * canEditURI) are meant to be called before create, which builds the label, the tree and the URI
 * area, loads the tree input for the current mode and restores the last choice from the dialog
 * settings. Each tree selection change pushes a connector into the URI area and revalidates,
 * reporting through the abstract updateStatus. getResult builds the reference and records the
 * metamodel and connector used, for the next time the area is opened.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.ModelURISelectionArea;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionKind;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

public abstract class ModelReferenceSelectionArea {
	/**
	 * Preferred tree height in pixels, handed to the grid layout so the tree stays usable when the
	 * dialog is first packed.
	 */
	private static final int TREE_HEIGHT_HINT = 250;
	
    /**
     * Serves two different inputs: a MetamodelManager (new model mode) and a ModelManager (recent
     * mode); any other input gives an empty tree.
     */
    private class ReferenceContentProvider implements ITreeContentProvider {
        
    	@Override
    	public Object[] getElements(Object inputElement) {
            // In new mode the roots are metamodels; in recent mode they are metamodel references.
            if (inputElement instanceof MetamodelManager) {
	            MetamodelManager metamodelManager = (MetamodelManager) inputElement;
                return metamodelManager.getMetamodels().toArray();
            } else if (inputElement instanceof ModelManager) {
                ModelManager modelManager = (ModelManager) inputElement;
                return modelManager.getMetamodelReferences().toArray();
            }
            return new Object[0];
        }
        
        @Override
        public Object[] getChildren(final Object parentElement) {
            // Children depend on selectionKind, so the same metamodel shows readers in a reading
            // dialog and writers in a writing one; anything other than a Metamodel or
            // MetamodelReference is treated as a leaf.
            Collection<Object> result = new ArrayList<Object>();
            
            if (parentElement instanceof Metamodel) {
                Metamodel metamodel = (Metamodel) parentElement;
                
                if (selectionKind == ModelReferenceSelectionKind.MODEL_AND_RESOURCE_SET_READER) {
                	result.addAll(metamodel.getModelReaderDescriptors());
                	result.addAll(metamodel.getResourceSetReaderDescriptors());
                    
                } else if (selectionKind == ModelReferenceSelectionKind.MODEL_READER) {
                    result.addAll(metamodel.getModelReaderDescriptors());
                    
                } else if (selectionKind == ModelReferenceSelectionKind.MODEl_WRITER) {
                    result.addAll(metamodel.getModelWriterDescriptors());
                }
            } else if (parentElement instanceof MetamodelReference) {
                MetamodelReference metamodel = (MetamodelReference) parentElement;
                
                if (selectionKind == ModelReferenceSelectionKind.MODEL_AND_RESOURCE_SET_READER) {
                    result.addAll(metamodel.getModelReadReferences());
                    result.addAll(metamodel.getResourceSetReferences());
                    
                } else if (selectionKind == ModelReferenceSelectionKind.MODEL_READER) {
                    result.addAll(metamodel.getModelReadReferences());
                    
                } else if (selectionKind == ModelReferenceSelectionKind.MODEl_WRITER) {
                    result.addAll(metamodel.getModelWriteReferences());
                }
            }
            return result.toArray();
        }
        
        @Override
        public boolean hasChildren(Object element) {
            // Builds the full child list just to test emptiness, so a metamodel with no connector
            // of the current kind shows no expand arrow.
            return getChildren(element).length != 0;
        }
        
        @Override
        public Object getParent(Object element) {
            // Only connector descriptors can name their parent; every other element, including
            // model references in recent mode, reports none.
            if (element instanceof ConnectorDescriptor) {
                ConnectorDescriptor connector = (ConnectorDescriptor) element;
                return connector.getMetamodel();
            }
            return null;
        }
        
        @Override
        public void dispose() {
        }
        
        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        }
    }
    
	/**
	 * Dialog setting keys; the last-used keys are suffixed with the metamodel ID and/or the reader
	 * flag, so readers and writers remember their choices separately.
	 */
	private static final String SETTING_USE_RECENT = "com.dorlenex.mdw.platform.model.connectorDialog.useRecent";
    private static final String SETTING_LAST_METAMODEL = "com.dorlenex.mdw.platform.model.last.model.metamodel";
    private static final String SETTING_LAST_MODEL_CONNECTOR = "com.dorlenex.mdw.platform.model.last.model.connector";
	
	private static final String LABEL_SELECT_READ = Messages.ModelReferenceSelectionArea_labelReader;
	private static final String LABEL_SELECT_WRITE = Messages.ModelReferenceSelectionArea_labelWriter;
	private static final String LABEL_SELECT_RECENT = Messages.ModelReferenceSelectionArea_labelRecent;
	
	private Shell shell;
	private ModelReferenceSelectionKind selectionKind;
	private boolean canOpenRecent;
	private boolean doubleClickSelects;
	
	private Button radioNewModel;
	private ModelURISelectionArea uriArea;
	private Label messageLabel;
	private TreeViewer treeViewer;
	private Object initialSelection;
	private StatusValidator validator;
	
	/**
	 * The URI area is subclassed so that its own checks ask this area which mode is active and
	 * route OK updates through this area's validator.
	 */
	public ModelReferenceSelectionArea(Shell shell, ModelReferenceSelectionKind selectionKind) {
		this.shell = shell;
		this.selectionKind = selectionKind;
		this.validator = new StatusValidator();
		this.doubleClickSelects = true;
		this.uriArea = new ModelURISelectionArea(shell) {
			@Override
			protected boolean isNewModelSelected() {
				return ModelReferenceSelectionArea.this.isNewModelSelected();
			}
			@Override
			protected void updateOKStatus() {
				ModelReferenceSelectionArea.this.updateOKStatus();
			}
		};
	}
	
	protected Shell getShell() {
		return shell;
	}

    public void setInitialMetamodel(Metamodel metamodel) {
        if (metamodel != null) {
            this.initialSelection = metamodel;
        }
    }

    /**
     * Turns a remembered metamodel ID and connector name into an initial selection; if
     * connectorName is null, the initial selection is left as it was.
     */
    public void setInitialConnector(String metamodelID, String connectorName) {
        try {
        	Metamodel metamodel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
            try {
                if (connectorName != null) {
                    // A name may belong to either reader list, so the model reader list is tried
                    // first, and the resource set reader list only when the first lookup throws.
                    if (selectionKind == ModelReferenceSelectionKind.MODEL_AND_RESOURCE_SET_READER) {
                        try {
                            setInitialConnector(metamodel.getModelReaderDescriptor(connectorName));
                        } catch (CoreException e) {
                            setInitialConnector(metamodel.getResourceSetReaderDescriptor(connectorName));
                        }
                    } else if (selectionKind == ModelReferenceSelectionKind.MODEL_READER) {
                        setInitialConnector(metamodel.getModelReaderDescriptor(connectorName));
                        
                    } else if (selectionKind == ModelReferenceSelectionKind.MODEl_WRITER) {
                        setInitialConnector(metamodel.getModelWriterDescriptor(connectorName));
                    }
                }
            } catch (CoreException e) {
                // the last selected connector has not been found : take the first one
                List<ConnectorDescriptor> connectors = null;
                if (selectionKind == ModelReferenceSelectionKind.MODEL_AND_RESOURCE_SET_READER) {
                	connectors = metamodel.getModelReaderDescriptors();
                	if (connectors.isEmpty()) {
                		connectors = metamodel.getResourceSetReaderDescriptors();
                	}
                } else if (selectionKind == ModelReferenceSelectionKind.MODEL_READER) {
                	connectors = metamodel.getModelReaderDescriptors();
                } else if (selectionKind == ModelReferenceSelectionKind.MODEl_WRITER) {
                	connectors = metamodel.getModelWriterDescriptors();
                }
                // connectors stays null only for a selection kind that none of the branches
                // handles.
                if (connectors == null || connectors.isEmpty()) {
                    setInitialMetamodel(metamodel);
                } else {
                    setInitialConnector(connectors.get(0));
                }
            }
        } catch (Throwable t) {
            // no initial selection could be determined : do nothing
        }
    }
    
    /**
     * A null connector is ignored, so a failed lookup cannot wipe an earlier initial selection.
     */
    public void setInitialConnector(ConnectorDescriptor connector) {
        if (connector != null) {
            this.initialSelection = connector;
        }
    }
    
    public void setInitialURI(String uri) {
        uriArea.setInitialURI(uri);
    }
    
    public void setInitialResourceContainer(Object resourceContainer) {
    	uriArea.setInitialResourceContainer(resourceContainer);
    }
	
	/**
	 * Order matters: the message label and the tree must exist before handleModelTypeChanged sets
	 * the label text and the tree input, and the input must be set before a selection can be
	 * applied.
	 */
	public Composite create(Composite parent) {
		
		// model list
        createMessageArea(parent);
        createTreeViewer(parent);
        
		// uri text, container and file
		uriArea.create(parent);
        
        // update with the new/recent selection
        handleModelTypeChanged();
        
        // Only when the caller set nothing, the last metamodel ID saved for this reader/writer
        // kind is looked up; with no saved ID the tree starts unselected.
        if (initialSelection == null) {
            // if no initial selection was decided, takes the last one (from dialog settings)
            String metamodelID = getLastMetamodelID();
            if (metamodelID != null) {
                String connectorName = getLastConnectorName(metamodelID);
                setInitialConnector(metamodelID, connectorName);
            }
        }
        
        // set selection
        if (initialSelection != null) {
            // A metamodel alone is refined to its last-used connector when one is remembered;
            // otherwise setInitialConnector leaves the metamodel selected or falls back to its
            // first connector.
            if (initialSelection instanceof Metamodel) {
                Metamodel initialMetamodel = (Metamodel) initialSelection;
                String connectorName = getLastConnectorName(initialMetamodel.getUniqueID());
                setInitialConnector(initialMetamodel.getUniqueID(), connectorName);
            }
            // The second argument reveals the selected element, expanding its parent metamodel if
            // needed.
            treeViewer.setSelection(new StructuredSelection(initialSelection), true);
        }
        
		// focus the URI text on shell activation
		getShell().addShellListener(new ShellAdapter() {
			@Override
			public void shellActivated(ShellEvent e) {
				// Focus moves to the URI text only when a connector is selected, so with nothing
				// chosen the focus stays where it was.
				if (getSelectedConnector() != null) {
					uriArea.getUriText().setFocus();
				}
			}
		});
        
		return parent;
	}
	
    private Label createMessageArea(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 2, false, false);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // The initial text depends only on reader versus writer; handleModelTypeChanged replaces
        // it when recent mode is active.
        messageLabel = SWTUtils.createLabel(composite, selectionKind.isReader() ? LABEL_SELECT_READ : LABEL_SELECT_WRITE);
        messageLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // canOpenRecent must already be set here; without it no radio buttons are created,
        // radioNewModel stays null and the area is always in new model mode.
        if (canOpenRecent) {
            createModelTypeComposite(composite);
        }
        return messageLabel;
    }

	/**
	 * Creates the tree of available metamodels and connectors.
	 */
	protected TreeViewer createTreeViewer(Composite parent) {
        // SWT.SINGLE matters: both selection getters and the double-click handler read only the
        // first selected element.
        Tree tree = SWTUtils.createTree(parent, SWT.SINGLE | SWT.BORDER);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.heightHint = TREE_HEIGHT_HINT;
        tree.setLayoutData(gridData);
        treeViewer = new TreeViewer(tree);
        treeViewer.setContentProvider(new ReferenceContentProvider());
        treeViewer.setLabelProvider(new ModelLabelProvider(treeViewer));
        treeViewer.setComparator(new ViewerComparator());
        treeViewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
            	// A double click accepts the dialog only when the full validation passes, for
            	// example on a connector with a valid URI; on a metamodel node, or when validation
            	// fails, it toggles that node's expansion one level instead.
            	if (doubleClickSelects) {
            		IStatus status = updateOKStatus();
            		if (status.isOK()) {
            			buttonOKPressed();
            			return;
            		}
            	}
                ISelection selection = event.getSelection();
                if (selection instanceof IStructuredSelection) {
                    Object item = ((IStructuredSelection) selection).getFirstElement();
                    if (treeViewer.getExpandedState(item)) {
                        treeViewer.collapseToLevel(item, 1);
                    } else {
                        treeViewer.expandToLevel(item, 1);
                    }
                }
            }
        });
        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // The URI area is updated before validation so that uriArea.validate sees the
                // connector that was just selected.
                handleTreeSelectionChanged();
                updateOKStatus();
            }
        });
        tree.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                handleKeyReleased(e);
            }
        });
		return treeViewer;
	}
	
	protected TreeViewer getTreeViewer() {
		return treeViewer;
	}

    private void createModelTypeComposite(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 2, false, false);
        GridData data = new GridData();
        data.horizontalAlignment = GridData.END;
        composite.setLayoutData(data);
        
        // The radio state is restored from the dialog settings; only the "new" button gets a
        // listener, which is enough because selecting either radio changes the selection of both.
        boolean useRecent = ModelPlugin.getDefault().getDialogSettings().getBoolean(SETTING_USE_RECENT);
        radioNewModel = SWTUtils.createRadioButton(composite, Messages.ModelReferenceSelectionArea_radioNew);
        radioNewModel.setSelection(!useRecent);
        radioNewModel.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }

            @Override
            public void widgetSelected(SelectionEvent e) {
                handleModelTypeChanged();
            }
        });
        Button radioRecentModel = SWTUtils.createRadioButton(composite, Messages.ModelReferenceSelectionArea_radioRecent);
        radioRecentModel.setSelection(useRecent);
    }

	/**
	 * Returns whether the new model kind is selected, or whether a recent model kind is selected.
	 */
	protected final boolean isNewModelSelected() {
	    // Relies on short-circuiting: radioNewModel is only read when canOpenRecent is true, which
	    // is also the only case in which it was created.
	    if (canOpenRecent && !radioNewModel.getSelection()) {
	        return false;
	    }
	    return true;
	}

	private void handleModelTypeChanged() {
	    if (canOpenRecent) {
	        // The chosen mode is saved at once, so the next dialog opens in the same mode.
	        ModelPlugin.getDefault().getDialogSettings().put(SETTING_USE_RECENT, !isNewModelSelected());
	    }
		if (isNewModelSelected()) {
		    messageLabel.setText(selectionKind.isReader() ? LABEL_SELECT_READ : LABEL_SELECT_WRITE);
	        try {
                // If the metamodel manager cannot be obtained, the tree is emptied rather than
                // left with the previous input.
                treeViewer.setInput(PlatformPlugin.getDefault().getWorkbench().getMetamodelManager());
            } catch (org.eclipse.core.runtime.CoreException e) {
                treeViewer.setInput(null);
            }
		} else {
		    messageLabel.setText(LABEL_SELECT_RECENT);
		    treeViewer.setInput(ModelManager.INSTANCE);
		}
		// expand the tree when recent models can be opened
		if (canOpenRecent) {
		    // In recent mode the tree is only two levels deep, so expanding all shows every recent
		    // model without extra clicks.
		    getTreeViewer().expandAll();
		}
	}

	/**
	 * Allows to remove a recent entry by pressing the delete key.
	 * @param event
	 */
	private void handleKeyReleased(KeyEvent event) {
		// Deleting is limited to recent mode and to an unmodified Delete key; the node is removed
		// from the viewer first, then the reference itself is removed.
		if (!isNewModelSelected() && (event.character == SWT.DEL) && (event.stateMask == 0)) {
			BaseModelReference reference = getSelectedModelReference();
			if (reference != null) {
				treeViewer.remove(reference);
				reference.remove();
			}
		}
	}

	private void handleTreeSelectionChanged() {
	    if (isNewModelSelected()) {
            // If setting the connector switches the URI text from disabled to enabled, the text is
            // reset to the initial URI rather than keeping leftover text from an earlier
            // selection.
            boolean wasEnabled = uriArea.getUriText().isEnabled();
            updateURI(getSelectedConnector());
            if (!wasEnabled && uriArea.getUriText().isEnabled()) {
                uriArea.getUriText().setText(uriArea.getInitialURI());
            }
	    } else {
	        // In recent mode the URI area gets the reference's connector and its stored URI; if
	        // the connector cannot be obtained, the connector is cleared but the URI is still
	        // shown.
	        BaseModelReference model = getSelectedModelReference();
	        if (model == null) {
	            updateURI(null);
	        } else {
    	        try {
                    updateURI(model.getConnector());
                } catch (Exception t) {
                    updateURI(null);
                }
	            uriArea.getUriText().setText(model.getURI());
	        }
	    }
	}
	
    private void updateURI(ConnectorDescriptor connector) {
        uriArea.setConnector(connector);
    }

    private String getLastMetamodelID() {
        // For readers the key is, for example,
        // "com.dorlenex.mdw.platform.model.last.model.metamodel.true"; for writers it ends in
        // ".false".
        String key = new StringBuilder(SETTING_LAST_METAMODEL).append('.').append(selectionKind.isReader()).toString();
        return ModelPlugin.getDefault().getDialogSettings().get(key);
    }

    private String getLastConnectorName(String metamodelID) {
        // Example: for a metamodel with ID "m" in a reading dialog, the key is the connector
        // prefix followed by ".m.true".
        String key = new StringBuilder(SETTING_LAST_MODEL_CONNECTOR).append('.').append(metamodelID)
                .append('.').append(selectionKind.isReader()).toString();
        return ModelPlugin.getDefault().getDialogSettings().get(key);
    }

    /**
     * Writes both parts that create reads back: the metamodel ID under the per reader/writer key,
     * and the connector name under the key built from the metamodel ID, the same way as
     * getLastConnectorName.
     */
    private void setLastConnectorName(String metamodelID, String name) {
        String key = new StringBuilder(SETTING_LAST_METAMODEL).append('.').append(selectionKind.isReader()).toString();
        ModelPlugin.getDefault().getDialogSettings().put(key, metamodelID);

        key = new StringBuilder(SETTING_LAST_MODEL_CONNECTOR).append('.').append(metamodelID)
                .append('.').append(selectionKind.isReader()).toString();
        ModelPlugin.getDefault().getDialogSettings().put(key, name);
    }

	/**
	 * Gets the selected connector (i.e. in case the 'recent' button is not selected)
	 */
	private ConnectorDescriptor getSelectedConnector() {
		// The cast holds for a TreeViewer; a metamodel or metamodel reference node yields null, so
		// only leaf connectors count as a choice.
		IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
		Object element = selection.getFirstElement();
		
		if (element instanceof ConnectorDescriptor) {
			return (ConnectorDescriptor) element;
		}
		return null;
	}
	
	/**
	 * Gets the selected model reference (i.e. in case the 'recent' button is selected)
	 */
	private BaseModelReference getSelectedModelReference() {
		IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
		Object element = selection.getFirstElement();
		
		if (element instanceof BaseModelReference) {
			return (BaseModelReference) element;
		}
		return null;
	}
	
	/*
	 * Returns the created model reference.
	 */
	public BaseModelReference getResult() {
		// In new mode every call stores the last choice and creates a fresh reference from the
		// connector and the current URI; with no connector selected it returns null and stores
		// nothing.
		if (isNewModelSelected()) {
		    ConnectorDescriptor connector = getSelectedConnector();
		    if (connector != null) {
                // store the last metamodel / connector
                String metamodelID = connector.getMetamodel().getUniqueID();
                setLastConnectorName(metamodelID, connector.getName());
                
                // create a new reference to be returned
                MetamodelReference metamodelRef = ModelManager.INSTANCE.getMetamodelReference(metamodelID);
                // Resource set readers get a resource set reference; every other connector gets a
                // model reference.
                if (connector.isResourceSetReader()) {
                    return metamodelRef.createResourceSetReference(connector, uriArea.getURI());
                } else {
                    return metamodelRef.createModelReference(connector, uriArea.getURI());
                }
		    }
		    return null;
		}
		// recent model has been selected
		return getSelectedModelReference();
	}
	
	/**
	 * Sets whether a double click selects the model reference.
	 * @param doubleClickSelects
	 */
	public void setDoubleClickSelects(boolean doubleClickSelects) {
		this.doubleClickSelects = doubleClickSelects;
	}
	
	/**
	 * Can the user open recent models
	 * @param canOpenRecent
	 */
	public void setCanOpenRecent(boolean canOpenRecent) {
		// Read by create and by every mode check, so it has to be set before create is called and
		// left unchanged afterwards.
		this.canOpenRecent = canOpenRecent;
	}

	/**
	 * Is the user allowed to edit the selected model URI
	 * @param value
	 */
	public void setCanEditURI(boolean value) {
	    uriArea.setCanEditURI(value);
	}

	/**
	 * The selection is checked first and the URI only when that passes, so a missing selection
	 * takes priority over a URI problem; the status is both shown through updateStatus and
	 * returned to the double-click handler.
	 */
	protected IStatus updateOKStatus() {
		IStatus status = validator.validate();
		if (status.isOK()) {
		    status = uriArea.validate();
		}
		updateStatus(status);
		return status;
	}
	
	protected abstract void updateStatus(IStatus status);
	
	protected abstract void buttonOKPressed();
	
	/**
	 * Checks only that an element of the right type is selected for the active mode; the URI is
	 * checked separately by the URI area.
	 */
	private class StatusValidator {
        public IStatus validate() {
            if (isNewModelSelected()) {
                return validateNew();
            } else {
                return validateRecent();
            }
        }
        
        private IStatus createError(String message) {
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", IStatus.OK, message, null); //$NON-NLS-1$
        }
        
        private IStatus validateRecent() {
            if (getSelectedModelReference() == null) {
                // The error has an empty message, so updateStatus gets an error severity, which a
                // subclass can use to disable its OK button, but no text to show.
                return createError(""); //$NON-NLS-1$
            }
            return new Status(IStatus.OK, "com.dorlenex.mdw.platform.model", -1, "", null);//$NON-NLS-1$ //$NON-NLS-2$
        }

        private IStatus validateNew() {
            ConnectorDescriptor connector = getSelectedConnector();
            if (connector == null) {
                return createError(""); //$NON-NLS-1$
            }
            return new Status(IStatus.OK, "com.dorlenex.mdw.platform.model", -1, "", null);//$NON-NLS-1$ //$NON-NLS-2$
        }        
	}
        
}
