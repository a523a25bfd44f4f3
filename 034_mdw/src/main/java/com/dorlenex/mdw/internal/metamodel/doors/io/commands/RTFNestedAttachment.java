/*
 * Finds attachment groups embedded in DOORS RTF text and records, for each one, its span in the
 * text, its path and whether it is marked inline. The start and end indexes let callers locate or
 * replace the group in the original string. The MIME type is fixed to RTF.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RTFNestedAttachment extends DefaultPropertySet implements Attachment {

    /**
     * Parses the specified RTF raw value to retrieve any attachement paths.
     * @param value a DOORS attribute value in RTF format
     * @return the collection of any attachments found in {@code value}
     */
    static Collection<RTFNestedAttachment> parse(String value) {
        Collection<RTFNestedAttachment> result = new ArrayList<>();
        // Matches the literal "{\*\attachment", an optional "\inline", one space, any run of
        // characters other than "}", then "}".
        Pattern pattern = Pattern.compile("\\{\\\\\\*\\\\attachment(\\\\inline)? ([^\\}])*\\}");
        Matcher matcher = pattern.matcher(value);
        while (matcher.find()) {
            String group = matcher.group();
            // The keyword holds no space, so the first space is the one before the path. For
            // example, "{\*\attachment\inline  a.png }" gives "a.png" and inline.
            String path = group.substring(group.indexOf(' ') + 1, group.length() - 1).trim();
            boolean inline = group.startsWith("{\\*\\attachment\\inline");
            // Start is inclusive and end exclusive, as with Matcher.
            RTFNestedAttachment attachment = new RTFNestedAttachment(matcher.start(), matcher.end(), path);
            if (inline) {
                // Set only when inline, so the property is absent rather than false otherwise.
                attachment.setProperty("inline", true);
            }
            result.add(attachment);
        }
        return result;
    }
    
    private final int startIndex;
    private final int endIndex;
    private final String path;
    
    private RTFNestedAttachment(int startIndex, int endIndex, String path) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.path = path;
    }
    
    int getStartIndex() {
        return startIndex;
    }
    
    int getEndIndex() {
        return endIndex;
    }
    
    @Override
    public String getPath() {
        return path;
    }
    
    public String getMimeType() {
        return "application/rtf";
    }
    
    @Override
    public String toString() {
        return path;
    }

}
