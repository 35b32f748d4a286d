package jgd.schemas;

import java.util.Date;

/**
 * Google desktop MediaFile Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>album_title : string<br>
 * Read/Write<br>
 * Private<br>
 * album title of songs on CD</li>
 * <li>artist : string<br>
 * Read/Write<br>
 * Important<br>
 * artist who created music</li>
 * <li>lyrics : string<br>
 * Read Only<br>
 * Private<br>
 * lyrics to song</li>
 * <li>track_number : int<br>
 * Read Only<br>
 * Important<br>
 * track number of song on CD</li>
 * <li>data_rate : int<br>
 * Read Only<br>
 * Important<br>
 * integer value indicating frequency at<br>
 * which samples are taken</li>
 * <li>bit_rate : int<br>
 * Read Only<br>
 * Important<br>
 * compression rate in bits per second</li>
 * <li>info_tip : string<br>
 * Read Only<br>
 * Important<br>
 * info tip that may be displayed</li>
 * <li>channels : int<br>
 * Read Only<br>
 * Important<br>
 * number of channels recorded in audio/video<br>
 * 1 = mono, 2 = stereo, more for surround</li>
 * <li>comment : string<br>
 * Read Only<br>
 * Private<br>
 * short comment field</li>
 * <li>keywords: string<br>
 * Read/Write<br>
 * Important<br>
 * list of keywords for file</li>
 * <li>length : long int<br>
 * Read Only<br>
 * Important<br>
 * playback time in seconds</li>
 * <li>width : int<br>
 * Read Only<br>
 * Important<br>
 * width in pixels of video</li>
 * <li>genre : string<br>
 * Read/Write<br>
 * Private<br>
 * most relevant genre</li>
 * <li>height : int<br>
 * Read Only<br>
 * Important<br>
 * height in pixels of video</li>
 * <li>original_date : date<br>
 * Read Only<br>
 * Important<br>
 * original date of copyright for music or video</li>
 * <li>year_published : int<br>
 * Read/Write<br>
 * Private<br>
 * year when movie or music first released</li>
 * </ul>
* This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
* @group schemas
 */
public interface GoogleDesktopMediaFile extends GoogleDesktopFile {
    /**
     * @return album_title
     */
    public String get_album_title();
    /**
     * @return artist
     */
    public String get_artist();
    /**
     * @return lyrics
     */
    public String get_lyrics();
    /**
     * @return track_number
     */
    public Integer get_track_number();
    /**
     * @return data_rate
     */
    public Integer get_data_rate();
    /**
     * @return bit_rate
     */
    public Integer get_bit_rate();
    /**
     * @return info_tip
     */
    public String get_info_tip();
    /**
     * @return channels
     */
    public Integer get_channels();
    /**
     * @return comment
     */
    public String get_comment();
    /**
     * @return keywords
     */
    public String get_keywords();
    /**
     * @return length
     */
    public Long get_length();
    /**
     * @return width
     */
    public Integer get_width();
    /**
     * @return genre
     */
    public String get_genre();
    /**
     * @return height
     */
    public Integer get_height();
    /**
     * @return original_date
     */
    public Date get_original_date();
    /**
     * @return year_published
     */
    public Integer get_year_published();
}
