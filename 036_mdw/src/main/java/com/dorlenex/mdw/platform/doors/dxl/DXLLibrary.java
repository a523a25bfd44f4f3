/*
 * Groups DXL fragments into libraries that may require other libraries, and flattens a chosen set
 * into one composite fragment with each library's prerequisites placed ahead of it. The XML
 * library joins an encoding fragment, picked once at class load from a system property, with the
 * common-xml.inc resource.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class DXLLibrary {

    /**
     * The null prerequisite array means XML needs nothing else; its encoding constants are written
     * before the included resource.
     */
    public static final DXLLibrary XML = new DXLLibrary(DXLCompositeFragment.create(new DXLFragment[] {
           XMLEncoding.getInstance(),
           DXLFileFragment.create(DXLLibrary.class.getResource("/com/dorlenex/mdw/platform/doors/dxl/lib/common-xml.inc")) }), null);

    private final DXLFragment fragment;
    private final DXLLibrary[] requiredLibraries;

    private DXLLibrary(DXLFragment fragment, DXLLibrary[] requiredLibraries) {
        this.fragment = fragment;
        this.requiredLibraries = requiredLibraries;
    }

    public static DXLFragment create(DXLLibrary library) {
        return create(new DXLLibrary[] { library});
    }

    /**
     * For a library A that requires B, the result holds B's fragment and then A's.
     */
    public static DXLFragment create(DXLLibrary[] libraries) {
        List<DXLFragment> fragments = new ArrayList<DXLFragment>();
        for (DXLLibrary lib:libraries) {
            mergeLibrary(fragments, lib);
        }
        return DXLCompositeFragment.create(fragments.toArray(new DXLFragment[fragments.size()]));
    }

    /**
     * Walks prerequisites depth-first; a prerequisite whose fragment is already in the list (by
     * equals) is skipped together with its own prerequisites. Only prerequisites get this check,
     * so the library's own fragment is always appended.
     */
    private static void mergeLibrary(List<DXLFragment> fragments, DXLLibrary library) {
        if (library.requiredLibraries != null) {
            for (int i = 0 ; i < library.requiredLibraries.length ; i++) {
                if (!fragments.contains(library.requiredLibraries[i].fragment)) {
                    mergeLibrary(fragments, library.requiredLibraries[i]);
                }
            }
        }
        fragments.add(library.fragment);
    }

    public static class XMLEncoding implements DXLFragment {

        /**
         * Each row gives the XML name, the Java charset name and the DOORS codepage constant; the
         * first row is the default.
         */
        private static final XMLEncoding[] ENCODINGS = new XMLEncoding[] {
            new XMLEncoding("UTF-16LE", "UTF-16LE", "CP_UNICODE"),
            new XMLEncoding("UTF-8", "UTF-8", "CP_UTF8"),
            new XMLEncoding("ISO-8859-1", "ISO8859_1", "CP_LATIN1"),
            new XMLEncoding("SHIFT_JIS", "SJIS", "CP_JAP"),
            new XMLEncoding("GB2312", "EUC_CN", "CP_CHS"),
            new XMLEncoding("EUC-KR", "EUC_KR", "CP_KOR"),
            new XMLEncoding("BIG5", "Big5", "CP_CHT"),
        };
        private static XMLEncoding INSTANCE;
        static {
            // A non-empty property is matched case-insensitively against all three names of each
            // row, and the first match wins. For example, "sjis" matches the Java name and selects
            // SHIFT_JIS, while "utf8" matches nothing and leaves UTF-16LE.
            INSTANCE = ENCODINGS[0];
            String value = System.getProperty("com.dorlenex.mdw.platform.doors.dxl.XMLEncoding");
            if (value != null && value.length() != 0) {
                for (XMLEncoding candidate: ENCODINGS) {
                    if (candidate.matches(value)) {
                        INSTANCE = candidate;
                        break;
                    }
                }
            }
        }

        public static XMLEncoding getInstance() {
            return INSTANCE;
        }

        private final String xmlName;
        private final String javaName;
        private final String doorsName;

        private XMLEncoding(String xmlName, String javaName, String doorsName) {
            this.xmlName = xmlName;
            this.javaName = javaName;
            this.doorsName = doorsName;
        }

        public String getXmlName() {
            return xmlName;
        }

        public String getJavaName() {
            return javaName;
        }

        public String getDoorsName() {
            return doorsName;
        }

        private boolean matches(String value) {
            if (xmlName.equalsIgnoreCase(value) || javaName.equalsIgnoreCase(value) || doorsName.equalsIgnoreCase(value)) {
                return true;
            }
            return false;
        }

        @Override
        public void write(Writer writer) throws IOException {
            DXLBufferFragment buffer = DXLBufferFragment.create();
            // The XML name goes through escape, while the codepage name is appended as is; for the
            // UTF-8 row the second line declares DOORS_CODEPAGE as CP_UTF8.
            buffer.append("const string XML_ENCODING = ").escape(this.xmlName).appendLine();
            buffer.append("const int DOORS_CODEPAGE = ").append(this.doorsName).appendLine();
            buffer.write(writer);
        }

        @Override
        public String toString() {
            return this.xmlName;
        }
    }
}
