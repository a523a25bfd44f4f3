/*
 * Resolves XHTML DTD references during SAX parsing to entity declarations held in memory instead
 * of an external file. resolveEntity checks the public and system ids. On a match it returns a
 * reader over declarations generated once from the ENTITIES table; otherwise it defers to
 * XMLDefaultHandler. The parser then reads named character references in the document against
 * these declarations, so parsing needs no network or catalog access for these DTDs.
 */
package com.dorlenex.mdw.core.util.io;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base SAX handler for XHTML contents. The XHTML DTDs named by a document type declaration (such as
 * "-//W3C//DTD XHTML 1.0 Transitional//EN") are not fetched: they are replaced by a local
 * declaration of the XHTML character entities, so that references such as &amp;nbsp; or
 * &amp;euro; are read as their characters.
 */
public class XHTMLDefaultHandler extends XMLDefaultHandler {

	/**
	 * The XHTML 1.0 character entities (Latin-1, symbols and special characters), as name/code
	 * pairs. The five predefined XML entities are not declared again.
	 */
	private static final String ENTITIES = "nbsp 160 iexcl 161 cent 162 pound 163 curren 164 yen 165 brvbar 166 sect 167 uml 168 copy 169 " //$NON-NLS-1$
			+ "ordf 170 laquo 171 not 172 shy 173 reg 174 macr 175 deg 176 plusmn 177 sup2 178 sup3 179 acute 180 micro 181 " //$NON-NLS-1$
			+ "para 182 middot 183 cedil 184 sup1 185 ordm 186 raquo 187 frac14 188 frac12 189 frac34 190 iquest 191 " //$NON-NLS-1$
			+ "Agrave 192 Aacute 193 Acirc 194 Atilde 195 Auml 196 Aring 197 AElig 198 Ccedil 199 Egrave 200 Eacute 201 " //$NON-NLS-1$
			+ "Ecirc 202 Euml 203 Igrave 204 Iacute 205 Icirc 206 Iuml 207 ETH 208 Ntilde 209 Ograve 210 Oacute 211 " //$NON-NLS-1$
			+ "Ocirc 212 Otilde 213 Ouml 214 times 215 Oslash 216 Ugrave 217 Uacute 218 Ucirc 219 Uuml 220 Yacute 221 " //$NON-NLS-1$
			+ "THORN 222 szlig 223 agrave 224 aacute 225 acirc 226 atilde 227 auml 228 aring 229 aelig 230 ccedil 231 " //$NON-NLS-1$
			+ "egrave 232 eacute 233 ecirc 234 euml 235 igrave 236 iacute 237 icirc 238 iuml 239 eth 240 ntilde 241 " //$NON-NLS-1$
			+ "ograve 242 oacute 243 ocirc 244 otilde 245 ouml 246 divide 247 oslash 248 ugrave 249 uacute 250 ucirc 251 " //$NON-NLS-1$
			+ "uuml 252 yacute 253 thorn 254 yuml 255 " //$NON-NLS-1$
			+ "OElig 338 oelig 339 Scaron 352 scaron 353 Yuml 376 fnof 402 circ 710 tilde 732 " //$NON-NLS-1$
			+ "Alpha 913 Beta 914 Gamma 915 Delta 916 Epsilon 917 Zeta 918 Eta 919 Theta 920 Iota 921 Kappa 922 " //$NON-NLS-1$
			+ "Lambda 923 Mu 924 Nu 925 Xi 926 Omicron 927 Pi 928 Rho 929 Sigma 931 Tau 932 Upsilon 933 Phi 934 " //$NON-NLS-1$
			+ "Chi 935 Psi 936 Omega 937 alpha 945 beta 946 gamma 947 delta 948 epsilon 949 zeta 950 eta 951 theta 952 " //$NON-NLS-1$
			+ "iota 953 kappa 954 lambda 955 mu 956 nu 957 xi 958 omicron 959 pi 960 rho 961 sigmaf 962 sigma 963 " //$NON-NLS-1$
			+ "tau 964 upsilon 965 phi 966 chi 967 psi 968 omega 969 thetasym 977 upsih 978 piv 982 " //$NON-NLS-1$
			+ "ensp 8194 emsp 8195 thinsp 8201 zwnj 8204 zwj 8205 lrm 8206 rlm 8207 ndash 8211 mdash 8212 " //$NON-NLS-1$
			+ "lsquo 8216 rsquo 8217 sbquo 8218 ldquo 8220 rdquo 8221 bdquo 8222 dagger 8224 Dagger 8225 bull 8226 " //$NON-NLS-1$
			+ "hellip 8230 permil 8240 prime 8242 Prime 8243 lsaquo 8249 rsaquo 8250 oline 8254 frasl 8260 euro 8364 " //$NON-NLS-1$
			+ "image 8465 weierp 8472 real 8476 trade 8482 alefsym 8501 larr 8592 uarr 8593 rarr 8594 darr 8595 " //$NON-NLS-1$
			+ "harr 8596 crarr 8629 lArr 8656 uArr 8657 rArr 8658 dArr 8659 hArr 8660 forall 8704 part 8706 " //$NON-NLS-1$
			+ "exist 8707 empty 8709 nabla 8711 isin 8712 notin 8713 ni 8715 prod 8719 sum 8721 minus 8722 " //$NON-NLS-1$
			+ "lowast 8727 radic 8730 prop 8733 infin 8734 ang 8736 and 8743 or 8744 cap 8745 cup 8746 int 8747 " //$NON-NLS-1$
			+ "there4 8756 sim 8764 cong 8773 asymp 8776 ne 8800 equiv 8801 le 8804 ge 8805 sub 8834 sup 8835 " //$NON-NLS-1$
			+ "nsub 8836 sube 8838 supe 8839 oplus 8853 otimes 8855 perp 8869 sdot 8901 lceil 8968 rceil 8969 " //$NON-NLS-1$
			+ "lfloor 8970 rfloor 8971 lang 9001 rang 9002 loz 9674 spades 9824 clubs 9827 hearts 9829 diams 9830"; //$NON-NLS-1$

