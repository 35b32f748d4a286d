package jgd.schemas;

/**
 * Google desktop main Entry.<br>
 * has the following attributes:
 * <ul>
 * <li>content : string<br>
 * Read Only<br>
 * Internal<br>
 * main indexable content</li>
 * <li>format : int<br>
 * Read Only<br>
 * Internal<br>
 * format of content, plain text, unicode,<br>
 * etc., using GDENCODE_* flags</li>
 * <li>native_size : long int<br>
 * Read/Write<br>
 * Private<br>
 * original size of content</li>
 * <li>thumbnail : string (only for binary)<br>
 * Read Only<br>
 * Private<br>
 * thumbnail representation</li>
 * <li>thumbnail_format : string<br>
 * Read Only<br>
 * Private<br>
 * format identifier for thumbnail</li>
 * <li>cookie : string<br>
 * Read/Write<br>
 * Internal<br>
 * string that can be used by the<br>
 * application to locate document</li>
 * <li>cookie_raw : string (only for binary)<br>
 * Read/Write<br>
 * Internal<br>
 * string that can be used by the application<br>
 * to locate document</li>
 * <li>other_indexed_data : string<br>
 * Read/Write<br>
 * Internal<br>
 * other indexed data, useful for<br>
 * display results or caption</li>
 * <li>extra_data : string<br>
 * Read Only<br>
 * Private<br>
 * additional possibly non-indexable data;<br>
 * perhaps to be displayed, but not searches</li>
 * <li>extra_binary_data : string (only for binary)<br>
 * Read Only<br>
 * Internal<br>
 * binary BLOB of extra data</li>
 * </ul>
 * @group schemas
 */
public interface GoogleDesktopIndexable {
    /**
     * @return content.
     */
    public String get_content();
    /**
     * @return format content
     */
    public Integer get_format();
    /**
     * @return native size
     */
    public Long get_native_size();
    /**
     * @return thumbnail
     */
    public byte[] get_thumbnail();
    /**
     * @return thumbnail format
     */
    public String get_thumbnail_format();
    /**
     * @return cookie
     */
    public String get_cookie();
    /**
     * @return cookie raw
     */
    public byte[] get_cookie_raw();
    /**
     * @return other indexed data
     */
    public String get_other_indexed_data();
    /**
     * @return extra data
     */
    public String get_extra_data();
    /**
     * @return extra binary data
     */
    public byte[] get_extra_binary_data();
}
