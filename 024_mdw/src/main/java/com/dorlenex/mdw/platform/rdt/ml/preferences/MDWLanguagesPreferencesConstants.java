package com.dorlenex.mdw.platform.rdt.ml.preferences;

import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Constant definitions for plug-in preferences
 */
public class MDWLanguagesPreferencesConstants {
	/**
	 * Returns the plug-in's preference store, the same one the MQL and TGL editor pages bind their
	 * field editors to. The string values of the constants below are the keys under which settings
	 * are persisted. Renaming a constant is harmless, but changing its string leaves previously
	 * saved values unread. The key of COLOR_MDW_COMMENT is "color.mdw.singleLineComment", and the
	 * key is what matters. Color entries are stored as text through PreferenceConverter, so an RGB
	 * of 255, 0, 0 is saved as "255,0,0". The COLOR_GEN_* keys are edited on the TGL page and the
	 * COLOR_MDW_* keys on the MQL page. The two boolean keys are read as Boolean values.
	 */
	public static IPreferenceStore getPreferenceStore() {
		return MLUIPlugin.getDefault().getPreferenceStore();
	}
		
	/** 
	 * A named preference that defines if only the selected element should be shown in the Outline view.
	 * <p>
	 * Value is of type <code>Boolean</code>.
	 * </p>
	 */
	public static final String SHOW_SELECTED_ELEMENT_ONLY= "showSelectedElementOnly"; //$NON-NLS-1$
	
	/**
	 * A named preference that defines if occurrence marking should be enabled in the editor.
	 * <p>
	 * Value is of type <code>Boolean</code>.
	 * </p>
	 */
	public static final String MARK_OCCURRENCES= "markOccurrences"; //$NON-NLS-1$

	/**
     * A named preference that stores the color in which generated Macros are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_GEN_MACRO= "color.gen.macro"; //$NON-NLS-1$
    /**
     * A named preference that stores the color in which generated Directives
     * are rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_GEN_DIRECTIVE= "color.gen.directive"; //$NON-NLS-1$
    /**
     * A named preference that stores the color in which generated
     * interpolations are rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_GEN_INTERPOLATION= "color.gen.interpolation"; //$NON-NLS-1$
    /**
     * A named preference that stores the color in which generated comments
     * are rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_GEN_COMMENT= "color.gen.comment"; //$NON-NLS-1$
    /**
     * A named preference that stores the color in which generated text
     * is rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_GEN_TEXT= "color.gen.text"; //$NON-NLS-1$
    /**
     * A named preference that stores the color in which generated strings
     * are rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_GEN_STRING= "color.gen.string"; //$NON-NLS-1$

    /**
     * A named preference that stores the color in which MQL Keywords are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_KEYWORD= "color.mdw.keyword"; //$NON-NLS-1$
   
    /**
     * A named preference that stores the color in which MQL Text are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_TEXT= "color.mdw.text"; //$NON-NLS-1$

    /**
     * A named preference that stores the color in which MQL Strings are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_STRING= "color.mdw.string"; //$NON-NLS-1$
    
    /**
     * A named preference that stores the color in which MQL single-line Comments are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_COMMENT= "color.mdw.singleLineComment"; //$NON-NLS-1$

    /**
     * A named preference that stores the color in which Javadoc comments are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_JAVADOC_DEFAULT= "color.mdw.javadocDefault"; //$NON-NLS-1$

    /**
     * A named preference that stores the color in which keywords in Javadoc comments are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_JAVADOC_KEYWORD= "color.mdw.javadocKeyword"; //$NON-NLS-1$

    /**
     * A named preference that stores the color in which HTML tags in Javadoc comments are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_JAVADOC_TAG= "color.mdw.javadocTag"; //$NON-NLS-1$

    /**
     * A named preference that stores the color in which JavaDoc links in Javadoc comments are
     * rendered.
     * <p>
     * Value is of type <code>String</code>. A RGB color value encoded as a
     * string using class <code>PreferenceConverter</code>
     * </p>
     * 
     * @see org.eclipse.jface.resource.StringConverter
     * @see org.eclipse.jface.preference.PreferenceConverter
     */
    public static final String COLOR_MDW_JAVADOC_LINK= "color.mdw.javadocLink"; //$NON-NLS-1$

}