	/**
	 * Built lazily and cached; the synchronized getter is the only place that reads or writes it.
	 */
	private static String entityDeclarations;

	/**
	 * Returns the declarations of the XHTML character entities, built once.
	 */
	private static synchronized String getEntityDeclarations() {
		// Null only before the first call, so the table is split and formatted once per class
		// loading.
		if (entityDeclarations == null) {
			StringBuilder buffer = new StringBuilder();
			// Splitting on single spaces gives alternating names and codes, so the table must hold
			// single-space-separated pairs; a double space would shift every pair that follows.
			String[] tokens = ENTITIES.split(" "); //$NON-NLS-1$
			// Steps by two: tokens[i] is the name and tokens[i + 1] its decimal code.
			for (int i = 0; i < tokens.length; i += 2) {
				// For the pair "nbsp 160" this appends <!ENTITY nbsp "&#160;"> and a newline; the
				// character reference is expanded when the parser reads the declaration.
				buffer.append("<!ENTITY ").append(tokens[i]).append(" \"&#").append(tokens[i + 1]).append(";\">\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			entityDeclarations = buffer.toString();
		}
		return entityDeclarations;
	}

	/**
	 * Tells whether an external entity is an XHTML DTD: its public id names an XHTML DTD, or its
	 * system id is a ".dtd" file whose name starts with "xhtml".
	 */
	private static boolean isXHTMLDTD(String publicId, String systemId) {
		// Any public id starting with this prefix matches, whatever the XHTML version or variant.
		if (publicId != null && publicId.startsWith("-//W3C//DTD XHTML")) { //$NON-NLS-1$
			return true;
		}
		// Checked also when the public id is missing or different: a system id ending in
		// "/xhtml1-strict.dtd" matches, while one ending in "/other.dtd" does not.
		if (systemId != null && systemId.endsWith(".dtd")) { //$NON-NLS-1$
			// lastIndexOf gives -1 when there is no slash, so the whole id is then taken as the
			// name.
			String name = systemId.substring(systemId.lastIndexOf('/') + 1);
			return name.startsWith("xhtml"); //$NON-NLS-1$
		}
		return false;
	}

	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
		if (isXHTMLDTD(publicId, systemId)) {
			// A new reader on every call, because a parser consumes the input source it is given.
			InputSource source = new InputSource(new StringReader(getEntityDeclarations()));
			// Keeping the original ids lets the parser report positions and resolve relative
			// references against the DTD's declared location.
			source.setPublicId(publicId);
			source.setSystemId(systemId);
			return source;
		}
		// Other entities, including DTDs that are not XHTML, are resolved as the base handler
		// does.
		return super.resolveEntity(publicId, systemId);
	}
}
