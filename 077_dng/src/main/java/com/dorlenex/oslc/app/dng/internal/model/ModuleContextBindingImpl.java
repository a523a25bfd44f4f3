/*
 * Mutable holder of one artifact's place in a module's structure: each value is set through its
 * setter and read back through the ModuleContextBinding getters, with no check or conversion
 * between them. Fields never set keep the Java defaults: null for the URI and strings, false for
 * heading and 0 for book order and depth. A reader therefore cannot tell an unset book order or
 * depth from a real zero.
 */
package com.dorlenex.oslc.app.dng.internal.model;

import com.dorlenex.oslc.app.dng.model.ModuleContextBinding;
import java.net.URI;

/**
 * A binding of an artifact in the structure of a module.
 */
public class ModuleContextBindingImpl implements ModuleContextBinding {

    private URI about;
    private String identifier;
    private String title;
    private boolean heading;
    private String format;
    private String section;
    private int bookOrder;
    private int depth;

    @Override
    public URI getAbout() {
        return about;
    }

    public void setAbout(URI about) {
        this.about = about;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isHeading() {
        return heading;
    }

    public void setHeading(boolean heading) {
        this.heading = heading;
    }

    @Override
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public int getBookOrder() {
        return bookOrder;
    }

    public void setBookOrder(int bookOrder) {
        this.bookOrder = bookOrder;
    }

    @Override
    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        // Uses only section and about, joined by one space, e.g. section 1.2 prints as 1.2, a
        // space, then the URI; an unset field prints as null.
        return section + " " + about;
    }
}
