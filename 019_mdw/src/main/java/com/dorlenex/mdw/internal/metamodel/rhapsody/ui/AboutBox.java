/*
 * Builds and shows a modal, fixed-size About dialog with a product logo, a company block with logo
 * and contact lines, a product line composed from the toolkit kind and version passed in, and an
 * OK button. The constructor stores both toolkit strings and productLabel before calling
 * initComponents, because that method reads them to build the title and the product line. Clicking
 * the web label tries to open the site through BrowserControl and shows an error box if any
 * exception escapes. OK and the window's close button both end in dispose.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class AboutBox extends javax.swing.JDialog {

	private JButton jButtonAccept;
	private JLabel jLabelAddress;
	private JLabel jLabelProductIcon;
	private JLabel jLabelCompanyIcon;
	private JLabel jLabelCopyright;
	private JLabel jLabelPhone;
	private JLabel jLabelProduct;
	private JLabel jLabelWeb;
	private JPanel jPanelButton;
	private JPanel jPanelCompany;
	private JPanel jPanelCompanyLogo;
	private JPanel jPanelCoordinates;
	private JPanel jPanelImage;
	private JPanel jPanelInfo;
	private JPanel jPanelLogo;
	private JPanel jPanelText;
	private static final String BLANK = " ";
	private static final String SEP2 = "-";

	/**
	 * Final and assigned in the constructor before initComponents, which uses it for the window
	 * title "About " plus this text.
	 */
	private final String productLabel;
	private String currentToolkitVersion;
	private String currentToolkitKind;

	/**
	 * The parent may be null, as main passes. The version is appended as given, so a null version
	 * shows up as the text "null" in the product line.
	 */
	public AboutBox(String toolkitVersion, String toolkitKind, JDialog parent) {
		super(parent);
		this.currentToolkitVersion = "";
		this.currentToolkitVersion  = toolkitVersion;
		this.currentToolkitKind  = "";
		this.currentToolkitKind  = toolkitKind;
		productLabel = "Rhapsody Import";
		// Must run after the fields above are assigned, since initComponents reads
		// currentToolkitKind, currentToolkitVersion and productLabel.
		initComponents();
		setModal(true);
		// Blue text and a hand cursor mark the label as clickable; its mouse listener is attached
		// in initComponents.
		jLabelWeb.setForeground(Color.blue);
		jLabelWeb.setText("www.vendor.example");
		jLabelWeb.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {

		// Initialization des Composants Swing
		jPanelInfo = new javax.swing.JPanel();
		jPanelImage = new javax.swing.JPanel();
		jPanelLogo = new javax.swing.JPanel();
		jLabelProductIcon = new javax.swing.JLabel();
		jLabelCompanyIcon = new javax.swing.JLabel();
		jPanelCompany = new javax.swing.JPanel();
		jPanelCompanyLogo = new javax.swing.JPanel();
		jPanelCoordinates = new javax.swing.JPanel();
		jLabelAddress = new javax.swing.JLabel();
		jLabelPhone = new javax.swing.JLabel();
		jLabelWeb = new javax.swing.JLabel();

		jPanelText = new javax.swing.JPanel();
		jLabelProduct = new javax.swing.JLabel();
		jLabelCopyright = new javax.swing.JLabel();
		jPanelButton = new javax.swing.JPanel();
		jButtonAccept = new javax.swing.JButton();

		// The 10-pixel gaps separate the info area in the center from the button row in the south.
		getContentPane().setLayout(new java.awt.BorderLayout(10, 10));
		String title = new StringBuilder("About ").append(productLabel).toString();
		setTitle(title);
		setResizable(false);
		// The window close button goes through exitForm, which disposes the dialog just as OK
		// does.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				exitForm(evt);
			}
		});

		jPanelInfo.setLayout(new java.awt.BorderLayout());

		jPanelInfo.setMinimumSize(new java.awt.Dimension(400, 300));
		jPanelImage.setLayout(new java.awt.BorderLayout());

		jPanelImage.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		jPanelImage.setMinimumSize(new java.awt.Dimension(380, 250));
		jPanelLogo.setLayout(new java.awt.BorderLayout());

		jPanelLogo.setMinimumSize(new java.awt.Dimension(380, 250));
		jLabelProductIcon.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelProductIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"logo_mdweda.gif")));
		jLabelProductIcon.setAlignmentX(javax.swing.JComponent.CENTER_ALIGNMENT);
		jLabelProductIcon.setIconTextGap(0);
		jLabelProductIcon.setMinimumSize(new java.awt.Dimension(380, 300));
		jLabelProductIcon.setHorizontalTextPosition(SwingConstants.CENTER);
		jPanelLogo.add(jLabelProductIcon, java.awt.BorderLayout.CENTER);
		jPanelLogo.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		jPanelInfo.add(jPanelLogo, java.awt.BorderLayout.CENTER);

		jLabelCompanyIcon.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelCompanyIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"logo_dorlenex.gif")));
		jLabelCompanyIcon.setAlignmentX(javax.swing.JComponent.CENTER_ALIGNMENT);
		jPanelCompanyLogo.add(jLabelCompanyIcon, java.awt.BorderLayout.CENTER);
		jPanelCoordinates.setLayout(new java.awt.BorderLayout(10, 10));

		jPanelCoordinates.setMinimumSize(new java.awt.Dimension(400, 100));
		jLabelAddress.setHorizontalAlignment(SwingConstants.CENTER);
		// The address is joined from fixed fragments separated by one or three BLANK spaces, with
		// SEP2 framed by two spaces on each side before the country.
		StringBuffer addr = new StringBuffer();
		addr.append("VENDOR");
		addr.append(BLANK).append(BLANK).append(BLANK).append("1, rue de l'Exemple");
		addr.append(BLANK).append("BP 00000");
		addr.append(BLANK).append(BLANK).append(BLANK).append("00000");
		addr.append(BLANK).append("VILLE");
		addr.append(BLANK).append(BLANK).append(SEP2).append(BLANK).append(BLANK).append("FRANCE");
		jLabelAddress.setText(addr.toString());
		
		jPanelCoordinates.add(jLabelAddress, java.awt.BorderLayout.NORTH);
		jLabelPhone.setHorizontalAlignment(SwingConstants.CENTER);

		
		// Phone, fax and mail are separated by three spaces each so they read as one centered
		// line.
		StringBuffer contact = new StringBuffer();
		contact.append("Tel.: +33(0)1.00.00.00.00");
		contact.append(BLANK).append(BLANK).append(BLANK);
		contact.append("Fax.: +33(0)1.00.00.00.01");
		contact.append(BLANK).append(BLANK).append(BLANK);
		contact.append("info@vendor.example");
		
		jLabelPhone.setText(contact.toString());
			
		jPanelCoordinates.add(jLabelPhone, java.awt.BorderLayout.CENTER);
		jLabelWeb.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelWeb.setText("www.vendor.example");
		
		jLabelWeb.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabelWebMouseClicked(evt);
			}
		});

		jPanelCoordinates.add(jLabelWeb, java.awt.BorderLayout.SOUTH);
		jPanelCompany.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		jPanelCompany.setMaximumSize(new Dimension(380, 100));
		jPanelCompany.add(jPanelCompanyLogo, java.awt.BorderLayout.WEST);
		jPanelCompany.add(jPanelCoordinates, java.awt.BorderLayout.CENTER);
		jPanelInfo.add(jPanelCompany, java.awt.BorderLayout.NORTH);
		jPanelText.setLayout(new java.awt.BorderLayout(10, 10));
		jPanelText.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		jLabelProduct.setHorizontalAlignment(SwingConstants.CENTER);
		// Creation du libelle
		String pLabel = "MD Workbench";
		pLabel = new StringBuilder(pLabel).append(" ").toString();
		// The " for kind" part is added only for a non-null, non-empty kind. For example, kind "X"
		// and version "2" give the base name, a space, " for X", then " 2". An empty kind with
		// version "2" gives the base name followed by two spaces and "2".
		if ((currentToolkitKind != null) && !(currentToolkitKind.equals(""))) {
			pLabel = new StringBuilder(pLabel).append(" for ").append(currentToolkitKind)
					.toString();
		}

		pLabel = new StringBuilder(pLabel).append(" ").append(this.currentToolkitVersion).toString();

		jLabelProduct.setText(pLabel);
		jLabelProduct.setMaximumSize(new java.awt.Dimension(250, 20));
		jLabelProduct.setMinimumSize(new java.awt.Dimension(250, 20));
		jLabelProduct.setPreferredSize(new java.awt.Dimension(250, 20));
		jPanelText.add(jLabelProduct, java.awt.BorderLayout.CENTER);
		jLabelCopyright.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelCopyright.setText("");
		jLabelCopyright.setMaximumSize(new java.awt.Dimension(250, 20));
		jLabelCopyright.setMinimumSize(new java.awt.Dimension(250, 20));
		jLabelCopyright.setPreferredSize(new java.awt.Dimension(250, 20));
		jPanelText.add(jLabelCopyright, java.awt.BorderLayout.SOUTH);

		jPanelInfo.add(jPanelText, java.awt.BorderLayout.SOUTH);
		getContentPane().add(jPanelInfo, java.awt.BorderLayout.CENTER);

		jPanelButton.setMaximumSize(new java.awt.Dimension(250, 50));
		jPanelButton.setMinimumSize(new java.awt.Dimension(250, 50));
		jPanelButton.setPreferredSize(new java.awt.Dimension(250, 50));
		// The mnemonic matches the first letter of "OK", so Alt+O triggers the button.
		jButtonAccept.setMnemonic('o');
		jButtonAccept.setText("OK");
		jButtonAccept.setBorder(new javax.swing.border.EtchedBorder());
		jButtonAccept.setMaximumSize(new java.awt.Dimension(50, 30));
		jButtonAccept.setMinimumSize(new java.awt.Dimension(50, 30));
		jButtonAccept.setPreferredSize(new java.awt.Dimension(65, 30));
		jButtonAccept.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonAcceptActionPerformed(evt);
			}
		});

		jPanelButton.add(jButtonAccept);

		getContentPane().add(jPanelButton, java.awt.BorderLayout.SOUTH);

		// Centers a 700x500 window on the primary screen. A 1920x1080 screen gives x =
		// (1920-700)/2 = 610 and y = (1080-500)/2 = 290. A screen narrower than 700 gives a
		// negative origin.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds((screenSize.width - 700) / 2, (screenSize.height - 500) / 2, 700, 500);
	}

	/**
	 * Any Exception from creating BrowserControl or opening the URL is caught here, so a click
	 * never propagates an error to the event thread.
	 */
	private void jLabelWebMouseClicked(MouseEvent evt) {
		try {
			BrowserControl bc = new BrowserControl();
			bc.openURL("www.vendor.example");
		} catch (Exception oIOE) {
			// size starts at 0 and the parse replaces it with 12, so the message box uses 12-point
			// Arial.
			int size = 0;
			try {
				size = Integer.parseInt("12");
			} catch (Exception e) {
			}
			// UIManager.put changes the look-and-feel defaults for every option pane created
			// afterwards in the application, not just the one below.
			UIManager.put("OptionPane.font", new Font("Arial", Font.PLAIN, size));
			UIManager.put("OptionPane.messageFont", new Font("Arial", Font.PLAIN, size));
			UIManager.put("OptionPane.buttonFont", new Font("Arial", Font.PLAIN, size));
			// "Error" is the message body and the site address is the dialog title; the box is
			// modal to this dialog.
			JOptionPane.showMessageDialog(this, "Error", "www.vendor.example",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Because the dialog is modal, disposing it lets the caller's show call return.
	 */
	private void jButtonAcceptActionPerformed(ActionEvent evt) {
		dispose();
	}

	/**
	 * Closes the dialog.
	 */
	private void exitForm(WindowEvent evt) {
		dispose();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		// Uses an empty kind and version with no parent, so the product line has no " for" part.
		// show blocks until the modal dialog is disposed.
		new AboutBox("", "", null).show();
	}
}
