package jgd.schemas;

/**
 * Google desktop Text File Entries.<br>
 * Here there isn´t new attributes, only value.
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopTextFile extends GoogleDesktopFile {
}
