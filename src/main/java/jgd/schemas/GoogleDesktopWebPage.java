package jgd.schemas;

/**
 * Google desktop WebPage Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>bookmarked : bool<br>
 * Read/Write<br>
 * Private<br>
 * specifies whether web page had been bookmarked</li>
 * <li>interaction_period : int<br>
 * Read/Write<br>
 * Private<br>
 * length of user interaction with web page</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopWebPage extends GoogleDesktopFile {
    /**
     * @return Bookmark
     */
    public Boolean get_bookmarked();
    /**
     * @return Interaction
     */
    public Integer get_interaction_period();
}
