/*
 * Shows a modal Swing dialog that loads Rhapsody import options from a SystemSettings object, lets
 * the user edit them, and writes them back. Each constructor first copies the stored strings into
 * option fields through initializeOptions, then builds the component tree through initialize. The
 * lazily created getters read those option fields to set each control's first selected and enabled
 * state. Radio button handlers enable or disable the package name fields as the user clicks. Save
 * copies the controls back into the settings and persists them, while Cancel and Exit only set the
 * canceled flag; all three hide the dialog.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.ui;

import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class RhapsodyImportOptions extends javax.swing.JDialog 
{
	/**
	 * Supplies the initial option values and receives the edited ones on save; it is read through
	 * getSettings and never replaced after construction.
	 */
	protected com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings _settings = null;
	
	private JPanel jContentPane = null;
	private JPanel jOptionsPanel = null;
	private JPanel jButtonPanel = null;
    private JButton jSaveButton = null;
	private JButton jCancelButton = null;
	private JPanel jLevelImportPanel = null;
	private JPanel jConflictPanel = null;
	private JPanel jChooseLevelPanel = null;
	private JPanel jPackagePanel = null;
	private JRadioButton jPackageRadioButton = null;
	private JRadioButton jProjectRadioButton = null;
	private JRadioButton jNewRadioButton = null;
	private JRadioButton jExistingRadioButton = null;
	private JRadioButton jDefaultRadioButton = null;
	private JRadioButton jRhapsodyImportRadioButton = null;
	private JTextField jNewTextField = null;
	private JTextField jExistingTextField = null;
	private JCheckBox jSkipCheckBox = null;
	private JCheckBox jReplaceExternalCheckBox = null;
	private JCheckBox jOverwriteExistingCheckBox = null;
	private JCheckBox jImportExternalCheckBox = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jFileMenu = null;
    private JMenuItem jExitMenuItem = null;

	/**
	 * Each group keeps one button selected at a time, and getSelected reads the chosen button's
	 * label from it, so the label text is the value that gets saved.
	 */
	ButtonGroup levelGroup = new ButtonGroup(); // Used to create logical radio button
	ButtonGroup packageTypeGroup = new ButtonGroup(); // Used to create logical radio button
	
	/**
	 * Raw strings loaded from the settings by initializeOptions; the getters compare them against
	 * literal button labels or against "true", so they must be set before any component is built.
	 */
	private String importLevelOption;
	private String overwriteExistingElementsOption;
	private String packageTypeOption;
	private String newPackageNameOption;
	private String importExternalPackageOption;
	private String replaceExternalPackageOption;
	private String skipAllChecksOption;

	/**
 	* This field is set to
 	* true if the options screen is
 	* cancelled.
 	*/
	private boolean isCanceled;

	/** 
	 * Creates a new RhapsodyImportOptions instance.
	 * 
	 * @param settings
	 * @see #initialize
	 */
	public RhapsodyImportOptions(com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings settings)
	{
		super();
		try 
		{
			// Sets the platform look and feel before any component exists, so every control
			// created later picks it up; if this fails, the exception is swallowed and the default
			// look and feel stays.
			javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {	
		} catch (InstantiationException e) {	
		} catch (IllegalAccessException e) {	
		} catch (javax.swing.UnsupportedLookAndFeelException e) {	
		}		
		
		this._settings = settings;			
		// Options must be loaded first: the getters that initialize() reaches call equals on these
		// strings and would throw NullPointerException if the fields were still null.
		this.initializeOptions(); // Initializes the screen with the user options
		this.initialize();
	}

	/** 
	 * Creates a new RhapsodyImportOptions instance owned by the given frame.
	 * 
	 * @param settings
	 * @param intf
	 * @see #initialize
	 */	
	public RhapsodyImportOptions(com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings settings, javax.swing.JFrame intf)
	{
		super(intf);
		try 
		{
			// Same look and feel setup as the other constructor, but any exception is swallowed.
			javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
		} catch(Exception e) {			
		}		
		
		this._settings = settings;
		this.initializeOptions();	// Initializes the screen with the user options
		this.initialize();
	}

	/**
 	* This method initializes jButtonPanel	
 	* 	
 	* @return javax.swing.JPanel	
 	*/
	private JPanel getJButtonPanel() 
	{		
		// Each getter creates its component once and returns the same instance afterwards, so
		// calling a getter twice never builds a second copy.
		if(jButtonPanel == null)
		{
			java.awt.GridLayout buttonPanelLayout = new java.awt.GridLayout();
			jButtonPanel = new JPanel();
			jButtonPanel.setLayout(buttonPanelLayout);
			buttonPanelLayout.setRows(1);
			buttonPanelLayout.setColumns(2);
			buttonPanelLayout.setHgap(40);
			buttonPanelLayout.setVgap(20);
			// Insets of 100 pixels on the left and right squeeze the two buttons toward the
			// centre, and the 40 pixel gap separates them.
			jButtonPanel.setBorder(BorderFactory.createEmptyBorder(10,100,10,100));
			jButtonPanel.setMinimumSize(new java.awt.Dimension(218,100));
			jButtonPanel.setPreferredSize(new java.awt.Dimension(218,50));
			jButtonPanel.add(getJSaveButton(), null);
			jButtonPanel.add(getJCancelButton(), null);
		}
		return jButtonPanel;
	}
	
	/**
 	* This method initializes jCancelButton	
 	* 	
 	* @return javax.swing.JButton	
 	*/
	private JButton getJCancelButton() 
	{
		
		if(jCancelButton == null)
		{
			jCancelButton = new JButton();
			jCancelButton.setText("CANCEL");
			jCancelButton.setMargin(new Insets(2,2,2,2));
			jCancelButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jCancelButtonActionPerformed(evt); // Deactivates the screen and set the canceled flag
				}
			});
		}
		return jCancelButton;
	}
	
	/**
 	* This method initializes jChooseLevelPanel	
 	* 	
 	* @return javax.swing.JPanel	
 	*/	
	private JPanel getJChooseLevelPanel() 
	{		
		if(jChooseLevelPanel == null)
		{
			java.awt.GridLayout chooseLevelLayout = new java.awt.GridLayout();
			jChooseLevelPanel = new JPanel();
			jChooseLevelPanel.setLayout(chooseLevelLayout);
			jChooseLevelPanel.setPreferredSize(new java.awt.Dimension(130,10));
			// The outer empty border leaves 65 pixels below the titled box, which keeps the two
			// level buttons in the upper part of the panel.
			jChooseLevelPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,5,65,5),BorderFactory.createTitledBorder(null,"Level of Import",javax.swing.border.TitledBorder.CENTER,javax.swing.border.TitledBorder.TOP,new java.awt.Font("Dialog",1,12),java.awt.Color.black)));
			chooseLevelLayout.setRows(2);
			chooseLevelLayout.setColumns(1);
			chooseLevelLayout.setHgap(40);
			chooseLevelLayout.setVgap(10);			
			// Place the options in a logical group
			levelGroup.add(getJProjectRadioButton());
			levelGroup.add(getJPackageRadioButton());
			jChooseLevelPanel.add(getJProjectRadioButton(), null);
			jChooseLevelPanel.add(getJPackageRadioButton(), null);
		}
		return jChooseLevelPanel;
	}

	
	/**
 	* This method initializes jConflictPanel	
 	* 	
 	* @return javax.swing.JPanel	
 	*/	
	private JPanel getJConflictPanel() 
	{		
		if(jConflictPanel == null)
		{
			java.awt.GridLayout conflictLayout = new java.awt.GridLayout();
			jConflictPanel = new JPanel();
			jConflictPanel.setLayout(conflictLayout);
			// With the default column count of 0, setting 4 rows lays the four check boxes out in
			// a single column.
			conflictLayout.setRows(4);
			jConflictPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,30));
			jConflictPanel.add(getJImportExternalCheckBox(), null);
			jConflictPanel.add(getJOverwriteExistingCheckBox(), null);
			jConflictPanel.add(getJReplaceExternalCheckBox(), null);
			jConflictPanel.add(getJSkipCheckBox(), null);
		}
		return jConflictPanel;
	}

	/**
 	* This method initializes jContentPane	
 	* 	
 	* @return javax.swing.JPanel	
 	*/	
	private JPanel getJContentPane() 
	{		
		if(jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new java.awt.BorderLayout());
			jContentPane.add(getJOptionsPanel(), java.awt.BorderLayout.CENTER);
			jContentPane.add(getJButtonPanel(), java.awt.BorderLayout.SOUTH);					
		}
		return jContentPane;
	}

	/**
 	* This method initializes jDefaultRadioButton	
 	* 	
 	* @return javax.swing.JRadioButton	
 	*/
	private JRadioButton getJDefaultRadioButton() 
	{		
		if(jDefaultRadioButton == null)
		{
			jDefaultRadioButton = new JRadioButton();
			// The label includes literal quotation marks, and the saved packageType is this exact
			// text, so the comparison below must keep the quotes for the selection to survive a
			// save and reload.
			jDefaultRadioButton.setText("\"Default\"");

			if(packageTypeOption.equals("\"Default\""))			
				jDefaultRadioButton.setSelected(true);
			// Package-type choices are enabled only when the stored import level is exactly
			// "Package"; for "Project" or any other value they start grayed out.
			if(importLevelOption.equals("Package"))
				jDefaultRadioButton.setEnabled(true);
			else jDefaultRadioButton.setEnabled(false);			
			jDefaultRadioButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jDefaultRadioButtonActionPerformed(evt);
				}
			});
		}
		return jDefaultRadioButton;
	}
	
	/**
 	* This method initializes jExistingRadioButton	
 	* 	
 	* @return javax.swing.JRadioButton	
 	*/
	private JRadioButton getJExistingRadioButton() 
	{		
		if(jExistingRadioButton == null)
		{
			jExistingRadioButton = new JRadioButton();
			jExistingRadioButton.setText("Existing");
			if(packageTypeOption.equals("Existing"))			
				jExistingRadioButton.setSelected(true);
			if(importLevelOption.equals("Package"))			
				jExistingRadioButton.setEnabled(true);
			else jExistingRadioButton.setEnabled(false);			
			jExistingRadioButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jExistingRadioButtonActionPerformed(evt);
				}
			});
		}
		return jExistingRadioButton;
	}
	
	/**
 	* This method initializes jExistingTextField	
 	* 	
 	* @return javax.swing.JTextField	
 	*/
	private JTextField getJExistingTextField() 
	{		
		if(jExistingTextField == null)
		{
			jExistingTextField = new JTextField();
			jExistingTextField.setPreferredSize(new java.awt.Dimension(31,20));
			// Both checks set the enabled state, and the import-level check runs second, so its
			// result is the one that remains.
			if(packageTypeOption.equals("Existing"))			
				jExistingTextField.setEnabled(true);
			else jExistingTextField.setEnabled(false);
			if(importLevelOption.equals("Package"))			
				jExistingTextField.setEnabled(true);
			else jExistingTextField.setEnabled(false);
		}
		return jExistingTextField;
	}
	/**
 	* This method initializes jExitMenuItem	
 	* 	
 	* @return javax.swing.JMenuItem	
 	*/	
	private JMenuItem getJExitMenuItem() 
	{		
		if(jExitMenuItem == null)
		{
		    jExitMenuItem = new JMenuItem();
			jExitMenuItem.setText("Exit");
			jExitMenuItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.KeyEvent.CTRL_MASK));
            jExitMenuItem.setMnemonic(java.awt.event.KeyEvent.VK_E);
            jExitMenuItem.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jExitMenuItemActionPerformed(evt);	
				}
			});
		}
		return jExitMenuItem;
	}
	
	/**
 	* This method initializes jFileMenu	
 	* 	
 	* @return javax.swing.JMenu	
 	*/	
	private JMenu getJFileMenu() 
	{		
		if(jFileMenu == null)
		{
			jFileMenu = new JMenu();
			jFileMenu.setText("File");
			jFileMenu.add(getJExitMenuItem());
		}
		return jFileMenu;
	}

	/**
 	* This method initializes jImportExternal	
 	* 	
 	* @return javax.swing.JCheckBox	
 	*/	
	private JCheckBox getJImportExternalCheckBox() 
	{		
		if(jImportExternalCheckBox == null)
		{
			jImportExternalCheckBox = new JCheckBox();
			jImportExternalCheckBox.setText("Import External Packages and Classes");
			// Only the exact lowercase string "true" checks the box; the empty default and the
			// "False" defaults of other options leave boxes unchecked.
			jImportExternalCheckBox.setSelected(importExternalPackageOption.equals("true"));					
		}
		return jImportExternalCheckBox;
	}

	/**
 	* This method initializes jJMenuBar	
 	* 	
 	* @return javax.swing.JMenuBar	
 	*/	
	private JMenuBar getJJMenuBar() 
	{
		if(jJMenuBar == null)
		{
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJFileMenu());
		}
		return jJMenuBar;
	}

	/**
 	* This method initializes jLevelImportPanel	
 	* 	
 	* @return javax.swing.JPanel	
 	*/	
	private JPanel getJLevelImportPanel() 
	{
		
		if(jLevelImportPanel == null)
		{
			java.awt.BorderLayout levelImportLayout = new java.awt.BorderLayout();
			jLevelImportPanel = new JPanel();
			jLevelImportPanel.setLayout(levelImportLayout);
			jLevelImportPanel.setPreferredSize(new java.awt.Dimension(10,150));
			// A titled border with an empty title draws a plain frame around the level and package
			// panels.
			jLevelImportPanel.setBorder(BorderFactory.createTitledBorder(null,"",javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,javax.swing.border.TitledBorder.DEFAULT_POSITION,null,null));
			levelImportLayout.setHgap(0);
			jLevelImportPanel.add(getJChooseLevelPanel(), java.awt.BorderLayout.WEST);
			jLevelImportPanel.add(getJPackagePanel(), java.awt.BorderLayout.CENTER);
		}
		return jLevelImportPanel;
	}

	/**
 	* This method initializes jNewRadioButton	
 	* 	
 	* @return javax.swing.JRadioButton	
 	*/	
	private JRadioButton getJNewRadioButton() 
	{		
		if(jNewRadioButton == null)
		{
			jNewRadioButton = new JRadioButton();
			jNewRadioButton.setText("Create New");
			jNewRadioButton.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
			jNewRadioButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			if(packageTypeOption.equals("Create New"))			
				jNewRadioButton.setSelected(true);
			if(importLevelOption.equals("Package"))
				jNewRadioButton.setEnabled(true);
			else jNewRadioButton.setEnabled(false);
			jNewRadioButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jNewRadioButtonActionPerformed(evt);	
				}
			});
		}
		return jNewRadioButton;
	}
	
	/**
 	* This method initializes jNewTextField	
 	* 	
 	* @return javax.swing.JTextField	
 	*/	
	private JTextField getJNewTextField() 
	{		
		if(jNewTextField == null)
		{
			jNewTextField = new JTextField();
			jNewTextField.setText(newPackageNameOption);
			if(packageTypeOption.equals("Create New"))			
				jNewTextField.setEnabled(true);
			else jNewTextField.setEnabled(false);
			if(importLevelOption.equals("Package"))			
				jNewTextField.setEnabled(true);
			else jNewTextField.setEnabled(false);
		}
		return jNewTextField;
	}
	
	/**
 	* This method initializes jOptionsPanel	
 	* 	
 	* @return javax.swing.JPanel	
 	*/	
	private JPanel getJOptionsPanel() 
	{		
		if(jOptionsPanel == null)
		{
			jOptionsPanel = new JPanel();
			jOptionsPanel.setLayout(new java.awt.BorderLayout());
			jOptionsPanel.setBorder(BorderFactory.createEmptyBorder(20,5,5,5));
			jOptionsPanel.add(getJLevelImportPanel(), java.awt.BorderLayout.NORTH);
			jOptionsPanel.add(getJConflictPanel(), java.awt.BorderLayout.CENTER);			
		}
		return jOptionsPanel;
	}
	
	/**
 	* This method initializes jOverwriteExisting	
 	* 	
 	* @return javax.swing.JCheckBox	
 	*/	
	private JCheckBox getJOverwriteExistingCheckBox() 
	{		
		if(jOverwriteExistingCheckBox == null)
		{
			jOverwriteExistingCheckBox = new JCheckBox();
			jOverwriteExistingCheckBox.setText("Overwrite Existing Elements");
			jOverwriteExistingCheckBox.setSelected(overwriteExistingElementsOption.equals("true"));			
		}
		return jOverwriteExistingCheckBox;
	}
	
	/**
 	* This method initializes jPackagePanel	
 	* 	
 	* @return javax.swing.JPanel	
 	*/	
	private JPanel getJPackagePanel() 
	{		
		if(jPackagePanel == null)
		{
			java.awt.GridBagConstraints existingTextConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints newTextConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints rhapsodyImportConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints defaultConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints existingConstraints = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints newConstraints = new java.awt.GridBagConstraints();
			jPackagePanel = new JPanel();
			jPackagePanel.setLayout(new java.awt.GridBagLayout());
			jPackagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,5,5,5),BorderFactory.createTitledBorder(null,"Select Parent Package",javax.swing.border.TitledBorder.CENTER,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font("Dialog",1,12),java.awt.Color.black)));
			newConstraints.gridx = 0;
			newConstraints.gridy = 0;
			newConstraints.anchor = java.awt.GridBagConstraints.WEST;
			newConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
			existingConstraints.gridx = 0;
			existingConstraints.gridy = 1;
			existingConstraints.anchor = java.awt.GridBagConstraints.WEST;
			defaultConstraints.gridx = 0;
			defaultConstraints.gridy = 2;
			defaultConstraints.anchor = java.awt.GridBagConstraints.WEST;
			rhapsodyImportConstraints.gridx = 0;
			rhapsodyImportConstraints.gridy = 3;
			rhapsodyImportConstraints.anchor = java.awt.GridBagConstraints.WEST;
			newTextConstraints.gridx = 1;
			newTextConstraints.gridy = 0;
			newTextConstraints.weightx = 1.0D;
			newTextConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The negative left inset pulls each text field 25 pixels toward the radio button in
			// column 0, so the field sits close to its label.
			newTextConstraints.insets = new Insets(0,-25,0,0);
			existingTextConstraints.gridx = 1;
			existingTextConstraints.gridy = 1;
			existingTextConstraints.weightx = 1.0D;
			existingTextConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			existingTextConstraints.insets = new Insets(0,-25,0,0);		
			
			// The four package-type buttons share one group, so selecting one clears the others;
			// getSelected later returns the label of the selected one.
			packageTypeGroup.add(getJNewRadioButton()); 
			packageTypeGroup.add(getJExistingRadioButton());
			packageTypeGroup.add(getJDefaultRadioButton());
			packageTypeGroup.add(getJRhapsodyImportRadioButton());			
			jPackagePanel.add(getJNewRadioButton(), newConstraints);
			jPackagePanel.add(getJExistingRadioButton(), existingConstraints);
			jPackagePanel.add(getJDefaultRadioButton(), defaultConstraints);
			jPackagePanel.add(getJRhapsodyImportRadioButton(), rhapsodyImportConstraints);
			jPackagePanel.add(getJNewTextField(), newTextConstraints);
			jPackagePanel.add(getJExistingTextField(), existingTextConstraints);
		}
		return jPackagePanel;
	}
	
	/**
 	* This method enables or disables all components on the package panel 	
 	* 
 	* @param enabled
 	*/
	private void getJPackagePanelComponentsEnabled(boolean enabled) 
	{
		// Enables or disables all six package panel controls together, regardless of which package
		// type is selected, so enabling also turns on both text fields.
		this.getJNewRadioButton().setEnabled(enabled);
		this.getJNewTextField().setEnabled(enabled);		
		this.getJExistingRadioButton().setEnabled(enabled);
		this.getJExistingTextField().setEnabled(enabled);
		this.getJDefaultRadioButton().setEnabled(enabled);
		this.getJRhapsodyImportRadioButton().setEnabled(enabled);
	
	}
	
	/**
 	* This method initializes jPackageRadioButton	
 	* 	
 	* @return javax.swing.JRadioButton	
 	*/	
	private JRadioButton getJPackageRadioButton() 
	{		
		if(jPackageRadioButton == null)
		{
			jPackageRadioButton = new JRadioButton();
			jPackageRadioButton.setText("Package");			
			// Matching is exact and case-sensitive: a stored value such as "package" selects
			// neither level button.
			if(importLevelOption.equals("Package"))			 
				jPackageRadioButton.setSelected(true);
			jPackageRadioButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jPackageRadioButtonActionPerformed(evt);	
				}
			});
		}
		return jPackageRadioButton;
	}
	
	/**
 	* This method initializes jProjectRadioButton	
 	* 	
 	* @return javax.swing.JRadioButton	
 	*/	
	private JRadioButton getJProjectRadioButton() 
	{
		if(jProjectRadioButton == null)
		{
			jProjectRadioButton = new JRadioButton();
			jProjectRadioButton.setText("Project");
			// setSelected below changes only the selection model and does not fire an ActionEvent,
			// so registering the listener first does not disable the package panel during
			// construction.
			jProjectRadioButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jProjectRadioButtonActionPerformed(evt);
				}
			});
			if(importLevelOption.equals("Project"))				
				jProjectRadioButton.setSelected(true);
		}
		return jProjectRadioButton;
	}
	
	/**
 	* This method initializes jReplaceExternal	
 	* 	
 	* @return javax.swing.JCheckBox	
 	*/	
	private JCheckBox getJReplaceExternalCheckBox() 
	{
		
		if(jReplaceExternalCheckBox == null)
		{
			jReplaceExternalCheckBox = new JCheckBox();
			jReplaceExternalCheckBox.setText("Replace External Packages and Classes");
			jReplaceExternalCheckBox.setSelected(replaceExternalPackageOption.equals("true"));					
		}
		return jReplaceExternalCheckBox;
	}
	
	/**
 	* This method initializes jRhapsodyImportRadioButton	
 	* 	
 	* @return javax.swing.JRadioButton	
 	*/	
	private JRadioButton getJRhapsodyImportRadioButton() 
	{		
		if(jRhapsodyImportRadioButton == null)
		{
			jRhapsodyImportRadioButton = new JRadioButton();
			jRhapsodyImportRadioButton.setText("Rhapsody_Import");
			if(packageTypeOption.equals("Rhapsody_Import"))			
				jRhapsodyImportRadioButton.setSelected(true);
			if(importLevelOption.equals("Package"))			
				jRhapsodyImportRadioButton.setEnabled(true);
			else jRhapsodyImportRadioButton.setEnabled(false);			
			
			jRhapsodyImportRadioButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jRhapsodyImportRadioButtonActionPerformed(evt);
				}
			});
		}
		return jRhapsodyImportRadioButton;
	}
	
	/**
 	* This method initializes jSaveButton	
 	* 	
 	* @return javax.swing.JButton	
 	*/
	private JButton getJSaveButton() 
	{
		
		if(jSaveButton == null)
		{
			jSaveButton = new JButton();
			jSaveButton.setText("SAVE");	
			jSaveButton.setPreferredSize(new java.awt.Dimension(65,30));	
			jSaveButton.setMargin(new Insets(2,2,2,2));
			jSaveButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					jSaveButtonActionPerformed(evt);
				}
			});
		}
		return jSaveButton;
	}
	
	/**
 	* This method initializes jSkipCheckBox	
 	* 	
 	* @return javax.swing.JCheckBox	
 	*/	
	private JCheckBox getJSkipCheckBox() 
	{
		
		if(jSkipCheckBox == null)
		{
			jSkipCheckBox = new JCheckBox();
			jSkipCheckBox.setText("Skip All Checks (fastest)");
			jSkipCheckBox.setSelected(skipAllChecksOption.equals("true"));
		}
		return jSkipCheckBox;
	}
	
	/**
 	* This method returns the new package name.	
 	* It takes the name from the new package textfield. 
 	* First, it checks to see if the new name has any spaces 
 	* and shows a pop up message, asking for a new name.	  	
 	* 
 	* @return java.lang.String newPackageName
 	*/
	private String getNewPackageName() 
	{
		
		// Called during save whatever package type is selected, so a space in this field triggers
		// the prompt even when Create New is not chosen.
		String name = this.getJNewTextField().getText();
		// The prompt appears only once; the replacement name is not checked again, and cancelling
		// the input dialog returns null, which is then put in the field and returned.
		if(this.hasSpaces(name))
		{
			String message = "There is a space on Package Name. Please enter a new name";
			name = JOptionPane.showInputDialog(message);			
			this.getJNewTextField().setText(name);		
		}
		return name;		
	}
	
	/**
 	* This method returns the text of the selected radio button.
 	* 
 	* @param bg
 	* @return java.lang.String - text of the selected button
 	*/
	private String getSelected(ButtonGroup bg) 
	{
		// Compares each button's model with the group's selection model, since ButtonGroup exposes
		// only the selected model and not the button itself.
		for(Enumeration e = bg.getElements(); e.hasMoreElements();)
		{
			JRadioButton b = (JRadioButton)e.nextElement();
			if(b.getModel() == bg.getSelection())
			{
				return b.getText();
			}
		}
		// Reached when no button in the group is selected, for example when the stored import
		// level matched neither label.
		return null;
	}
	/**
 	* This method returns settings.	
 	* 
 	* @return Settings
 	*/
	public com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings getSettings()
	{
		return this._settings;
	}
	
	/**
 	* Checks if there are any spaces in the text
 	* 
 	* @param text
 	* @return boolean
 	*/
	private boolean hasSpaces(String text) 
	{		
		boolean b = false;
		// Checks only the space character, one single-character substring at a time: "My Pkg"
		// returns true, "My\tPkg" returns false, and an empty string returns false.
		int length = text.length();
		for(int i = 0; i < length; i++)
		{
			String theS = text.substring(i,i+1);
			if(theS.equals(" "))
				return true;
		}
		return b;
	}		

	/**
 	* Initializes the form and centers it on the screen.
 	*/
	private void initialize() 
	{		
		this.setJMenuBar(getJJMenuBar());
		this.setTitle("Rhapsody Import Options");
		this.setContentPane(getJContentPane());
		// As a modal dialog, the caller's setVisible(true) blocks until one of the handlers hides
		// it, after which isCanceled and getSettings can be read.
		this.setModal(true); // cannot get to rest of the screen until the option screen is closed
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// Centers a 386 by 418 window: on a 1920 by 1080 screen, x = (1920 - 386) / 2 = 767 and y
		// = (1080 - 418) / 2 = 331.
		this.setBounds((screenSize.width - 386) / 2, (screenSize.height - 418) / 2, 386, 418);	
	}
	
	/**
 	* This method initializes user options.
 	* if an option is not specified it sets it as default	
 	*/
	private void initializeOptions() 
	{
		// Each option falls back to a default when the key is absent; a level default of "Package"
		// starts with the package panel enabled.
		String theImportLevelOption = this.getSettings().getSetting("importLevel");
		if(theImportLevelOption == null)
			theImportLevelOption = "Package";
		this.importLevelOption = theImportLevelOption;

		String theOverwriteExistingElementOption = this.getSettings().getSetting("overwriteExistingElements");
		if (theOverwriteExistingElementOption == null)
			theOverwriteExistingElementOption = "False";
		this.overwriteExistingElementsOption = theOverwriteExistingElementOption;

		String thePackageTypeOption = this.getSettings().getSetting("packageType");
		if (thePackageTypeOption == null)
			thePackageTypeOption = "Create New";
		this.packageTypeOption = thePackageTypeOption;

		String theNewPackageNameOption = this.getSettings().getSetting("newPackageName");
		if (theNewPackageNameOption == null)
			theNewPackageNameOption = "";
		this.newPackageNameOption = theNewPackageNameOption;

		String theExistingPackageNameOption = this.getSettings().getSetting("existingPackageName");
		if (theExistingPackageNameOption == null)
			theExistingPackageNameOption = "";
		// The existing name goes straight into its text field instead of a field; this creates
		// that field now, which works only because importLevelOption and packageTypeOption were
		// assigned above.
		this.getJExistingTextField().setText(theExistingPackageNameOption);

		String theImportExternalPackageOption = this.getSettings().getSetting("importExternalPackages");
		if (theImportExternalPackageOption == null)
			theImportExternalPackageOption = "";
		this.importExternalPackageOption = theImportExternalPackageOption;

		String theReplaceExternalPackageOption = this.getSettings().getSetting("replaceExternalPackages");
		if (theReplaceExternalPackageOption == null)
			theReplaceExternalPackageOption = "False";
		this.replaceExternalPackageOption = theReplaceExternalPackageOption;

		String theSkipAllChecksOption = this.getSettings().getSetting("skipAllChecks");
		if (theSkipAllChecksOption == null)
			theSkipAllChecksOption = "False";
		this.skipAllChecksOption = theSkipAllChecksOption;

		String theVersion = this.getSettings().getSetting("version");
		if (theVersion == null)
			theVersion = "";
	}	
	
	/**
 	* This method closes the screen and sets the canceled flag.	
 	* 	
 	* @param evt
 	*/
	private void jCancelButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{		
		// Marks the dialog as canceled and hides it without touching the settings, so no edits are
		// stored.
		this.isCanceled = true;
		this.setVisible(false);
	}
	
	/**
 	* This method deactivates the package name text fields	
 	* 	
 	* @param evt
 	*/
	private void jDefaultRadioButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{		
		// Neither name field applies to the quoted Default choice, so both are disabled; their
		// text is kept and still saved.
		this.getJNewTextField().setEnabled(false);
		this.getJExistingTextField().setEnabled(false);		
	}
	
	/**
 	* This method activates existing text field for package name 	
 	* 	
 	* @param evt
 	*/
	private void jExistingRadioButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{
		this.getJNewTextField().setEnabled(false);
		this.getJExistingTextField().setEnabled(true);		
	}
	/**
 	* This method closes screen.	
 	* 	
 	* @param evt
 	*/
	private void jExitMenuItemActionPerformed(java.awt.event.ActionEvent evt) 
	{		
		this.isCanceled = true;
		this.setVisible(false);
	}
	
	/**
 	* This method activates new text field for package name 	
 	* 	
 	* @param evt
 	*/
	private void jNewRadioButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{		
		this.getJNewTextField().setEnabled(true);
		// Restores the name loaded at startup, which discards any text written into this field
		// since then, including the name set by the Rhapsody_Import choice.
		this.getJNewTextField().setText(this.newPackageNameOption);
		this.getJExistingTextField().setEnabled(false);
	}
	
	/**
 	* This method activates package panel	
 	* 	
 	* @param evt
 	*/
	private void jPackageRadioButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{		
		this.getJPackagePanelComponentsEnabled(true);
	}
	
	/**
 	* This method grays out package panel	
 	* 	
 	* @param evt
 	*/	
	private void jProjectRadioButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{		
		this.getJPackagePanelComponentsEnabled(false);
	}
	
	/**
 	* This method deactivates package name components and sets the name as "Rhapsody_Import" 	
 	* 	
 	* @param evt
 	*/
	private void jRhapsodyImportRadioButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{
		this.getJNewTextField().setEnabled(false);
		this.getJExistingTextField().setEnabled(false);
		// Writes a fixed name into the new package field, so after save newPackageName holds this
		// text even though the field is disabled.
		this.getJNewTextField().setText("Rhapsody_Import");								
	}	
	
	/**
 	* This method saves the user options when user hits save button  	
 	* 	
 	* @param evt
 	*/
	private void jSaveButtonActionPerformed(java.awt.event.ActionEvent evt) 
	{
		// The current time, formatted for the default locale, is passed to saveSettings.
		java.util.Date date = new java.util.Date();
		String s = java.text.DateFormat.getTimeInstance().format(date);
        // setSettings must run before saveSettings so the stored values reflect the current
        // controls; it can also open the package-name prompt before the save goes ahead.
        setSettings();
        getSettings().saveSettings(s);
	    // The canceled flag is left unchanged here, so after a save without an earlier cancel
	    // isCanceled returns false.
	    this.setVisible(false);	    
	}
	
	/**
 	* This method sets the user options  	
 	* 	
 	*/
	private void setSettings() 
	{
		// Stores the selected button's label, or null if no button in the group is selected.
		this.getSettings().setSetting("importLevel",this.getSelected(levelGroup));
		// Boolean concatenation yields lowercase "true" or "false", which the check box getters
		// read back correctly on the next load.
		this.getSettings().setSetting("overwriteExistingElements",this.getJOverwriteExistingCheckBox().isSelected()+"");
		this.getSettings().setSetting("packageType",this.getSelected(packageTypeGroup));
		// Goes through getNewPackageName, which may replace a name containing spaces with one
		// typed into a prompt.
		this.getSettings().setSetting("newPackageName",this.getNewPackageName());
		this.getSettings().setSetting("existingPackageName",this.getJExistingTextField().getText());
		this.getSettings().setSetting("importExternalPackages",this.getJImportExternalCheckBox().isSelected()+"");
		this.getSettings().setSetting("replaceExternalPackages",this.getJReplaceExternalCheckBox().isSelected()+"");
		this.getSettings().setSetting("skipAllChecks",this.getJSkipCheckBox().isSelected()+"");
	}		
	
	/**
 	* This returns true if the user cancels the options form	
 	* @return boolean - true if the form was closed with the cancel button or the "exit" menu
 	*/
    public boolean isCanceled() 
    {
        // Set by Cancel or Exit and never reset, so it stays true if the dialog is shown again
        // after a cancel.
        return this.isCanceled;
    } 
}
