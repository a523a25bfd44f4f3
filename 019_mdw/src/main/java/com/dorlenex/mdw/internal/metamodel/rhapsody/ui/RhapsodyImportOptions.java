/*
 * Shows a modal Swing dialog where the user picks how a Rhapsody import runs: at project or
 * package level, which parent package receives the elements, and whether existing elements are
 * overwritten. Construction first copies the option values from a SystemSettings object into
 * private fields. It then builds the component tree through lazy getters, which read those fields
 * to set each control's initial selection and enabled state. Radio button handlers only change
 * which controls are enabled or what the new-package field holds. Save copies the controls back
 * into the settings, writes them to the file named by getSettingsFile and hides the dialog; Cancel
 * and Exit hide it with isCanceled set and write nothing.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.ui;

import com.dorlenex.mdw.metamodel.rhapsody.com.Activator;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class RhapsodyImportOptions extends JDialog implements IRhapsodyConstants {

	private static final String MAIN_DIALOGBOX_TITLE = "Rhapsody Import Options";
	private static final String SKIP_ALL_CHECKS_LABEL = "Skip All Checks (fastest)";
	private static final String SAVE_BUTTON = "SAVE";
	private static final String REPLACE_EXTERNAL_LABEL = "Replace External Packages and Classes";
	private static final String SELECT_PARENT_LABEL = "Select Parent Package";
	private static final String OVERWRITE_EXISTING_LABEL = "Overwrite Existing Elements";
	private static final String EXTERNAL_PACKAGES_AND_CLASSES_LABEL = "Import External Packages and Classes";
	private static final String FILE_ITEM = "File";
	private static final String EXIT_ITEM = "Exit";
	private static final String CANCEL_BUTTON = "CANCEL";

	/**
	 * Holds the settings object passed to the constructor; setSettings and the save handler write
	 * back through this same object rather than a copy made here.
	 */
	protected SystemSettings _settings = null;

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
	private final JCheckBox jSkipCheckBox = null;
	private final JCheckBox jReplaceExternalCheckBox = null;
	private JCheckBox jOverwriteExistingCheckBox = null;
	private final JCheckBox jImportExternalCheckBox = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jFileMenu = null;
	private JMenuItem jExitMenuItem = null;
	/**
	 * Groups the Project and Package buttons so at most one is selected; getSelected(bg) turns the
	 * selection into the stored importLevel value.
	 */
	ButtonGroup bg = new ButtonGroup();
	/**
	 * Groups the four parent-package buttons; getSelected(bg2) turns the selection into the stored
	 * packageType value.
	 */
	ButtonGroup bg2 = new ButtonGroup();

	/**
	 * These option values are filled once by initializeOptions and are not updated by Save; the
	 * getters call equals on them, so they must be non-null before initialize builds any
	 * component.
	 */
	private String importLevelOption;
	private String packageTypeOption;
	private String newPackageNameOption;
	private String existingPackageNameOption;
	private boolean overwriteExistingElementsOption;
	/**
	 * Set to true only by the Cancel button and the Exit menu item; Save leaves it false.
	 */
	private boolean isCanceled;

	/**
	 * Creates the dialog without a parent frame
	 */
	public RhapsodyImportOptions(SystemSettings settings) {
		super();

		try {
			// This sets the look and feel for all Swing UI in the JVM, not only this dialog, and
			// it must run before the components below are created to affect them.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// ignore the exception: we just rely on default look and feel as
			// defined by Java
		}

		// read the saved settings
		initializeOptions(settings);

		// Must follow initializeOptions: the getters reached from here call equals on
		// importLevelOption and packageTypeOption, which are null until then and would throw
		// NullPointerException.
		initialize();

	}

	public RhapsodyImportOptions(SystemSettings settings, JFrame parent) {
		super(parent);

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// ignore the exception: we just rely on default look and feel as
			// defined by Java
		}

		// read the saved settings
		initializeOptions(settings);

		// Same order as the parentless constructor, for the same reason.
		initialize();
	}

	/**
	 * This method initializes jButtonPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJButtonPanel() {
		// Each component getter in this class follows this lazy pattern: create and configure on
		// the first call, return the cached instance afterwards, so repeated calls, such as adding
		// a button to a group and then to a panel, refer to one component.
		if (jButtonPanel == null) {
			GridLayout buttonLayout = new GridLayout();
			jButtonPanel = new JPanel();
			jButtonPanel.setLayout(buttonLayout);
			buttonLayout.setRows(1);
			buttonLayout.setColumns(2);
			buttonLayout.setHgap(40);
			buttonLayout.setVgap(20);
			// The 100 px left and right borders squeeze the two buttons toward the middle: at the
			// dialog width of 386, about 186 px remain before the window's own insets, so each
			// button gets roughly (186 - 40) / 2 = 73 px.
			jButtonPanel.setBorder(BorderFactory.createEmptyBorder(10, 100, 10, 100));
			jButtonPanel.setMinimumSize(new Dimension(218, 100));
			jButtonPanel.setPreferredSize(new Dimension(218, 50));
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
	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton();
			jCancelButton.setText(CANCEL_BUTTON);
			jCancelButton.setMargin(new Insets(2, 2, 2, 2));
			jCancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jCancelButtonActionPerformed(evt);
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
	private JPanel getJChooseLevelPanel() {
		if (jChooseLevelPanel == null) {
			GridLayout levelLayout = new GridLayout();
			jChooseLevelPanel = new JPanel();
			jChooseLevelPanel.setLayout(levelLayout);
			jChooseLevelPanel.setPreferredSize(new Dimension(130, 10));
			// The 65 px bottom empty border keeps the two level buttons in the upper part of the
			// panel.
			jChooseLevelPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
					.createEmptyBorder(5, 5, 65, 5), BorderFactory
					.createTitledBorder(null, "Level of Import", TitledBorder.CENTER,
							TitledBorder.TOP, new java.awt.Font("Dialog",
									java.awt.Font.BOLD, 12), java.awt.Color.black)));
			levelLayout.setRows(2);
			levelLayout.setColumns(1);
			levelLayout.setHgap(40);
			levelLayout.setVgap(10);
			// When importLevelOption matches neither button label, neither button starts selected,
			// and getSelected(bg) later returns null for it.
			bg.add(getJProjectRadioButton());
			bg.add(getJPackageRadioButton());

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
	private JPanel getJConflictPanel() {
		if (jConflictPanel == null) {
			GridLayout conflictLayout = new GridLayout();
			jConflictPanel = new JPanel();
			jConflictPanel.setLayout(conflictLayout);
			// With columns left at 0, four rows and one component give a single column, so the
			// check box takes the top quarter of the panel's height.
			conflictLayout.setRows(4);
			jConflictPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 30));
			
			jConflictPanel.add(getJOverwriteExistingCheckBox(), null);
		}
		return jConflictPanel;
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// Options fill the centre and the button row is pinned to the bottom.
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
	private JRadioButton getJDefaultRadioButton() {
		if (jDefaultRadioButton == null) {
			jDefaultRadioButton = new JRadioButton();
			// The label, quote marks included, is both the visible text and the stored packageType
			// value, so the comparison below must use the same quoted string.
			jDefaultRadioButton.setText("\"Default\"");
			if (packageTypeOption.equals("\"Default\""))
				jDefaultRadioButton.setSelected(true);
			// The parent-package buttons start enabled only at package level, matching what the
			// Project and Package handlers toggle later.
			if (importLevelOption.equals("Package"))
				jDefaultRadioButton.setEnabled(true);
			else
				jDefaultRadioButton.setEnabled(false);

			jDefaultRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent evt) {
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
	private JRadioButton getJExistingRadioButton() {
		if (jExistingRadioButton == null) {
			jExistingRadioButton = new JRadioButton();
			jExistingRadioButton.setText("Existing");
			if (packageTypeOption.equals("Existing"))
				jExistingRadioButton.setSelected(true);
			if (importLevelOption.equals("Package"))
				jExistingRadioButton.setEnabled(true);
			else
				jExistingRadioButton.setEnabled(false);

			jExistingRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent evt) {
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
	private JTextField getJExistingTextField() {
		if (jExistingTextField == null) {
			jExistingTextField = new JTextField();
			jExistingTextField.setPreferredSize(new Dimension(31, 20));
			// Prefilled with the saved existing-package name, or whatever initializeOptions read
			// for it.
			jExistingTextField.setText(existingPackageNameOption);

			jExistingTextField.setEnabled(packageTypeOption.equals("Existing"));

			if (importLevelOption.equals("Package"))
				jExistingTextField.setEnabled(true);
			else
				jExistingTextField.setEnabled(false);
		}
		return jExistingTextField;
	}

	/**
	 * This method initializes jExitMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJExitMenuItem() {
		if (jExitMenuItem == null) {
			jExitMenuItem = new JMenuItem();
			jExitMenuItem.setText(EXIT_ITEM);
			// Ctrl+E and the mnemonic trigger the same handler as Cancel.
			jExitMenuItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E,
					ActionEvent.CTRL_MASK));
			jExitMenuItem.setMnemonic(java.awt.event.KeyEvent.VK_E);
			jExitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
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
	private JMenu getJFileMenu() {
		if (jFileMenu == null) {
			jFileMenu = new JMenu();
			jFileMenu.setText(FILE_ITEM);
			jFileMenu.add(getJExitMenuItem());
		}
		return jFileMenu;
	}

	/**
	 * This method initializes jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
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
	private JPanel getJLevelImportPanel() {
		if (jLevelImportPanel == null) {
			BorderLayout levelImportLayout = new BorderLayout();
			jLevelImportPanel = new JPanel();
			jLevelImportPanel.setLayout(levelImportLayout);
			// Only the height of 150 takes effect: the panel sits NORTH in jOptionsPanel, where
			// BorderLayout stretches its width to the container.
			jLevelImportPanel.setPreferredSize(new java.awt.Dimension(10, 150));
			jLevelImportPanel.setBorder(BorderFactory.createTitledBorder(null, "",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			levelImportLayout.setHgap(0);
			jLevelImportPanel.add(getJChooseLevelPanel(), BorderLayout.WEST);
			jLevelImportPanel.add(getJPackagePanel(), java.awt.BorderLayout.CENTER);
		}
		return jLevelImportPanel;

	}

	/**
	 * This method initializes jNewRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJNewRadioButton() {
		if (jNewRadioButton == null) {
			jNewRadioButton = new JRadioButton();
			jNewRadioButton.setText("Create New");
			jNewRadioButton.setHorizontalTextPosition(JRadioButton.TRAILING);
			jNewRadioButton.setHorizontalAlignment(JRadioButton.LEFT);

			if (packageTypeOption.equals("Create New"))
				jNewRadioButton.setSelected(true);
			if (importLevelOption.equals("Package"))
				jNewRadioButton.setEnabled(true);
			else
				jNewRadioButton.setEnabled(false);

			jNewRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent evt) {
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
	private JTextField getJNewTextField() {
		if (jNewTextField == null) {
			jNewTextField = new JTextField();
			// Prefilled with the saved new-package name; the Rhapsody_Import and Create New
			// handlers later replace this text.
			jNewTextField.setText(newPackageNameOption);

			jNewTextField.setEnabled(packageTypeOption.equals("Create New"));

			if (importLevelOption.equals("Package"))
				jNewTextField.setEnabled(true);
			else
				jNewTextField.setEnabled(false);
		}
		return jNewTextField;
	}

	/**
	 * This method initializes jOptionsPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJOptionsPanel() {
		if (jOptionsPanel == null) {

			jOptionsPanel = new JPanel();
			jOptionsPanel.setLayout(new BorderLayout());
			jOptionsPanel.setBorder(BorderFactory.createEmptyBorder(20, 5, 5, 5));
			jOptionsPanel.add(getJLevelImportPanel(), java.awt.BorderLayout.NORTH);
			// The conflict panel takes whatever height is left below the level panel.
			jOptionsPanel.add(getJConflictPanel(), java.awt.BorderLayout.CENTER);
		}
		return jOptionsPanel;
	}

	/**
	 * This method initializes jOverwriteExistingCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJOverwriteExistingCheckBox() {
		if (jOverwriteExistingCheckBox == null) {
			jOverwriteExistingCheckBox = new JCheckBox();
			jOverwriteExistingCheckBox.setText(OVERWRITE_EXISTING_LABEL);
			
			// Restores the saved overwrite flag, which setSettings stores as the text "true" or
			// "false".
			jOverwriteExistingCheckBox.setSelected(overwriteExistingElementsOption);
			
		}
		return jOverwriteExistingCheckBox;
	}

	/**
	 * This method initializes jPackagePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPackagePanel() {
		if (jPackagePanel == null) {
			GridBagConstraints existingTextConstraints = new GridBagConstraints();
			GridBagConstraints newTextConstraints = new GridBagConstraints();
			GridBagConstraints rhapsodyImportConstraints = new GridBagConstraints();
			GridBagConstraints defaultConstraints = new GridBagConstraints();
			GridBagConstraints existingConstraints = new GridBagConstraints();
			GridBagConstraints newConstraints = new GridBagConstraints();

			jPackagePanel = new JPanel();
			jPackagePanel.setLayout(new GridBagLayout());
			jPackagePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
					.createEmptyBorder(5, 5, 5, 5), BorderFactory
					.createTitledBorder(null, SELECT_PARENT_LABEL,
							TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Dialog", java.awt.Font.BOLD, 12),
							java.awt.Color.black)));

			// Grid layout: column 0 holds the four buttons in rows 0 to 3, and column 1 holds the
			// two text fields in rows 0 and 1, beside Create New and Existing.
			newConstraints.gridx = 0;
			newConstraints.gridy = 0;
			newConstraints.anchor = GridBagConstraints.WEST;
			newConstraints.fill = GridBagConstraints.VERTICAL;

			existingConstraints.gridx = 0;
			existingConstraints.gridy = 1;
			existingConstraints.anchor = GridBagConstraints.WEST;

			defaultConstraints.gridx = 0;
			defaultConstraints.gridy = 2;
			defaultConstraints.anchor = GridBagConstraints.WEST;

			rhapsodyImportConstraints.gridx = 0;
			rhapsodyImportConstraints.gridy = 3;
			rhapsodyImportConstraints.anchor = GridBagConstraints.WEST;

			newTextConstraints.gridx = 1;
			newTextConstraints.gridy = 0;
			// A weight of 1 gives the text fields all extra width, and the -25 left inset pulls
			// them 25 px left into the unused space of the button column.
			newTextConstraints.weightx = 1.0D;
			newTextConstraints.fill = GridBagConstraints.HORIZONTAL;
			newTextConstraints.insets = new Insets(0, -25, 0, 0);

			existingTextConstraints.gridx = 1;
			existingTextConstraints.gridy = 1;
			existingTextConstraints.weightx = 1.0D;
			existingTextConstraints.fill = GridBagConstraints.HORIZONTAL;
			existingTextConstraints.insets = new Insets(0, -25, 0, 0);

			// All four buttons share bg2, so at most one is selected; if packageTypeOption matches
			// none of their labels, none starts selected and getSelected(bg2) returns null.
			bg2.add(getJNewRadioButton());
			bg2.add(getJExistingRadioButton());
			bg2.add(getJDefaultRadioButton());
			bg2.add(getJRhapsodyImportRadioButton());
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
	 * sets the enabled value of the components of the jPackagePanel component
	 * 
	 * @param enable
	 */
	private void getJPackagePanelComponentsEnabled(boolean enable) {

		// Enabling turns on both text fields whatever package type is selected; disabling turns
		// off all six controls together.
		getJNewRadioButton().setEnabled(enable);
		getJNewTextField().setEnabled(enable);
		getJExistingRadioButton().setEnabled(enable);
		getJExistingTextField().setEnabled(enable);
		getJDefaultRadioButton().setEnabled(enable);
		getJRhapsodyImportRadioButton().setEnabled(enable);

	}

	/**
	 * This method initializes jPackageRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJPackageRadioButton() {
		if (jPackageRadioButton == null) {
			jPackageRadioButton = new JRadioButton();
			jPackageRadioButton.setText("Package");

			if (importLevelOption.equals("Package"))
				jPackageRadioButton.setSelected(true);

			jPackageRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent evt) {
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
	private JRadioButton getJProjectRadioButton() {
		if (jProjectRadioButton == null) {
			jProjectRadioButton = new JRadioButton();
			jProjectRadioButton.setText("Project");

			jProjectRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jProjectRadioButtonActionPerformed(evt);
				}
			});

			if (importLevelOption.equals("Project"))
				jProjectRadioButton.setSelected(true);
		}
		return jProjectRadioButton;
	}

	/**
	 * This method initializes jRhapsodyImportRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRhapsodyImportRadioButton() {
		if (jRhapsodyImportRadioButton == null) {
			jRhapsodyImportRadioButton = new JRadioButton();
			// This label is both the stored packageType value and the text that its handler writes
			// into the new-package field.
			jRhapsodyImportRadioButton.setText("Rhapsody_Import");
			if (packageTypeOption.equals("Rhapsody_Import"))
				jRhapsodyImportRadioButton.setSelected(true);
			if (importLevelOption.equals("Package"))
				jRhapsodyImportRadioButton.setEnabled(true);
			else
				jRhapsodyImportRadioButton.setEnabled(false);

			jRhapsodyImportRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent evt) {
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
	private JButton getJSaveButton() {
		if (jSaveButton == null) {
			jSaveButton = new JButton();
			jSaveButton.setText(SAVE_BUTTON);
			jSaveButton.setPreferredSize(new Dimension(65, 30));
			jSaveButton.setMargin(new Insets(2, 2, 2, 2));
			jSaveButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					jSaveButtonActionPerformed(evt);
				}
			});
		}
		return jSaveButton;
	}

	/**
	 * returns the new package name, asking for another one if it contains a
	 * space
	 */
	private String getNewPackageName() {
		// The user is prompted at most once. The replacement name is not checked again, so it may
		// still contain spaces. If the prompt is cancelled, showInputDialog returns null: the field
		// keeps the typed name and null is returned.
		String newPkgName = getJNewTextField().getText();
		// The field is read whatever package type is selected, so a typed name such as "my pkg"
		// triggers the prompt even when Existing or Default is chosen.
		if (hasSpaces(newPkgName)) {
			String str = "There is a space on Package Name. Please enter a new name";
			newPkgName = JOptionPane.showInputDialog(str);
			if (newPkgName != null)
				getJNewTextField().setText(newPkgName);
		}
		return newPkgName;
	}

	/**
	 * This method is used to obtain the text of the selected radio button
	 * 
	 * @param bg
	 */
	private String getSelected(ButtonGroup bg) {
		// ButtonGroup tracks the selected ButtonModel, not the button, so each button's model is
		// compared by identity; the cast holds because bg and bg2 contain only JRadioButtons.
		for (Enumeration e = bg.getElements(); e.hasMoreElements();) {
			JRadioButton b = (JRadioButton) e.nextElement();
			if (b.getModel() == bg.getSelection()) {
				return b.getText();
			}
		}
		return null;
	}

	/**
	 * Only the plain space character counts: a tab does not, the empty string gives false, and for
	 * "a b" the loop stops at index 1.
	 */
	private boolean hasSpaces(String str) {

		boolean hasSpaces = false;
		int length = str.length();
		for (int i = 0; i < length; i++) {
			String space = str.substring(i, i + 1);
			if (space.equals(" ")) {
				hasSpaces = true;
				break;
			}
		}
		return hasSpaces;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */

	private void initialize() {
		this.setJMenuBar(getJJMenuBar());
		this.setTitle(MAIN_DIALOGBOX_TITLE);
		this.setContentPane(getJContentPane());
		// Being modal, setVisible(true) blocks the caller until Save, Cancel or Exit hides the
		// dialog, after which the caller can read isCanceled.
		this.setModal(true);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres a fixed 386 x 418 window on the screen: on 1920 x 1080 the origin is ((1920 -
		// 386) / 2, (1080 - 418) / 2) = (767, 331).
		this.setBounds((d.width - 386) / 2, (d.height - 418) / 2, 386, 418);
	}

	/**
	 * This is called during initialization and retrieves the settings from
	 * systemSettings object
	 * 
	 */
	private void initializeOptions(SystemSettings settings) {
		_settings = settings;

		// The keys read here are the same five keys setSettings writes; the second argument of
		// each getSetting call is the text used when nothing applies, as the getters expect
		// non-null strings.
		importLevelOption = _settings.getSetting("importLevel", "Package");
		overwriteExistingElementsOption = _settings
				.getBooleanSetting("overwriteExistingElements");
		packageTypeOption = _settings.getSetting("packageType", "Create New");
		newPackageNameOption = _settings.getSetting("newPackageName", "");
		existingPackageNameOption = _settings.getSetting("existingPackageName", "");
	}

	/**
	 * This method is connected to the Cancel button.
	 * 
	 * @param evt
	 */
	private void jCancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Nothing is written to the settings; the caller tells this case apart through
		// isCanceled().
		isCanceled = true;
		this.setVisible(false);
	}

	private void jDefaultRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// The new-package text is kept while disabled and is still saved by setSettings.
		getJNewTextField().setEnabled(false);
		getJExistingTextField().setEnabled(false);

	}

	private void jExistingRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
		getJNewTextField().setEnabled(false);
		getJExistingTextField().setEnabled(true);
	}

	/**
	 * This method is connected to the Exit menu item.
	 * 
	 * @param evt
	 */
	private void jExitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
		isCanceled = true;
		this.setVisible(false);
	}

	private void jNewRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
		getJNewTextField().setEnabled(true);
		// Restores the name loaded at construction, undoing the Rhapsody_Import text: loaded
		// "Pkg1", then clicking Rhapsody_Import shows "Rhapsody_Import", and clicking Create New
		// shows "Pkg1" again.
		getJNewTextField().setText(newPackageNameOption);
		getJExistingTextField().setEnabled(false);
	}

	private void jPackageRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
		getJPackagePanelComponentsEnabled(true);
	}

	private void jProjectRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
		getJPackagePanelComponentsEnabled(false);
	}

	private void jRhapsodyImportRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
		getJNewTextField().setEnabled(false);
		getJExistingTextField().setEnabled(false);
		// Puts the label into the new-package field so setSettings stores it as newPackageName.
		getJNewTextField().setText("Rhapsody_Import");
	}

	/**
	 * This method is connected to the Save button: it stores the settings
	 */
	private void jSaveButtonActionPerformed(java.awt.event.ActionEvent evt) {

		Date now = new Date();
		// Time of day only, in the default locale's medium style, for example "3:45:12 PM" in a US
		// locale; it is passed to saveSettings with the path.
		String modifiedDate = DateFormat.getTimeInstance().format(now);

		File settingsFile = getSettingsFile();
		// The settings must be copied from the controls before saving, or the file would get the
		// previous values. This step may also show the space-in-name prompt; cancelling it saves
		// nothing and leaves the dialog open.
		if (!setSettings())
			return;
		_settings.saveSettings(settingsFile.getAbsolutePath(), modifiedDate);
		// isCanceled stays false, so the caller treats this close as accepted.
		this.setVisible(false);
	}

	/**
	 * Public and static so other code can locate the same file without a dialog; any exception
	 * from the Activator lookup falls back to a fixed file name in the system temp directory.
	 */
	public static File getSettingsFile() {
		File settingsFile;
		try {
			settingsFile = Activator.getMetadataLocation("mdw.ini");
		} catch (Exception e ) {
			settingsFile = new File(System.getProperty("java.io.tmpdir"), "com.dorlenex.mdw.metamodel.rhapsody.com_mdw.ini");
		}
		return settingsFile;
	}
	/**
	 * This method sets the settings for the import level, the parent package
	 * and the conflict resolve options; false, with no setting changed, when the
	 * new package name prompt is cancelled
	 * 
	 */
	private boolean setSettings() {

		// The name is resolved first so that a cancelled prompt returns before any of the five
		// keys is changed.
		String newPackageName = getNewPackageName();
		if (newPackageName == null)
			return false;
		// The selected button's label becomes the value, for example "Package"; with no selection,
		// null is passed.
		_settings.setSetting("importLevel", getSelected(bg));
		
		// Concatenating with "" turns the boolean into "true" or "false".
		_settings.setSetting("overwriteExistingElements",
				"" + getJOverwriteExistingCheckBox().isSelected());
		
		_settings.setSetting("packageType", getSelected(bg2));
		// Uses the name returned by the prompt step, which equals the field's text whether or not
		// a replacement was entered.
		_settings.setSetting("newPackageName", newPackageName);
		_settings.setSetting("existingPackageName",
				getJExistingTextField().getText());
		return true;
	}


	/**
	 * False after Save and also after closing through the window's own close control, since
	 * JDialog by default just hides without touching this flag.
	 */
	public boolean isCanceled() {
		return isCanceled;
	}

}
