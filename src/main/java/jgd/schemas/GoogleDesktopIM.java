package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Instant Message Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>buddy_name : string<br>
 * Read Only<br>
 * Important<br>
 * name of IM buddy</li>
 * <li>conversation_id : long int<br>
 * Read Only<br>
 * Private<br>
 * unique ID of conversation</li>
 * <li>message_time : date<br>
 * Read Only<br>
 * Important<br>
 * time buddy sent the message</li>
 * <li>title : string<br>
 * Read/Write<br>
 * Important<br>
 * title of IM</li>
 * <li>user_name : string<br>
 * Read Only<br>
 * Important<br>
 * name of IM user</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopIM extends GoogleDesktopIndexable {
    /**
     * @return conversation_id
     */
    public Long get_conversation_id();
    /**
     * @return message_time
     */
    public Date get_message_time();
    /**
     * @return title
     */
    public String get_title();
    /**
     * @return user_name
     */
    public String get_user_name();
    /**
     * @return buddy_name
     */
    public String get_buddy_name();
}
